// Stand-in for Media3's HlsPlaylistParserFactory (renamed sources.SourceFactory).
package sources;

import playables.PlayableSource;

public interface SourceFactory {
    PlayableSource wrapSourceWithFilter(SourceRequest multivariantPlaylist, SourceOptions previousMediaPlaylist);

    PlayableSource wrapSource();
}
