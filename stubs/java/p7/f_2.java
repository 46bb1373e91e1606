// Stand-in for a Glide type (renamed p7.f_2): only a constructor parameter type of app.util.DialogHolder.
package p7;

public class f_2 {
}
