// Stand-in for a library result type (Google Play services Result, as far as the callers show).
package callbacks;

public interface CallbackResult {
}
