/*
 * Turns a push notification's category and payload into the PendingIntent that fires when it is
 * tapped. The public method chooses a route by category and sign-in state. Each private helper
 * starts a NavDeepLinkBuilder on a graph and host activity, and tries a detail screen when its id
 * or URL is non-empty. Otherwise it falls back to a list or home screen. Unhandled categories, and
 * games, messaging or agenda for a signed-out user, reuse the caller's own intent.
 */
package com.cyravex.app.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.navigation.NavDeepLinkBuilder

import com.cyravex.agenda.ui.AgendaFragmentArgs
import com.cyravex.agenda.ui.details.SessionFragmentArgs
import com.cyravex.app.R
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.games.ui.details.GameFragmentArgs
import com.cyravex.messaging.ui.details.ConversationFragmentArgs
import com.cyravex.onboarding.ui.UnauthenticatedActivity
import com.cyravex.spotted_user.ui.SpottedUserDialogFragmentArgs

object NotificationMessageUtils {

    //Not sure the syntax for Deep Links is properly respected
    const val NOTIFICATION_CATEGORY_KEY = "category"
    const val NOTIFICATION_GAME_URL_KEY = "gameUrl"
    const val NOTIFICATION_CONVERSATION_ID_KEY = "conversationId"
    const val NOTIFICATION_AGENDA_SESSION_ID = "sessionId"
    const val NOTIFICATION_AGENDA_TAB = "tab"
    const val NOTIFICATION_SPOTTED_USER_URL_KEY = "calendarUrl"

    /**
     * Categories are matched exactly and case-sensitively, and a null category matches no branch.
     * Example: category "messaging" with isUserAuthenticated false skips the messaging branch and
     * returns the one-shot wrap of intent, so the tap opens whatever that intent targets.
     */
    fun buildPendingIntentForNotification(
        context: Context,
        notificationCategory: String?,
        gameUrl: String?,
        conversationId: String?,
        sessionId: String?,
        agendaTab: String?,
        spottedUserUrl: String?,
        isUserAuthenticated: Boolean,
        intent: Intent
    ): PendingIntent {
        if (notificationCategory == "games" && isUserAuthenticated) {
            val builder = buildGamesNavigationFromNotification(
                context,
                gameUrl
            )
            return builder.createPendingIntent()
        } else if (notificationCategory == "messaging" && isUserAuthenticated) {
            val builder = buildMessagingNavigationFromNotification(
                context = context,
                conversationId = conversationId
            )
            return builder.createPendingIntent()
        } else if (notificationCategory == "agenda" && isUserAuthenticated) {
            val builder = buildAgendaNavigationFromNotification(
                context = context,
                sessionId = sessionId,
                tab = agendaTab
            )
            return builder.createPendingIntent()
        } else if (notificationCategory == "spotted_user") {
            val builder = buildSpottedUserNavigationFromNotification(
                context,
                spottedUserUrl,
                isUserAuthenticated
            )
            return builder.createPendingIntent()
        } else {
            // Pending Intent can only be used once
            return PendingIntent.getActivity(context,0,intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        }
    }

    /**
     * Opens the game screen when gameUrl is non-empty, else the games list, both in
     * BottomNavigationActivity on the main graph.
     */
    private fun buildGamesNavigationFromNotification(
        context: Context,
        gameUrl: String?
    ): NavDeepLinkBuilder {
        val builder = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .setComponentName(BottomNavigationActivity::class.java)


        // The destination and arguments are set inside the condition itself. When the URL is null
        // or empty, && stops before them, so only the fallback destination below is applied.
        // Example: gameUrl "" never reaches game_dest, and the builder targets games_list_dest.
        if (
            gameUrl != null &&
            gameUrl.length > 0 &&
            builder.setDestination(R.id.game_dest)
                .setArguments(
                    GameFragmentArgs(gameUrl).toBundle()
                ) != null
        ) {
            return builder
        }
        // Fallback
        builder.setDestination(R.id.games_list_dest)
        return builder
    }

    /**
     * Same pattern as the games helper: the conversation screen for a non-empty id, else the
     * conversation list.
     */
    private fun buildMessagingNavigationFromNotification(
        context: Context,
        conversationId: String?
    ): NavDeepLinkBuilder {
        val builder = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .setComponentName(BottomNavigationActivity::class.java)


        if (
            conversationId != null &&
            conversationId.length > 0 &&
            builder.setDestination(R.id.conversation_dest)
                .setArguments(
                    ConversationFragmentArgs(conversationId, "", false).toBundle()
                ) != null
        ) {
            return builder
        }
        // Fallback
        builder.setDestination(R.id.conversations_list_dest)
        return builder
    }

    private fun buildAgendaNavigationFromNotification(
        context: Context,
        sessionId: String?,
        tab: String?
    ): NavDeepLinkBuilder {
        val builder = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .setComponentName(BottomNavigationActivity::class.java)


        // Builds a two-entry back stack, agenda then session, so Back from the session lands on
        // the agenda. A null tab gives the agenda entry no arguments.
        if (
            sessionId != null &&
            sessionId.length > 0 &&
            builder.addDestination(
                destId = R.id.agenda_dest, // Parent navigation
                args = tab?.let { AgendaFragmentArgs(tabRedirect = tab).toBundle() } // arguments for Parent
            )
                .addDestination(
                    destId = R.id.sessionFragment,
                    args = SessionFragmentArgs(sessionId).toBundle()
                ) != null
        ) {
            return builder
        }
        // Fallback
        builder.setDestination(
            R.id.agenda_dest, // Parent navigation
            tab?.let { AgendaFragmentArgs(tabRedirect = tab).toBundle() } // arguments for Parent
        )
        return builder
    }

    /**
     * Unlike the other helpers, the host activity and graph here depend on sign-in, and the
     * fallback picks a home screen matching that choice.
     */
    private fun buildSpottedUserNavigationFromNotification(
        context: Context,
        calendarUrl: String?,
        isUserAuthenticated: Boolean
    ): NavDeepLinkBuilder {

        val builder = NavDeepLinkBuilder(context)

        if (isUserAuthenticated) {
            builder.setComponentName(BottomNavigationActivity::class.java)
                .setGraph(R.navigation.main_navigation)
        } else {
            builder.setComponentName(UnauthenticatedActivity::class.java)
                .setGraph(R.navigation.unauthenticated_navigation)
        }

        // When calendarUrl is null or empty the dialog is skipped and the fallback below opens a
        // home screen instead.
        if (
            calendarUrl != null &&
            calendarUrl.length > 0 &&
            builder.setDestination(
                R.id.spotted_user_dialog_fragment_dest,
                SpottedUserDialogFragmentArgs(calendarUrl).toBundle()
            ) != null
        ) {
            return builder
        }

        //Fallback
        if (isUserAuthenticated) {
            // Signed in uses activity_dest from the main graph; signed out uses
            // unauthenticated_home_dest from the unauthenticated graph.
            builder.setDestination(R.id.activity_dest)
        } else {
            builder.setDestination(R.id.unauthenticated_home_dest)
        }
        return builder
    }
}
