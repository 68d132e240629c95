package cn.jalvotia.app.hbmuying.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Fragment的懒加载设置
 */

public class LazyFragment extends Fragment {

    /**
     * True until a pager says otherwise: FragmentPagerAdapter hints false before adding a page, while a
     * fragment added straight to an activity's container never gets a hint and is visible.
     */
    private boolean userVisible = true;

    private boolean viewCreated;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view side is ready here. Loading waits until the fragment is also marked visible.
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            userVisible = true;
            tryLoadData();
        }else{
            userVisible = false;
        }
    }

    /**
     * Loads only once both flags are set, then clears both. Another load needs both a new visible
     * hint and a new onActivityCreated.
     */
    private void tryLoadData() {
        if (userVisible && viewCreated) {
            onLazyLoad();
            userVisible = false;
            viewCreated = false;
        }
    }

    /**
     * 可见时刷新
     */
    protected void onLazyLoad() {

    }

}
