/*
 * Turns an ApiModelAgenda into a local Agenda by running each program through ProgramParser and
 * each session through SessionParser, one item at a time. Any parse result that is an instance of
 * j, or that ends up null, is dropped, while the other items of the same list are kept. A null
 * input list is replaced by s.X. Calendar sessions are then reshaped by mapAgendaCalendar, while
 * passed and future sessions keep their input order. The parser keeps no state between calls and
 * is reached through INSTANCE.
 */
package com.cyravex.agenda.models.parser;

import com.cyravex.agenda.models.api.response.ApiModelAgenda;
import com.cyravex.agenda.models.api.response.ApiModelProgram;
import com.cyravex.agenda.models.api.response.ApiModelSession;
import com.cyravex.agenda.models.local.Agenda;
import com.cyravex.agenda.models.local.Program;
import com.cyravex.agenda.models.local.Session;
import com.cyravex.core_network.models.parser.ParentApiModelParser;
import com.cyravex.help.network.extensions.EnumEntriesFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.q;
import kotlin.collections.s;
import kotlin.j;

public final class AgendaParser extends ParentApiModelParser<ApiModelAgenda, Agenda> {
    public static final int $stable = 0;
    public static final AgendaParser INSTANCE = new AgendaParser();

    /**
     * The private constructor keeps INSTANCE as the only object, and the name handed to the parent
     * is its only setup.
     */
    private AgendaParser() {
        super("AgendaParser");
    }

    // Sorts the sessions by date and groups them into one list per calendar month.
    private final List<List<Session>> mapAgendaCalendar(List<ApiModelSession> list) {
        List sessions;
        if (list != null) {
            Iterable<ApiModelSession> iterable = list;
            Collection arrayList = new ArrayList();
            for (ApiModelSession apiModelSession : iterable) {
                Object parsed = SessionParser.INSTANCE.fromApiModel_IoAF18A(apiModelSession);
                // A result of type j is not a Session, so it is nulled here and the null check
                // below drops it instead of letting the cast fail.
                if (parsed instanceof j) {
                    parsed = null;
                }
                Session session = (Session) parsed;
                if (session != null) {
                    arrayList.add(session);
                }
            }
            sessions = q.z1(arrayList);
        } else {
            sessions = s.X;
        }
        // The comparator looks only at getDate, so the grouping loop below sees sessions in the
        // order this comparison yields.
        List sortedSessions = q.t1((Iterable) sessions, new Comparator<Session>() {
            @Override
            public final int compare(Session first, Session second) {
                return EnumEntriesFactory.compareValues(first.getDate(), second.getDate());
            }
        });
        ArrayList months = new ArrayList();
        ArrayList currentMonth = new ArrayList();
        Iterator it = sortedSessions.iterator();
        while (it.hasNext()) {
            Session session = (Session) it.next();
            if (!currentMonth.isEmpty()) {
                // Each session is checked against a session already in the open group. Month and
                // year must both match, so the same month in two different years starts a new
                // group.
                long previousDate = ((Session) q.f1(currentMonth)).getDate();
                long date = session.getDate();
                // Calendar.getInstance uses the device's default time zone, so a session near
                // midnight at a month boundary can fall into a different group on devices set to
                // different zones.
                Calendar previousCalendar = Calendar.getInstance();
                Calendar currentCalendar = Calendar.getInstance();
                previousCalendar.setTimeInMillis(previousDate);
                currentCalendar.setTimeInMillis(date);
                // Fields 2 and 1 are Calendar.MONTH and Calendar.YEAR. For example, sessions in
                // January, January and February of one year give two groups: the first holds two
                // sessions and the second holds one.
                if (previousCalendar.get(2) != currentCalendar.get(2) || previousCalendar.get(1) != currentCalendar.get(1)) {
                    // The finished group is stored and currentMonth is cleared to collect the new
                    // month, which the current session then opens.
                    months.add(q.z1(currentMonth));
                    currentMonth.clear();
                }
            }
            currentMonth.add(session);
        }
        // The last open group is flushed only here, after the loop. A null or empty calendar skips
        // this step and yields no groups at all, rather than one empty group.
        if (!currentMonth.isEmpty()) {
            months.add(currentMonth);
        }
        return months;
    }

    /**
     * Fills the Agenda's six constructor values from the response. A null apiModel throws at once
     * through the check below.
     */
    @Override
    public Object fromApiModel_IoAF18A(ApiModelAgenda apiModelAgenda) {
        List programList;
        List passedSessions;
        List futureSessions;
        Boolean bool;
        Intrinsics.checkNotNullParameter(apiModelAgenda, "apiModel");
        List<ApiModelProgram> programs = apiModelAgenda.getPrograms();
        List emptyList = s.X;
        if (programs != null) {
            Iterable<ApiModelProgram> iterable = programs;
            Collection arrayList = new ArrayList();
            for (ApiModelProgram apiModelProgram : iterable) {
                Object parsedProgram = ProgramParser.INSTANCE.fromApiModel_IoAF18A(apiModelProgram);
                if (parsedProgram instanceof j) {
                    parsedProgram = null;
                }
                Program program = (Program) parsedProgram;
                if (program != null) {
                    arrayList.add(program);
                }
            }
            programList = q.z1(arrayList);
        } else {
            programList = s.X;
        }
        // Only the calendar is grouped by month. passedRegistered and futureRegistered below
        // follow the same per-item drop rule but stay flat lists.
        List<List<Session>> calendar = mapAgendaCalendar(apiModelAgenda.getCalendar());
        List<ApiModelSession> passedRegistered = apiModelAgenda.getPassedRegistered();
        if (passedRegistered != null) {
            Iterable<ApiModelSession> passedIterable = passedRegistered;
            Collection passedList = new ArrayList();
            for (ApiModelSession apiModelSession : passedIterable) {
                Object parsedPassed = SessionParser.INSTANCE.fromApiModel_IoAF18A(apiModelSession);
                if (parsedPassed instanceof j) {
                    parsedPassed = null;
                }
                Session session = (Session) parsedPassed;
                if (session != null) {
                    passedList.add(session);
                }
            }
            passedSessions = q.z1(passedList);
        } else {
            passedSessions = s.X;
        }
        List<ApiModelSession> futureRegistered = apiModelAgenda.getFutureRegistered();
        if (futureRegistered != null) {
            Iterable<ApiModelSession> futureIterable = futureRegistered;
            Collection futureList = new ArrayList();
            for (ApiModelSession futureApiSession : futureIterable) {
                Object parsedFuture = SessionParser.INSTANCE.fromApiModel_IoAF18A(futureApiSession);
                if (parsedFuture instanceof j) {
                    parsedFuture = null;
                }
                Session futureSession = (Session) parsedFuture;
                if (futureSession != null) {
                    futureList.add(futureSession);
                }
            }
            futureSessions = q.z1(futureList);
        } else {
            futureSessions = emptyList;
        }
        // contactUrl is passed on unchanged, with no parsing or check.
        String contactUrl = apiModelAgenda.getContactUrl();
        Boolean canAddProgram = apiModelAgenda.getCanAddProgram();
        // A null canAddProgram is read as false, so the Agenda always receives a definite flag.
        if (canAddProgram != null) {
            bool = canAddProgram;
        } else {
            bool = Boolean.FALSE;
        }
        return new Agenda(bool.booleanValue(), programList, calendar, passedSessions, futureSessions, contactUrl);
    }
}
