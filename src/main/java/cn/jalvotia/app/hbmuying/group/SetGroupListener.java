/*
 * Callback for a finished group save; SetGroupActivity implements it by closing with RESULT_OK.
 */
package cn.jalvotia.app.hbmuying.group;

/**
 * 设置分组监听器
 *
 */

public interface SetGroupListener {

    void onGroupSaved();
}
