package com.tallalix.schedule.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.tallalix.schedule.entity.ContactInfo;
import com.tallalix.userinfo.util.LogUtils2;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader {

    /**
     * Looks up the first phone row of one raw contact and returns its name and number together
     * with the given birthday. Returns null if the contact has no phone number or the query fails.
     */
    public static ContactInfo loadBirthdayContact(Context cx, String birthday, String row_id) {
        String[] PROJECTION = {
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };

        String SELECTION_BIRTHDAY = ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + "=?";
        String[] SELECTION_BIRTHDAY_ARRAY = {row_id};

        // row_id is passed as a selection argument, not concatenated into the SQL.
        Cursor cursor = cx.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION, SELECTION_BIRTHDAY, SELECTION_BIRTHDAY_ARRAY, null);

        ContactInfo nameNumber = null;

        if (cursor != null) {
            // An exception is logged and the method returns whatever was built so far, possibly
            // null.
            try {
                if (cursor.moveToFirst()) {
                    nameNumber = new ContactInfo();
                    nameNumber.setBirthday(birthday);
                    String num = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String name = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    nameNumber.setName(name);
                    nameNumber.setNumber(num);
                }

            } catch (Exception e) {
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>>AddContactList  err = " + e);
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return nameNumber;
    }

    /**
     * Collects every contact birthday event that has a start date and whose raw contact has at
     * least one phone number. Never returns null; on error it returns the items gathered before
     * the failure.
     */
    public static List<ContactInfo> loadBirthdayContacts(Context cx) {
        List<ContactInfo> contactInfos = new ArrayList<>();

        // Filters by MIME type and event type so only birthday rows match; the values are provider
        // constants, not user input.
        String SELECTION_BIRTHDAY = ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
                + "' AND (" + ContactsContract.CommonDataKinds.Event.TYPE + "='"
                + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY + "')";

        String[] BIRTHDAY_PROJECTION = {
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Event.START_DATE,
                ContactsContract.CommonDataKinds.Event.TYPE};

        Cursor cur = null;

        try {
            cur = cx.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    BIRTHDAY_PROJECTION,
                    SELECTION_BIRTHDAY,
                    null, null);

            LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  cur = " + cur);

            if (cur != null) {
                String row_id;
                while (cur.moveToNext()) {
                    LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  cur.getString = " + cur.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
                    // Rows with a null start date are skipped.
                    if (cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE)) != null) {
                        String birthday = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
                        row_id = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID));
                        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  row_id = " + row_id + ">>>>>birthday = " + birthday);
                        // Runs one extra query per birthday row, so cost grows with the number of
                        // birthdays. A contact with several birthday rows is added once per row.
                        ContactInfo birthdayInfo = loadBirthdayContact(cx, birthday, row_id);
                        if (birthdayInfo != null) {
                            contactInfos.add(birthdayInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils2.logTagged("loadBirth", ">>>>>>>>>>loadBirth  e = " + e);
            e.printStackTrace();
        } finally {
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }
        return contactInfos;
    }

}
