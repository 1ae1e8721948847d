/*
 * Builds and submits a Zendesk support request, with optional photo attachments, for the local
 * player. When the view model is constructed, it gets the upload and request providers from the
 * Support SDK and starts observing the local tracker and player records. The tracker is kept in a
 * field, and the player is published through LiveData. createTicket copies each chosen image into
 * a new local file and uploads it to get a token. Once all uploads finish, it sends a
 * CreateRequest that carries the tokens, the subject, the message and the custom fields, and then
 * reports true or false on successListener.
 */
package com.cyravex.help.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.companion.storage.isCompanionMedieval
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_ui.utils.MediaUtils
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse

class HelpTicketCreationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val playerRepository: PlayerRepository,
    private val trackerRepository: TrackerRepository,
    private val statesStore: StatesStore
) : ParentViewModel() {

    /**
     * Receives true once the request is created, and false if any upload or the request itself
     * fails.
     */
    private val _successListener: MutableLiveData<Boolean> = MutableLiveData()
    val successListener: LiveData<Boolean> = _successListener
    /**
     * Filled by the player flowable; createTicket reads its id, which is empty if no player has
     * been emitted yet.
     */
    private val _player: MutableLiveData<Player> = MutableLiveData()
    val player: LiveData<Player> = _player
    /**
     * Null when the Support provider is unavailable; every use goes through a safe call.
     */
    private var uploadProvider: UploadProvider? = null
    private var requestProvider: RequestProvider? = null
    /**
     * Cached from the tracker flowable; only its title is read, for a custom field.
     */
    private var tracker : Tracker? = null

    init {
        uploadProvider = Support.INSTANCE.provider()?.uploadProvider()
        requestProvider = Support.INSTANCE.provider()?.requestProvider()
        // Runs after the providers are set, so the subscriptions start with the view model.
        getUserInfo()
    }

    /**
     * Each flowable can emit many times, and each emission replaces the cached value; both
     * subscriptions end when compositeDisposable is cleared.
     */
    private fun getUserInfo(){
        compositeDisposable.add(
            trackerRepository.getLocalActivityTrackerAsFlowable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Successfully retrieve tracker details")
                    // Assigned on the main thread because of observeOn, so later reads in
                    // sendTicket see the newest tracker.
                    tracker = it
                },{
                    Timber.e("Fail to fetch tracker details : $it")
                })
        )
        compositeDisposable.add(
            playerRepository.getLocalPlayerAsFlowable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Successfully retrieve player details")
                    _player.postValue(it)
                },{
                    Timber.e("Fail to fetch player details : $it")
                })
        )
    }

    /**
     * The result goes only to successListener; the loader is shown before the chain starts and
     * hidden in both outcomes.
     */
    fun createTicket(photoList: List<Uri>, subject : String, message: String, gameName: String){

        // each photo is uploaded first; the resulting tokens are attached to the ticket

        val imagePromiseList: MutableList<Single<String>> = mutableListOf()
        val attachments = photoList

        // Single.create is lazy, so no file is copied or uploaded until the zip below subscribes.
        for (attachment in attachments) {
            imagePromiseList.add(uploadPhoto(attachment))
        }

        showLoader()
        compositeDisposable.add(Single.just(imagePromiseList)
            .flatMap { singleList ->
                if (singleList.isEmpty()) {
                    Single.just(emptyList<String>())
                } else {
                    // Waits for every upload and fails as soon as any one fails; the combiner gets
                    // an Array of Any, and filterIsInstance turns it back into tokens in photo
                    // order.
                    return@flatMap Single.zip(singleList) {
                        it.filterIsInstance<String>()
                    }
                }
            }
            .flatMap {
                // The player id and the companion status are read when the chain reaches this
                // step, after all uploads have finished.
                sendTicket(
                    _player.value?.id ?: "",
                    it,
                    subject,
                    message,
                    gameName,
                    statesStore.isCompanionMedieval()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // hideLoader runs in both branches, so a failed upload or send does not leave the
                // loader showing.
                hideLoader()
                _successListener.postValue(true)
                Timber.d("Ticket creation success")
            }, {
                hideLoader()
                _successListener.postValue(false)
                Timber.e("Ticket creation error : %s", it.message)
            })
        )
    }

    private fun sendTicket(
        playerId: String,
        attachments: List<String>,
        subject: String,
        message: String,
        gameName: String,
        isMediEvalCompanionPlayerStatus: Boolean
    ): Single<Unit> {
        // Emits only when the Zendesk callback answers, which turns the callback API into a Single
        // that flatMap can chain.
        return Single.create { emitter ->
            val request = CreateRequest()
            request.description = message
            request.subject = subject

            // Each CustomField pairs a fixed numeric field id with a value; the tracker title is
            // null if no tracker has been emitted yet.
            val customFields = arrayOf(
                CustomField(
                    360018068999L,
                    "Android"
                ), // platform
                CustomField(
                    360018287859L,
                    gameName
                ), // pass game name
                CustomField(360018682340L, playerId), // pass player id
                CustomField(
                    360018257020L,
                    tracker?.trackerModel?.title
                ), // pass tracker title
                //companion mediEval player status
                CustomField(
                    1900001288394L,
                    isMediEvalCompanionPlayerStatus
                ),
                //is google fit installed or not
                CustomField(
                    6534745205532L,
                    PackageUtils.isGoogleFitInstalled(context)
                ), // pass google fit install status
            )
            // These are the upload tokens from uploadPhoto, not file paths.
            request.attachments = attachments
            request.customFields = customFields.toList()

            // Fetched again here, which replaces the provider stored in init with the current one.
            requestProvider = Support.INSTANCE.provider()?.requestProvider()
            requestProvider?.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(request: Request) {
                    emitter.onSuccess(Unit)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    // Wrapping the reason in a Throwable lets the subscriber in createTicket log
                    // it through it.message.
                    emitter.onError(Throwable(errorResponse.reason))
                }
            })
        }
    }

    /**
     * Copies the content Uri into a new local file, because uploadAttachment takes a File and not
     * a Uri.
     */
    private fun uploadPhoto(imageUri: Uri): Single<String> {
        return Single.create { emitter ->

            var photoFile: File? = null
            try {
                // An IOException here is only logged, and photoFile stays null.
                photoFile = MediaUtils.createImageFile(context)
            } catch (ex: IOException) {
                Timber.e(ex, "Error occurred while creating the file")
            }

            // May be null if the resolver cannot open the Uri; in that case the inputStream?.use
            // block copies nothing.
            val inputStream = context.contentResolver?.openInputStream(imageUri)
            FileOutputStream(photoFile).use { outputStream ->
                // Both streams are closed once the copy ends, whether or not it succeeds.
                inputStream?.use {
                    MediaUtils.copyStream(it, outputStream)
                }
            }

            photoFile?.let { file ->
                val fileName = file.name // The name of the file
                val fileInputStream = file // The file to upload
                // The MIME type is worked out from the copied local file, not from the original
                // Uri.
                val fileType = MediaUtils.getMimeType(context, Uri.fromFile(file)) // MIME content type

                uploadProvider?.uploadAttachment(
                    fileName,
                    fileInputStream,
                    fileType,
                    object : ZendeskCallback<UploadResponse>() {
                        override fun onSuccess(uploadResponse: UploadResponse?) {
                            if (uploadResponse != null && uploadResponse.attachment != null) {
                                Timber.d(
                                    "Image successfully uploaded: %s",
                                    uploadResponse.attachment?.contentUrl
                                )
                                // The token is the value that sendTicket attaches to the request.
                                emitter.onSuccess(uploadResponse.token)
                            } else {
                                Timber.e("Image upload failed")
                            }
                        }

                        override fun onError(errorResponse: ErrorResponse) {
                            // This error makes the zip in createTicket fail the whole ticket.
                            emitter.onError(Throwable(errorResponse.reason))
                            Timber.e("Image upload failed: %s", errorResponse.reason)
                        }
                    })
            }
        }
    }
}
