/*
 * Callback with one no-argument method, onOrderChanged, that returns nothing.
 */
package app.listeners3;

public interface OrderListener { void onOrderChanged(); }
