// Stand-in for okio's BufferedSink (renamed cj.d0_2).
package cj;

public interface d0_2 {
}
