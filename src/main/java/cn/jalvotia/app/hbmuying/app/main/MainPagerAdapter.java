/*
 * Supplies the main ViewPager's three pages by position: home at 0, learn at 1 and mine at 2.
 * PAGE_COUNT also sets MainActivity's offscreen limit and its tab loop, so adding a page means
 * changing it, getItem and the tab icon and title arrays together.
 */
package cn.jalvotia.app.hbmuying.app.main;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.jalvotia.app.hbmuying.app.main.home.HomeFragment;
import cn.jalvotia.app.hbmuying.app.main.learn.LearnFragment;

/**
 * Pager adapter for the main screen's ViewPager {@link cn.jalvotia.app.hbmuying.databinding.MainActBinding#viewPager}
 */
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    public static final int PAGE_COUNT = 3;

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Builds a new fragment on each call. FragmentStatePagerAdapter asks for one only when it
     * holds no instance for that position. Positions outside 0 to 2 throw.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return HomeFragment.newInstance();

            case 1:
                return LearnFragment.newInstance();

            case 2:
                return MineFragment.newInstance();

            default:
                throw new IndexOutOfBoundsException("no more fragments to show");
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The base implementation treats every page as unchanged, so notifyDataSetChanged never
        // rebuilds the existing fragments.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
