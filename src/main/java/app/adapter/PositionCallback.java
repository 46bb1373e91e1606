/*
 * Callback that receives the index reported when a list row is selected.
 */
package app.adapter;

public interface PositionCallback {
    void onSelected(int position);
}
