// Stand-in for a Glide engine type (renamed z6.k): only a constructor parameter type of app.util.DialogHolder.
package z6;

public class k {
}
