// Stand-in for a reactive library's subscriber interface that takes a wrapped Source.
package app.streams;

import app.sources.SourceWrapper;

public interface Subscriber {
    void subscribe(SourceWrapper source);
}
