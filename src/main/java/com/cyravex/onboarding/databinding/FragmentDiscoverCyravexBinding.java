/*
 * Binds fragment_discover_cyravex: inflate builds the view tree and passes its root to bind. bind
 * looks up six children by ID (two MaterialButtons, two TextViews and two AppCompatImageViews) and
 * returns a binding, or throws a NullPointerException naming the first ID not found. The root is
 * not found by ID but taken from bind's argument and cast to ScrollView.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

/**
 * Binding for fragment_discover_cyravex. The layout root is itself the scroll view, so rootView and
 * scrollView refer to the same object.
 */
public final class FragmentDiscoverCyravexBinding implements ViewBinding {
  private final ScrollView rootView;

  public final MaterialButton discoverBackButton;

  public final MaterialButton discoverCyravexButton;

  public final TextView discoverCyravexEnterpriseCard;

  public final TextView discoverCyravexHealthCard;

  public final AppCompatImageView logoCyravexEnterprise;

  public final AppCompatImageView logoCyravexHealth;

  public final ScrollView scrollView;

  /**
   * Private, so bindings come only from bind, once all six lookups have returned a view.
   */
  private FragmentDiscoverCyravexBinding(ScrollView rootView,
      MaterialButton discoverBackButton, MaterialButton discoverCyravexButton,
      TextView discoverCyravexEnterpriseCard, TextView discoverCyravexHealthCard,
      AppCompatImageView logoCyravexEnterprise, AppCompatImageView logoCyravexHealth,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.discoverBackButton = discoverBackButton;
    this.discoverCyravexButton = discoverCyravexButton;
    this.discoverCyravexEnterpriseCard = discoverCyravexEnterpriseCard;
    this.discoverCyravexHealthCard = discoverCyravexHealthCard;
    this.logoCyravexEnterprise = logoCyravexEnterprise;
    this.logoCyravexHealth = logoCyravexHealth;
    this.scrollView = scrollView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentDiscoverCyravexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverCyravexBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_cyravex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscoverCyravexBinding bind(View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    // A failed lookup breaks to the throw after this block, so the return inside it runs only when
    // all six views were found.
    missingId: {
      id = R.id.discover_back_button;
      MaterialButton discoverBackButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverBackButton == null) {
        break missingId;
      }

      id = R.id.discover_cyravex_button;
      MaterialButton discoverCyravexButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverCyravexButton == null) {
        break missingId;
      }

      id = R.id.discover_cyravex_enterprise_card;
      TextView discoverCyravexEnterpriseCard = ViewBindings.findChildViewById(rootView, id);
      if (discoverCyravexEnterpriseCard == null) {
        break missingId;
      }

      id = R.id.discover_cyravex_health_card;
      TextView discoverCyravexHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (discoverCyravexHealthCard == null) {
        break missingId;
      }

      // Example: if logo_cyravex_enterprise is absent, four lookups succeed and id holds
      // R.id.logo_cyravex_enterprise at the break. The message then ends in
      // id/logo_cyravex_enterprise.
      id = R.id.logo_cyravex_enterprise;
      AppCompatImageView logoCyravexEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (logoCyravexEnterprise == null) {
        break missingId;
      }

      id = R.id.logo_cyravex_health;
      AppCompatImageView logoCyravexHealth = ViewBindings.findChildViewById(rootView, id);
      if (logoCyravexHealth == null) {
        break missingId;
      }

      // The cast comes after all six lookups. A root that is not a ScrollView and lacks a child
      // fails with the NullPointerException below; one with all children present fails here with a
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentDiscoverCyravexBinding((ScrollView) rootView, discoverBackButton,
          discoverCyravexButton, discoverCyravexEnterpriseCard, discoverCyravexHealthCard,
          logoCyravexEnterprise, logoCyravexHealth, scrollView);
    }
    // Turns the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
