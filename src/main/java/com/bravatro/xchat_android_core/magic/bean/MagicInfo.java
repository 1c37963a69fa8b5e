package com.bravatro.xchat_android_core.magic.bean;

import java.io.Serializable;

public class MagicInfo implements Serializable {
    private String explodeAnim;
    private String icon;
    private int magicId;
    private int magicType;
    private boolean nobleMagic;
    private String pathAnim;
    private int position;

    public String getExplodeAnim() {
        return explodeAnim;
    }

    public String getIcon() {
        return icon;
    }

    public void setMagicType(int magicType) {
        this.magicType = magicType;
    }

    public boolean isNobleMagic() {
        return nobleMagic;
    }

    public String getPathAnim() {
        return pathAnim;
    }

    public int getPosition() {
        return position;
    }

    public MagicInfo() {
    }

    public MagicInfo(int magicId) {
        this.magicId = magicId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MagicInfo && ((MagicInfo) o).magicId == magicId;
    }

    @Override
    public int hashCode() {
        return magicId;
    }
}
