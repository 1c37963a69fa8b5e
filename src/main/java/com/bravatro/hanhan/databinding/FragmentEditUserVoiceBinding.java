/*
 * Holds references to the views of the fragment_edit_user_voice layout, plus a bindable click
 * listener. The views include recording controls, a chronometer, a circular progress bar and an
 * audio bar. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_edit_user_voice, or from bind on a view already inflated, and both routes go
 * through ViewDataBinding helpers. The view fields are final and set once by the constructor. Only
 * mClick can change afterwards, and whether the change reaches a view depends on the subclass's
 * binding pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.CircleProgressBar;
import com.mellador.siyu.circle.widget.NewAudioBar;

public abstract class FragmentEditUserVoiceBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btnChange;
    @NonNull
    public final ConstraintLayout clRecordBg;
    @NonNull
    public final FrameLayout flRecord;
    @NonNull
    public final ImageView imgVideoAdd;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivStopRecord;
    @NonNull
    public final ImageView ivTryListen;
    @NonNull
    public final RConstraintLayout mClVideo;
    @NonNull
    public final ImageView mIvClose;
    @NonNull
    public final RTextView mTvNext;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final NewAudioBar myVoiceAudioBar;
    @NonNull
    public final ProgressBar progressBarInfo;
    @NonNull
    public final ImageView rlNotVoice;
    @NonNull
    public final RRelativeLayout rlVoiceAdd;
    @NonNull
    public final LinearLayout slVoiceContent;
    @NonNull
    public final Chronometer tvChronometer;
    @NonNull
    public final TextView tvJump;
    @NonNull
    public final TextView tvRecordSave;
    @NonNull
    public final TextView tvRetryRecord;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final CircleProgressBar voiceProgressBar;
    @Bindable
    public View.OnClickListener mClick;

    public FragmentEditUserVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RTextView btnChange, ConstraintLayout clRecordBg, FrameLayout flRecord, ImageView imgVideoAdd,
        ImageView ivRecord, ImageView ivStopRecord, ImageView ivTryListen,
        RConstraintLayout mClVideo, ImageView mIvClose, RTextView mTvNext, TextView mTvTitle,
        NewAudioBar myVoiceAudioBar, ProgressBar progressBarInfo, ImageView rlNotVoice,
        RRelativeLayout rlVoiceAdd, LinearLayout slVoiceContent, Chronometer tvChronometer,
        TextView tvJump, TextView tvRecordSave, TextView tvRetryRecord, TextView tvState,
        CircleProgressBar voiceProgressBar) {
        // Twenty-two views follow the three base arguments and are assigned in parameter order.
        // Reordering the parameters without reordering the subclass's casts would swap same-typed
        // views, such as the seven ImageView-typed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.clRecordBg = clRecordBg;
        this.flRecord = flRecord;
        this.imgVideoAdd = imgVideoAdd;
        this.ivRecord = ivRecord;
        this.ivStopRecord = ivStopRecord;
        this.ivTryListen = ivTryListen;
        this.mClVideo = mClVideo;
        this.mIvClose = mIvClose;
        this.mTvNext = mTvNext;
        this.mTvTitle = mTvTitle;
        this.myVoiceAudioBar = myVoiceAudioBar;
        this.progressBarInfo = progressBarInfo;
        this.rlNotVoice = rlNotVoice;
        this.rlVoiceAdd = rlVoiceAdd;
        this.slVoiceContent = slVoiceContent;
        this.tvChronometer = tvChronometer;
        this.tvJump = tvJump;
        this.tvRecordSave = tvRecordSave;
        this.tvRetryRecord = tvRetryRecord;
        this.tvState = tvState;
        this.voiceProgressBar = voiceProgressBar;
    }

    @NonNull
    public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component, keeping the caller's parent and
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Four-argument inflation ends here, with the fixed voice layout id.
        return ViewDataBinding.<FragmentEditUserVoiceBinding>inflateInternal(inflater, R.layout.fragment_edit_user_voice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Form for inflating without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree whose root gets no parent
        // layout params.
        return ViewDataBinding.<FragmentEditUserVoiceBinding>inflateInternal(inflater, R.layout.fragment_edit_user_voice, null, false, component);
    }

    public static FragmentEditUserVoiceBinding bind(@NonNull View view) {
        // Form of bind that uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditUserVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base helper looks up a binding for the view and the layout id. The cast holds only
        // for a view inflated from fragment_edit_user_voice.
        return (FragmentEditUserVoiceBinding)bind(component, view, R.layout.fragment_edit_user_voice);
    }
}
