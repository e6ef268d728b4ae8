/*
 * Turns each incoming push message into a visible system notification. It reads the title and body
 * from the message's notification payload and makes sure the notification channel exists on
 * Android O and later. It then builds the notification and posts it through NotificationManager.
 * The channel id passed to NotificationChannel must match the one given to the builder, or the
 * notification will not show on O and later.
 */
package com.braranor.increaseinstalikes.core.internal

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.braranor.increaseinstalikes.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Both values are null for a data-only message with no notification payload, so the
        // notification is then posted without a title or text.
        val title = remoteMessage.notification?.title
        val message = remoteMessage.notification?.body
        // Handle FCM messages here.
        val alarmSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannel exists only from API 26. Creating it again on every message is
        // allowed, because the system keeps an existing channel with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "my_channel_id_01",
                    "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH)
            // Configure the notification channel.
            channel.description = "Channel description"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, "my_channel_id_01")
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setContentInfo(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(alarmSound)
                .setLights(Color.RED, 3000, 3000)
                .setVibrate(longArrayOf(1000, 1000))
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        val notification = notificationBuilder.build()
        // Because the id is fixed, each new message replaces the notification already shown
        // instead of adding another.
        val id = 1
        notificationManager.notify(id, notification)
    }
    override fun onNewToken(token: String) {

    }
}
