/*
 * Callback contract that receives a single int position when something is selected.
 */
package app.adapter;

public interface OnPositionSelectedListener {
    void onSelected(int position);
}
