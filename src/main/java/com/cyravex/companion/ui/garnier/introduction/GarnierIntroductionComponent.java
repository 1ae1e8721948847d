/*
 * Empty interface that HiltBaseFragment.inject casts the generated component to.
 */
package com.cyravex.companion.ui.garnier.introduction;

public interface GarnierIntroductionComponent {
}
