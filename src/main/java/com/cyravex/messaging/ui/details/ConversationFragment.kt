/*
 * Shows one conversation. It loads the conversation through ConversationViewModel and lists its
 * messages newest first, with position 0 drawn at the bottom. Older pages load when the list is
 * scrolled to its end, and a main-thread handler polls for newer messages while the fragment is
 * resumed. The input is a mentions-aware edit text: "@" tokens start a player search whose results
 * fill a suggestion list, and on send, mention spans become "@id" tags while the message shows as
 * pending until the view model's callbacks settle it. onCreate sets the conversation id and the
 * gazette flag before onCreateView and onResume use them, and the older-page and search
 * subscriptions share one CompositeDisposable that is cleared with the view.
 */
package com.cyravex.messaging.ui.details

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyravex.app.R
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enable
import com.cyravex.core_ui.utils.visible
import com.cyravex.messaging.databinding.FragmentConversationBinding
import com.cyravex.messaging.models.local.Message
import com.cyravex.messaging.models.local.ReactionType
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.models.local.UserType
import com.cyravex.messaging.utils.BoldMentionSpanFactory
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Upper bound on message length. The input filter in onCreateView enforces it, and
 * updateSendButtonState checks it again.
 */
private const val MESSAGE_MAX_LENGTH = 1000

@AndroidEntryPoint
class ConversationFragment : Hilt_ConversationFragment<FragmentConversationBinding>(), QueryTokenReceiver,
    MessagesAdapter.MessageItemClickListener, MessagesAdapter.MessageSentInErrorItemClickListener {

    /**
     * Scoped to this fragment through viewModels(), so the view model outlives view recreation but
     * not the fragment.
     */
    val viewModel: ConversationViewModel by viewModels()

    /**
     * Created in onCreateView. refreshRunnable checks isInitialized before touching it.
     */
    lateinit var messagesAdapter: MessagesAdapter

    @Inject
    lateinit var featureBottomNavInteractionContract: FeatureBottomNavInteractionContract

    /**
     * Arguments are read lazily from the fragment's bundle on first access, which happens in
     * onCreate.
     */
    private val navArgs by NavArgsLazy(ConversationFragmentArgs::class, FragmentArgumentsProvider(this))

    /**
     * Set from the navigation arguments in onCreate, and passed to every fetch, send, paging and
     * read-marker call.
     */
    lateinit var conversationId: String

    private lateinit var conversationTitle: String

    /**
     * Passed to every view model call that loads or marks messages. When true, it also triggers
     * the first-opening explanation dialog.
     */
    var conversationIsGazette: Boolean = false

    /**
     * Holds the older-page and mention-search subscriptions, so that both end when the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * The latest mention search. Removing it from the composite disposes it, so an earlier, slower
     * search cannot overwrite newer suggestions.
     */
    private var searchDisposable: Disposable? = null

    private lateinit var suggestionsAdapter: UserSuggestionAdapter

    /**
     * Paging index (current time in microseconds) used while the conversation has no message yet.
     */
    var timestampPaginatorIndicator = Calendar.getInstance().timeInMillis * 1000

    /**
     * The scroll listener fires on every scroll step. This flag lets only one older-page request
     * run at a time.
     */
    private var isLoadingOlderMessages = false

    /**
     * Becomes false once a load returns fewer than 20 messages, taken as the start of the
     * conversation. Both the first load and each older page set it.
     */
    private var hasOlderMessages = true

    /**
     * Runs the periodic refresh on the main thread. onPause removes the queued runnable, and
     * onResume posts it again.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Loads the messages newer than the first one shown, then runs again after the remote delay.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // The fetch is skipped until the adapter exists and the first load has delivered a
            // conversation. The reschedule below still runs, so polling continues until onPause.
            if (::messagesAdapter.isInitialized && viewModel.conversation.value != null) {
                // With no message shown, the fragment's creation time in microseconds is the
                // bound. showError = false keeps polling failures silent.
                viewModel.getMessagesByConversationBeforeFirstMessage(
                    conversationIsGazette,
                    conversationId,
                    messagesAdapter.getTimestampOfFirstMessage() ?: timestampPaginatorIndicator,
                    showError = false,
                    handleNewMessages = InsertedMessagesCallback(this@ConversationFragment),
                )
            }
            mainHandler.postDelayed(this, viewModel.getRefreshDelay())
        }
    }

    /**
     * Setup the Messaging Screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationId = navArgs.id
        // An empty title falls back to the literal "Conversation". The conversationTitle observer
        // may replace it once loaded.
        conversationTitle = navArgs.title.takeIf { it.isNotEmpty() } ?: "Conversation"
        conversationIsGazette = navArgs.isGazette
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentConversationBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.conversationTitle.text = conversationTitle

        // The fragment is passed twice, once for each of the two listener interfaces it
        // implements.
        messagesAdapter = MessagesAdapter(this, this)
        binding.conversationMessagesListRecyclerView.adapter = messagesAdapter
        binding.conversationMessagesListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any other layout manager makes the listener do nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // The newest message is at position 0, drawn at the bottom.
                viewModel.updateVisibilityButtonScrollDown(layoutManager.findFirstVisibleItemPosition() > 0)
                // The last visible row being the last item means the oldest loaded message is on
                // screen. With an empty list both sides are -1, so the test passes, but
                // loadOlderMessages returns early because there is no oldest timestamp.
                if (layoutManager.findLastVisibleItemPosition() >= messagesAdapter.itemCount - 1) {
                    loadOlderMessages()
                }
            }
        })

        viewModel.conversationTitle.observe(viewLifecycleOwner) {
            binding.conversationTitle.text = it
        }
        // Each emission replaces the whole list and resets the paging and visibility state from
        // it.
        viewModel.conversation.observe(viewLifecycleOwner) { conversation ->
            binding.conversationContext.text = conversation.context
            if (conversation.illustration.isNotEmpty()) {
                Glide.with(binding.conversationIllustration).load(conversation.illustration).into(binding.conversationIllustration)
            }
            binding.conversationMutedIndicationLabel.visible(conversation.muted != null)
            conversation.muted?.let { binding.conversationMutedIndicationLabel.setText(it.labelResId) }
            binding.conversationMessagesListRecyclerView.visible(true)
            binding.conversationMessageItemEmptyRetry.root.visible(false)
            messagesAdapter.setMuted(conversation.muted)
            messagesAdapter.setIsReadOnly(conversation.readOnly)
            // The first load is treated as a page of 20. For example, 12 messages set the flag to
            // false, so scrolling to the oldest row requests nothing.
            hasOlderMessages = conversation.messages.size >= 20
            // Scrolling and marking as read wait until the diff is applied, so
            // getTimestampOfFirstMessage reads the new list.
            messagesAdapter.submitList(conversation.messages) {
                binding.conversationMessagesListRecyclerView.scrollToPosition(0)
                updateLastReadTimestamp()
            }
            // The badge is only shown for a positive count. The scroll-down button hides it again.
            if (conversation.unreadCount > 0) showUnreadCount(conversation.unreadCount)
        }
        viewModel.showEditBar.observe(viewLifecycleOwner) {
            binding.conversationEditBar.visible(it)
        }
        binding.conversationMessageItemEmptyRetry.messageLine1.setText(R.string.messaging_conversationdetails_error_emptyLabel_line1)
        binding.conversationMessageItemEmptyRetry.messageLine2.setText(R.string.messaging_conversationdetails_error_emptyLabel_line2)
        // The error state hides the list. The next conversation emission shows the list again and
        // hides the empty view.
        viewModel.showRetryButton.observe(viewLifecycleOwner) {
            binding.conversationRetryButton.visible(it)
            binding.conversationMessageItemEmptyRetry.root.visible(it)
            if (it) binding.conversationMessagesListRecyclerView.visible(false)
        }
        viewModel.showScrollDownButton.observe(viewLifecycleOwner) {
            binding.conversationScrollDownButton.visible(it)
        }
        viewModel.currentUser.observe(viewLifecycleOwner) {
            messagesAdapter.setCurrentUserId(it.id)
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            handleError(it)
        }
        viewModel.loader.observe(viewLifecycleOwner) {
            Loader.showOrHide(binding.root, it)
        }

        binding.conversationBackButton.setOnClickListener { navigateUp() }
        // Repeats the initial fetch with the same arguments.
        binding.conversationRetryButton.setOnClickListener {
            viewModel.fetchConversation(conversationId, conversationIsGazette, true)
        }
        binding.conversationScrollDownButton.setOnClickListener {
            binding.conversationMessagesListRecyclerView.scrollToPosition(0)
            viewModel.updateVisibilityButtonScrollDown(false)
            binding.conversationUnreadMessagesCountLabel.visible(false)
        }
        binding.conversationSendMessageButton.setOnClickListener {
            sendMessage(binding.conversationMessageContentEdittext.mentionsText.let { text ->
                // Mentions are sent as "@id" tags; replacing from the last one keeps the earlier
                // offsets valid.
                val content = StringBuilder(text.toString())
                // For example, in "Hi Ann and Bob" with spans at 3–6 and 11–14, replacing 11–14
                // first leaves 3–6 untouched. Replacing 3–6 first with a longer tag would shift
                // Bob's offsets.
                text.mentionSpans.sortedWith(MentionSpanEndComparator(text)).forEach { span ->
                    content.replace(text.getSpanStart(span), text.getSpanEnd(span), "@${(span.mention as User).id}")
                }
                // Trimmed, so text of only spaces reaches sendMessage as blank and is dropped
                // there.
                content.toString().trim()
            })
        }

        // Starts disabled. The doAfterTextChanged listener below enables it once valid text is
        // typed.
        binding.conversationSendMessageButton.disable()

        // One callbacks object serves both as the suggestion adapter's callback and as the edit
        // text's visibility manager.
        val suggestionCallbacks = ConversationSuggestionCallbacks(this)
        suggestionsAdapter = UserSuggestionAdapter(suggestionCallbacks)
        binding.conversationSuggestionsListView.adapter = suggestionsAdapter
        val suggestionsDivider = DividerItemDecoration(binding.conversationSuggestionsListView.context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(
            binding.conversationSuggestionsListView.context,
            R.drawable.shape_messaging_users_suggestion_list_divider
        )
        // The divider is only added when the drawable resolves.
        if (dividerDrawable != null) {
            suggestionsDivider.setDrawable(dividerDrawable)
            binding.conversationSuggestionsListView.addItemDecoration(suggestionsDivider)
        }

        binding.conversationMessageContentEdittext.setQueryTokenReceiver(this)
        // += appends to the edit text's existing filters. Typed or pasted text is cut at
        // MESSAGE_MAX_LENGTH characters.
        binding.conversationMessageContentEdittext.filters += InputFilter.LengthFilter(MESSAGE_MAX_LENGTH)
        binding.conversationMessageContentEdittext.setMentionSpanFactory(
            BoldMentionSpanFactory(binding.conversationMessageContentEdittext.context)
        )
        binding.conversationMessageContentEdittext.doAfterTextChanged { updateSendButtonState(it) }
        // "@" marks an explicit query, and spaces, dots and line breaks end a word.
        // onQueryReceived searches only for explicit tokens.
        binding.conversationMessageContentEdittext.setTokenizer(
            WordTokenizer(
                WordTokenizerConfig.Builder()
                    .setLineSeparator(System.getProperty("line.separator"))
                    .setThreshold(2)
                    .setMaxNumKeywords(3)
                    .setExplicitChars("@")
                    .setWordBreakChars(" ." + System.getProperty("line.separator"))
                    .build()
            )
        )
        binding.conversationMessageContentEdittext.setSuggestionsVisibilityManager(suggestionCallbacks)
        binding.conversationMessageContentEdittext.setAvoidPrefixOnTap(true)
        binding.conversationMessageContentEdittext.hint =
            activity?.getString(R.string.messaging_conversationdetails_textfield_placeholder)

        // Runs on every view creation, so a recreated view reloads the conversation.
        viewModel.fetchConversation(conversationId, conversationIsGazette, true)
        // The flag is stored only from the dialog's callback, so the dialog appears on each
        // opening until that callback has run.
        if (conversationIsGazette && !viewModel.hasAlreadyOpenedGazette()) {
            MainDialogFragment.popupJustConfirm(
                R.string.messaging_conversationdetails_gazette_explanation_title,
                R.string.messaging_conversationdetails_gazette_explanation_content,
                R.string.messaging_conversationdetails_gazette_explanation_button,
            ) {
                viewModel.storeGazetteAlreadyOpened()
            }.show(childFragmentManager, "gazetteExplanationDialog")
        }

        return binding.root
    }

    /**
     * Disposing the composite ends the mention-search subscriptions together with the view.
     */
    override fun onDestroyView() {
        disposables.clear()
        // Clearing the composite drops any running page request without calling its handlers, so
        // the flag is reset here or paging would stay blocked.
        isLoadingOlderMessages = false
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with timeEvent in onResume for the same event key.
        analytics.trackEvent(
            R.string.analytics_messaging_conversation_exit,
            buildAnalyticsProperties()
        )
        // Stops polling while the fragment is not resumed.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun defineStatusBarColor(): Int = R.color.white

    override fun onResume() {
        super.onResume()
        analytics.timeEvent(R.string.analytics_messaging_conversation_exit)
        // Removing first keeps a single refresh chain if onResume runs twice without a pause. The
        // first refresh comes after one delay, not at once.
        mainHandler.removeCallbacks(refreshRunnable)
        mainHandler.postDelayed(refreshRunnable, viewModel.getRefreshDelay())
    }

    /**
     * Before the conversation is loaded the scope is null. JSONObject.put then leaves the key out.
     */
    fun buildAnalyticsProperties(): JSONObject =
        JSONObject().put(
            getString(R.string.analytics_messaging_conversation_scope_property_key),
            viewModel.conversation.value?.scope
        )

    /**
     * Only text that has a non-whitespace character and is at most MESSAGE_MAX_LENGTH long enables
     * sending. Blank, null or over-long text gets the same state as the initial one.
     */
    fun updateSendButtonState(text: CharSequence?) {
        // For example, "   " trims to empty and disables the button, while "ok" enables it. A
        // 1001-character text disables it.
        if (!text.isNullOrEmpty() && text.trim().isNotEmpty()) {
            if (text.length > MESSAGE_MAX_LENGTH) {
                binding.conversationSendMessageButton.disable()
                Timber.d("Message cannot be sent")
            } else {
                binding.conversationSendMessageButton.enable()
            }
        } else {
            binding.conversationSendMessageButton.disable()
            Timber.d("Message cannot be sent")
        }
    }

    fun updateSuggestionsVisibility(isVisible: Boolean) {
        if (isVisible) {
            // Each time the list is shown, it starts at the top result.
            binding.conversationSuggestionsListView.scrollToPosition(0)
        }

        binding.conversationSuggestionsContainer.visible(isVisible)

        // Caps the suggestions list height to the space measured by the scale view (128dp at most)
        val dpiScale = Resources.getSystem().displayMetrics.densityDpi / 160.0f
        // Uses the system display metrics. At 3.0, a scale view of 300 px gives 100 dp.
        val maxListHeightDp = (binding.scale.height / dpiScale).roundToInt()

        val layoutParams = binding.conversationSuggestionsListView.layoutParams as ConstraintLayout.LayoutParams
        // For example, 100 dp is under 128, so the limit is 300 − 30 = 270 px. A 600 px scale
        // gives 200 dp, so the limit is 128 × 3 = 384 px.
        if (maxListHeightDp < 128) {
            layoutParams.matchConstraintMaxHeight = binding.scale.height - (dpiScale * 10).roundToInt()
        } else {
            layoutParams.matchConstraintMaxHeight = (dpiScale * 128).roundToInt()
        }
        binding.conversationSuggestionsListView.layoutParams = layoutParams
    }

    fun showSuggestions(suggestions: List<Suggestible>) {
        // Every suggestion must be a User, or the cast throws. An empty list hides the suggestions
        // container.
        suggestionsAdapter.submitList(suggestions.map { it as User }.toList())
        updateSuggestionsVisibility(suggestions.isNotEmpty())
    }

    fun showUnreadCount(count: Int) {
        val label = binding.conversationUnreadMessagesCountLabel
        // The count is formatted into the string resource as text.
        label.text = getString(
            R.string.messaging_conversationdetails_unread_messages_count_label,
            count.toString()
        )
        label.visible(true)
    }

    /**
     * Posts the newest message's date as the last read one, then refreshes the unread badge of
     * the bottom navigation. Nothing is sent while no message is shown.
     */
    fun updateLastReadTimestamp() {
        val lastTimestamp = messagesAdapter.getTimestampOfFirstMessage() ?: return
        // After the read marker is stored, the bottom navigation recounts unread messages. This is
        // skipped if the fragment is no longer attached to an activity.
        viewModel.updateLastRead(conversationIsGazette, conversationId, lastTimestamp) {
            activity?.let { featureBottomNavInteractionContract.updateUnreadMessagesCount(it) }
        }
    }

    /**
     * Appends the page of messages older than the last one shown.
     */
    private fun loadOlderMessages() {
        // No messages means no timestamp to page from, so nothing is requested.
        val oldest = messagesAdapter.getTimestampOfLastMessage() ?: return
        // Also stops a second request while one is running, and stops once the start of the
        // conversation was reached.
        if (isLoadingOlderMessages || !hasOlderMessages) return
        isLoadingOlderMessages = true
        // Asks for up to 20 messages older than the oldest shown. No subscribeOn is applied here,
        // so the work runs where the view model's source runs.
        disposables.add(
            viewModel.getMessagesByConversation(conversationIsGazette, conversationId, oldest, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoadingOlderMessages = false
                    // A full page of 20 allows another request. For example, 7 results mean the
                    // start was reached.
                    hasOlderMessages = it.size >= 20
                    // The page goes after the current rows, that is, on the older side of the
                    // list.
                    messagesAdapter.addItems(it)
                }, {
                    isLoadingOlderMessages = false
                    Timber.e(it, "Fail to get older messages of conversation $conversationId")
                })
        )
    }

    /**
     * Shows the message at once as pending, then sends it. A success reloads the newer messages in
     * its place, a failure marks it as sent in error with a resend button.
     */
    private fun sendMessage(content: String) {
        // A second guard for the resend path, which bypasses the send button.
        if (content.isBlank()) return
        val currentUser = viewModel.currentUser.value
        // A random id lets the later update or removal find this exact row. The date uses
        // microseconds, like the paging timestamps.
        val pending = Message(
            id = UUID.randomUUID().toString(),
            message = content,
            date = Calendar.getInstance().timeInMillis * 1000,
            author = User(currentUser?.id ?: "", currentUser?.pseudo ?: ""),
            authorType = UserType.ME,
            origin = null,
            reactions = emptyList(),
            players = binding.conversationMessageContentEdittext.mentionsText.mentionSpans.map { it.mention as User },
            censored = false,
        )
        // Clearing fires doAfterTextChanged, which also leaves the button disabled.
        binding.conversationMessageContentEdittext.text?.clear()
        binding.conversationSendMessageButton.disable()
        binding.conversationSendMessageButtonProgressindicator.visible(true)
        // Sent at once: a later list change may overtake this one in the differ, which then never runs its callback.
        // A failure finds the row in the list last submitted.
        messagesAdapter.pendingIds.add(pending.id)
        messagesAdapter.insertItemsAtBeginning(items = listOf(pending)) {
            binding.conversationMessagesListRecyclerView.scrollToPosition(0)
        }
        // Both callbacks hide the progress indicator before handing over to their action.
        viewModel.sendMessage(
            conversationId,
            content,
            handleMessageSentSuccessfully = {
                binding.conversationSendMessageButtonProgressindicator.visible(false)
                SendMessageAction(this, pending).invoke(it)
            },
            handleMessageSentError = {
                binding.conversationSendMessageButtonProgressindicator.visible(false)
                // The row in error is scrolled into view once drawn: where this change overtook the insert, the list
                // kept its previous bottom row and the new row stayed below it, out of sight.
                messagesAdapter.updateItem(pending.copy(isSentInError = true)) {
                    binding.conversationMessagesListRecyclerView.scrollToPosition(0)
                }
                SendFailedAction(this).invoke(it)
            },
        )
    }

    override fun onSendMessageClicked(message: Message) {
        // The failed row is removed, and its text is sent again as a new pending message with a
        // new id.
        messagesAdapter.removeItem(message.id)
        sendMessage(message.message)
    }

    override fun onOriginMessageClicked(message: Message) {
        // A negative position means the original message is not among the loaded rows, so nothing
        // scrolls.
        val position = messagesAdapter.getPositionOfItemToScroll(message)
        if (position >= 0) {
            binding.conversationMessagesListRecyclerView.scrollToPosition(position)
        }
    }

    override fun onDeleteMessageClicked(message: Message) {
        // DeleteMessageAction receives the deleted message. Failures go to EmptyAction.
        viewModel.deleteMessage(message.id, DeleteMessageAction(this, message), EmptyAction)
    }

    override fun onReactLikeClicked(message: Message, active: Boolean) {
        // active tells the view model whether the like is being set or removed. The action
        // receives the same value.
        viewModel.reactToMessage(message.id, ReactionType.LIKE, active, ReactLikeAction(this, message, active))
    }

    override fun onCopyClicked(message: SpannableBuilder) {
        // A new callbacks instance is created for each copy.
        ConversationSuggestionCallbacks(this).copyMessage(message)
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Removing the previous search disposes it before any new query starts.
        searchDisposable?.let { disposables.remove(it) }
        // For example, "@jo" starts a search, while "@j" or a token without "@" clears the
        // suggestions.
        if (queryToken.isExplicit && queryToken.keywords.length >= 2) {
            disposables.add(
                viewModel.getConversationPlayers(queryToken.keywords)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        showSuggestions(it)
                    }, {
                        Timber.e(it, "Fail to search players for ${queryToken.keywords}")
                        showSuggestions(emptyList())
                    })
                    .also { searchDisposable = it }
            )
        } else {
            showSuggestions(emptyList())
        }
        // The results are not returned here. They reach the list asynchronously through
        // showSuggestions.
        return listOf("user-network")
    }
}
