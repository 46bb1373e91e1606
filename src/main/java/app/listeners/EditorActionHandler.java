/*
 * Single editor-action listener shared by several screens; the variant chosen at construction
 * decides how target is cast and what an action does. Most variants hide the soft keyboard from
 * the focused view on any action, the filter, playlist filter and search screens do so only for
 * the search action, and variant 9 forwards done or Enter to commitInput. Every variant returns
 * true, consuming the action, except variant 9 when neither trigger matches.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CatchUpLiveActivity;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SearchActivity;
import ixtavik.solrovex.activity.SeriesActivity;

import app.listeners3.EnterKeyAction;
import app.live.LiveChannelFragment;

import java.util.Objects;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Picks the screen: 0 catch-up, 1 catch-up live, 2 categories, 3 filter, 4 playlist filter, 5
     * live TV, 6 movies, 7 search, 8 series, 9 an EnterKeyAction, any other value a
     * LiveChannelFragment.
     */
    public final int variant;
    /**
     * Must be of the type the variant expects, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final Object target;

    public EditorActionHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        InputMethodManager inputMethodManager;
        View currentFocus;
        switch (this.variant) {
            case 0:
                CatchUpActivity catchUpActivity = (CatchUpActivity) this.target;
                // "input_method" is Context.INPUT_METHOD_SERVICE, so the cast to
                // InputMethodManager holds.
                inputMethodManager = (InputMethodManager) catchUpActivity.getSystemService("input_method");
                currentFocus = catchUpActivity.getCurrentFocus();
                // A null focus means there is no window token to hide from, so the keyboard is
                // left alone but the action is still consumed.
                if (currentFocus != null) {
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which leaves a keyboard the
                    // user opened explicitly on screen.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 1:
                CatchUpLiveActivity catchUpLiveActivity = (CatchUpLiveActivity) this.target;
                inputMethodManager = (InputMethodManager) catchUpLiveActivity.getSystemService("input_method");
                currentFocus = catchUpLiveActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 2:
                CategoriesActivity categoriesActivity = (CategoriesActivity) this.target;
                inputMethodManager = (InputMethodManager) categoriesActivity.getSystemService("input_method");
                currentFocus = categoriesActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    // Moving focus to the category list happens only when a view had focus, so
                    // with nothing focused the focus stays unchanged.
                    categoriesActivity.categoriesList.requestFocus();
                }
                return true;
            case 3:
                FilterActivity filterActivity = (FilterActivity) this.target;
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action is still consumed
                // but does nothing.
                if (i == 3) {
                    inputMethodManager = (InputMethodManager) filterActivity.getSystemService("input_method");
                    currentFocus = filterActivity.getCurrentFocus();
                    // Unlike the other variants, a missing focus here throws NullPointerException
                    // instead of being skipped.
                    Objects.requireNonNull(currentFocus);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 4:
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) this.target;
                if (i == 3) {
                    inputMethodManager = (InputMethodManager) filterPlaylistActivity.getSystemService("input_method");
                    currentFocus = filterPlaylistActivity.getCurrentFocus();
                    Objects.requireNonNull(currentFocus);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 5:
                LiveTvActivity liveTvActivity = (LiveTvActivity) this.target;
                inputMethodManager = (InputMethodManager) liveTvActivity.getSystemService("input_method");
                currentFocus = liveTvActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 6:
                MovieActivity movieActivity = (MovieActivity) this.target;
                inputMethodManager = (InputMethodManager) movieActivity.getSystemService("input_method");
                currentFocus = movieActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 7:
                SearchActivity searchActivity = (SearchActivity) this.target;
                if (i == 3) {
                    inputMethodManager = (InputMethodManager) searchActivity.getSystemService("input_method");
                    currentFocus = searchActivity.getCurrentFocus();
                    Objects.requireNonNull(currentFocus);
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    // The search runs after the keyboard is hidden, and only for the search
                    // action.
                    searchActivity.performSearch();
                }
                return true;
            case 8:
                SeriesActivity seriesActivity = (SeriesActivity) this.target;
                inputMethodManager = (InputMethodManager) seriesActivity.getSystemService("input_method");
                currentFocus = seriesActivity.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
            case 9:
                // handled only for the "done" action or an Enter key press
                if (!(i == 6)) {
                    // Key code 66 is KEYCODE_ENTER and action 0 is ACTION_DOWN, so the matching
                    // key-up does not commit a second time; returning false lets the view handle
                    // anything else.
                    if (keyEvent == null || !(keyEvent.getKeyCode() == 66) || !(keyEvent.getAction() == 0)) {
                        return false;
                    }
                }
                ((EnterKeyAction) this.target).commitInput();
                return true;
            default:
                // The fallback target is a fragment; requireActivity throws IllegalStateException
                // if it is no longer attached to an activity.
                Fragment fragment = (LiveChannelFragment) this.target;
                inputMethodManager = (InputMethodManager) fragment.requireActivity().getSystemService("input_method");
                currentFocus = fragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
                return true;
        }
    }
}
