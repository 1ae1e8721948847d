/*
 * Empty interface that HiltEditProfileBaseFragment.inject casts the generated component to.
 */
package com.cyravex.profile.ui.edit;

public interface EditProfileCallback {
}
