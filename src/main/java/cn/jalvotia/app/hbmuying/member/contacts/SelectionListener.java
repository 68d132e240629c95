/*
 * Callbacks from a contact row that toggle its check view and record whether a contact is
 * selected.
 */
package cn.jalvotia.app.hbmuying.member.contacts;

import android.view.View;

import cn.jalvotia.app.hbmuying.utils.ContactUtils.ContactInfo;

public interface SelectionListener {
    void updateCheckState(View checkView, boolean checked);

    void setContactSelected(boolean selected, ContactInfo contact);
}
