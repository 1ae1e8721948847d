/*
 * Turns the fragment_login layout into a typed holder for ten child views and its ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order, then either passes all of them to the private constructor or throws on the first one it
 * cannot find. Callers reach the views through the public final fields and the root through
 * getRoot, and none of these change after construction.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.onboarding.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot to meet the ViewBinding contract; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appIcon;

  @NonNull
  public final CardView loginAppIcon;

  @NonNull
  public final MaterialButton loginBackButton;

  @NonNull
  public final TextView loginBottomTitle;

  @NonNull
  public final ConstraintLayout loginBottomView;

  @NonNull
  public final MaterialButton loginConnectButton;

  @NonNull
  public final TextInputLayout loginEmailField;

  @NonNull
  public final MaterialButton loginLostButton;

  @NonNull
  public final TextInputLayout loginPasswordField;

  @NonNull
  public final TextView loginTopTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView appIcon,
      @NonNull CardView loginAppIcon, @NonNull MaterialButton loginBackButton,
      @NonNull TextView loginBottomTitle, @NonNull ConstraintLayout loginBottomView,
      @NonNull MaterialButton loginConnectButton, @NonNull TextInputLayout loginEmailField,
      @NonNull MaterialButton loginLostButton, @NonNull TextInputLayout loginPasswordField,
      @NonNull TextView loginTopTitle) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.loginAppIcon = loginAppIcon;
    this.loginBackButton = loginBackButton;
    this.loginBottomTitle = loginBottomTitle;
    this.loginBottomView = loginBottomView;
    this.loginConnectButton = loginConnectButton;
    this.loginEmailField = loginEmailField;
    this.loginLostButton = loginLostButton;
    this.loginPasswordField = loginPasswordField;
    this.loginTopTitle = loginTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false stops it from
    // attaching and returning the parent. Attaching by hand below means bind always gets the
    // layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first absent
    // view, and later ids are never checked. For example, if login_email_field is absent, six
    // lookups succeed, the seventh breaks, and the message names login_email_field.
    missingId: {
      id = R.id.app_icon;
      // Searches only below rootView, not rootView itself. The result is cast to the local's type,
      // so a view with this id but another class throws ClassCastException instead of breaking.
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.login_app_icon;
      CardView loginAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginAppIcon == null) {
        break missingId;
      }

      id = R.id.login_back_button;
      MaterialButton loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }

      id = R.id.login_bottom_title;
      TextView loginBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomTitle == null) {
        break missingId;
      }

      id = R.id.login_bottom_view;
      ConstraintLayout loginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomView == null) {
        break missingId;
      }

      id = R.id.login_connect_button;
      MaterialButton loginConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (loginConnectButton == null) {
        break missingId;
      }

      id = R.id.login_email_field;
      TextInputLayout loginEmailField = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailField == null) {
        break missingId;
      }

      id = R.id.login_lost_button;
      MaterialButton loginLostButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLostButton == null) {
        break missingId;
      }

      id = R.id.login_password_field;
      TextInputLayout loginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordField == null) {
        break missingId;
      }

      id = R.id.login_top_title;
      TextView loginTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root itself to be
      // a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, appIcon, loginAppIcon,
          loginBackButton, loginBottomTitle, loginBottomView, loginConnectButton, loginEmailField,
          loginLostButton, loginPasswordField, loginTopTitle);
    }
    // Converts the numeric id into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
