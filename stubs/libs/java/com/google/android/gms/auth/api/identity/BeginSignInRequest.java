/*
 * Holds only the password options, which SignInClient reads through a package field; the library
 * class also has getPasswordRequestOptions and Google ID token options.
 */
package com.google.android.gms.auth.api.identity;

/** Stand-in for play-services-auth's BeginSignInRequest (see Identity): One Tap asking for saved passwords. */
public final class BeginSignInRequest {

    final PasswordRequestOptions passwordRequestOptions;

    BeginSignInRequest(PasswordRequestOptions passwordRequestOptions) {
        this.passwordRequestOptions = passwordRequestOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PasswordRequestOptions passwordRequestOptions = PasswordRequestOptions.builder().build();

        public Builder setPasswordRequestOptions(PasswordRequestOptions options) {
            passwordRequestOptions = options;
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest(passwordRequestOptions);
        }
    }

    public static final class PasswordRequestOptions {
        final boolean supported;

        PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasswordRequestOptions build() {
                return new PasswordRequestOptions(supported);
            }
        }
    }
}
