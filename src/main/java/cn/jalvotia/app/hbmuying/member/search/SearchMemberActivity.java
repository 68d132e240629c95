/*
 * Search screen over members: submitted keywords go to a MembersViewModel, and a MembersFragment
 * supplied through the SearchActivity hook shows the results. A member chosen through the view
 * model's selected-member stream or through the MemberClickListener callback opens that member's
 * details screen by id. Unlike the consumption records search, it reads no launch extras.
 */
package cn.jalvotia.app.hbmuying.member.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.search.SearchActivity;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.members.MemberClickListener;
import cn.jalvotia.app.hbmuying.member.members.MembersFragment;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SearchMemberActivity extends SearchActivity implements MemberClickListener {


    private MembersViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AppViewModelProviders.getMembersViewModel(this);

        setSearchHint(R.string.search_members_hint);

        observeSearchQuery();
    }


    @Override
    protected Fragment createDefaultFragment() {
        return MembersFragment.newInstance(true);
    }

    @Override
    protected void onSearchSubmitted(@NonNull String keyword) {
        viewModel.setKeyword(keyword);
    }

    private void observeSearchQuery() {
        viewModel.getSelectedMember().observe(this, new Observer<MemberBean>() {
            @Override
            public void onChanged(@Nullable MemberBean member) {
                // A null selection is ignored rather than opening details for no member.
                if (member == null) {
                    return;
                }

                onMemberOpen(member);
            }
        });

    }


    @Override
    public void onMemberOpen(@NonNull MemberBean member) {
        // The observer and the listener callback both land here, so member details are opened from
        // one place.
        startActivity(MemberDetailsActivity.newIntent(this, member.getId()));
    }

    /**
     * No extras are attached, and onCreate reads none.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SearchMemberActivity.class);
    }
}
