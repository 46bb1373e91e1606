// Stand-in for a renamed GsonBuilder (json.GsonBuilder; also the code's json.JsonBuilder,
// params.ParamsBuilder and fb.f_2): hands on to com.google.gson.GsonBuilder.
package json;

public class GsonBuilder {
    private final com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();

    public GsonBuilder applyDefaults() {
        return this;
    }

    public GsonBuilder configure() {
        return applyDefaults();
    }

    public GsonBuilder b() {
        return applyDefaults();
    }

    public Gson create() {
        return new Gson(builder.create());
    }

    public Gson a() {
        return create();
    }
}
