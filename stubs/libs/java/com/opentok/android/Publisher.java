// Stand-in for com.opentok.android.Publisher (OpenTok Android SDK): the registry serves only an old SDK.
// It keeps only the members the app calls; the camera settings are kept but nothing is captured.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    public enum CameraCaptureResolution { LOW, MEDIUM, HIGH }

    public enum CameraCaptureFrameRate { FPS_30, FPS_15, FPS_7, FPS_1 }

    public static class Builder {
        private final Context context;
        private CameraCaptureResolution resolution = CameraCaptureResolution.MEDIUM;
        private CameraCaptureFrameRate frameRate = CameraCaptureFrameRate.FPS_30;
        private boolean audioTrack = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder resolution(CameraCaptureResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder frameRate(CameraCaptureFrameRate frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder audioTrack(boolean audioTrack) {
            this.audioTrack = audioTrack;
            return this;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }

    protected Publisher(Context context) {
        super(context);
    }
}
