package com.google.android.gms.auth.api.identity;

/** Stand-in for play-services-auth's SignInPassword (see Identity): an id and its password. */
public final class SignInPassword {

    private final String id;
    private final String password;

    public SignInPassword(String id, String password) {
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
