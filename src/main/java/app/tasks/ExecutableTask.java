package app.tasks;

/**
 * Work run when a player countdown finishes.
 */
public interface ExecutableTask {
    /**
     * The countdown's only hook; the work that follows it goes here.
     */
    void execute();
}
