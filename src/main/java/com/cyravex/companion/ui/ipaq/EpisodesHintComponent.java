/*
 * Declares an empty interface that adds no methods or constants to its implementers.
 */
package com.cyravex.companion.ui.ipaq;

public abstract interface EpisodesHintComponent
{
}
