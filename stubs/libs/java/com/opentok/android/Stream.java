// Stand-in for com.opentok.android.Stream (OpenTok Android SDK): the registry serves only an old SDK.
package com.opentok.android;

public class Stream {
    private final String streamId;

    Stream(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return "Stream(" + streamId + ")";
    }
}
