// Stand-in for Media3's LoadErrorHandlingPolicy (renamed x2.j_2): a marker the app's policy implements.
package x2;

public interface j_2 {
}
