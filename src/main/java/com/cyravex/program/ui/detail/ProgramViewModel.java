/*
 * Exports a program's journey into the document at a given URI and publishes program details or
 * errors through LiveData. loadProgram requests the export on an IO thread and copies the streamed
 * body into the URI. It then switches to the main thread to reset state and invoke the caller's
 * callback. Details and error events each have a mutable field and a second field that points at
 * the same object.
 */
package com.cyravex.program.ui.detail;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.program.network.extensions.ApiProgramKt;
import com.cyravex.program.repositories.ProgramRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class ProgramViewModel extends BaseViewModel {
    public final ProgramRepository programRepository;

    public final MutableLiveData mutableProgramDetails;

    public final MutableLiveData programDetails;
    public final SingleLiveEvent mutableErrorEvent;
    public final SingleLiveEvent errorEvent;

    public ProgramViewModel(ProgramRepository programRepository, ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        this.programRepository = programRepository;

        this.mutableProgramDetails = new MutableLiveData();
        // This is the same instance as mutableProgramDetails, so observers of programDetails see
        // every value set on the mutable field.
        this.programDetails = this.mutableProgramDetails;

        this.mutableErrorEvent = new SingleLiveEvent();
        this.errorEvent = this.mutableErrorEvent;
    }

    /**
     * programId must be non-null. The journey PDF is written into the document at uri; onSuccess
     * then runs on the main thread, and a failure goes to onError.
     */
    public final void loadProgram(final Context context, final String programId, final Uri uri, final Function0<Unit> onSuccess, final ProgramStatusHandler onError) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        setLoading(false);
        final ProgramRepository repository = this.programRepository;
        // The export request is built from the repository's ApiManager, and the program id is
        // passed as the program-id query parameter.
        Single<ResponseBody> request = ApiProgramKt.getProgramApiDescription(repository.apiManager).exportJourney(programId);
        Disposable subscribe = request.subscribeOn(Schedulers.io())
            .map(body -> {
                // The whole body is written to the document the user picked.
                try (InputStream source = body.byteStream(); OutputStream output = context.getContentResolver().openOutputStream(uri)) {
                    // When openOutputStream returns null, nothing is copied and the chain still
                    // continues to the success path.
                    if (output != null) {
                        byte[] buffer = new byte[8192];
                        // The loop copies up to 8192 bytes per read until read returns -1; for
                        // example, a 20,000-byte body read in full buffers is written as 8192,
                        // 8192 and 3616 bytes.
                        for (int read = source.read(buffer); read >= 0; read = source.read(buffer)) {
                            output.write(buffer, 0, read);
                        }
                    }
                }
                return uri;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(saved -> {
                // resetState runs before each callback, so the loading state is already cleared
                // even if the callback throws.
                resetState();
                onSuccess.invoke();
            }, error -> {
                resetState();
                onError.invoke(error);
            });
        this.disposables.add(subscribe);
    }
}
