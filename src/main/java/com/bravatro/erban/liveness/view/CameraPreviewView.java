/*
 * Shows the camera preview in a square SurfaceView placed in the upper part of the screen. The
 * constructor attaches the view to its parent and registers surface callbacks. surfaceCreated
 * opens a front camera, or any camera if none is front-facing, binds the surface and runs the
 * parameter setup: orientation, preview size, NV21 format, focus, and a scale and translation that
 * fill the square without distortion. It then starts a buffered preview. surfaceChanged repeats
 * the setup, surfaceDestroyed and onPause release the camera, and onResume reopens it if it was
 * set up before. Setup order matters, because mDegrees and mPreviewSize are written early and read
 * later by the transform and the buffer sizing.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback,
        Camera.PreviewCallback {

    /**
     * The facing that openCamera treats as front; changing it changes which camera is preferred.
     */
    public int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public Camera mCamera;
    public Camera.CameraInfo mCameraInfo;
    public boolean mHasFrontCamera;
    public SurfaceHolder mSurfaceHolder;
    public int mDegrees;
    public byte[] mPreviewCallbackData;
    /**
     * Set by initCameraParameters and cleared when the surface is destroyed; onResume reopens the
     * camera only while it is true.
     */
    public boolean mIsCameraInit;
    /**
     * Recorded once from the first layout size; used both to choose the preview size and to
     * compute the scaling.
     */
    public Size mViewSize;
    public Size mPreviewSize;

    public class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public CameraPreviewView(Context context, ViewGroup viewGroup) {
        super(context);
        // attach runs before the holder callback is registered, so the view is already in its
        // parent by then.
        attach(viewGroup);
        this.mSurfaceHolder = this.getHolder();
        this.mSurfaceHolder.addCallback(this);
    }

    public void attach(ViewGroup viewGroup) {
        Resources resources = getResources();
        // 状态栏高度
        int barHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // 屏幕宽高
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        int screenHeight = resources.getDisplayMetrics().heightPixels;
        // 正方形框中心坐标
        int pandaX = screenWidth / 2;
        // Worked example on a 1080 px wide screen with a 75 px status bar: centre x = 540, centre
        // y = 720 − 75 = 645, side = 1080 / 3 * 2 = 720, giving leftMargin 180 and topMargin 285.
        // The centre's y is derived from the width, not the height.
        int pandaY = screenWidth * 2 / 3 - barHeight;
        // 正方形框宽高
        int rectLen = screenWidth / 3 * 2;
        int halfRectLen = rectLen / 2;

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(rectLen, rectLen);
        params.leftMargin = pandaX - halfRectLen;
        params.topMargin = pandaY - halfRectLen;

        viewGroup.addView(this, params);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size is kept; later size changes leave mViewSize as it was.
        if (mViewSize == null) {
            mViewSize = new Size(w, h);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mCamera = null;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Runs the full parameter setup again, which also restarts the preview.
        initCameraParameters();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
        // With the flag cleared, onResume will not reopen the camera until initCameraParameters
        // sets the flag again.
        mIsCameraInit = false;
    }

    public final void openCamera() {

        releaseCamera();
        // Reset so the fallback check below reflects only this attempt.
        mHasFrontCamera = false;

        this.openCameraFront();
        // mHasFrontCamera becomes true as soon as a front-facing camera is found, even before its
        // open is tried, so the pass over all cameras runs only when no camera reports front
        // facing.
        if (!mHasFrontCamera) {
            this.openCamera(true);
        }

        try {

            // If neither pass opened a camera, mCamera is still null here; the resulting exception
            // goes to the catch, which releases and shows the error toast.
            this.mCamera.setPreviewDisplay(this.mSurfaceHolder);
            this.initCameraParameters();
            // The buffer is sized from mPreviewSize, so this must come after initCameraParameters
            // has set it.
            this.initPreviewCallbackData();
            addPreviewCallbackBuffer();

        } catch (Exception e) {

            releaseCamera();
            onOpenCameraError();
        }
    }

    public final void addPreviewCallbackBuffer() {
        if (mCamera != null) {
            this.mCamera.addCallbackBuffer(mPreviewCallbackData);
        }
    }

    /**
     * 打开摄像头
     *
     * @param openBack 是否允许打开非前置摄像头
     */
    public final void openCamera(boolean openBack) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Cameras are tried in id order and the first one that opens wins; a RuntimeException from
        // open moves on to the next id.
        for (int cameraId = 0; cameraId < numberOfCameras; ++cameraId) {

            Camera.getCameraInfo(cameraId, cameraInfo);
            boolean isFrontCamera = cameraInfo.facing == mCameraFacing;
            if (!openBack && !isFrontCamera) {
                continue;       // 不需要后置摄像头，直接跳过后置摄像头的打开
            }

            if (isFrontCamera) {
                mHasFrontCamera = true;
            }

            try {

                this.mCamera = Camera.open(cameraId);
                // The same CameraInfo object is refilled on each iteration; breaking right after
                // storing it keeps it describing the opened camera.
                mCameraInfo = cameraInfo;
                break;
            } catch (RuntimeException e) {

                e.printStackTrace();
                if (this.mCamera != null) {

                    this.mCamera.release();
                    this.mCamera = null;
                }
            }
        }
    }

    /**
     * 只开启前置摄像头
     */
    public final void openCameraFront() {
        openCamera(false);
    }

    public final void onOpenCameraError() {
        // 打开摄像头错误
        Toast.makeText(this.getContext().getApplicationContext(), "无法访问摄像头，没有权限或摄像头被占用", Toast.LENGTH_LONG).show();
        onErrorHappen();
    }

    public final void onErrorHappen() {
    }

    public final void releaseCamera() {
        if (this.mCamera != null) {
            // The frame callback is detached first, then the preview is stopped and the camera
            // released; nulling the field lets later null checks see that no camera is held.
            this.mCamera.setPreviewCallbackWithBuffer(null);
            this.mCamera.stopPreview();
            this.mCamera.release();
            this.mCamera = null;
        }
    }

    public final void initCameraParameters() {
        // The flag is set even when there is no camera, so onResume will still attempt an open.
        mIsCameraInit = true;
        if (this.mCamera == null) {
            return;
        }

        try {
            // This call also sets mDegrees, which calculateTextureTransform reads below, so it
            // must run first.
            this.mCamera.setDisplayOrientation(this.calculateCameraPreviewOrientation());

            // Sets mPreviewSize, which the transform below and initPreviewCallbackData both need.
            // It writes its own parameters, so the getParameters call after it already carries the
            // chosen size.
            setPreviewSize();

            Camera.Parameters parameters = this.mCamera.getParameters();

            // NV21 uses 12 bits per pixel, which is what the width * height * 3 / 2 buffer size
            // assumes.
            parameters.setPreviewFormat(ImageFormat.NV21);

            // 自动聚焦
            if (parameters.getSupportedFocusModes().contains(Camera
                    .Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters
                        .FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            // 自动曝光
            parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);

            // Only the scale (indices 0 and 4) and translation (indices 2 and 5) entries are
            // applied to the view. The matrix scales about the view's top-left corner, so the
            // view's pivot is put there too.
            Matrix matrix = calculateTextureTransform();
            float[] values = new float[9];
            matrix.getValues(values);
            this.setPivotX(0);
            this.setPivotY(0);
            this.setTranslationX(values[2]);
            this.setTranslationY(values[5]);
            this.setScaleX(values[0]);
            this.setScaleY(values[4]);
            invalidate();

            this.mCamera.setParameters(parameters);
            // 为Camera绑定buffer
            this.mCamera.setPreviewCallbackWithBuffer(this);
            this.mCamera.startPreview();
        } catch (Exception e) {
            // Any exception in the setup is printed and swallowed, so the preview stays unstarted
            // without onOpenCameraError being called.
            e.printStackTrace();
        }
    }

    public void setPreviewSize() {
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size size = calculatePerfectSize(parameters);
        this.mPreviewSize = new Size(size.width, size.height);
        parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
        this.mCamera.setParameters(parameters);
    }

    /**
     * Picks the supported size closest to the view: by height for a portrait or square view, by
     * width for a landscape one. The comparison is strict, so ties keep the earlier size. Example:
     * for a 720x720 view and sizes 1920x1080, 1280x720 and 640x480, the height gaps are 360, 0 and
     * 240, so 1280x720 wins. mViewSize must already be set by onSizeChanged.
     */
    public final Camera.Size calculatePerfectSize(Camera.Parameters parameters) {
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        Camera.Size bestSize = sizeList.get(0);
        boolean isNormalRotate = mViewSize.width <= mViewSize.height;
        for (Camera.Size s : sizeList) {
            if (isNormalRotate) {
                if (Math.abs(bestSize.height - mViewSize.height) > Math.abs(s.height - mViewSize.height)) {
                    bestSize = s;
                }
            } else {
                if (Math.abs(bestSize.width - mViewSize.width) > Math.abs(s.width - mViewSize.width)) {
                    bestSize = s;
                }
            }
        }
        return bestSize;
    }

    public int calculateCameraPreviewOrientation() {

        Camera.CameraInfo camInfo = this.mCameraInfo;
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context
                .WINDOW_SERVICE);
        // 手机旋转的角度
        int rotation = windowManager.getDefaultDisplay().getRotation();
        this.mDegrees = 0;
        // Display rotation codes 0 to 3 become 0, 90, 180 and 270 degrees.
        switch (rotation) {

            case 0:
                this.mDegrees = 0;
                break;
            case 1:
                this.mDegrees = 90;
                break;
            case 2:
                this.mDegrees = 180;
                break;
            case 3:
                this.mDegrees = 270;
        }

        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {

            // Example: a back camera with orientation 90 at rotation code 1 gives (90 − 90 + 360)
            // % 360 = 0.
            return (camInfo.orientation - this.mDegrees + 360) % 360;
        } else {

            // A front camera's preview is mirrored, so the sum is subtracted from 360. Example:
            // orientation 270 at rotation code 0 gives (360 − 270) % 360 = 90.
            return (360 - (camInfo.orientation + this.mDegrees) % 360) % 360;
        }
    }

    public final void initPreviewCallbackData() {

        if (this.mPreviewCallbackData == null) {

            // Example: a 1280x720 preview needs 921600 * 3 / 2 = 1,382,400 bytes. The array is
            // allocated only when null, so a later open reuses it.
            this.mPreviewCallbackData = new byte[this.mPreviewSize.width * this.mPreviewSize.height * 3 / 2];
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
    }


    public Matrix calculateTextureTransform() {
        // Width and height are swapped for 0 and 180 degrees, so the ratio compared below is that
        // of the preview as it appears on screen.
        float scaleW = mDegrees == 0 || mDegrees == 180 ? mPreviewSize.height : mPreviewSize.width;
        float scaleH = mDegrees == 0 || mDegrees == 180 ? mPreviewSize.width : mPreviewSize.height;
        float actualRatio = (float) mViewSize.width / mViewSize.height;
        float realRatio = scaleW / scaleH;

        float scaleX = 1f, scaleY = 1f;
        // Only one axis is stretched, by the ratio of the two aspect ratios, so the preview fills
        // the view undistorted and overflows on the other axis. Example: a 1280x720 preview at 0
        // degrees gives a ratio of 720 / 1280 = 0.5625; for a 720x720 view (ratio 1), scaleY = 1 /
        // 0.5625 ≈ 1.78 and scaleX stays 1.
        if (actualRatio < realRatio) {
            scaleX = realRatio / actualRatio;
        } else {
            scaleY = actualRatio / realRatio;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        // Recentres the scaled view: in that example the y offset is (720 − 1280) / 2 = −280 and
        // the x offset is 0.
        matrix.postTranslate((mViewSize.width - mViewSize.width * scaleX) / 2f, (mViewSize.height - mViewSize.height * scaleY) / 2f);
        return matrix;
    }

    public void onResume() {

        // Reopens only when the camera was set up before and has since been released, as onPause
        // does.
        if (this.mIsCameraInit && this.mCamera == null) {
            this.openCamera();
        }
    }

    public void onPause() {

        releaseCamera();
    }

    public void onDestroy() {

        if (this.mPreviewCallbackData != null) {
            // Dropping the buffer makes the next openCamera allocate a new one, sized from the
            // preview size current at that time.
            this.mPreviewCallbackData = null;
        }
    }
}
