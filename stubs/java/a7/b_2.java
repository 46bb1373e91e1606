// Stand-in for Glide's BitmapPool (renamed a7.b_2): where bitmaps are returned for reuse; no members are called.
package a7;

public interface b_2 {
}
