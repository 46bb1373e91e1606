// Stand-in for a reactive library's wrapper around a Source before it is subscribed.
package app.sources;

public final class SourceWrapper {
    public final Source source;

    public SourceWrapper(Source source) {
        this.source = source;
    }
}
