package com.google.android.gms.auth.api.identity;

import android.content.Context;

/**
 * Stand-in for play-services-auth's Identity (One Tap sign-in and password saving), with only the
 * members the app calls. The passwords saved for this app are kept on the device (shared
 * preferences PASSWORDS: the last saved id and its password). Google's prompts (save, pick a saved
 * password) are not on this device: the clients answer with a PendingIntent to the prompt, whose
 * intent carries what it shows; picking the password returns that intent as the result, and accepting
 * the save prompt keeps its password (CredentialSavingClient.acceptSavePrompt).
 */
public final class Identity {

    static final String PASSWORDS = "com.google.android.gms.auth.api.identity.passwords";

    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }

    public static CredentialSavingClient getCredentialSavingClient(Context context) {
        return new CredentialSavingClient(context);
    }
}
