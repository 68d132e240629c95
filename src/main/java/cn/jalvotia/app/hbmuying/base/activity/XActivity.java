/*
 * Base activity for the app. On creation it restarts the app when the process status reports a
 * forced kill. It also routes toasts, toolbar setup and the loading dialog to shared helpers, so a
 * subclass needs one call for each.
 */
package cn.jalvotia.app.hbmuying.base.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.jalvotia.app.hbmuying.utils.DialogFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.ProcessStatusManager;
import cn.jalvotia.app.hbmuying.utils.SystemBarUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.ToastUtil;

public class XActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only STATUS_FORCE_KILLED triggers the restart; any other status falls through, and
        // creation goes on as usual.
        switch (ProcessStatusManager.getInstance().getStatus()) {
            case STATUS_FORCE_KILLED: {//闪退
                SystemUtils.restartApp(this);
            }
            break;
        }
    }

    public void showToast(String msg){
        ToastUtil.showBottom(this,msg);
    }

    public void showToastRes(@StringRes int msgRes){
        ToastUtil.showBottom(this,msgRes);
    }

    protected void setupToolbar(Toolbar toolbar) {
        setupToolbar(toolbar, true);
    }

    /**
     * When backup is true the toolbar gets a back control; when false it gets no title. The
     * one-argument form passes true.
     */
    protected void setupToolbar(Toolbar toolbar, boolean backup) {
        if (backup) {
            SystemBarUtils.setupToolbarWithBack(this, toolbar);
        } else {
            SystemBarUtils.setupToolbarNoTitle(this, toolbar);
        }
    }

    protected void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener) {
        SystemBarUtils.setupToolbar(this, toolbar, onClickListener);
    }

    /**
     * The dialog lives in the support fragment manager, so true shows it and false hides it
     * through that same manager.
     */
    public void showLoading(boolean show) {
        DialogFragmentUtils.toggleLoadingDialog(show, getSupportFragmentManager());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
