/*
 * Lists members with a filter drawer on the end side and runs batch actions on the checked
 * members. A menu pick stores the action in mode and calls commitSelection. The set then published
 * by getSelectedMembers is routed by mode, either to the delete view model or to a screen started
 * for result, and an OK result clears the selection. Closing the drawer rebuilds the filter
 * params, which are forwarded to the members view model. The delete view model's reset event opens
 * DeleteMembersDialog, and a change in its selected ids clears the selection and reloads the first
 * page.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.coupon.select.SelectCouponActivity;
import cn.jalvotia.app.hbmuying.databinding.MembersActBinding;
import cn.jalvotia.app.hbmuying.dialog.DeleteMembersDialog;
import cn.jalvotia.app.hbmuying.group.SetGroupActivity;
import cn.jalvotia.app.hbmuying.guide.SetGuideActivity;
import cn.jalvotia.app.hbmuying.member.add.AddMemberActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.filter.FilterDrawerFragment;
import cn.jalvotia.app.hbmuying.member.search.SearchMemberActivity;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsActivity;
import cn.jalvotia.app.hbmuying.tag.set.SetMemberTagsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.orhanobut.logger.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MembersActivity extends DataBindingActivity<MembersActBinding> implements DrawerLayout.DrawerListener,
        MemberClickListener, MemberActions {

    private static final String TAG = "MembersActivity";

    /**
     * Batch action modes; the same values are reused as request codes for startActivityForResult
     * and are checked again in onActivityResult.
     */
    private static final int MODE_SET_GROUP = 0;
    private static final int MODE_SET_TAGS = 1;
    private static final int MODE_SEND_SMS = 2;
    private static final int MODE_ISSUE_COUPON = 3;
    private static final int MODE_SET_GUIDE = 4;
    private static final int MODE_DELETE = 5;

    /**
     * Last action chosen from the menu; the selection observer reads it to route the committed
     * members. It starts at 0, the value of MODE_SET_GROUP.
     */
    private int mode;
    private FilterConditionsViewModel filterViewModel;
    private MembersViewModel membersViewModel;
    private DeleteMembersViewModel deleteViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 附加 toolbar
        final Toolbar toolbar = getBinding().toolbar;
        toolbar.setOverflowIcon(getDrawable(R.mipmap.toolbar_more));
        setupToolbar(toolbar);

        // 初始化 DrawerLayout
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        drawerLayout.setStatusBarBackground(R.color.translucent);
        drawerLayout.addDrawerListener(this);
        // The end drawer is locked closed so it cannot be swiped open; it opens only through
        // openDrawer when the refresh signal fires.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);

        // 附加 Drawer 页面
        final Fragment drawerFragment = findDrawerFragment();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityFragmentUtils.addFragment(fragmentManager, drawerFragment, R.id.drawerFrame);

        // 附加主界面
        final Fragment contentFragment = findContentFragment();
        ActivityFragmentUtils.addFragment(fragmentManager, contentFragment, R.id.contentFrame);

        // 初始化 ViewModels
        filterViewModel = AppViewModelProviders.getFilterConditionsViewModel(this);
        membersViewModel = AppViewModelProviders.getMembersViewModel(this);
        deleteViewModel = AppViewModelProviders.getDeleteMembersViewModel(this);

        // 监听选中事件
        observeSelection();

        // 监听会员
        observeMembers();

    }

    private void observeMembers() {
        // A non-null member published through getSelectedMember opens its details screen; null
        // emissions are ignored.
        membersViewModel.getSelectedMember().observe(this, new Observer<MemberBean>() {
            @Override
            public void onChanged(@Nullable MemberBean member) {
                onMemberSelected(member);
            }

            public void onMemberSelected(@Nullable MemberBean member) {
                if (member != null) {
                    onMemberOpen(member);
                }
            }
        });
    }

    /**
     * 监听选中事件
     */
    private void observeSelection() {
        // The refresh and reset signals carry no value; only the emission matters, and it opens or
        // closes the end drawer.
        filterViewModel.getRefreshSignal().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onOpenDrawer(aVoid);
            }

            public void onOpenDrawer(@Nullable Void aVoid) {
                // 打开侧边栏
                getBinding().drawerLayout.openDrawer(Gravity.END);
            }
        });

        filterViewModel.getResetSignal().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onCloseDrawer(aVoid);
            }

            public void onCloseDrawer(@Nullable Void aVoid) {
                // 关闭侧边栏
                getBinding().drawerLayout.closeDrawer(Gravity.END);
            }
        });

        // Every filter map emitted is passed to the members view model as its filters, including
        // null.
        filterViewModel.getParams().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(@Nullable Map<String, String> stringStringMap) {
                onFilterChanged(stringStringMap);
            }

            public void onFilterChanged(@Nullable Map<String, String> params) {
                // 条件变化
                membersViewModel.setFilters(params);
            }
        });

        // Receives the set published after commitSelection and routes it by mode: delete hands the
        // member ids to the delete view model, and every other mode starts a screen for result. An
        // empty selection only shows a toast, so no screen opens.
        membersViewModel.getSelectedMembers().observe(this, new Observer<Set<MemberBean>>() {
            @Override
            public void onChanged(@Nullable Set<MemberBean> members) {
                onSelectionChanged(members);
            }

            public void onSelectionChanged(@Nullable Set<MemberBean> members) {
                if (StringUtils.isEmpty(members)) {
                    showToastRes(R.string.empty_selected_members);
                } else {
                    Logger.d((Object) ("选中会员：" + members.size()));
                    // Coupon mode calls deleteMembers, which opens the coupon screen. SMS calls
                    // addMembers, group calls removeMembers, guide calls updateMembers and tags
                    // calls moveMembers. MODE_DELETE starts no activity.
                    switch (mode) {
                        case MODE_DELETE:
                            deleteViewModel.addSelected(toMemberIds(members));
                            break;
                        case MODE_ISSUE_COUPON:
                            deleteMembers(members);
                            break;
                        case MODE_SEND_SMS:
                            addMembers(members);
                            break;
                        case MODE_SET_GROUP:
                            removeMembers(members);
                            break;
                        case MODE_SET_GUIDE:
                            updateMembers(members);
                            break;
                        case MODE_SET_TAGS:
                            moveMembers(members);
                            break;
                    }
                }
            }
        });

        // 异步等待对话框显示
        deleteViewModel.getResetEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onDeleteRequested(aVoid);
            }

            public void onDeleteRequested(@Nullable Void aVoid) {
                DeleteMembersDialog
                        .newInstance()
                        .show(getSupportFragmentManager(), null);
            }
        });

        // 异步删除完成，需要重新加载会员列表
        deleteViewModel.getSelectedIds().observe(this, new Observer<Set<String>>() {
            @Override
            public void onChanged(@Nullable Set<String> strings) {
                onSelectedIdsChanged(strings);
            }

            public void onSelectedIdsChanged(@Nullable Set<String> strings) {
                // 重新加载会员列表
                membersViewModel.clearSelection();
                membersViewModel.reloadFirstPage();
            }
        });
    }


    /**
     * Reuses a drawer fragment restored with the activity, so recreation does not stack a second
     * one; otherwise it creates one with FilterDrawerFragment.tryLoadData.
     */
    private Fragment findDrawerFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.drawerFrame);
        if (fragment != null) {
            return fragment;
        }

        return FilterDrawerFragment.tryLoadData();
    }

    /**
     * Same reuse rule for the content frame; a new fragment comes from
     * MembersFragment.tryLoadData.
     */
    private Fragment findContentFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (fragment != null) {
            return fragment;
        }

        return MembersFragment.tryLoadData();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    /**
     * Filter params are built only when the drawer has finished closing, so edits made inside the
     * drawer take effect once it is dismissed.
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        filterViewModel.buildParams();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * menu_search and menu_add start screens through clearSelection and selectAll. Each batch
     * action stores its mode before calling commitSelection, because the selection observer reads
     * mode to route the result. Every item returns true, whether handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.menu_search:
                    clearSelection();
                    break;
                case R.id.menu_add:
                    selectAll();
                    break;
                case R.id.menu_set_group:
                    this.mode = MODE_SET_GROUP;
                    membersViewModel.commitSelection();
                    break;
                case R.id.menu_set_tags:
                    this.mode = MODE_SET_TAGS;
                    membersViewModel.commitSelection();
                    break;
                case R.id.menu_send_sms:
                    this.mode = MODE_SEND_SMS;
                    membersViewModel.commitSelection();
                    break;
                case R.id.menu_issue_coupon:
                    this.mode = MODE_ISSUE_COUPON;
                    membersViewModel.commitSelection();
                    break;

                case R.id.menu_set_guide:
                    this.mode = MODE_SET_GUIDE;
                    membersViewModel.commitSelection();
                    break;
                case R.id.menu_delete:
                    this.mode = MODE_DELETE;
                    membersViewModel.commitSelection();
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from any of the five started screens clears the selection; canceled
        // results keep it. MODE_DELETE is not listed because deletion goes through the delete view
        // model rather than an activity result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MODE_SET_GROUP:
                case MODE_SET_TAGS:
                case MODE_SEND_SMS:
                case MODE_ISSUE_COUPON:
                case MODE_SET_GUIDE:
                    membersViewModel.clearSelection();
                    break;
            }
        }
    }

    //////////// 处理选中结果 ////////////

    @Override
    protected int getLayoutId() {
        return R.layout.members_act;
    }

    @Override
    public void onMemberOpen(@NonNull MemberBean member) {
        // 会员详情页
        startActivity(MemberDetailsActivity.newIntent(this, member.getId()));
    }

    @Override
    public void clearSelection() {
        // 搜索会员
        startActivity(new Intent(this, SearchMemberActivity.class));
    }

    @Override
    public void selectAll() {
        // 新会员
        startActivity(new Intent(this, AddMemberActivity.class));
    }

    @Override
    public void addMembers(@NonNull Collection<MemberBean> members) {
        // 发送短信
        HashMap<String, String> params = new HashMap<>();
        for (MemberBean member : members) {
            params.put(member.getId(), member.getRealName());
        }

        Intent intent = SendSmsActivity.newIntent(this, params);
        startActivityForResult(intent, MODE_SEND_SMS);
    }

    @Override
    public void removeMembers(@NonNull Collection<MemberBean> members) {
        // 批量分组
        final Set<String> memberIds = toMemberIds(members);
        startActivityForResult(SetGroupActivity.newIntent(this, memberIds), MODE_SET_GROUP);
    }

    @Override
    public void updateMembers(@NonNull Collection<MemberBean> members) {
        // 批量更新导购

        startActivityForResult(SetGuideActivity.newIntent(this, toMemberIds(members)), MODE_SET_GUIDE);
    }

    @Override
    public void moveMembers(@NonNull Collection<MemberBean> members) {
        // 设置标签
        List tags = null;
        if (members.size() == 1) {
            tags = members.iterator().next().getTagList();
        }

        startActivityForResult(
                SetMemberTagsActivity.createIntent(
                        this, toMemberIds(members), tags
                ), MODE_SET_TAGS);
    }

    @Override
    public void deleteMembers(@NonNull Collection<MemberBean> members) {
        // 发放优惠券
        startActivityForResult(SelectCouponActivity.createIntent(this, toMemberIds(members)), MODE_ISSUE_COUPON);
    }

    /**
     * LinkedHashSet keeps the collection's iteration order and collapses duplicate ids.
     */
    private Set<String> toMemberIds(@NonNull Collection<MemberBean> members) {
        Set<String> ids = new LinkedHashSet<>();
        for (MemberBean member : members) {
            ids.add(member.getId());
        }
        return ids;
    }

    /**
     * Takes no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MembersActivity.class);
    }
}
