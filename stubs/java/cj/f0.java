// Stand-in for okio's BufferedSource (renamed cj.f0).
package cj;

public interface f0 {
}
