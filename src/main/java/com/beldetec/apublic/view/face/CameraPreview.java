/*
 * The preview starts when setCamera or surfaceCreated, whichever comes second, finds both a camera
 * and a ready surface. surfaceChanged restarts it for the new surface and surfaceDestroyed stops
 * it. Neither releases the camera; DetectorProxy opens and frees it. The face outline is set from
 * the detector's worker thread and drawn in onDraw.
 */
package com.beldetec.apublic.view.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Surface showing the preview of the camera opened by {@link DetectorProxy}. The preview starts as
 * soon as both the camera is set and the surface exists; it can outline the detected face.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    /**
     * DetectorProxy opens and releases this camera; this view only starts and stops its preview.
     */
    private Camera camera;
    private boolean surfaceReady;
    /**
     * onDraw reads this once into a local, so a concurrent change to null cannot fall between the
     * check and the draw.
     */
    private RectF faceRect;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        // SurfaceView skips onDraw by default; without this the outline would never appear.
        setWillNotDraw(false);
    }

    /**
     * The open camera shown here, or null while closed.
     */
    public Camera getCamera() {
        return camera;
    }

    void setCamera(Camera camera) {
        // Returning here avoids restarting the preview for the same camera. A null camera only
        // clears the reference; closeCamera has already stopped the preview.
        if (this.camera == camera) {
            return;
        }
        this.camera = camera;
        if (camera != null && surfaceReady) {
            startPreview();
        }
    }

    /**
     * Face outline in this view's coordinates; null removes it. Callable from any thread.
     */
    void setFaceRect(RectF rect) {
        faceRect = rect;
        postInvalidate();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPreview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        try {
            // The preview is stopped before it is pointed at the changed surface again.
            camera.stopPreview();
        } catch (RuntimeException e) {
            Log.e(TAG, "stopPreview failed", e);
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that a later setCamera waits for the next surfaceCreated instead of drawing
        // onto a dead surface.
        surfaceReady = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stopPreview failed", e);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = faceRect;
        if (rect != null) {
            canvas.drawRect(rect, rectPaint);
        }
    }
}
