/*
 * Decides once at startup which environment the app runs in and keeps it in static fields that the
 * getters read. initEnv chooses the environment from a code saved in MMKV or from a passed name,
 * and it must run before getCurrentEnv, which throws otherwise. changeEnv only saves a code, and a
 * later initEnv call with realDebug set picks it up.
 */
package com.bravatro.xchat_android_core;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

public class Env {

    public static final String KEY_ENVIRONMENT = "environment";



    private static boolean mDebug;
    private static boolean mRealDebug;
    private static EnvType mEnvType;
    private static List<EnvType> mDebugEnvList = Arrays.asList(EnvType.Debug, EnvType.DebugOnly);

    private Env() {

    }

    /**
     * A saved code wins only when realDebug is true. Otherwise the name is matched without regard
     * to case, so "beta" gives Beta and "staging" falls back to Release, and that choice is saved.
     */
    public static void initEnv(String envName, boolean realDebug) {
        if (envName == null||envName.isEmpty()){
            throw new RuntimeException("请输入正确的环境");
        }
        EnvType envType;
        // 获取app保存的环境，未保存时为-1
        int envCode = MMKV.defaultMMKV().getInt(KEY_ENVIRONMENT, -1);
        // 有保存的环境且为真实调试时使用缓存的环境，否则使用传入的环境并保存
        if (envCode != -1 && realDebug) {
            // A saved code that matches no constant, such as 7, yields null and reaches the throw
            // below.
            envType = EnvType.create(envCode);
        } else {
            envType = EnvType.create(envName);
            if (envType == null) {//找不到对应的环境则默认是release
                envType = EnvType.Release;
            }
            Env.changeEnv(envType);
        }
        //如果翻译出环境的名字不对，证明配置有问题
        if (envType == null) {
            throw new RuntimeException("请输入正确的环境");
        }
        mEnvType = envType;//获取并赋予当前环境
        // Only Debug and DebugOnly set mDebug; Beta, Beta2 and Release leave it false.
        mDebug = mDebugEnvList.contains(envType);//判断是不是debug版本

        Env.mRealDebug = realDebug;
    }


    private static String firstChar2Up(String str) {
        if (str == null || str.length() < 1) {
            return null;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }


    /**
     * Leaves mEnvType unchanged, so the running app keeps its current environment until initEnv
     * runs again.
     */
    public static void changeEnv(EnvType type) {
        MMKV.defaultMMKV().putInt(KEY_ENVIRONMENT, type.code);
    }

    public static boolean isDebug() {
        return mDebug;
    }

    public static boolean isRealDebug() {
        return mRealDebug;
    }

    public static EnvType getCurrentEnv() {
        if (mEnvType != null) {
            return mEnvType;
        }
        throw new RuntimeException("请先初始化环境");
    }

    public enum EnvType {
        /**
         * 开发
         */
        Debug(0),
        /**
         * 测试环境
         */
        Beta(1),
        Release(2),
        DebugOnly(3),
        Beta2(4),
        ;
        /**
         * This code is the value that gets saved, so each constant needs a distinct value, because
         * create(int) returns the first match.
         */
        public int code;

        EnvType(int code) {
            this.code = code;
        }

        public static EnvType create(int code) {
            for (EnvType envType : EnvType.values()) {
                if (envType.code == code) {
                    return envType;
                }
            }
            return null;
        }

        public static EnvType create(String codeStr) {
            for (EnvType envType : EnvType.values()) {
                if (envType.name().equalsIgnoreCase(codeStr)) {
                    return envType;
                }
            }
            return null;
        }
    }


}
