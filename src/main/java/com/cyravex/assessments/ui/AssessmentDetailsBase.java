package com.cyravex.assessments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.navigation.DeepLinkRoute;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for AssessmentDetailsFragment, built like AssessmentCustomSurveyBase but on
 * ViewBindingFragment and without close.
 */
public abstract class AssessmentDetailsBase<T extends ViewBinding> extends ViewBindingFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean isInjected = false;

  public boolean isHiltFragmentContext;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextManager() {
    if (componentContext == null) {
      // Created once; a later attach keeps this wrapper and its flag.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      isHiltFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextManager();
    injectFragmentFields();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // Holds only if no wrapper exists or it wraps this same activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextManager();
    injectFragmentFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get their own wrapper around the inflater, tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the flag is unset; any other call yields
    // the wrapper.
    if (super.getContext() == null && !isHiltFragmentContext) {
      return null;
    }

    ensureContextManager();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // A second null check under the lock stops a racing thread from building another manager.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void injectFragmentFields() {
    if (!isInjected) {
      isInjected = true;
      // Runs once per instance; the casts require this to be an AssessmentDetailsFragment.
      AssessmentDetailsFragment_GeneratedInjector injector = (AssessmentDetailsFragment_GeneratedInjector) generatedComponent();
      AssessmentDetailsFragment fragment = (AssessmentDetailsFragment) this;
      AppComponent component = ((FragmentComponentImpl) injector).singletonComponent;
      fragment.analytics = ((AnalyticsTracker) component.commonUtils.get());
      fragment.navigator = ((DeepLinkRoute) component.routeChecker.get());
    }
  }
}
