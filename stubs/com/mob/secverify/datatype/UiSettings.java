// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: look of the authorization page.
package com.mob.secverify.datatype;

public class UiSettings {
    private final int backgroundImgId;
    private final boolean rightTranslateAnim;

    private UiSettings(Builder b) {
        backgroundImgId = b.backgroundImgId;
        rightTranslateAnim = b.rightTranslateAnim;
    }

    public static class Builder {
        private int backgroundImgId;
        private boolean rightTranslateAnim;

        public Builder setBackgroundImgId(int id) { backgroundImgId = id; return this; }
        public Builder setRightTranslateAnim(boolean anim) { rightTranslateAnim = anim; return this; }
        public UiSettings build() { return new UiSettings(this); }
    }
}
