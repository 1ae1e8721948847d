package com.cyravex.up.models.local

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Representation section data model for a chaining presentation
 */
sealed class ChainingPresentationSection {
  /**
   * An empty companion lets extension functions be declared on ChainingPresentationSection. API
   * section fields are nullable while these are not, so nulls must be resolved before
   * construction.
   */
  companion object

  /**
   * Representation section for a chainings presentation
   *
   * @property title section title
   * @property description section description
   * @property icon section icon
   */
  data class OtherChainingPresentationSection(
    val title: String,
    val description: String,
    val icon: String
  ) : ChainingPresentationSection()

  /**
   * Representation section for a chainings presentation
   *
   * @property titleRes section title
   * @property descriptionRes section description
   * @property iconRes section icon
   */
  data class UpChainingPresentationSection(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int
  ) : ChainingPresentationSection()
}
