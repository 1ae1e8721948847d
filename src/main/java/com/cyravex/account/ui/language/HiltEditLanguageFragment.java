package com.cyravex.account.ui.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.LocaleSynchronizer;
import com.cyravex.core_ui.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * injectFields casts this to EditLanguageFragment, so any other concrete subclass fails that cast
 * on attach.
 */
public abstract class HiltEditLanguageFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements dagger.hilt.internal.b {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean componentContextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean fieldsInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so a second thread sees a fully
        // built manager, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper attached, there is no context to hand out, so null is
        // returned.
        if (super.getContext() == null && !this.componentContextAttached) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.load.h.d0(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once and reused, so later calls keep the first base context.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.componentContextAttached = com.bumptech.glide.d.f0(super.getContext());
        }
    }

    public final void injectFields() {
        // Both onAttach overloads call this; the flag makes injection run only once per instance.
        if (!this.fieldsInjected) {
            this.fieldsInjected = true;
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) ((EditLanguageComponent) generatedComponent());
            EditLanguageFragment editLanguageFragment = (EditLanguageFragment) this;
            AppComponent appComponent = fragmentComponentImpl.singletonComponent;
            editLanguageFragment.analytics = (AnalyticsTracker) appComponent.commonUtils.get();
            editLanguageFragment.localeUtils = (LocaleSynchronizer) appComponent.commonHelper.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment rather than the bare inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity; the first attach passes because no
        // wrapper exists yet.
        com.google.android.gms.dynamite.f.I(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFields();
    }
}
