// Stand-in for an unidentified library type passed to ComponentDispatcher(ItemSource) and not kept.
package items;

public interface ItemSource {
}
