// Stand-in for the backend, used by the tests and the README's start command: questionnaire and assessment endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Questionnaires (QuestionnaireApi: GET and POST /api/2.0/survey/questionnaires) and assessments
 * (ApiApaAssessmentsInterface and AssessmentsService: /api/2.0/apaco/assessment, its results and
 * the player's assessment list).
 *
 * Seed data: "questionnaires" holds the questionnaires (id, introduction, outroduction, consents,
 * duration, questions); "questionnaireAssignments" holds who must answer which questionnaire
 * (assignment-id, player-uid, questionnaire-id, contexts); each player's "questionnaires" lists
 * the open assignments as GET /player serves them. "assessments" holds each player's assessments
 * (id, player-uid, type, start-offset-days, validated, mandatory and optional requirements with
 * done and date offsets) and "assessmentResults" the test results measured for an assessment,
 * keyed by requirement type.
 */
final class QuestionnaireHandlers {

    private static final String API = "/api/2.0";

    /** Error codes the app compares against (ErrorCodes.Questionnaire). */
    private static final String ALREADY_ANSWERED = "f6cb1ad2-3fdb-11ed-b878-0242ac120002";
    private static final String INVALID_ANSWER = "cfaf9af8-3fdc-11ed-b878-0242ac120002";

    private static final long DAY = 86400;

    private final State state;

    private QuestionnaireHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        QuestionnaireHandlers h = new QuestionnaireHandlers(s);
        r.get(API + "/survey/questionnaires", h::questionnaire);
        r.post(API + "/survey/questionnaires", h::postResponse);
        r.get(API + "/apaco/assessments", h::assessments);
        r.get(API + "/apaco/assessment", h::assessment);
        r.get(API + "/apaco/assessment/results", h::assessmentResults);
    }

    // ApiModelQuestionnaireDetails of the player's open assignment.
    private Router.Reply questionnaire(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject assignment = openAssignment(player, req.query("questionnaire-id"));
        JsonObject questionnaire = questionnaireOf(assignment);
        JsonObject body = questionnaire.deepCopy();
        return Router.Reply.json(body);
    }

    // ApiModelResponsePost. No answers means the player declined: the assignment is closed without
    // a response. Otherwise every answer is checked against its question, every required question
    // must be answered and every consent accepted.
    private Router.Reply postResponse(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject assignment = openAssignment(player, req.required("assignment-id"));
        JsonObject questionnaire = questionnaireOf(assignment);
        JsonObject body = req.body();
        JsonArray answers = body.has("answers") && body.get("answers").isJsonArray()
                ? body.getAsJsonArray("answers") : new JsonArray();
        JsonObject response = new JsonObject();
        response.addProperty("assignment-id", assignment.get("assignment-id").getAsString());
        response.addProperty("player-uid", player.get("uid").getAsString());
        response.addProperty("received-at", State.now());
        if (answers.isEmpty()) {
            response.addProperty("declined", true);
        } else {
            checkAnswers(questionnaire, answers);
            checkConsents(questionnaire, body.get("consents"));
            response.add("answers", answers.deepCopy());
            response.add("consents", body.get("consents"));
            response.add("consents-time", body.get("consents-time"));
            response.add("intro-time", body.get("intro-time"));
        }
        state.list("questionnaireResponses").add(response);
        assignment.addProperty("answered", true);
        JsonArray open = player.has("questionnaires") ? player.getAsJsonArray("questionnaires") : new JsonArray();
        JsonObject listed = State.find(open, "assignment-id", assignment.get("assignment-id").getAsString(), false);
        if (listed != null) {
            open.remove(listed);
        }
        return Router.Reply.empty();
    }

    private void checkAnswers(JsonObject questionnaire, JsonArray answers) {
        Set<String> answered = new HashSet<>();
        for (JsonElement e : answers) {
            JsonObject answer = e.getAsJsonObject();
            String questionId = answer.has("questionId") ? answer.get("questionId").getAsString() : null;
            JsonObject question = State.find(questionnaire.getAsJsonArray("questions"), "id", questionId, false);
            if (question == null) {
                throw invalid("The question " + questionId + " is not part of this questionnaire.");
            }
            JsonArray values = answer.has("values") && answer.get("values").isJsonArray()
                    ? answer.getAsJsonArray("values") : new JsonArray();
            if (values.isEmpty()) {
                if (!bool(question, "optional")) {
                    throw invalid("The question " + questionId + " must be answered.");
                }
                answered.add(questionId);
                continue;
            }
            checkValues(question, values);
            answered.add(questionId);
        }
        for (JsonElement e : questionnaire.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if (!bool(question, "optional") && !answered.contains(question.get("id").getAsString())) {
                throw invalid("The question " + question.get("id").getAsString() + " has no answer.");
            }
        }
    }

    private void checkValues(JsonObject question, JsonArray values) {
        String id = question.get("id").getAsString();
        switch (question.get("type").getAsString()) {
            case "choices": {
                boolean multiple = bool(question, "with-multiple-choice");
                int min = question.has("answer-value-min-count") ? question.get("answer-value-min-count").getAsInt() : 1;
                int max = question.has("answer-value-max-count") ? question.get("answer-value-max-count").getAsInt()
                        : multiple ? question.getAsJsonArray("choices").size() + 1 : 1;
                if (values.size() < min || values.size() > max) {
                    throw invalid("The question " + id + " takes between " + min + " and " + max + " choices.");
                }
                int free = 0;
                for (JsonElement v : values) {
                    if (State.find(question.getAsJsonArray("choices"), "id", v.getAsString(), false) == null) {
                        free++;
                        if (!bool(question, "with-free-choice") || v.getAsString().isBlank()) {
                            throw invalid("The choice " + v.getAsString() + " is not offered by the question " + id + ".");
                        }
                    }
                }
                if (free > 1) {
                    throw invalid("The question " + id + " takes one free answer at most.");
                }
                break;
            }
            case "rating": {
                int level = question.get("level").getAsInt();
                int rating;
                try {
                    rating = Integer.parseInt(values.get(0).getAsString());
                } catch (NumberFormatException ex) {
                    throw invalid("The rating of the question " + id + " must be a number.");
                }
                if (values.size() != 1 || rating < 1 || rating > level) {
                    throw invalid("The rating of the question " + id + " must be between 1 and " + level + ".");
                }
                break;
            }
            default:
                if (values.size() != 1 || values.get(0).getAsString().isBlank()) {
                    throw invalid("The question " + id + " takes one non-blank text.");
                }
        }
    }

    private void checkConsents(JsonObject questionnaire, JsonElement sent) {
        int expected = questionnaire.has("consents") ? questionnaire.getAsJsonArray("consents").size() : 0;
        JsonArray consents = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (consents.size() != expected) {
            throw invalid("The questionnaire asks for " + expected + " consents, " + consents.size() + " were sent.");
        }
        for (JsonElement c : consents) {
            if (!c.getAsBoolean()) {
                throw invalid("Every consent must be accepted to send the answers.");
            }
        }
    }

    /** The player's assignment of that id; 404 when it is someone else's or unknown, 400 when answered. */
    private JsonObject openAssignment(JsonObject player, String assignmentId) {
        if (assignmentId == null || assignmentId.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The assignment-id is required.");
        }
        JsonObject assignment = State.find(state.list("questionnaireAssignments"), "assignment-id", assignmentId, false);
        if (assignment == null || !assignment.get("player-uid").getAsString().equals(player.get("uid").getAsString())) {
            throw new Router.Failure(404, "not-found", "Questionnaire not found", "No questionnaire is assigned under " + assignmentId + ".");
        }
        if (bool(assignment, "answered")) {
            throw new Router.Failure(400, ALREADY_ANSWERED, "Already answered", "This questionnaire has already been answered.");
        }
        return assignment;
    }

    private JsonObject questionnaireOf(JsonObject assignment) {
        JsonObject questionnaire = State.find(state.list("questionnaires"), "id",
                assignment.get("questionnaire-id").getAsString(), false);
        if (questionnaire == null) {
            throw new Router.Failure(404, "not-found", "Questionnaire not found", "The assigned questionnaire no longer exists.");
        }
        return questionnaire;
    }

    private static Router.Failure invalid(String description) {
        return new Router.Failure(400, INVALID_ANSWER, "Invalid answer", description);
    }

    // ApiModelAssessments: the player's assessments, each with its status and requirements.
    private Router.Reply assessments(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("assessments")) {
            JsonObject assessment = e.getAsJsonObject();
            if (assessment.get("player-uid").getAsString().equals(player.get("uid").getAsString())) {
                list.add(assessmentBody(assessment));
            }
        }
        JsonObject body = new JsonObject();
        body.add("assessments", list);
        return Router.Reply.json(body);
    }

    // ApiModelAssessmentDetails.
    private Router.Reply assessment(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        return Router.Reply.json(assessmentBody(playerAssessment(player, req.query("id"))));
    }

    // ApiModelAssessmentResults: the results of the requirements done, one per test type.
    private Router.Reply assessmentResults(Router.Request req) {
        JsonObject player = StartHandlers.currentPlayer(state, req);
        JsonObject assessment = playerAssessment(player, req.query("id"));
        JsonObject measured = State.find(state.list("assessmentResults"), "assessment-id",
                assessment.get("id").getAsString(), false);
        JsonObject body = new JsonObject();
        body.addProperty("id", assessment.get("id").getAsString());
        for (JsonElement e : requirements(assessment)) {
            JsonObject requirement = e.getAsJsonObject();
            String type = requirement.get("type").getAsString();
            if (!bool(requirement, "done") || measured == null || !measured.has(type)) {
                continue;
            }
            JsonObject result = measured.getAsJsonObject(type).deepCopy();
            long date = date(assessment, requirement);
            if (type.equals("supervised-assessment")) {
                result.addProperty("date", date);
            } else {
                result.addProperty("timestamp", date);
            }
            body.add(type, result);
        }
        return Router.Reply.json(body);
    }

    private JsonObject playerAssessment(JsonObject player, String id) {
        if (id == null || id.isBlank()) {
            throw new Router.Failure(400, "missing-field", "Invalid request", "The id parameter is required.");
        }
        JsonObject assessment = State.find(state.list("assessments"), "id", id, false);
        if (assessment == null || !assessment.get("player-uid").getAsString().equals(player.get("uid").getAsString())) {
            throw new Router.Failure(404, "not-found", "Assessment not found", "No assessment " + id + " for this player.");
        }
        return assessment;
    }

    /**
     * The assessment as the app reads it. Dates are in seconds. Its status follows its requirements:
     * scheduled before it starts, validated once the coach validated it, required-validated when every
     * mandatory requirement is done, not-validated when it ended without them, in progress otherwise.
     */
    static JsonObject assessmentBody(JsonObject assessment) {
        long now = State.now();
        long start = now + assessment.get("start-offset-days").getAsLong() * DAY;
        long end = assessment.has("end-offset-days") ? now + assessment.get("end-offset-days").getAsLong() * DAY : Long.MAX_VALUE;
        boolean mandatoryDone = true;
        for (JsonElement e : assessment.getAsJsonArray("mandatory-requirements")) {
            mandatoryDone &= bool(e.getAsJsonObject(), "done");
        }
        String status = start > now ? "scheduled"
                : bool(assessment, "validated") ? "validated"
                : mandatoryDone ? "required-validated"
                : end < now ? "not-validated"
                : "in-progress";
        JsonObject body = new JsonObject();
        body.addProperty("id", assessment.get("id").getAsString());
        body.addProperty("type", assessment.get("type").getAsString());
        body.addProperty("start-date", start);
        if (status.equals("validated")) {
            body.addProperty("validation-date", lastDone(assessment));
        }
        body.addProperty("status", status);
        body.add("mandatory-requirements", requirementsBody(assessment, "mandatory-requirements"));
        body.add("optional-requirements", requirementsBody(assessment, "optional-requirements"));
        return body;
    }

    private static JsonArray requirementsBody(JsonObject assessment, String key) {
        JsonArray out = new JsonArray();
        if (!assessment.has(key)) {
            return out;
        }
        for (JsonElement e : assessment.getAsJsonArray(key)) {
            JsonObject requirement = e.getAsJsonObject();
            JsonObject body = new JsonObject();
            for (String field : new String[]{"id", "type", "done", "title", "url", "has-no-tests"}) {
                if (requirement.has(field)) {
                    body.add(field, requirement.get(field));
                }
            }
            if (requirement.has("date-offset-days")) {
                body.addProperty("date", date(assessment, requirement));
            }
            out.add(body);
        }
        return out;
    }

    private static JsonArray requirements(JsonObject assessment) {
        JsonArray all = new JsonArray();
        for (String key : new String[]{"mandatory-requirements", "optional-requirements"}) {
            if (assessment.has(key)) {
                all.addAll(assessment.getAsJsonArray(key));
            }
        }
        return all;
    }

    /** A requirement's date (an appointment or when it was done), in seconds. */
    private static long date(JsonObject assessment, JsonObject requirement) {
        return State.now() + (requirement.has("date-offset-days") ? requirement.get("date-offset-days").getAsLong() : 0) * DAY;
    }

    private static long lastDone(JsonObject assessment) {
        long last = 0;
        for (JsonElement e : requirements(assessment)) {
            if (bool(e.getAsJsonObject(), "done")) {
                last = Math.max(last, date(assessment, e.getAsJsonObject()));
            }
        }
        return last;
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }
}
