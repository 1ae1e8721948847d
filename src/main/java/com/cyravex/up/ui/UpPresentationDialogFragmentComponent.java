/*
 * Empty interface declaring no methods; it adds no behavior itself.
 */
package com.cyravex.up.ui;

public interface UpPresentationDialogFragmentComponent {
}
