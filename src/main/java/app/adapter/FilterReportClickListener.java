/*
 * Click handler whose three untyped objects mean different things for each action code. Action 0
 * toggles a category checkbox on the filter screen and adds or removes that category in the filter
 * table for the page type. Action 1 selects a radio category, runs RadioTask and moves the list
 * highlight. Any other value checks and sends a problem report from a dialog. Objects of the wrong
 * types make the casts throw ClassCastException.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.media3.decoder.mpegh.a_2;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.FilterCategoriesActivity;
import ixtavik.solrovex.activity.RadioActivity;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.prefs.ApiClient;
import app.dialog.DialogHolder;
import app.listeners.CallbackDispatcher;
import app.listeners.RadioTask;
import app.listeners.RadioHolder;
import app.model.Category;
import app.content.loader.RemoteLoadTask;

public final class FilterReportClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument roles: action 0 takes ContentAdapter, Category and CheckboxViewHolder; action 1
     * takes MultiTypeListAdapter, Category and RadioCategoryHolder; any other takes DialogHolder,
     * EditText and the report subject.
     */
    public FilterReportClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override 
    public final void onClick(View view) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.action) {
            case 0:
                ContentAdapter addSingleUrlTask = (ContentAdapter) first;
                Category category = (Category) second;
                CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) third;
                boolean selected = !category.selected;
                // Flips the category's own selected flag; the icon, the table change and the toast
                // all follow the new value.
                category.selected = selected;
                checkboxViewHolder.checkIcon.setImageResource(Boolean.TRUE.equals(Boolean.valueOf(selected)) ? R.drawable.ic_checkbox : R.drawable.ic_checkbox_blank);
                a_2 filterCallback = (a_2) addSingleUrlTask.callback;
                boolean isSelected = category.selected;
                String categoryId = category.id;
                FilterCategoriesActivity filterActivity = (FilterCategoriesActivity) filterCallback.activity;
                // Marks the filter screen as changed; this handler only sets the flag and never
                // clears it.
                filterActivity.filterChanged = true;
                DatabaseHelper dbHelper = filterActivity.dbHelper;
                // Page type picks the table: series uses filter_series, movie uses filter_movie,
                // and any other value uses filter_live.
                switch (filterActivity.pageType) {
                    case "series":
                        if (isSelected) {
                            dbHelper.addFilter("filter_series", categoryId);
                        } else {
                            dbHelper.removeFilter("filter_series", categoryId);
                        }
                        break;
                    case "movie":
                        if (isSelected) {
                            dbHelper.addFilter("filter_movie", categoryId);
                        } else {
                            dbHelper.removeFilter("filter_movie", categoryId);
                        }
                        break;
                    default:
                        if (isSelected) {
                            dbHelper.addFilter("filter_live", categoryId);
                        } else {
                            dbHelper.removeFilter("filter_live", categoryId);
                        }
                        break;
                }
                Toasty.makeText(filterActivity, filterActivity.getString(isSelected ? R.string.list_success : R.string.list_remove_success), 1);
                return;
            case 1:
                MultiTypeListAdapter listAdapter = (MultiTypeListAdapter) first;
                Category radioCategory = (Category) second;
                RecyclerView.ViewHolder holder = (RadioCategoryHolder) third;
                RadioHolder activityRadioHolder = (RadioHolder) listAdapter.listener;
                int adapterPosition = holder.getAdapterPosition();
                RadioActivity activity = activityRadioHolder.activity;
                activity.selectedCategoryId = radioCategory.id;
                // The category id is set on the activity before RadioTask is created with the
                // activity and code 1 and executed.
                new RadioTask(activity, 1).execute();
                // The highlight takes the holder's adapter position, and notifyDataSetChanged
                // redraws every row so the old highlight clears.
                listAdapter.selectedPosition = holder.getAdapterPosition();
                listAdapter.notifyDataSetChanged();
                return;
            default:
                DialogHolder dialogHolder = (DialogHolder) first;
                EditText editText = (EditText) second;
                String subject = (String) third;
                Activity activity2 = (Activity) dialogHolder.activity;
                // Blank or whitespace-only text is rejected with an error on the field and focus
                // moved to it, and no request is made.
                if (editText.getText().toString().trim().isEmpty()) {
                    editText.setError(activity2.getString(R.string.please_describe_the_problem));
                    editText.requestFocus();
                    return;
                }
                // The check trims, but the description sent is the text as typed, surrounding
                // spaces included.
                String description = editText.getText().toString();
                ApiClient apiService = (ApiClient) dialogHolder.client;
                // With no connection a toast is shown and nothing is sent.
                if (!NetworkUtils.isConnected(activity2)) {
                    Toast.makeText(activity2, activity2.getString(R.string.err_internet_not_connected), 0).show();
                    return;
                } else {
                    // The request is built from post_report, the subject, the description and the
                    // user name and id from ApiClient, then run by RemoteLoadTask with a
                    // CallbackDispatcher on the dialog holder with code 27.
                    new RemoteLoadTask(new CallbackDispatcher(dialogHolder, 27), ((AdHelper) dialogHolder.requestHelper).buildRequest("post_report", subject, description, apiService.getUserName(), apiService.getUserId())).execute();
                    return;
                }
        }
    }
}
