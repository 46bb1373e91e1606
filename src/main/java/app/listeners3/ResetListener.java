/*
 * Callback with one no-argument method, onReset, that returns nothing.
 */
package app.listeners3;

public interface ResetListener { void onReset(); }
