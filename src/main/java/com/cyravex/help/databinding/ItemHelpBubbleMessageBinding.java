/*
 * Binds the views of one message bubble layout: nested ConstraintLayout containers, an icon, a
 * user name and the message text. It is reached two ways: inflate builds a fresh bubble and passes
 * its root to bind, while FragmentHelpBinding calls bind directly on each bubble view found in its
 * own layout. In both paths bind checks the eight required children in order and throws with the
 * first missing view's resource name, so a returned instance has every field set.
 */
package com.cyravex.help.databinding;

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

import com.cyravex.help.R;

public final class ItemHelpBubbleMessageBinding implements ViewBinding {
  /**
   * The bubble's top view; when bound from FragmentHelpBinding it is the included view found
   * there, not a newly inflated one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMessageCard;

  @NonNull
  public final ConstraintLayout itemMessageContainer;

  @NonNull
  public final ConstraintLayout itemMessageHeader;

  /**
   * Typed as AppCompatTextView, so a plain TextView with this ID would fail the assignment in
   * bind.
   */
  @NonNull
  public final AppCompatTextView itemMessageMessage;

  @NonNull
  public final ConstraintLayout itemMessageMessageContainer;

  @NonNull
  public final ConstraintLayout itemMessageMiddle;

  @NonNull
  public final ImageView itemMessageUserIcon;

  @NonNull
  public final AppCompatTextView itemMessageUserName;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private ItemHelpBubbleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMessageCard, @NonNull ConstraintLayout itemMessageContainer,
      @NonNull ConstraintLayout itemMessageHeader,
      @NonNull AppCompatTextView itemMessageMessage,
      @NonNull ConstraintLayout itemMessageMessageContainer,
      @NonNull ConstraintLayout itemMessageMiddle, @NonNull ImageView itemMessageUserIcon,
      @NonNull AppCompatTextView itemMessageUserName) {
    this.rootView = rootView;
    this.itemMessageCard = itemMessageCard;
    this.itemMessageContainer = itemMessageContainer;
    this.itemMessageHeader = itemMessageHeader;
    this.itemMessageMessage = itemMessageMessage;
    this.itemMessageMessageContainer = itemMessageMessageContainer;
    this.itemMessageMiddle = itemMessageMiddle;
    this.itemMessageUserIcon = itemMessageUserIcon;
    this.itemMessageUserName = itemMessageUserName;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBubbleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the bubble detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBubbleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only supplies layout params, and
    // attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_help_bubble_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBubbleMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // A break leaves id naming the missing view because id is assigned before each lookup; falling
    // through to the return means all eight were found.
    missingId: {
      id = R.id.item_message_card;
      ConstraintLayout itemMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageCard == null) {
        break missingId;
      }

      id = R.id.item_message_container;
      ConstraintLayout itemMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageContainer == null) {
        break missingId;
      }

      id = R.id.item_message_header;
      ConstraintLayout itemMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageHeader == null) {
        break missingId;
      }

      id = R.id.item_message_message;
      AppCompatTextView itemMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageMessage == null) {
        break missingId;
      }

      id = R.id.item_message_message_container;
      ConstraintLayout itemMessageMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageMessageContainer == null) {
        break missingId;
      }

      id = R.id.item_message_middle;
      ConstraintLayout itemMessageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageMiddle == null) {
        break missingId;
      }

      id = R.id.item_message_user_icon;
      ImageView itemMessageUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageUserIcon == null) {
        break missingId;
      }

      id = R.id.item_message_user_name;
      AppCompatTextView itemMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageUserName == null) {
        break missingId;
      }

      // The cast requires the bubble's root to be a ConstraintLayout, including when
      // FragmentHelpBinding passes an included view.
      return new ItemHelpBubbleMessageBinding((ConstraintLayout) rootView, itemMessageCard,
          itemMessageContainer, itemMessageHeader, itemMessageMessage, itemMessageMessageContainer,
          itemMessageMiddle, itemMessageUserIcon, itemMessageUserName);
    }
    // Reports the missing child by resource name; when called from FragmentHelpBinding this inner
    // ID, not the include's, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
