/*
 * Shows the trackers fetched from the tracker repository, plus one extra entry appended at the
 * end, and starts the linking flow for the entry the user picks. An entry with a link opens in a
 * web view through one result launcher, while the extra entry opens
 * ExternalTrackerIndirectActivity through a second launcher. On success both paths end this screen
 * with RESULT_OK. In automatic-registration mode the web-view path first shows an end panel,
 * blocks the back key and finishes after four seconds. The fetch and the timer share one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.cyravex.app.ui.tracker.external

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyravex.app.R
import com.cyravex.app.databinding.ActivityExternalTrackerDirectBinding
import com.cyravex.app.databinding.ItemExternalTrackerDirectBinding
import com.cyravex.app.ui.tracker.GoogleFitTrackerActivity
import com.cyravex.app.ui.webview.DefaultWebViewActivity
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.NetworkManager
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.errorLongSnackbar
import com.cyravex.core_ui.utils.loadWithSignature
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.visible
import com.cyravex.player.models.local.TrackerModel
import com.cyravex.player.repositories.TrackerRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ExternalTrackerDirectActivity: Hilt_ExternalTrackerDirectActivity() {

    companion object {

        /**
         * Boolean extra read in onCreate. When true, a successful web-view link shows the end
         * panel before exiting, and the flag is passed on to the indirect screen under that
         * screen's own key.
         */
        const val INTENT_AUTOMATIC_REGISTRATION = "external_tracker_direct_bundle_automatic_registration"

        /**
         * Identifier given to the appended extra entry; onExternalItemClicked compares against it
         * to send the user to the indirect screen instead of a web link.
         */
        private const val OTHER_CHOICE_IDENTIFIER = "OTHER_CHOICE"

        /**
         * Builds an intent with no extras, so isAutomaticRegistration stays false unless the
         * caller adds INTENT_AUTOMATIC_REGISTRATION.
         */
        fun newIntent(context: Context) = Intent(context, ExternalTrackerDirectActivity::class.java)

    }

    // Inject
    @Inject
    lateinit var networkManager: NetworkManager
    @Inject
    lateinit var trackerRepository: TrackerRepository

    // Views
    private lateinit var binding: com.cyravex.app.databinding.ActivityExternalTrackerDirectBinding

    /**
     * Defaults to false and is set only from the launching intent in onCreate.
     */
    private var isAutomaticRegistration: Boolean = false

    /**
     * Holds both the tracker fetch and the end-panel timer so that onDestroy can cancel both.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Hides the pilot view while its top edge sits above its parent: top = -12 gives INVISIBLE and
     * top = 0 gives VISIBLE. It is checked again on each layout pass.
     */
    private val pilotLayoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        view.visibility = if (view.top >= 0) View.VISIBLE else View.INVISIBLE
    }
    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity reaches STARTED.
     */
    @Suppress("DEPRECATION")
    private val resultExternalTrackerLinkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->

        // 1111 is returned by the web view once the tracker has been linked
        if(activityResult.resultCode == 1111){

            analytics.trackEvent(R.string.analytics_tracker_tracker_connected)

            // With automatic registration the user sees the end panel before this screen closes;
            // otherwise it closes at once with RESULT_OK.
            if(isAutomaticRegistration) {

                displayEnd()

            }else{

                setOkAndExit()

            }

        }else {

            // Any other result code, such as RESULT_CANCELED, removes the tracker from the
            // repository if one exists.
            trackerRepository.deleteTrackerIfExist()

        }

    }

    private val resultExternalTrackerIndirectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->

        Timber.i("onActivityResult {requestCode:${activityResult}.requestCode}")

        // Success on the indirect screen closes this one with RESULT_OK too, whether or not
        // automatic registration is on.
        if (activityResult.resultCode == RESULT_OK ) {

            Timber.d("onActivityResult / External Tracker Indirect Success")
            this@ExternalTrackerDirectActivity.setOkAndExit()

        } else {

            // Only a result flagged as an error exit is passed on to this screen's caller,
            // together with its data intent; any other failure leaves the user on the list.
            if (GoogleFitTrackerActivity.wasExitedWithError(activityResult)) {

                Timber.e("onActivityResult / External Tracker Indirect Failed, fit was exited with error : {${activityResult}.resultCode}")
                setResult(RESULT_CANCELED, activityResult.data)
                finish()

            } else {

                Timber.e("onActivityResult / External Tracker Indirect Failed : {${activityResult}.resultCode}")

            }

        }
    }

    /**
     * Shared exit used by both launchers and by the end timer.
     */
    private fun setOkAndExit(){

        setResult(RESULT_OK)
        finish()

    }

    /**
     * Cleared by displayEnd so the back key cannot leave the end panel before the timer exits;
     * nothing sets it back to true.
     */
    private var isNativeBackAuthorized = true

    /**
     * When back is blocked the press is dropped. The layout's back button calls this method too,
     * so it is blocked at the same time.
     */
    override fun onBackPressed() {

        if(isNativeBackAuthorized){

            super.onBackPressed()
        }

    }

    /**
     * Swaps the list for the end panel, then exits after 4000 ms on the main thread. The error
     * branch also exits, so the screen closes however the timer ends. If the activity is destroyed
     * first, disposal cancels the timer.
     */
    private fun displayEnd(){

        isNativeBackAuthorized = false

        binding.externalTrackerDirectSubviewTrackers.visible(false)
        binding.externalTrackerDirectSubviewEnd.visible(true)

        compositeDisposable.add(Single
            .timer(4000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                setOkAndExit()
            },{
                setOkAndExit()
            })
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.cyravex.app.databinding.ActivityExternalTrackerDirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // extras is null when the intent carries none, which leaves the default false; getBoolean
        // also returns false for a missing key.
        intent.extras?.let { extras ->

            isAutomaticRegistration = extras.getBoolean(INTENT_AUTOMATIC_REGISTRATION)

        }

        // On Click Back Button
        binding.externalTrackerDirectBackButton.setOnClickListener {
            onBackPressed()
        }

        // Configure RecyclerView
        binding.externalTrackerRecyclerView.layoutManager = LinearLayoutManager(this)

        fetchTrackerModels()

    }

    /**
     * The home item finishes directly, so it is not stopped by the back block that displayEnd
     * sets.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Loads the trackers on the IO scheduler and delivers them on the main thread; doOnTerminate
     * hides the loader on both success and error. On error a dialog offers retry, which calls this
     * method again and adds a new subscription, or cancel, which finishes.
     */
    private fun fetchTrackerModels() {

        showLoader()

        compositeDisposable.add(trackerRepository.getAllDirectExternalTrackers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                hideLoader()
            }
            .subscribe({
                // Copies into a mutable list so the extra entry can be added last; an empty result
                // still shows that one entry.
                val mutableList = it.toMutableList()

                // Add choice to provide indirect watch links
                mutableList.add(
                    TrackerModel(
                        OTHER_CHOICE_IDENTIFIER,
                        "",
                        "",
                        getString(R.string.tracker_external_supported_other_choice)
                    )
                )

                // Removing before adding keeps a single registration if this success branch runs
                // more than once.
                binding.externalTrackerDirectPilot.removeOnLayoutChangeListener(pilotLayoutChangeListener)
                binding.externalTrackerDirectPilot.addOnLayoutChangeListener(pilotLayoutChangeListener)
                binding.externalTrackerRecyclerView.adapter = TrackerModelAdapter(mutableList)

            }, { error ->

                Timber.e(error)

                MainDialogFragment.popupClassic(
                    R.string.tracker_external_supported_fetch_error_dialog_title,
                    R.string.tracker_external_supported_fetch_error_dialog_message,
                    R.string.cyravex_common_button_retry_title,
                    R.string.cyravex_common_button_cancel_title,
                    object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {

                        override fun onConfirm() {
                            fetchTrackerModels()
                        }

                        override fun onCancel() {
                            finish()
                        }

                        // The listener holds no state, so nothing is written to the parcel.
                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int = 0
                    }
                )
                    .show(supportFragmentManager, "fetchTrackerModelsFailedDialog")

            }))

    }

    override fun onDestroy() {

        // Disposal is wrapped so that an exception from it is only logged and super.onDestroy
        // still runs.
        try {

            compositeDisposable.dispose()

        }catch (e: Exception){

            Timber.d(e)

        }

        super.onDestroy()

    }

    private fun showLoader() {

        Loader.show(binding.root)

    }

    private fun hideLoader() {

        Loader.hide(binding.root)

    }

    /**
     * Binds one row per entry, in fetch order, with the extra entry last.
     */
    inner class TrackerModelAdapter(private val trackerModel: List<TrackerModel>) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemExternalTrackerDirectBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun getItemCount(): Int {
            return trackerModel.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(trackerModel[position])
        }

    }

    inner class ViewHolder(private val itemBinding: ItemExternalTrackerDirectBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Loads the icon with Glide. A failed load hides the logo; a loaded one shows it and sets
         * the title as its content description. Both callbacks return false so Glide still puts
         * the result into the target. Clicks on the logo and on the text card both go to
         * onExternalItemClicked.
         */
        fun bind(item: TrackerModel) {

            val iconSrc = item.icon
            val title = item.title

            Glide.with(itemBinding.itemLogo.context)
                .loadWithSignature(iconSrc)
                .centerCrop()
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {

                        e?.logRootCauses("Cyravex")
                        itemBinding.itemLogo.visible(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemBinding.itemLogo.visible(true)
                        itemBinding.itemLogo.contentDescription = title
                        return false
                    }
                })
                .into(itemBinding.itemLogo)

            itemBinding.itemText.text = title

            itemBinding.itemLogo.setOnClickListener {

                onExternalItemClicked(item)

            }
            itemBinding.itemTextCard.setOnClickListener {

                onExternalItemClicked(item)

            }

        }

        /**
         * The extra entry opens the indirect screen and forwards automatic registration under that
         * screen's own extra key. Any other entry needs a non-empty link and an available network
         * before the web view opens; otherwise a long error snackbar says which check failed.
         */
        private fun onExternalItemClicked(item: TrackerModel) {

            if(OTHER_CHOICE_IDENTIFIER == item.identifier){

                analytics.trackEvent(R.string.analytics_tracker_watch_choice_other_application)
                resultExternalTrackerIndirectLauncher.launch(
                    Intent(itemView.context, ExternalTrackerIndirectActivity::class.java).apply {
                            if(isAutomaticRegistration) {
                                putExtra("external_tracker_indirect_bundle_automatic_registration", true)
                            }
                        })

            }else {

                // Log Analytic when connect
                analytics.trackEvent(R.string.analytics_tracker_watch_connection_watch)

                val link: String = item.linkUrl

                if(link.isNotEmpty()){

                    if (networkManager.isNetworkAvailable()) {

                        resultExternalTrackerLinkLauncher.launch(
                            DefaultWebViewActivity.newIntent(
                                itemView.context,
                                link
                            )
                        )


                    } else {
                        this@ExternalTrackerDirectActivity.errorLongSnackbar(
                            this@ExternalTrackerDirectActivity.binding.root,
                            UserError.createFromMessage(getString(R.string.noconnection_error_label))
                        )?.show()
                    }

                }else{
                    this@ExternalTrackerDirectActivity.errorLongSnackbar(
                        this@ExternalTrackerDirectActivity.binding.root,
                        UserError.createFromMessage(getString(R.string.tracker_external_supported_weblink_unavailable))
                    )?.show()
                }

            }

        }

    }

    /**
     * Colour resource returned to the base class for the status bar.
     */
    override fun defineStatusBarColor(): Int {

        return R.color.iceBlue

    }

    /**
     * Applies the navigation pop animation after every finish, including those from the result
     * callbacks, the dialog and the end timer.
     */
    override fun finish() {
        super.finish()
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

}
