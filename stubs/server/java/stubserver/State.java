// Stand-in for the backend, used by the tests and the README's start command: in-memory state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend's data, held as the JSON tree read from seed.json, plus the issued tokens. Each part
 * keeps its records under its own top-level key (players, accessCodes, sessions, games...).
 */
public final class State {

    /** An access token's owner and expiry (epoch seconds), and the refresh token issued with it. */
    private record Grant(String uid, long expires, String refreshToken) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path seedPath;
    private JsonObject data;
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    State(Path seedPath) {
        this.seedPath = seedPath;
        reset();
    }

    /** Reloads the seed and forgets every issued token. */
    public synchronized void reset() {
        data = JsonParser.parseString(readSeed()).getAsJsonObject();
        accessTokens.clear();
        refreshTokens.clear();
    }

    private String readSeed() {
        try {
            if (Files.isRegularFile(seedPath)) {
                return Files.readString(seedPath);
            }
            try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in == null) {
                    throw new IOException("seed not found: " + seedPath.toAbsolutePath());
                }
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject data() {
        return data;
    }

    /** The array under key, created empty when the seed has none. */
    public JsonArray list(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The object under key, created empty when the seed has none. */
    public JsonObject object(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    public JsonObject playerByUid(String uid) {
        return find(list("players"), "uid", uid, false);
    }

    public JsonObject playerByEmail(String email) {
        return find(list("players"), "email", email, true);
    }

    /** The first object of array whose string field equals value, or null. */
    public static JsonObject find(JsonArray array, String field, String value, boolean ignoreCase) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array) {
            JsonElement candidate = element.getAsJsonObject().get(field);
            if (candidate != null && candidate.isJsonPrimitive()
                    && (ignoreCase ? candidate.getAsString().equalsIgnoreCase(value) : candidate.getAsString().equals(value))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new access and refresh token pair for the player, shaped as the app's OAuthTokens. */
    public JsonObject issueTokens(String uid) {
        String refreshToken = randomToken();
        refreshTokens.put(refreshToken, uid);
        return tokenPair(uid, refreshToken);
    }

    /** A new access token for a known refresh token (which stays valid), or null. */
    public JsonObject refresh(String refreshToken) {
        String uid = refreshToken == null ? null : refreshTokens.get(refreshToken);
        return uid == null || playerByUid(uid) == null ? null : tokenPair(uid, refreshToken);
    }

    /** The uid owning a known, unexpired access token, or null. */
    public String uidForAccessToken(String accessToken) {
        Grant grant = accessToken == null ? null : accessTokens.get(accessToken);
        return grant == null || grant.expires <= now() ? null : grant.uid;
    }

    /** Ends the session of this access token: it and its refresh token stop working. */
    public void revoke(String accessToken) {
        Grant grant = accessTokens.remove(accessToken);
        if (grant != null) {
            refreshTokens.remove(grant.refreshToken);
            accessTokens.values().removeIf(other -> other.refreshToken.equals(grant.refreshToken));
        }
    }

    /** Ends every session of the player. */
    public void revokeAll(String uid) {
        accessTokens.values().removeIf(grant -> grant.uid.equals(uid));
        refreshTokens.values().removeIf(uid::equals);
    }

    private JsonObject tokenPair(String uid, String refreshToken) {
        JsonObject auth = object("auth");
        long lifetime = auth.has("accessTokenSeconds") ? auth.get("accessTokenSeconds").getAsLong() : 3600;
        long issuedAt = now();
        String accessToken = accessJwt(uid, issuedAt, issuedAt + lifetime);
        accessTokens.put(accessToken, new Grant(uid, issuedAt + lifetime, refreshToken));
        JsonObject pair = new JsonObject();
        pair.addProperty("access_token", accessToken);
        pair.addProperty("refresh_token", refreshToken);
        return pair;
    }

    /**
     * The app decodes the access token as a JWT and reads "exp" and "iat", so the token is an
     * HS256 JWT signed with the seed's auth.jwtSecret; "sub" and "username" name the player.
     */
    private String accessJwt(String uid, long issuedAt, long expires) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", uid);
        JsonObject player = playerByUid(uid);
        claims.addProperty("username", player == null ? uid : player.get("email").getAsString());
        claims.addProperty("iat", issuedAt);
        claims.addProperty("exp", expires);
        claims.addProperty("jti", randomToken());
        String unsigned = base64Url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        JsonElement secret = object("auth").get("jwtSecret");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((secret == null ? "stub-secret" : secret.getAsString()).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return unsigned + "." + base64Url(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return base64Url(bytes);
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
