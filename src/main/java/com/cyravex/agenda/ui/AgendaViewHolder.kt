/*
 * Binds one agenda or attendee list row into whichever ViewBinding the owning adapter created for
 * it. The constructor that is called fixes viewType: an AgendaAdapter gives TYPE_SESSION and an
 * AttendeesAdapter gives 1. bind and bindEmpty branch on viewType first, then cast both binding
 * and owner to the types that branch expects, so the adapter must inflate the binding that matches
 * the item kind and mode, or a ClassCastException is thrown. Session rows pick a layout from
 * adapter.isCalendarMode and from whether the session falls today, and their clicks are handed to
 * AgendaClickListener or SwitchingClickListener with the adapter, the item and an integer code.
 */
package com.cyravex.agenda.ui

import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.format.DateUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyravex.agenda.databinding.ItemAgendaProgramPausedBinding
import com.cyravex.agenda.databinding.ItemSessionAttendeeBinding
import com.cyravex.agenda.databinding.ItemSessionCalendarBinding
import com.cyravex.agenda.databinding.ItemSessionCalendarExtendedBinding
import com.cyravex.agenda.databinding.ItemSessionMysessionsBinding
import com.cyravex.agenda.databinding.ItemSessionSectionHeaderBinding
import com.cyravex.agenda.ui.details.attendees.AttendeesAdapter
import com.cyravex.agenda.utils.ZigzagTransformation
import com.cyravex.app.R
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderWithTwoDescriptionBinding
import com.cyravex.core_ui.utils.BindableViewHolder
import com.cyravex.core_ui.utils.EmptyAwareAdapter

class AgendaViewHolder : BindableViewHolder {

    /**
     * Set once in the constructor. Only TYPE_SESSION is tested; any other value takes the else
     * branches of bind and bindEmpty.
     */
    private val viewType: Int
    /**
     * Held as EmptyAwareAdapter. The session branches cast it back to AgendaAdapter, which only
     * works for holders built with the first constructor.
     */
    private val owner: EmptyAwareAdapter
    /**
     * The concrete binding class must be the one the current branch casts to, and that branch
     * depends on viewType, the item's class and the adapter's mode.
     */
    private val binding: ViewBinding

    /**
     * Used for agenda rows, where items are AgendaItem subtypes and the adapter's isCalendarMode
     * decides which session layout the binding must be.
     */
    constructor(
        owner: AgendaAdapter,
        binding: ViewBinding,
    ) : super(binding.root) {
        viewType = TYPE_SESSION
        this.owner = owner
        this.binding = binding
    }

    constructor(
        owner: AttendeesAdapter,
        binding: ViewBinding,
    ) : super(binding.root) {
        // Attendee rows get 1, which differs from TYPE_SESSION, so they bind a String header and
        // use the attendee empty placeholder.
        viewType = 1
        this.owner = owner
        this.binding = binding
    }

    override fun bind(item: Any) {
        when (viewType) {
            TYPE_SESSION -> {
                // Any item that is not an AgendaItem fails this cast for agenda holders.
                val agendaItem = item as AgendaItem
                when (agendaItem) {
                    is SessionItem -> {
                        val adapter = owner as AgendaAdapter
                        // Calendar mode uses the extended binding for sessions dated today and the
                        // plain calendar binding for every other day.
                        if (adapter.isCalendarMode) {
                            // DateUtils.isToday takes epoch milliseconds, so session.date is read
                            // as a millisecond timestamp here and in the formatting calls below.
                            if (DateUtils.isToday(agendaItem.session.date)) {
                                with(binding as ItemSessionCalendarExtendedBinding) {
                                    com.google.android.gms.dynamite.f.s0(Glide.with(image.context), agendaItem.session.illustration)
                                        .g()
                                        .l(R.drawable.ic_item_session_illustration_placeholder)
                                        .f(R.drawable.ic_item_session_illustration_placeholder)
                                        .into(image)
                                    // Half opacity only when the session is full and the user is
                                    // not registered; a registered user sees a full session at
                                    // normal opacity.
                                    image.alpha = if (agendaItem.session.full && !agendaItem.session.registered) 0.5f else 1f
                                    title.text = agendaItem.session.title
                                    // A fixed "today" string takes the place of a formatted date,
                                    // because this layout is only used for today's sessions.
                                    date.setText(R.string.agenda_sessions_today)
                                    // FORMAT_SHOW_TIME prints only the time of day, in the 12 or
                                    // 24 hour style the device context is set to.
                                    hour.text = DateUtils.formatDateTime(hour.context, agendaItem.session.date, DateUtils.FORMAT_SHOW_TIME)
                                    // Code 0 marks a click from today's calendar card, as distinct
                                    // from 2 (other calendar days) and 1 (my sessions).
                                    card.setOnClickListener(AgendaClickListener(adapter, agendaItem, 0))
                                    // The four G1 flags follow from registered and full:
                                    // registered and not full gives true for the text; registered
                                    // and full gives true for the icon and the full flag; last
                                    // minute is true only when neither registered nor full.
                                    // Example: registered=true, full=true gives text false, icon
                                    // true, full true, lastMinute false.
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarRegisteredText, agendaItem.session.registered && !agendaItem.session.full)
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarRegisteredIcon, agendaItem.session.registered && agendaItem.session.full)
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarFull, agendaItem.session.full)
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarLastMinute, agendaItem.session.lastMinute && !agendaItem.session.registered && !agendaItem.session.full)
                                }
                            } else {
                                with(binding as ItemSessionCalendarBinding) {
                                    com.google.android.gms.dynamite.f.s0(Glide.with(image.context), agendaItem.session.illustration)
                                        .g()
                                        .l(R.drawable.ic_item_session_illustration_placeholder)
                                        .f(R.drawable.ic_item_session_illustration_placeholder)
                                        .into(image)
                                    image.alpha = if (agendaItem.session.full && !agendaItem.session.registered) 0.5f else 1f
                                    title.text = agendaItem.session.title
                                    // Splits the localized date on single spaces and uppercases
                                    // the first character of each piece, e.g. "lun. 3 févr."
                                    // becomes "Lun. 3 Févr."; digits pass through unchanged.
                                    date.text = DateUtils.formatDateTime(date.context, agendaItem.session.date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_WEEKDAY)
                                        .split(" ")
                                        .joinToString(" ") { word -> word.replaceFirstChar { c -> c.uppercase() } }
                                    hour.text = DateUtils.formatDateTime(hour.context, agendaItem.session.date, DateUtils.FORMAT_SHOW_TIME)
                                    // Unlike today's layout, these two flags are independent, so a
                                    // registered session that is full gets true for both.
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarRegistered, agendaItem.session.registered)
                                    com.bumptech.glide.load.h.G1(itemSessionCalendarFull, agendaItem.session.full)
                                    card.setOnClickListener(AgendaClickListener(adapter, agendaItem, 2))
                                }
                            }
                        } else {
                            // Outside calendar mode each session is drawn as a coupon in the
                            // my-sessions layout.
                            with(binding as ItemSessionMysessionsBinding) {
                                val session = agendaItem.session

                                title.text = session.title
                                // Only the date line switches to "today"; the hour line below is
                                // still formatted from the timestamp.
                                date.text = if (DateUtils.isToday(session.date)) {
                                    date.context.getString(R.string.agenda_sessions_today)
                                } else {
                                    DateUtils.formatDateTime(date.context, session.date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_WEEKDAY)
                                        .split(" ")
                                        .joinToString(" ") { word -> word.replaceFirstChar { c -> c.uppercase() } }
                                }
                                hour.text = DateUtils.formatDateTime(hour.context, session.date, DateUtils.FORMAT_SHOW_TIME)

                                // When versionCapabilitiesP is false, the image gets no
                                // transformation and no margins, and the coupon gets a white
                                // background, elevation 3 and 8 dp top and bottom margins. When it
                                // is true, the image goes through ZigzagTransformation and layout
                                // params are left unchanged.
                                if (!coupon.versionCapabilitiesP) {
                                    com.google.android.gms.dynamite.f.s0(Glide.with(image.context), session.illustration)
                                        .l(R.drawable.ic_item_session_illustration_placeholder)
                                        .f(R.drawable.ic_item_session_illustration_placeholder)
                                        .into(image)
                                    (image.layoutParams as ConstraintLayout.LayoutParams).run {
                                        marginStart = 0
                                        marginEnd = 0
                                        topMargin = 0
                                        bottomMargin = 0
                                    }
                                    coupon.setBackgroundResource(R.color.white)
                                    coupon.elevation = 3.0f
                                    (coupon.layoutParams as ConstraintLayout.LayoutParams).run {
                                        // densityDpi / 160 is the dp-to-pixel factor, so 8 dp at
                                        // densityDpi 480 is 3.0 * 8 = 24.0, which is passed to m1
                                        // to get the Int margin.
                                        topMargin = com.bumptech.glide.load.h.m1(Resources.getSystem().displayMetrics.densityDpi / 160.0f * 8)
                                        bottomMargin = com.bumptech.glide.load.h.m1(Resources.getSystem().displayMetrics.densityDpi / 160.0f * 8)
                                    }
                                } else {
                                    com.google.android.gms.dynamite.f.s0(Glide.with(image.context), session.illustration)
                                        .l(R.drawable.ic_item_session_illustration_placeholder)
                                        .f(R.drawable.ic_item_session_illustration_placeholder)
                                        .u(ZigzagTransformation(), true)
                                        .into(image)
                                }

                                // Upcoming sessions show the image in colour and a badge whose
                                // text and background come from the resource ids on
                                // session.format.
                                if (agendaItem.isUpcomingMySession) {
                                    // The filter is cleared on purpose, because a recycled view
                                    // may still carry the grayscale filter from a past session.
                                    image.colorFilter = null
                                    itemCouponSessionFormat.text = itemCouponSessionFormat.context.getString(session.format.labelResId)
                                    itemCouponSessionFormat.background = ContextCompat.getDrawable(itemCouponSessionFormat.context, session.format.drawableResId)
                                    itemCouponSessionFormat.isVisible = true
                                } else {
                                    // Saturation 0 turns the illustration grayscale to mark
                                    // sessions that are not upcoming.
                                    image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0.0f) })

                                    // A past session keeps the badge only to show a replay label;
                                    // each branch sets visibility, so a recycled badge never keeps
                                    // a stale state.
                                    if (session.replayAvailable) {
                                        itemCouponSessionFormat.setText(R.string.agenda_sessions_replay)
                                        itemCouponSessionFormat.background = ContextCompat.getDrawable(itemCouponSessionFormat.context, R.drawable.bg_round_black_20dp)
                                        itemCouponSessionFormat.isVisible = true
                                    } else {
                                        itemCouponSessionFormat.isVisible = false
                                    }
                                }

                                // Code 1 marks a click from a my-sessions coupon.
                                coupon.setOnClickListener(AgendaClickListener(adapter, agendaItem, 1))
                            }
                        }
                    }
                    is ProgramPausedItem -> {
                        val adapter = owner as AgendaAdapter
                        with(binding as ItemAgendaProgramPausedBinding) {
                            itemProgramPausedHealthContactCard.apply {
                                // The card gets a click listener and G1 true only when contactUrl
                                // is non-null and non-empty; null or "" leads to G1 false.
                                agendaItem.contactUrl?.takeIf { it.isNotEmpty() }?.let {
                                    // Code 1 here differs from the 2 used by the
                                    // waiting-assessment button, so SwitchingClickListener can
                                    // tell the two actions apart.
                                    setOnClickListener(SwitchingClickListener(adapter, 1, agendaItem))
                                    com.bumptech.glide.load.h.G1(this, true)
                                } ?: run {
                                    com.bumptech.glide.load.h.G1(this, false)
                                }
                            }
                        }
                    }
                    is WaitingAssessmentProgramP2Item -> {
                        val adapter = owner as AgendaAdapter
                        // Uses the two-description empty placeholder layout as the content for
                        // this item, with its own illustration, texts and button.
                        with(binding as ItemEmptyPlaceholderWithTwoDescriptionBinding) {
                            illustration.apply {
                                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_pilot_strength_centered))
                                // dimensionRatio "1.54" sets width to height at 1.54:1, and a bias
                                // of 0.65 puts the image below the vertical centre.
                                updateLayoutParams<ConstraintLayout.LayoutParams> {
                                    verticalBias = 0.65f
                                    dimensionRatio = "1.54"
                                }
                            }
                            label.setText(R.string.agenda_waiting_initial_assessment_program_p2_title)
                            sublabel.setText(R.string.agenda_waiting_initial_assessment_program_p2_description)
                            // This item passes false to G1 for the third label, which bindEmpty
                            // fills with text instead.
                            com.bumptech.glide.load.h.G1(itemEmptyMessageDescriptionSubLabel, false)
                            main.apply {
                                // The main button carries code 2 and passes true to G1 after its
                                // text is set.
                                setOnClickListener(SwitchingClickListener(adapter, 2, agendaItem))
                                setText(R.string.agenda_waiting_initial_assessment_program_p2_button)
                                com.bumptech.glide.load.h.G1(this, true)
                            }
                        }
                    }
                    else -> {
                        (binding as ItemSessionSectionHeaderBinding).textView.text = agendaItem.itemId
                    }
                }
            }

            else -> {
                // Attendee holders expect a String item and show it in labelText.
                val headerText = item as String
                (binding as ItemSessionAttendeeBinding).labelText.text = headerText
            }
        }
    }

    /**
     * Fills the empty-state row with the placeholder binding that fits the holder's viewType. For
     * agenda holders the adapter's mode chooses the copy.
     */
    override fun bindEmpty() {
        when (viewType) {
            TYPE_SESSION -> {
                with(binding as ItemEmptyPlaceholderWithTwoDescriptionBinding) {
                    val adapter = owner as AgendaAdapter

                    // Calendar mode explains that no events are available, while my-sessions mode
                    // explains that the user has no registered events. Each mode sets its own
                    // illustration and three strings.
                    if (adapter.isCalendarMode) {
                        illustration.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_pilot_neutral))
                        label.setText(R.string.agenda_no_events_available_title)
                        sublabel.setText(R.string.agenda_no_events_available_description)
                        itemEmptyMessageDescriptionSubLabel.setText(R.string.agenda_no_events_available_description_sublabel)
                    } else {
                        illustration.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_pilot_vsign))
                        label.setText(R.string.agenda_no_registered_events_title)
                        sublabel.setText(R.string.agenda_no_registered_events_description)
                        itemEmptyMessageDescriptionSubLabel.setText(R.string.agenda_no_registered_events_description_sublabel)
                    }
                }
            }

            else -> {
                // Attendee lists use the simpler one-illustration, two-line placeholder binding.
                with(binding as ItemEmptyPlaceholderBinding) {
                    illustration.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_pilot_thinking_simple))
                    messageLine1.setText(R.string.session_attendees_emptyLabel_line1)
                    messageLine2.setText(R.string.session_attendees_emptyLabel_line2)
                }
            }
        }
    }

    companion object {
        /**
         * Value 0 for agenda holders; attendee holders are built with 1.
         */
        const val TYPE_SESSION = 0
    }
}
