/*
 * Empty type that TM6TutorialHiltFragment casts its generated component to.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial;

public interface TM6TutorialFragmentComponent {
}
