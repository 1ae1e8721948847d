/*
 * Robolectric tests of the agenda tab, run against the stub backend: session lists and refresh,
 * adding a program by code, session details, prescription upload, the dashboard grid and the
 * questionnaire prompt. Each test may first edit the backend's JSON state, for example capacities,
 * tickets, programs or questionnaire contexts. It then calls openAgenda, which signs in, launches
 * BootstrapActivity and selects the agenda tab, and stores the result in the screen field. The
 * view helpers at the end search the activity's window and every shown dialog window. tap,
 * clickInDialog, waitText and texts all read the screen field, so openAgenda must run before them.
 */
package com.cyravex.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravex.agenda.ui.details.SessionAttendeesListFragment;
import com.cyravex.agenda.ui.details.SessionFragment;
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment;
import com.cyravex.app.Screen;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.ui.home.BottomNavigationActivity;
import com.cyravex.assessments.ui.AssessmentDetailsFragment;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.games.ui.list.GamesListFragment;
import com.cyravex.questionnaire.ui.QuestionnaireDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/** The agenda tab's jobs, from a signed-in start of BootstrapActivity, through its screens, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    /**
     * Each test gets its own backend; state() reads and edits its JSON lists, both before launch
     * and while the app runs.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /**
     * Set by openAgenda and read by every view helper, so those helpers work only after openAgenda
     * has run.
     */
    private Screen screen;

    // --- 1. Agenda tab: sessions by month, my sessions split into future and past, pull to refresh.

    @Test
    public void theAgendaListsSessionsByMonthAndMySessionsInFutureAndPastAndRefreshesOnPull() {
        openAgenda(null);
        waitText("Brisk walk in the park");
        screen.assertReadable();
        // The list's month header is either "This month" or a month name followed by a four-digit
        // year, such as "March 2026".
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.equals("This month") || t.matches("[A-Z][a-z]+ \\d{4}")));
        androidx.recyclerview.widget.RecyclerView calendar = screen.activity().findViewById(R.id.sessions_list_recycler_view);
        // Scrolling to the last item makes the RecyclerView bind the later rows, so the webinar
        // text becomes visible.
        calendar.scrollToPosition(calendar.getAdapter().getItemCount() - 1);
        waitText("Nutrition webinar");
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.matches("[A-Z][a-z]+ \\d{4}")));

        // A copy of the first seeded session, with a new id and title, is appended to the backend
        // so the refresh has a new row to show.
        JsonObject added = state().list("sessions").get(0).deepCopy().getAsJsonObject();
        added.addProperty("id", "sess-walk-9");
        added.addProperty("title", "Evening stretch");
        state().list("sessions").add(added);
        pullToRefresh();
        waitText("Evening stretch");

        tap("My sessions");
        waitText("Discovery walk");
        screen.assertReadable();
        List<String> texts = texts();
        // indexOf gives each text's position in window order: upcoming header, future session,
        // past header, then past session.
        assertTrue(texts.toString(), texts.indexOf("Upcoming sessions") < texts.indexOf("Balance and breathing"));
        assertTrue(texts.toString(), texts.indexOf("Balance and breathing") < texts.indexOf("Past sessions"));
        assertTrue(texts.toString(), texts.indexOf("Past sessions") < texts.indexOf("Discovery walk"));
    }

    @Test
    public void anOfflinePullShowsTheNoConnectionErrorAndKeepsTheList() {
        openAgenda(null);
        waitText("Brisk walk in the park");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Empty network capabilities make the active network report no connectivity, so the next
        // refresh runs offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        pullToRefresh();
        waitText(string(R.string.noconnection_error_label));
        // The list loaded before going offline is still shown next to the error.
        assertTrue(texts().toString(), texts().contains("Brisk walk in the park"));
    }

    // --- 2. Register a program by code from the agenda; 6. the initial assessment explanation shows once.

    @Test
    public void aNewPlayerAddsAProgramByCodeAndSeesTheInitialAssessmentExplanationOnce() {
        // With the programs list emptied, the agenda shows its no-program state and the code
        // field.
        withoutPrograms();
        openAgenda(null);
        waitText(string(R.string.agenda_no_program_title));
        screen.assertReadable();

        screen.type(R.id.agenda_add_program_code_field, "MARCHE24");
        tap(string(R.string.agenda_add_program_validate_button));
        waitText(string(R.string.dashboard_add_program_successfully_registered));
        waitText(string(R.string.agenda_initial_assessment_explanation_modal_title));
        // Registering by code makes the backend's new program wait for its initial assessment, and
        // the explanation modal comes from that state.
        assertEquals("waiting-for-initial-assessment", state().list("programs").get(0).getAsJsonObject().get("state").getAsString());

        clickInDialog(string(R.string.agenda_initial_assessment_explanation_modal_button));
        pullToRefresh();
        // This wait never succeeds; it runs out and gives a modal that might come back after the
        // refresh time to appear before the check.
        screen.waitUntil(() -> false);
        assertFalse(texts().toString(), texts().contains(string(R.string.agenda_initial_assessment_explanation_modal_title)));
    }

    @Test
    public void anUnknownCodeShowsByTheFieldAndAGamesCodeOpensTheGames() {
        withoutPrograms();
        openAgenda(null);
        waitText(string(R.string.agenda_no_program_title));

        screen.type(R.id.agenda_add_program_code_field, "NOPE00");
        tap(string(R.string.agenda_add_program_validate_button));
        // String.valueOf turns a null error into "null", so polling can compare text safely before
        // the field shows its error.
        screen.waitUntil(() -> "Unknown code".equals(String.valueOf(codeFieldError())));
        assertEquals("Unknown code", String.valueOf(codeFieldError()));
        // An unknown code registers nothing on the backend.
        assertTrue(state().list("programs").isEmpty());

        screen.type(R.id.agenda_add_program_code_field, "WALK2026");
        tap(string(R.string.agenda_add_program_validate_button));
        // This code belongs to games rather than a program, so the app moves to the games list.
        screen.waitUntil(() -> screen.fragments().contains(GamesListFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(GamesListFragment.class.getName()));
    }

    // --- 3. Session details: register, unregister after the confirm dialog, calendar, join, attendees, attachment.

    @Test
    public void aSessionIsBookedThenCancelledFromItsDetails() {
        // One place left: booked, the session is full.
        State.find(state().list("sessions"), "id", "sess-walk-1", false).addProperty("capacity", 1);
        openAgenda(null);
        openSession("Brisk walk in the park");

        tap(string(R.string.agenda_sessions_details_main_button_register));
        waitText(string(R.string.agenda_sessions_details_register_success));
        waitText(string(R.string.agenda_sessions_details_main_button_unregister));
        // The backend's attendee list for the session now holds Claire's uid.
        assertTrue(attendees("sess-walk-1").contains(CLAIRE));
        waitText("Registered");
        waitText("Full");
        // The agenda's row of the session says it is full.
        back();
        // Back on the agenda, the session's row also shows it is full.
        waitText("Full");
        openSession("Brisk walk in the park");

        tap(string(R.string.agenda_sessions_details_main_button_unregister));
        // Unregistering goes through a confirm dialog before the backend drops the attendee.
        clickInDialog(string(R.string.common_confirm));
        waitText(string(R.string.agenda_sessions_details_main_button_register));
        assertFalse(attendees("sess-walk-1").contains(CLAIRE));
    }

    @Test
    public void aRegistrationBeyondTheProgramsTicketsShowsTheLimitDialogAndBooksNothing() {
        // The player holds two bookings of this program; two tickets in all leave none.
        state().list("programCatalog").get(0).getAsJsonObject().addProperty("ticket-total", 2);
        openAgenda(null);
        openSession("Brisk walk in the park");

        tap(string(R.string.agenda_sessions_details_main_button_register));
        waitText(string(R.string.agenda_sessions_details_register_global_limit_title));
        // The refusal leaves the session's attendee list unchanged.
        assertFalse(attendees("sess-walk-1").contains(CLAIRE));
    }

    @Test
    public void aSessionIsJoinedAddedToTheCalendarAndShowsItsAttendeesAndAttachment() {
        openAgenda(null);
        openSession("Balance and breathing");
        screen.assertReadable();

        tap(string(R.string.agenda_sessions_details_main_button_access));
        // The access button opens the session's meeting link as the intent's data.
        assertEquals(Uri.parse("https://meet.vendor.example/balance"), nextStartedIntent().getData());

        screen.activity().findViewById(R.id.session_action_button_add_to_calendar).performClick();
        Intent calendar = nextStartedIntent();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Balance and breathing", calendar.getStringExtra(CalendarContract.Events.TITLE));
        // The calendar insert intent spans the session's length: end minus begin is 45 × 60,000 =
        // 2,700,000 ms.
        assertEquals(45 * 60_000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        screen.activity().findViewById(R.id.session_attendees_list_button).performClick();
        screen.waitUntil(() -> texts().contains("Claire M."));
        assertTrue(screen.describe(), screen.fragments().contains(SessionAttendeesListFragment.class.getName()));
        screen.assertReadable();

        back();
        screen.waitUntil(() -> screen.fragments().contains(SessionFragment.class.getName()));
        back();
        openSession("Brisk walk in the park");
        tap("Meeting point");
        // The attachment fragment is matched by its class name string, which is held in
        // ATTACHMENT.
        screen.waitUntil(() -> screen.fragments().contains(ATTACHMENT));
        assertTrue(screen.describe(), screen.fragments().contains(ATTACHMENT));
    }

    // --- 4. Prescription upload; 6. the rejected-prescription dialog.

    @Test
    public void aRejectedPrescriptionIsExplainedThenANewOneIsPickedPreviewedAndUploaded() {
        // Signing in as Omar loads a program with a rejected prescription, so the agenda first
        // opens the rejection dialog with its reason.
        openAgenda(OMAR);
        waitText("The prescription is not signed by a doctor.");
        clickInDialog(string(R.string.agenda_rejected_prescription_dialog_button));
        // After dismissing the dialog, the prescription section must be visible before the upload
        // button can be tapped.
        screen.waitUntil(() -> screen.activity().findViewById(R.id.agenda_prescription).isShown());
        screen.assertReadable();

        pickDocument();
        screen.waitUntil(() -> screen.fragments().contains(PrescriptionUploadValidationFragment.class.getName()));
        // A second file: the pager goes to it, reads "2 / 2" and offers the way back; back on the first, "1 / 2";
        // removed, one is left.
        screen.activity().findViewById(R.id.prescription_upload_validation_add_button).performClick();
        // The add button opens the selector sheet again, and chooseScan picks the same file a
        // second time.
        chooseScan();
        // pager() ends with the previous button's visibility: View.VISIBLE is 0 and View.INVISIBLE
        // is 4, so page two of two reads "2 / 2 0".
        screen.waitUntil(() -> pager().equals("2 / 2 " + View.VISIBLE));
        assertEquals("2 / 2 " + View.VISIBLE, pager());
        screen.assertReadable();
        screen.activity().findViewById(R.id.prescription_upload_validation_previous_button).performClick();
        screen.waitUntil(() -> pager().equals("1 / 2 " + View.INVISIBLE));
        assertEquals("1 / 2 " + View.INVISIBLE, pager());
        screen.activity().findViewById(R.id.prescription_upload_validation_next_button).performClick();
        screen.waitUntil(() -> pager().equals("2 / 2 " + View.VISIBLE));
        screen.activity().findViewById(R.id.prescription_upload_validation_remove_button).performClick();
        // Removing the current page leaves one document, and the previous button is hidden again.
        screen.waitUntil(() -> pager().equals("1 / 1 " + View.INVISIBLE));
        assertEquals("1 / 1 " + View.INVISIBLE, pager());
        screen.activity().findViewById(R.id.prescription_upload_validation_send_documents_button).performClick();
        waitText(string(R.string.agenda_upload_prescription_upload_success));
        waitText(string(R.string.agenda_prescription_waiting_validation_title));
        screen.assertReadable();

        // The second program is Omar's. After sending, its prescription is pending and lists
        // scan.pdf, the name the Documents provider reports.
        JsonObject prescription = state().list("programs").get(1).getAsJsonObject().getAsJsonObject("prescription");
        assertEquals("pending", prescription.get("state").getAsString());
        assertEquals("scan.pdf", prescription.getAsJsonArray("documents").get(0).getAsJsonObject().get("original-filename").getAsString());
    }

    @Test
    public void aSixthDocumentIsRefused() {
        // Four extra documents are appended to the stored prescription so that one more added
        // after the picked file goes over the limit.
        JsonArray documents = state().list("programs").get(1).getAsJsonObject().getAsJsonObject("prescription").getAsJsonArray("documents");
        for (int i = 0; i < 4; i++) {
            JsonObject document = new JsonObject();
            document.addProperty("original-filename", "page" + i + ".pdf");
            document.addProperty("uploaded-at", 1764547200L);
            documents.add(document);
        }
        openAgenda(OMAR);
        // Omar's program still opens with the rejection dialog, which must be dismissed first.
        clickInDialog(string(R.string.agenda_rejected_prescription_dialog_button));

        pickDocument();
        screen.waitUntil(() -> screen.fragments().contains(PrescriptionUploadValidationFragment.class.getName()));
        screen.activity().findViewById(R.id.prescription_upload_validation_add_button).performClick();
        waitText(string(R.string.agenda_upload_prescription_too_much_files_error));
    }

    // --- 5. Dashboard: the two-column grid and its program code entry.

    @Test
    public void theDashboardShowsTheProgramAndTakesAProgramCode() {
        openAgenda(null);
        waitText("Brisk walk in the park");
        tap(string(R.string.agenda_dashboard_button));
        // The assessments come first, then the program.
        waitText("Final assessment");
        screen.assertReadable();
        androidx.recyclerview.widget.RecyclerView grid = screen.activity().findViewById(R.id.dashboard_list_recycler_view);
        // The grid binds rows only near the scroll position, so scrolling to position 2 brings the
        // program card on screen.
        grid.scrollToPosition(2);
        waitText("Active walking");
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // Idling the main looper lays out the scrolled rows before the accessibility check.
        shadowOf(Looper.getMainLooper()).idle();
        screen.assertReadable();

        screen.type(R.id.dashboard_add_program_code_field, "NOPE00");
        screen.activity().findViewById(R.id.dashboard_add_program_action_button).performClick();
        waitText("Unknown code");

        screen.type(R.id.dashboard_add_program_code_field, "GYMDOUCE");
        screen.activity().findViewById(R.id.dashboard_add_program_action_button).performClick();
        waitText(string(R.string.dashboard_add_program_successfully_registered));
        // The grid is fetched again: the new program comes after the first one.
        screen.waitUntil(() -> {
            grid.scrollToPosition(3);
            return texts().contains("Gentle gym");
        });
        waitText("Gentle gym");
    }

    @Test
    public void aDashboardAssessmentOpensItsDetailsOverTheCheckupTab() {
        openAgenda(null);
        waitText("Brisk walk in the park");
        tap(string(R.string.agenda_dashboard_button));
        waitText("Final assessment");
        tap("Final assessment");
        screen.waitUntil(() -> screen.fragments().contains(AssessmentDetailsFragment.class.getName()) && texts().contains("Supervised assessment"));
        assertTrue(screen.describe(), texts().contains("Supervised assessment"));
        // The assessment details open under the checkup tab, so that is the selected bottom
        // navigation item.
        assertEquals(R.id.checkup_navigation, ((com.google.android.material.bottomnavigation.BottomNavigationView)
                screen.activity().findViewById(R.id.cyravexBottomNavigationView)).getSelectedItemId());
    }

    // --- 6. The questionnaire prompt: a program questionnaire opens over the agenda; an agenda one does not.

    @Test
    public void aProgramQuestionnaireIsPromptedOverTheAgenda() {
        // Adding the "program" context to each of Claire's questionnaires makes the prompt due
        // when the agenda opens.
        JsonObject claire = State.find(state().list("players"), "uid", CLAIRE, false);
        for (JsonElement questionnaire : claire.getAsJsonArray("questionnaires")) {
            questionnaire.getAsJsonObject().getAsJsonArray("contexts").add("program");
        }
        openAgenda(null);
        screen.waitUntil(() -> screen.fragments().contains(QuestionnaireDialogFragment.class.getName()));
        assertTrue(screen.describe(), screen.fragments().contains(QuestionnaireDialogFragment.class.getName()));
    }

    @Test
    public void anAgendaContextQuestionnaireIsNotPrompted() {
        openAgenda(null);
        waitText("Brisk walk in the park");
        // A wait that never succeeds gives a late prompt the full timeout to appear before
        // checking that it did not.
        screen.waitUntil(() -> false);
        assertFalse(screen.describe(), screen.fragments().contains(QuestionnaireDialogFragment.class.getName()));
    }

    // --- Helpers.

    private static final String ATTACHMENT = "com.cyravex.agenda.ui.details.attachment.SessionAttachmentFragment";
    /**
     * Claire's player uid; it is compared with the backend's attendee lists.
     */
    private static final String CLAIRE = "5b0c2f4e-8a1d-4c3e-9f6a-2d7e1b3c4a01";
    /**
     * The email and password passed to signIn when a test needs Omar instead of the default
     * player.
     */
    private static final String[] OMAR = {"omar.haddad@example.com", "Cycling#55"};

    /** Signs in (the seed's first player, or the given one), starts the app and taps the agenda tab. */
    private void openAgenda(String[] player) {
        // The SignedIn object is built before any sign-in. For Omar its apiManager performs a
        // second sign-in, and SignedIn.error must return null for the test to go on.
        SignedIn signedIn = new SignedIn();
        if (player != null) {
            assertNull(SignedIn.error(new AuthRepository(signedIn.apiManager).signIn(player[0], player[1])));
        }
        signedIn.onlineNetworkManager();
        // BootstrapActivity is launched, and the helper then waits for the signed-in
        // BottomNavigationActivity it leads to.
        screen = Screen.launch(BootstrapActivity.class).waitForActivity(BottomNavigationActivity.class);
        View bottomNavigation = screen.activity().findViewById(R.id.cyravexBottomNavigationView);
        bottomNavigation.findViewById(R.id.agenda_navigation).performClick();
        // The agenda tab is ready only once AgendaFragment is among the current fragments.
        screen.waitUntil(() -> screen.fragments().contains(com.cyravex.agenda.ui.AgendaFragment.class.getName()));
    }

    private void openSession(String title) {
        waitText(title);
        tap(title);
        // The wait checks the title, SessionFragment and a shown action button, so taps made right
        // after it hit a fully loaded details screen.
        screen.waitUntil(() -> texts().contains(title) && screen.fragments().contains(SessionFragment.class.getName())
                && screen.activity().findViewById(R.id.session_action_button).isShown());
    }

    /** In the agenda, opens the selector sheet, picks "scan.pdf" as a file, as the document picker would return it. */
    private void pickDocument() {
        // The provider is registered under the "documents.test" authority, so the content Uri
        // given back to the app can be queried for its name and size.
        Robolectric.setupContentProvider(Documents.class, "documents.test");
        Uri scan = Uri.parse("content://documents.test/scan.pdf");
        // The registered stream holds "%PDF-1.4 prescription", which is 21 bytes and matches the
        // size the provider reports.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(scan,
                new ByteArrayInputStream("%PDF-1.4 prescription".getBytes()));
        // The media read permission is granted so that the picker flow can open without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        tap(string(R.string.agenda_open_prescription_upload_dialog_button));
        chooseScan();
    }

    /** In the open selector sheet, picks "scan.pdf" as a file. */
    private void chooseScan() {
        Uri scan = Uri.parse("content://documents.test/scan.pdf");
        // Idling lets the selector sheet show before the button is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = null;
        for (View root : roots()) {
            // The first root holding the choose-file button wins, and later roots do not replace
            // it.
            picker = picker != null ? picker : root.findViewById(R.id.upload_selector_choose_file_button);
        }
        picker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file pick must be an ACTION_GET_CONTENT request for a result, which is answered with
        // RESULT_OK and the scan Uri.
        Intent request = shadowOf(screen.activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen.activity()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(scan));
    }

    /** The prescription pager's counter as it reads, left to right ("1 / 2"), and the previous button's visibility. */
    private String pager() {
        List<TextView> counter = new ArrayList<>();
        for (int id : new int[] {R.id.prescription_upload_validation_current_item_textView,
                R.id.prescription_upload_validation_separator_textView, R.id.prescription_upload_validation_number_items_textView}) {
            counter.add(screen.activity().findViewById(id));
        }
        // Sorting the three text views by their left edge reads them in screen order, whatever
        // their ids are.
        counter.sort(java.util.Comparator.comparingInt(View::getLeft));
        return counter.get(0).getText() + " " + counter.get(1).getText() + " " + counter.get(2).getText() + " "
                + screen.activity().findViewById(R.id.prescription_upload_validation_previous_button).getVisibility();
    }

    /** The document provider of the device, as the picker's content Uri reaches the app. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // Every query returns a single row: the Uri's last path segment as the display name,
            // "scan.pdf" here, and a size of 21.
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 21});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Removing from index 0 until the array is empty clears the backend's programs for this
     * player.
     */
    private void withoutPrograms() {
        JsonArray programs = state().list("programs");
        while (!programs.isEmpty()) {
            programs.remove(0);
        }
    }

    private State state() {
        return backend.server().state();
    }

    private List<String> attendees(String session) {
        List<String> uids = new ArrayList<>();
        // Finds the session by id in the backend state and copies the uid strings of its
        // attendees.
        for (JsonElement uid : State.find(state().list("sessions"), "id", session, false).getAsJsonArray("attendees")) {
            uids.add(uid.getAsString());
        }
        return uids;
    }

    private CharSequence codeFieldError() {
        // The code field is a TextInputLayout, and its error text is where an unknown code shows
        // up.
        return ((com.google.android.material.textfield.TextInputLayout) screen.activity()
                .findViewById(R.id.agenda_add_program_code_field)).getError();
    }

    private void pullToRefresh() {
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, which has the same effect as a pull gesture.
        SwipeRefreshLayout swipe = screen.activity().findViewById(R.id.sessions_list_swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    private Intent nextStartedIntent() {
        // Idling first lets the click's posted work start the activity before the application's
        // next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(screen.describe(), intent != null);
        return intent;
    }

    private void back() {
        ((FragmentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private void waitText(String text) {
        // The wait polls, and the assertion after it fails with every shown text and the screen
        // description when the text never appears.
        screen.waitUntil(() -> texts().contains(text));
        assertTrue("no " + text + " in " + texts() + "\n" + screen.describe(), texts().contains(text));
    }

    /** The activity's window and the windows of the dialogs shown over it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // The activity's decor view always comes first, so dialog roots follow it in the list.
        roots.add(screen.activity().getWindow().getDecorView());
        if (screen.activity() instanceof FragmentActivity) {
            dialogs(((FragmentActivity) screen.activity()).getSupportFragmentManager(), roots);
        }
        return roots;
    }

    private static void dialogs(FragmentManager manager, List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            // Only fragments that are DialogFragments with a dialog currently showing add a
            // window.
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog != null && dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
            // Child fragment managers are walked recursively so that dialogs owned by nested
            // fragments are found too.
            dialogs(fragment.getChildFragmentManager(), roots);
        }
    }

    /** Texts shown in the activity and its dialogs. */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            // Texts are gathered root by root, in the same window order as roots().
            texts.addAll(Screen.texts(root));
        }
        return texts;
    }

    /** Taps the shown view with this text (or its clickable parent, as a tab or a list row). */
    private void tap(String text) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            found.addAll(collect(root, text));
        }
        // Fails with the shown texts and the screen description when no shown view carries the
        // text.
        assertFalse("no " + text + " in " + texts() + "\n" + screen.describe(), found.isEmpty());
        View view = found.get(0);
        // Walks up from the matched text view until it reaches a clickable view, such as a row or
        // a tab, or runs out of View parents.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void clickInDialog(String text) {
        screen.waitUntil(() -> texts().contains(text));
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            found.addAll(collect(root, text));
        }
        assertFalse("no " + text + " in " + texts(), found.isEmpty());
        // Dialog windows come after the activity window, so the last match is the dialog's button
        // even when the same text also shows behind it.
        found.get(found.size() - 1).performClick();
        // Idling lets the dismissal and its follow-up work run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown views under the view whose text is the wanted one. */
    private static List<View> collect(View view, String wanted) {
        List<View> matches = new ArrayList<>();
        // A hidden view ends the search for its whole subtree.
        if (!view.isShown()) {
            return matches;
        }
        // Only non-empty TextViews are compared, and the text must equal the wanted one exactly.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (((TextView) view).getText().toString().equals(wanted)) {
                matches.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                matches.addAll(collect(((ViewGroup) view).getChildAt(i), wanted));
            }
        }
        return matches;
    }
}
