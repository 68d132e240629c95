/*
 * View side of the presenter contract: share callbacks, plus the toast, message, error, loading
 * and dialog display calls a presenter can make. attachPresenter links the view back to its
 * presenter.
 */
package cn.jalvotia.app.hbmuying.base.presenter;

import cn.jalvotia.app.hbmuying.utils.share.ShareCallback;

public interface DialogView extends ShareCallback {

    String DIALOG_DATE = "dialog_date";

    String DIALOG_ITEMS = "dialog_items";

    void showToastRes(int msgRes);

    void showError(int code, String msg);

    void attachPresenter(BasePresenter presenter);

    void showMessage(CharSequence msg);

    void showToast(String msg);

    void showLoading(boolean show);

    void showItemsDialog(String[] items);

    void showLongToast(String msg);

    void showLongToastRes(int msg);

    void showMessageRes(int msgRes);

    void showDialogRes(int msgRes);

}
