/*
 * Supplies four coupon list pages, each a CouponListFragment for the type equal to its position.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 *
 * 优惠券状态分页适配器
 */
public class CouponPagerAdapter extends FragmentPagerAdapter {

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 map to types 0 to 3, in the tab order of CouponTabsFragment; any other
        // position would pass -1.
        int type = -1;
        switch (position){
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 3;
                break;
        }
        return CouponListFragment.newInstance(type);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
