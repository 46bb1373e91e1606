// Stand-in for Glide's Resource (named engine.ResourceHolder): get() gives the held object.
package engine;

public interface ResourceHolder {
    Object get();
}
