/*
 * Declares the Retrofit endpoints for the agenda feature, all under /api/2.0/apaco. They fetch the
 * agenda, fetch one session by the value sent as "id", upload a prescription document for a
 * program, and register or unregister a session from a request object.
 */
package com.cyravex.agenda.network.interfaces;

import com.cyravex.agenda.models.api.request.ApiModelSessionRegister;
import com.cyravex.agenda.models.api.request.ApiModelSessionUnregister;
import com.cyravex.agenda.models.api.response.ApiModelAgenda;
import com.cyravex.agenda.models.api.response.ApiModelSessionDetails;

import okhttp3.d0;

import retrofit2.http.f;
import retrofit2.http.l;
import retrofit2.http.o;
import retrofit2.http.q;
import retrofit2.http.t;

public interface AgendaService {
    @f("/api/2.0/apaco/agenda")
    io.reactivex.rxjava3.core.o<ApiModelAgenda> getAgenda();

    @f("/api/2.0/apaco/session")
    io.reactivex.rxjava3.core.o<ApiModelSessionDetails> getSession(@t("id") String id);

    /**
     * The caller builds the document part as an okhttp3 d0, and the program id travels under the
     * name program-id.
     */
    @l
    @o("/api/2.0/apaco/programs/prescription/documents/upload")
    io.reactivex.rxjava3.core.a uploadPrescriptionDocuments(@t("program-id") String programId, @q d0 document);

    @o("/api/2.0/apaco/session/register")
    io.reactivex.rxjava3.core.a registerSession(@retrofit2.http.a ApiModelSessionRegister request);

    @o("/api/2.0/apaco/session/unregister")
    io.reactivex.rxjava3.core.a unregisterSession(@retrofit2.http.a ApiModelSessionUnregister request);
}
