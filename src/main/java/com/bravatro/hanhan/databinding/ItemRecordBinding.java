/*
 * Base binding for the record list item layout. It holds the layout's sixteen views as public
 * final fields, plus the two variables the layout reads: a record bean and an int content type.
 * Static entry points either inflate that layout or wrap a view already inflated from it. Callers
 * get an instance from one of these methods and then set the variables, and a concrete subclass
 * turns those values into view updates when the binding runs.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

public abstract class ItemRecordBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AvatarView avAvatar;

    @androidx.annotation.NonNull
    public final CardView cvCirclePhoto;

    @androidx.annotation.NonNull
    public final FrameLayout flCircleDetail;

    @androidx.annotation.NonNull
    public final ImageView imgCirclePhoto;

    @androidx.annotation.NonNull
    public final ImageView imgImPlayVideo;

    @androidx.annotation.NonNull
    public final ImageView imgVoice;

    @androidx.annotation.NonNull
    public final LinearLayout llCommentThumbMore;

    @androidx.annotation.NonNull
    public final LinearLayout llThumbMore;

    @androidx.annotation.NonNull
    public final RelativeLayout rlCircleContent;

    @androidx.annotation.NonNull
    public final RecyclerView thumbRecyclerView;

    @androidx.annotation.NonNull
    public final TextView tvCircleContent;

    @androidx.annotation.NonNull
    public final TextView tvCommentThumbAit;

    @androidx.annotation.NonNull
    public final TextView tvCommentThumbAitContent;

    @androidx.annotation.NonNull
    public final TextView tvCommentThumbContent;

    @androidx.annotation.NonNull
    public final TextView tvThumbContent;

    @androidx.annotation.NonNull
    public final TextView tvThumbTime;

    /**
     * Record shown by the row, read when bindings execute. It may be null, in which case the
     * subclass binds empty texts, a zero creation time and hides every type-dependent view.
     */
    @Bindable
    public RecordBean mRecordInfo;

    /**
     * Chooses the footer row: 1 shows llCommentThumbMore, 0 shows llThumbMore, and any other value
     * hides both (see the subclass's executeBindings).
     */
    @Bindable
    public int mContentType;

    /**
     * Only stores view references; the subclass resolves them from the inflated hierarchy and
     * passes them in, and _localFieldCount is the number of observable fields the binding watches.
     */
    public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avAvatar, CardView cvCirclePhoto, FrameLayout flCircleDetail, ImageView imgCirclePhoto, ImageView imgImPlayVideo, ImageView imgVoice, LinearLayout llCommentThumbMore, LinearLayout llThumbMore, RelativeLayout rlCircleContent, RecyclerView thumbRecyclerView, TextView tvCircleContent, TextView tvCommentThumbAit, TextView tvCommentThumbAitContent, TextView tvCommentThumbContent, TextView tvThumbContent, TextView tvThumbTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avAvatar = avAvatar;
        this.cvCirclePhoto = cvCirclePhoto;
        this.flCircleDetail = flCircleDetail;
        this.imgCirclePhoto = imgCirclePhoto;
        this.imgImPlayVideo = imgImPlayVideo;
        this.imgVoice = imgVoice;
        this.llCommentThumbMore = llCommentThumbMore;
        this.llThumbMore = llThumbMore;
        this.rlCircleContent = rlCircleContent;
        this.thumbRecyclerView = thumbRecyclerView;
        this.tvCircleContent = tvCircleContent;
        this.tvCommentThumbAit = tvCommentThumbAit;
        this.tvCommentThumbAitContent = tvCommentThumbAitContent;
        this.tvCommentThumbContent = tvCommentThumbContent;
        this.tvThumbContent = tvThumbContent;
        this.tvThumbTime = tvThumbTime;
    }

    /**
     * The subclass implementation stores the value, marks the content-type bindings dirty and
     * schedules a rebind. This type declares no record setter, so code holding this type sets the
     * record through setVariable with the recordInfo id.
     */
    public abstract void setContentType(int contentType);
    public int getContentType() { return mContentType; }

    @androidx.annotation.NonNull
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Even when attachToRoot is false, root is still used by the inflater to build layout
        // parameters for the inflated root view.
        return inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the layout parameters declared on the layout's root element are not
        // generated, so the view gets them only when it is later added to a parent.
        return inflateInternal(inflater, R.layout.item_record, null, false, component);
    }

    public static ItemRecordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an item_record layout; the generic bind result is cast to
        // this type.
        return (ItemRecordBinding) bind(component, view, R.layout.item_record);
    }
}
