/*
 * Describes one option on the room main page: an icon, a label, an optional text colour and guide
 * or enable states, and a callback run on click. The callback also reports whether the main-page
 * popup should close afterwards.
 */
package com.bravatro.xchat_android_core.room.bean;

import androidx.annotation.ColorInt;

/**
 * <p> 房间主页的选项动作 </p>
 *
 */

public class OptAction {

    public static final int DEFAULT_COLOR = 0;
    public int icon;
    public String name;
    public OnAction onAction;
    /**
     * A colour int; DEFAULT_COLOR is 0 and stands for unset.
     */
    @ColorInt
    public int textColor = DEFAULT_COLOR;
    public boolean showGuide = false;
    /**
     * A nullable Boolean, so it has three states. Only the second constructor sets it; the others
     * leave it null.
     */
    public Boolean showEnable = null;

    public OptAction(int icon, String name, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.onAction = onAction;
    }

    public OptAction(int icon, String name, Boolean showEnable, OnAction onAction) {
        this.icon = icon;
        this.name = name;
        this.onAction = onAction;
        this.showEnable = showEnable;
    }

    /**
     * Chains to the three-argument constructor, then sets showGuide. The second constructor leaves
     * showGuide false.
     */
    public OptAction(int icon, String name, OnAction onAction, boolean showGuide) {
        this(icon, name, onAction);
        this.showGuide = showGuide;
    }

    /**
     * It has one abstract method, so a lambda can implement it; that lambda then inherits
     * hideContainer returning true.
     */
    public interface OnAction {
        /**
         * 图标点击后是否隐藏房间主页弹窗
         *
         * @return true:隐藏（default），false:显示
         */
        default boolean hideContainer() {
            return true;
        }

        void onAction();
    }
}
