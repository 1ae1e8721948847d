/*
 * Holds fixed, non-null references to the views of one layout, among them two lists, a
 * mention-capable text input, four buttons and two kinds of loading indicator. Most fields are
 * plain views, but emptyState is itself a binding of a shared placeholder layout, so its views are
 * reached through that object and its root through emptyState.getRoot(). getRoot returns the outer
 * ConstraintLayout.
 */
package com.cyravex.messaging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cyravex.core_ui.components.FadingRecyclerView;
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public final class MessageThreadBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Typed as the Spyglass MentionsEditText rather than a plain EditText, so mention-specific
     * methods are available on this field.
     */
    @NonNull
    public final MentionsEditText messageInput;

    @NonNull
    public final ItemEmptyPlaceholderBinding emptyState;

    /**
     * messagesList uses the FadingRecyclerView subclass while reactionsList is a plain
     * RecyclerView, so calls specific to FadingRecyclerView work only on this field.
     */
    @NonNull
    public final FadingRecyclerView messagesList;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialButton sendButton;

    @NonNull
    public final MaterialButton attachButton;

    @NonNull
    public final MaterialButton emojiButton;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final ConstraintLayout replyContainer;

    @NonNull
    public final RecyclerView reactionsList;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Nineteen arguments are assigned by position, and several share a type (four MaterialButton,
     * four AppCompatTextView, three ConstraintLayout), so a swapped pair still compiles yet binds
     * the wrong view to a field.
     */
    public MessageThreadBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton retryButton,
            @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout inputContainer,
            @NonNull ImageView avatarImage, @NonNull MentionsEditText messageInput,
            @NonNull ItemEmptyPlaceholderBinding emptyState, @NonNull FadingRecyclerView messagesList,
            @NonNull AppCompatTextView subtitleText, @NonNull MaterialButton sendButton,
            @NonNull MaterialButton attachButton, @NonNull MaterialButton emojiButton,
            @NonNull CircularProgressIndicator loadingIndicator, @NonNull ConstraintLayout replyContainer,
            @NonNull RecyclerView reactionsList, @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText, @NonNull ProgressBar progressBar, @NonNull View divider) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.inputContainer = inputContainer;
        this.avatarImage = avatarImage;
        this.messageInput = messageInput;
        this.emptyState = emptyState;
        this.messagesList = messagesList;
        this.subtitleText = subtitleText;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.emojiButton = emojiButton;
        this.loadingIndicator = loadingIndicator;
        this.replyContainer = replyContainer;
        this.reactionsList = reactionsList;
        this.dateText = dateText;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
