/*
 * Reads phone-number rows from the Android contacts provider and groups them by the provider's
 * phonebook_label column. getContactsGroupedByLetter runs one query per letter A–Z plus one for
 * '#'. Each query goes through getContactsByLabel, which first passes the label through
 * normalizeLabel and then turns every row into a ContactInfo. All queries share the one static
 * context captured when the class is initialized.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public final class ContactUtils {

    /**
     * One phone row: a contact with several numbers yields one ContactInfo per number.
     */
    @Getter
    @Setter
    public static class ContactInfo {
        private String name;
        private String phone;
        private String photoUri;

        public ContactInfo(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }

    private static Context context = AppContextHolder.getContext();

    private static final char INVALID_LABEL = '$';

    private static final String LABEL_COLUMN = "phonebook_label";

    /**
     * Letters with no rows are left out of the map, so it holds at most 27 keys, and the result is
     * never null.
     */
    public static Map<Character, List<ContactInfo>> getContactsGroupedByLetter() {
        Map<Character, List<ContactInfo>> resultMap = new ArrayMap<>();
        List<ContactInfo> list;
        for (char key = 'A'; key <= 'Z'; key++) {
            list = getContactsByLabel(key);
            if (list != null && list.size() > 0) {
                resultMap.put(key, list);
            }
        }
        //特殊处理，#部分
        list = getContactsByLabel('#');
        if (list != null && list.size() > 0) {
            resultMap.put('#', list);
        }
        return resultMap;
    }

    /**
     * Returns null for a label that normalizeLabel rejects. Otherwise it returns a list ordered by
     * the primary sort key, which is empty when nothing matches or the query returns no cursor.
     */
    public static List<ContactInfo> getContactsByLabel(char label) {
        label = normalizeLabel(label);
        if (label == INVALID_LABEL) {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                LABEL_COLUMN,
        };
        // The label is quoted straight into the SQL text; by this point it is one of 'A'–'Z' or
        // '#'.
        String selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
                + " = 1 and " + LABEL_COLUMN + " = '" + label + "'";
        List<ContactInfo> dataList = new ArrayList<>();
        Cursor cursor = cr.query(uri, projection, selection, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String phone = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String photoUri = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                ContactInfo info = new ContactInfo(name, phone);
                info.setPhotoUri(photoUri);
                dataList.add(info);
            }
            cursor.close();
        }
        return dataList;
    }

    /**
     * Maps 'b' to 'B', keeps 'B' and '#' as they are, and turns anything else, such as '5', into
     * INVALID_LABEL.
     */
    public static char normalizeLabel(char label) {
        if (label == '#' || (label >= 'A' && label <= 'Z')) {
            return label;
        }
        if (label >= 'a' && label <= 'z') {
            return Character.toUpperCase(label);
        }
        return INVALID_LABEL;
    }
}
