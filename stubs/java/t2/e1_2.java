// Stand-in for Media3's SequenceableLoader (renamed t2.e1_2).
package t2;

public interface e1_2 {
}
