/*
 * Empty interface that HiltChangePasswordBaseFragment.inject casts the generated component to.
 */
package com.cyravex.profile.ui.changepassword;

public interface ChangePasswordCallback {
}
