/*
 * Empty interface; the introduction fragment base casts its generated component to it when
 * injecting.
 */
package com.cyravex.companion.ui.ipaq.introduction;

public abstract interface IntroductionFragmentComponent
{
}
