/*
 * Binds the checkup layout, fragment_companion_physicaltest_checkup, which has a ScrollView root.
 * bind looks up a check list, a content container, a quit button and a title by id. It either
 * returns all four with the root or throws a NullPointerException naming the first id that is
 * missing.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionPhysicaltestCheckupBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot() returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout checkList;

  /**
   * Here content is a real descendant found by R.id.content, not the root cast as it is in the
   * other bindings.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView title;

  private FragmentCompanionPhysicaltestCheckupBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout checkList, @NonNull ConstraintLayout content,
      @NonNull Button quitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkList = checkList;
    this.content = content;
    this.quitButton = quitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCheckupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCheckupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_companion_physicaltest_checkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionPhysicaltestCheckupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.check_list;
      LinearLayout checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-ScrollView root with all
      // ids present still throws ClassCastException here.
      return new FragmentCompanionPhysicaltestCheckupBinding((ScrollView) rootView, checkList,
          content, quitButton, title);
    }
    // id holds the lookup that just failed. For example, a missing quit_button is reported even if
    // title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
