/*
 * Binds the views of the fragment_companion_ce_mark layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a root inflated elsewhere. It looks up each required child by
 * id and only then builds the instance through the private constructor. The root must be a
 * BlurView, and that same object serves as the blurView field, so getRoot and blurView return one
 * view. If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentCompanionCeMarkBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes the same cast root both here and
   * as blurView, so the two fields always hold one object.
   */
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Space anchorBottomZone;

  @NonNull
  public final Space anchorCeCard;

  /**
   * Not looked up by id. bind takes it directly from the root view itself.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout cardCe;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView imgCe;

  @NonNull
  public final ImageView cyravexFactory;

  @NonNull
  public final ImageView cyravexLogo;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView softwareDate;

  @NonNull
  public final TextView softwareId;

  @NonNull
  public final TextView softwareIdTitle;

  @NonNull
  public final TextView softwareName;

  @NonNull
  public final TextView softwareVersion;

  @NonNull
  public final ImageView softwareVersionLot;

  /**
   * Private, so bind is the only way to build an instance. As a result, every argument has already
   * passed its null check before it is stored.
   */
  private FragmentCompanionCeMarkBinding(@NonNull BlurView rootView, @NonNull TextView address,
      @NonNull Space anchorBottomZone, @NonNull Space anchorCeCard, @NonNull BlurView blurView,
      @NonNull ConstraintLayout cardCe, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull ConstraintLayout footer,
      @NonNull LinearLayout header, @NonNull ImageView illustration, @NonNull ImageView imgCe,
      @NonNull ImageView cyravexFactory, @NonNull ImageView cyravexLogo, @NonNull TextView mainTitle,
      @NonNull Button quitButton, @NonNull TextView softwareDate, @NonNull TextView softwareId,
      @NonNull TextView softwareIdTitle, @NonNull TextView softwareName,
      @NonNull TextView softwareVersion, @NonNull ImageView softwareVersionLot) {
    this.rootView = rootView;
    this.address = address;
    this.anchorBottomZone = anchorBottomZone;
    this.anchorCeCard = anchorCeCard;
    this.blurView = blurView;
    this.cardCe = cardCe;
    this.content = content;
    this.description = description;
    this.footer = footer;
    this.header = header;
    this.illustration = illustration;
    this.imgCe = imgCe;
    this.cyravexFactory = cyravexFactory;
    this.cyravexLogo = cyravexLogo;
    this.mainTitle = mainTitle;
    this.quitButton = quitButton;
    this.softwareDate = softwareDate;
    this.softwareId = softwareId;
    this.softwareIdTitle = softwareIdTitle;
    this.softwareName = softwareName;
    this.softwareVersion = softwareVersion;
    this.softwareVersionLot = softwareVersionLot;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionCeMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionCeMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is used only to build the
    // root's layout params. Attaching happens by hand below, so bind always receives the layout
    // root and not the parent, which the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_companion_ce_mark, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionCeMarkBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup. After a break it holds the id of the first view that was not
    // found. Lookups run in the order written, so that order decides which id gets reported when
    // several are missing.
    int id;
    // Labeled block used as a single failure exit. Any null lookup breaks past the return to the
    // error path at the end of the method.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.anchor_bottom_zone;
      Space anchorBottomZone = ViewBindings.findChildViewById(rootView, id);
      if (anchorBottomZone == null) {
        break missingId;
      }

      id = R.id.anchor_ce_card;
      Space anchorCeCard = ViewBindings.findChildViewById(rootView, id);
      if (anchorCeCard == null) {
        break missingId;
      }

      // No lookup and no id update happen here. If the layout root is not a BlurView, this cast
      // throws ClassCastException rather than the missing-view exception.
      BlurView blurView = (BlurView) rootView;

      id = R.id.card_ce;
      ConstraintLayout cardCe = ViewBindings.findChildViewById(rootView, id);
      if (cardCe == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.img_ce;
      ImageView imgCe = ViewBindings.findChildViewById(rootView, id);
      if (imgCe == null) {
        break missingId;
      }

      id = R.id.cyravex_factory;
      ImageView cyravexFactory = ViewBindings.findChildViewById(rootView, id);
      if (cyravexFactory == null) {
        break missingId;
      }

      id = R.id.cyravex_logo;
      ImageView cyravexLogo = ViewBindings.findChildViewById(rootView, id);
      if (cyravexLogo == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.software_date;
      TextView softwareDate = ViewBindings.findChildViewById(rootView, id);
      if (softwareDate == null) {
        break missingId;
      }

      id = R.id.software_id;
      TextView softwareId = ViewBindings.findChildViewById(rootView, id);
      if (softwareId == null) {
        break missingId;
      }

      id = R.id.software_id_title;
      TextView softwareIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (softwareIdTitle == null) {
        break missingId;
      }

      id = R.id.software_name;
      TextView softwareName = ViewBindings.findChildViewById(rootView, id);
      if (softwareName == null) {
        break missingId;
      }

      id = R.id.software_version;
      TextView softwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersion == null) {
        break missingId;
      }

      id = R.id.software_version_lot;
      ImageView softwareVersionLot = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersionLot == null) {
        break missingId;
      }

      return new FragmentCompanionCeMarkBinding((BlurView) rootView, address, anchorBottomZone,
          anchorCeCard, blurView, cardCe, content, description, footer, header, illustration,
          imgCe, cyravexFactory, cyravexLogo, mainTitle, quitButton, softwareDate, softwareId,
          softwareIdTitle, softwareName, softwareVersion, softwareVersionLot);
    }
    // Example: if img_ce is absent, every earlier lookup succeeds and id still equals R.id.img_ce
    // when the break fires. The message then names that resource, and cyravex_factory and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as an exception rather than returned as null, so every normal return meets
    // the method's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
