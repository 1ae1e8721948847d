/*
 * Maps each state a program step can be in to three color resources and an indicator size used to
 * draw it. Every constant carries four fixed values that are read back through the getters.
 * getEntries exposes all constants as an EnumEntries list that is built once from values().
 */
package com.cyravex.program.models.local;

import com.cyravex.app.R;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProgramStepStatus {
    /**
     * The three ON_GOING constants share identical colors and size 8, so they differ only as
     * distinct constants.
     */
    ON_GOING(R.color.appPrimary, R.color.white, R.color.appPrimary, 8),
    ON_GOING_WITHOUT_UP_LINK(R.color.appPrimary, R.color.white, R.color.appPrimary, 8),
    ON_GOING_WITH_BOTTOM_LINK(R.color.appPrimary, R.color.white, R.color.appPrimary, 8),
    PAUSED(R.color.ultraDarkGrey, R.color.white, R.color.ultraDarkGrey, 15),
    COMPLETED(R.color.extraLightGrey, R.color.appDarkPrimary, R.color.appPrimary, 15),
    UPCOMING(R.color.white, R.color.ultraDarkGrey, R.color.lightGrey, 5);

    private final int containerColor;
    private final int textColor;
    private final int progressIndicatorColor;
    /**
     * Unlike the other three fields, which hold R.color resource ids, this field is a plain
     * number.
     */
    private final int progressIndicatorSize;

    ProgramStepStatus(int containerColor, int textColor, int progressIndicatorColor,
        int progressIndicatorSize) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.progressIndicatorColor = progressIndicatorColor;
        this.progressIndicatorSize = progressIndicatorSize;
    }

    public final int getContainerColor() {
        return this.containerColor;
    }

    public final int getProgressIndicatorColor() {
        return this.progressIndicatorColor;
    }

    public final int getProgressIndicatorSize() {
        return this.progressIndicatorSize;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public static EnumEntries<ProgramStepStatus> getEntries() {
        return entries;
    }

    /**
     * Built during class initialization from values(), so it lists the constants in declaration
     * order, with ON_GOING first and UPCOMING last.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
