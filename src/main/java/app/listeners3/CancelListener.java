/*
 * Callback contract with one no-argument method, onCancel, returning nothing.
 */
package app.listeners3;

public interface CancelListener { void onCancel(); }
