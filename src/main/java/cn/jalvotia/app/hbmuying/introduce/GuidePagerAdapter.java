/*
 * Supplies one ImageGuideFragment per guide image, so the image array's length sets the number of
 * pages.
 */
package cn.jalvotia.app.hbmuying.introduce;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.jalvotia.app.hbmuying.R;

/**
 * @Description App guide fragments adapter.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

    // Guide fragments images resource IDs.
    private int[] imageResIds = new int[]{
            R.mipmap.img_guidance1,
            R.mipmap.img_guidance2,
            R.mipmap.img_guidance3
    };

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Guarded against a null array, which then gives zero pages.
        return imageResIds == null ? 0 : imageResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions 0 to getCount() - 1, which keeps the index within the
        // array.
        return ImageGuideFragment.newInstance(imageResIds[position]);
    }
}
