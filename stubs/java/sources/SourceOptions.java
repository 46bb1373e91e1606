// Stand-in for Media3's HlsMediaPlaylist (renamed sources.SourceOptions): a type in parser signatures.
package sources;

public class SourceOptions {
}
