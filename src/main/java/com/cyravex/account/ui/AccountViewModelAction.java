/*
 * Runs one fixed step on an AccountViewModel when an RxJava action fires, chosen by the kind given
 * at construction: kinds 0 and 1 both call refresh, and any other kind passes the help debug
 * report success string resource to mutableSuccessEvent.k.
 */
package com.cyravex.account.ui;

import com.cyravex.app.R;

public final class AccountViewModelAction implements io.reactivex.rxjava3.functions.a {
    public final int kind;
    public final AccountViewModel viewModel;

    public AccountViewModelAction(AccountViewModel accountViewModel, int i) {
        this.kind = i;
        this.viewModel = accountViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.a
    public final void run() {
        int i = this.kind;
        final AccountViewModel accountViewModel = this.viewModel;
        switch (i) {
            case 0:
                accountViewModel.refresh();
                return;
            case 1:
                accountViewModel.refresh();
                return;
            // Any kind other than 0 or 1, for example 2 or -1, ends up here.
            default:
                accountViewModel.mutableSuccessEvent.k(Integer.valueOf(R.string.help_debug_report_successfully_sent));
                return;
        }
    }
}
