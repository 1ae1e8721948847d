// Stand-in for the backend, used by the tests and the README's start command: agenda endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Agenda, sessions with registration, the dashboard, prescription upload and program registration
 * by code, as ApiApaInterface, AgendaService and ApiApacoConnectInterface declare them.
 *
 * Seed data: "programCatalog" holds the programs a code opens (code, name, organization, ticket
 * counts, whether a prescription is needed); "programs" holds each player's enrollments
 * (player-uid, catalog-id, state, prescription); "sessions" holds the group sessions, dated
 * relative to today (start-offset-days, start-time in UTC), with their catalog ids, capacity and
 * the uids of the registered players.
 */
final class AgendaHandlers {

    private static final String APACO = "/api/2.0/apaco";

    /** Error code the app compares against when a program code is a games code (AgendaViewModel). */
    private static final String GAME_CODE = "c5810d8b-775b-401d-bf77-c2360c51b3a8";
    /** Error code the app compares against when a registration limit is reached (SessionViewModel). */
    private static final String LIMIT_REACHED = "66310b7e-8ae9-423d-80e6-107b332e6f55";

    /** Enrollment states whose sessions a player may book. */
    private static final String[] BOOKING_STATES = {"in-participation", "following"};

    private static final long DAY = 86400;

    private final State state;

    private AgendaHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        AgendaHandlers h = new AgendaHandlers(s);
        r.get(APACO + "/agenda", h::agenda);
        r.get(APACO + "/session", h::session);
        r.post(APACO + "/session/register", h::registerSession);
        r.post(APACO + "/session/unregister", h::unregisterSession);
        r.get(APACO + "/dashboard", h::dashboard);
        r.post(APACO + "/programs/prescription/documents/upload", h::uploadPrescription);
        r.post(APACO + "/register", h::registerProgram);
    }

    // ApiModelAgenda. A player with no enrollment may add a program; the calendar holds the
    // sessions of the programs the player may book that have not ended.
    private Router.Reply agenda(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonArray enrollments = enrollments(uid);
        JsonArray programs = new JsonArray();
        for (JsonElement e : enrollments) {
            programs.add(programBody(e.getAsJsonObject()));
        }
        JsonArray calendar = new JsonArray();
        JsonArray future = new JsonArray();
        JsonArray passed = new JsonArray();
        long now = State.now();
        for (JsonElement e : state.list("sessions")) {
            JsonObject session = e.getAsJsonObject();
            boolean registered = isAttendee(session, uid);
            boolean ended = end(session) <= now;
            if (registered) {
                (ended ? passed : future).add(sessionBody(session, uid));
            }
            if (!ended && !bookingPrograms(session, uid).isEmpty()) {
                calendar.add(sessionBody(session, uid));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("can-add-program", enrollments.isEmpty());
        body.add("programs", programs);
        body.add("calendar", calendar);
        body.add("passed-registered", passed);
        body.add("future-registered", future);
        body.add("contact-url", state.object("agendaSettings").get("contact-url"));
        return Router.Reply.json(body);
    }

    // ApiModelSessionDetails of ?id=; the limits are those of the first program the player books with.
    private Router.Reply session(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonObject session = sessionById(req.query("id"));
        JsonArray programIds = bookingPrograms(session, uid);
        JsonObject body = sessionBody(session, uid);
        body.add("program-ids", programIds);
        body.add("description", session.get("description"));
        body.add("intensity", session.get("intensity"));
        body.add("tags", orEmpty(session.get("tags")));
        body.addProperty("unregistrations-open", isAttendee(session, uid) && State.now() < start(session));
        body.addProperty("duration", session.get("duration").getAsInt());
        body.addProperty("places-remaining", placesRemaining(session));
        JsonArray attendees = new JsonArray();
        for (JsonElement a : orEmpty(session.get("attendees"))) {
            JsonObject attendee = state.playerByUid(a.getAsString());
            if (attendee != null) {
                attendees.add(attendee.get("firstname").getAsString() + " " + attendee.get("lastname").getAsString().charAt(0) + ".");
            }
        }
        body.add("attendees", attendees);
        body.add("session-url", session.get("session-url"));
        body.add("replay-url", session.get("replay-url"));
        JsonObject program = programIds.isEmpty() ? null : enrollment(uid, programIds.get(0).getAsString());
        body.addProperty("weekly-limit-reached", program != null && weeklyLimitReached(program, uid, start(session)));
        body.addProperty("program-limit-reached", program != null && programLimitReached(program, uid));
        body.addProperty("status", status(session));
        body.add("attachments", orEmpty(session.get("attachments")));
        body.addProperty("requires-emergency-information", flag(session, "requires-emergency-information")
                && (!player.has("emergency-contact") || player.get("emergency-contact").isJsonNull()));
        body.addProperty("requires-valid-qaap", flag(session, "requires-valid-qaap") && !flag(player, "valid-qaap"));
        return Router.Reply.json(body);
    }

    // ApiModelSessionRegister: books a place with one of the player's programs.
    private Router.Reply registerSession(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonObject session = sessionById(req.required("id"));
        String programId = req.required("program-id");
        if (!contains(bookingPrograms(session, uid), programId)) {
            throw new Router.Failure(400, "program-not-allowed", "Registration impossible", "This session is not open to this program.");
        }
        if (isAttendee(session, uid)) {
            throw new Router.Failure(409, "already-registered", "Already registered", "You are already registered for this session.");
        }
        if (State.now() >= start(session)) {
            throw new Router.Failure(400, "session-started", "Registration closed", "This session has already started.");
        }
        if (placesRemaining(session) == 0) {
            throw new Router.Failure(400, "session-full", "Session full", "There are no places left in this session.");
        }
        JsonObject program = enrollment(uid, programId);
        if (weeklyLimitReached(program, uid, start(session)) || programLimitReached(program, uid)) {
            throw new Router.Failure(400, LIMIT_REACHED, "Limit reached", "You have used all the sessions your program allows.");
        }
        JsonArray attendees = orEmpty(session.get("attendees"));
        attendees.add(uid);
        session.add("attendees", attendees);
        JsonObject booking = new JsonObject();
        booking.addProperty("session-id", session.get("id").getAsString());
        booking.addProperty("player-uid", uid);
        booking.addProperty("program-id", programId);
        state.list("sessionBookings").add(booking);
        return Router.Reply.empty();
    }

    // ApiModelSessionUnregister: frees the place while the session has not started.
    private Router.Reply unregisterSession(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonObject session = sessionById(req.required("id"));
        if (!isAttendee(session, uid)) {
            throw new Router.Failure(400, "not-registered", "Not registered", "You are not registered for this session.");
        }
        if (State.now() >= start(session)) {
            throw new Router.Failure(400, "unregistrations-closed", "Too late", "This session has already started.");
        }
        JsonArray attendees = session.getAsJsonArray("attendees");
        for (int i = attendees.size() - 1; i >= 0; i--) {
            if (attendees.get(i).getAsString().equals(uid)) {
                attendees.remove(i);
            }
        }
        JsonArray bookings = state.list("sessionBookings");
        for (int i = bookings.size() - 1; i >= 0; i--) {
            JsonObject booking = bookings.get(i).getAsJsonObject();
            if (booking.get("player-uid").getAsString().equals(uid)
                    && booking.get("session-id").getAsString().equals(session.get("id").getAsString())) {
                bookings.remove(i);
            }
        }
        return Router.Reply.empty();
    }

    // ApiModelDashboard: program details, the player's goal, tickets per bookable program and assessments.
    private Router.Reply dashboard(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        String uid = player.get("uid").getAsString();
        JsonArray programs = new JsonArray();
        JsonArray tickets = new JsonArray();
        for (JsonElement e : enrollments(uid)) {
            JsonObject program = e.getAsJsonObject();
            JsonObject catalog = catalog(program);
            long startDate = startDate(program);
            JsonObject details = new JsonObject();
            details.add("id", program.get("id"));
            details.add("name", catalog.get("name"));
            details.addProperty("start-date", startDate);
            details.addProperty("end-date", startDate + catalog.get("duration-days").getAsLong() * DAY);
            details.add("organization", catalog.get("organization"));
            details.add("icon", catalog.get("icon"));
            programs.add(details);
            if (isBooking(program)) {
                int total = catalog.get("ticket-total").getAsInt();
                JsonObject ticket = new JsonObject();
                ticket.addProperty("ticket-total", total);
                ticket.addProperty("ticket-left", Math.max(0, total - bookings(program, uid, Long.MIN_VALUE, Long.MAX_VALUE)));
                ticket.add("weekly-tickets-total", catalog.get("weekly-tickets-total"));
                tickets.add(ticket);
            }
        }
        JsonArray assessments = new JsonArray();
        for (JsonElement e : state.list("assessments")) {
            JsonObject assessment = e.getAsJsonObject();
            if (assessment.has("player-uid") && assessment.get("player-uid").getAsString().equals(uid)) {
                // As the check-up serves it: the status follows the requirements done.
                assessments.add(QuestionnaireHandlers.assessmentBody(assessment));
            }
        }
        JsonObject body = new JsonObject();
        body.add("programs", programs);
        body.add("goal", player.get("goal"));
        body.add("session-tickets", tickets);
        body.add("assessments", assessments);
        body.add("contact-url", state.object("agendaSettings").get("contact-url"));
        return Router.Reply.json(body);
    }

    // Multipart upload with the part "file": the document joins the program's prescription, which
    // then waits for validation.
    private Router.Reply uploadPrescription(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonObject program = enrollment(uid, req.query("program-id"));
        if (program == null) {
            throw new Router.Failure(404, "program-not-found", "Unknown program", "This program does not exist.");
        }
        if (!"waiting-for-prescription".equals(program.get("state").getAsString()) || !flag(program, "allowing-prescription-upload-by-patient")) {
            throw new Router.Failure(400, "upload-not-allowed", "Upload impossible", "This program does not take a prescription now.");
        }
        String filename = multipartFilename(req, "file");
        if (filename == null || filename.isBlank()) {
            throw new Router.Failure(400, "missing-file", "Invalid request", "The part \"file\" with a file name is required.");
        }
        JsonObject prescription = program.has("prescription") && program.get("prescription").isJsonObject()
                ? program.getAsJsonObject("prescription") : new JsonObject();
        JsonArray documents = orEmpty(prescription.get("documents"));
        JsonObject document = new JsonObject();
        document.addProperty("original-filename", filename);
        document.addProperty("uploaded-at", State.now());
        documents.add(document);
        prescription.addProperty("state", "pending");
        prescription.add("documents", documents);
        program.add("prescription", prescription);
        return Router.Reply.empty();
    }

    // ApiModelProgramRegisterPost: a catalog code opens an enrollment; a games code answers the
    // code the app redirects to games with.
    private Router.Reply registerProgram(Router.Request req) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        String code = req.required("code").trim();
        JsonObject catalog = State.find(state.list("programCatalog"), "code", code, true);
        if (catalog == null) {
            if (State.find(state.list("games"), "code", code, true) != null) {
                throw new Router.Failure(400, GAME_CODE, "Games code", "This code opens a game.");
            }
            throw new Router.Failure(400, "invalid-program-code", "Unknown code", "This program code is not valid.");
        }
        for (JsonElement e : enrollments(uid)) {
            JsonObject program = e.getAsJsonObject();
            String programState = program.get("state").getAsString();
            if (program.get("catalog-id").getAsString().equals(catalog.get("id").getAsString())
                    && !programState.equals("exited") && !programState.equals("stopped")) {
                throw new Router.Failure(409, "already-registered", "Already registered", "You already follow this program.");
            }
        }
        JsonObject program = new JsonObject();
        program.addProperty("id", UUID.randomUUID().toString());
        program.add("catalog-id", catalog.get("id"));
        program.addProperty("player-uid", uid);
        program.addProperty("state", flag(catalog, "requires-prescription") ? "waiting-for-prescription" : "waiting-for-initial-assessment");
        program.addProperty("start-date", State.now());
        program.addProperty("allowing-prescription-upload-by-patient", true);
        state.list("programs").add(program);
        return Router.Reply.empty();
    }

    // ApiModelProgram.
    private JsonObject programBody(JsonObject program) {
        JsonObject body = new JsonObject();
        body.add("id", program.get("id"));
        body.add("state", program.get("state"));
        body.add("prescription", program.get("prescription"));
        body.addProperty("allowing-prescription-upload-by-patient", flag(program, "allowing-prescription-upload-by-patient"));
        body.add("type", catalog(program).get("type"));
        return body;
    }

    // ApiModelSession, as the player sees it.
    private JsonObject sessionBody(JsonObject session, String uid) {
        JsonObject body = new JsonObject();
        body.add("id", session.get("id"));
        body.add("title", session.get("title"));
        body.add("format", session.get("format"));
        body.add("illustration", session.get("illustration"));
        body.addProperty("registered", isAttendee(session, uid));
        body.addProperty("full", placesRemaining(session) == 0);
        long now = State.now();
        body.addProperty("last-minute", now < start(session) && start(session) - now < DAY);
        body.addProperty("replay-available", end(session) <= now && session.has("replay-url") && !session.get("replay-url").isJsonNull());
        body.addProperty("date", start(session));
        return body;
    }

    private JsonObject sessionById(String id) {
        JsonObject session = State.find(state.list("sessions"), "id", id, false);
        if (session == null) {
            throw new Router.Failure(404, "session-not-found", "Unknown session", "This session does not exist.");
        }
        return session;
    }

    /** The player's enrollments. */
    private JsonArray enrollments(String uid) {
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("programs")) {
            JsonElement owner = e.getAsJsonObject().get("player-uid");
            if (owner != null && owner.getAsString().equals(uid)) {
                result.add(e);
            }
        }
        return result;
    }

    private JsonObject enrollment(String uid, String programId) {
        JsonObject program = State.find(state.list("programs"), "id", programId, false);
        return program != null && program.get("player-uid").getAsString().equals(uid) ? program : null;
    }

    private JsonObject catalog(JsonObject program) {
        JsonObject catalog = State.find(state.list("programCatalog"), "id", program.get("catalog-id").getAsString(), false);
        return catalog == null ? new JsonObject() : catalog;
    }

    private static boolean isBooking(JsonObject program) {
        String programState = program.get("state").getAsString();
        for (String s : BOOKING_STATES) {
            if (s.equals(programState)) {
                return true;
            }
        }
        return false;
    }

    /** Ids of the player's enrollments that may book this session. */
    private JsonArray bookingPrograms(JsonObject session, String uid) {
        JsonArray ids = new JsonArray();
        JsonArray catalogIds = orEmpty(session.get("program-catalog-ids"));
        for (JsonElement e : enrollments(uid)) {
            JsonObject program = e.getAsJsonObject();
            if (isBooking(program) && contains(catalogIds, program.get("catalog-id").getAsString())) {
                ids.add(program.get("id"));
            }
        }
        return ids;
    }

    /** Sessions booked with this program whose start falls in [from, to). */
    private int bookings(JsonObject program, String uid, long from, long to) {
        int count = 0;
        for (JsonElement e : state.list("sessionBookings")) {
            JsonObject booking = e.getAsJsonObject();
            if (!booking.get("player-uid").getAsString().equals(uid) || !booking.get("program-id").getAsString().equals(program.get("id").getAsString())) {
                continue;
            }
            JsonObject session = State.find(state.list("sessions"), "id", booking.get("session-id").getAsString(), false);
            if (session != null && start(session) >= from && start(session) < to) {
                count++;
            }
        }
        return count;
    }

    private boolean programLimitReached(JsonObject program, String uid) {
        JsonElement total = catalog(program).get("ticket-total");
        return total != null && bookings(program, uid, Long.MIN_VALUE, Long.MAX_VALUE) >= total.getAsInt();
    }

    /** Whether the ISO week (Monday to Sunday, UTC) of the given time is already fully booked. */
    private boolean weeklyLimitReached(JsonObject program, String uid, long time) {
        JsonElement weekly = catalog(program).get("weekly-tickets-total");
        if (weekly == null) {
            return false;
        }
        LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneOffset.UTC).toLocalDate();
        long monday = day.minusDays(day.getDayOfWeek().getValue() - 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        return bookings(program, uid, monday, monday + 7 * DAY) >= weekly.getAsInt();
    }

    private static boolean isAttendee(JsonObject session, String uid) {
        return contains(orEmpty(session.get("attendees")), uid);
    }

    private static int placesRemaining(JsonObject session) {
        return Math.max(0, session.get("capacity").getAsInt() - orEmpty(session.get("attendees")).size());
    }

    /** Start in epoch seconds: today (UTC) plus start-offset-days, at start-time ("HH:mm", UTC). */
    private static long start(JsonObject session) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(session.get("start-offset-days").getAsLong());
        LocalTime time = session.has("start-time") ? LocalTime.parse(session.get("start-time").getAsString()) : LocalTime.NOON;
        return day.atTime(time).toEpochSecond(ZoneOffset.UTC);
    }

    private static long end(JsonObject session) {
        return start(session) + session.get("duration").getAsLong() * 60;
    }

    private static String status(JsonObject session) {
        long now = State.now();
        return now < start(session) ? "upcoming" : now < end(session) ? "running" : "ended";
    }

    /** An enrollment's start-date, or today plus its start-offset-days for seeded ones. */
    private static long startDate(JsonObject program) {
        if (program.has("start-date")) {
            return program.get("start-date").getAsLong();
        }
        long offset = program.has("start-offset-days") ? program.get("start-offset-days").getAsLong() : 0;
        return Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond() + offset * DAY;
    }

    /** The file name of the multipart part with this name, read from its Content-Disposition. */
    private static String multipartFilename(Router.Request req, String part) {
        String type = req.header("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        Matcher m = Pattern.compile("Content-Disposition:\\s*form-data;\\s*name=\"" + Pattern.quote(part) + "\";\\s*filename=\"([^\"]*)\"",
                Pattern.CASE_INSENSITIVE).matcher(req.rawBody());
        return m.find() ? m.group(1) : null;
    }

    private static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    private static JsonArray orEmpty(JsonElement value) {
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
