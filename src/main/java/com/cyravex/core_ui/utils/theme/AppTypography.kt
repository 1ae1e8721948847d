/*
 * Builds a fixed set of Compose text styles for one typography size: each style's font size and
 * line height come from forSize, which picks the small, medium or large figure from typographySize
 * while the instance is constructed. The two font families live in the companion and are shared by
 * every instance, and LocalAppTypography hands one instance down the composition.
 */
package com.cyravex.core_ui.utils.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyravex.core_ui.R

/**
 * Text styles of the Compose screens: Criteria for headlines and titles, Montserrat for body and
 * labels, each in three sizes picked by [typographySize].
 */
class AppTypography(val typographySize: AppTypographySize) {

    /**
     * With MEDIUM, forSize(22, 24, 26) gives 24sp text on a 31sp line; with LARGE the same style
     * is 26sp on 33sp.
     */
    val headlineLarge = TextStyle(
        fontSize = forSize(22, 24, 26).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = criteriaFontFamily, lineHeight = forSize(28, 31, 33).sp
    )
    /**
     * Across the Criteria styles, one size step up reaches the next larger style one step down:
     * headlineMedium at LARGE is 24sp on 31sp, exactly headlineLarge at MEDIUM.
     */
    val headlineMedium = TextStyle(
        fontSize = forSize(20, 22, 24).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = criteriaFontFamily, lineHeight = forSize(26, 28, 31).sp
    )
    val titleLarge = TextStyle(
        fontSize = forSize(18, 20, 22).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = criteriaFontFamily, lineHeight = forSize(23, 26, 28).sp
    )
    val titleMedium = TextStyle(
        fontSize = forSize(16, 18, 20).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = criteriaFontFamily, lineHeight = forSize(21, 23, 26).sp
    )
    /**
     * At SMALL this is 14sp on an 18sp line.
     */
    val titleSmall = TextStyle(
        fontSize = forSize(14, 16, 18).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = criteriaFontFamily, lineHeight = forSize(18, 21, 23).sp
    )

    // Each line height here is larger than its font size for all three sizes.
    val bodyLarge = TextStyle(
        fontSize = forSize(16, 18, 20).sp, fontWeight = FontWeight.Normal,
        fontFamily = montserratFontFamily, lineHeight = forSize(19, 22, 24).sp
    )
    val bodyMedium = TextStyle(
        fontSize = forSize(14, 16, 18).sp, fontWeight = FontWeight.Normal,
        fontFamily = montserratFontFamily, lineHeight = forSize(17, 19, 22).sp
    )
    /**
     * Same font sizes as smallBase below, but with shorter line heights (14, 17, 19 against 17,
     * 20, 22).
     */
    val bodySmall = TextStyle(
        fontSize = forSize(12, 14, 16).sp, fontWeight = FontWeight.Normal,
        fontFamily = montserratFontFamily, lineHeight = forSize(14, 17, 19).sp
    )

    // Shared base for the small label styles below, each with its own weight.
    private val smallBase = TextStyle(
        fontSize = forSize(12, 14, 16).sp, fontFamily = montserratFontFamily,
        lineHeight = forSize(17, 20, 22).sp
    )

    /**
     * At MEDIUM this is 14sp normal-weight Montserrat on a 20sp line; semiBoldLabelMedium differs
     * only by weight.
     */
    val emphasizedHeadlineLarge = smallBase.copy(fontWeight = FontWeight.Normal)
    val semiBoldLabelMedium = smallBase.copy(fontWeight = FontWeight.SemiBold)

    // Same font sizes as bodyMedium, with taller line heights of 20, 22 and 25.
    private val mediumBase = TextStyle(
        fontSize = forSize(14, 16, 18).sp, fontFamily = montserratFontFamily,
        lineHeight = forSize(20, 22, 25).sp
    )
    /**
     * copy keeps mediumBase's size, family and line height and sets only the weight, so these two
     * differ in weight alone.
     */
    val labelLarge = mediumBase.copy(fontWeight = FontWeight.Normal)
    val boldLabelLarge = mediumBase.copy(fontWeight = FontWeight.Bold)

    // Same 16, 18 and 20 font sizes as bodyLarge, with semi-bold weight.
    val labelSmall = TextStyle(
        fontSize = forSize(16, 18, 20).sp, fontWeight = FontWeight.SemiBold,
        fontFamily = montserratFontFamily, lineHeight = forSize(19, 22, 24).sp
    )

    /**
     * Picks the value for the small, medium or large typography size.
     */
    private fun forSize(small: Int, medium: Int, large: Int): Int = when (typographySize) {
        // The when has no else branch, so adding an entry to AppTypographySize stops this
        // compiling until a branch is added here.
        AppTypographySize.SMALL -> small
        AppTypographySize.MEDIUM -> medium
        AppTypographySize.LARGE -> large
    }

    companion object {
        /**
         * Every Criteria style in this class is SemiBold, so the semi-bold file is the only one
         * they request.
         */
        val criteriaFontFamily = FontFamily(
            Font(R.font.criteria_cf_regular, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.criteria_cf_medium, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.criteria_cf_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.criteria_cf_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
            Font(R.font.criteria_cf_bold, FontWeight.Bold, FontStyle.Normal),
            Font(R.font.criteria_cf_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.criteria_cf_extrabold, FontWeight.ExtraBold, FontStyle.Normal)
        )

        /**
         * The Montserrat styles here request Normal, SemiBold or Bold; being in the companion,
         * both families are created once rather than per AppTypography.
         */
        val montserratFontFamily = FontFamily(
            Font(R.font.montserrat_light_italic, FontWeight.Light, FontStyle.Italic),
            Font(R.font.montserrat_regular, FontWeight.Normal, FontStyle.Normal),
            Font(R.font.montserrat_medium, FontWeight.Medium, FontStyle.Normal),
            Font(R.font.montserrat_medium_italic, FontWeight.Medium, FontStyle.Italic),
            Font(R.font.montserrat_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
            Font(R.font.montserrat_bold, FontWeight.Bold, FontStyle.Normal),
            Font(R.font.montserrat_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.montserrat_extrabold, FontWeight.ExtraBold, FontStyle.Normal),
            Font(R.font.montserrat_extrabold_italic, FontWeight.ExtraBold, FontStyle.Italic),
            Font(R.font.montserrat_black, FontWeight.Black, FontStyle.Normal)
        )
    }
}

/**
 * The typography of the current Compose screen; medium size unless a screen provides another.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography(AppTypographySize.MEDIUM) }
