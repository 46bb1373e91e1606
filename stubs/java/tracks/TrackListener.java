// Stand-in for an unidentified library's listener kept per track id in a TrackRegistry.
package tracks;

public interface TrackListener {
}
