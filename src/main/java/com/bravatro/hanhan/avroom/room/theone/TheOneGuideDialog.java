/*
 * Shows a guide dialog with a transparent background that cannot be cancelled and plays four SVGA
 * animations in sequence, moving on one per tap of the next button. The step counter indexes
 * stepSvga. Each URL is fetched and decoded through SvgaParserUtil, and the result replaces
 * whatever animation the guide view is playing.
 */
package com.bravatro.hanhan.avroom.room.theone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_constants.AnimUrl;

import io.reactivex.functions.Consumer;

public class TheOneGuideDialog extends BaseDialog {

    public String[] stepSvga = new String[]{
            AnimUrl.the_one_guide1,
            AnimUrl.the_one_guide2,
            AnimUrl.the_one_guide3,
            AnimUrl.the_one_guide4
    };

    /**
     * Index into stepSvga of the animation being shown. It runs from 0 to 3, and reaching 4 closes
     * the dialog.
     */
    public int step = 0;

    public TheOneGuideDialog(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_the_one_guide);
        // The guide can only be left through the next button; the back key and taps outside are
        // ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SVGAImageView guideView = findViewById(R.id.svga_guide);
        SvgaParserUtil.decodeFromURL(stepSvga[0])
                .subscribe(new Consumer<SVGAVideoEntity>() {
                    @Override
                    public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        // Stops and clears the running animation before swapping in the decoded
                        // drawable, so the old animation does not keep playing under the new one.
                        guideView.stopAnimation(true);
                        guideView.clearAnimation();
                        guideView.setImageDrawable(drawable);
                        guideView.startAnimation();
                    }
                });

        findViewById(R.id.btn_next).setOnClickListener(v -> {
            step++;
            // Trace: taps move step to 1, 2, then 3. Step 3 equals length - 1, so the last
            // animation loads and the button switches to its closing label. The next tap makes
            // step 4, equal to length, and the dialog is dismissed before stepSvga is indexed out
            // of range.
            if (step == stepSvga.length - 1) {
                ((TextView) v).setText("我知道了");
            } else if (step == stepSvga.length) {
                dismisDialog();
                return;
            }
            SvgaParserUtil.decodeFromURL(stepSvga[step])
                    .subscribe(new Consumer<SVGAVideoEntity>() {
                        @Override
                        public void accept(SVGAVideoEntity svgaVideoEntity) throws Exception {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            guideView.stopAnimation(true);
                            guideView.clearAnimation();
                            guideView.setImageDrawable(drawable);
                            guideView.startAnimation();
                        }
                    });
        });
    }
}
