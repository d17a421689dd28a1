/*
 * Holds one VideoElement for the whole process in an eagerly created instance, set and read
 * through static methods; each set replaces the previous element.
 */
package com.braravik.reader.media;

import com.braravik.reader.core.element.VideoElement;

public class VideoManager {

   private static final VideoManager ourInstance = new VideoManager();

    private VideoElement mVideoElement;

    public static VideoManager getInstance() {
        return ourInstance;
    }

    private VideoManager() {

    }
    public static void setVideoElement(VideoElement videoElement) {
        ourInstance.mVideoElement = videoElement;
    }

    public static VideoElement getVideoElement() {
        return ourInstance.mVideoElement;
    }
}
