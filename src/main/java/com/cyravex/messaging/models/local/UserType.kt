/*
 * Maps the author-type strings sent by the API to the four kinds of message author, and holds the
 * icon, text color and bubble backgrounds each kind is drawn with. MessageParser turns the raw
 * authorType string into a value through with, and reads supportWebLink to decide whether URLs are
 * pulled out of the message text. getDrawableIcon turns the stored icon id into a Drawable for the
 * current context.
 */
package com.cyravex.messaging.models.local

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.cyravex.app.R

/**
 * iconResId is a theme attribute for PILOT and a drawable id for every other entry, so it is kept
 * private and read only through getDrawableIcon, which knows which kind of id it holds.
 */
enum class UserType(
    private val iconResId : Int,
    val fontColorId: Int,
    val backgroundOriginSplit: Int,
    val backgroundCard: Int,
    val backgroundCardWithReaction: Int,
    val backgroundReaction: Int,
    val supportWebLink: Boolean,
    val shouldParseHtml: Boolean,
) {
    /**
     * PILOT is the only entry with shouldParseHtml set, and one of the two, with INSIDER, whose
     * messages get URL extraction.
     */
    PILOT(
        R.attr.ic_user_type_pilot_res,
        R.color.white,
        R.drawable.bg_round_ultradarkgrey_10dp,
        R.drawable.bg_round_applightthirdly_withouttopleft_10dp,
        R.drawable.bg_round_applightthirdly_withouttopleft_withoutbottomright_10dp,
        R.drawable.bg_round_applightthirdly_bottom_10dp,
        true,
        true,
    ),
    INSIDER(
        R.drawable.ic_usertype_insider,
        R.color.black,
        R.drawable.bg_round_ultradarkgrey_10dp,
        R.drawable.bg_round_ultralightgrey_withouttopleft_10dp,
        R.drawable.bg_round_ultralightgrey_withouttopleft_withoutbottomright_10dp,
        R.drawable.bg_round_ultralightgrey_bottom_10dp,
        true,
        false,
    ),
    PLAYER(
        R.drawable.ic_usertype_player,
        R.color.black,
        R.drawable.bg_round_ultradarkgrey_10dp,
        R.drawable.bg_round_white_withouttopleft_10dp,
        R.drawable.bg_round_white_withouttopleft_withoutbottomright_10dp,
        R.drawable.bg_round_white_bottom_10dp,
        false,
        false,
    ),
    /**
     * ME reuses the player icon and differs from PLAYER only in colors and bubble shapes.
     */
    ME(
        R.drawable.ic_usertype_player,
        R.color.white,
        R.drawable.bg_round_ultradarkgrey_10dp,
        R.drawable.bg_round_appprimary_withouttopright_10dp,
        R.drawable.bg_round_appprimary_left_10dp,
        R.drawable.bg_round_appprimary_bottom_10dp,
        false,
        false,
    ),
    ;

    fun getDrawableIcon(context: Context): Drawable? {
        // The check is on the entry rather than on the id, so any new entry whose icon is an
        // attribute must be added to this branch.
        return if (this == PILOT) {
            // The pilot icon is a theme attribute that has to be resolved to a drawable first
            val value = TypedValue()
            // resolveRefs is true so that an attribute pointing at another reference is followed
            // down to the final drawable id.
            context.theme.resolveAttribute(this.iconResId, value, true)
            ContextCompat.getDrawable(context, value.resourceId)
        }
        else ContextCompat.getDrawable(context, this.iconResId)
    }

    companion object {
        private val mapping = mapOf(
            "player" to PLAYER,
            "pilot" to PILOT,
            "insider" to INSIDER,
            "me" to ME,
        )

        /**
         * Null and "" both give null; otherwise the lookup is exact and case-sensitive, so "pilot"
         * gives PILOT but "Pilot" or " pilot" give null.
         */
        fun with(value: String?): UserType? {
            return if (value.isNullOrEmpty()) null else mapping[value]
        }
    }
}
