// Stand-in for com.opentok.android.Session (OpenTok Android SDK): the registry serves only an old SDK.
// It keeps only the members the app calls. Connecting and publishing run no video: the listeners are
// called back on the main thread as the SDK would. The other side of the session (the movement
// analyser of the sit-to-stand test) is the stub server, at the host the system property
// "cyravex.host" names: publishing and each signal sent are posted to it, and the signals it answers
// are delivered to the signal listener after their "after-ms".
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private final Connection connection = new Connection();
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private ConnectionListener connectionListener;
    private boolean connected;

    /**
     * The API key and context are dropped, as this stub never authenticates or reaches the OpenTok
     * servers.
     */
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

    /**
     * The token is ignored and nothing is contacted, so connecting always succeeds:
     * onConnectionCreated and then onConnected are posted to the main thread, where the SDK can
     * fail and report through onError.
     */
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
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (connectionListener != null) {
                connectionListener.onConnectionDestroyed(this, connection);
            }
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /**
     * onStreamCreated fires inside this call, before publish returns, where the SDK reports the
     * stream later, once the server has created it.
     */
    public void publish(PublisherKit publisher) {
        if (publisher != null) {
            publisher.streamCreated(new Stream(sessionId));
            exchange("publish", new JSONObject());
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
        try {
            exchange("signals", new JSONObject().put("type", type).put("data", data));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Posts to the session's other side and delivers the signals it answers, each at its time. */
    private void exchange(String path, JSONObject body) {
        String host = System.getProperty("cyravex.host");
        if (host == null || host.isEmpty()) {
            return;
        }
        NETWORK.execute(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(host.replaceAll("/+$", "") + "/opentok/sessions/" + sessionId + "/" + path).openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                if (http.getResponseCode() != 200) {
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = http.getInputStream()) {
                    in.transferTo(bytes);
                }
                JSONArray signals = new JSONObject(bytes.toString("UTF-8")).getJSONArray("signals");
                for (int i = 0; i < signals.length(); i++) {
                    JSONObject signal = signals.getJSONObject(i);
                    String type = signal.getString("type");
                    String data = signal.getString("data");
                    handler.postDelayed(() -> {
                        if (connected && signalListener != null) {
                            signalListener.onSignalReceived(this, type, data, connection);
                        }
                    }, signal.optLong("after-ms"));
                }
            } catch (Exception e) {
                handler.post(() -> {
                    if (sessionListener != null) {
                        sessionListener.onError(this, new OpentokError(e.toString()));
                    }
                });
            }
        });
    }

    /**
     * Returns the session ID, whereas the SDK returns the ID of the issue it reports.
     */
    public String reportIssue() {
        return sessionId;
    }
}
