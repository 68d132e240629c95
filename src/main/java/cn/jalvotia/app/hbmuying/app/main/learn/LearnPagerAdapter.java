/*
 * Pager adapter that creates one information-list page per category, titled with the category
 * name. The category list is the only source for the count, titles and pages. setCategories
 * replaces it wholesale and notifies. Because every item reports POSITION_NONE, the pager rebuilds
 * all pages on each change instead of keeping pages tied to old categories.
 */
package cn.jalvotia.app.hbmuying.app.main.learn;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.information.list.InformationListFragment;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LearnPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * setCategories copies entries into this list, so later changes to the caller's list reach the
     * pager only through another setCategories call.
     */
    private final List<InformationCategoryBean> categories = new ArrayList<>();

    public LearnPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setCategories(List<InformationCategoryBean> categories) {
        this.categories.clear();
        // An empty list leaves the pager with zero pages.
        if (!StringUtils.isEmpty(categories)) {
            this.categories.addAll(categories);
        }
        notifyDataSetChanged();
    }

    private Fragment createFragment(InformationCategoryBean category) {
        return InformationListFragment.newInstance(false, category.getId());
    }
}
