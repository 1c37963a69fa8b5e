/*
 * Binds an Emoticon to the item_emoticon row. Its name goes to the text view, and an image URL
 * chosen from the emoticon goes to a VImageView loaded at 40 by 40, whose alpha reflects
 * ownership. setEmoticon and invalidateAll record changes as bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings takes and clears those bits and recomputes every
 * value when bit 0x1 or 0x2 is set. Bits 0x4 to 0x80 live only within one pass and record which
 * branch was chosen, so only the getter that is needed gets called.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class ItemEmoticonBindingImpl extends ItemEmoticonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imgLock is found by id, and it lands in slot 3 of the four-slot bindings array; the
    // other three views fill slots 0 to 2.
    sViewsWithIds.put(R.id.imgLock, 3);
  }
  /**
   * The constructor's invalidateAll overwrites this with 0x2 before any binding pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final com.bravatro.hanhan.ui.widget.VImageView mboundView1;

  public ItemEmoticonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemEmoticonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.faceName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.bravatro.hanhan.ui.widget.VImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because bit 0x2 alone is enough to make executeBindings
        // redo everything.
        mDirtyFlags = 0x2L;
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
    if (BR.emoticon == variableId) {
      setEmoticon((com.bravatro.xchat_android_core.room.face.Emoticon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmoticon(@Nullable com.bravatro.xchat_android_core.room.face.Emoticon Emoticon) {
    this.mEmoticon = Emoticon;
    synchronized(this) {
      // Bit 0x1 also triggers a full recompute. The field is written before the flag, so the next
      // pass reads the new emoticon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emoticon);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means a setEmoticon that arrives mid-pass sets
      // fresh bits, which the next pass picks up.
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;
    boolean usePicUrl = true;
    java.lang.String imageUrl = null;
    boolean emoticonUsePicUrl = false;
    java.lang.String emoticonName = null;
    boolean emoticonNotGif = false;
    float emoticonAlpha = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        boolean emoticonIsGif = false;
        boolean emoticonIsHave = false;
        // With a null emoticon, the name and URL stay null and it counts as neither a GIF nor
        // owned, so the image loads a null URL at alpha 0.5.
        if (emoticon != null) {
            emoticonIsGif = emoticon.isGif();
            emoticonIsHave = emoticon.isHave();
            emoticonName = emoticon.getName();
        }
        if((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= emoticonIsHave ? 0x8L : 0x4L;
        }
        emoticonNotGif = !emoticonIsGif;
        // emoticons that are not owned are shown half transparent
        emoticonAlpha = emoticonIsHave ? 1.0F : 0.5F;
        if((dirtyFlags & 0x3L) != 0) {
            if(emoticonNotGif) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
    }
    java.lang.String emoticonGifUrl = null;
    boolean emoticonGifUrlEmpty = false;
    if ((dirtyFlags & 0x10L) != 0) {
        if (emoticon != null) {
            emoticonGifUrl = emoticon.getGifUrl();
        }
        emoticonGifUrlEmpty = TextUtils.isEmpty(emoticonGifUrl);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // still emoticons, and gifs without a gif url, show the picture url
        if (!emoticonNotGif) {
            // A non-GIF keeps usePicUrl true. A GIF with an empty gif URL sets it true as well and
            // shows the picture URL. A GIF with a non-empty gif URL sets it false, which sets bit
            // 0x40, so getGifUrl supplies imageUrl.
            usePicUrl = emoticonGifUrlEmpty;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(usePicUrl) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        emoticonUsePicUrl = usePicUrl;
    }
    java.lang.String emoticonPicUrl = (dirtyFlags & 0x80L) != 0 && emoticon != null ? emoticon.getPicUrl() : null;
    if ((dirtyFlags & 0x40L) != 0 && emoticon != null) {
        emoticonGifUrl = emoticon.getGifUrl();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        imageUrl = emoticonUsePicUrl ? emoticonPicUrl : emoticonGifUrl;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.faceName, emoticonName);
        ViewAdapter.loadImage(this.mboundView1, imageUrl, 40.0F, 40.0F);
        // setAlpha exists from API level 11, which is why this call is guarded.
        if (getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(emoticonAlpha);
        }
    }
  }
}
