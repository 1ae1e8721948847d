/*
 * Drives code registration for the add-code screen. registerCode checks connectivity, shows the
 * loader and subscribes to AddCodeRepository. AddCodeConsumer then writes the result or the
 * failure into the fields here, where observers of error and registrationType see it.
 */
package com.cyravex.add_code.ui;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.add_code.models.local.RegistrationType;
import com.cyravex.add_code.repositories.AddCodeRepository;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.ParentViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public final class AddCodeViewModel extends ParentViewModel {
    public final AddCodeRepository repository;
    public final MutableLiveData<Throwable> mutableError;
    public final SingleLiveEvent<RegistrationType> mutableRegistrationType;
    public final MutableLiveData<Throwable> error;
    public final SingleLiveEvent<RegistrationType> registrationType;

    @Inject
    public AddCodeViewModel(AddCodeRepository repository) {
        this.repository = repository;
        // One instance backs both names, so a value set through mutableError reaches observers of
        // error, and likewise for the registration event below.
        MutableLiveData<Throwable> errorData = new MutableLiveData<>();
        this.mutableError = errorData;
        this.error = errorData;
        SingleLiveEvent<RegistrationType> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableRegistrationType = singleLiveEvent;
        this.registrationType = singleLiveEvent;
    }

    /**
     * Registers the code; the result goes to registrationType, a failure to error. Offline, an
     * empty Exception is reported and nothing is sent.
     */
    public final void registerCode(String code) {
        if (!isNetworkAvailable()) {
            // setValue runs on the calling thread, and LiveData allows that only on the main
            // thread, so registerCode must be called from the main thread.
            mutableError.setValue(new Exception());
            return;
        }
        showLoader(false);
        // observeOn the main thread is needed because AddCodeConsumer calls setValue. The
        // disposable is added to the parent's composite rather than dropped.
        getCompositeDisposable().add(repository.registerCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddCodeConsumer(code, this, 0), new AddCodeConsumer(code, this, 1)));
    }

    /**
     * Called from AddCodeConsumer's error branch to hide the loader that registerCode showed.
     */
    public final void resetState() {
        hideLoader();
    }
}
