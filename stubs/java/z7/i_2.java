// Stand-in for Google datatransport's AutoValue_TransportContext (renamed z7.i_2).
package z7;

import transport.ContextFactory;

public final class i_2 extends ContextFactory {

    /**
     * Every argument is dropped, whereas the AutoValue class keeps them for its getters.
     */
    public i_2(String backendName, byte[] extras, w7.d_2 priority) {
    }
}
