// Stand-in for Guava's Function (renamed g9.m_2; also the code's transforms.ObjectTransform and functions.ValueFunction).
package g9;

public interface m_2 {
    Object apply(Object input);
}
