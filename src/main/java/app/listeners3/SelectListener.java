/*
 * Callback with one method, onSelect, that takes an int mode and returns nothing.
 */
package app.listeners3;

public interface SelectListener { void onSelect(int mode); }
