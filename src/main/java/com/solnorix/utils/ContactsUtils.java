package com.solnorix.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.solnorix.utils.io.IoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Summary: 联系人工具类
 */

public final class ContactsUtils {

    private ContactsUtils() {
        // Throwing here stops an instance from being created even through reflection, since the
        // class only holds static helpers.
        throw new AssertionError("Don't instance! ");
    }

    /***
     * 关闭游标
     *
     * @param cursor cursor
     */
    private static void closeCursor(Cursor cursor) {
        // On API 16 and above the cursor is closed through IoUtil.closeQuietly; on older versions
        // close is called directly and any exception is printed and swallowed.
        if (Build.VERSION.SDK_INT >= 16) {
            IoUtil.closeQuietly(cursor);
        } else {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * 根据联系人游标返回联系人手机号,一个联系人只取一个手机号
     *
     * @param cursor  联系人游标
     * @param context 上下文
     * @return String 手机号码
     */
    public static String getContactPhone(Cursor cursor, Context context) {
        if (context == null || cursor == null) {
            // Null input yields an empty string rather than null.
            return "";
        }
        Cursor phoneCursor = null;
        String phoneNumber = "";
        try {
            // The caller's cursor must already sit on a contact row, because HAS_PHONE_NUMBER, _ID
            // and DISPLAY_NAME are read from its current position.
            int column = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
            int hasPhoneNumber = cursor.getInt(column);
            // 判断是否有电话号码
            if (hasPhoneNumber > 0) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String userName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                LogUtil.v("phone", "====username:" + userName);
                // 根据联系人ID获得电话号码
                try {
                    phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    if (null != phoneCursor && phoneCursor.moveToFirst()) {
                        // Every phone row is visited but phoneNumber is overwritten each time, so
                        // only the last row's number is returned; rows "111" then "222" give
                        // "222".
                        while (!phoneCursor.isAfterLast()) {
                            phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phoneCursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(e);
                } finally {
                    closeCursor(phoneCursor);
                }
            }
        } catch (SecurityException e) {
            permissionTrack();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The caller's cursor is closed here, so the caller must not use it after this method
            // returns.
            closeCursor(cursor);
        }
        if (phoneNumber != null) {
            // 去除特殊字符
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(phoneNumber);
            phoneNumber = m.replaceAll("").trim();
        }
        return phoneNumber;
    }

    /***
     * 获取手机联系人列表,目前只取名字和号码
     *
     * @param context 上下文
     * @return 联系人列表
     */
    public static List<Contacts> getPhoneContacts(Context context) {
        if (context == null) {
            // Unlike getContactPhone, a null context returns null instead of an empty value.
            return null;
        }
        Cursor cursor = null;
        Cursor phoneCursor = null;
        List<Contacts> list = new ArrayList<>();
        try {
            cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (null == cursor) {
                return null;
            }
            int columnId = 0;
            int columnDisplayName = 0;
            // Column indexes are looked up only when there are rows; with zero rows they stay 0
            // and the loop below never runs.
            if (cursor.getCount() > 0) {
                columnId = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                columnDisplayName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            }
            Contacts contacts;
            while (cursor.moveToNext()) {
                contacts = new Contacts();
                String contactId = cursor.getString(columnId);
                contacts.setName(cursor.getString(columnDisplayName));
                try {
                    // Resetting to null keeps the finally block from closing the previous
                    // contact's cursor again if the query below throws.
                    phoneCursor = null;
                    phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                    if (null != phoneCursor) {
                        int phoneNumber = 0;
                        if (phoneCursor.getCount() > 0) {
                            phoneNumber = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        }
                        StringBuilder buffer = new StringBuilder();
                        while (phoneCursor.moveToNext()) {
                            buffer.append(phoneCursor.getString(phoneNumber)).append(',');
                        }
                        // A contact with no phone rows is left out of the list entirely; otherwise
                        // the trailing comma is dropped, so "111,222," becomes "111,222".
                        if (buffer.length() > 0) {
                            contacts.setPhone(buffer.substring(0, buffer.length() - 1));
                            list.add(contacts);
                        }
                    }
                } catch (SecurityException e) {
                    permissionTrack();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeCursor(phoneCursor);
                }
            }
        } catch (SecurityException e) {
            permissionTrack();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    /***
     * 获取SIM卡联系人列表,目前只取名字和号码
     *
     * @param context 上下文
     * @return 联系人列表
     */
    public static List<Contacts> getSimContacts(Context context) {
        if (context == null) {
            return null;
        }
        List<Contacts> list;
        Uri contactUri = Uri.parse("content://icc/adn");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(contactUri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            // The list is presized to the row count, since at most one entry is added per row.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are read by position: column 0 as the name and column 1 as the number.
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows whose number is null, empty or only whitespace are skipped.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
                    continue;
                }
                Contacts contact = new Contacts();
                contact.setName(name);
                contact.setPhone(phone);
                list.add(contact);
            }
        } catch (SecurityException e) {
            // Unlike getPhoneContacts, any failure here returns null and discards rows already
            // read.
            permissionTrack();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The cursor is closed only when it exists and is still open.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /***
     * 权限开关追踪
     */
    private static void permissionTrack() {
    }

    /**
     * 读取手机和SIM卡联系人
     *
     * @param context 上下文
     * @return 联系人列表,都没有时为null
     */
    public static List<Contacts> readAllContacts(Context context) {
        List<Contacts> phoneList = getPhoneContacts(context);
        List<Contacts> simList = getSimContacts(context);
        // Null is returned when both sources are null or empty, so callers must check for null
        // rather than an empty list.
        if ((null == phoneList || phoneList.isEmpty()) && (null == simList || simList.isEmpty())) {
            return null;
        } else {
            // Phone contacts come first, then SIM contacts; entries present in both are kept
            // twice.
            List<Contacts> list = new ArrayList<>();
            if (null != phoneList && !phoneList.isEmpty()) {
                list.addAll(phoneList);
            }
            if (null != simList && !simList.isEmpty()) {
                list.addAll(simList);
            }
            return list;
        }
    }
}
