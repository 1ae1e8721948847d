// Stand-in for com.opentok.android.Session (OpenTok Android SDK): the registry serves only an old SDK.
// It keeps only the members the app calls. Connecting and publishing run no network or video: the
// listeners are called back on the main thread as the SDK would.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private final Connection connection = new Connection();
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private ConnectionListener connectionListener;
    private boolean connected;

    protected Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        this.signalListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public void connect(String token) {
        handler.post(() -> {
            connected = true;
            if (connectionListener != null) {
                connectionListener.onConnectionCreated(this, connection);
            }
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        handler.post(() -> {
            if (connectionListener != null) {
                connectionListener.onConnectionDestroyed(this, connection);
            }
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    public void publish(PublisherKit publisher) {
        if (publisher != null) {
            publisher.streamCreated(new Stream(sessionId));
        }
    }

    public void unpublish(PublisherKit publisher) {
        if (publisher != null) {
            publisher.streamDestroyed();
        }
    }

    /** Signals go to every connection of the session; this stand-in's session has only this one. */
    public void sendSignal(String type, String data) {
        if (!connected) {
            return;
        }
        handler.post(() -> {
            if (signalListener != null) {
                signalListener.onSignalReceived(this, type, data, connection);
            }
        });
    }

    public String reportIssue() {
        return sessionId;
    }
}
