/*
 * Empty type that HiltViewBindingFragment casts the generated component to before injecting.
 */
package com.cyravex.up.ui;

public interface SpottedUserFragmentComponent {
}
