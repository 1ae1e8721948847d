package com.cyravex.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyravex.agenda.models.local.Agenda;
import com.cyravex.agenda.models.local.Session;
import com.cyravex.agenda.models.local.SessionDetails;
import com.cyravex.agenda.repositories.ApacoRepository;
import com.cyravex.agenda.ui.details.SessionViewModel;
import com.cyravex.agenda.ui.details.SessionViewModel_Factory;
import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agenda's jobs through ApacoRepository against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private SignedIn signedIn;
    private ApacoRepository repository;

    @Before
    public void setUp() {
        signedIn = new SignedIn();
        repository = new ApacoRepository(signedIn.apiManager);
    }

    private static List<String> ids(List<Session> sessions) {
        List<String> ids = new ArrayList<>();
        for (Session session : sessions) {
            ids.add(session.getId());
        }
        return ids;
    }

    @Test
    public void theAgendaListsTheBookableSessionsByMonthAndTheFutureBookings() {
        Agenda agenda = SignedIn.value(repository.getAgenda());

        List<String> calendar = new ArrayList<>();
        for (List<Session> month : agenda.getCalendar()) {
            calendar.addAll(ids(month));
        }
        assertTrue(calendar.contains("sess-walk-1"));
        assertEquals(List.of("sess-walk-2"), ids(agenda.getFutureRegistered()));
        assertFalse(agenda.getCanAddProgram());
    }

    @Test
    public void sessionDetailsShowTheSessionAsTheServerHasIt() {
        SessionDetails details = SignedIn.value(repository.getSessionDetails("sess-walk-1"));

        assertEquals("Brisk walk in the park", details.getTitle());
        assertEquals(List.of("prog-claire-walk"), details.getProgramIds());
        assertFalse(details.getRegistered());
    }

    @Test
    public void registeringThenUnregisteringIsSeenInTheSessionDetails() {
        SignedIn.complete(repository.registerSession("sess-walk-1", "prog-claire-walk"));
        assertTrue(SignedIn.value(repository.getSessionDetails("sess-walk-1")).getRegistered());

        SignedIn.complete(repository.unregisterSession("sess-walk-1"));
        assertFalse(SignedIn.value(repository.getSessionDetails("sess-walk-1")).getRegistered());
    }

    @Test
    public void aRegistrationBeyondTheProgramsTicketsGetsTheLimitEventAndBooksNothing() {
        // The player holds two bookings of this program; two tickets in all leave none.
        backend.server().state().list("programCatalog").get(0).getAsJsonObject().addProperty("ticket-total", 2);
        SessionViewModel viewModel = new SessionViewModel_Factory(() -> repository, signedIn::onlineNetworkManager).get();

        viewModel.registerToSession("sess-walk-1", "prog-claire-walk", false);

        SignedIn.idleUntil(viewModel.getErrorRegisterToAnAssessmentWithAnOtherAlreadyBooked()::getValue);
        assertNull(viewModel.getShowError().getValue());
        assertFalse(SignedIn.value(repository.getSessionDetails("sess-walk-1")).getRegistered());
    }
}
