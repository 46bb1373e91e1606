// Stand-in for Gson's ObjectConstructor (renamed hb.o_2): k() constructs a new instance.
package hb;

public interface o_2 {
    Object k();
}
