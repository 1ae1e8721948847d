/*
 * Declares an empty interface that carries a type and no members.
 */
package com.cyravex.account.ui;

public interface AccountFragmentComponent {
}
