/*
 * Callback that starts a batch import of members; AddMemberActivity implements it.
 */
package cn.jalvotia.app.hbmuying.member.add;

public interface BatchImportListener {

    /**
     * 批量导入会员
     */
    void startBatchImport();
}
