/*
 * Handles clicks for many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts target and payload to the types it expects. Whoever builds the
 * listener must pair each kind with matching objects, or onClick throws ClassCastException at
 * click time. Most branches log analytics on a fragment and then navigate, open a dialog or clear
 * a field. Kinds 4 and 19 also build RxJava chains whose observer is kept in the view model's
 * disposables. Kind 4 first copies each picked file into app-specific external storage and then
 * uploads it as a multipart part.
 */
package com.cyravex.agenda.ui

import android.content.Intent
import android.os.Environment
import android.view.View
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.activity.worker.WorkerFunctions
import com.cyravex.agenda.databinding.AgendaPagerBinding
import com.cyravex.agenda.models.local.SessionAttachment
import com.cyravex.agenda.ui.details.SessionAttachmentAdapter
import com.cyravex.agenda.ui.prescription.PrescriptionUploadSelectorDialog
import com.cyravex.agenda.ui.prescription.PrescriptionUploadValidationFragment
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.BottomNavigationNavigator
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.local.RequirementType
import com.cyravex.assessments.databinding.AssessmentListBinding
import com.cyravex.assessments.databinding.AssessmentPagerBinding
import com.cyravex.assessments.ui.ActionAssessmentDetailsDestToAssessmentCustomSurveyDest
import com.cyravex.assessments.ui.ActionAssessmentDetailsToGarnierTest
import com.cyravex.assessments.ui.ActionAssessmentDetailsToIpaqTest
import com.cyravex.assessments.ui.AssessmentDetailsController
import com.cyravex.assessments.ui.results.AssessmentResultsFragment
import com.cyravex.checkup.ui.ActionCheckupToAssessment
import com.cyravex.checkup.ui.AssessmentAdapter
import com.cyravex.checkup.ui.AssessmentItem
import com.cyravex.checkup.ui.CheckupFragmentCallbacks
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.companion.repositories.CallbackDispatcher
import com.cyravex.companion.ui.results.ActionResultsGarnier
import com.cyravex.companion.ui.results.ActionResultsIpaq
import com.cyravex.companion.ui.results.ActionResultsSitToStand
import com.cyravex.companion.ui.results.ActionResultsTm6
import com.cyravex.companion.ui.results.CompanionResultsFragment
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.messaging.databinding.MessageThreadBinding
import com.cyravex.messaging.models.local.ConversationHeader
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.ui.details.UserSuggestionAdapter
import com.cyravex.messaging.ui.list.ConversationsListAdapter
import com.cyravex.messaging.ui.list.ConversationsListToDetailsAction
import com.cyravex.onboarding.databinding.LottieFormBinding
import com.cyravex.onboarding.databinding.RegisterEmailBinding
import com.cyravex.onboarding.databinding.RegisterPhoneBinding
import com.cyravex.onboarding.ui.login.LoginFragment
import com.cyravex.onboarding.ui.login.LostPasswordFragment
import com.cyravex.onboarding.ui.register.RegisterEmailFragment
import com.cyravex.onboarding.ui.register.RegisterPhoneFragment
import com.cyravex.tracker.databinding.TrackerCardBinding
import com.cyravex.tracker.models.local.Tracker
import com.cyravex.tracker.models.local.TrackerProvider
import com.cyravex.tracker.ui.details.TrackerDetailsFragment
import com.cyravex.tracker.ui.details.TrackerDetailsStateObserver
import com.cyravex.tracker.ui.pairing.GoogleFitTrackerActivity
import com.cyravex.tracker.ui.pairing.external.ActionGoToExternalTrackerIncompatibleDest
import com.cyravex.tracker.ui.pairing.external.ActionGoToExternalTrackerIndirectExplanationDest
import com.cyravex.tracker.ui.pairing.external.ExternalTrackerIndirectViewHolder
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

// Shared click listener: `kind` selects which screen action runs with the captured target and payload.
class SwitchingClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : View.OnClickListener {
    /**
     * Keeps only the text after the last '/' and returns null for a null name, so
     * "docs/report.pdf" gives "report.pdf" and a name with no '/' is returned whole. A bare "." or
     * ".." becomes "_" or "__", so a File built from the result never points at the folder itself
     * or its parent.
     */
    private fun displayFileName(name: String?): String? {
        val base = name?.substringAfterLast('/') ?: return null
        return if (base == "." || base == "..") base.replace('.', '_') else base
    }

    /**
     * Every branch reads the constructor values only and never the clicked view, except kind 4,
     * which takes its Context from the payload button. A kind outside 0 to 19 falls to the last
     * branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Only a ContextualBottomListItem opens the upload selector. Any other BottomListItem
            // is cast without error and then ignored.
            0 -> {
                val self = target as PrescriptionPreviewAdapter
                val item = payload as BottomListItem
                val handler = self.callbacks
                if (item is ContextualBottomListItem) {
                    val fragment = handler.fragment
                    fragment.analytics.trackEvent(R.string.analytics_agenda_prescription_new)
                    // Showing the dialog on the fragment's child manager ties its lifecycle to
                    // that fragment. The tag lets it be found again later.
                    PrescriptionUploadSelectorDialog()
                        .show(fragment.childFragmentManager, "prescriptionUploadSelectorDialog")
                }
            }
            // Kinds 1 and 2 differ only in the payload type. Both forward to the same listener,
            // which must be an AgendaItemClickListener or the cast throws.
            1 -> {
                val self = target as AgendaAdapter
                val item = payload as AgendaItem
                val handler = self.itemListener as AgendaItemClickListener
                handler.onItemClick(item)
            }
            2 -> {
                val self = target as AgendaAdapter
                val item = payload as AgendaSectionItem
                val handler = self.itemListener as AgendaItemClickListener
                handler.onItemClick(item)
            }
            // The adapter decides what opening an attachment means. This branch only forwards the
            // item.
            3 -> {
                val self = target as SessionAttachmentAdapter
                val item = payload as SessionAttachment
                self.onAttachmentClick(item)
            }
            // Sends every selected prescription file. The analytics event is logged before the
            // network check, so it is also recorded when the device is offline.
            4 -> {
                val button = payload as MaterialButton
                val self = target as PrescriptionUploadValidationFragment
                val analytics = self.analytics
                analytics.trackEvent(R.string.analytics_agenda_prescription_sent)
                val model = self.prescriptionViewModel
                val context = button.context
                val arguments = self.navArgs.value
                val programId = arguments.programId
                // Holds one deferred send per file that was copied. All of them are combined after
                // the loop.
                val sendPrescriptionCompletables = ArrayList<io.reactivex.rxjava3.internal.operators.completable.k>()
                // Collects the local copies, plus one extra entry for each ordinal-3 item. The
                // list is handed to the success callback.
                val selectedFiles = ArrayList<Any>()
                // When offline, an Exception is posted to mutableCurrentIndex and nothing is
                // copied or sent.
                if (!model.isNetworkAvailable()) {
                    model.mutableCurrentIndex.value = Exception()
                } else {
                    model.setLoading(false)

                    // A null file list runs no iterations, so an empty list of sends reaches the
                    // combining step.
                    val files = model.mutableFiles.value
                    files?.forEachIndexed { index, pair ->
                        val uri = pair.first
                        val infos = pair.second
                        val mediaType = coil.request.n.w(androidx.work.impl.model.f.F(uri, context))
                        val folder: String
                        var fileName: String
                        // ordinals 2 and 3 go to the pictures folder; 3 also gets a timestamped image name
                        when (infos.ordinal) {
                            // An empty fileName here means the local name is derived from the URI
                            // later, through displayFileName.
                            1 -> {
                                folder = Environment.DIRECTORY_DOCUMENTS
                                fileName = ""
                            }
                            2 -> {
                                folder = Environment.DIRECTORY_PICTURES
                                fileName = ""
                            }
                            3 -> {
                                // Builds a name of the form
                                // Image_<dd-MM-yyyy_HH-mm-ss-SSS>-<index>.jpg. The index keeps two
                                // images distinct when they fall in the same millisecond, and the
                                // fixed locale keeps the format the same on every device.
                                val time = Date().time
                                val timestamp = SimpleDateFormat("dd-MM-yyyy_HH-mm-ss-SSS", Locale.FRENCH)
                                    .format(Date(time))
                                fileName = "Image_" + timestamp + "-" + index + ".jpg"
                                // This entry is added before the copy, so it stays in
                                // selectedFiles even when the copy below fails and the file is
                                // skipped.
                                selectedFiles.add(com.bumptech.glide.load.h.A1(uri))
                                folder = Environment.DIRECTORY_PICTURES
                            }
                            else -> {
                                folder = Environment.DIRECTORY_DOCUMENTS
                                fileName = ""
                            }
                        }
                        // Only ordinals other than 3 reach the URI-derived branch. Ordinal 3
                        // always uses its generated image name.
                        val localName = if (fileName.isEmpty()) {
                            displayFileName(androidx.work.impl.model.f.C(uri, context))
                        } else {
                            fileName
                        }
                        val temporalImage = File(context.getExternalFilesDir(folder), localName)
                        // copy the picked content into the app's external files folder
                        try {
                            // When the resolver or the stream is null, the whole use block is
                            // skipped and nothing is written.
                            val input = context.contentResolver?.openInputStream(uri)
                            input?.use { stream ->
                                FileOutputStream(temporalImage).use { output ->
                                    if (mediaType.b == "image") {
                                        try {
                                            androidx.work.impl.model.f.n(stream, output, mediaType.c)
                                        } catch (e: Exception) {
                                            // The plain copy reads in 1024-byte chunks and writes
                                            // only the count read. A 2500-byte stream gives writes
                                            // of 1024, 1024 and 452, then read returns -1 and the
                                            // loop stops.
                                            val buffer = ByteArray(1024)
                                            while (true) {
                                                val read = stream.read(buffer)
                                                if (read == -1) {
                                                    break
                                                }
                                                output.write(buffer, 0, read)
                                            }
                                        }
                                    } else {
                                        // Content that is not an image is copied byte for byte
                                        // with the same chunked loop.
                                        val buffer = ByteArray(1024)
                                        while (true) {
                                            val read = stream.read(buffer)
                                            if (read == -1) {
                                                break
                                            }
                                            output.write(buffer, 0, read)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            com.google.firebase.components.d.H(arrayOfNulls<Any>(0))
                            return@forEachIndexed
                        }
                        // The local copy is recorded only after a copy attempt that did not throw.
                        selectedFiles.add(temporalImage)
                        val repository = model.repository
                        // Document and picture items fall back to the local file's name, so the
                        // multipart filename matches the name on disk.
                        if (fileName.isEmpty()) {
                            fileName = temporalImage.name
                        }
                        // Each upload is a form part named "file" whose body is built from the
                        // local copy and its media type.
                        val part = coil.request.n.t("file", fileName, okhttp3.k0(mediaType, temporalImage, 0))
                        val apiEndpoint = repository.apiManager
                        // Every file is sent on its own request, and all of them use the same
                        // programId from the navigation arguments.
                        val completableSend = com.bumptech.glide.d.T(apiEndpoint).sendPrescription(programId, part)
                        sendPrescriptionCompletables.add(
                            io.reactivex.rxjava3.internal.operators.completable.k(completableSend, null, Unit, 0)
                        )
                    }
                    // The per-file sends are combined with WorkerFunctions.zipCompletions into a
                    // single result before the scheduling calls.
                    val single = io.reactivex.rxjava3.core.o.l(sendPrescriptionCompletables, WorkerFunctions.zipCompletions)
                        .g(io.reactivex.rxjava3.schedulers.e.c)
                        .d(io.reactivex.rxjava3.android.schedulers.c.a())
                    // The success callback receives selectedFiles and the view model. The error
                    // callback receives only the view model.
                    val onSuccess = androidx.media3.extractor.text.ssa.e(selectedFiles, 2, model)
                    val onError = androidx.appcompat.app.x(2, model)
                    val observer = io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError)
                    single.a(observer)
                    // The same observer is also stored in the view model's disposables, next to
                    // its other subscriptions.
                    model.disposables.a(observer)
                }
            }
            // Moves the pager forward by one page with animation, stopping at the last page. With
            // itemCount 3, pages 0 and 1 advance and page 2 stays put.
            5 -> {
                val binding = target as AgendaPagerBinding
                val fragment = payload as PrescriptionUploadValidationFragment
                val viewPager = binding.viewPager
                val currentItem = viewPager.currentItem
                if (currentItem < fragment.viewPagerAdapter.itemCount - 1) {
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }
            }
            // Starts the test that a requirement asks for. Offline, it shows a no-connection error
            // on the list root instead and logs nothing.
            6 -> {
                val controller = target as AssessmentDetailsController
                val item = payload as Requirement
                val fragment = controller.callbacks.fragment
                if (fragment.viewModel.isNetworkAvailable()) {
                    val type = item.type
                    val analytics = fragment.analytics
                    val properties = JSONObject()
                        .put(
                            fragment.getString(R.string.analytics_assessment_type_property_key),
                            AssessmentType.with(fragment.assessmentType)
                        )
                        .put(
                            fragment.getString(R.string.analytics_assessment_requirement_type_property_key),
                            RequirementType.with(type)
                        )
                    // The event carries both the assessment type and the requirement type, and it
                    // is logged before the type decides where to go.
                    analytics.trackEventWithProperties(R.string.analytics_checkup_assessment_test, properties)
                    when (item.type) {
                        // Runs only while the fragment has an activity. It makes the bottom bar
                        // visible before handing navigation to the bottom-navigation contract.
                        RequirementType.SUPERVISED_ASSESSMENT -> {
                            val activity = fragment.activity
                            if (activity != null) {
                                fragment.setNavigationBottomBarVisibility(true)
                                (fragment.featureBottomNavRouteContract as BottomNavigationNavigator).navigateTo(activity)
                            }
                        }
                        RequirementType.TM6 -> fragment.startPhysicalTest(PhysicalTestType.TM6)
                        RequirementType.SIT_TO_STAND -> fragment.startPhysicalTest(PhysicalTestType.SitToStand)
                        // The IPAQ and Garnier routes both get the "assessment" argument. The TM6
                        // and sit-to-stand tests start in place through startPhysicalTest.
                        RequirementType.IPAQ -> fragment.navigate(ActionAssessmentDetailsToIpaqTest("assessment"))
                        RequirementType.GARNIER -> fragment.navigate(ActionAssessmentDetailsToGarnierTest("assessment"))
                        // A null or empty survey URL does nothing, so the !! below never meets
                        // null.
                        RequirementType.CUSTOM_SURVEY -> {
                            val url = item.url
                            if (!url.isNullOrEmpty()) {
                                fragment.navigate(ActionAssessmentDetailsDestToAssessmentCustomSurveyDest(item.url!!))
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    // requireContext throws if the fragment is no longer attached when the click
                    // arrives.
                    val safeContext = fragment.requireContext()
                    val error = UserError.createNoConnectionError(safeContext)
                    val root = (fragment.binding!! as AssessmentListBinding).root
                    com.bumptech.glide.d.M(root, fragment, error)
                }
            }
            // Passes false to the tab layout container and then navigates up.
            7 -> {
                val binding = target as AssessmentPagerBinding
                val self = payload as AssessmentResultsFragment
                com.bumptech.glide.load.h.G1(binding.assessmentResultsTablayoutContainer, false)
                self.navigateUp()
            }
            // Logs the assessment's type and status together, then opens it by assessmentId.
            8 -> {
                val self = target as AssessmentAdapter
                val item = payload as AssessmentItem
                val handler = self.listener as CheckupFragmentCallbacks
                val fragment = handler.fragment
                val analytics = fragment.analytics
                val assessment = item.assessment
                val properties = JSONObject()
                    .put(
                        fragment.getString(R.string.analytics_assessment_type_property_key),
                        AssessmentType.with(assessment.type)
                    )
                    .put(
                        fragment.getString(R.string.analytics_assessment_status_property_key),
                        AssessmentStatus.with(assessment.status)
                    )
                analytics.trackEventWithProperties(R.string.analytics_checkup_assessment, properties)
                fragment.navigate(ActionCheckupToAssessment(item.assessmentId))
            }
            // Kinds 9 to 12 open one result screen each, all keyed by the results id. TM6 and
            // sit-to-stand also pass "checkup" and false, while IPAQ and Garnier pass only the id.
            9 -> {
                val fragment = target as CompanionResultsFragment
                val results = payload as TM6Results
                val assessmentId = results.id
                fragment.navigate(ActionResultsTm6(assessmentId, "checkup", false))
            }
            10 -> {
                val fragment = target as CompanionResultsFragment
                val results = payload as SitToStandResults
                val resultsId = results.id
                fragment.navigate(ActionResultsSitToStand(resultsId, "checkup", false))
            }
            11 -> {
                val fragment = target as CompanionResultsFragment
                val results = payload as IPAQResults
                val resultsId = results.id
                fragment.navigate(ActionResultsIpaq(resultsId))
            }
            12 -> {
                val fragment = target as CompanionResultsFragment
                val results = payload as GarnierResults
                val resultsId = results.id
                fragment.navigate(ActionResultsGarnier(resultsId))
            }
            // Does nothing when no onUserClick handler is set. Otherwise it adds the chosen user
            // to the mentions, empties the suggestions, hides them, and puts focus back in the
            // message field.
            13 -> {
                val adapter = target as UserSuggestionAdapter
                val item = payload as User
                val handler = adapter.onUserClick
                if (handler != null) {
                    val fragment = handler.fragment
                    fragment.viewModel.mentions.addUserToMentions(item)
                    fragment.suggestionsAdapter.h(emptyList())
                    fragment.updateSuggestionsVisibility(false)
                    (fragment.binding!! as MessageThreadBinding).messageEditText.requestFocus()
                }
            }
            // Logs the conversation scope only when the gazette is disabled. Navigation always
            // runs and passes the id, the title and the conversation's own isGazette flag.
            14 -> {
                val adapter = target as ConversationsListAdapter
                val conversation = payload as ConversationHeader
                val handler = adapter.callbacks
                val isGazette = handler.gazetteEnabled
                val fragment = handler.fragment
                if (!isGazette) {
                    val properties = JSONObject()
                        .put(
                            fragment.getString(R.string.analytics_messaging_conversation_scope_property_key),
                            conversation.scope
                        )
                    fragment.analytics.trackEventWithProperties(R.string.analytics_messaging_conversation, properties)
                }
                fragment.navigate(
                    ConversationsListToDetailsAction(conversation.id, conversation.title, conversation.isGazette)
                )
            }
            // Kinds 15 to 18 clear the layout's EditText. With a null EditText the text stays as
            // it is, but the follow-up call still runs.
            15 -> {
                val input = target as TextInputLayout
                val self = payload as LoginFragment
                input.editText?.setText("")
                // Clearing the field also clears the login field errors.
                self.clearFieldErrors()
            }
            16 -> {
                val input = target as TextInputLayout
                val self = payload as LostPasswordFragment
                input.editText?.setText("")
                // Kinds 16 to 18 pass their own screen's field from the binding after clearing.
                // This one passes the lost-password email field.
                l4.h0((self.binding!! as LottieFormBinding).lostPasswordEmailField)
            }
            17 -> {
                val input = target as TextInputLayout
                val self = payload as RegisterEmailFragment
                input.editText?.setText("")
                l4.h0((self.binding!! as RegisterEmailBinding).registerEmailField)
            }
            18 -> {
                val input = target as TextInputLayout
                val self = payload as RegisterPhoneFragment
                input.editText?.setText("")
                l4.h0((self.binding!! as RegisterPhoneBinding).registerPhoneField)
            }
            // A null tracker matches neither path: its repairUrl is null, so the click does
            // nothing.
            19 -> {
                val trackerToProcess = payload as Tracker?
                val self = target as TrackerDetailsFragment
                // Hook specifique Fit : ouvre l'ecran pairing Fit en mode re-fix
                // permissions (bundle ensurePermissions=true). Court-circuite le
                // flow repair URL.
                if (trackerToProcess != null && trackerToProcess.type == "activity" &&
                    trackerToProcess.providerIdentifier == "android-fit"
                ) {
                    // fails fast when the route contract was never injected
                    self.featureGoogleFitTrackerRouteContract
                    // ensurePermissions is a constant true, so the extra is always added to the
                    // intent.
                    val ctx = self.context
                    val ensurePermissions: Boolean? = true
                    val intent = Intent(ctx, GoogleFitTrackerActivity::class.java)
                    if (ensurePermissions != null) {
                        intent.putExtra("google_fit_bundle_ensure_permissions", ensurePermissions)
                    }
                    self.startActivity(intent)
                } else {
                    // Only a tracker that is not a Fit activity tracker and has a non-empty
                    // repairUrl reaches the repair request.
                    val repairUrl = trackerToProcess?.repairUrl
                    if (!repairUrl.isNullOrEmpty()) {
                        if (self.viewModel.isNetworkAvailable()) {
                            val model = self.viewModel
                            val stateObserver = TrackerDetailsStateObserver(self, 4)
                            model.setLoading(false)
                            // The repair request is sent to the tracker's own repairUrl.
                            val single = model.trackerRepository.requestRepair(repairUrl)
                                .g(io.reactivex.rxjava3.schedulers.e.c)
                                .d(io.reactivex.rxjava3.android.schedulers.c.a())
                            // The URL and the state observer go to the success callback. The view
                            // model and the URL go to the error callback.
                            val onSuccess = CallbackDispatcher(model, repairUrl, stateObserver, 7)
                            val onError = androidx.media3.extractor.text.ssa.e(model, 17, repairUrl)
                            val networkSubscription = io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError)
                            single.a(networkSubscription)
                            model.disposables.a(networkSubscription)
                        } else {
                            // When offline, the no-connection error is shown on the tracker card
                            // root and no request is made.
                            val safeContext = self.requireContext()
                            val error = UserError.createNoConnectionError(safeContext)
                            val root = (self.binding!! as TrackerCardBinding).root
                            com.bumptech.glide.d.M(root, self, error)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 19 lands here and treats the target as an external
                // tracker list holder.
                val self = target as ExternalTrackerIndirectViewHolder
                val item = payload as TrackerProvider
                // "OTHER_CHOICE" is the one provider that leads to the incompatible screen, with
                // an analytics event. Every other provider opens the explanation screen with its
                // title.
                val isOtherChoice = item.identifier == "OTHER_CHOICE"
                val fragment = self.listFragment
                if (isOtherChoice) {
                    fragment.analytics.trackEvent(R.string.analytics_tracker_watch_choice_other_brand)
                    val arguments = fragment.navArgs.value
                    fragment.navigate(ActionGoToExternalTrackerIncompatibleDest(arguments.trackerType))
                } else {
                    val arguments = fragment.navArgs.value
                    val title = item.title
                    fragment.navigate(ActionGoToExternalTrackerIndirectExplanationDest(arguments.trackerType, title))
                }
            }
        }
    }
}
