// Stand-in for a Glide engine type (renamed z6.o_2): only a constructor parameter type of app.util.DialogHolder.
package z6;

public class o_2 {
}
