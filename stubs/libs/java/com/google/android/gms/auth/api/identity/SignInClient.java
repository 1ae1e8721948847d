package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's SignInClient (see Identity): beginSignIn offers the saved
 * password in Google's pick prompt, or fails as One Tap does when nothing is saved (status 16).
 */
public class SignInClient {

    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        SharedPreferences saved = context.getSharedPreferences(Identity.PASSWORDS, Context.MODE_PRIVATE);
        String id = saved.getString("id", null);
        if (!request.passwordRequestOptions.supported || id == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
                    "Cannot find a matching credential.")));
        }
        Intent prompt = new Intent("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN")
                .setPackage("com.google.android.gms")
                .putExtra("id", id)
                .putExtra("password", saved.getString("password", null));
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(context, 0, prompt,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /** The password picked in the prompt; a cancelled prompt (no result data) throws status 16. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || data.getStringExtra("id") == null) {
            throw new ApiException(new Status(CommonStatusCodes.CANCELED));
        }
        return new SignInCredential(data.getStringExtra("id"), data.getStringExtra("password"));
    }

    /** One Tap's sign-out only stops automatic sign-in, which this stand-in never does: the saved passwords stay. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
