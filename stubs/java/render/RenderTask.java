// Stand-in for an unidentified library's render task (DelayedTask kind 14 updates it).
package render;

public abstract class RenderTask {
    public abstract void update();
}
