/*
 * Holds the room dating-mode settings as a plain bean of strings. There are two VIP-page asset
 * values, one rule page address, and static-image and SVGA addresses for levels 1 to 3 for each
 * gender. Each field is read and written only through its own getter and setter, with no checks,
 * defaults or derived values, so any field never set stays null. InitInfo keeps one instance in
 * its roomDatingStyleConfigVo field.
 */
package com.bravatro.xchat_android_core.initial.bean;

import java.io.Serializable;

/**
 * Must stay Serializable because InitInfo is Serializable and holds an instance of this class.
 * Java serialization throws NotSerializableException on a non-transient field whose non-null value
 * is not serializable.
 */
public class CapInfo implements Serializable {
    private String datingVipDynamicEffect;/*会员开通界面动态字效*/

    private String datingVipHeadPortraitFrame;/*会员开通界面头像框*/


    public String getDatingVipDynamicEffect() {
        return datingVipDynamicEffect;
    }

    public void setDatingVipDynamicEffect(String datingVipDynamicEffect) {
        this.datingVipDynamicEffect = datingVipDynamicEffect;
    }

    /**
     * Levels are separate named fields rather than an array or a map keyed by level. A caller
     * choosing by level must map 1, 2 and 3 to the matching getter itself. A level outside 1 to 3
     * has no field at all.
     */
    private String datingBoyCapStaticUrlLv1;/*男用户等级1静态图地址*/

    private String datingBoyCapStaticUrlLv2;/*男用户等级2静态图地址*/

    private String datingBoyCapStaticUrlLv3;/*男用户等级3静态图地址*/

    /**
     * Each SVGA address is independent of the static address for the same gender and level, so
     * either may be set while the other stays null.
     */
    private String datingBoyCapSvgaUrlLv1;/*男用户等级1 SVGA地址*/

    private String datingBoyCapSvgaUrlLv2;/*男用户等级2 SVGA地址*/

    private String datingBoyCapSvgaUrlLv3;/*男用户等级3 SVGA地址*/

    /**
     * One rule page is shared by both genders and all levels, unlike the per-level image fields.
     */
    private String datingCapRuleUrl;/*等级规则页*/

    private String datingGirlCapStaticUrlLv1;/*女用户等级1静态图地址*/

    private String datingGirlCapStaticUrlLv2;/*女用户等级2静态图地址*/

    private String datingGirlCapStaticUrlLv3;/*女用户等级3静态图地址*/

    private String datingGirlCapSvgaUrlLv1;/*女用户等级1 SVGA地址*/

    private String datingGirlCapSvgaUrlLv2;/*女用户等级2 SVGA地址*/

    private String datingGirlCapSvgaUrlLv3;/*女用户等级3 SVGA地址*/

    /**
     * When Gson fills this object as the roomDatingStyleConfigVo of InitInfo, it matches JSON keys
     * to these field names. Renaming a field therefore stops it from being filled, even if the
     * accessor names stay the same.
     */
    public String getDatingBoyCapStaticUrlLv1() {
        return datingBoyCapStaticUrlLv1;
    }

    public void setDatingBoyCapStaticUrlLv1(String datingBoyCapStaticUrlLv1) {
        this.datingBoyCapStaticUrlLv1 = datingBoyCapStaticUrlLv1;
    }

    public String getDatingBoyCapStaticUrlLv2() {
        return datingBoyCapStaticUrlLv2;
    }

    public void setDatingBoyCapStaticUrlLv2(String datingBoyCapStaticUrlLv2) {
        this.datingBoyCapStaticUrlLv2 = datingBoyCapStaticUrlLv2;
    }

    public String getDatingBoyCapStaticUrlLv3() {
        return datingBoyCapStaticUrlLv3;
    }

    public void setDatingBoyCapStaticUrlLv3(String datingBoyCapStaticUrlLv3) {
        this.datingBoyCapStaticUrlLv3 = datingBoyCapStaticUrlLv3;
    }

    public String getDatingBoyCapSvgaUrlLv1() {
        return datingBoyCapSvgaUrlLv1;
    }

    public void setDatingBoyCapSvgaUrlLv1(String datingBoyCapSvgaUrlLv1) {
        this.datingBoyCapSvgaUrlLv1 = datingBoyCapSvgaUrlLv1;
    }

    public String getDatingBoyCapSvgaUrlLv2() {
        return datingBoyCapSvgaUrlLv2;
    }

    public void setDatingBoyCapSvgaUrlLv2(String datingBoyCapSvgaUrlLv2) {
        this.datingBoyCapSvgaUrlLv2 = datingBoyCapSvgaUrlLv2;
    }

    public String getDatingBoyCapSvgaUrlLv3() {
        return datingBoyCapSvgaUrlLv3;
    }

    public void setDatingBoyCapSvgaUrlLv3(String datingBoyCapSvgaUrlLv3) {
        this.datingBoyCapSvgaUrlLv3 = datingBoyCapSvgaUrlLv3;
    }

    public String getDatingCapRuleUrl() {
        return datingCapRuleUrl;
    }

    public void setDatingCapRuleUrl(String datingCapRuleUrl) {
        this.datingCapRuleUrl = datingCapRuleUrl;
    }

    public String getDatingGirlCapStaticUrlLv1() {
        return datingGirlCapStaticUrlLv1;
    }

    public void setDatingGirlCapStaticUrlLv1(String datingGirlCapStaticUrlLv1) {
        this.datingGirlCapStaticUrlLv1 = datingGirlCapStaticUrlLv1;
    }

    public String getDatingGirlCapStaticUrlLv2() {
        return datingGirlCapStaticUrlLv2;
    }

    public void setDatingGirlCapStaticUrlLv2(String datingGirlCapStaticUrlLv2) {
        this.datingGirlCapStaticUrlLv2 = datingGirlCapStaticUrlLv2;
    }

    public String getDatingGirlCapStaticUrlLv3() {
        return datingGirlCapStaticUrlLv3;
    }

    public void setDatingGirlCapStaticUrlLv3(String datingGirlCapStaticUrlLv3) {
        this.datingGirlCapStaticUrlLv3 = datingGirlCapStaticUrlLv3;
    }

    public String getDatingGirlCapSvgaUrlLv1() {
        return datingGirlCapSvgaUrlLv1;
    }

    public void setDatingGirlCapSvgaUrlLv1(String datingGirlCapSvgaUrlLv1) {
        this.datingGirlCapSvgaUrlLv1 = datingGirlCapSvgaUrlLv1;
    }

    public String getDatingGirlCapSvgaUrlLv2() {
        return datingGirlCapSvgaUrlLv2;
    }

    public void setDatingGirlCapSvgaUrlLv2(String datingGirlCapSvgaUrlLv2) {
        this.datingGirlCapSvgaUrlLv2 = datingGirlCapSvgaUrlLv2;
    }

    public String getDatingGirlCapSvgaUrlLv3() {
        return datingGirlCapSvgaUrlLv3;
    }

    public void setDatingGirlCapSvgaUrlLv3(String datingGirlCapSvgaUrlLv3) {
        this.datingGirlCapSvgaUrlLv3 = datingGirlCapSvgaUrlLv3;
    }

    public String getDatingVipHeadPortraitFrame() {
        return datingVipHeadPortraitFrame;
    }

    /**
     * Stores the value as given, null included, with no format check.
     */
    public void setDatingVipHeadPortraitFrame(String datingVipHeadPortraitFrame) {
        this.datingVipHeadPortraitFrame = datingVipHeadPortraitFrame;
    }
}
