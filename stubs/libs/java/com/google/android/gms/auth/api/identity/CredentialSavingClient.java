package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's CredentialSavingClient (see Identity): savePassword answers with
 * Google's save prompt for the password; the password is kept on the device, replacing the one saved
 * before, only when the user accepts the prompt (acceptSavePrompt). A dismissed prompt keeps nothing.
 */
public class CredentialSavingClient {

    private final Context context;

    CredentialSavingClient(Context context) {
        this.context = context;
    }

    public Task<SavePasswordResult> savePassword(SavePasswordRequest request) {
        SignInPassword password = request.getSignInPassword();
        Intent prompt = new Intent("com.google.android.gms.auth.api.identity.SAVE_PASSWORD")
                .setPackage("com.google.android.gms")
                .putExtra("id", password.getId())
                .putExtra("password", password.getPassword());
        return Tasks.forResult(new SavePasswordResult(PendingIntent.getActivity(context, 0, prompt,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /** Google's save prompt (not on this device) accepted by the user: the password that it shows is kept. */
    public static void acceptSavePrompt(Context context, Intent prompt) {
        context.getSharedPreferences(Identity.PASSWORDS, Context.MODE_PRIVATE).edit()
                .putString("id", prompt.getStringExtra("id"))
                .putString("password", prompt.getStringExtra("password"))
                .apply();
    }
}
