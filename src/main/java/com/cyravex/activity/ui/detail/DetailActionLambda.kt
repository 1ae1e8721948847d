/*
 * Provides thirty shared no-argument actions keyed by an integer id. invoke branches on the id: id
 * 24 builds and returns a small AppTypography, and every other id goes through runAction and
 * returns Unit. runAction only has an effect for ids 14, 16 and 17, which write an empty Timber
 * debug line, so the remaining ids do nothing.
 */
package com.cyravex.activity.ui.detail

import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.AppTypographySize

class DetailActionLambda(private val id: Int) : () -> Any {
    /**
     * The when has no else branch, so any id outside 14, 16 and 17 leaves this method with no
     * effect.
     */
    private fun runAction() {
        when (this.id) {
            14, 16, 17 -> timber.log.Timber.d("")
        }
    }

    /**
     * The result is typed Any because one id returns a typography object, while callers get Unit
     * for all the others.
     */
    override fun invoke(): Any {
        when (this.id) {
            // Ids 18 to 29 other than 24 reach runAction through their own branches but match none
            // of its cases, so only ids 0 to 17 reaching else can log.
            18 -> runAction()
            19 -> runAction()
            20 -> runAction()
            21 -> runAction()
            22 -> runAction()
            23 -> runAction()
            24 -> return AppTypography(AppTypographySize.SMALL)
            25 -> runAction()
            26 -> runAction()
            27 -> runAction()
            28 -> runAction()
            29 -> runAction()
            else -> runAction()
        }
        // Every id except 24 ends here, because 24 returns early.
        return Unit
    }

    /**
     * Holds one instance per id from 0 to 29, created once with the companion; SMALL_THEME_ACTION
     * is id 24.
     */
    companion object {
        val ACTION_0 = com.cyravex.activity.ui.detail.DetailActionLambda(0)
        val ACTION_1 = com.cyravex.activity.ui.detail.DetailActionLambda(1)
        val ACTION_2 = com.cyravex.activity.ui.detail.DetailActionLambda(2)
        val ACTION_3 = com.cyravex.activity.ui.detail.DetailActionLambda(3)
        val ACTION_4 = com.cyravex.activity.ui.detail.DetailActionLambda(4)
        val ACTION_5 = com.cyravex.activity.ui.detail.DetailActionLambda(5)
        val ACTION_6 = com.cyravex.activity.ui.detail.DetailActionLambda(6)
        val ACTION_7 = com.cyravex.activity.ui.detail.DetailActionLambda(7)
        val ACTION_8 = com.cyravex.activity.ui.detail.DetailActionLambda(8)
        val ACTION_9 = com.cyravex.activity.ui.detail.DetailActionLambda(9)
        val ACTION_10 = com.cyravex.activity.ui.detail.DetailActionLambda(10)
        val ACTION_11 = com.cyravex.activity.ui.detail.DetailActionLambda(11)
        val ACTION_12 = com.cyravex.activity.ui.detail.DetailActionLambda(12)
        val ACTION_13 = com.cyravex.activity.ui.detail.DetailActionLambda(13)
        val ACTION_14 = com.cyravex.activity.ui.detail.DetailActionLambda(14)
        val ACTION_15 = com.cyravex.activity.ui.detail.DetailActionLambda(15)
        val ACTION_16 = com.cyravex.activity.ui.detail.DetailActionLambda(16)
        val ACTION_17 = com.cyravex.activity.ui.detail.DetailActionLambda(17)
        val ACTION_18 = com.cyravex.activity.ui.detail.DetailActionLambda(18)
        val ACTION_19 = com.cyravex.activity.ui.detail.DetailActionLambda(19)
        val ACTION_20 = com.cyravex.activity.ui.detail.DetailActionLambda(20)
        val ACTION_21 = com.cyravex.activity.ui.detail.DetailActionLambda(21)
        val ACTION_22 = com.cyravex.activity.ui.detail.DetailActionLambda(22)
        val ACTION_23 = com.cyravex.activity.ui.detail.DetailActionLambda(23)
        val SMALL_THEME_ACTION = com.cyravex.activity.ui.detail.DetailActionLambda(24)
        val ACTION_25 = com.cyravex.activity.ui.detail.DetailActionLambda(25)
        val ACTION_26 = com.cyravex.activity.ui.detail.DetailActionLambda(26)
        val ACTION_27 = com.cyravex.activity.ui.detail.DetailActionLambda(27)
        val ACTION_28 = com.cyravex.activity.ui.detail.DetailActionLambda(28)
        val ACTION_29 = com.cyravex.activity.ui.detail.DetailActionLambda(29)
    }
}
