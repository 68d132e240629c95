/*
 * Screen for one member's details, launched with a member id. onCreate gives the id to the
 * member-info view model, binds the details view model to the layout and attaches the details
 * fragment. Taps in the layouts reach the details view model as a selected-tab number. The
 * observer here turns that number into a feature screen, a phone call, an SMS or a service entry,
 * using the member details held by the info view model. The tag editor is started for a result so
 * that a confirmed change refreshes the member info.
 */
package cn.jalvotia.app.hbmuying.member.details;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.baby.babies.BabiesActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsActBinding;
import cn.jalvotia.app.hbmuying.deposit.DepositsActivity;
import cn.jalvotia.app.hbmuying.member.analysis.ConsumptionAnalysisActivity;
import cn.jalvotia.app.hbmuying.member.bonuspoints.BonusPointRecordsActivity;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionRecordsActivity;
import cn.jalvotia.app.hbmuying.member.countingcards.CountingCardsActivity;
import cn.jalvotia.app.hbmuying.member.coupon.CouponsOfMemberActivity;
import cn.jalvotia.app.hbmuying.member.info.MemberInfoActivity;
import cn.jalvotia.app.hbmuying.member.recommendations.RecommendationsActivity;
import cn.jalvotia.app.hbmuying.member.savings.SavingsRecordsActivity;
import cn.jalvotia.app.hbmuying.sms.send.SendSmsActivity;
import cn.jalvotia.app.hbmuying.store.service.records.ServiceRecordsActivity;
import cn.jalvotia.app.hbmuying.store.service.save.SaveServiceActivity;
import cn.jalvotia.app.hbmuying.tag.set.SetMemberTagsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MemberDetailsActivity extends DataBindingActivity<MemberDetailsActBinding> implements MemberDetailsListener {

    /**
     * Request code for the tag editor. onActivityResult matches it to decide whether to refresh
     * the member info.
     */
    public static final int REQUEST_SET_TAGS = 0;
    private static final String EXTRA_MEMBER_ID = "member_id";
    /**
     * Both view models are scoped to this activity. MemberDetailsFragment fetches the same
     * instances through getActivity(), so the member id set here and the commands the fragment
     * sends are shared.
     */
    private MemberDetailsViewModel detailsViewModel;
    private MemberInfoViewModel infoViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailsViewModel = AppViewModelProviders.getMemberDetailsViewModel(this);
        infoViewModel = AppViewModelProviders.getMemberInfoViewModel(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, no member id is set on the info view model from this intent.
            if (intent.hasExtra(EXTRA_MEMBER_ID)) {
                String memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
                infoViewModel.setMemberId(memberId);
            }
        }

        getBinding().setViewModel(detailsViewModel);

        setupToolbar(getBinding().toolbar);
        Fragment fragment = getOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        // The LiveData observer only delivers commands while this activity is at least started.
        observeCommands();
    }

    private void observeCommands() {
        detailsViewModel.getSelectedTab().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer cmd) {
                handleCommand(cmd);
            }

            public void handleCommand(@Nullable Integer cmd) {
                Logger.d("onChanged: ");
                // A null command is ignored.
                if (cmd == null) {
                    return;
                }

                // The details are read when the command arrives. If the member has not loaded yet,
                // a toast is shown and nothing opens.
                final MemberDetailsBean info = infoViewModel.getMemberDetails();
                if (info == null) {
                    showToastRes(R.string.msg_start_operation_but_no_member_info);
                    return;
                }

                // Command numbers do not equal feature codes. For example, command 0 opens feature
                // 9, the member editor, and command 4 opens feature 2, the bonus point records.
                // Commands 13 to 15 dial, text, or save a service.
                switch (cmd) {
                    case 0:
                        openFeature(9, info);
                        break;
                    case 1:
                        openFeature(11, info);
                        break;
                    case 2:
                        openFeature(0, info);
                        break;
                    case 3:
                        openFeature(1, info);
                        break;
                    case 4:
                        openFeature(2, info);
                        break;
                    case 5:
                        // Command 5 is accepted and does nothing. Without this case it would fall
                        // to default and throw.
                        break;
                    case 6:
                        openFeature(3, info);
                        break;
                    case 7:
                        openFeature(4, info);
                        break;
                    case 8:
                        openFeature(5, info);
                        break;
                    case 9:
                        openFeature(6, info);
                        break;
                    case 10:
                        openFeature(7, info);
                        break;
                    case 11:
                        openFeature(8, info);
                        break;
                    case 12:
                        openFeature(10, info);
                        break;
                    case 13:
                        dialPhone(info.getMobile());
                        break;
                    case 14:
                        sendSms(info);
                        break;
                    case 15:
                        saveService(info);
                        break;
                    default:
                        // Any number outside 0 to 15 throws from inside the observer.
                        throw new IllegalArgumentException("Does not support other commands");
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.member_details_menu, menu);
        // The inflated menu supplies menu_info, which onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            int itemId = item.getItemId();
            switch (itemId) {
                case R.id.menu_info:
                    // Opening member info goes through the details view model rather than starting
                    // a screen here.
                    detailsViewModel.openMemberInfo();
                    break;
                default:
                    break;
            }
        }
        // True is returned in every case, including a null item or an unmatched id, so no
        // selection is passed on to the superclass.
        return true;
    }

    private Fragment getOrCreateFragment() {
        // The fragment already in contentFrame, restored after recreation, is reused so a second
        // copy is not added.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f == null) {
            return MemberDetailsFragment.tryLoadData();
        } else {
            return f;
        }
    }

    @Override
    public void dialPhone(@Nullable String mobile) {
        // Only a null number gets the no-phone toast; any other string, even an empty one, is
        // passed to SystemUtils.callPhone. A false result from callPhone means no dialer was
        // opened, and an error toast is shown instead.
        if (mobile == null) {
            showToastRes(R.string.msg_member_has_no_phone);
        } else {
            final boolean dialerOpened = SystemUtils.callPhone(this, mobile);
            if (!dialerOpened) {
                showToastRes(R.string.msg_phone_call_error);
            }
        }
    }

    @Override
    public void sendSms(@NonNull MemberDetailsBean member) {
        // The map is keyed by member id, with the member's name as the value. SendSmsActivity
        // receives a single entry for this member.
        HashMap<String, String> memberMobile = new HashMap<>();
        memberMobile.put(member.getId(), member.getName());

        startActivity(SendSmsActivity.newIntent(this, memberMobile));
    }

    @Override
    public void saveService(@NonNull MemberDetailsBean member) {
        // The service entry screen gets the member's id, name and mobile as separate values rather
        // than the bean.
        startActivity(SaveServiceActivity.createIntent(this, member.getId(), member.getName(), member.getMobile()));
    }

    @Override
    public void openFeature(int feature, MemberDetailsBean info) {
        // Every feature code that handleCommand sends has a case here. Codes 9, 4, 0 and 5 pass
        // the whole bean, code 8 passes the id plus the buy categories, and the rest pass only the
        // id. Any other code does nothing.
        switch (feature) {
            case 9:
                //打开会员编辑界面
                startActivity(MemberInfoActivity.createIntent(this, info));
                break;
            case 2:
                //打开会员积分记录界面
                startActivity(BonusPointRecordsActivity.newIntent(this, info.getId()));
                break;
            case 11:
                //打开设置会员标签界面
                Set<String> memberIds = new HashSet<>();
                memberIds.add(info.getId());
                // Started for a result under REQUEST_SET_TAGS, which onActivityResult answers.
                startActivityForResult(SetMemberTagsActivity.createIntent(this, memberIds, info.getTagList()), REQUEST_SET_TAGS);
                break;
            case 4:
                //打开会员优惠券界面
                startActivity(CouponsOfMemberActivity.newIntent(this, info));
                break;
            case 1:
                startActivity(SavingsRecordsActivity.createIntent(this, info.getId()));
                break;
            case 3:
                startActivity(CountingCardsActivity.createIntent(this, info.getId()));
                break;
            case 8:
                startActivity(ConsumptionAnalysisActivity.newIntent(this, info.getId(), info.getBuyCates()));
                break;
            case 10:
                startActivity(RecommendationsActivity.createIntent(this, info.getId()));
                break;
            case 6:
                startActivity(ServiceRecordsActivity.newIntent(this, info.getId(), false));
                break;
            case 0:
                startActivity(ConsumptionRecordsActivity.newIntent(this, info));
                break;
            case 5:
                startActivity(BabiesActivity.createIntent(this, info));
                break;
            case 7:
                startActivity(DepositsActivity.createIntent(this, info.getId()));
                break;
            default:
                //Do nothing
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result from the tag editor reloads the member info. A cancelled edit
        // leaves the loaded details as they are.
        if (requestCode == REQUEST_SET_TAGS && resultCode == RESULT_OK) {
            //更新会员信息
            infoViewModel.refresh();
        }
    }

    /**
     * Only the id travels in the intent. The details themselves are loaded by the info view model.
     */
    public static Intent newIntent(Context context, @NonNull String memberId) {

        return new Intent(context, MemberDetailsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_details_act;
    }
}
