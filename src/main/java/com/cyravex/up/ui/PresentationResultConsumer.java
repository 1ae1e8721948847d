package com.cyravex.up.ui;

import com.cyravex.onboarding.ui.register.NullChecks;
import com.cyravex.up.models.local.ChainingPresentation;

/**
 * One consumer class serves as both the success and the error callback of loading the
 * presentation; the instance's type picks the branch.
 */
public final class PresentationResultConsumer implements io.reactivex.rxjava3.functions.c {
    
    // 0: presentation loaded, otherwise: loading failed
    public final int type;
    public final SpottedUserViewModel viewModel;
    
    public PresentationResultConsumer(SpottedUserViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
    
    @Override
    public final void c(Object o) {
        int type = this.type;
        SpottedUserViewModel model = viewModel;
        switch (type) {
            case 0:
                {
                    ChainingPresentation it = (ChainingPresentation) o;
                    NullChecks.checkParameterNotNull(it, "it");
                    com.google.firebase.components.d logger = timber.log.a.a;
                    it.toString();
                    Object[] args = new Object[0];
                    logger.getClass();
                    com.google.firebase.components.d.d(args);
                    // The loaded presentation is posted to presentationData, which presentation
                    // exposes to observers.
                    model.presentationData.k(it);
                    return;
                }
            default:
                {
                    // Every non-zero type casts its input to Throwable, so such an instance must
                    // only receive errors.
                    Throwable it = (Throwable) o;
                    NullChecks.checkParameterNotNull(it, "it");
                    com.google.firebase.components.d logger = timber.log.a.a;
                    Object[] args = new Object[0];
                    logger.getClass();
                    com.google.firebase.components.d.H(args);
                    model.errorEvent.k(it);
                    return;
                }
        }
    }
}
