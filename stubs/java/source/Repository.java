// Stand-in for Media3's DefaultExtractorsFactory (renamed source.Repository): nothing is extracted in the stand-in player.
package source;

public final class Repository {
}
