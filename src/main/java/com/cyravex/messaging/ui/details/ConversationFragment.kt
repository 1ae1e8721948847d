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
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import com.cyravex.app.R
import com.cyravex.app.ui.home.HomeTaskRunnable
import com.cyravex.companion.ui.garnier.MentionTextWatcher
import com.cyravex.core_common.utils.interaction.TapListener
import com.cyravex.core_ui.components.InfoDialog
import com.cyravex.games.repositories.ResponseMappers
import com.cyravex.help.network.extensions.messagingApi
import com.cyravex.messaging.databinding.FragmentConversationBinding
import com.cyravex.messaging.models.api.request.ApiModelMessagingUpdateLastReadPost
import com.cyravex.messaging.models.local.User
import com.cyravex.messaging.utils.UserMentionSpanFactory
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.util.Calendar
import kotlin.math.roundToInt

private const val MESSAGE_MAX_LENGTH = 1000

class ConversationFragment : ConversationFragmentBase<FragmentConversationBinding>(), QueryTokenReceiver {

    private val viewModel: ConversationViewModel by viewModels()

    private lateinit var messagesAdapter: MessageAdapter

    /**
     * Reading navArgs without fragment arguments throws instead of yielding defaults.
     */
    private val navArgs by NavArgsLazy(ConversationFragmentArgs::class) {
        arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private var tapListener: TapListener? = null

    private lateinit var conversationId: String

    private lateinit var conversationTitle: String


    private var isGazetteOpen: Boolean = false

    private val disposables = CompositeDisposable()

    private val inputSubject = io.reactivex.rxjava3.processors.c<CharSequence>()

    private var scrollToBottom: Boolean = true

    private var isAtBottom: Boolean = true

    private var showNewMessagesIndicator: Boolean = false

    private var lastSeenTimestamp: Long? = null

    private lateinit var suggestionsAdapter: UserSuggestionAdapter

    // Current time in microseconds
    private var referenceTimestampMicros = Calendar.getInstance().timeInMillis * 1000

    private val mainHandler = Handler(Looper.getMainLooper())

    private var hasLoadedMessages: Boolean = false

    private val refreshRunnable = HomeTaskRunnable(1, this)

    /**
     * Setup the Messaging Screen
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationId = navArgs.conversationId
        // An empty title argument falls back to "Conversation".
        conversationTitle = navArgs.conversationTitle.takeIf { it.isNotEmpty() } ?: "Conversation"
        isGazetteOpen = navArgs.isGazetteOpen
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentConversationBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        viewModel.messagesStateView.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 5), 29)
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 6), 29)
        )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 7), 29)
        )
        viewModel.scrollState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 8), 29)
        )




        val contactConsumer =
            ConversationSuggestionCallbacks(this)
        val itemConsumer =
            ConversationSuggestionCallbacks(this)

        messagesAdapter =
            MessageAdapter(contactConsumer, itemConsumer)

        binding.conversationMessagesListRecyclerView.adapter = messagesAdapter


        viewModel.unreadCountState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 11), 29)
        )



        binding.conversationBackButton.setOnClickListener(ConversationClickListener(this, 0))
        binding.conversationRetryButton.setOnClickListener(ConversationClickListener(this, 1))
        binding.conversationScrollDownButton.setOnClickListener(ConversationClickListener(this, 2))
        binding.conversationSendMessageButton.setOnClickListener(ConversationClickListener(this, 3))

        binding.conversationMessagesListRecyclerView.h(androidx.recyclerview.widget.z(1, this))

        val inputDisposable = io.reactivex.rxjava3.internal.operators.flowable.y(inputSubject)
            .doOnNext(ViewStateConsumer(this, 0))
            .concatMapSingle(androidx.appcompat.app.x(2, this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewStateConsumer(this, 1), ViewStateConsumer(this, 2))
        disposables.add(inputDisposable)

        viewModel.gazetteState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 2), 29)
        )
        viewModel.suggestionsState.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 3), 29)
        )
        viewModel.typingStateView.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(ConversationStateHandler(this, 4), 29)
        )

        // Starts in the state that updateSendButtonState gives empty text, before anything is
        // typed.
        com.google.firebase.crashlytics.internal.common.g.D(binding.conversationSendMessageButton)

        val consumer = ConversationSuggestionCallbacks(this)
        suggestionsAdapter =
            UserSuggestionAdapter(consumer)
        binding.conversationSuggestionsListView.adapter = suggestionsAdapter
        val suggestionsDivider = androidx.recyclerview.widget.x(binding.conversationSuggestionsListView.context)
        val dividerDrawable = ContextCompat.getDrawable(
            binding.conversationSuggestionsListView.context,
            R.drawable.shape_messaging_users_suggestion_list_divider
        )
        // Without the divider drawable the list gets no decoration at all.
        if (dividerDrawable != null) {
            suggestionsDivider.a = dividerDrawable
            binding.conversationSuggestionsListView.addItemDecoration(suggestionsDivider)
        }

        binding.conversationMessageContentEdittext.setQueryTokenReceiver(this)
        binding.conversationMessageContentEdittext.addMentionWatcher(FragmentHolder(this))
        // Appending keeps any filters already on the field. Input is cut at the same limit that
        // updateSendButtonState checks.
        binding.conversationMessageContentEdittext.filters += InputFilter.LengthFilter(MESSAGE_MAX_LENGTH)
        binding.conversationMessageContentEdittext.setMentionSpanFactory(
            UserMentionSpanFactory(binding.conversationMessageContentEdittext.context)
        )
        binding.conversationMessageContentEdittext.addTextChangedListener(MentionTextWatcher(2, this))
        // Tokens break on space, dot or the line separator. "@" marks an explicit mention, at most
        // three keywords form a query, and two characters are needed before querying.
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
        binding.conversationMessageContentEdittext.setSuggestionsVisibilityManager(
            ConversationSuggestionCallbacks(this)
        )
        // A tapped suggestion is inserted without its prefix.
        binding.conversationMessageContentEdittext.setAvoidPrefixOnTap(true)
        binding.conversationMessageContentEdittext.hint =
            activity?.getString(R.string.messaging_conversationdetails_textfield_placeholder)

        // Loading starts before the explanation dialog, so the dialog does not hold it up.
        viewModel.loadConversation(conversationId, isGazetteOpen, false)
        if (isGazetteOpen) {
            // Any failure reading the preference counts as not yet opened, so the explanation is
            // shown rather than skipped.
            val gazetteAlreadyOpened = try {
                viewModel.preferences.sharedPreferences.getBoolean("gazette_already_opened", false)
            } catch (e: Exception) {
                false
            }
            if (!gazetteAlreadyOpened) {
                InfoDialog.newInstance(
                    R.string.messaging_conversationdetails_gazette_explanation_title,
                    ConversationCallback(this, 0),
                    R.string.messaging_conversationdetails_gazette_explanation_content,
                    R.string.messaging_conversationdetails_gazette_explanation_button,
                ).show(childFragmentManager, "gazetteExplanationDialog")
            }
        }


        return binding.root
    }

    /**
     * Disposing the composite ends the input and mention-search subscriptions together with the
     * view. Clearing it afterwards has nothing left to release.
     */
    override fun onDestroyView() {
        disposables.dispose()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Closes the timed event that onResume starts, so each resume-to-pause span is tracked
        // once.
        analytics.trackEvent(
            R.string.analytics_messaging_conversation_exit,
            buildAnalyticsProperties()
        )
        // Stops pending refreshes from running while the screen is paused. onResume posts the
        // runnable again.
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun defineStatusBarColor(): Int = R.color.white

    override fun onResume() {
        super.onResume()
        analytics.startTimedEvent(R.string.analytics_messaging_conversation_exit)
        mainHandler.post(refreshRunnable)
    }

    /**
     * When the typing state has no value the scope is null. JSONObject.put then leaves the key
     * out.
     */
    private fun buildAnalyticsProperties() =
        JSONObject().put(
            getString(R.string.analytics_messaging_conversation_scope_property_key),
            viewModel.typingStateView.value?.scope
        )

    /**
     * Only text that has a non-whitespace character and is at most MESSAGE_MAX_LENGTH long reaches
     * the second branch. Blank, null or over-long text gets the same state as the initial one.
     */
    fun updateSendButtonState(text: CharSequence?) {
        if (!text.isNullOrEmpty() && text.trim().isNotEmpty()) {
            if (text.length > MESSAGE_MAX_LENGTH) {
                com.google.firebase.crashlytics.internal.common.g.D(binding.conversationSendMessageButton)
                Timber.d("Message cannot be sent")
            } else {
                com.google.firebase.crashlytics.internal.common.g.F(binding.conversationSendMessageButton)
            }
        } else {
            com.google.firebase.crashlytics.internal.common.g.D(binding.conversationSendMessageButton)
            Timber.d("Message cannot be sent")
        }
    }

    private fun updateSuggestionsVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.conversationSuggestionsListView.f0(0)
        }

        com.bumptech.glide.load.h.G1(binding.conversationSuggestionsContainer, isVisible)

        // Caps the suggestions list height to the space measured by the scale view (128dp at most)
        val dpiScale = Resources.getSystem().displayMetrics.densityDpi / 160.0f
        val maxListHeightDp = (binding.scale.height / dpiScale).roundToInt()

        if (maxListHeightDp < 128) {
            val layoutParams = binding.conversationSuggestionsListView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.Q = binding.scale.height - (dpiScale * 10).roundToInt()
            binding.conversationSuggestionsListView.layoutParams = layoutParams
        } else {
            val layoutParams = binding.conversationSuggestionsListView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.Q = (dpiScale * 128).roundToInt()
            binding.conversationSuggestionsListView.layoutParams = layoutParams
        }
    }

    fun showSuggestions(suggestions: List<Suggestible>) {
        // Every suggestion must be a User. Any other Suggestible makes the cast throw.
        suggestionsAdapter.h(suggestions.map { it as User }.toList())
        updateSuggestionsVisibility(suggestions.isNotEmpty())
    }

    fun showUnreadCount(count: Int) {
        val label = binding.conversationUnreadMessagesCountLabel
        label.text = getString(
            R.string.messaging_conversationdetails_unread_messages_count_label,
            count.toString()
        )
        // The label is made visible on every update, including a count of zero.
        com.bumptech.glide.load.h.G1(label, true)
    }

    fun markMessagesAsRead() {
        // Nothing is sent while the adapter has no last message timestamp.
        val lastTimestamp = messagesAdapter.lastMessageTimestamp() ?: return
        val id = conversationId
        val callback = ConversationCallback(this, 1)
        // The last-read position is only posted when the gazette is closed.
        if (!isGazetteOpen) {
            val request = ApiModelMessagingUpdateLastReadPost(id, lastTimestamp)
            val disposable = viewModel.messagingRepository.networkClient.messagingApi()
                .updateLastRead(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LastReadUpdateAction(callback, id, lastTimestamp),
                    androidx.media3.exoplayer.source.p(id, lastTimestamp)
                )
            // This subscription is held by the view model's composite, not the fragment's.
            viewModel.disposables.add(disposable)
        }
    }

    /**
     * A search runs only for an explicit "@" token with at least two characters, matching the
     * tokenizer threshold. Anything else hides the suggestions.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        if (queryToken.isExplicit && queryToken.keywords.length >= 2) {
            val keywords = queryToken.keywords
            val conversation = viewModel.typingStateView.value
            // Without a typing-state value the result is an empty list, which hides the
            // suggestions panel.
            val suggestions = if (conversation != null) {
                viewModel.messagingRepository.networkClient.messagingApi()
                    .searchConversationUsers(conversation.id, keywords, 7)
                    .subscribeOn(Schedulers.io())
                    .map(ResponseMappers.userSuggestions)
            } else {
                Single.just(emptyList())
            }
            val disposable = suggestions
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MessagesConsumer(this, queryToken, 0),
                    MessagesConsumer(this, queryToken, 1)
                )
            disposables.add(disposable)
        } else {
            showSuggestions(emptyList())
        }
        // The same bucket name is returned whether or not a search was started.
        return listOf("user-network")
    }
}
