// Stand-in for an unidentified library's item type (cast target in ComponentDispatcher.apply).
package items;

public interface Item {
}
