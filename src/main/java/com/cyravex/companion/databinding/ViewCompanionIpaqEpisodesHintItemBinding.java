/*
 * Binds one item of the episodes hint list: three day texts inside a root ConstraintLayout, which
 * is also exposed as content. inflate creates the item and passes it to bind. bind checks
 * day_count, day_details and day_name in that order, and throws naming the first one missing.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class ViewCompanionIpaqEpisodesHintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final TextView dayDetails;

  @NonNull
  public final TextView dayName;

  /**
   * Only bind calls this constructor. content and rootView arrive as the same object.
   */
  private ViewCompanionIpaqEpisodesHintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dayCount, @NonNull TextView dayDetails,
      @NonNull TextView dayName) {
    this.rootView = rootView;
    this.content = content;
    this.dayCount = dayCount;
    this.dayDetails = dayDetails;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanionIpaqEpisodesHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the item root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanionIpaqEpisodesHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_companion_ipaq_episodes_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanionIpaqEpisodesHintItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block starts with the root cast rather than a lookup. id is first set by the day_count
    // lookup, so every break that follows has an ID to report.
    missingId: {
      // Throws ClassCastException if the item's root is not a ConstraintLayout. No lookup is
      // involved, so this cast cannot cause a missing-ID break.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.day_count;
      TextView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.day_details;
      TextView dayDetails = ViewBindings.findChildViewById(rootView, id);
      if (dayDetails == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      return new ViewCompanionIpaqEpisodesHintItemBinding((ConstraintLayout) rootView, content,
          dayCount, dayDetails, dayName);
    }
    // id holds whichever of the three IDs failed. If day_details is absent, for example, its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
