package com.cyravex.agenda.ui.prescription

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cyravex.agenda.repositories.AgendaRepository
import com.cyravex.core_common.utils.ConnectivityChecker
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.BaseViewModel
import javax.inject.Inject

class PrescriptionUploadValidationViewModel @Inject constructor(
    private val repository: AgendaRepository,
    networkManager: ConnectivityChecker
) : BaseViewModel(networkManager) {

    val mutableFiles = MutableLiveData(mutableListOf<Pair<Uri, PrescriptionUploadFileTypeSelection>>())
    val files: MutableLiveData<MutableList<Pair<Uri, PrescriptionUploadFileTypeSelection>>> =
        mutableFiles

    val mutableCurrentIndex = SingleLiveEvent<Int>()

    val currentIndex: SingleLiveEvent<Int> =
        mutableCurrentIndex

    val mutableUploadState: SingleLiveEvent<ResourceState<Boolean>> =
        SingleLiveEvent()
    val uploadState: SingleLiveEvent<ResourceState<Boolean>> =
        mutableUploadState

    fun addFile(uri: Uri, scenario: PrescriptionUploadFileTypeSelection) {
        val file = Pair(uri, scenario)
        // mutableListOf yields an ArrayList on the JVM, so this cast holds for the initial list. A
        // list of another type set on mutableFiles would throw here.
        val list = mutableFiles.value as ArrayList<Pair<Uri, PrescriptionUploadFileTypeSelection>>
        list.add(file)
        // The same instance is reassigned, which still notifies observers. setValue must be called
        // on the main thread.
        mutableFiles.value = list
    }
}
