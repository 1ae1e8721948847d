/*
 * Turns agenda items into RecyclerView rows. getItemViewType picks a type number from the item's
 * class, the calendar mode fixed at construction and, for sessions, whether the date is today.
 * onCreateViewHolder then builds the matching ViewBinding and wraps it in an AgendaViewHolder.
 * Items come from the EmptyAwareAdapter base through currentList, and
 * AgendaItemDiffCallback.instance compares them. The two methods share one numbering, so a new row
 * kind needs a number in getItemViewType and either a branch in onCreateViewHolder or acceptance
 * of the else branch.
 */
package com.cyravex.agenda.ui

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.v1
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.cyravex.agenda.databinding.AgendaCardBinding
import com.cyravex.agenda.databinding.AgendaDetailBinding
import com.cyravex.agenda.databinding.AgendaTitleBinding
import com.cyravex.agenda.databinding.ItemSessionCalendarExtendedBinding
import com.cyravex.agenda.databinding.ItemSessionMysessionsBinding
import com.cyravex.app.R
import com.cyravex.core_ui.databinding.ItemEmptyStateBinding
import com.cyravex.core_ui.utils.EmptyAwareAdapter

/**
 * isCalendarMode cannot change after construction, so changing between calendar rows and
 * my-sessions rows needs a new adapter. The listener must be a SessionItemClickHandler but is
 * stored only under its AgendaActionListener interface.
 */
class AgendaAdapter(
    private val isCalendarMode: Boolean,
    itemListener: SessionItemClickHandler,
) : EmptyAwareAdapter<AgendaItem, RecyclerView.ViewHolder>(AgendaItemDiffCallback.instance) {
    /**
     * The field is public and the holder is given the adapter itself, so the holder can reach the
     * listener. Through this field only the interface's methods, such as onItemClick, are visible.
     */
    val itemListener: AgendaActionListener = itemListener

    // View types: 0 empty, 1/4 calendar, 2 section header, 3 today's calendar session,
    // 5 my sessions, 6 program paused, 7 waiting assessment
    override fun getItemViewType(position: Int): Int {
        // The first matching condition wins. The base class's type 0 is tested before currentList
        // is read, and a HeaderItem, ProgramPausedItem or WaitingAssessmentProgramP2Item never
        // reaches the session branch.
        return when {
            // Type 0 from EmptyAwareAdapter is passed through unchanged, and because it is tested
            // first, currentList is not read at that position.
            super.getItemViewType(position) == 0 -> 0
            currentList[position] is HeaderItem -> 2
            currentList[position] is ProgramPausedItem -> 6
            currentList[position] is WaitingAssessmentProgramP2Item -> 7
            // Example: in calendar mode a session dated this afternoon gives 3 and one dated
            // tomorrow gives 4. Without calendar mode both give 5. Any AgendaItem kind not matched
            // above gives 1.
            currentList[position] is SessionItem -> {
                val sessionItem = currentList[position] as SessionItem
                when {
                    isCalendarMode -> when {
                        // DateUtils.isToday compares the millisecond timestamp with the current
                        // day in the device's default time zone. The same session therefore moves
                        // from type 4 to type 3 once its day arrives.
                        DateUtils.isToday(sessionItem.session.date) -> 3
                        else -> 4
                    }
                    else -> 5
                }
            }
            else -> 1
        }
    }

    /**
     * In every non-empty branch each required child is looked up by id. A missing one throws
     * NullPointerException carrying the resource name, so removing or renaming one of these ids in
     * a layout fails when the row is created, not when it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the number RecyclerView got from getItemViewType for the row, so each value
        // above must land on the binding meant for that item kind.
        val binding: ViewBinding = when (viewType) {
            // The standard LayoutInflater is used with attachToRoot false, so RecyclerView
            // attaches the row itself. ItemEmptyStateBinding.bind performs the id checks for the
            // placeholder layout.
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_empty_placeholder_with_two_description, parent, false)
                ItemEmptyStateBinding.bind(view)
            }
            // Section header rows need only the title text view, which is wrapped with the root in
            // AgendaTitleBinding.
            2 -> {
                val inflater = v1.f(parent, R.layout.item_session_section_header, parent, false)
                val agendaTitleTv = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_section_header_title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_section_header_title)}")
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException. The same holds for every branch below.
                val root = inflater as ConstraintLayout
                AgendaTitleBinding(root , agendaTitleTv)
            }
            // Today's session in calendar mode uses the extended layout. Compared with the
            // ordinary calendar row, it adds last-minute and registered-text views and uses a
            // separate registered-icon id.
            3 -> {
                val inflater = v1.f(parent, R.layout.item_session_calendar_extended, parent, false)
                val sessionCalendarCard = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_card) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_card)}")
                // The result is discarded, but the lookup still throws if the container is absent,
                // so the layout must keep it. The status_container lookup below works the same
                // way.
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_container_text) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_container_text)}")
                val itemSessionCalendarDay = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_day) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_day)}")
                val itemSessionCalendarFull = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_full) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_full)}")
                val itemSessionCalendarHour = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_hour) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_hour)}")
                val itemSessionCalendarIllustration = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_illustration) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_illustration)}")
                val itemSessionCalendarLastMinute = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_last_minute) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_last_minute)}")
                val itemSessionCalendarRegisteredIcon = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_registered_icon) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_registered_icon)}")
                val itemSessionCalendarRegisteredText = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_registered_text) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_registered_text)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_status_container) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_status_container)}")
                val agendaTitleTv = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_title)}")
                val root = inflater as ConstraintLayout
                // The arguments are positional: root, card, day, full, hour, illustration, last
                // minute, registered icon, registered text, title. Reordering them would bind
                // views to the wrong fields.
                ItemSessionCalendarExtendedBinding(
                    root, sessionCalendarCard, itemSessionCalendarDay,
                    itemSessionCalendarFull, itemSessionCalendarHour, itemSessionCalendarIllustration, itemSessionCalendarLastMinute,
                    itemSessionCalendarRegisteredIcon, itemSessionCalendarRegisteredText, agendaTitleTv )
            }
            // My-sessions rows. The coupon view found under item_coupon_session must be a
            // SessionCouponView, or the nullable cast throws ClassCastException.
            5 -> {
                val inflater = v1.f(parent, R.layout.item_session_mysessions, parent, false)
                val itemCouponSession = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session) as SessionCouponView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session)}")
                val itemCouponSessionDay = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session_day) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session_day)}")
                val itemCouponSessionFormat = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session_format) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session_format)}")
                val itemCouponSessionHour = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session_hour) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session_hour)}")
                // A plain ImageView type is accepted here, so any ImageView subclass in the layout
                // passes this cast.
                val itemCouponSessionIllustration = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session_illustration) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session_illustration)}")
                val itemCouponSessionText = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_coupon_session_text) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_coupon_session_text)}")
                val root = inflater as ConstraintLayout
                ItemSessionMysessionsBinding(
                    root, itemCouponSession, itemCouponSessionDay, itemCouponSessionFormat,
                    itemCouponSessionHour, itemCouponSessionIllustration, itemCouponSessionText)
            }
            // The program-paused card checks seven ids but keeps only the health-contact card for
            // AgendaCardBinding. The other six are only required to exist.
            6 -> {
                val inflater = v1.f(parent, R.layout.item_agenda_program_paused, parent, false)
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_card_button) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_card_button)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_card_description) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_card_description)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_card_logo) as MaterialCardView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_card_logo)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_card_title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_card_title)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_description) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_description)}")
                val itemProgramPausedHealthContactCard = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_health_contact_card) as MaterialCardView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_health_contact_card)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_program_paused_title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_program_paused_title)}")
                val root = inflater as ConstraintLayout
                AgendaCardBinding(root, itemProgramPausedHealthContactCard)
            }
            // Waiting-assessment rows use the same placeholder layout and binding as type 0.
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_empty_placeholder_with_two_description, parent, false)
                ItemEmptyStateBinding.bind(view)
            }
            else -> {
                // Types 1 and 4, and any other number not matched above, use the ordinary calendar
                // row wrapped in AgendaDetailBinding.
                val inflater = v1.f(parent, R.layout.item_session_calendar, parent, false)
                val sessionCalendarCard = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_card) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_card)}")
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_container_text) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_container_text)}")
                val itemSessionCalendarDay = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_day) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_day)}")
                val itemSessionCalendarFull = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_full) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_full)}")
                val itemSessionCalendarHour = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_hour) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_hour)}")
                // This required-container check belongs to the ordinary calendar layout only. The
                // extended layout at type 3 has no hour_full_container lookup.
                androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_hour_full_container) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_hour_full_container)}")
                val itemSessionCalendarIllustration = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_illustration) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_illustration)}")
                // Here the registered state is a single image view, unlike the icon-plus-text pair
                // in the type 3 layout.
                val itemSessionCalendarRegistered = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_registered) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_registered)}")
                val itemSessionCalendarTitle = androidx.viewbinding.ViewBindings.findChildViewById(inflater, R.id.item_session_calendar_title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ${inflater.resources.getResourceName(R.id.item_session_calendar_title)}")
                val root = inflater as ConstraintLayout
                AgendaDetailBinding( root, sessionCalendarCard, itemSessionCalendarDay, itemSessionCalendarFull,
                    itemSessionCalendarHour, itemSessionCalendarIllustration, itemSessionCalendarRegistered, itemSessionCalendarTitle) }
        }
        // The holder receives the adapter as well as the binding, which lets it reach the public
        // itemListener.
        return AgendaViewHolder(this, binding)

    }

}
