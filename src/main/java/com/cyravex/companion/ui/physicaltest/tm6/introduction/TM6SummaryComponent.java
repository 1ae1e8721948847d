/*
 * Declares no members, and the summary base casts its generated component to it.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction;

public interface TM6SummaryComponent {
}
