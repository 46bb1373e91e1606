// Stand-in for a reactive library's source interface (observable source handed to a subscriber).
package app.sources;

public interface Source {
}
