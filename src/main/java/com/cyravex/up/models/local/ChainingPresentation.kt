package com.cyravex.up.models.local

import com.cyravex.app.R

/**
 * Representation data model for a chaining presentation
 *
 * @property sections chaining presentations sections
 */
sealed class ChainingPresentation private constructor(
  open val sections: List<ChainingPresentationSection>
) {
  /**
   * An empty companion lets extension functions, such as factories, be declared on
   * ChainingPresentation itself.
   */
  companion object

  /**
   * Presentation whose title and sections are given as text
   *
   * @property title presentation title
   * @property sections chaining presentations sections
   */
  data class OtherChainingPresentation(
    val title: String,
    override val sections: List<ChainingPresentationSection.OtherChainingPresentationSection>
  ) : ChainingPresentation(sections)

  /**
   * Presentation for the UP chaining type, built from local resources
   */
  object UpChainingPresentation : ChainingPresentation(
    arrayOf(
      ChainingPresentationSection.UpChainingPresentationSection(
        R.string.spotted_user_first_section_title,
        R.string.spotted_user_first_section_message,
        R.drawable.img_spotted_first_section
      ),
      ChainingPresentationSection.UpChainingPresentationSection(
        R.string.spotted_user_second_section_title,
        R.string.spotted_user_second_section_message,
        R.drawable.img_spotted_second_section
      ),
      ChainingPresentationSection.UpChainingPresentationSection(
        R.string.spotted_user_third_section_title,
        R.string.spotted_user_third_section_message,
        R.drawable.img_spotted_third_section
      )
    ).asList()
  ) {
    /**
     * Unlike the text title of OtherChainingPresentation, this title is a string resource resolved
     * at display time. The object's three sections are built once, in this order, and shared by
     * every use.
     */
    val titleRes = R.string.spotted_user_main_title
  }
}
