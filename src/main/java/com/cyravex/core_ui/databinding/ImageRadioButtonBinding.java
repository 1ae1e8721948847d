/*
 * Gives typed access to the image_radio_button layout, a LinearLayout root holding an inner image
 * container, an ImageView and a TextView. inflate inflates the layout unattached, adds it to the
 * parent only when asked, and passes the root to bind. bind finds the three children by ID and
 * throws naming the first one missing.
 */
package com.cyravex.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.core_ui.R;

public final class ImageRadioButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerImage;

  public final ImageView imageI;

  public final TextView textT;

  private ImageRadioButtonBinding(LinearLayout rootView,
      LinearLayout containerImage, ImageView imageI, TextView textT) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.imageI = imageI;
    this.textT = textT;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by addView below, so the root passed to bind
    // is always this layout's own root.
    View root = inflater.inflate(R.layout.image_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageRadioButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_image;
      LinearLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.image_i;
      ImageView imageI = ViewBindings.findChildViewById(rootView, id);
      if (imageI == null) {
        break missingId;
      }

      id = R.id.text_t;
      TextView textT = ViewBindings.findChildViewById(rootView, id);
      if (textT == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type makes this
      // throw ClassCastException.
      return new ImageRadioButtonBinding((LinearLayout) rootView, containerImage, imageI, textT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
