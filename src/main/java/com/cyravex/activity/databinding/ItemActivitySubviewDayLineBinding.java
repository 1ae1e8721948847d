/*
 * Binds a day row layout of three text views (a date, a step count and its units) on a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID in a fixed order, then either returns a binding holding all of them or
 * throws naming the first ID it did not find.
 */
package com.cyravex.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.activity.R;

public final class ItemActivitySubviewDayLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final TextView stepsUnits;

  private ItemActivitySubviewDayLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView stepsCount, @NonNull TextView stepsUnits) {
    this.rootView = rootView;
    this.date = date;
    this.stepsCount = stepsCount;
    this.stepsUnits = stepsUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySubviewDayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySubviewDayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is asked for, so the call returns the
    // layout's own root rather than the parent; that root is then added by hand.
    View root = inflater.inflate(R.layout.item_activity_subview_day_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySubviewDayLineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID being searched, so the code after
    // the block reports that one.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.steps_count;
      TextView stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      id = R.id.steps_units;
      TextView stepsUnits = ViewBindings.findChildViewById(rootView, id);
      if (stepsUnits == null) {
        break missingId;
      }

      return new ItemActivitySubviewDayLineBinding((ConstraintLayout) rootView, date, stepsCount,
          stepsUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
