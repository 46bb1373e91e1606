/*
 * Reports one chosen int value to whoever implements it.
 */
package app.adapter;

public interface IndexCallback {
    void onSelected(int stage);
}
