/*
 * Writes the sign-in reminder into the device calendar through the CalendarContract provider and
 * keeps the switch's state in BoostModeStore under KEY_REMIND. saveCalendarRemind first clears any
 * event with this title. When turning the reminder on, it then inserts a daily event and an alert
 * reminder tied to that event. isCalendarRemind reads back the stored flag, never the calendar
 * itself.
 */
package com.garrilix.walk.utils

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import unnamed.BoostModeStore
import java.util.Calendar
import java.util.TimeZone

/** The daily sign-in reminder: an event repeating every morning in the device's calendar, with an alert. */
class CalendarRemindUtil {
    /**
     * Turns the reminder on or off; without the calendar permissions it asks for them (with
     * requestCode) and changes nothing. The event goes into the first calendar the device has.
     * callback hears whether the reminder is on.
     */
    fun saveCalendarRemind(requestCode: Int, activity: Activity, callback: Function1<Boolean, Unit>?, remind: Boolean) {
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // If either permission is missing, both are requested and the method stops: nothing is
        // stored and callback isn't called, so the caller has to call again once the permissions
        // are granted.
        if (permissions.any { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            return
        }
        val resolver = activity.contentResolver
        // Deleting by title first keeps at most one such event. Turning on twice replaces the old
        // event rather than adding another, and turning off removes it.
        resolver.delete(Events.CONTENT_URI, "${Events.TITLE}=?", arrayOf(TITLE))
        val calendarId = resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }
        // With no calendar the flag is still stored and callback still hears the requested state.
        if (remind && calendarId != null) {
            // Tomorrow at 09:00 local time: called at 21:30 on the 5th, the first event starts at
            // 09:00 on the 6th. Seconds and milliseconds stay as they were at the call.
            val start = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
            }.timeInMillis
            val event = resolver.insert(Events.CONTENT_URI, ContentValues().apply {
                put(Events.CALENDAR_ID, calendarId)
                put(Events.TITLE, TITLE)
                put(Events.DTSTART, start)
                // A ten-minute event repeating daily, both written in RFC 5545 form; a repeating
                // event takes DURATION instead of DTEND.
                put(Events.DURATION, "PT10M")
                put(Events.RRULE, "FREQ=DAILY")
                // The calendar provider requires a time zone on every inserted event.
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            })
            // The reminder needs the new event's row id, parsed from the returned URI; if the
            // insert gave null, no reminder is added.
            if (event != null) resolver.insert(Reminders.CONTENT_URI, ContentValues().apply {
                put(Reminders.EVENT_ID, ContentUris.parseId(event))
                // 0 minutes before: the alert fires at the event's start.
                put(Reminders.MINUTES, 0)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            })
        }
        // Stored whether or not the insert worked, so the flag follows the requested state.
        BoostModeStore.putBoolean(KEY_REMIND, remind)
        callback?.invoke(remind)
    }

    companion object {
        private const val KEY_REMIND = "KEY_SIGN_CALENDAR_REMIND"
        /**
         * This title is also how the event is found and deleted, so changing it leaves events
         * written under the old title behind.
         */
        private const val TITLE = "签到提醒"

        /** Whether the daily sign-in reminder is on. */
        @JvmStatic
        fun isCalendarRemind(context: Context): Boolean = BoostModeStore.getBoolean(KEY_REMIND)
    }
}
