/*
 * Fragment that shows the search_histories_frag layout and adds no behaviour beyond its base
 * class; newInstance returns a plain instance with no arguments.
 */
package cn.jalvotia.app.hbmuying.app.search;

import android.os.Bundle;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.fragment.BaseFragment;

/**
 * 搜索历史界面
 */
public class SearchHistoriesFragment extends BaseFragment {

    public SearchHistoriesFragment() {
    }

    public static SearchHistoriesFragment newInstance() {
        return new SearchHistoriesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_histories_frag;
    }
}
