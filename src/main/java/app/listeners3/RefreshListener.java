/*
 * Callback with one no-argument method, onRefresh, that returns nothing.
 */
package app.listeners3;

public interface RefreshListener { void onRefresh(); }
