/*
 * Empty interface; HiltViewBindingFragment casts its generated component to it before it injects.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial;

public interface SitToStandTutorialBindingComponent {
}
