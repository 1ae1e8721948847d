/*
 * Builds one wrapped context per fragment and injects the analytics tracker into
 * EditPersonalContactFragment when it attaches. Both onAttach overloads call initContextWrapper
 * and then injectFragment, and getContext hands out the cached wrapper instead of the base
 * context. generatedComponent creates its component holder under componentLock with double-checked
 * locking, and injectFragment casts the resulting component to reach the singleton analytics
 * provider. The injected flag keeps injection to one run, because the Context overload's super
 * call can also reach the Activity overload.
 */
package com.cyravex.profile.ui.edit.personalcontact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.h;

import dagger.hilt.android.internal.managers.i;
import dagger.hilt.android.internal.managers.l;

/** Hilt base class of {@link EditPersonalContactFragment}. **/
public abstract class BaseHiltFragment<T extends ViewBinding> extends com.cyravex.core_ui.ViewBindingFragment<T>
    implements dagger.hilt.internal.b {
  public l hiltContextWrapper;
  public boolean usesHiltContext;

  @Override
  public final Context getContext() {
    // When the fragment has no base context, usesHiltContext decides the result: if it is false
    // the fragment reports no context, and if it is true the wrapper built earlier is still
    // returned.
    if (super.getContext() == null && !usesHiltContext) {
      return null;
    }
    initContextWrapper();
    return hiltContextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l contextWrapper = hiltContextWrapper;
    // The condition holds on a first attach, when no wrapper exists yet; on a later attach it
    // compares i.b of the cached wrapper with the incoming activity, because the wrapper and
    // injected fields are never rebuilt.
    com.google.android.gms.dynamite.f.I(
        contextWrapper == null
            || i.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should"
            + " not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l(inflater, /* fragment= */ this));
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper and reads usesHiltContext from the base context of
    // that moment; later calls reuse both.
    if (hiltContextWrapper == null) {
      Context context = super.getContext();
      hiltContextWrapper = new l(context, /* fragment= */ this);
      usesHiltContext = com.bumptech.glide.d.f0(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The component is cast down to FragmentComponentImpl to read analytics from its singleton
      // component, so any other component type would throw ClassCastException here.
      EditPersonalContactComponent component = (EditPersonalContactComponent) generatedComponent();
      ((EditPersonalContactFragment) this).analytics = (com.cyravex.core_common.utils.AnalyticsTracker) ((com.cyravex.app.FragmentComponentImpl) component).singletonComponent.analyticsProvider
          .get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return h.d0(this,
        super.getDefaultViewModelProviderFactory());
  }

  public volatile i componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock, and the second null check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new i(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;
}
