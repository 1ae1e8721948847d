package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's CredentialSavingClient (see Identity): savePassword keeps the
 * password on the device, replacing the one saved before, and answers with Google's save prompt.
 */
public class CredentialSavingClient {

    private final Context context;

    CredentialSavingClient(Context context) {
        this.context = context;
    }

    public Task<SavePasswordResult> savePassword(SavePasswordRequest request) {
        SignInPassword password = request.getSignInPassword();
        context.getSharedPreferences(Identity.PASSWORDS, Context.MODE_PRIVATE).edit()
                .putString("id", password.getId())
                .putString("password", password.getPassword())
                .apply();
        Intent prompt = new Intent("com.google.android.gms.auth.api.identity.SAVE_PASSWORD")
                .setPackage("com.google.android.gms")
                .putExtra("id", password.getId())
                .putExtra("password", password.getPassword());
        return Tasks.forResult(new SavePasswordResult(PendingIntent.getActivity(context, 0, prompt,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }
}
