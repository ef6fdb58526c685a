/*
 * Adds, finds and deletes events through the Android calendar provider. addEvent inserts an event,
 * then a reminder tied to the id taken from the insert's returned URI; events can be removed by
 * scanning titles or by that id, and getUpcomingEventIds lists ids of events starting from the
 * current date. Calendar access needs the calendar permissions; addEvent and deleteEventByTitle
 * turn failures into a false result, while the other methods do not catch.
 */
package com.norvaza.finance.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.norvaza.libbase.utils.DateUtils;
import com.norvaza.security.DataClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarUtils {

    /**
     * 添加日程
     */
    public static Map<String, Object> addEvent(Context context, String title, String description, String startTime, String endTime) {
        // The map always gets "insertStatus"; "eventId" (a Long) is present only when both inserts
        // succeeded.
        Map<String, Object> params = new HashMap<>();
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            // The calendar id is fixed at 1 here; getPrimaryCalendarId is not consulted.
            event.put(CalendarContract.Events.CALENDAR_ID, 1); // 日历ID
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
            // Both times are parsed with DateUtils.DATE_TIME_FORMAT and stored as epoch
            // milliseconds.
            event.put(CalendarContract.Events.DTSTART, DateUtils.stringToDate(startTime, DateUtils.DATE_TIME_FORMAT).getTime());
            event.put(CalendarContract.Events.DTEND, DateUtils.stringToDate(endTime, DateUtils.DATE_TIME_FORMAT).getTime());

            ContentResolver cr = context.getContentResolver();
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            ContentValues reminders = new ContentValues();
            // The inserted event URI ends in its row id, e.g. a URI ending "/42" gives 42; a null
            // URI or a non-numeric segment throws and is caught.
            Long eventId = Long.parseLong(uri.getLastPathSegment());
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminders.put(CalendarContract.Reminders.MINUTES, 10); // 提前10分钟有提醒
            reminders.put(CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT);
            cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);

            params.put("eventId", eventId);
            params.put("insertStatus", true);
            return params;
        } catch (Exception e) {
        }
        // Reached on any exception above; an event inserted before a failing reminder insert stays
        // in the calendar.
        params.put("insertStatus", false);
        return params;
    }

    /**
     * 删除日程
     */
    public static boolean deleteEventByTitle(Context context, String eventTitle) { // 删除日程方法传入日程标题
        // Queries every event with all columns and no filter, then compares titles in Java.
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Events.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
        try {
            if (cursor.getColumnCount() > 0) {
                // Only the first event whose title equals eventTitle is deleted, and true is
                // returned whatever the delete count; a missing TITLE or _ID column returns false,
                // and the finally block closes the cursor on every path.
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
                        .moveToNext()) {
                    int t = cursor.getColumnIndex(CalendarContract.Events.TITLE);
                    if (t == -1) {
                        return false;
                    }
                    // eventTitle is the receiver, so a null title throws, which the catch turns
                    // into false.
                    if (eventTitle.equals(cursor.getString(t))) {
                        int id = cursor.getColumnIndex(CalendarContract.Events._ID);
                        if (id == -1) {
                            return false;
                        }
                        String eventId = cursor.getString(id);
                        //指定Id
                        Uri eventsUri = CalendarContract.Events.CONTENT_URI;
                        Uri eventUri = eventsUri.buildUpon().appendPath(eventId).build();
                        //删除事件
                        context.getContentResolver().delete(eventUri, null, null);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            cursor.close();
        }
        return false;
    }

    /**
     * True only when the provider reports at least one deleted row; a null eventId throws when
     * unboxed for withAppendedId, and nothing here catches it.
     */
    public static boolean deleteEventById(Context context, Long eventId) {
        ContentResolver cr = context.getContentResolver();
        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        int rows = cr.delete(deleteUri, null, null);
        return rows <= 0 ? false : true;
    }

    public static List<Long> getUpcomingEventIds(Context context) {
        List<Long> eventIdLists = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String[] calendarEventProjection = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND
        };
        // The single argument is the millisecond value of DataClient's current date parsed with
        // DateUtils.DATE_FORMAT, passed as a string, so events starting at or after it are
        // returned.
        Cursor cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                calendarEventProjection,
                "(" + CalendarContract.Events.DTSTART + " >= ?)",
                new String[]{new Date(DateUtils.stringToMillis(DataClient.getInstance().getCurrentDate(), DateUtils.DATE_FORMAT)).getTime() + ""},
                null
        );
        long eventID = 0;
        String title = "";
        // Returns an empty list when the query yields null or no rows; ids are added in cursor
        // order.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                eventID = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
                title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                eventIdLists.add(eventID);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return eventIdLists;
    }

    public static String getPrimaryCalendarId(Context context) {
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        String[] calendarProjection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        };
        String selection = "isPrimary = 1"; // 只查询主日历
        Cursor cursor = context.getContentResolver().query(
                calendarUri,
                calendarProjection,
                selection,
                null,
                null
        );
        // Every matching row is walked and the last _ID read wins, returned as a string; null
        // comes back when no calendar matches.
        String eventID = null;
        int cal_idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID);
        int cal_display_nameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
        if (cursor.moveToFirst()) {
            do {
                eventID = cursor.getString(cal_idIndex);
                String calendarDisplay = cursor.getString(cal_display_nameIndex);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return eventID;
    }
}
