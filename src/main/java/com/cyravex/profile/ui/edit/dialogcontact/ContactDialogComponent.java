/*
 * Empty marker type that ContactDialogFragmentBase casts its generated component to.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

public interface ContactDialogComponent {
}
