// Stand-in for the backend, used by the tests and the README's start command: messaging and help endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The player's conversations and the gazette, as ApiMessagingInterface declares them, and the
 * debug report of ApiHelpInterface. The seed's "messaging" key holds the staff ("users", each with
 * an id, a name and a type: pilot or insider), the gazette and the conversations; a conversation
 * lists its "participants" (player uids and staff ids), its messages (dates in microseconds,
 * authors by id) and each participant's last read date. Reports go to "debugReports". Refusals
 * answer 400, not 403: the app's OAuthManager signs the player out on any 403.
 */
final class MessagingHandlers {

    private static final String MESSAGING = "/player-api/2.0/messaging";
    private static final String GAZETTE_SCOPE = "gazette";
    private static final int MAX_MESSAGE_LENGTH = 1000;
    private static final long DELETE_WINDOW_MICROS = 60_000_000L;
    private static final Pattern TAG = Pattern.compile("@([\\w-]+)");

    private final State state;
    private long lastDate;

    private MessagingHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        MessagingHandlers h = new MessagingHandlers(s);
        r.get(MESSAGING, h::conversationsList);
        r.get(MESSAGING + "/conversation", h::conversation);
        r.get(MESSAGING + "/pinned", h::gazette);
        r.get(MESSAGING + "/conversation/messages", h::conversationMessages);
        r.get(MESSAGING + "/pinned/messages", h::gazetteMessages);
        r.get(MESSAGING + "/conversation/players", h::players);
        r.post(MESSAGING + "/conversation/lastread", h::lastRead);
        r.post(MESSAGING + "/message/reaction", h::reaction);
        r.post(MESSAGING + "/message", h::sendMessage);
        r.add("DELETE", MESSAGING + "/message/delete", h::deleteMessage);
        r.get(MESSAGING + "/unread", h::unread);
        r.post("/api/2.0/send-debug-report", h::debugReport);
    }

    // ApiModelConversationsList: the gazette and the open conversations are current, closed ones history.
    private Router.Reply conversationsList(Router.Request req) {
        String uid = uid(req);
        JsonArray current = new JsonArray();
        JsonArray history = new JsonArray();
        current.add(header(gazetteRecord(), uid));
        for (JsonObject conversation : conversationsOf(uid)) {
            (bool(conversation, "closed") ? history : current).add(header(conversation, uid));
        }
        JsonObject body = new JsonObject();
        body.add("current", current);
        body.add("history", history);
        return Router.Reply.json(body);
    }

    // ApiModelConversation with its newest message-count-limit messages.
    private Router.Reply conversation(Router.Request req) {
        String uid = uid(req);
        return Router.Reply.json(details(conversationFor(uid, req.query("id")), uid, limit(req, "message-count-limit")));
    }

    private Router.Reply gazette(Router.Request req) {
        String uid = uid(req);
        JsonObject body = details(gazetteRecord(), uid, limit(req, "message-count-limit"));
        readGazette(uid);
        return Router.Reply.json(body);
    }

    private Router.Reply conversationMessages(Router.Request req) {
        String uid = uid(req);
        return Router.Reply.json(page(conversationFor(uid, req.query("id")), uid, req));
    }

    private Router.Reply gazetteMessages(Router.Request req) {
        String uid = uid(req);
        JsonArray page = page(gazetteRecord(), uid, req);
        readGazette(uid);
        return Router.Reply.json(page);
    }

    // The app posts no read mark for the gazette: the player who fetches its messages has read them all.
    private void readGazette(String uid) {
        List<JsonObject> messages = newestFirst(gazetteRecord());
        if (!messages.isEmpty()) {
            long newest = messages.get(0).get("date").getAsLong();
            object(gazetteRecord(), "last-read").addProperty(uid, Math.max(lastRead(gazetteRecord(), uid), newest));
        }
    }

    // The other participants whose name contains the search text, at most limit of them.
    private Router.Reply players(Router.Request req) {
        String uid = uid(req);
        JsonObject conversation = conversationFor(uid, req.query("id"));
        String search = req.query("search") == null ? "" : req.query("search").toLowerCase(Locale.ROOT);
        int limit = limit(req, "limit");
        JsonArray users = new JsonArray();
        for (JsonElement participant : conversation.getAsJsonArray("participants")) {
            String id = participant.getAsString();
            String name = nameOf(id);
            if (!id.equals(uid) && !name.isEmpty() && name.toLowerCase(Locale.ROOT).contains(search) && users.size() < limit) {
                users.add(user(id));
            }
        }
        return Router.Reply.json(users);
    }

    // ApiModelMessagingUpdateLastReadPost: the date of the last message the player has seen.
    private Router.Reply lastRead(Router.Request req) {
        String uid = uid(req);
        JsonObject conversation = conversationFor(uid, req.required("id"));
        JsonElement index = req.body().get("index");
        if (index == null || !index.isJsonPrimitive() || !index.getAsJsonPrimitive().isNumber()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The index field is required.");
        }
        JsonObject lastRead = object(conversation, "last-read");
        long previous = lastRead.has(uid) ? lastRead.get(uid).getAsLong() : 0;
        lastRead.addProperty(uid, Math.max(previous, index.getAsLong()));
        return Router.Reply.empty();
    }

    // ApiModelMessagingReactionMessagePost: adds or removes the player's reaction of that type.
    private Router.Reply reaction(Router.Request req) {
        String uid = uid(req);
        String messageId = req.required("message-id");
        String type = req.required("type");
        if (!type.equals("like")) {
            throw new Router.Failure(400, "invalid-reaction", "Invalid request", "Unknown reaction type " + type + ".");
        }
        JsonElement active = req.body().get("active");
        if (active == null || !active.isJsonPrimitive() || !active.getAsJsonPrimitive().isBoolean()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The active field is required.");
        }
        JsonObject conversation = conversationWithMessage(uid, messageId);
        if (muted(conversation)) {
            throw new Router.Failure(400, "conversation-muted", "Not allowed", "This conversation is muted.");
        }
        JsonObject message = State.find(conversation.getAsJsonArray("messages"), "id", messageId, false);
        JsonArray reactions = array(message, "reactions");
        for (int i = reactions.size() - 1; i >= 0; i--) {
            JsonObject reaction = reactions.get(i).getAsJsonObject();
            if (reaction.get("user-id").getAsString().equals(uid) && reaction.get("type").getAsString().equals(type)) {
                reactions.remove(i);
            }
        }
        if (active.getAsBoolean()) {
            JsonObject reaction = new JsonObject();
            reaction.addProperty("user-id", uid);
            reaction.addProperty("type", type);
            reactions.add(reaction);
        }
        return Router.Reply.empty();
    }

    // ApiModelMessagingSendMessagePost: a text of 1 to 1000 characters in a writable conversation.
    private Router.Reply sendMessage(Router.Request req) {
        String uid = uid(req);
        JsonObject conversation = conversationFor(uid, req.required("id"));
        String text = req.required("message").trim();
        if (text.length() > MAX_MESSAGE_LENGTH) {
            throw new Router.Failure(400, "message-too-long", "Message too long", "A message has at most " + MAX_MESSAGE_LENGTH + " characters.");
        }
        if (bool(conversation, "read-only") || bool(conversation, "closed") || muted(conversation)) {
            throw new Router.Failure(400, "conversation-read-only", "Not allowed", "No message can be sent in this conversation.");
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("message", text);
        message.addProperty("date", nextDate());
        message.addProperty("author", uid);
        JsonArray mentioned = new JsonArray();
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            String id = matcher.group(1);
            if (contains(conversation.getAsJsonArray("participants"), id) && !contains(mentioned, id)) {
                mentioned.add(id);
            }
        }
        message.add("players", mentioned);
        message.add("reactions", new JsonArray());
        message.addProperty("censored", false);
        conversation.getAsJsonArray("messages").add(message);
        // What the player sends, the player has read.
        object(conversation, "last-read").addProperty(uid, message.get("date").getAsLong());
        return Router.Reply.empty();
    }

    // Only the author, within a minute of sending, in a conversation that is not muted.
    private Router.Reply deleteMessage(Router.Request req) {
        String uid = uid(req);
        String messageId = req.query("id");
        JsonObject conversation = conversationWithMessage(uid, messageId);
        JsonArray messages = conversation.getAsJsonArray("messages");
        JsonObject message = State.find(messages, "id", messageId, false);
        if (!message.get("author").getAsString().equals(uid)) {
            throw new Router.Failure(400, "not-author", "Not allowed", "Only its author can delete a message.");
        }
        if (nowMicros() - message.get("date").getAsLong() >= DELETE_WINDOW_MICROS || muted(conversation)) {
            throw new Router.Failure(400, "delete-too-late", "Not allowed", "This message can no longer be deleted.");
        }
        messages.remove(message);
        return Router.Reply.empty();
    }

    // ApiModelUnreadCount: messages of others after the player's last read date, over open conversations.
    private Router.Reply unread(Router.Request req) {
        String uid = uid(req);
        int count = 0;
        for (JsonObject conversation : conversationsOf(uid)) {
            if (!bool(conversation, "closed")) {
                count += unreadCount(conversation, uid);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", count);
        return Router.Reply.json(body);
    }

    // ApiModelDebugReport, from a signed-in player or not; a report names at least the device.
    private Router.Reply debugReport(Router.Request req) {
        JsonObject report = req.body().deepCopy();
        if (req.string("brand") == null || req.string("os_version") == null) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The brand and os_version fields are required.");
        }
        String uid = state.uidForAccessToken(req.bearer());
        report.addProperty("received-at", State.now());
        report.add("player", uid == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(uid));
        state.list("debugReports").add(report);
        return Router.Reply.empty();
    }

    // --- records ---

    private String uid(Router.Request req) {
        return StartHandlers.currentPlayer(state, req).get("uid").getAsString();
    }

    private JsonObject messaging() {
        return state.object("messaging");
    }

    private JsonObject gazetteRecord() {
        JsonObject gazette = object(messaging(), "gazette");
        gazette.addProperty("scope", GAZETTE_SCOPE);
        array(gazette, "messages");
        return gazette;
    }

    private List<JsonObject> conversationsOf(String uid) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : array(messaging(), "conversations")) {
            JsonObject conversation = element.getAsJsonObject();
            if (contains(conversation.getAsJsonArray("participants"), uid)) {
                result.add(conversation);
            }
        }
        return result;
    }

    private JsonObject conversationFor(String uid, String id) {
        if (id == null || id.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The id parameter is required.");
        }
        for (JsonObject conversation : conversationsOf(uid)) {
            if (conversation.get("id").getAsString().equals(id)) {
                return conversation;
            }
        }
        throw new Router.Failure(404, "conversation-not-found", "Not found", "No conversation " + id + " for this player.");
    }

    private JsonObject conversationWithMessage(String uid, String messageId) {
        if (messageId == null || messageId.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The message id is required.");
        }
        for (JsonObject conversation : conversationsOf(uid)) {
            if (State.find(conversation.getAsJsonArray("messages"), "id", messageId, false) != null) {
                return conversation;
            }
        }
        throw new Router.Failure(404, "message-not-found", "Not found", "No message " + messageId + " for this player.");
    }

    // --- bodies ---

    // ApiModelConversationHeader; the gazette has no id.
    private JsonObject header(JsonObject conversation, String uid) {
        JsonObject header = new JsonObject();
        copyCommon(conversation, header);
        header.addProperty("unread-count", unreadCount(conversation, uid));
        List<JsonObject> messages = newestFirst(conversation);
        header.add("last-message", messages.isEmpty() ? JsonNull.INSTANCE : message(conversation, messages.get(0), uid));
        return header;
    }

    // ApiModelConversation.
    private JsonObject details(JsonObject conversation, String uid, int limit) {
        JsonObject body = new JsonObject();
        copyCommon(conversation, body);
        body.addProperty("unread-count", unreadCount(conversation, uid));
        long lastRead = lastRead(conversation, uid);
        body.add("unread-timestamp", lastRead == 0 ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(lastRead));
        JsonArray messages = new JsonArray();
        for (JsonObject message : newestFirst(conversation)) {
            if (messages.size() == limit) {
                break;
            }
            messages.add(message(conversation, message, uid));
        }
        body.add("messages", messages);
        boolean gazette = GAZETTE_SCOPE.equals(conversation.get("scope").getAsString());
        body.addProperty("read-only", gazette || bool(conversation, "read-only") || bool(conversation, "closed"));
        body.add("muted", conversation.has("muted") ? conversation.get("muted") : JsonNull.INSTANCE);
        return body;
    }

    /**
     * Without an offset, the messages after index (newer ones, to refresh); with an offset, that
     * many messages before index (an older page). Newest first, like the conversation's messages.
     */
    private JsonArray page(JsonObject conversation, String uid, Router.Request req) {
        String rawIndex = req.query("index");
        long index;
        try {
            index = Long.parseLong(rawIndex);
        } catch (RuntimeException e) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The index parameter must be a date in microseconds.");
        }
        String rawOffset = req.query("offset");
        JsonArray result = new JsonArray();
        if (rawOffset == null || rawOffset.isBlank()) {
            for (JsonObject message : newestFirst(conversation)) {
                if (message.get("date").getAsLong() > index) {
                    result.add(message(conversation, message, uid));
                }
            }
            return result;
        }
        int offset = parseLimit(rawOffset, "offset");
        for (JsonObject message : newestFirst(conversation)) {
            if (message.get("date").getAsLong() < index && result.size() < offset) {
                result.add(message(conversation, message, uid));
            }
        }
        return result;
    }

    // ApiModelMessage; the requester's own messages are "me".
    private JsonObject message(JsonObject conversation, JsonObject stored, String uid) {
        JsonObject message = new JsonObject();
        message.add("id", stored.get("id"));
        message.add("message", stored.get("message"));
        message.add("date", stored.get("date"));
        String author = stored.get("author").getAsString();
        message.add("author", user(author));
        message.addProperty("author-type", author.equals(uid) ? "me" : typeOf(author));
        JsonElement origin = stored.get("origin");
        if (origin != null && origin.isJsonPrimitive()) {
            JsonObject originMessage = State.find(conversation.getAsJsonArray("messages"), "id", origin.getAsString(), false);
            if (originMessage != null) {
                JsonObject copy = originMessage.deepCopy();
                copy.remove("origin");
                message.add("origin", message(conversation, copy, uid));
            }
        }
        message.add("reactions", array(stored, "reactions").deepCopy());
        JsonArray players = new JsonArray();
        for (JsonElement id : array(stored, "players")) {
            players.add(user(id.getAsString()));
        }
        message.add("players", players);
        message.addProperty("censored", bool(stored, "censored"));
        return message;
    }

    private void copyCommon(JsonObject conversation, JsonObject body) {
        for (String key : new String[]{"id", "scope", "title", "context", "illustration"}) {
            if (conversation.has(key)) {
                body.add(key, conversation.get(key));
            }
        }
    }

    // ApiModelUser; a deleted account keeps its id with an empty name.
    private JsonObject user(String id) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", nameOf(id));
        return user;
    }

    private String nameOf(String id) {
        JsonObject staff = State.find(array(messaging(), "users"), "id", id, false);
        if (staff != null) {
            return staff.get("name").getAsString();
        }
        JsonObject player = state.playerByUid(id);
        if (player == null) {
            return "";
        }
        return player.get("firstname").getAsString() + " " + player.get("lastname").getAsString().charAt(0) + ".";
    }

    private String typeOf(String id) {
        JsonObject staff = State.find(array(messaging(), "users"), "id", id, false);
        return staff == null ? "player" : staff.get("type").getAsString();
    }

    private int unreadCount(JsonObject conversation, String uid) {
        long lastRead = lastRead(conversation, uid);
        int count = 0;
        for (JsonElement element : array(conversation, "messages")) {
            JsonObject message = element.getAsJsonObject();
            if (!message.get("author").getAsString().equals(uid) && message.get("date").getAsLong() > lastRead) {
                count++;
            }
        }
        return count;
    }

    private long lastRead(JsonObject conversation, String uid) {
        JsonObject lastRead = object(conversation, "last-read");
        return lastRead.has(uid) ? lastRead.get(uid).getAsLong() : 0;
    }

    private static List<JsonObject> newestFirst(JsonObject conversation) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : array(conversation, "messages")) {
            messages.add(element.getAsJsonObject());
        }
        messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("date").getAsLong()).reversed());
        return messages;
    }

    private static boolean muted(JsonObject conversation) {
        JsonElement muted = conversation.get("muted");
        return muted != null && muted.isJsonPrimitive() && !muted.getAsString().isEmpty();
    }

    /** A strictly increasing date in microseconds, so two messages never share a paging index. */
    private synchronized long nextDate() {
        lastDate = Math.max(nowMicros(), lastDate + 1);
        return lastDate;
    }

    private static long nowMicros() {
        return System.currentTimeMillis() * 1000;
    }

    private static int limit(Router.Request req, String name) {
        return parseLimit(req.query(name), name);
    }

    private static int parseLimit(String raw, String name) {
        try {
            int value = Integer.parseInt(raw);
            if (value > 0) {
                return value;
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Router.Failure(400, "missing-field", "Invalid request", "The " + name + " parameter must be a positive number.");
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) {
            return false;
        }
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonObject()) {
            object.add(key, new JsonObject());
        }
        return object.getAsJsonObject(key);
    }
}
