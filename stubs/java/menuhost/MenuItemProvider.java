// Stand-in for AndroidX core's MenuProvider.
package menuhost;

public interface MenuItemProvider {
}
