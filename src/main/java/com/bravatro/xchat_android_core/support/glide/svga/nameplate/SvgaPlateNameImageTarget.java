/*
 * Glide target for an animated SVGA nameplate that writes a caption into the animation's "text"
 * slot. The constructor stores the caption on the view under the R.id.text tag and builds one
 * TextPaint shared by every instance. setResource reads the tag back, then either updates the
 * caption on a drawable already playing this video or builds, sizes and starts a new drawable.
 * Afterwards it resizes any icon drawable tagged R.id.icon and sets the text of the TextView
 * tagged R.id.tv_content again.
 */
package com.bravatro.xchat_android_core.support.glide.svga.nameplate;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.xchat_android_core.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Objects;

public class SvgaPlateNameImageTarget extends ImageViewTarget<SVGAVideoEntity> implements ImageViewNamePlate {
    /**
     * Shared by every instance. Its size, color and alignment are fixed by the first constructor
     * call that finds it null.
     */
    private static volatile TextPaint sTextPaint;

    public SvgaPlateNameImageTarget(ImageView view, String text) {
        super(view);

        if (sTextPaint == null) {
            sTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

            // Uses a fixed 22 px when AuthModel reports an emulator. Otherwise 9 dp is converted
            // to pixels; for example, density 3.0 gives 27 px.
            float textSize = AuthModel.get().isEmulator() ? 22 : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, view.getResources().getDisplayMetrics());
            sTextPaint.setTextSize(textSize);

            sTextPaint.setColor(Color.WHITE);
            sTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        // The caption lives on the view rather than in a field, so the latest constructor call for
        // that view decides the text setResource uses.
        view.setTag(R.id.text, text);

        if (view instanceof SVGAImageView) {
            SVGAImageView svgaImageView = (SVGAImageView) view;
            if (svgaImageView.getClearsAfterDetached()) {
                svgaImageView.setClearsAfterDetached(false);
            }
        }
    }


    @Override
    public void setResource(@Nullable SVGAVideoEntity resource) {
        if (resource == null) {
            return;
        }

        if (view instanceof SVGAImageView) {
            Drawable drawable = view.getDrawable();
            String text = JavaUtil.obj2Str(view.getTag(R.id.text));
            // Video dimensions are floats and are truncated to whole pixels here.
            int intrinsicWidth = (int) resource.getVideoSize().getWidth();
            int intrinsicHeight = (int) resource.getVideoSize().getHeight();
            int width = getDynamicWidth(intrinsicWidth, intrinsicHeight);

            // The same video is already on screen, so only a changed caption is applied and
            // playback is not restarted.
            if (drawable instanceof SVGADrawable
                    && ((SVGADrawable) drawable).getVideoItem() == resource) {
                SVGADrawable svgaDrawable = (SVGADrawable) drawable;

                if (!Objects.equals(svgaDrawable.getDynamicItem().getDynamicText$com_opensource_svgaplayer().get("text"), text)) {
                    svgaDrawable.getDynamicItem().setDynamicText(text, sTextPaint, "text");
                }
            } else {
                SVGADrawable binaryDrawable = new SVGADrawable(resource);

                binaryDrawable.getDynamicItem().setDynamicText(text, sTextPaint, "text");
                // Width is set before the drawable is attached, so the view is laid out at the
                // scaled size.
                ViewUtils.setWidth(view, width);
                view.setImageDrawable(binaryDrawable);
                ((SVGAImageView) view).startAnimation();
            }

            Drawable icon = (Drawable) view.getTag(R.id.icon);

            if (icon != null) {
                // An icon already at this width needs no change, and returning here skips the
                // TextView refresh.
                if (icon.getBounds().width() == width) {
                    return;
                }

                icon.setBounds(0, 0, width, getHeight());

                TextView textView = (TextView) view.getTag(R.id.tv_content);

                if (textView != null) {
                    // Setting the same text again makes the TextView lay out and redraw its
                    // content after the icon's bounds change.
                    textView.setText(textView.getText());
                }
            }
        }
    }
}
