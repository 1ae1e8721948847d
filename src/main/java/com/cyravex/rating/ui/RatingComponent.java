/*
 * Declares an empty interface that BaseRatingFragment casts its generated component to.
 */
package com.cyravex.rating.ui;

public interface RatingComponent {
}
