/*
 * Empty marker type with no methods to implement.
 */
package androidx.viewpager.widget;

public interface PagerDecor {}
