/*
 * Binds the children of one layout (a CameraX camera preview, a photo preview, five buttons, a
 * help bubble and a flash view) to typed final fields, so callers reach each widget without doing
 * their own lookups. Both inflate methods end in bind, which finds every required child by ID and
 * only then calls the private constructor. No field can be null once an instance exists, because a
 * missing child makes bind throw before construction. The instance holds view references and no
 * other state.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionSittostandPhotomatonBinding implements ViewBinding {
  /**
   * The same object as content; it stays private and is exposed only through getRoot, which
   * satisfies the ViewBinding contract with a typed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubbleBackground;

  @NonNull
  public final TextView bubbleHint;

  @NonNull
  public final ImageView bubbleIllustration;

  @NonNull
  public final TextView bubbleMessage;

  @NonNull
  public final TextView bubbleTitle;

  @NonNull
  public final Button buttonBubble;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonPermissions;

  @NonNull
  public final Button buttonRetakePhoto;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so content and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a plain View, so bind accepts any view class at this ID.
   */
  @NonNull
  public final View flash;

  @NonNull
  public final ConstraintLayout helpBubble;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView permissionTextview;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final TextView startCountdownTextview;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentCompanionSittostandPhotomatonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubbleBackground, @NonNull TextView bubbleHint,
      @NonNull ImageView bubbleIllustration, @NonNull TextView bubbleMessage,
      @NonNull TextView bubbleTitle, @NonNull Button buttonBubble, @NonNull Button buttonContinue,
      @NonNull Button buttonPermissions, @NonNull Button buttonRetakePhoto,
      @NonNull Button buttonTakePhoto, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout content, @NonNull View flash, @NonNull ConstraintLayout helpBubble,
      @NonNull ImageView mask, @NonNull TextView permissionTextview,
      @NonNull ImageView photoPreview, @NonNull TextView startCountdownTextview) {
    this.rootView = rootView;
    this.bubbleBackground = bubbleBackground;
    this.bubbleHint = bubbleHint;
    this.bubbleIllustration = bubbleIllustration;
    this.bubbleMessage = bubbleMessage;
    this.bubbleTitle = bubbleTitle;
    this.buttonBubble = buttonBubble;
    this.buttonContinue = buttonContinue;
    this.buttonPermissions = buttonPermissions;
    this.buttonRetakePhoto = buttonRetakePhoto;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cameraPreview = cameraPreview;
    this.content = content;
    this.flash = flash;
    this.helpBubble = helpBubble;
    this.mask = mask;
    this.permissionTextview = permissionTextview;
    this.photoPreview = photoPreview;
    this.startCountdownTextview = startCountdownTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionSittostandPhotomatonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionSittostandPhotomatonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters while
    // inflate still returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_companion_sittostand_photomaton, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionSittostandPhotomatonBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so id holds that view's ID;
    // for example, if bubble_background is found but bubble_hint is not, the second check breaks
    // out, the message names bubble_hint, and no later view is searched.
    missingId: {
      id = R.id.bubble_background;
      // findChildViewById searches the descendants of rootView, and the result is cast to
      // LinearLayout on assignment, so a view of another class at this ID fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout bubbleBackground = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBackground == null) {
        break missingId;
      }

      id = R.id.bubble_hint;
      TextView bubbleHint = ViewBindings.findChildViewById(rootView, id);
      if (bubbleHint == null) {
        break missingId;
      }

      id = R.id.bubble_illustration;
      ImageView bubbleIllustration = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIllustration == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      TextView bubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.bubble_title;
      TextView bubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTitle == null) {
        break missingId;
      }

      id = R.id.button_bubble;
      Button buttonBubble = ViewBindings.findChildViewById(rootView, id);
      if (buttonBubble == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_permissions;
      Button buttonPermissions = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermissions == null) {
        break missingId;
      }

      id = R.id.button_retake_photo;
      Button buttonRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetakePhoto == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      Button buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // The CameraX PreviewView is resolved like any other child; a plain view at camera_preview
      // would fail the cast on assignment.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException here; id is left unchanged because this step
      // cannot take the missing-view path.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.flash;
      View flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.help_bubble;
      ConstraintLayout helpBubble = ViewBindings.findChildViewById(rootView, id);
      if (helpBubble == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.permission_textview;
      TextView permissionTextview = ViewBindings.findChildViewById(rootView, id);
      if (permissionTextview == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      ImageView photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }

      id = R.id.start_countdown_textview;
      TextView startCountdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (startCountdownTextview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null; the
      // root is cast again for the private rootView field.
      return new FragmentCompanionSittostandPhotomatonBinding((ConstraintLayout) rootView,
          bubbleBackground, bubbleHint, bubbleIllustration, bubbleMessage, bubbleTitle,
          buttonBubble, buttonContinue, buttonPermissions, buttonRetakePhoto, buttonTakePhoto,
          cameraPreview, content, flash, helpBubble, mask, permissionTextview, photoPreview,
          startCountdownTextview);
    }
    // Turns the numeric ID into its resource name so the message is readable, for example
    // "com.cyravex.companion:id/mask".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so callers can tell which child failed
    // only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
