/*
 * Creates, shows and dismisses dialog fragments on a BaseActivity's support FragmentManager, keyed
 * by a tag that can get a counter suffix so one dialog type can be open several times. The show,
 * create and instance-based doShow entry points all check the tag and activity, resolve the final
 * tag with getFragmentTag, and store it in the arguments under KEY_DIALOG_TAG. Except for create,
 * they then call the FragmentManager form of doShow, which adds the tag to sPendingShowTags and
 * posts the real show to PauseWorkerHandler. dismiss removes that tag from the pending list, so it
 * cancels a posted show that has not yet run for the same tag string. When no fragment is found by
 * tag, tryCleanDialogFragment scans the fragments' arguments for the stored tag instead.
 */
package com.bravatro.hanhan.ui.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordarel.log.L;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseDialogFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * dialogFragment 的创建、显示与关闭工具类。
 */
public class DialogFragmentUtils {

    private static final String TAG = "DialogFragmentUtils";
    /**
     * Static counter for suffixed tags, shared by every dialog and activity for the life of the
     * process; it only grows.
     */
    private static int mFragmentIndex = 0;

    /**
     * Tags whose show has been posted but has not yet run. Callers add to it and the posted task
     * and dismiss remove from it, so it is a synchronized list. It can hold the same tag more than
     * once.
     */
    private static final List<String> sPendingShowTags = Collections.synchronizedList(new ArrayList<>());

    /**
     * Argument key holding the resolved tag; getTag and tryCleanDialogFragment read it back.
     */
    public static final String KEY_DIALOG_TAG = "dialog_tag";

    /**
     * With isToBottomWhenExist true, the result is defTag, an underscore and the next counter
     * value: "tip" with the counter at 3 gives "tip_3" and leaves the counter at 4. With false,
     * defTag comes back unchanged, so a lookup can find a dialog already shown under it.
     */
    public static String getFragmentTag(String defTag, boolean isToBottomWhenExist) {
        String fragmentTag;
        if (isToBottomWhenExist) {
            fragmentTag = String.format("%s_%d", defTag, mFragmentIndex++);
        } else {
            fragmentTag = defTag;
        }
        return fragmentTag;
    }

    /**
     * Gives null when the bundle has no tag, and callers treat that as empty.
     */
    public static String getTag(Bundle bundle) {
        return bundle.getString(KEY_DIALOG_TAG);
    }

    /**
     * 判断 对应的弹窗是否正在显示
     */
    public static boolean isShowing(String fragmentTag, Activity activity) {
        // A missing, finishing or destroyed activity counts as not showing, and the fragment
        // manager is not touched.
        if (activity == null) {
            L.d(TAG, "check isShowing  activity is null return");
            return false;
        }
        if (activity.isFinishing()) {
            L.d(TAG, "check isShowing  activity isFinishing return");
            return false;
        }
        if (activity.isDestroyed()) {
            L.d(TAG, "check isShowing activity is isDestroyed");
            return false;
        }

        if (activity instanceof BaseActivity) {
            FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null)
                return false;

            // For a DialogFragment, what counts is whether its Dialog is shown, not whether the
            // fragment is attached, so a dialog not yet created reports false. Other fragments
            // fall back to isVisible.
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                if (dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing()) {
                    return true;
                }
                return false;
            }
            return fragment.isVisible();
        } else {
            L.e(TAG, "check isShowing activity fail, activity is not BaseActivity");
            return false;

        }
    }

    /**
     * 展示对应弹窗
     *
     * @param activity           required ，对应的activity
     * @param dialogClass        required，待显示的弹窗fragment
     * @param checkShowingBottom true，表示在标签后追加序号，允许同一个弹窗重复显示。
     *                           false，表示直接使用原标签，已存在同标签弹窗时复用该弹窗。
     */
    public static <T extends BaseDialogFragment> T show(String fragmentTag, Activity activity, Class<T> dialogClass,
                                                        Bundle param, boolean checkShowingBottom) {
        T baseDialogFragment = null;
        try {
            // The dialog class needs a public no-argument constructor. A failure in creating it,
            // or any exception from the nested show, is logged and turned into a null result.
            baseDialogFragment = dialogClass.newInstance();
            return show(fragmentTag, activity, baseDialogFragment, param, checkShowingBottom);
        } catch (Exception e) {
            L.e(TAG, e);
        }
        return null;
    }

    /**
     * 展示对应弹窗
     *
     * @param checkShowingBottom true，表示在标签后追加序号，允许同一个弹窗重复显示。
     *                           false，表示直接使用原标签，已存在同标签弹窗时复用该弹窗。
     */
    public static <T extends BaseDialogFragment> T show(String fragmentTag, Activity activity, T baseDialogFragment,
                                                        Bundle param, boolean checkShowingBottom) {
        // Each guard logs and returns null before any fragment transaction is made.
        if (TextUtils.isEmpty(fragmentTag)) {
            L.e(TAG, "show dialog failure, fragmentTag = null");
            return null;
        }

        if (!ActivityUtils.checkActivityValid(activity)) {
            L.e(TAG, "show dialog failure, activity is not can use");
            return null;
        }

        if (!(activity instanceof BaseActivity)) {
            L.e(TAG, "show dialog activity fail, activity is not BaseActivity");
            return null;
        }

        FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
        // A new Bundle is made when none is given, so the tag can always be stored in the
        // arguments.
        if (param == null) {
            param = new Bundle();
        }

        // The tag is resolved once and used for both the lookup and the show. With
        // checkShowingBottom true the suffixed tag is new, so the lookup normally finds nothing.
        fragmentTag = getFragmentTag(fragmentTag, checkShowingBottom);
        L.d(TAG, "showDialog %s", fragmentTag);
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // If no fragment has this tag, the passed instance gets the arguments. If one exists, that
        // fragment takes the place of the passed instance, is dismissed, and is shown again below
        // under the same tag, and the given param is not applied to it.
        if (fragment == null) {
            param.putString(KEY_DIALOG_TAG, fragmentTag);
            baseDialogFragment.setArguments(param);
        } else if (ActivityUtils.checkActivityValid(activity)) {
            baseDialogFragment = (T) fragment;
            baseDialogFragment.dismissAllowingStateLoss();
        }

        if (!ActivityUtils.checkActivityValid(activity) || baseDialogFragment == null) {
            return null;
        }
        try {
            doShow(fragmentManager, baseDialogFragment, fragmentTag);
        } catch (Exception e) {
            L.e(TAG, e);
        }
        // The returned fragment is the one that will be shown, but the show runs later on the
        // handler, so it may not be attached when the caller receives it.
        return baseDialogFragment;
    }

    /**
     * Does the same lookup and argument setup as show but never posts a show, so the caller must
     * show the result. If a fragment already has the tag, that fragment is dismissed and returned
     * instead of the new instance.
     */
    public static <T extends BaseDialogFragment> T create(String fragmentTag, Activity activity, Class<T> dialogClass,
                                                          Bundle param, boolean checkShowingBottom) {
        BaseDialogFragment baseDialogFragment = null;
        try {
            baseDialogFragment = dialogClass.newInstance();

        } catch (Exception e) {
            L.e(TAG, e);
        }

        if (baseDialogFragment == null) {
            return null;
        }

        if (TextUtils.isEmpty(fragmentTag)) {
            L.e(TAG, "show dialog failure, fragmentTag = null");
            return null;
        }

        if (!ActivityUtils.checkActivityValid(activity)) {
            L.e(TAG, "show dialog failure, activity is not can use");
            return null;
        }

        if (!(activity instanceof BaseActivity)) {
            L.e(TAG, "show dialog activity fail, activity is not BaseActivity");
            return null;
        }

        FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
        if (param == null) {
            param = new Bundle();
        }

        fragmentTag = getFragmentTag(fragmentTag, checkShowingBottom);
        L.d(TAG, "showDialog %s", fragmentTag);
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            param.putString(KEY_DIALOG_TAG, fragmentTag);
            baseDialogFragment.setArguments(param);
        } else if (ActivityUtils.checkActivityValid(activity)) {
            baseDialogFragment = (BaseDialogFragment) fragment;
            baseDialogFragment.dismissAllowingStateLoss();
        }
        return (T) baseDialogFragment;
    }

    /**
     * 展示对应弹窗
     *
     * @param activity           required ，对应的activity
     * @param baseDialogFragment required，待显示的弹窗fragment
     * @param checkShowingBottom true，表示在标签后追加序号，允许同一个弹窗重复显示。
     *                           false，表示直接使用原标签，已存在同标签弹窗时复用该弹窗。
     */
    public static BaseDialogFragment doShow(String fragmentTag, Activity activity, BaseDialogFragment baseDialogFragment,
                                            Bundle param, boolean checkShowingBottom) {

        // Same flow as the generic show, but it takes and returns the base type and rejects a null
        // fragment first.
        if (baseDialogFragment == null) {
            L.e(TAG, "show dialog failure, baseDialogFragment = null");
            return null;
        }

        if (TextUtils.isEmpty(fragmentTag)) {
            L.e(TAG, "show dialog failure, fragmentTag = null");
            return null;
        }

        if (!ActivityUtils.checkActivityValid(activity)) {
            L.e(TAG, "show dialog failure, activity is not can use");
            return null;
        }

        if (!(activity instanceof BaseActivity)) {
            L.e(TAG, "show dialog activity fail, activity is not BaseActivity");
            return null;
        }

        FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
        if (param == null) {
            param = new Bundle();
        }

        fragmentTag = getFragmentTag(fragmentTag, checkShowingBottom);
        L.d(TAG, "showDialog %s", fragmentTag);
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            param.putString(KEY_DIALOG_TAG, fragmentTag);
            baseDialogFragment.setArguments(param);
        } else if (ActivityUtils.checkActivityValid(activity)) {
            baseDialogFragment = (BaseDialogFragment) fragment;
            baseDialogFragment.dismissAllowingStateLoss();
        }

        if (!ActivityUtils.checkActivityValid(activity)) {
            return null;
        }
        try {
            doShow(fragmentManager, baseDialogFragment, fragmentTag);
        } catch (Exception e) {
            L.e(TAG, e);
        }
        return baseDialogFragment;
    }

    public static void doShow(FragmentManager fragmentManager, BaseDialogFragment baseDialogFragment,
                              String fragmentTag) {
        // The tag is recorded before posting so that dismiss can cancel this show. When the task
        // runs, it stops if the tag was already removed. It also stops if the manager has saved
        // its state, because committing the show then would throw, or if this instance was already
        // shown by its own show call. Otherwise it shows the fragment under the tag.
        sPendingShowTags.add(fragmentTag);
        PauseWorkerHandler.instance().post(() -> {
            // remove drops a single occurrence, so two posts of one tag each consume their own
            // entry.
            if (!sPendingShowTags.remove(fragmentTag)) {
                return;
            }
            if (fragmentManager.isStateSaved()) {
                return;
            }
            if (isInvokeShow(baseDialogFragment)) {
                L.e(TAG, "Already has fragment=%s", baseDialogFragment.getTag());
                return;
            }
            baseDialogFragment.show(fragmentManager, fragmentTag);
        });
    }

    /**
     * 展示对应弹窗
     *
     * @param activity    required ，对应的activity
     * @param dialogClass required，待显示的弹窗fragment
     */
    public static <T extends BaseDialogFragment> T show(String fragmentTag, Activity activity, Class<T> dialogClass,
                                                        Bundle param) {
        // checkShowingBottom defaults to true, so each call gets a new suffixed tag and a separate
        // dialog.
        return show(fragmentTag, activity, dialogClass, param, true);
    }

    /**
     * 展示对应弹窗
     *
     * @param activity    required ，对应的activity
     * @param dialogClass required，待显示的弹窗fragment
     */
    public static <T extends BaseDialogFragment> T show(String fragmentTag, Activity activity, Class<T> dialogClass) {
        // Same as above, with no caller arguments; an empty Bundle is created further down.
        return show(fragmentTag, activity, dialogClass, null, true);
    }

    /**
     * 关闭弹窗
     *
     * @param fragmentTag required
     * @param activity    required
     */
    public static void dismiss(String fragmentTag, Activity activity) {
        if (TextUtils.isEmpty(fragmentTag)) {
            L.e(TAG, "dismiss dialog failure, fragmentTag = null");
            return;
        }

        if (activity == null) {
            L.e(TAG, "dismiss %s dialog failure, Activity = null", fragmentTag);
            return;
        } else if (activity.isFinishing()) {
            L.e(TAG, "dismiss %s dialog failure, Activity is finish", fragmentTag);
            return;
        } else if (activity.isDestroyed()) {
            L.e(TAG, "dismiss %s dialog failure, Activity is null", fragmentTag);
            return;
        } else if (!(activity instanceof BaseActivity)) {
            L.e(TAG, "dismiss %s dialog failure, Activity is not BaseActivity", fragmentTag);
            return;
        }

        FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
        // Queued transactions run first, so a dialog whose show transaction is still queued can be
        // found by tag. Then every pending posted show for this tag is cancelled.
        executePendingTransactionsSafely(fragmentTag, fragmentManager);
        sPendingShowTags.removeAll(Collections.singleton(fragmentTag));

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Nothing is registered under this tag, so the tag saved in the arguments is tried
        // instead.
        if (fragment == null) {
            L.e(TAG, "dismiss %s dialog failure, Fragment = null", fragmentTag);
            tryCleanDialogFragment(fragmentTag, fragmentManager);
            return;
        }

        L.d(TAG, "closeDialog %s", fragmentTag);

        // Any fragment found under this tag is cast to DialogFragment. dismissAllowingStateLoss
        // lets the dismiss go through even after the activity has saved its state.
        DialogFragment dialogFragment = (DialogFragment) fragment;
        dialogFragment.dismissAllowingStateLoss();
    }

    /**
     * 尝试按参数中保存的标签查找并关闭指定的弹窗
     */
    public static void tryCleanDialogFragment(String dialogTheme, FragmentManager fragmentManager) {
        // Walks the list from the end and dismisses only the first DialogFragment whose stored tag
        // equals dialogTheme. Null fragments and fragments without arguments or a tag are skipped,
        // and nothing happens when none match.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null) {
                continue;
            }
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                continue;
            }
            String tag = getTag(bundle);
            if (TextUtils.isEmpty(tag) || !(fragment instanceof DialogFragment)) {
                continue;
            }
            if (tag.equals(dialogTheme)) {
                L.d(TAG, "closeDialog %s by tryCleanDialogFragment", dialogTheme);
                DialogFragment dialogFragment = (DialogFragment) fragment;
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
        }

    }

    private static boolean isInvokeShow(DialogFragment baseDialogFragment) {
        // Reads DialogFragment's private mShownByMe flag through reflection. True means show was
        // already called on this instance, so the posted show is skipped. A null read is treated
        // as not shown.
        Object objM = ReflectionUtils.getFieldValue(baseDialogFragment, "mShownByMe");
        if (objM == null) {
            L.e(TAG, "isInvokeShow value is null");
            return false;
        }
        boolean isShown = (boolean) objM;
        L.d(TAG, "isInvokeShow isShown=%b", isShown);
        return isShown;
    }

    public static void executePendingTransactionsSafely(String tag, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            L.e(tag, "executePendingTransactionsSafely fragmentManager == null");
            return;
        }
        // If running the queued transactions throws, the manager's private mExecutingActions flag
        // is set back to false through reflection, so the manager is not left marked as executing.
        // Failures in either step are only logged under the given tag.
        try {
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            L.e(tag, e);
            try {
                Field field = fragmentManager.getClass().getDeclaredField("mExecutingActions");
                field.setAccessible(true);
                field.set(fragmentManager, false);
            } catch (Exception ef) {
                L.e(tag, "set field value fail", ef);
            }
        }
    }

}
