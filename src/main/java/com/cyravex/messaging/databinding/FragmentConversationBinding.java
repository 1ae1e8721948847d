/*
 * Holds typed references to the conversation screen's root layout and twenty-one named parts, so
 * callers reach them without repeated lookups. Both inflate methods end in bind, and a caller may
 * also pass an already inflated view straight to bind. bind resolves every id in a fixed order and
 * builds an instance only when all of them are found. The first absent id stops the search and is
 * reported by its resource name in a NullPointerException. One part, the empty placeholder, is
 * stored as its own nested binding rather than as a view.
 */
package com.cyravex.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding;
import com.cyravex.messaging.R;
import com.linkedin.android.spyglass.ui.MentionsEditText;

/**
 * The constructor is private, so only bind creates instances. Every public field is final and
 * assigned once, so a binding keeps pointing at the views found when bind ran.
 */
public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view passed to bind, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final MaterialButton conversationBackButton;

  @NonNull
  public final ConstraintLayout conversationBottombar;

  @NonNull
  public final AppCompatTextView conversationContext;

  @NonNull
  public final ConstraintLayout conversationEditBar;

  @NonNull
  public final ImageView conversationIllustration;

  @NonNull
  public final MentionsEditText conversationMessageContentEdittext;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind builds it from the view
   * found under conversation_message_item_empty_retry, and that included layout's own children are
   * reached through it.
   */
  @NonNull
  public final ItemEmptyPlaceholderBinding conversationMessageItemEmptyRetry;

  @NonNull
  public final FadingRecyclerView conversationMessagesListRecyclerView;

  @NonNull
  public final AppCompatTextView conversationMutedIndicationLabel;

  @NonNull
  public final MaterialButton conversationRetryButton;

  @NonNull
  public final MaterialButton conversationScrollDownButton;

  @NonNull
  public final MaterialButton conversationSendMessageButton;

  @NonNull
  public final CircularProgressIndicator conversationSendMessageButtonProgressindicator;

  @NonNull
  public final ConstraintLayout conversationSuggestionsContainer;

  @NonNull
  public final RecyclerView conversationSuggestionsListView;

  @NonNull
  public final AppCompatTextView conversationTitle;

  @NonNull
  public final ConstraintLayout conversationTopbar;

  @NonNull
  public final AppCompatTextView conversationUnreadMessagesCountLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id. The narrower types of
   * the other fields make a view of the wrong class fail at lookup.
   */
  @NonNull
  public final View scale;

  /**
   * Does no lookups or checks of its own. It relies on bind to pass only non-null values, in the
   * same order as the parameters.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView, @NonNull Space anchor,
      @NonNull MaterialButton conversationBackButton,
      @NonNull ConstraintLayout conversationBottombar,
      @NonNull AppCompatTextView conversationContext,
      @NonNull ConstraintLayout conversationEditBar,
      @NonNull ImageView conversationIllustration,
      @NonNull MentionsEditText conversationMessageContentEdittext,
      @NonNull ItemEmptyPlaceholderBinding conversationMessageItemEmptyRetry,
      @NonNull FadingRecyclerView conversationMessagesListRecyclerView,
      @NonNull AppCompatTextView conversationMutedIndicationLabel,
      @NonNull MaterialButton conversationRetryButton,
      @NonNull MaterialButton conversationScrollDownButton,
      @NonNull MaterialButton conversationSendMessageButton,
      @NonNull CircularProgressIndicator conversationSendMessageButtonProgressindicator,
      @NonNull ConstraintLayout conversationSuggestionsContainer,
      @NonNull RecyclerView conversationSuggestionsListView,
      @NonNull AppCompatTextView conversationTitle, @NonNull ConstraintLayout conversationTopbar,
      @NonNull AppCompatTextView conversationUnreadMessagesCountLabel,
      @NonNull ProgressBar progressBar, @NonNull View scale) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.conversationBackButton = conversationBackButton;
    this.conversationBottombar = conversationBottombar;
    this.conversationContext = conversationContext;
    this.conversationEditBar = conversationEditBar;
    this.conversationIllustration = conversationIllustration;
    this.conversationMessageContentEdittext = conversationMessageContentEdittext;
    this.conversationMessageItemEmptyRetry = conversationMessageItemEmptyRetry;
    this.conversationMessagesListRecyclerView = conversationMessagesListRecyclerView;
    this.conversationMutedIndicationLabel = conversationMutedIndicationLabel;
    this.conversationRetryButton = conversationRetryButton;
    this.conversationScrollDownButton = conversationScrollDownButton;
    this.conversationSendMessageButton = conversationSendMessageButton;
    this.conversationSendMessageButtonProgressindicator = conversationSendMessageButtonProgressindicator;
    this.conversationSuggestionsContainer = conversationSuggestionsContainer;
    this.conversationSuggestionsListView = conversationSuggestionsListView;
    this.conversationTitle = conversationTitle;
    this.conversationTopbar = conversationTopbar;
    this.conversationUnreadMessagesCountLabel = conversationUnreadMessagesCountLabel;
    this.progressBar = progressBar;
    this.scale = scale;
  }

  /**
   * Meets the ViewBinding contract by returning the view bind received, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params for
    // the root. Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // while the root already sits in parent.
    return bind(root);
  }

  /**
   * Example: if conversation_title is absent, the eighteen lookups before it succeed. When the
   * break runs, id holds R.id.conversation_title, so the exception names that id. rootView must
   * itself be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the lookup that failed. The label shares its name with a later local variable, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.anchor;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. Its
      // generic result is cast to the local's type, so a view of the wrong class under this id
      // throws ClassCastException rather than yielding null.
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.conversation_back_button;
      MaterialButton conversationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationBackButton == null) {
        break missingId;
      }

      id = R.id.conversation_bottombar;
      ConstraintLayout conversationBottombar = ViewBindings.findChildViewById(rootView, id);
      if (conversationBottombar == null) {
        break missingId;
      }

      id = R.id.conversation_context;
      AppCompatTextView conversationContext = ViewBindings.findChildViewById(rootView, id);
      if (conversationContext == null) {
        break missingId;
      }

      id = R.id.conversation_edit_bar;
      ConstraintLayout conversationEditBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationEditBar == null) {
        break missingId;
      }

      id = R.id.conversation_illustration;
      ImageView conversationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (conversationIllustration == null) {
        break missingId;
      }

      id = R.id.conversation_message_content_edittext;
      MentionsEditText conversationMessageContentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageContentEdittext == null) {
        break missingId;
      }

      id = R.id.conversation_message_item_empty_retry;
      // Fetched as a plain View because only its presence is checked here. The typed wrapper is
      // made on the next line.
      View conversationMessageItemEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageItemEmptyRetry == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, before the remaining ids are
      // checked. The constructor receives this wrapper, not the raw view.
      ItemEmptyPlaceholderBinding binding_conversationMessageItemEmptyRetry = ItemEmptyPlaceholderBinding.bind(conversationMessageItemEmptyRetry);

      id = R.id.conversation_messages_list_recycler_view;
      FadingRecyclerView conversationMessagesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessagesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.conversation_muted_indication_label;
      AppCompatTextView conversationMutedIndicationLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationMutedIndicationLabel == null) {
        break missingId;
      }

      id = R.id.conversation_retry_button;
      MaterialButton conversationRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationRetryButton == null) {
        break missingId;
      }

      id = R.id.conversation_scroll_down_button;
      MaterialButton conversationScrollDownButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationScrollDownButton == null) {
        break missingId;
      }

      id = R.id.conversation_send_message_button;
      MaterialButton conversationSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationSendMessageButton == null) {
        break missingId;
      }

      id = R.id.conversation_send_message_button_progressindicator;
      CircularProgressIndicator conversationSendMessageButtonProgressindicator = ViewBindings.findChildViewById(rootView, id);
      if (conversationSendMessageButtonProgressindicator == null) {
        break missingId;
      }

      id = R.id.conversation_suggestions_container;
      ConstraintLayout conversationSuggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.conversation_suggestions_list_view;
      RecyclerView conversationSuggestionsListView = ViewBindings.findChildViewById(rootView, id);
      if (conversationSuggestionsListView == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      AppCompatTextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_topbar;
      ConstraintLayout conversationTopbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationTopbar == null) {
        break missingId;
      }

      id = R.id.conversation_unread_messages_count_label;
      AppCompatTextView conversationUnreadMessagesCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationUnreadMessagesCountLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scale;
      // The last lookup, reached only after all twenty earlier ids have been found.
      View scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the one place
      // the root's own class is checked.
      return new FragmentConversationBinding((ConstraintLayout) rootView, anchor,
          conversationBackButton, conversationBottombar, conversationContext, conversationEditBar,
          conversationIllustration, conversationMessageContentEdittext,
          binding_conversationMessageItemEmptyRetry, conversationMessagesListRecyclerView,
          conversationMutedIndicationLabel, conversationRetryButton, conversationScrollDownButton,
          conversationSendMessageButton, conversationSendMessageButtonProgressindicator,
          conversationSuggestionsContainer, conversationSuggestionsListView, conversationTitle,
          conversationTopbar, conversationUnreadMessagesCountLabel, progressBar, scale);
    }
    // getResourceName turns the saved integer id into a name of the form package:type/entry, so
    // the message names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
