// Stand-in for Glide's ModelLoader (renamed d7.t_2).
package d7;

public interface t_2 {
}
