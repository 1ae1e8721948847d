/*
 * Carries only the password, with none of the library request's session id.
 */
package com.google.android.gms.auth.api.identity;

/** Stand-in for play-services-auth's SavePasswordRequest (see Identity). */
public final class SavePasswordRequest {

    private final SignInPassword signInPassword;

    SavePasswordRequest(SignInPassword signInPassword) {
        this.signInPassword = signInPassword;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SignInPassword getSignInPassword() {
        return signInPassword;
    }

    public static final class Builder {
        private SignInPassword signInPassword;

        public Builder setSignInPassword(SignInPassword signInPassword) {
            this.signInPassword = signInPassword;
            return this;
        }

        public SavePasswordRequest build() {
            return new SavePasswordRequest(signInPassword);
        }
    }
}
