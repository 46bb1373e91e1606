package inject;

import android.content.Context;

import player.PlayerFactory;
import source.Repository;

/** Builds the multi-screen players' shared parts: the extractors and the renderers factory. */
public final class Injector {

    private Injector() {
    }

    public static Repository createRepository() {
        // Each call builds a new Repository; nothing is shared between calls.
        return new Repository();
    }

    /** The stand-in renderers factory has no decoder choice, so hardware decoding needs no setting. */
    public static PlayerFactory createPlayerFactory(Context context, boolean hardwareDecoding) {
        // The context and hardwareDecoding are not read; every call returns a new factory.
        return new PlayerFactory();
    }
}
