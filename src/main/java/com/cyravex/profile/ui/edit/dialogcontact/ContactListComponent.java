/*
 * Member-less interface; a type implementing it gains no methods.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

public interface ContactListComponent {
}
