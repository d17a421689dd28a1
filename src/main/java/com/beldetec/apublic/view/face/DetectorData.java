package com.beldetec.apublic.view.face;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Result of one analysed preview frame.
 *
 * @param <T> type the proxy is declared with by its users
 */
public class DetectorData<T> {
    /**
     * How close the face is: the face width over the shorter side of the frame, 0..1; 0 when no
     * face was found.
     */
    private float distance;
    /**
     * Upright crop of the frame around the face (head included); null when no face was found.
     */
    private Bitmap faceBitmap;
    /**
     * Face rectangle in upright-frame coordinates; null when no face was found.
     */
    private RectF faceRect;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public Bitmap getFaceBitmap() {
        return faceBitmap;
    }

    public void setFaceBitmap(Bitmap faceBitmap) {
        this.faceBitmap = faceBitmap;
    }

    public RectF getFaceRect() {
        return faceRect;
    }

    public void setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
    }
}
