/*
 * Gives typed access to the views of the view_custom_time_picker layout. These are a LinearLayout
 * root, six WheelViews named year, month, day, hour, min and second, cancel and submit buttons, a
 * RelativeLayout top bar, an inner LinearLayout and three TextViews. inflate builds the layout and
 * passes its root to bind, which requires all thirteen children and stops at the first lookup that
 * returns null. The constructor only stores what it is given, so callers that build the holder
 * directly must supply every view themselves.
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

public final class ViewCustomTimePickerBinding implements ViewBinding {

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

    public ViewCustomTimePickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSubmit, @NonNull WheelView day, @NonNull WheelView hour,
            @NonNull WheelView min, @NonNull WheelView month, @NonNull RelativeLayout rvTopbar,
            @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvAge,
            @NonNull TextView tvStar, @NonNull TextView tvTitle, @NonNull WheelView year) {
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
    public static ViewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the picker root comes back detached and no container applies
        // layout params to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the picker root itself. When a parent
        // is given, it still shapes the layout params.
        View root = inflater.inflate(R.layout.view_custom_time_picker, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomTimePickerBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with id holding that view's id.
        int id;
        // Lookups run in the order of the constructor's parameters. The first null breaks out with
        // id still holding that view's id, so views after it are never searched and only one
        // missing id is reported even when several are absent.
        missingId: {
            id = R.id.btnCancel;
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
            // findChildViewById takes its type from the assignment. A view with this id that is
            // not a WheelView therefore fails with ClassCastException rather than the missing-view
            // error.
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

            // rootView is cast to LinearLayout only after all thirteen lookups succeed, so a wrong
            // root type shows up as ClassCastException rather than as a missing id.
            return new ViewCustomTimePickerBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    day, hour, min, month, rvTopbar, second, timepicker, tvAge, tvStar, tvTitle,
                    year);
        }
        // Converts the saved numeric id into its resource name for the message, for example
        // package:id/second when the second wheel is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
