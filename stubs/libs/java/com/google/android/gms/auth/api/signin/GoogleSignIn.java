package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for play-services-auth's GoogleSignIn (the registry's play-services-auth does not run
 * under Robolectric), with only the members the app calls. Accounts live in play-services-base's
 * on-device sign-in store (Storage), which Google's sign-in screen fills on success; that screen
 * is Google's and not on this device: requestPermissions starts its intent for a result.
 */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    /** The signed-in account, else the default one, asking for the extension's scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        if (account == null) {
            account = GoogleSignInAccount.createDefault();
        }
        return account.requestExtraScopes(extension.getImpliedScopes().toArray(new Scope[0]));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    /** Google's consent screen for the extension's scopes; its answer comes back with requestCode. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
            GoogleSignInOptionsExtension extension) {
        Intent consent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
        activity.startActivityForResult(consent, requestCode);
    }
}
