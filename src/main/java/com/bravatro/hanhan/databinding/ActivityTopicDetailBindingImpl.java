/*
 * Keeps the topic detail views in step with a TopicSearchBean and a click listener through a bit
 * set of dirty flags. Each setter stores its value, sets its bit and requests a rebind, while
 * invalidateAll sets the bit that stands for everything. executeBindings then takes and clears the
 * flags under the object lock and pushes only the groups whose bits are set. The bean drives the
 * image view, title, content text and content visibility, and the listener drives the two image
 * buttons.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_detail_tab, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.RImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot per view held by this binding, slots 0
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.mellador.siyu.circle.widget.AppSlidingTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The tagged views have been found by now, so their layout tags are cleared.
        this.fbt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.ui.widget.RImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 already covers both variables: it
                // passes both the 0x5 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, and a value of the wrong type fails at the cast.
        if (BR.topicSearchBean == variableId) {
            setTopicSearchBean((com.bravatro.xchat_android_core.circle.bean.TopicSearchBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicSearchBean(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicSearchBean TopicSearchBean) {
        this.mTopicSearchBean = TopicSearchBean;
        synchronized(this) {
            // 0x1 makes only the 0x5 group rebind, and the click listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicSearchBean);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so only the two click listeners are set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter that runs during binding sets its
        // bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundUrl = null;
        java.lang.String title = null;
        com.bravatro.xchat_android_core.circle.bean.TopicSearchBean topicSearchBean = mTopicSearchBean;
        java.lang.String contentUrl = null;
        int contentUrlViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener click = mClick;
        boolean contentUrlJavaLangObjectNull = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIcTopic = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all three strings null, so the text views are cleared and the
                // content view is hidden.
                if (topicSearchBean != null) {
                    // read topicSearchBean.pic
                    backgroundUrl = topicSearchBean.getPic();
                    // read topicSearchBean.text
                    title = topicSearchBean.getText();
                    // read topicSearchBean.content
                    contentUrl = topicSearchBean.getContent();
                }


                // read TextUtils.isEmpty(topicSearchBean.content)
                contentUrlJavaLangObjectNull = android.text.TextUtils.isEmpty(contentUrl);
            if((dirtyFlags & 0x5L) != 0) {
                if(contentUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(topicSearchBean.content) ? View.GONE : View.VISIBLE
                contentUrlViewVISIBLEViewGONE = ((contentUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                mboundView2AndroidDrawableIcTopic = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_topic);
        }
        // Reached when setClick was called or everything was invalidated, and a null listener is
        // set as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.fbt.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The ic_topic drawable and the 60, 60 pair are handed to loadThumbnail along with the
            // pic URL, and a null URL is passed through as is.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.mboundView2, backgroundUrl, mboundView2AndroidDrawableIcTopic, 60, 60);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentUrl);
            this.mboundView4.setVisibility(contentUrlViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: topicSearchBean
        0x2L: click
        0x4L: all (invalidateAll)
        0x8L: TextUtils.isEmpty(topicSearchBean.content) is false
        0x10L: TextUtils.isEmpty(topicSearchBean.content) is true
    flag mapping end*/
}
