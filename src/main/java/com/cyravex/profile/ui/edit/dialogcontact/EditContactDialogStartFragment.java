/*
 * Runs the first step of the contact edit dialog. The plain layout is wrapped in a
 * SimpleLayoutBinding, and onViewCreated observes the view model's state, status and error streams
 * with EditContactStartCallback kinds 0, 1 and 2. It then either posts a bare Exception to the
 * error stream when there is no network, or clears networkError and starts loading the remote full
 * player.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.databinding.SimpleLayoutBinding;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EditContactDialogStartFragment extends HiltEditContactDialogStartFragment<SimpleLayoutBinding> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final SimpleLayoutBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_edit_contact_dialog_start, parent, false);
        // A null root throws a NullPointerException with the message rootView instead of reaching
        // the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLayoutBinding((ConstraintLayout) view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each callback's kind differs per stream (0, 1, 2). Keep each index paired with its
        // stream.
        EditContactStartCallback callback0 = new EditContactStartCallback(this, 0);
        // Observers are tied to the view lifecycle owner, so they stop with the view and are added
        // again when onViewCreated runs for a recreated view.
        getViewModel().state.observe(getViewLifecycleOwner(), value -> callback0.invoke(value));
        EditContactStartCallback callback1 = new EditContactStartCallback(this, 1);
        getViewModel().status.observe(getViewLifecycleOwner(), value -> callback1.invoke(value));
        EditContactStartCallback callback2 = new EditContactStartCallback(this, 2);
        getViewModel().error.observe(getViewLifecycleOwner(), value -> callback2.invoke(value));
        EditContactDialogViewModel viewModel = getViewModel();
        // Without a network no load starts. The bare Exception reaches callback 2, because error
        // and mutableError are the same object.
        if (!viewModel.isNetworkAvailable()) {
            viewModel.mutableError.setValue(new Exception());
        } else {
            viewModel.setNetworkError(false);
            // Load on the io scheduler, deliver on the main thread. The player goes to the status
            // stream (ContactDialogConsumer case 2), an error to the error stream (case 3), and the
            // state is reset once the load ends either way.
            Disposable observer = viewModel.contactDao.getRemoteFullPlayer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new ViewModelCompletionAction(viewModel, 1))
                    .subscribe(new ContactDialogConsumer(viewModel, 2), new ContactDialogConsumer(viewModel, 3));
            // The subscription is kept in the view model's disposables rather than in the
            // fragment, so it belongs to the view model.
            viewModel.disposables.add(observer);
        }
    }
}
