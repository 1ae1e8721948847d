/*
 * Holds the files chosen for a prescription, the current pager index and one-shot upload results,
 * and sends the files. addFile appends to the shared list in place and sets it again so that
 * observers see each change. sendPrescription copies every file into app storage, compressing
 * images where possible, and builds one upload Completable per copy. It runs them merged on the IO
 * scheduler and deletes the copies and the camera originals on success. The loader is shown for
 * the send and hidden on success or when a copy fails.
 */
package com.cyravex.agenda.ui.prescription

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.agenda.repositories.ApacoRepository
import com.cyravex.core_ui.utils.MediaUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import timber.log.Timber

class PrescriptionUploadValidationViewModel @Inject constructor(
    private val context: Context,
    private val repository: ApacoRepository,
) : ParentViewModel() {

    /**
     * files is the same object under a second name; the fragment reads and writes through both.
     */
    val mutableFiles = MutableLiveData(mutableListOf<Pair<Uri, PrescriptionUploadFileTypeSelection>>())
    val files: MutableLiveData<MutableList<Pair<Uri, PrescriptionUploadFileTypeSelection>>> =
        mutableFiles

    /**
     * A SingleLiveEvent carries the pager index that the fragment posts while scrolling;
     * currentIndex is the same object.
     */
    val mutableCurrentIndex = SingleLiveEvent<Int>()

    val currentIndex: SingleLiveEvent<Int> =
        mutableCurrentIndex

    private val _uploadSuccess = SingleLiveEvent<Boolean>()
    val uploadSuccess: LiveData<Boolean> = _uploadSuccess

    private val _uploadError = SingleLiveEvent<Throwable>()
    val uploadError: LiveData<Throwable> = _uploadError

    fun addFile(uri: Uri, scenario: PrescriptionUploadFileTypeSelection) {
        val file = Pair(uri, scenario)
        // mutableListOf builds an ArrayList on the JVM, so this cast holds for the initial list;
        // any other list type set on the LiveData would throw.
        val list = mutableFiles.value as ArrayList<Pair<Uri, PrescriptionUploadFileTypeSelection>>
        list.add(file)
        mutableFiles.value = list
    }

    /**
     * Only hides the loader; the file list is left unchanged.
     */
    fun resetState() {
        hideLoader()
    }

    /**
     * Copies each picked file into the app's external files folder, then sends one multipart
     * request per file; success or failure is posted once for the whole batch.
     */
    fun sendPrescription(programId: String) {
        // Offline, an Exception is posted and nothing is copied or sent.
        if (!isNetworkAvailable()) {
            _uploadError.postValue(Exception())
            return
        }
        showLoader()
        val sends = ArrayList<Completable>()
        val selectedFiles = ArrayList<File>()
        mutableFiles.value?.forEachIndexed { index, (uri, scenario) ->
            val mimeType = MediaUtils.getMimeType(context, uri)
            val mediaType = mimeType.toMediaType()
            val folder: String
            var fileName = ""
            when (scenario) {
                // IMAGE and CAMERA copies go to the Pictures folder, and every other source goes
                // to Documents.
                PrescriptionUploadFileTypeSelection.IMAGE -> folder = Environment.DIRECTORY_PICTURES
                PrescriptionUploadFileTypeSelection.CAMERA -> {
                    // The name follows Image_dd-MM-yyyy_HH-mm-ss-SSS-index.jpg; the index keeps two
                    // images taken in the same millisecond apart.
                    val timestamp = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS", Locale.FRENCH).format(Date())
                    fileName = "Image_" + timestamp + "-" + index + ".jpg"
                    // The camera's own file is removed with the copies once the batch is sent.
                    selectedFiles.add(uri.toFile())
                    folder = Environment.DIRECTORY_PICTURES
                }
                else -> folder = Environment.DIRECTORY_DOCUMENTS
            }
            val localFile = MediaUtils.createFile(context, folder, uri, fileName)
            // A failed copy is logged and reported as an upload error; nothing is sent.
            try {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(localFile).use { output ->
                        if (mediaType.type == MediaUtils.IMAGE_SUBTYPE) {
                            try {
                                MediaUtils.copyImageStreamWithCompression(input, output, mediaType.subtype)
                            } catch (e: Exception) {
                                // Truncating to zero also moves the channel position to 0, so the
                                // raw copy starts at the file's beginning. A fresh stream is
                                // opened because the first was consumed; if it is null, the
                                // original error is rethrown.
                                output.channel.truncate(0)
                                (context.contentResolver.openInputStream(uri) ?: throw e).use { retryInput ->
                                    MediaUtils.copyStream(retryInput, output)
                                }
                            }
                        } else {
                            MediaUtils.copyStream(input, output)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Only the failing copy is deleted here.
                localFile.delete()
                hideLoader()
                _uploadError.postValue(e)
                // forEachIndexed is inline, so this return leaves sendPrescription itself and no
                // request is subscribed.
                return
            }
            selectedFiles.add(localFile)
            // The multipart field is always "file"; each file is its own request.
            sends.add(repository.uploadProgramPrescriptionFile(programId, localFile, mediaType, fileName))
        }
        // merge runs all uploads at once and completes when every one completes. It fails on the
        // first error and disposes the rest.
        compositeDisposable.add(
            Completable.merge(sends)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Copies and camera originals are deleted only after every upload has
                        // succeeded.
                        selectedFiles.forEach { it.delete() }
                        hideLoader()
                        _uploadSuccess.postValue(true)
                    },
                    { throwable ->
                        Timber.e(throwable, "Failed to send prescription of program $programId")
                        // Only the first failure is posted, and the files stay on disk.
                        _uploadError.postValue(throwable)
                    }
                )
        )
    }
}
