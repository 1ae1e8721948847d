/*
 * Receives push messages and turns them into a system notification. The title and body come from
 * the notification payload, or from the data map when there is none. Data keys such as category
 * and sessionId, together with whether an access token exists, go into the pending intent opened
 * on tap. A new push token is saved in configStore and uploaded through applicationRepository only
 * for a signed-in user and a changed token, and the uploads are held in disposables until
 * onDestroy.
 */
package com.cyravex.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.cyravex.app.R
import com.cyravex.app.ui.BootstrapActivity
import com.cyravex.app.utils.NotificationMessageUtils
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_network.repositories.ApplicationRepository
import com.cyravex.core_network.repositories.AuthRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var configStore: ConfigStore

    @Inject
    lateinit var applicationRepository: ApplicationRepository

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Holds token uploads started by onNewToken; disposing it in onDestroy cancels any upload
     * still running.
     */
    private val disposables = CompositeDisposable()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notification = remoteMessage.notification
        val extras: Map<String, String> = remoteMessage.data
        Timber.d("onMessageReceived")
        Timber.d(extras.toString())

        //Handle the notification payload first, then the DATA message
        val title: String?
        val body: String?
        if (notification != null) {
            // A notification payload wins: its title and body are used even if the data map also
            // carries them.
            title = notification.title
            body = notification.body
        } else {
            //Safety check
            if (extras.isEmpty()) {
                Timber.d("onMessageReceived: empty message")
                return
            }
            title = extras["title"]
            body = extras["body"]
        }

        // Routing keys come from the data map whichever payload gave the title; a missing key
        // leaves its value null.
        var category: String? = null
        var gameUrl: String? = null
        var conversationId: String? = null
        var sessionId: String? = null
        var tab: String? = null
        var offeredProgramCode: String? = null
        if (extras.isNotEmpty()) {
            category = extras["category"]
            gameUrl = extras["gameUrl"]
            conversationId = extras["conversationId"]
            sessionId = extras["sessionId"]
            tab = extras["tab"]
            offeredProgramCode = extras["offeredProgramCode"]
        }

        //Ensure user has enabled notifications
        if (title != null && body != null
            && NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            //Create notification pending intent with flags attached
            val bootstrap = Intent(this, BootstrapActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            val pendingIntent = NotificationMessageUtils.buildPendingIntentForNotification(
                this, category, gameUrl, conversationId, sessionId, tab,
                offeredProgramCode, authRepository.hasAccessToken(),
                bootstrap
            )

            // The same id names the channel created below, so on API 26 and later the notification
            // goes into that channel.
            val channelId = "default"
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId).apply {
                    setSmallIcon(R.drawable.ic_notification)
                    color = getColor(R.color.notificationPush)
                    setContentTitle(title)
                    setContentText(body)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since SDK 26 we MUST include a channel otherwise notifications will not be shown
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = getString(R.string.default_notification_channel_name)
                val channel = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel whose id already exists does not add a second one, so
                // repeating this on every message keeps a single channel.
                notificationManager.createNotificationChannel(channel)
            }

            // The id is the current time in milliseconds cut to its low 32 bits, which can be
            // negative. Messages a millisecond apart get different ids and stack, while a repeated
            // id replaces the earlier notification.
            notificationManager.notify(Date().time.toInt(), notificationBuilder.build())
        } else {
            // Reached when the title or body is null or the user has turned notifications off.
            Timber.d("onMessageReceived: notification not shown")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onNewToken(token: String) {
        Timber.i("onNewToken")
        // The checks short-circuit, so isNewToken, which also stores the token, runs only for a
        // non-empty token while signed in. A token that arrives while signed out is not stored and
        // counts as new later.
        if (
            token.isNotEmpty()
            && authRepository.hasAccessToken()
            && isNewToken(token)
        ) {
            // subscribeOn moves the upload to the io scheduler; success is ignored and errors are
            // only logged.
            val detach = applicationRepository.sendPushNotificationToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it) })
            disposables.add(detach)
        }
    }

    /**
     * Stores the token and tells whether it differs from the one stored before.
     */
    private fun isNewToken(token: String): Boolean {
        // The stored value is read before it is overwritten: storing token A returns true, then A
        // again returns false, then B returns true.
        val isNew = configStore.getPushNotificationToken() != token
        configStore.setPushNotificationToken(token)
        return isNew
    }
}
