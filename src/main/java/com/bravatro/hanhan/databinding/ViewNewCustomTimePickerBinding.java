/*
 * Gives typed access to a time picker layout: a LinearLayout root holding two buttons, a top bar,
 * a nested LinearLayout, three text views and six WheelView columns from year to second. Both
 * inflate methods end in bind, which looks up all thirteen children by id. It either returns a
 * binding that holds every one of them or throws, naming the first id it could not find. The
 * fields are final and set once, so the binding keeps the views found at bind time.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.bravatro.hanhan.R;

public final class ViewNewCustomTimePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final WheelView day;

    @NonNull
    public final WheelView hour;

    @NonNull
    public final WheelView min;

    @NonNull
    public final WheelView month;

    @NonNull
    public final RelativeLayout rvTopbar;

    @NonNull
    public final WheelView second;

    @NonNull
    public final LinearLayout timepicker;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelView year;

    /**
     * Stores the views as given and checks nothing, so a caller that builds the binding directly
     * rather than through bind must pass views from the same tree.
     */
    public ViewNewCustomTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSubmit, @NonNull WheelView day, @NonNull WheelView hour, @NonNull WheelView min,
            @NonNull WheelView month, @NonNull RelativeLayout rvTopbar, @NonNull WheelView second,
            @NonNull LinearLayout timepicker, @NonNull TextView tvAge, @NonNull TextView tvStar,
            @NonNull TextView tvTitle, @NonNull WheelView year) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.rvTopbar = rvTopbar;
        this.second = second;
        this.timepicker = timepicker;
        this.tvAge = tvAge;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a view tree with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and lets the flag decide attachment, while passing parent still lets
        // the inflater build layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.view_new_custom_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNewCustomTimePickerBinding bind(@NonNull View rootView) {
        // Holds the id being searched for at each step, so after a break it names exactly the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below and skips the
        // return. Lookups run in a fixed order, so if both btnCancel and year are absent, only
        // btnCancel is reported.
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById searches the descendants of rootView for the id. Its result is
            // typed by the assignment, so a view of another class under this id fails with
            // ClassCastException rather than the missing-view message.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.rv_topbar;
            RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
            if (rvTopbar == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root itself must be a
            // LinearLayout or the cast throws.
            return new ViewNewCustomTimePickerBinding((LinearLayout) rootView, btnCancel, btnSubmit, day, hour, min,
                    month, rvTopbar, second, timepicker, tvAge, tvStar, tvTitle, year);
        }
        // getResourceName turns the numeric id back into its package:type/name form so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so callers need no try block; a layout edit that drops or renames any
        // of these ids shows up here on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
