/*
 * Builds a fixed set of text styles from two font families and one of three size steps. The static
 * block creates both families once when the class loads; resources whose names end in italic are
 * passed 1 and 8 where the others get 0 and 12. The constructor looks up every font size and line
 * height through forSize, so all styles change together when the size step changes, and wraps each
 * in a b0. Several label styles are copies of a base b0 made through b0.b with only the weight
 * changed.
 */
package com.cyravex.core_ui.utils.theme;

import androidx.compose.ui.text.b0;
import androidx.compose.ui.text.font.d0;
import androidx.compose.ui.text.font.q;
import androidx.compose.ui.text.font.v;
import androidx.compose.ui.text.font.z;

import com.cyravex.app.R;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import kotlin.collections.m;

public final class AppTypography {
    /**
     * Seven Criteria faces from regular to extrabold; the constructor uses this family for the
     * headline and title styles only.
     */
    public static final v criteriaFontFamily;
    /**
     * Ten Montserrat faces from light italic to black; the constructor uses this family for the
     * body and label styles.
     */
    public static final v montserratFontFamily;
    public final b0 bodyLarge;
    public final b0 bodyMedium;
    public final b0 bodySmall;
    public final b0 boldLabelLarge;
    public final b0 emphasizedHeadlineLarge;
    public final b0 headlineLarge;
    public final b0 headlineMedium;
    public final b0 labelLarge;
    public final b0 labelSmall;
    public final b0 semiBoldLabelMedium;
    public final TypographySize typographySize;
    public final b0 titleLarge;
    public final b0 titleMedium;
    public final b0 titleSmall;
    static {
        q[] criteriaFonts=new q[7];
        // The weight locals declared here are reused in the Montserrat list, so both families
        // share the same weight objects.
        d0 regular=d0.F0;
        criteriaFonts[0]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_regular, regular, 0, 12);
        d0 medium=d0.G0;
        criteriaFonts[1]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_medium, medium, 0, 12);
        criteriaFonts[2]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_medium_italic, medium, 1, 8);
        d0 semiBold=d0.H0;
        criteriaFonts[3]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_semi_bold, semiBold, 0, 12);
        d0 bold=d0.I0;
        criteriaFonts[4]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_bold, bold, 0, 12);
        criteriaFonts[5]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_bold_italic, bold, 1, 8);
        criteriaFonts[6]=androidx.localbroadcastmanager.content.a.a(R.font.criteria_cf_extrabold, d0.J0, 0, 12);
        criteriaFontFamily=new v(m.W0(criteriaFonts));
        // Montserrat adds faces with d0.E0 and d0.K0 that the Criteria list lacks, giving ten
        // entries against seven.
        q[] montserratFonts={androidx.localbroadcastmanager.content.a.a(R.font.montserrat_light_italic, d0.E0, 1, 8), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_regular, regular, 0, 12), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_medium, medium, 0, 12), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_medium_italic, medium, 1, 8), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_semi_bold, semiBold, 0, 12), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_bold, bold, 0, 12), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_bold_italic, bold, 1, 8), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_extrabold, d0.J0, 0, 12), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_extrabold_italic, d0.J0, 1, 8), androidx.localbroadcastmanager.content.a.a(R.font.montserrat_black, d0.K0, 0, 12)};
        montserratFontFamily=new v(m.W0(montserratFonts));
    }
    /**
     * Only the first three TypographySize constants are supported; any other value makes the first
     * forSize call throw before any style field is set.
     */
    public AppTypography(TypographySize typographySize) {
        SharedHelpers.checkParameterNotNull(typographySize, "typographySize");
        this.typographySize = typographySize;
        v criteria = criteriaFontFamily;
        d0 semiBold = d0.H0;
        // Example: at the second size step headlineLarge gets 24 for its font size and 31 for its
        // line height, both passed through p0 before reaching b0.
        long fontSize = com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 22, 24, 26));
        long lineHeight = com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 28, 31, 33));
        // Headlines and titles use Criteria semi-bold and drop by 2 in font size from one style to
        // the next at every size step, with line heights about 1.3 times the font size.
        this.headlineLarge = new b0(0L, fontSize, semiBold, null, criteria, null, 0L, null, lineHeight, 16646105);
        this.headlineMedium = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 20, 22, 24)), semiBold, null, criteria, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 26, 28, 31)), 16646105);
        this.titleLarge = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 18, 20, 22)), semiBold, null, criteria, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 23, 26, 28)), 16646105);
        this.titleMedium = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 16, 18, 20)), semiBold, null, criteria, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 21, 23, 26)), 16646105);
        this.titleSmall = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 14, 16, 18)), semiBold, null, criteria, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 18, 21, 23)), 16646105);
        v montserrat = montserratFontFamily;
        d0 regular = d0.F0;
        // Body styles switch to Montserrat regular and keep the same steps of 2; at the first size
        // step bodySmall is 12 with a line height of 14.
        this.bodyLarge = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 16, 18, 20)), regular, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 19, 22, 24)), 16646105);
        this.bodyMedium = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 14, 16, 18)), regular, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 17, 19, 22)), 16646105);
        this.bodySmall = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 12, 14, 16)), regular, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 14, 17, 19)), 16646105);
        // smallBase passes null for the weight and a different last argument than the finished
        // styles; it serves as the template for the copies below.
        b0 smallBase = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 12, 14, 16)), null, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 17, 20, 22)), 16646109);
        // Copies smallBase, so it shares the 12, 14 or 16 size and only the weight is set, to
        // regular.
        this.emphasizedHeadlineLarge = b0.b(16777211, 0L, 0L, 0L, null, null, smallBase, null, null, regular, null, null);
        b0.b(16777203, 0L, 0L, 0L, null, null, smallBase, null, new z(1), regular, null, null);
        // Same base as the line above with semi-bold weight, so the two styles differ only in
        // weight.
        this.semiBoldLabelMedium = b0.b(16777211, 0L, 0L, 0L, null, null, smallBase, null, null, semiBold, null, null);
        // mediumBase uses 14, 16 or 18 with line heights 20, 22 or 25; labelLarge and
        // boldLabelLarge copy it with regular and d0.I0 weight.
        b0 mediumBase = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 14, 16, 18)), null, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 20, 22, 25)), 16646109);
        this.labelLarge = b0.b(16777211, 0L, 0L, 0L, null, null, mediumBase, null, null, regular, null, null);
        b0.b(16777203, 0L, 0L, 0L, null, null, mediumBase, null, new z(1), regular, null, null);
        this.boldLabelLarge = b0.b(16777211, 0L, 0L, 0L, null, null, mediumBase, null, null, d0.I0, null, null);
        b0 largeBase = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 16, 18, 20)), null, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 22, 25, 28)), 16646109);
        b0.b(16777211, 0L, 0L, 0L, null, null, largeBase, null, null, regular, null, null);
        b0.b(16777203, 0L, 0L, 0L, null, null, largeBase, null, new z(1), regular, null, null);
        b0.b(16777211, 0L, 0L, 0L, null, null, largeBase, null, null, d0.I0, null, null);
        // labelSmall is built directly rather than copied, at 16, 18 or 20 semi-bold, the same
        // font sizes as bodyLarge and largeBase.
        this.labelSmall = new b0(0L, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 16, 18, 20)), semiBold, null, montserrat, null, 0L, null, com.google.android.gms.common.wrappers.a.p0(forSize(typographySize, 19, 22, 24)), 16646105);
    }

    // Picks the value for the first, second or third typography size; any other size is rejected.
    private static int forSize(TypographySize typographySize, int small, int medium, int large) {
        // Chooses by ordinal, so reordering the TypographySize constants changes which of the
        // three values every style receives.
        int ordinal = typographySize.ordinal();
        if (ordinal == 0) {
            return small;
        }
        if (ordinal == 1) {
            return medium;
        }
        if (ordinal == 2) {
            return large;
        }
        throw new androidx.fragment.app.v(14, 0);
    }
}
