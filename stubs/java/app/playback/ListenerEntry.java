// Stand-in for Media3's ListenerSet.ListenerHolder (renamed app.playback.ListenerEntry).
package app.playback;

import app.builders.FlagsBuilder;

public final class ListenerEntry {
    public Object callback;
    /**
     * Unlike Media3's builder, this one's build() always gives an empty set.
     */
    public FlagsBuilder flagsBuilder = new FlagsBuilder(2);
    public boolean needsFinishedEvent;
    public boolean released;
}
