/*
 * Empty type that declares no members and serves only as a type.
 */
package com.cyravex.profile.ui.edit.personalcontact;

public interface EditPersonalContactComponent {
}
