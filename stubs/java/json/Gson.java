// Stand-in for a renamed Gson (json.Gson; also the code's params.ParamsFactory and fb.e_2): hands on to
// com.google.gson.Gson; a JSON object tree comes back as json.RequestParams.
package json;

import com.google.gson.JsonElement;

public class Gson {
    private final transient com.google.gson.Gson gson;

    public Gson() {
        this(new com.google.gson.Gson());
    }

    Gson(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    public Object toJsonTree(Object src) {
        JsonElement tree = gson.toJsonTree(src);
        return tree.isJsonObject() ? new RequestParams(tree.getAsJsonObject()) : tree;
    }

    public Object convert(Object src) {
        return toJsonTree(src);
    }

    public Object g(Object src) {
        return toJsonTree(src);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
