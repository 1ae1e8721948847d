/*
 * Robolectric tests of the program details that home's program card opens. They cover the step
 * timeline and the export of the journey to a document. `export` registers a byte stream for a
 * fixed content URI on Robolectric's shadow content resolver, taps the export card, takes the
 * picker intent that was started and returns `RESULT_OK` with that URI, so whatever the app writes
 * there lands in the stream. The first test checks the timeline texts, the picker's title, the PDF
 * bytes and the share chooser. The second puts the program in a not-started state on the server
 * before opening it, so the export is refused and nothing is written.
 */
package com.cyravex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyravex.account.AccountSteps;
import com.cyravex.app.Screen;
import com.cyravex.app.StubBackend;
import com.cyravex.onboarding.Steps;
import com.cyravex.program.ui.detail.ProgramFragment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** The program details: home's program card opens the step timeline, whose journey exports to a picked document. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTest {

    /**
     * Each test gets a fresh stub server, so the program state edited in the second test does not
     * leak into the first.
     */
    @Rule
    public final StubBackend backend = new StubBackend();

    /** The document the user creates in the system's picker. */
    private static final Uri DOCUMENT = Uri.parse("content://com.android.providers.downloads.documents/document/42");

    @Test
    public void theProgramCardShowsTheTimelineAndTheJourneyExportsToThePickedDocumentThenShares() throws Exception {
        Screen screen = openProgram();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.texts(screen).containsAll(Arrays.asList(
                "Registration: done", "Prescription: done", "Initial assessment: done",
                "Sessions: in progress", "Final assessment: upcoming", "End of the program: upcoming")));
        screen.assertReadable();

        ByteArrayOutputStream document = new ByteArrayOutputStream();
        // After this call the document stream holds whatever the app wrote for the picked URI.
        Intent picker = export(screen, document);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("Journey Active walking.pdf", picker.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(screen.describe(), Steps.showsText(screen, "Share"));
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF can be searched as text
        // without decoding errors. The parenthesised title is a PDF literal string.
        String pdf = new String(document.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Journey: Active walking)"));

        Steps.clickInDialog(screen, "Share");
        // Sharing goes through a chooser, so the real `ACTION_SEND` sits inside its
        // `EXTRA_INTENT`.
        Intent chooser = Steps.nextStarted(screen.activity());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the very URI the picker returned.
        assertEquals(DOCUMENT, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theExportOfAProgramNotStartedIsRefusedAndNothingIsOffered() throws Exception {
        // The program's state is changed before `openProgram`, so the screen loads the not-started
        // program from its first fetch.
        State.find(backend.server().state().list("programs"), "id", "prog-claire-walk", false)
                .addProperty("state", "waiting-for-program-start");
        Screen screen = openProgram();
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Registration: in progress"));

        ByteArrayOutputStream document = new ByteArrayOutputStream();
        export(screen, document);
        assertTrue(screen.describe(), Steps.showsText(screen, "Your program has not started yet."));
        // Both halves must hold together: no share offer, and not a single byte written to the
        // picked document.
        assertTrue(AccountSteps.texts(screen).toString(), !Steps.showsText(screen, "Share") && document.size() == 0);
    }

    private Screen openProgram() {
        Screen screen = HomeSteps.home();
        AccountSteps.click(screen, "Active walking");
        // `openProgram` requires the card tap to land on `ProgramFragment`, with the export card
        // shown.
        assertTrue(screen.describe(), Steps.shows(screen, ProgramFragment.class));
        assertTrue(AccountSteps.texts(screen).toString(), AccountSteps.shows(screen, "Export my journey"));
        return screen;
    }

    /** Taps the export card and picks the document in the system's picker; the picker's intent. */
    private Intent export(Screen screen, ByteArrayOutputStream document) {
        // The stream has to be registered before the tap. Otherwise the app's write to the URI
        // would have nowhere in the shadow resolver to go.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(DOCUMENT, document);
        AccountSteps.click(screen, "Export my journey");
        Intent picker = Steps.nextStarted(screen.activity());
        // Delivers the picker's result to the activity as if the user had created the document at
        // the URI.
        shadowOf(screen.activity()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(DOCUMENT));
        return picker;
    }
}
