/*
 * Adds no members; it only places EditContactDialogBaseFragment beneath the phone step's Hilt base
 * class.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingDialogFragment<T extends ViewBinding> extends EditContactDialogBaseFragment<T> {}
