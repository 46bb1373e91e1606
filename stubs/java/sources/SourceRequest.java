// Stand-in for Media3's HlsMultivariantPlaylist (renamed sources.SourceRequest): a type in parser signatures.
package sources;

public class SourceRequest {
}
