/*
 * Single-method callback that receives the position of a selected item.
 */
package app.adapter;

public interface SelectionListener {
    void onSelected(int position);
}
