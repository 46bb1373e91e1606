// Stand-in for Media3's FlagSet (renamed app.flags.EventFlags): a set of event flags (nothing adds or reads one).
package app.flags;

public final class EventFlags {
}
