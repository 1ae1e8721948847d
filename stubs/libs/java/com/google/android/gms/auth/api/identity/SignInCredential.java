package com.google.android.gms.auth.api.identity;

/** Stand-in for play-services-auth's SignInCredential (see Identity): the password picked in One Tap. */
public final class SignInCredential {

    private final String id;
    private final String password;

    SignInCredential(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
