// Stand-in for Media3's ExoPlayer.Builder (renamed player.PlayerBuilder): builds the stand-in player.
package player;

import android.content.Context;

import mediasource.ContentLoader;
import trackselection.ParametersBuilder;

public final class PlayerBuilder {
    private final Context context;
    private ParametersBuilder trackSelector;

    public PlayerBuilder(Context context) {
        this(context, null);
    }

    public PlayerBuilder(Context context, PlayerFactory renderersFactory) {
        this.context = context;
    }

    public PlayerBuilder setTrackParams(ParametersBuilder trackSelector) {
        this.trackSelector = trackSelector;
        return this;
    }

    /**
     * The factory is dropped, unlike ExoPlayer.Builder, which builds media sources with it.
     */
    public PlayerBuilder setContentLoader(ContentLoader mediaSourceFactory) {
        return this;
    }

    public PlayerController build() {
        return new PlayerController(context, trackSelector == null ? new ParametersBuilder(context) : trackSelector);
    }
}
