// Stand-in for Media3's ParsingLoadable.Parser (renamed playables.PlayableSource).
package playables;

public interface PlayableSource {
}
