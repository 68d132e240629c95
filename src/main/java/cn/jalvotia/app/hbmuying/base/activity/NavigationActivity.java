/*
 * Plain activity that runs its parent's startup check and then shows the navigation_act layout,
 * with no binding.
 */
package cn.jalvotia.app.hbmuying.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;

/**
 * 导航界面
 */

public class NavigationActivity extends XActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_act);
    }
}
