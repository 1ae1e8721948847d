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
import com.cyravex.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for AssessmentCustomSurveyFragment; close pops the back stack.
 */
public abstract class AssessmentCustomSurveyBase<T extends ViewBinding> extends WebViewFragment<T>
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
      // Built on the first call only; every later attach reuses this wrapper and the flag computed
      // with it.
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
    // Passes only when there is no wrapper yet or the wrapper belongs to this same activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextManager();
    injectFragmentFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only while there is no host context and isHiltFragmentContext is false; otherwise the
    // wrapper is returned.
    if (super.getContext() == null && !isHiltFragmentContext) {
      return null;
    }

    ensureContextManager();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      // The volatile field lets readers skip the lock once it is set; the second check keeps two
      // threads from each building a manager.
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void injectFragmentFields() {
    // Both onAttach overloads call this; the flag limits injection to one run.
    if (!isInjected) {
      isInjected = true;
      // These casts tie this base to AssessmentCustomSurveyFragment; any other subclass fails here
      // with ClassCastException.
      AssessmentCustomSurveyFragment_GeneratedInjector injector = (AssessmentCustomSurveyFragment_GeneratedInjector) generatedComponent();
      AssessmentCustomSurveyFragment fragment = (AssessmentCustomSurveyFragment) this;
      AppComponent component = ((FragmentComponentImpl) injector).singletonComponent;
      fragment.analytics = ((AnalyticsTracker) component.commonUtils.get());
      fragment.featureBottomNavRouteContract = ((DeepLinkRoute) component.routeChecker.get());
    }
  }

  @Override
  public void close() {
    popBackStack();
  }
}
