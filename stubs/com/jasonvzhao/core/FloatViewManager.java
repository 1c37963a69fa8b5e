// Stand-in for the com.jasonvzhao.core floating-view library (a DoKit-style float view kit), which no registry serves:
// attached float views appear on every resumed activity except IgnoreShowDokitViewActivity ones, until detached.
package com.jasonvzhao.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class FloatViewManager {
    private static final FloatViewManager INSTANCE = new FloatViewManager();
    private final Map<Class<? extends AbsFloatView>, FloatIntent> globalIntents = new LinkedHashMap<>();
    private final WeakHashMap<Activity, Map<Class<? extends AbsFloatView>, AbsFloatView>> attached = new WeakHashMap<>();
    private final Map<String, int[]> positions = new HashMap<>();
    private Activity resumed;
    private boolean callbacksRegistered;

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void attach(FloatIntent intent) {
        registerCallbacks();
        globalIntents.put(intent.targetClass, intent);
        if (resumed != null) show(resumed);
    }

    public void detach(Class<? extends AbsFloatView> clazz) {
        globalIntents.remove(clazz);
        for (Map<Class<? extends AbsFloatView>, AbsFloatView> views : attached.values()) {
            AbsFloatView view = views.remove(clazz);
            if (view != null) view.performDestroy();
        }
    }

    public void saveDokitViewPos(String tag, int left, int top) {
        positions.put(tag, new int[]{left, top});
    }

    private void show(Activity activity) {
        if (activity instanceof IgnoreShowDokitViewActivity || activity.isFinishing()) return;
        Map<Class<? extends AbsFloatView>, AbsFloatView> views = attached.get(activity);
        if (views == null) {
            views = new HashMap<>();
            attached.put(activity, views);
        }
        for (FloatIntent intent : globalIntents.values()) {
            AbsFloatView view = views.get(intent.targetClass);
            if (view == null) {
                try {
                    view = intent.targetClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                view.performCreate(activity, positions.get(intent.targetClass.getSimpleName()));
                views.put(intent.targetClass, view);
            } else {
                int[] pos = positions.get(view.mTag);
                if (pos != null) {
                    view.mFrameLayoutParams.leftMargin = pos[0];
                    view.mFrameLayoutParams.topMargin = pos[1];
                    view.updateViewLayout(view.mTag, true);
                }
            }
            view.onResume();
        }
    }

    /** The application is found through the framework's ActivityThread; float views then follow activity resumes. */
    private void registerCallbacks() {
        if (callbacksRegistered) return;
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (app == null) return;
        callbacksRegistered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
                show(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) resumed = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Map<Class<? extends AbsFloatView>, AbsFloatView> views = attached.remove(activity);
                if (views != null) for (AbsFloatView view : views.values()) view.performDestroy();
            }
        });
    }
}
