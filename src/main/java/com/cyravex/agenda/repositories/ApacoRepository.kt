/*
 * Wraps the network extensions for the agenda feature, turning API responses into local models and
 * building request bodies from plain arguments. Reads run on the IO scheduler and pass each
 * response through a parser whose failure becomes the stream's error. Register, unregister and
 * upload calls return the service Completable unchanged, so they run on whatever scheduler the
 * caller subscribes on.
 */
package com.cyravex.agenda.repositories

import com.cyravex.agenda.models.api.request.ApiModelProgramRegisterPost
import com.cyravex.agenda.models.api.request.ApiModelSessionRegister
import com.cyravex.agenda.models.api.request.ApiModelSessionUnregister
import com.cyravex.agenda.models.local.Agenda
import com.cyravex.agenda.models.local.Dashboard
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.agenda.models.parser.fromApiModelAgenda
import com.cyravex.agenda.models.parser.fromApiModelDashboard
import com.cyravex.agenda.models.parser.SessionDetailsParser
import com.cyravex.agenda.network.extensions.getAgenda
import com.cyravex.agenda.network.extensions.getDashboard
import com.cyravex.agenda.network.extensions.getSessionDetail
import com.cyravex.agenda.network.extensions.registerProgram
import com.cyravex.agenda.network.extensions.registerSession
import com.cyravex.agenda.network.extensions.unregisterSession
import com.cyravex.agenda.network.extensions.uploadProgramPrescriptionFile
import com.cyravex.core_network.network.ApiManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApacoRepository @Inject constructor(private val apiManager: ApiManager) {
    companion object {
        /**
         * Multipart form field name given to the uploaded part.
         */
        private const val UPLOAD_PRESCRIPTION_FIELD = "file"
    }

    fun getAgenda(): Single<Agenda> {
        return apiManager.getAgenda()
            .subscribeOn(Schedulers.io())
            .flatMap { agendaApi ->
                Agenda.fromApiModelAgenda(agendaApi).fold(
                    onSuccess = { Single.just(it) },
                    onFailure = { Single.error<Agenda>(it) }
                )
            }
    }

    fun getSessionDetails(id: String): Single<SessionDetails> {
        return apiManager.getSessionDetail(id)
            .subscribeOn(Schedulers.io())
            .flatMap { apiSessionDetail ->
                SessionDetailsParser.fromApiModel(apiSessionDetail).fold(
                    onSuccess = { Single.just(it) },
                    onFailure = { Single.error<SessionDetails>(it) }
                )
            }
    }

    fun registerProgram(code: String): Completable {
        return apiManager.registerProgram(ApiModelProgramRegisterPost(code))
    }

    /**
     * Pairs the session id with the program id in a single request body.
     */
    fun registerSession(id: String, programId: String): Completable {
        return apiManager.registerSession(ApiModelSessionRegister(id, programId))
    }

    fun unregisterSession(id: String): Completable {
        return apiManager.unregisterSession(ApiModelSessionUnregister(id))
    }

    fun getDashboard(): Single<Dashboard> {
        return apiManager.getDashboard()
            .subscribeOn(Schedulers.io())
            .flatMap { dashboardApi ->
                Dashboard.fromApiModelDashboard(dashboardApi).fold(
                    onSuccess = { Single.just(it) },
                    onFailure = { Single.error<Dashboard>(it) }
                )
            }
    }

    fun uploadProgramPrescriptionFile(
        programId: String,
        file: File,
        mediaType: MediaType,
        customName: String = ""
    ): Completable {
        // An empty customName falls back to the file's own name: a file scan.pdf with customName
        // "" is sent as scan.pdf, while customName "rx.pdf" sends the same bytes as rx.pdf.
        val fileName = if (customName.isEmpty()) file.name else customName
        // The body reads from the file when the request is written, so the file must still exist
        // and be readable when the Completable is subscribed, not just when this method returns.
        val request = file.asRequestBody(mediaType)
        val multipart = MultipartBody.Part.createFormData(
            UPLOAD_PRESCRIPTION_FIELD,
            fileName,
            request
        )

        return apiManager.uploadProgramPrescriptionFile(programId, multipart)
    }
}
