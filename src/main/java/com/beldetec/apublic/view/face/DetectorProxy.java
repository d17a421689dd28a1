/*
 * detector() starts a worker thread and openCamera() picks, configures and attaches a camera;
 * closeCamera() and release() undo each. Frames are dropped until detector() has run. The preview
 * callback clones a frame and posts it to the worker only while no analysis is pending, so at most
 * one frame is queued or processed. The worker turns it into an upright bitmap and finds one face.
 * It fills a DetectorData with distance, rect and head crop, may pass the rect to the preview, and
 * calls the listener on the worker thread.
 */
package com.beldetec.apublic.view.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Opens a camera into a {@link CameraPreview} and looks for a face in its preview frames
 * (android.media.FaceDetector, one face), reporting every analysed frame to the listener. Frames
 * arriving while one is being analysed are skipped.
 */
@SuppressWarnings("deprecation")
public class DetectorProxy<T> {

    private static final String TAG = "DetectorProxy";

    private final CameraPreview preview;
    /**
     * A lower bound on the preview size choice; with the builder's default of 0 only the view's
     * size counts.
     */
    private final long minCameraPixels;
    private final boolean backCamera;
    private final IDataListener<T> listener;
    private final boolean drawFaceRect;

    private Camera camera;
    /**
     * Degrees clockwise that turn a raw frame upright; onFrame copies it into each posted task.
     */
    private int frameRotation;
    /**
     * True for a front camera, whose preview is shown mirrored, so view rects are flipped
     * horizontally.
     */
    private boolean mirrored;
    private HandlerThread workThread;
    private Handler workHandler;
    /**
     * Written on the caller's thread and read on the camera callback and worker threads, hence
     * volatile.
     */
    private volatile boolean detecting;
    /**
     * True from the moment a frame is posted until its task ends; the camera callback drops frames
     * meanwhile.
     */
    private volatile boolean busy;

    private DetectorProxy(CameraPreview preview, long minCameraPixels, boolean backCamera,
                          IDataListener<T> listener, boolean drawFaceRect) {
        this.preview = preview;
        this.minCameraPixels = minCameraPixels;
        this.backCamera = backCamera;
        this.listener = listener;
        this.drawFaceRect = drawFaceRect;
    }

    /**
     * Starts analysing frames (on a worker thread); frames flow once the camera is open.
     */
    public void detector() {
        // A second call is ignored, so only one worker exists until release().
        if (workThread != null) {
            return;
        }
        workThread = new HandlerThread("face-detector");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
        detecting = true;
    }

    /**
     * Opens the chosen camera (the first one when the device lacks it) and shows it in the
     * preview.
     */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            Log.e(TAG, "no camera");
            return;
        }
        int wanted = backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Stays 0 when no camera faces the wanted way, so the first camera is used.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        // Reloads info for the chosen id, because after a failed search it still holds the last
        // camera checked.
        Camera.getCameraInfo(id, info);
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + id + " failed", e);
            camera = null;
            return;
        }
        Camera.Parameters params = camera.getParameters();
        // Before layout the preview view's size is 0, so minCameraPixels is then the only bound.
        Camera.Size size = choosePreviewSize(params.getSupportedPreviewSizes());
        if (size != null) {
            params.setPreviewSize(size.width, size.height);
        }
        // analyse decodes frames as NV21, so this format must match.
        params.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(params);

        int degrees = displayDegrees(preview.getContext());
        mirrored = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (mirrored) {
            // Example: a front sensor at 270 on a display rotated 90 gives frameRotation 0 and
            // display orientation 0. A back sensor at 90 on an unrotated display gives 90 for
            // both.
            frameRotation = (info.orientation + degrees) % 360;
            camera.setDisplayOrientation((360 - frameRotation) % 360);
        } else {
            frameRotation = (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(frameRotation);
        }
        // The worker reads the frame after this callback returns, hence the clone in onFrame.
        camera.setPreviewCallback(this::onFrame);
        preview.setCamera(camera);
    }

    /**
     * Stops the preview and frees the camera.
     */
    public void closeCamera() {
        if (camera == null) {
            return;
        }
        // The callback is removed first so no frame arrives while the camera stops or after it is
        // released.
        camera.setPreviewCallback(null);
        try {
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopPreview failed", e);
        }
        // The preview forgets the camera before release, so its surface callbacks never touch a
        // released camera.
        preview.setCamera(null);
        camera.release();
        camera = null;
    }

    /**
     * Stops analysing frames and ends the worker thread; a frame being analysed finishes first.
     */
    public void release() {
        // Cleared before quitting: a queued task then skips analyse, and a running one skips the
        // listener.
        detecting = false;
        if (workThread != null) {
            // quitSafely lets a running task finish before the looper ends.
            workThread.quitSafely();
            workThread = null;
            workHandler = null;
        }
        if (drawFaceRect) {
            preview.setFaceRect(null);
        }
    }

    /**
     * The smallest size with at least minCameraPixels pixels and at least as many as the preview
     * view shows; the largest size when none is that big.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Example: a 1080x1920 view (2,073,600 px) with minCameraPixels 300,000 needs 2,073,600.
        // Among 1280x720, 1920x1080 and 3840x2160 that picks 1920x1080.
        long minPixels = Math.max(minCameraPixels, (long) preview.getWidth() * preview.getHeight());
        Camera.Size best = null;
        Camera.Size largest = sizes.get(0);
        for (Camera.Size s : sizes) {
            long pixels = (long) s.width * s.height;
            if (pixels > (long) largest.width * largest.height) {
                largest = s;
            }
            if (pixels >= minPixels && (best == null || pixels < (long) best.width * best.height)) {
                best = s;
            }
        }
        // The largest size is the fallback when no size reaches minPixels.
        return best != null ? best : largest;
    }

    private static int displayDegrees(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the display counts as unrotated.
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void onFrame(byte[] data, Camera cam) {
        Handler handler = workHandler;
        // A frame is dropped while detection is off, while one is pending, before a worker exists,
        // or without data.
        if (!detecting || busy || handler == null || data == null) {
            return;
        }
        Camera.Size size;
        try {
            // The size is read per frame; if the camera is being released this throws and the
            // frame is skipped.
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        // Captured now so the task uses the rotation in force when the frame arrived.
        final int rotation = frameRotation;
        final byte[] frame = data.clone();
        // Set before posting, so the next callback already sees it and skips.
        busy = true;
        handler.post(() -> {
            try {
                if (detecting) {
                    analyse(frame, width, height, rotation);
                }
            } finally {
                // Reset even when analyse returns early, so the next frame can be taken.
                busy = false;
            }
        });
    }

    private void analyse(byte[] nv21, int width, int height, int rotation) {
        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // NV21 reaches a Bitmap via a JPEG round trip at quality 90. On failure the frame is
        // dropped without calling the listener.
        if (!yuv.compressToJpeg(new Rect(0, 0, width, height), 90, jpeg)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 means the decoded frame often already suits FaceDetector without a copy.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size(), options);
        if (frame == null) {
            return;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap upright = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
            // createBitmap may return the source itself, which must then stay alive.
            if (upright != frame) {
                frame.recycle();
            }
            frame = upright;
        }
        // FaceDetector needs an RGB_565 bitmap of even width.
        Bitmap detectBitmap = frame;
        // Clearing the low bit rounds down to even, e.g. 481 becomes 480.
        int evenWidth = frame.getWidth() & ~1;
        if (frame.getConfig() != Bitmap.Config.RGB_565 || evenWidth != frame.getWidth()) {
            Bitmap cut = Bitmap.createBitmap(frame, 0, 0, evenWidth, frame.getHeight());
            // copy always yields a new bitmap, so detectBitmap differs from frame on this path and
            // is freed below.
            detectBitmap = cut.copy(Bitmap.Config.RGB_565, false);
            if (cut != frame) {
                cut.recycle();
            }
        }
        // One slot, matching the detector's limit of one face.
        FaceDetector.Face[] faces = new FaceDetector.Face[1];
        int found = new FaceDetector(detectBitmap.getWidth(), detectBitmap.getHeight(), 1)
                .findFaces(detectBitmap, faces);
        // Only the detection copy is freed; the upright frame is still needed for the crop.
        if (detectBitmap != frame) {
            detectBitmap.recycle();
        }

        DetectorData<T> data = new DetectorData<>();
        if (found > 0 && faces[0] != null) {
            PointF mid = new PointF();
            faces[0].getMidPoint(mid);
            float eyes = faces[0].eyesDistance();
            int fw = frame.getWidth();
            int fh = frame.getHeight();
            // Example: mid point (200,300) and eye distance 40 give (160,260)-(240,360), an 80x100
            // face.
            RectF face = new RectF(mid.x - eyes, mid.y - eyes, mid.x + eyes, mid.y + eyes * 1.5f);
            data.setFaceRect(face);
            // With that face in a 480x640 frame: 80 / 480 ≈ 0.17.
            data.setDistance(Math.min(1f, face.width() / Math.min(fw, fh)));
            // Head crop: the face grown by half its size on every side, kept inside the frame.
            int left = clamp(face.left - face.width() / 2, fw);
            // Continuing the example: left 120, top 210, right 280, bottom 410, a 160x200 crop.
            int top = clamp(face.top - face.height() / 2, fh);
            int right = clamp(face.right + face.width() / 2, fw);
            int bottom = clamp(face.bottom + face.height() / 2, fh);
            // A face lying outside the frame clamps to an empty box, and then no crop is set.
            if (right > left && bottom > top) {
                data.setFaceBitmap(Bitmap.createBitmap(frame, left, top, right - left, bottom - top));
            }
            if (drawFaceRect) {
                preview.setFaceRect(toViewRect(face, fw, fh));
            }
        } else if (drawFaceRect) {
            preview.setFaceRect(null);
        }
        // The frame is kept only when the crop is the same object, which can happen when it covers
        // the whole frame.
        if (data.getFaceBitmap() != frame) {
            frame.recycle();
        }
        // Checked again because release() may have run during analysis.
        if (detecting && listener != null) {
            listener.onDetectorData(data);
        }
    }

    private static int clamp(float v, int max) {
        // Limits v to 0..max and truncates: -12.5 gives 0 and 500.7 with max 480 gives 480.
        return (int) Math.max(0, Math.min(max, v));
    }

    private RectF toViewRect(RectF face, int frameWidth, int frameHeight) {
        // Each axis is scaled on its own; a 480x640 frame in a 1080x1440 view gives 2.25 for both.
        float sx = preview.getWidth() / (float) frameWidth;
        float sy = preview.getHeight() / (float) frameHeight;
        RectF rect = new RectF(face.left * sx, face.top * sy, face.right * sx, face.bottom * sy);
        if (mirrored) {
            float w = preview.getWidth();
            // Mirrors across the view's width: left 100 and right 300 in a 1080-wide view become
            // 780 and 980.
            rect.set(w - rect.right, rect.top, w - rect.left, rect.bottom);
        }
        return rect;
    }

    /**
     * Builds a proxy for one preview; the back camera is used unless useFrontCamera() is called.
     */
    public static class Builder {
        private final CameraPreview preview;
        private long minCameraPixels;
        private boolean backCamera = true;
        /**
         * Typed as Object so that build() can return DetectorProxy<Object>.
         */
        private IDataListener<Object> listener;
        private boolean drawFaceRect;

        public Builder(CameraPreview preview) {
            this.preview = preview;
        }

        /**
         * Fewest pixels the chosen preview size may have.
         */
        public Builder setMinCameraPixels(long minCameraPixels) {
            this.minCameraPixels = minCameraPixels;
            return this;
        }

        public Builder useBackCamera() {
            backCamera = true;
            return this;
        }

        public Builder useFrontCamera() {
            backCamera = false;
            return this;
        }

        public Builder setDataListener(IDataListener<Object> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Whether the preview outlines the detected face.
         */
        public Builder setDrawFaceRect(boolean drawFaceRect) {
            this.drawFaceRect = drawFaceRect;
            return this;
        }

        public DetectorProxy<Object> build() {
            return new DetectorProxy<>(preview, minCameraPixels, backCamera, listener, drawFaceRect);
        }
    }
}
