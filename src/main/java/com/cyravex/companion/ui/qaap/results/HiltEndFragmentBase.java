package com.cyravex.companion.ui.qaap.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

/** Hilt base of {@link QaapEndFragment}: wraps its context and injects its fields. */
public abstract class HiltEndFragmentBase<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /** Context wrapper for injected fragments and dependencies. */
  public FragmentContextWrapper componentManager;
  /** Whether getContext() keeps returning the wrapper when the fragment has no context. */
  public boolean disableGetContextFix;
  /** The {@link FragmentComponentManager} holding the generated component. */
  public volatile FragmentComponentManager generatedComponentManager;
  /** A lock for guarding #generatedComponentManager. */
  public final Object componentManagerLock = new Object();
  /** Whether the fields have already been injected. */
  public boolean injected = false;

  /**
   * Created lazily at most once. The volatile read outside the lock skips locking after the first
   * call, and the second check inside the lock stops two threads from each building a manager.
   */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Returns null before attach unless the flag was set; otherwise it returns the wrapper, so
   * lookups through this context see the fragment's component.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Creates the context wrapper the first time it is needed. */
  public final void initializeComponentContext() {
    if (componentManager == null) {
      Context superContext = super.getContext();
      componentManager =
          new FragmentContextWrapper(superContext, this);
      // Set only when the wrapper is created, so later contexts never change it.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }
  }

  /** Injects the fragment's fields once. */
  public final void inject() {
    // The flag is set before injecting, so if injection throws, it is not retried on the next
    // attach.
    if (!injected) {
      injected = true;
      // Only QaapEndFragment may extend this base; the cast below fails for any other subclass.
      QaapEndFragmentMarker injector = (QaapEndFragmentMarker) generatedComponent();
      ((QaapEndFragment) this).analytics =
          (AnalyticsTracker) ((FragmentComponentImpl) injector).singletonComponent.analyticsProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass runs first so that super.getContext() is no longer null when the wrapper is
    // built.
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater, which binds inflated views to this
    // fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /** Fails when the fragment is attached again to a different activity. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Checked before initializeComponentContext, so componentManager still holds the wrapper from
    // any earlier attach.
    dagger.hilt.internal.Preconditions.checkState(componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}
