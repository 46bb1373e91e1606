// Stand-in for the okio source/sink pair interface (renamed cj.e0_2): a() source, i() sink.
package cj;

public interface e0_2 {
    f0 a();

    d0_2 i();
}
