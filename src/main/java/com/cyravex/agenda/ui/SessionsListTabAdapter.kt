/*
 * Shows agenda sessions in a RecyclerView list, either as the calendar tab or as the user's own
 * sessions tab, chosen once by isCalendarTab. getItemViewType picks a layout code from the item
 * kind, the tab and whether the session date is today. onCreateViewHolder inflates the matching
 * binding, and SessionItemViewHolder later casts that binding back in the bind method for the same
 * case. Both places must keep the same decision rules, since a mismatch makes a binding cast fail.
 * Clicks on session cards go to the SessionItemClickListener given at construction.
 */
package com.cyravex.agenda.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.ItemSessionCalendarBinding
import com.cyravex.agenda.databinding.ItemSessionCalendarExtendedBinding
import com.cyravex.agenda.databinding.ItemSessionMysessionsBinding
import com.cyravex.agenda.databinding.ItemSessionSectionHeaderBinding
import com.cyravex.agenda.models.local.Session
import com.cyravex.agenda.utils.CouponLeftImageTransformation
import com.cyravex.core_common.utils.DateUtils as CoreDateUtils
import com.cyravex.core_ui.databinding.ItemEmptyPlaceholderBinding
import com.cyravex.core_ui.utils.DimensionsUtils
import com.cyravex.core_ui.utils.ListAdapterWithEmptyItem
import com.cyravex.core_ui.utils.loadWithSignature
import com.cyravex.core_ui.utils.visible

/**
 * ListAdapterWithEmptyItem holds the list and diffs each submitted list with
 * DataItemSessionDiffCallback. isCalendarTab is fixed for the adapter's lifetime and steers the
 * layout choice, the binding and the empty-state text.
 */
class SessionsListTabAdapter(
    private val isCalendarTab: Boolean,
    private val sessionItemListener: SessionItemClickListener,
) : ListAdapterWithEmptyItem<DataListItemSession, SessionsListTabAdapter.SessionItemViewHolder>(
    DataItemSessionDiffCallback,
    true,
) {
    /**
     * Use to trigger click event on a session
     */
    interface SessionItemClickListener {
        /**
         * isPast defaults to false. Only the user's sessions tab passes a value, true for a
         * session that is no longer upcoming; calendar cards call with the default.
         */
        fun onItemClicked(session: Session, isPast: Boolean = false)
    }

    /**
     * DiffCallback
     *
     * Object called when the difference between two DataListItemSession is analysed
     */
    object DataItemSessionDiffCallback : DiffUtil.ItemCallback<DataListItemSession>() {
        /**
         * Identity is the item id alone, so a session whose fields change but keeps its id is
         * treated as the same row and rebound rather than removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: DataListItemSession,
            newItem: DataListItemSession
        ): Boolean = (oldItem.id == newItem.id)

        /**
         * Uses equals on the whole item, so any change that equals detects triggers a rebind of
         * the row.
         */
        override fun areContentsTheSame(
            oldItem: DataListItemSession,
            newItem: DataListItemSession
        ): Boolean = (oldItem == newItem)
    }

    /**
     * The view type decides the binding class: 0 gives the empty placeholder, 2 the section
     * header, 3 the extended today card and 5 the user's-session card. Every other code, including
     * 4 and 1, gets the plain calendar card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding = when (viewType) {
            0 -> ItemEmptyPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            typeSectionHeader -> ItemSessionSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            typeSessionCalendarToday -> ItemSessionCalendarExtendedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            typeSessionMySession -> ItemSessionMysessionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemSessionCalendarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        // One view holder class wraps every binding kind; it stores the binding as ViewBinding and
        // relies on the view type to know which concrete class to cast it to.
        return SessionItemViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // A 0 from the parent class marks the empty placeholder row and takes priority, so
        // currentList is only read for real items.
        return if (super.getItemViewType(position) == 0) {
            0
        } else when (currentList[position]) {
            is DataListItemSession.SessionItem -> (currentList[position] as DataListItemSession.SessionItem).session.let { session ->
                if (isCalendarTab) {
                    // Example: in the calendar tab a session dated later today gets 3 and the
                    // extended card, while one dated tomorrow gets 4; in the other tab every
                    // session item gets 5 whatever its date.
                    if (DateUtils.isToday(session.date)) {
                        typeSessionCalendarToday
                    } else {
                        typeSessionCalendarOtherDay
                    }
                } else {
                    typeSessionMySession
                }
            }
            is DataListItemSession.HeaderItem -> typeSectionHeader
            else -> 1
        }
    }

    /**
     * ViewHolderWithEmpty comes from the parent adapter, which calls bindEmpty for the placeholder
     * row and bindData for list items.
     */
    inner class SessionItemViewHolder(private val binding: ViewBinding) :
        ViewHolderWithEmpty(binding.root) {

    /**
         * Bind the data to the ViewHolder depending of the ListItem (Item, Header, EmptyItem)
         * Some of the UI widget values are different as Calendar with only session today
         * @param data
         */
        override fun bindData(data: DataListItemSession) {
        when (data) {
            is DataListItemSession.SessionItem -> {
                val session = data.session
                // Repeats the tab and isToday test from getItemViewType, so the binding cast in
                // each helper matches the layout inflated for this row.
                if (isCalendarTab) {
                    when {
                        DateUtils.isToday(session.date) -> bindDataForItemSessionCalendarToday(
                            session
                        )
                        else -> bindDataForItemSessionCalendar(session)
                    }
                } else {
                    bindDataForItemSessionMySession(session, data.isUpcomingMySession)
                }
            }
            else -> {
                (binding as ItemSessionSectionHeaderBinding).apply {
                    // A header shows its id as its title text.
                    itemSessionSectionHeaderTitle.text = data.id
                }
            }
        }
    }

        /**
         * Use for the empty list
         */
        override fun bindEmpty() {
        (binding as ItemEmptyPlaceholderBinding).apply {

            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.img_pilot_thinking_simple
                )
            )
            // The empty message depends only on the tab; the illustration is the same for both.
            if (isCalendarTab) {
                messageLine1.setText(R.string.agenda_tab_calendar_emptyLabel_line1)
                messageLine2.setText(R.string.agenda_tab_calendar_emptyLabel_line2)
            } else {
                messageLine1.setText(R.string.agenda_tab_sessions_emptyLabel_line1)
                messageLine2.setText(R.string.agenda_tab_sessions_emptyLabel_line2)
            }
        }
    }

        /**
         * Bind data for a session of today in the calendar tab
         *
         * @param session
         */
        private fun bindDataForItemSessionCalendarToday(session: Session) {
        (binding as ItemSessionCalendarExtendedBinding).apply {

            Glide.with(itemSessionCalendarIllustration.context)
                .loadWithSignature(session.illustration)
                .fitCenter()
                .placeholder(R.drawable.ic_item_session_illustration_placeholder)
                .error(R.drawable.ic_item_session_illustration_placeholder)
                .into(itemSessionCalendarIllustration)
            // Dims the illustration of a full session the user is not registered for; see
            // computeAlphaImageSession.
            itemSessionCalendarIllustration.alpha = computeAlphaImageSession(session)

            itemSessionCalendarTitle.text = session.title
            itemSessionCalendarDay.setText(R.string.agenda_sessions_today)
            itemSessionCalendarHour.apply {
                text = CoreDateUtils.formatDateWithHourMinute(context, session.date)
            }
            // Calendar clicks omit isPast, so the listener receives false.
            itemSessionCalendarCard.setOnClickListener { sessionItemListener.onItemClicked(session) }

            // Session registered or full information
            itemSessionCalendarRegisteredText.visible(session.registered && !session.full)
            // The registered text and icon are exclusive. With registered=true and full=false only
            // the text shows; with registered=true and full=true the icon and the full marker
            // show. The last-minute marker below appears only for a session that is neither
            // registered nor full.
            itemSessionCalendarRegisteredIcon.visible(session.registered && session.full)
            itemSessionCalendarFull.visible(session.full)

            // Session last minutes
            itemSessionCalendarLastMinute.visible(session.lastMinute && !session.registered && !session.full)
        }
    }

        /**
         * Bind data for a session in the calendar tab
         *
         * @param session
         */
        private fun bindDataForItemSessionCalendar(session: Session) {
        (binding as ItemSessionCalendarBinding).apply {

            // Loads the illustration the same way as the today card: one drawable serves as the
            // placeholder while loading and as the fallback on error.
            Glide.with(itemSessionCalendarIllustration.context)
                .loadWithSignature(session.illustration)
                .fitCenter()
                .placeholder(R.drawable.ic_item_session_illustration_placeholder)
                .error(R.drawable.ic_item_session_illustration_placeholder)
                .into(itemSessionCalendarIllustration)
            itemSessionCalendarIllustration.alpha = computeAlphaImageSession(session)

            itemSessionCalendarTitle.text = session.title
            itemSessionCalendarDay.apply {
                text = CoreDateUtils.formatDateWithShortDayAndFullMonth(context, session.date)
            }
            itemSessionCalendarHour.apply {
                text = CoreDateUtils.formatDateWithHourMinute(context, session.date)
            }
            // Unlike the today card, registration is a single indicator here, shown whether or not
            // the session is full.
            itemSessionCalendarRegistered.visible(session.registered)
            itemSessionCalendarFull.visible(session.full)
            itemSessionCalendarCard.setOnClickListener { sessionItemListener.onItemClicked(session) }
        }
    }

        /**
         * Bind data for a session in the user's sessions tab
         *
         * @param session
         * @param upcomingMySession
         */
        private fun bindDataForItemSessionMySession(session: Session, upcomingMySession: Boolean) {
        (binding as ItemSessionMysessionsBinding).apply {

            itemCouponSessionText.text = session.title
            itemCouponSessionDay.apply {
                // A session dated today shows the today label instead of a formatted day, matching
                // the today card in the calendar tab.
                text = if (DateUtils.isToday(session.date)) {
                    context.getString(R.string.agenda_sessions_today)
                } else CoreDateUtils.formatDateWithShortDayAndFullMonth(context, session.date)
            }
            itemCouponSessionHour.apply {
                text = CoreDateUtils.formatDateWithHourMinute(context, session.date)
            }

            // When versionCapabilitiesP is false, the illustration loads untransformed and the
            // card gets flat styling set in code. When it is true, the image goes through
            // CouponLeftImageTransformation instead, and the layout's own margins and background
            // are left as they are.
            if (!itemCouponSession.versionCapabilitiesP) {
                Glide.with(itemCouponSessionIllustration.context)
                    .loadWithSignature(session.illustration)
                    .placeholder(R.drawable.ic_item_session_illustration_placeholder)
                    .error(R.drawable.ic_item_session_illustration_placeholder)
                    .into(itemCouponSessionIllustration)
                // Set margins to 0 to fill all area
                (itemCouponSessionIllustration.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Zeroing all four margins lets the image reach the card edges.
                    marginEnd = 0
                    topMargin = 0
                    marginStart = 0
                    bottomMargin = 0
                }
                // Add white background and elevation on card
                itemCouponSession.apply {
                    setBackgroundResource(R.color.white)
                    elevation = 3f
                }
                (itemCouponSession.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // convertDpToPx turns 8 dp into pixels for the current screen, used as the
                    // card's top and bottom margins.
                    topMargin = DimensionsUtils.convertDpToPx(8)
                    bottomMargin = DimensionsUtils.convertDpToPx(8)
                }
            } else {
                Glide.with(itemCouponSessionIllustration.context)
                    .loadWithSignature(session.illustration)
                    .placeholder(R.drawable.ic_item_session_illustration_placeholder)
                    .error(R.drawable.ic_item_session_illustration_placeholder)
                    .transform(CouponLeftImageTransformation())
                    .into(itemCouponSessionIllustration)
            }

            if (!upcomingMySession) { // Grayscale for passed sessions
                val matrix = ColorMatrix()
                // Saturation 0 removes all color, so the illustration of a past session is drawn
                // in grayscale.
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                itemCouponSessionIllustration.colorFilter = filter
                // A past session shows a badge only when a replay exists; otherwise the badge is
                // hidden.
                if (session.replayAvailable) {
                    itemCouponSessionFormat.apply {
                        setText(R.string.agenda_sessions_replay)
                        background =
                            ContextCompat.getDrawable(context, R.drawable.bg_round_black_20dp)
                        visibility = View.VISIBLE
                    }
                } else {
                    itemCouponSessionFormat.visibility = View.GONE
                }
            } else {
                // The filter is cleared explicitly because view holders are recycled. A holder
                // that last showed a past session would otherwise keep its grayscale image.
                itemCouponSessionIllustration.colorFilter = null
                itemCouponSessionFormat.apply {
                    text = context.getString(session.format.labelResId)
                    background = ContextCompat.getDrawable(context, session.format.drawableResId)
                    // Visibility is set again because a recycled holder may have hidden the badge
                    // for a past session without a replay.
                    visibility = View.VISIBLE
                }
            }
            itemCouponSession.setOnClickListener {
                // Passes isPast as the negation of upcomingMySession, so a past session reports
                // true.
                sessionItemListener.onItemClicked(session, !upcomingMySession)
            }
        }
    }

        /**
         * Compute alpha value for image Session
         *
         * @param session
         * @return Float
         */
        private fun computeAlphaImageSession(session: Session): Float {
        // Example: full=true with registered=false gives 0.5; full=true with registered=true, or
        // any session that is not full, gives 1.0.
        return if (session.full && !session.registered) {
            0.5f
        } else {
            1.0f
        }
    }
    }

    companion object {
        /**
         * These codes must differ from 0, which getItemViewType uses for the empty placeholder
         * row, and from each other, since onCreateViewHolder picks layouts by these values.
         */
        const val typeSectionHeader = 2
        const val typeSessionCalendarToday = 3
        const val typeSessionCalendarOtherDay = 4
        const val typeSessionMySession = 5
    }
}
