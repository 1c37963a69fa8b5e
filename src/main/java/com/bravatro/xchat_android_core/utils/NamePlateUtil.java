/*
 * Shows a user's nameplate in an SVGAImageView, animated or static depending on picStatus, and
 * clears the view when nothing can be shown.
 */
package com.bravatro.xchat_android_core.utils;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.xchat_android_core.user.bean.IUserNamePlate;

public class NamePlateUtil {

    public static boolean loadNamePlate(SVGAImageView svgaImageView, IUserNamePlate obj) {
        if (obj == null) return false;
        return loadNamePlate(svgaImageView, obj.getPicStatus(), obj.getPic(), obj.getDynPic(), obj.getTextDesc());
    }

    public static boolean loadNamePlate(SVGAImageView svgaImageView, int picStatus, String staticPic, String dynPic, String textDesc) {
        // A picStatus of 1 with an empty dynPic does not fall back to staticPic; it clears the
        // view and returns false.
        if (picStatus == 1) {
            if (!TextUtils.isEmpty(dynPic)) {
                ImageLoadUtils.loadSvgaNamePlate(svgaImageView, dynPic, textDesc);
                return true;
            }
        } else if (!TextUtils.isEmpty(staticPic)) {
            ImageLoadUtils.loadNormalNamePlate(svgaImageView, staticPic);
            return true;
        }
        ImageLoadUtils.clear(svgaImageView);
        return false;
    }
}
