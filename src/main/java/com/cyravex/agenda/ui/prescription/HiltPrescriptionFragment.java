/*
 * Supplies a bottom-sheet dialog with a context and dependencies from a FragmentComponentManager
 * that is built once, on first use. On attach it calls super, then initContextWrapper, then
 * injectFragment, which fills analytics and longPressListener on PrescriptionUploadSelectorDialog.
 * Unlike the other onAttach overload, onAttach(Context) is not final. A subclass that overrides it
 * must call super to keep the wrapper and the injection.
 */
package com.cyravex.agenda.ui.prescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.d;
import com.bumptech.glide.load.h;
import com.google.android.gms.dynamite.f;
import com.cyravex.app.AppComponent;
import com.cyravex.app.FragmentComponentImpl;
import com.cyravex.core_common.utils.AnalyticsTracker;
import com.cyravex.core_common.utils.interaction.LongPressListener;
import com.cyravex.core_ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.b;

public abstract class HiltPrescriptionFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<T> implements b {
    public boolean injected;
    public boolean contextAvailable;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;

    public HiltPrescriptionFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    // Injects the dialog's dependencies from the component, only once.
    public final void injectFragment() {
        // Later attaches return here, so the two fields keep the objects taken on the first
        // attach.
        if (injected) return;
        injected = true;
        // The component is cast to PrescriptionUploadComponent and then FragmentComponentImpl; a
        // component of any other type throws ClassCastException.
        final PrescriptionUploadComponent component = (PrescriptionUploadComponent) generatedComponent();
        final PrescriptionUploadSelectorDialog dialog = (PrescriptionUploadSelectorDialog) this;
        final AppComponent appComponent = ((FragmentComponentImpl) component).appComponent;
        dialog.analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
        dialog.longPressListener = (LongPressListener) appComponent.longPressListenerProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock: the unlocked read skips locking once the volatile
        // field is set.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // null only in the case of no base context together with contextAvailable false.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when this is the first attach or the wrapper leads back to the same activity.
        f.I(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while contextWrapper is null; contextAvailable is taken from d.f0 at
            // the same moment and never updated.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = d.f0(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is whatever h.d0 returns for this fragment and the superclass
        // default.
        return h.d0(this, super.getDefaultViewModelProviderFactory());
    }
}
