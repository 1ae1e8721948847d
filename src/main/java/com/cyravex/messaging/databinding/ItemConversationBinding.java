/*
 * Binds a single conversation row: a ConstraintLayout root and nine child views, namely the card
 * and container layouts, an illustration, and the text views for title, context, last message,
 * date and unread count. inflate, with or without a parent, creates the row layout and passes it
 * to bind. bind looks up all nine ids in a fixed order and builds the binding only when each is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.cyravex.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.messaging.R;

/**
 * The constructor is private, so bind is the only way to build a row binding. All nine public view
 * fields are final.
 */
public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the row found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemConversationCard;

  @NonNull
  public final ConstraintLayout itemConversationContainerText;

  @NonNull
  public final AppCompatTextView itemConversationContext;

  @NonNull
  public final ConstraintLayout itemConversationEndContainer;

  @NonNull
  public final ImageView itemConversationIllustration;

  @NonNull
  public final AppCompatTextView itemConversationLastMessageDate;

  @NonNull
  public final AppCompatTextView itemConversationLastmessage;

  @NonNull
  public final AppCompatTextView itemConversationTitle;

  @NonNull
  public final AppCompatTextView itemConversationUnreadcount;

  /**
   * Stores the nine already resolved views without checks. bind passes them in the same order as
   * the parameters.
   */
  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemConversationCard,
      @NonNull ConstraintLayout itemConversationContainerText,
      @NonNull AppCompatTextView itemConversationContext,
      @NonNull ConstraintLayout itemConversationEndContainer,
      @NonNull ImageView itemConversationIllustration,
      @NonNull AppCompatTextView itemConversationLastMessageDate,
      @NonNull AppCompatTextView itemConversationLastmessage,
      @NonNull AppCompatTextView itemConversationTitle,
      @NonNull AppCompatTextView itemConversationUnreadcount) {
    this.rootView = rootView;
    this.itemConversationCard = itemConversationCard;
    this.itemConversationContainerText = itemConversationContainerText;
    this.itemConversationContext = itemConversationContext;
    this.itemConversationEndContainer = itemConversationEndContainer;
    this.itemConversationIllustration = itemConversationIllustration;
    this.itemConversationLastMessageDate = itemConversationLastMessageDate;
    this.itemConversationLastmessage = itemConversationLastmessage;
    this.itemConversationTitle = itemConversationTitle;
    this.itemConversationUnreadcount = itemConversationUnreadcount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The row is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still naming that lookup. For example, a
    // missing item_conversation_last_message_date leaves id at that value, and the last three ids
    // are never checked.
    missingId: {
      id = R.id.item_conversation_card;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found here.
      ConstraintLayout itemConversationCard = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationCard == null) {
        break missingId;
      }

      id = R.id.item_conversation_container_text;
      ConstraintLayout itemConversationContainerText = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContainerText == null) {
        break missingId;
      }

      id = R.id.item_conversation_context;
      AppCompatTextView itemConversationContext = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationContext == null) {
        break missingId;
      }

      id = R.id.item_conversation_end_container;
      ConstraintLayout itemConversationEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationEndContainer == null) {
        break missingId;
      }

      id = R.id.item_conversation_illustration;
      ImageView itemConversationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationIllustration == null) {
        break missingId;
      }

      id = R.id.item_conversation_last_message_date;
      // Cast to AppCompatTextView on assignment, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      AppCompatTextView itemConversationLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationLastMessageDate == null) {
        break missingId;
      }

      id = R.id.item_conversation_lastmessage;
      AppCompatTextView itemConversationLastmessage = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationLastmessage == null) {
        break missingId;
      }

      id = R.id.item_conversation_title;
      AppCompatTextView itemConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationTitle == null) {
        break missingId;
      }

      id = R.id.item_conversation_unreadcount;
      AppCompatTextView itemConversationUnreadcount = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationUnreadcount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. rootView must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ItemConversationBinding((ConstraintLayout) rootView, itemConversationCard,
          itemConversationContainerText, itemConversationContext, itemConversationEndContainer,
          itemConversationIllustration, itemConversationLastMessageDate,
          itemConversationLastmessage, itemConversationTitle, itemConversationUnreadcount);
    }
    // getResourceName gives the id as package:type/entry, so the message points to the layout
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
