/*
 * Callbacks for the two ways the add-tag screen ends: saved or cancelled.
 */
package cn.jalvotia.app.hbmuying.tag.add;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;

public interface AddTagCallback {

    void onTagSaved(MemberTagBean tag);

    void onCancelled();
}
