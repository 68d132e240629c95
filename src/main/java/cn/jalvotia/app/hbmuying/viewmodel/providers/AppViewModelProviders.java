/*
 * Hands out ViewModels scoped to a FragmentActivity, each built by a factory picked for its
 * feature area. Every public getter fetches a factory through the activity's Application, wraps it
 * with ViewModelProviders.of and asks the resulting provider for one class. The instance is kept
 * in the activity's ViewModelStore, so the factory builds it only on the first request. Later
 * requests that pass the same activity get that same object back, which is how screens sharing one
 * activity share data. Two getters take an extra key so several instances of one class can live
 * side by side.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.AddBabyViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.BabiesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.BonusPointRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CountingCardsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponStatisticsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsOfMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteDepositViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DepositRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FeedbackViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.GroupsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.GuidesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ImportContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationCategoriesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IntroduceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LearnViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MarketingViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfStoreViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MineViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RecommendationsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SavingsRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceContentsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGroupViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGuideViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetMemberTagsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ShareViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsAlertViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplateTypesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SplashViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreDataViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryDraftViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryListInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;

/**
 * Static-only entry point. Each getter creates a fresh provider, which is cheap, because the
 * activity's ViewModelStore owns the ViewModels. The provider object itself keeps nothing between
 * calls.
 */
public class AppViewModelProviders {

    /**
     * Log tag for the debug line that prints which factory was chosen for a class.
     */
    private static final String TAG = "AppViewModelProviders";

    /**
     * Generic path for classes whose factory is found by testing the class, not fixed by the
     * getter. The marketing, SMS and member-tag getters use it. Adding a class here means making
     * one of the tests in factoryFor accept it.
     */
    private static <T extends ViewModel> T obtainViewModelFromFragmentActivity(FragmentActivity activity,
            @NonNull Class<T> modelClass) {
        // The lookup runs on every call. Once a ViewModel is stored, the chosen factory is no
        // longer consulted, because get returns the stored instance.
        ViewModelProvider.Factory factory = factoryFor(activity.getApplication(), modelClass);
        // Prints the factory, or "null" when no test matched, which shows in debug logs which
        // branch handled the request.
        Log.d(TAG, "obtainViewModelFromFragmentActivity: " + factory);
        // Uses the default key, which is derived from the class name. So any getter in this class
        // that asks for the same class on the same activity returns this same instance, whichever
        // factory was passed.
        return ViewModelProviders.of(activity, factory).get(modelClass);
    }

    // Picks the factory that handles the given class; null when none of them does.
    private static ViewModelProvider.Factory factoryFor(Application application,
            @NonNull Class<? extends ViewModel> modelClass) {
        // The tests run in a fixed order and the first match wins. A class accepted by more than
        // one factory goes to the earliest: deposit first, then marketing, then SMS, then member
        // tags. Reordering these branches can change which factory builds such a class.
        if (DepositViewModelFactory.isDepositClass(modelClass)) {
            return DepositViewModelFactory.getInstance(application);
        } else if (MarketingViewModelFactory.isMarketingViewModel(modelClass)) {
            return MarketingViewModelFactory.getInstance(application);
        } else if (SmsViewModelFactory.isSmsViewModel(modelClass)) {
            return SmsViewModelFactory.getInstance(application);
        } else if (MemberTagsViewModelFactory.isMemberTagsViewModel(modelClass)) {
            return MemberTagsViewModelFactory.getInstance(application);
        }
        // Reached when none of the four tests accepts the class. The null is handed unchanged to
        // ViewModelProviders.of by the caller.
        return null;
    }

    /**
     * Provider for the login, registration, activation, logout and password screens. They all go
     * through AccountViewModelFactory.
     */
    private static ViewModelProvider appProvider(FragmentActivity activity) {
        // Activity.getApplication is null until the activity is attached. The getters that use it
        // are therefore meant for onCreate or later, not field initialisers.
        return ViewModelProviders.of(activity, AccountViewModelFactory.getInstance(activity.getApplication()));
    }

    /**
     * Each account getter uses the class as its own default key. Two fragments of one activity
     * calling this therefore share one LoginViewModel.
     */
    public static LoginViewModel getLoginViewModel(FragmentActivity activity) {
        return appProvider(activity).get(LoginViewModel.class);
    }

    public static RegisterViewModel getRegisterViewModel(FragmentActivity activity) {
        return appProvider(activity).get(RegisterViewModel.class);
    }

    public static ActivateAccountViewModel getActivateAccountViewModel(FragmentActivity activity) {
        return appProvider(activity).get(ActivateAccountViewModel.class);
    }

    public static LogoutViewModel getLogoutViewModel(FragmentActivity activity) {
        return appProvider(activity).get(LogoutViewModel.class);
    }

    public static FindPasswordViewModel getFindPasswordViewModel(FragmentActivity activity) {
        return appProvider(activity).get(FindPasswordViewModel.class);
    }

    public static ChangePasswordViewModel getChangePasswordViewModel(FragmentActivity activity) {
        return appProvider(activity).get(ChangePasswordViewModel.class);
    }

    /**
     * SMS code requests are grouped with the account screens here. They are not routed through the
     * class-tested SMS factory in factoryFor.
     */
    public static SmsCodeViewModel getSmsCodeViewModel(FragmentActivity activity) {
        return appProvider(activity).get(SmsCodeViewModel.class);
    }

    /**
     * Shared path for screens handled by MainViewModelFactory, covering splash, intro, version,
     * feedback, home, mine, web, filters, search, learn, member selection, contacts, share and
     * scanner. Unlike the generic helper above it, it does no class test and does not log.
     */
    private static <T extends ViewModel> T obtainViewModel(FragmentActivity activity, Class<T> modelClass) {
        return ViewModelProviders.of(activity, MainViewModelFactory.getInstance(activity.getApplication()))
                .get(modelClass);
    }

    /**
     * The splash ViewModel is scoped to whichever activity is passed. It is cleared when that
     * activity finishes for good, not on rotation.
     */
    public static SplashViewModel getSplashViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, SplashViewModel.class);
    }

    public static IntroduceViewModel getIntroduceViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, IntroduceViewModel.class);
    }

    public static VersionViewModel getVersionViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, VersionViewModel.class);
    }

    public static FeedbackViewModel getFeedbackViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, FeedbackViewModel.class);
    }

    public static HomeViewModel getHomeViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, HomeViewModel.class);
    }

    public static MineViewModel getMineViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, MineViewModel.class);
    }

    public static WebViewModel getWebViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, WebViewModel.class);
    }

    public static RecordsFilterViewModel getRecordsFilterViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, RecordsFilterViewModel.class);
    }

    public static SearchViewModel getSearchViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, SearchViewModel.class);
    }

    public static LearnViewModel getLearnViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, LearnViewModel.class);
    }

    /**
     * The selection is stored in the activity scope. A list fragment and a confirm fragment in the
     * same activity can read the same selected members.
     */
    public static SelectMembersViewModel getSelectMembersViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, SelectMembersViewModel.class);
    }

    public static ContactsViewModel getContactsViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, ContactsViewModel.class);
    }

    public static ShareViewModel getShareViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, ShareViewModel.class);
    }

    /**
     * The scanner ViewModel sits in the inventory package but is built by MainViewModelFactory
     * through obtainViewModel, not by InventoryViewModelFactory below.
     */
    public static ScannerViewModel getScannerViewModel(FragmentActivity activity) {
        return obtainViewModel(activity, ScannerViewModel.class);
    }

    /**
     * BabyViewModelFactory serves only the add-baby screen. The babies list is built by the
     * member-analysis factory further down.
     */
    private static ViewModelProvider babyProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, BabyViewModelFactory.getInstance(activity.getApplication()));
    }

    public static AddBabyViewModel getAddBabyViewModel(FragmentActivity activity) {
        return babyProvider(activity).get(AddBabyViewModel.class);
    }

    /**
     * CouponViewModelFactory builds the coupon screens and, in addition, the SMS alert ViewModel
     * below.
     */
    private static ViewModelProvider couponProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, CouponViewModelFactory.getInstance(activity.getApplication()));
    }

    public static CouponStatisticsViewModel getCouponStatisticsViewModel(
            FragmentActivity activity) {
        return couponProvider(activity).get(CouponStatisticsViewModel.class);
    }

    /**
     * The type sets the store key, so each coupon type gets its own instance. For example, types 0
     * and 1 give keys "0" and "1", two independent CouponsViewModel objects in one activity, while
     * asking twice for type 1 returns the same object.
     */
    public static CouponsViewModel getCouponsViewModel(FragmentActivity activity,
            int type) {
        // Custom keys share the store with default keys. A caller-chosen key equal to another
        // entry's key would replace or clash with it; numeric strings keep these apart from the
        // class-based default keys.
        return couponProvider(activity).get(String.valueOf(type), CouponsViewModel.class);
    }

    public static IssueCouponsViewModel getIssueCouponsViewModel(FragmentActivity activity) {
        return couponProvider(activity).get(IssueCouponsViewModel.class);
    }

    public static CouponDetailsViewModel getCouponDetailsViewModel(FragmentActivity activity) {
        return couponProvider(activity).get(CouponDetailsViewModel.class);
    }

    public static IssueCouponRecordsViewModel getIssueCouponRecordsViewModel(
            FragmentActivity activity) {
        return couponProvider(activity).get(IssueCouponRecordsViewModel.class);
    }

    /**
     * Although it is an SMS-related class, it goes through the coupon factory, so it is never
     * tested in factoryFor.
     */
    public static SmsAlertViewModel getSmsAlertViewModel(FragmentActivity activity) {
        return couponProvider(activity).get(SmsAlertViewModel.class);
    }

    /**
     * InformationViewModelFactory builds the information list, details and categories ViewModels.
     */
    private static ViewModelProvider informationProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, InformationViewModelFactory.getInstance(activity.getApplication()));
    }

    /**
     * The label is the store key, so one instance exists per label. For example, tabs labelled "A"
     * and "B" each keep their own list state. The key must not be null because the provider
     * rejects a null key.
     */
    public static InformationViewModel getInformationViewModel(@NonNull String label,
            FragmentActivity activity) {
        return informationProvider(activity).get(label, InformationViewModel.class);
    }

    public static InformationDetailsViewModel getInformationDetailsViewModel(
            FragmentActivity activity) {
        // Details and categories use default keys, so there is a single shared instance of each
        // per activity, whatever label the list uses.
        return informationProvider(activity).get(InformationDetailsViewModel.class);
    }

    public static InformationCategoriesViewModel getInformationCategoriesViewModel(
            FragmentActivity activity) {
        return informationProvider(activity).get(InformationCategoriesViewModel.class);
    }

    /**
     * MembersViewModelFactory covers the member list and its editing flows: add, import contacts,
     * follow-up, filter conditions, promotion details and delete.
     */
    private static ViewModelProvider memberProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, MembersViewModelFactory.getInstance(activity.getApplication()));
    }

    public static AddMemberViewModel getAddMemberViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(AddMemberViewModel.class);
    }

    public static ImportContactsViewModel getImportContactsViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(ImportContactsViewModel.class);
    }

    public static FollowupServiceViewModel getFollowupServiceViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(FollowupServiceViewModel.class);
    }

    /**
     * Filter conditions live in the activity scope. A filter panel and the member list hosted by
     * the same activity can see the same conditions object.
     */
    public static FilterConditionsViewModel getFilterConditionsViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(FilterConditionsViewModel.class);
    }

    public static MembersViewModel getMembersViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(MembersViewModel.class);
    }

    public static PromotionDetailsViewModel getPromotionDetailsViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(PromotionDetailsViewModel.class);
    }

    public static DeleteMembersViewModel getDeleteMembersViewModel(FragmentActivity activity) {
        return memberProvider(activity).get(DeleteMembersViewModel.class);
    }

    /**
     * MemberViewModelFactory backs the per-member views: details, recommendations, consumption and
     * record lists, info, tags, counting cards, coupons, babies and deposits.
     */
    private static ViewModelProvider memberAnalysisProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, MemberViewModelFactory.getInstance(activity.getApplication()));
    }

    public static MemberDetailsViewModel getMemberDetailsViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(MemberDetailsViewModel.class);
    }

    public static RecommendationsViewModel getRecommendationsViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(RecommendationsViewModel.class);
    }

    public static ConsumptionAnalysisViewModel getConsumptionAnalysisViewModel(
            FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(ConsumptionAnalysisViewModel.class);
    }

    public static SavingsRecordsViewModel getSavingsRecordsViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(SavingsRecordsViewModel.class);
    }

    public static BonusPointRecordsViewModel getBonusPointRecordsViewModel(
            FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(BonusPointRecordsViewModel.class);
    }

    public static ConsumptionRecordsViewModel getConsumptionRecordsViewModel(
            FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(ConsumptionRecordsViewModel.class);
    }

    public static MemberInfoViewModel getMemberInfoViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(MemberInfoViewModel.class);
    }

    /**
     * This goes through the member-analysis factory. The store-level tag ViewModels further down
     * are resolved through factoryFor instead.
     */
    public static MemberTagsOfMemberViewModel getMemberTagsOfMemberViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(MemberTagsOfMemberViewModel.class);
    }

    public static CountingCardsViewModel getCountingCardsViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(CountingCardsViewModel.class);
    }

    public static CouponsOfMemberViewModel getCouponsOfMemberViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(CouponsOfMemberViewModel.class);
    }

    public static BabiesViewModel getBabiesViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(BabiesViewModel.class);
    }

    /**
     * Deposits for a member come from the member-analysis factory. Deposit records and deletion
     * below use DepositViewModelFactory; these are different classes, so there is no key overlap.
     */
    public static DepositsViewModel getDepositsViewModel(FragmentActivity activity) {
        return memberAnalysisProvider(activity).get(DepositsViewModel.class);
    }

    /**
     * Resolved by class test rather than a fixed factory. If the deposit test in factoryFor also
     * accepted this class, the deposit factory would build it, because that test runs first.
     */
    public static MarketingViewModel getMarketingViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, MarketingViewModel.class);
    }

    /**
     * ServiceViewModelFactory builds service records, saving a service and the service contents
     * list.
     */
    private static ViewModelProvider serviceProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ServiceViewModelFactory.getInstance(activity.getApplication()));
    }

    public static ServiceRecordsViewModel getServiceRecordsViewModel(FragmentActivity activity) {
        return serviceProvider(activity).get(ServiceRecordsViewModel.class);
    }

    public static SaveServiceViewModel getSaveServiceViewModel(FragmentActivity activity) {
        return serviceProvider(activity).get(SaveServiceViewModel.class);
    }

    public static ServiceContentsViewModel getServiceContentsViewModel(FragmentActivity activity) {
        return serviceProvider(activity).get(ServiceContentsViewModel.class);
    }

    /**
     * The three SMS getters depend on SmsViewModelFactory's class test. Classes it rejects, and
     * that no earlier test accepts, reach ViewModelProviders.of with a null factory.
     */
    public static SendSmsViewModel getSendSmsViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, SendSmsViewModel.class);
    }

    public static SmsTemplatesViewModel getSmsTemplatesViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, SmsTemplatesViewModel.class);
    }

    public static SmsTemplateTypesViewModel getSmsTemplateTypesViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, SmsTemplateTypesViewModel.class);
    }

    /**
     * StoreViewModelFactory builds store data, store info and the settings ViewModel.
     */
    private static ViewModelProvider storeProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, StoreViewModelFactory.getInstance(activity.getApplication()));
    }

    public static StoreDataViewModel getStoreDataViewModel(FragmentActivity activity) {
        return storeProvider(activity).get(StoreDataViewModel.class);
    }

    public static StoreInfoViewModel getStoreInfoViewModel(FragmentActivity activity) {
        return storeProvider(activity).get(StoreInfoViewModel.class);
    }

    public static SettingsViewModel getSettingsViewModel(FragmentActivity activity) {
        return storeProvider(activity).get(SettingsViewModel.class);
    }

    /**
     * The three member-tag getters go through factoryFor. These classes are checked against the
     * deposit, marketing and SMS tests before the member-tag test.
     */
    public static SetMemberTagsViewModel getSetMemberTagsViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, SetMemberTagsViewModel.class);
    }

    public static AddMemberTagViewModel getAddMemberTagViewModel(FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, AddMemberTagViewModel.class);
    }

    public static MemberTagsOfStoreViewModel getMemberTagsOfStoreViewModel(
            FragmentActivity activity) {
        return obtainViewModelFromFragmentActivity(activity, MemberTagsOfStoreViewModel.class);
    }

    /**
     * GroupViewModelFactory builds the screen that sets a group and the groups list.
     */
    private static ViewModelProvider groupProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, GroupViewModelFactory.getInstance(activity.getApplication()));
    }

    public static SetGroupViewModel getSetGroupViewModel(FragmentActivity activity) {
        return groupProvider(activity).get(SetGroupViewModel.class);
    }

    public static GroupsViewModel getGroupsViewModel(FragmentActivity activity) {
        return groupProvider(activity).get(GroupsViewModel.class);
    }

    /**
     * GuideViewModelFactory builds the screen that sets a guide and the guides list.
     */
    private static ViewModelProvider guideProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, GuideViewModelFactory.getInstance(activity.getApplication()));
    }

    public static SetGuideViewModel getSetGuideViewModel(FragmentActivity activity) {
        return guideProvider(activity).get(SetGuideViewModel.class);
    }

    public static GuidesViewModel getGuidesViewModel(FragmentActivity activity) {
        return guideProvider(activity).get(GuidesViewModel.class);
    }

    /**
     * OrderViewModelFactory builds order details and the supplement settings ViewModel.
     */
    private static ViewModelProvider orderProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, OrderViewModelFactory.getInstance(activity.getApplication()));
    }

    public static OrderDetailsViewModel getOrderDetailsViewModel(FragmentActivity activity) {
        return orderProvider(activity).get(OrderDetailsViewModel.class);
    }

    public static SupplementSettingsViewModel getSupplementSettingsViewModel(
            FragmentActivity activity) {
        return orderProvider(activity).get(SupplementSettingsViewModel.class);
    }

    /**
     * The deposit factory is used directly here, skipping its class test. Deposit records are
     * therefore built by it even if isDepositClass would reject them.
     */
    private static ViewModelProvider depositProvider(FragmentActivity activity) {
        return ViewModelProviders.of(activity, DepositViewModelFactory.getInstance(activity.getApplication()));
    }

    public static DepositRecordsViewModel getDepositRecordsViewModel(FragmentActivity activity) {
        return depositProvider(activity).get(DepositRecordsViewModel.class);
    }

    /**
     * Same provider construction as depositProvider, written inline, giving the same factory and
     * default-key lookup.
     */
    public static DeleteDepositViewModel getDeleteDepositViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, DepositViewModelFactory.getInstance(activity.getApplication()))
                .get(DeleteDepositViewModel.class);
    }

    /**
     * InventoryViewModelFactory handles inventory records, the inventory itself, goods, inventory
     * goods, list info and drafts. Each uses a default key, so one instance per class per
     * activity.
     */
    private static <T extends ViewModel> T obtainInventoryViewModel(FragmentActivity activity,
            Class<T> modelClass) {
        return ViewModelProviders.of(activity, InventoryViewModelFactory.getInstance(activity.getApplication()))
                .get(modelClass);
    }

    /**
     * The inventory record list is shared by every caller that passes the same activity.
     */
    public static InventoryRecordsViewModel getInventoryRecordsViewModel(FragmentActivity activity) {
        return obtainInventoryViewModel(activity, InventoryRecordsViewModel.class);
    }
    public static InventoryViewModel getInventoryViewModel(FragmentActivity activity){
        return obtainInventoryViewModel(activity, InventoryViewModel.class);
    }
    public static GoodsViewModel getGoodsViewModel(FragmentActivity activity){
        return obtainInventoryViewModel(activity, GoodsViewModel.class);
    }
    public static InventoryGoodsViewModel getInventoryGoodsViewModel(FragmentActivity activity){
        return obtainInventoryViewModel(activity, InventoryGoodsViewModel.class);
    }
    public static InventoryListInfoViewModel getInventoryListInfoViewModel(FragmentActivity activity){
        return obtainInventoryViewModel(activity, InventoryListInfoViewModel.class);
    }
    /**
     * The draft ViewModel is kept while the activity survives configuration changes. It is
     * released when the activity finishes for good.
     */
    public static InventoryDraftViewModel getInventoryDraftViewModel(FragmentActivity activity){
        return  obtainInventoryViewModel(activity,InventoryDraftViewModel.class);
    }
}
