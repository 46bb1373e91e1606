// Stand-in for gRPC's ClientCallImpl (renamed vf.q_2): the method (d), the call executor (e), the
// context holding the deadline (k), the call options (h) and the stream (l).
package vf;

import java.util.concurrent.Executor;

public final class q_2 {

    public Method d;
    public Executor e;
    public CallContext k;
    public Object h;
    public Stream l;

    // MethodDescriptor: c is its method type.
    public static final class Method {
        public uf.w0_2 c;
    }

    // Context: a is its deadline.
    public static final class CallContext {
        public uf.o_2 a;
    }

    // ClientStream: i() appends its timeout insight.
    public interface Stream {
        void i(l7.c_2 insight);
    }
}
