/*
 * Binds the cancel-reasons layout, fragment_companion_physicaltest_cancelreasons, whose children
 * are a back button, a bottom button, a bottom container, a radio group of reasons and a title.
 * inflate produces the view tree and hands it to bind. bind checks every required id and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first missing id. The ConstraintLayout root also serves as the content field.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionPhysicaltestCancelreasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Only the RadioGroup container is bound; the radio buttons inside it have no fields here, so
   * callers reach them through the group.
   */
  @NonNull
  public final RadioGroup reasonsRadiogroup;

  @NonNull
  public final TextView title;

  private FragmentCompanionPhysicaltestCancelreasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull Button bottomButton,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout content,
      @NonNull RadioGroup reasonsRadiogroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.content = content;
    this.reasonsRadiogroup = reasonsRadiogroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCancelreasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, which the caller must attach before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCancelreasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent contributes only layout params. When attachToParent is true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_cancelreasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCancelreasonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Stores the root cast to ConstraintLayout; any other root type throws ClassCastException
      // here, before reasons_radiogroup and title are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.reasons_radiogroup;
      RadioGroup reasonsRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadiogroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCompanionPhysicaltestCancelreasonsBinding((ConstraintLayout) rootView,
          backButton, bottomButton, bottomView, content, reasonsRadiogroup, title);
    }
    // Only the first gap is reported. If reasons_radiogroup is absent, title is never checked, and
    // the message names the resource ending in id/reasons_radiogroup even when title is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
