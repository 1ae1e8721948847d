// Stand-in for the backend, used by the tests and the README's start command: program endpoints.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The program details (ProgramApi GET apaco/program) and the journey export as a PDF (ProgramApi
 * GET apaco/journey/export), for a program the signed-in player follows.
 *
 * Seed data: the enrollments in "programs" and their "programCatalog" entries (agenda's keys), and
 * "programJourneys": per catalog entry ("catalog-id"), whether the journey holds an initial and a
 * final assessment ("has-initial-assessment", "has-final-assessment").
 */
final class ProgramHandlers {

    private static final long DAY = 86_400;

    private final State state;

    private ProgramHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        ProgramHandlers h = new ProgramHandlers(s);
        r.get("/api/2.0/apaco/program", h::program);
        r.get("/api/2.0/apaco/journey/export", h::exportJourney);
    }

    // ApiModelProgramDetails.
    private Router.Reply program(Router.Request req) {
        JsonObject program = followed(req, req.query("id"));
        JsonObject catalog = catalog(program);
        JsonObject journey = journey(program);
        long start = startDate(program);
        JsonObject body = new JsonObject();
        body.add("id", program.get("id"));
        body.add("name", catalog.get("name"));
        body.addProperty("register-date", program.has("register-date") ? program.get("register-date").getAsLong() : start);
        body.addProperty("start-date", start);
        body.addProperty("end-date", start + catalog.get("duration-days").getAsLong() * DAY);
        body.add("organization", catalog.get("organization"));
        body.add("icon", catalog.get("icon"));
        body.add("state", program.get("state"));
        body.addProperty("health", "apa".equals(catalog.get("type").getAsString()));
        body.add("type", catalog.get("type"));
        body.addProperty("has-initial-assessment", journey != null && journey.get("has-initial-assessment").getAsBoolean());
        body.addProperty("has-final-assessment", journey != null && journey.get("has-final-assessment").getAsBoolean());
        return Router.Reply.json(body);
    }

    // The journey as a one-page PDF; a program that has not started has no journey to export.
    private Router.Reply exportJourney(Router.Request req) {
        JsonObject program = followed(req, req.query("program-id"));
        String programState = program.get("state").getAsString();
        if (programState.equals("waiting-for-program-start")) {
            throw new Router.Failure(409, "journey-not-started", "No journey yet", "Your program has not started yet.");
        }
        JsonObject catalog = catalog(program);
        JsonObject journey = journey(program);
        List<String> lines = new ArrayList<>();
        lines.add("Journey: " + catalog.get("name").getAsString());
        lines.add("Organization: " + catalog.get("organization").getAsString());
        lines.add("Started: " + Instant.ofEpochSecond(startDate(program)).toString().substring(0, 10));
        lines.add("State: " + programState);
        if (journey != null && journey.get("has-initial-assessment").getAsBoolean()) {
            lines.add("Initial assessment");
        }
        if (journey != null && journey.get("has-final-assessment").getAsBoolean()) {
            lines.add("Final assessment");
        }
        return new Router.Reply(200, new JsonPrimitive(pdf(lines)), "application/pdf");
    }

    // The program with this id, if the signed-in player follows it.
    private JsonObject followed(Router.Request req, String id) {
        String uid = StartHandlers.currentPlayer(state, req).get("uid").getAsString();
        JsonObject program = id == null ? null : State.find(state.list("programs"), "id", id, false);
        if (program == null || !program.get("player-uid").getAsString().equals(uid)) {
            throw new Router.Failure(404, "program-not-found", "Unknown program", "This program does not exist.");
        }
        return program;
    }

    private JsonObject catalog(JsonObject program) {
        return State.find(state.list("programCatalog"), "id", program.get("catalog-id").getAsString(), false);
    }

    private JsonObject journey(JsonObject program) {
        return State.find(state.list("programJourneys"), "catalog-id", program.get("catalog-id").getAsString(), false);
    }

    private static long startDate(JsonObject program) {
        if (program.has("start-date")) {
            return program.get("start-date").getAsLong();
        }
        long offset = program.has("start-offset-days") ? program.get("start-offset-days").getAsLong() : 0;
        return Instant.now().truncatedTo(ChronoUnit.DAYS).getEpochSecond() + offset * DAY;
    }

    // A minimal one-page PDF with one text line per entry (ISO-8859-1 characters).
    private static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString();
    }
}
