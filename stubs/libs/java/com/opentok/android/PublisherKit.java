// Stand-in for com.opentok.android.PublisherKit (OpenTok Android SDK): the registry serves only an old SDK.
// It keeps only the members the app calls; no camera is captured and nothing is streamed.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final View view;
    private PublisherListener publisherListener;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    private Stream stream;

    protected PublisherKit(Context context) {
        // The SDK's view renders the captured camera video; this stub's is a plain blank View.
        this.view = new View(context);
    }

    public View getView() {
        return view;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishVideo() {
        return publishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public void onStop() {
    }

    void streamCreated(Stream stream) {
        this.stream = stream;
        if (publisherListener != null) {
            publisherListener.onStreamCreated(this, stream);
        }
    }

    void streamDestroyed() {
        Stream old = stream;
        stream = null;
        if (old != null && publisherListener != null) {
            publisherListener.onStreamDestroyed(this, old);
        }
    }
}
