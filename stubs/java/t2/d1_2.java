// Stand-in for Media3's SequenceableLoader.Callback (renamed t2.d1_2).
package t2;

public interface d1_2 {
    /** onContinueLoadingRequested */
    void b(e1_2 source);
}
