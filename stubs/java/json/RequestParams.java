// Stand-in for a renamed Gson JsonObject (json.RequestParams; also the code's params.RequestParams and
// fb.k): string properties on a com.google.gson.JsonObject; toString() is its JSON text.
package json;

import com.google.gson.JsonObject;

public class RequestParams {
    private final JsonObject object;

    public RequestParams() {
        this(new JsonObject());
    }

    RequestParams(JsonObject object) {
        this.object = object;
    }

    public void addProperty(String name, String value) {
        object.addProperty(name, value);
    }

    public void add(String name, String value) {
        addProperty(name, value);
    }

    public void b(String name, String value) {
        addProperty(name, value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
