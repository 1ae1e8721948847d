/*
 * Holds typed references to the views of the item_empty_placeholder layout: a ConstraintLayout
 * root, an illustration image and two message lines. The inflate methods create the layout and
 * pass its root to bind. bind finds each child by id and builds the binding, and callers then read
 * the public fields directly.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.R;

public final class ItemEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView messageLine1;

  @NonNull
  public final TextView messageLine2;

  public ItemEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustration, @NonNull TextView messageLine1,
      @NonNull TextView messageLine2) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.messageLine1 = messageLine1;
    this.messageLine2 = messageLine2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards by addView, so parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the code after the block can name it in the error.
    missingId: {
      id = R.id.item_empty_illustration;
      ImageView illustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.item_empty_message_line1;
      TextView messageLine1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageLine1 == null) {
        break missingId;
      }

      id = R.id.item_empty_message_line2;
      TextView messageLine2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageLine2 == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemEmptyPlaceholderBinding((ConstraintLayout) rootView, illustration,
          messageLine1, messageLine2);
    }
    // getResourceName turns the numeric id of the first missing child into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
