/*
 * Holds typed references to the views of the help home layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * looks up each required child by ID in a fixed order and throws on the first one missing, so a
 * returned instance has every field set. Two fields are nested bindings for the pilot and user
 * message bubbles, made by passing the matched included views to
 * ItemHelpBubbleMessageBinding.bind. getRoot returns the top ConstraintLayout that bind received.
 */
package com.cyravex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.help.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton helpHomeBackButton;

  @NonNull
  public final ConstraintLayout helpHomeBottomView;

  @NonNull
  public final MaterialButton helpHomeFaqButton;

  @NonNull
  public final TextView helpHomeFooter;

  /**
   * A nested binding, not a view: its inner views are reached through this field, for example
   * helpHomeMessagePilot.itemMessageMessage.
   */
  @NonNull
  public final ItemHelpBubbleMessageBinding helpHomeMessagePilot;

  /**
   * Same bubble type as the pilot field but bound to a different included view, so the two hold
   * separate view trees.
   */
  @NonNull
  public final ItemHelpBubbleMessageBinding helpHomeMessageUser;

  @NonNull
  public final ImageView helpHomePilot;

  @NonNull
  public final MaterialButton helpHomeSendReportButton;

  @NonNull
  public final TextView helpHomeSubtitle;

  @NonNull
  public final MaterialButton helpHomeTicketButton;

  @NonNull
  public final TextView helpHomeTitle;

  /**
   * Private so instances come only from bind, which has already confirmed each argument exists.
   */
  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton helpHomeBackButton, @NonNull ConstraintLayout helpHomeBottomView,
      @NonNull MaterialButton helpHomeFaqButton, @NonNull TextView helpHomeFooter,
      @NonNull ItemHelpBubbleMessageBinding helpHomeMessagePilot,
      @NonNull ItemHelpBubbleMessageBinding helpHomeMessageUser, @NonNull ImageView helpHomePilot,
      @NonNull MaterialButton helpHomeSendReportButton, @NonNull TextView helpHomeSubtitle,
      @NonNull MaterialButton helpHomeTicketButton, @NonNull TextView helpHomeTitle) {
    this.rootView = rootView;
    this.helpHomeBackButton = helpHomeBackButton;
    this.helpHomeBottomView = helpHomeBottomView;
    this.helpHomeFaqButton = helpHomeFaqButton;
    this.helpHomeFooter = helpHomeFooter;
    this.helpHomeMessagePilot = helpHomeMessagePilot;
    this.helpHomeMessageUser = helpHomeMessageUser;
    this.helpHomePilot = helpHomePilot;
    this.helpHomeSendReportButton = helpHomeSendReportButton;
    this.helpHomeSubtitle = helpHomeSubtitle;
    this.helpHomeTicketButton = helpHomeTicketButton;
    this.helpHomeTitle = helpHomeTitle;
  }

  /**
   * Returns the same view on every call: the root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater create layout params suited to it, while false keeps the
    // root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the view that was not
    // found; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.help_home_back_button;
      MaterialButton helpHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeBackButton == null) {
        break missingId;
      }

      id = R.id.help_home_bottom_view;
      ConstraintLayout helpHomeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeBottomView == null) {
        break missingId;
      }

      id = R.id.help_home_faq_button;
      MaterialButton helpHomeFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeFaqButton == null) {
        break missingId;
      }

      id = R.id.help_home_footer;
      TextView helpHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeFooter == null) {
        break missingId;
      }

      id = R.id.help_home_message_pilot;
      View helpHomeMessagePilot = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeMessagePilot == null) {
        break missingId;
      }
      // Binding the bubble here also checks its eight inner views; if one is absent, the nested
      // bind throws with that inner ID before any later lookup in this block runs.
      ItemHelpBubbleMessageBinding binding_helpHomeMessagePilot = ItemHelpBubbleMessageBinding.bind(helpHomeMessagePilot);

      id = R.id.help_home_message_user;
      View helpHomeMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeMessageUser == null) {
        break missingId;
      }
      ItemHelpBubbleMessageBinding binding_helpHomeMessageUser = ItemHelpBubbleMessageBinding.bind(helpHomeMessageUser);

      id = R.id.help_home_pilot;
      ImageView helpHomePilot = ViewBindings.findChildViewById(rootView, id);
      if (helpHomePilot == null) {
        break missingId;
      }

      id = R.id.help_home_send_report_button;
      MaterialButton helpHomeSendReportButton = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeSendReportButton == null) {
        break missingId;
      }

      id = R.id.help_home_subtitle;
      TextView helpHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.help_home_ticket_button;
      MaterialButton helpHomeTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeTicketButton == null) {
        break missingId;
      }

      id = R.id.help_home_title;
      TextView helpHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpHomeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentHelpBinding((ConstraintLayout) rootView, helpHomeBackButton,
          helpHomeBottomView, helpHomeFaqButton, helpHomeFooter, binding_helpHomeMessagePilot,
          binding_helpHomeMessageUser, helpHomePilot, helpHomeSendReportButton, helpHomeSubtitle,
          helpHomeTicketButton, helpHomeTitle);
    }
    // Converts the numeric ID to its resource name, so a missing FAQ button yields a message
    // ending in id/help_home_faq_button instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
