// Stand-in for Glide's Resource (renamed z6.w_2; also the code's engine.ResourceHolder): get() gives the held object.
package z6;

public interface w_2 {
    Object get();
}
