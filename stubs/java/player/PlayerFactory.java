// Stand-in for Media3's RenderersFactory (renamed player.PlayerFactory): nothing renders in the stand-in player.
package player;

public class PlayerFactory {
}
