// Stand-in for Glide's Options (renamed x6.h_2): the options a load or transcode runs with; none are read here.
package x6;

public final class h_2 {
}
