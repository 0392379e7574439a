package com.ralvotro.reality.widget

import com.ralvotro.reality.ui.activity.AIChatActivity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.ralvotro.reality.R

/**
 * The AI chat home-screen widget: a tap opens the AI chat, starting voice input when the AI
 * settings' widget voice switch (ai_settings "widget_voice_auto") is on. AI settings sends an
 * update when that switch changes, so the tap's intent follows it.
 */
class AIChatWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val voiceAuto = context.getSharedPreferences("ai_settings", Context.MODE_PRIVATE).getBoolean("widget_voice_auto", false)
        val intent = Intent(context, AIChatActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (voiceAuto) intent.putExtra("voice_auto", true)
        val pending = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        for (id in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_ai_chat)
            views.setOnClickPendingIntent(R.id.widget_container, pending)
            appWidgetManager.updateAppWidget(id, views)
        }
    }
}
