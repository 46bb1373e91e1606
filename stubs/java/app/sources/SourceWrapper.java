// Stand-in for a reactive library's wrapper around a Source before it is subscribed.
package app.sources;

public final class SourceWrapper {

    public SourceWrapper(Source source) {
    }
}
