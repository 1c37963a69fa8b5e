/*
 * Extends the Unity player view so that input goes straight to the engine, kill is only logged,
 * and private fields of the base player are reached by reflection. A caller can attach one
 * SurfaceHolder callback, which is relayed through a proxy added to the first SurfaceView in the
 * view tree. setContextByReflect swaps the context held by the player and several of its helper
 * objects.
 */
package app.unity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.AudioVolumeHandler;
import com.unity3d.player.Camera2Wrapper;
import com.unity3d.player.HFPStatus;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.NetworkConnectivity;
import com.unity3d.player.OrientationLockListener;
import com.unity3d.player.UnityPlayer;

import logtag.TagHelper;
import reflect.ReflectUtils;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;
import text.StringHelper;

public class SudUnityPlayer extends UnityPlayer {
    public static final String TAG = TagHelper.buildTag(SudUnityPlayer.class, StringHelper.buildPrefix("SudMGP "));
    /**
     * Application context taken in the constructor, used only to build the NetworkConnectivity
     * that getNetworkConnectivity fills in.
     */
    public Context appContext = null;

    public SudUnityPlayer(Context context, IUnityPlayerLifecycleEvents listener) {
        super(context, listener);
        setBackgroundColor(Color.TRANSPARENT);
        appContext = context.getApplicationContext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key, touch and generic motion events all go to injectEvent, and its boolean becomes the
        // handled result; keyCode is not used.
        return injectEvent(event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return injectEvent(event);
    }

    @Override
    public void kill() {
        // Only logs, and super.kill() is not called, so the base class's kill behaviour does not
        // run here.
        LogUtils.file("SudUnityPlayer", "SudUnityPlayer kill");
        SudLogger.d(TAG, "SudUnityPlayer kill");
    }

    @Override
    public int getNetworkConnectivity() {
        // 若 m_NetworkConnectivity 尚未创建，则通过反射补上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, reads the base class's m_NetworkConnectivity. If it is still
            // null, a new NetworkConnectivity built from appContext is stored, so the super call
            // finds an object to query.
            Object mNetworkConnectivity = ReflectUtils.getField(UnityPlayer.class, this, "m_NetworkConnectivity");
            if (mNetworkConnectivity == null) {
                ReflectUtils.setField(UnityPlayer.class, this, "m_NetworkConnectivity", new NetworkConnectivity(appContext));
            }
        }
        return super.getNetworkConnectivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newconfig) {
        super.onConfigurationChanged(newconfig);
    }

    public SurfaceCallbackProxy surfaceCallbackProxy;
    public SurfaceHolder.Callback surfaceCallback;

    /**
     * Relays each surface event to whatever surfaceCallback holds when the event arrives, and
     * drops the event while it is null.
     */
    public class SurfaceCallbackProxy implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceChanged(holder, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (surfaceCallback != null) {
                surfaceCallback.surfaceDestroyed(holder);
            }
        }
    }

    /**
     * The proxy is built and added to the holder only on the first call; later calls just replace
     * surfaceCallback. If no SurfaceView is found on that first call, the proxy is still kept, so
     * later calls do not search again.
     */
    public void setSurfaceCallback(SurfaceHolder.Callback callback) {
        this.surfaceCallback = callback;
        if (surfaceCallbackProxy == null) {
            surfaceCallbackProxy = new SurfaceCallbackProxy();
            SurfaceView playerView = findSurfaceView(this);
            if (playerView != null) {
                playerView.getHolder().addCallback(surfaceCallbackProxy);
            }
        }
    }

    /**
     * Searches depth-first in child order. With children [FrameLayout holding SurfaceView A,
     * SurfaceView B] it returns A, because a nested group is searched before later siblings. Null
     * input or no match gives null.
     */
    public final SurfaceView findSurfaceView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof SurfaceView) {
                return (SurfaceView) childView;
            } else if (childView instanceof ViewGroup) {
                SurfaceView result = findSurfaceView((ViewGroup) childView);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public void setContextByReflect(Context context) {
        //将mContext替换为传入的context
        ReflectUtils.setField(UnityPlayer.class, this, "mContext", context);
        // View's own mContext is the field that View.getContext() reads, so it is written as well
        // as UnityPlayer's field of the same name.
        ReflectUtils.setField(View.class, this, "mContext", context);

        // Each helper read below is skipped when null, so this method can run before those helpers
        // exist. Otherwise the context is written into the named field of each.
        Object mHFPStatus = ReflectUtils.getField(UnityPlayer.class, this, "m_HFPStatus");
        if (mHFPStatus != null) {
            ReflectUtils.setField(HFPStatus.class, mHFPStatus, "a", context);
        }

        Object mCamera2Wrapper = ReflectUtils.getField(UnityPlayer.class, this, "m_Camera2Wrapper");
        if (mCamera2Wrapper != null) {
            ReflectUtils.setField(Camera2Wrapper.class, mCamera2Wrapper, "a", context);
        }

        Object mGlView = ReflectUtils.getField(UnityPlayer.class, this, "mGlView");
        if (mGlView != null) {
            ReflectUtils.setField(View.class, mGlView, "mContext", context);
        }

        Object mAudioVolumeHandler = ReflectUtils.getField(UnityPlayer.class, this, "m_AudioVolumeHandler");
        if (mAudioVolumeHandler != null) {
            // For the audio handler the context goes one level deeper: into field a of the object
            // held in its field a, looked up on that object's runtime class.
            Object audioHandlerImpl = ReflectUtils.getField(AudioVolumeHandler.class, mAudioVolumeHandler, "a");
            if (audioHandlerImpl != null) {
                ReflectUtils.setField(audioHandlerImpl.getClass(), audioHandlerImpl, "a", context);
            }
        }

        Object mOrientationLockListener = ReflectUtils.getField(UnityPlayer.class, this, "m_OrientationLockListener");
        if (mOrientationLockListener != null) {
            ReflectUtils.setField(OrientationLockListener.class, mOrientationLockListener, "b", context);
        }
    }
}
