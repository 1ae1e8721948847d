package com.cyravex.profile.ui.edit.dialogcontact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.messaging.ui.list.ObserverAdapter;
import com.cyravex.profile.databinding.SimpleLayoutBinding;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.internal.operators.observable.g0;

/**
 * First step. It loads existing contact data as soon as its view is created.
 */
public final class EditContactDialogStartFragment extends HiltEditContactDialogStartFragment<SimpleLayoutBinding> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_edit_contact_dialog_start, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new SimpleLayoutBinding((ConstraintLayout) view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedHelpers.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each callback's second argument differs per stream (0, 1, 2). Keep each index paired
        // with its stream.
        getViewModel().state.e(getViewLifecycleOwner(), new ObserverAdapter(new EditContactStartCallback(this, 0), 22));
        getViewModel().status.e(getViewLifecycleOwner(), new ObserverAdapter(new EditContactStartCallback(this, 1), 22));
        getViewModel().error.e(getViewLifecycleOwner(), new ObserverAdapter(new EditContactStartCallback(this, 2), 22));
        EditContactDialogViewModel viewModel = getViewModel();
        // With no network, a message-less Exception is posted to the error stream and nothing is
        // loaded.
        if (!viewModel.isNetworkAvailable()) {
            viewModel.mutableError.k(new Exception());
        } else {
            // The network-error flag is cleared before the request starts.
            viewModel.setNetworkError(false);
            // Load on the io scheduler, deliver on the main thread
            io.reactivex.rxjava3.internal.operators.single.i request = viewModel.contactDao.E()
                    .g(io.reactivex.rxjava3.schedulers.e.c)
                    .d(io.reactivex.rxjava3.android.schedulers.c.a());
            // The loaded value passes through EditContactDialogFunction case 1 before reaching the
            // consumers.
            io.reactivex.rxjava3.core.o mapped = new g0(request, 2, new EditContactDialogFunction(viewModel, 1));
            io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(
                    new EditContactDialogConsumer(viewModel, 2), 2, new EditContactDialogConsumer(viewModel, 3));
            mapped.a(observer);
            // The observer is handed to the view model's disposables. Every onViewCreated starts a
            // new load, including after view recreation.
            viewModel.disposables.a(observer);
        }
    }
}
