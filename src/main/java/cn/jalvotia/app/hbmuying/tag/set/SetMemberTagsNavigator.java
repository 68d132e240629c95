/*
 * Navigation actions of the set-member-tags screen, implemented by SetMemberTagsActivity.
 */
package cn.jalvotia.app.hbmuying.tag.set;

public interface SetMemberTagsNavigator {

    void finishWithSuccess();

    void openAddTagScreen();

    void close();
}
