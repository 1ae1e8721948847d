/*
 * Gives typed access to the view_main_snackbar layout, a CardView root with a message, an image
 * and a title. bind looks up the three children by ID in that order, casting the root into
 * snackbarCard between the first two, and throws naming the first ID not found. snackbarCard and
 * rootView are the same object.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.core_ui.R;

public final class ViewMainSnackbarBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView message;

  public final CardView snackbarCard;

  public final ImageView snackbarImage;

  public final TextView title;

  private ViewMainSnackbarBinding(CardView rootView, TextView message,
      CardView snackbarCard, ImageView snackbarImage, TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.snackbarCard = snackbarCard;
    this.snackbarImage = snackbarImage;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewMainSnackbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMainSnackbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand when requested, so bind receives this layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.view_main_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMainSnackbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and cannot trigger the missing-ID path;
      // at this point id still holds the message ID.
      CardView snackbarCard = (CardView) rootView;

      id = R.id.snackbar_image;
      ImageView snackbarImage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMainSnackbarBinding((CardView) rootView, message, snackbarCard, snackbarImage,
          title);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
