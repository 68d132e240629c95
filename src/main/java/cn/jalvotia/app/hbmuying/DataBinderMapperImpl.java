/*
 * Maps Android layout resource ids to data-binding classes and back. getDataBinder looks a
 * resource id up in layoutIdMap to get a dense internal id from 1 to 189, requires the root view
 * to carry a tag, and picks one of four switch methods by (id - 1) / 50. That method compares the
 * tag with the one exact string expected for the layout, then either constructs the binding class
 * chosen for it or throws IllegalArgumentException. getLayoutId goes the other way, turning such a
 * tag string into a resource id through LayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through InnerLayoutIdLookup. The tables are static and filled once, so
 * a layout that is added or renamed needs matching edits to its constant, its put, its case and
 * its tag string.
 */
package cn.jalvotia.app.hbmuying;

import android.databinding.DataBindingComponent;
import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.jalvotia.app.hbmuying.databinding.BonusPointRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.BonusPointsRecordItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.BoughtBrandItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.BoughtGoodsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ToolbarFrameBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ChangePasswordFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordItemBodyBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordItemHeadBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ContactItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CountingCardItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CountingCardsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CountingCardsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponDetailsBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ToolbarContentBinding;
import cn.jalvotia.app.hbmuying.databinding.CouponDetailsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponToIssueItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponsOfMemberActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.CouponsOfMemberFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.DepositsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.EditableMemberItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FeedbackActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FeedbackFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FilterDrawerFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FilterGroupItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FilterItemItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FindPasswordActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FollowupMemberBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FollowupTaskItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.GroupItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.GuideItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.HeadDepositsBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.HomeFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ImageIntFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ImportContactsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ImportContactsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.IndexInsetItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.IndexItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationItem0BindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationItem1BindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationItem2BindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationDetailsTitleBarBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationFootBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationVideoFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationVideoItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InformationWebFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InsetIndexItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.IntroduceFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ScannerGoodsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoriedGoodsInListItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsListItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsDialogBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FilterToolbarBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryListInfoFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryListInfoOverviewViewBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventorySearchActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventorySearchFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.InventoryStatisticsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.IssueCouponDetailBinding;
import cn.jalvotia.app.hbmuying.databinding.IssueCouponsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ItemGoodsBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.LearnFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.LoginActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.LoginFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MainActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MarketingActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MarketingFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsActivityBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsViewBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberInPromotionItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberInfoActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberInfoScrollBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberDetailsBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberItemCheckBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberCardBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberTagBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MemberTagCheckBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MembersActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MembersFilterBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MineFragmentBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.MoreFunctionsActivityBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.NetworkStateItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.Option1ItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OptionWithNoIconBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OrderDetailsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OrderDetailsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OrderDetailsViewBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OrderGoodsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.OverviewItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.PromotionDetailsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.PromotionDetailsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.PromotionItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.RecommendationItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.RecommendationsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.RecommendationsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.RecordsFilterActBinding;
import cn.jalvotia.app.hbmuying.databinding.RecordsFilterBinding;
import cn.jalvotia.app.hbmuying.databinding.ActRegisterBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FragRegisterBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.RelatedInformationFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ResetPasswordFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SaveServiceActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SaveServiceFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ScannerActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ScannerFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SearchActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SelectCouponActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SelectCouponFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SelectMembersActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SelectMembersFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SendSmsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SendSmsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ServiceContentItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ServiceStatisticsItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SetGroupActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SetGroupFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.GuideActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.GuideFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.TagsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.TagsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SettingsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreSettingsBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypeGroupItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypeItemItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypesActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypesBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplatesActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplatesFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreCouponItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreCouponsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.TabPagerBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.FunctionItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreInfoActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreInfoFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreInfoBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.StoreMemberStatisticItemBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SupplementSettingsActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.SupplementSettingsFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.UserBinding;
import cn.jalvotia.app.hbmuying.databinding.VerifySmsCodeBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.VerifyUsernameBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.VersionActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.VersionFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ViewErrorBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.WebActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.WebFragBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.AddMemberTagBinding;
import cn.jalvotia.app.hbmuying.databinding.SetGroupBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.BabiesActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.BabiesFragBinding;
import cn.jalvotia.app.hbmuying.databinding.BabyGenderFragBinding;
import cn.jalvotia.app.hbmuying.databinding.BabyInfoFragBinding;
import cn.jalvotia.app.hbmuying.databinding.BabyItemBinding;
import cn.jalvotia.app.hbmuying.databinding.ToolbarFrameBinding;
import cn.jalvotia.app.hbmuying.databinding.ToolbarBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ActivateAccountActBindingImpl;
import cn.jalvotia.app.hbmuying.databinding.ToolbarFrameBindingImpl3;
import cn.jalvotia.app.hbmuying.databinding.ActivateAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and behaves alike. The
 * work splits into a forward path, from a layout id plus a view to a new binding object, and two
 * reverse lookups, from a tag string to a layout id and from a variable id to its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internal ids 1 through 50, the slice getDataBinder sends here when (id
   * - 1) / 50 is 0. Each case accepts one exact tag string. String.equals returns false for a tag
   * of any other type, such as an Integer, so such a tag also ends in the case's
   * IllegalArgumentException. The ranges of the four group methods must line up with the divisor
   * 50 in getDataBinder, or an id reaches a method with no case for it.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    // internalId is the value taken from layoutIdMap, not the R.layout id. The cases are labeled
    // with the private constants declared further down. Renumbering a constant moves its case with
    // it, but if the new number falls outside 1 to 50, getDataBinder routes the id to another
    // group method, which has no case for it and returns null.
    switch(internalId) {
      // Internal id 1: getDataBinder computes (1 - 1) / 50 = 0 and calls this method. It gets here
      // when layoutIdMap maps R.layout.activate_account_act to activateAccountActId.
      case  activateAccountActId: {
        if ("layout/activate_account_act_0".equals(tag)) {
          // For this layout the binding class is ActivateAccountActBindingImpl. The class built by each
          // case is fixed here, not derived from the layout name.
          return new ActivateAccountActBindingImpl(bindingComponent, view);
        }
        // Any other tag on the root view ends here, including the tag of a different layout. The
        // message carries the received value, so a view inflated from one layout but passed with
        // another layout's id shows both names.
        throw new IllegalArgumentException("The tag for activate_account_act is invalid. Received: " + tag);
      }
      // Internal id 2. The expected tag differs from id 1's only in frag versus act. Because the
      // test is equals on the whole string, a view tagged for activate_account_act cannot be bound
      // through this case even though both ids reach this method.
      case  activateAccountFragId: {
        if ("layout/activate_account_frag_0".equals(tag)) {
          // The class built for activate_account_frag is ActivateAccountBindingImpl, a name
          // without the Frag part. A search for a Frag-named class will not find the type this
          // case returns.
          return new ActivateAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activate_account_frag is invalid. Received: " + tag);
      }
      // Internal id 3, dispatched here because (3 - 1) / 50 = 0.
      case  addBabyActId: {
        if ("layout/add_baby_act_0".equals(tag)) {
          // ToolbarBindingImpl is constructed only in this case, so in this mapper it serves
          // add_baby_act alone. Changing its constructor affects only this layout here.
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_baby_act is invalid. Received: " + tag);
      }
      case  addMemberActId: {
        if ("layout/add_member_act_0".equals(tag)) {
          // ToolbarFrameBindingImpl3 is a separate class from ToolbarFrameBinding, built for
          // bonus_point_records_act, and from ToolbarFrameBindingImpl, built for
          // change_password_act. Each of the three names is tied to exactly one case.
          return new ToolbarFrameBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_member_act is invalid. Received: " + tag);
      }
      case  addMemberFragId: {
        if ("layout/add_member_frag_0".equals(tag)) {
          // The class is written with its full package because it is not among the imports. The
          // call is otherwise the same two-argument constructor form that every case uses.
          return new cn.jalvotia.app.hbmuying.databinding.AddMemberFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_member_frag is invalid. Received: " + tag);
      }
      case  addTagActId: {
        if ("layout/add_tag_act_0".equals(tag)) {
          // add_tag_act is bound with SetGroupBindingImpl. That is a different class from
          // SetGroupActBindingImpl, which the fourth group builds for set_group_act, so edits to
          // one do not reach the other.
          return new SetGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_tag_act is invalid. Received: " + tag);
      }
      case  addTagFragId: {
        if ("layout/add_tag_frag_0".equals(tag)) {
          // add_tag_frag builds AddMemberTagBinding, a name without the Impl suffix. Ids 7 and 9
          // to 12 share that naming, and the constructor call has the same form either way.
          return new AddMemberTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_tag_frag is invalid. Received: " + tag);
      }
      case  babiesActId: {
        if ("layout/babies_act_0".equals(tag)) {
          // babies_act builds BabiesActBindingImpl, and the next case builds BabiesFragBinding for
          // babies_frag.
          return new BabiesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for babies_act is invalid. Received: " + tag);
      }
      // Internal id 9. babies_act (8) and babies_frag (9) are adjacent ids with different tags, so
      // each view must be tagged for its own layout to pass its case.
      case  babiesFragId: {
        if ("layout/babies_frag_0".equals(tag)) {
          return new BabiesFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for babies_frag is invalid. Received: " + tag);
      }
      // Ids 10 and 11 cover the baby gender and baby info layouts. Both construct Binding-named
      // classes, whose constructors take the same (DataBindingComponent, View) pair as the Impl
      // classes.
      case  babyGenderFragId: {
        if ("layout/baby_gender_frag_0".equals(tag)) {
          return new BabyGenderFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_gender_frag is invalid. Received: " + tag);
      }
      case  babyInfoFragId: {
        if ("layout/baby_info_frag_0".equals(tag)) {
          return new BabyInfoFragBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_info_frag is invalid. Received: " + tag);
      }
      case  babyItemId: {
        if ("layout/baby_item_0".equals(tag)) {
          return new BabyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_item is invalid. Received: " + tag);
      }
      // Internal id 13, still in the first group because (13 - 1) / 50 = 0.
      case  bonusPointRecordsActId: {
        if ("layout/bonus_point_records_act_0".equals(tag)) {
          // ToolbarFrameBinding is built only for bonus_point_records_act. The two look-alike
          // classes are used by other layouts: ToolbarFrameBindingImpl by change_password_act and
          // ToolbarFrameBindingImpl3 by add_member_act.
          return new ToolbarFrameBinding(bindingComponent, view);
        }
        // Example: a view tagged "layout/bonus_point_records_frag_0" but passed with
        // R.layout.bonus_point_records_act fails the equals test above. The exception text then
        // names bonus_point_records_act and ends with the frag tag it actually received.
        throw new IllegalArgumentException("The tag for bonus_point_records_act is invalid. Received: " + tag);
      }
      // Internal id 14. The act and frag layouts for bonus point records sit on consecutive ids,
      // 13 and 14, both in this group.
      case  bonusPointRecordsFragId: {
        if ("layout/bonus_point_records_frag_0".equals(tag)) {
          return new BonusPointRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bonus_point_records_frag is invalid. Received: " + tag);
      }
      // Internal id 15. Its tag uses "bonus_points" with an s, while ids 13 and 14 use
      // "bonus_point". The strings must match the layout names exactly, not a shared stem.
      case  bonusPointsRecordItemId: {
        if ("layout/bonus_points_record_item_0".equals(tag)) {
          return new BonusPointsRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bonus_points_record_item is invalid. Received: " + tag);
      }
      case  boughtBrandItemId: {
        if ("layout/bought_brand_item_0".equals(tag)) {
          return new BoughtBrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bought_brand_item is invalid. Received: " + tag);
      }
      case  boughtGoodsItemId: {
        if ("layout/bought_goods_item_0".equals(tag)) {
          return new BoughtGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bought_goods_item is invalid. Received: " + tag);
      }
      case  changePasswordActId: {
        if ("layout/change_password_act_0".equals(tag)) {
          // change_password_act is bound with ToolbarFrameBindingImpl, the class whose name
          // suggests a shared toolbar frame, while change_password_frag next gets its own
          // ChangePasswordFragBindingImpl.
          return new ToolbarFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password_act is invalid. Received: " + tag);
      }
      case  changePasswordFragId: {
        if ("layout/change_password_frag_0".equals(tag)) {
          return new ChangePasswordFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password_frag is invalid. Received: " + tag);
      }
      // Ids 20, 21 and 22 are the act, frag and view layouts of consumption analysis. All three
      // fall in this group, since (22 - 1) / 50 = 0.
      case  consumptionAnalysisActId: {
        if ("layout/consumption_analysis_act_0".equals(tag)) {
          return new ConsumptionAnalysisActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_analysis_act is invalid. Received: " + tag);
      }
      case  consumptionAnalysisFragId: {
        if ("layout/consumption_analysis_frag_0".equals(tag)) {
          return new ConsumptionAnalysisFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_analysis_frag is invalid. Received: " + tag);
      }
      case  consumptionAnalysisViewId: {
        if ("layout/consumption_analysis_view_0".equals(tag)) {
          // consumption_analysis_view is bound with ConsumptionAnalysisBindingImpl, a name without
          // View. The act and frag cases above use the fuller names.
          return new ConsumptionAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_analysis_view is invalid. Received: " + tag);
      }
      // Ids 23 and 24 are separate layouts for the body and the head. A body view passed with the
      // head layout id fails the head case's equals test and throws.
      case  consumptionRecordItemBodyId: {
        if ("layout/consumption_record_item_body_0".equals(tag)) {
          return new ConsumptionRecordItemBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_record_item_body is invalid. Received: " + tag);
      }
      case  consumptionRecordItemHeadId: {
        if ("layout/consumption_record_item_head_0".equals(tag)) {
          return new ConsumptionRecordItemHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_record_item_head is invalid. Received: " + tag);
      }
      case  consumptionRecordsActId: {
        if ("layout/consumption_records_act_0".equals(tag)) {
          return new ConsumptionRecordsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_records_act is invalid. Received: " + tag);
      }
      case  consumptionRecordsFragId: {
        if ("layout/consumption_records_frag_0".equals(tag)) {
          return new ConsumptionRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consumption_records_frag is invalid. Received: " + tag);
      }
      case  contactItemId: {
        if ("layout/contact_item_0".equals(tag)) {
          return new ContactItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
      }
      // Ids 28 to 30 cover the counting card item, act and frag. Each resolves to a distinct Impl
      // class with a matching name.
      case  countingCardItemId: {
        if ("layout/counting_card_item_0".equals(tag)) {
          return new CountingCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for counting_card_item is invalid. Received: " + tag);
      }
      case  countingCardsActId: {
        if ("layout/counting_cards_act_0".equals(tag)) {
          return new CountingCardsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for counting_cards_act is invalid. Received: " + tag);
      }
      case  countingCardsFragId: {
        if ("layout/counting_cards_frag_0".equals(tag)) {
          return new CountingCardsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for counting_cards_frag is invalid. Received: " + tag);
      }
      // Internal id 31. Three tags share the coupon_details prefix: "layout/coupon_details_0" for
      // id 31, and the act and frag tags for ids 32 and 33. equals compares whole strings, so a
      // prefix match does not count.
      case  couponDetailsId: {
        if ("layout/coupon_details_0".equals(tag)) {
          return new CouponDetailsBindingImpl(bindingComponent, view);
        }
        // Example: R.layout.coupon_details passed with a view tagged "layout/coupon_details_act_0"
        // maps to 31 and reaches the case above. The act tag fails the comparison there, and the
        // call throws here instead of building CouponDetailsBindingImpl.
        throw new IllegalArgumentException("The tag for coupon_details is invalid. Received: " + tag);
      }
      // Internal id 32, the act layout that shares its prefix with ids 31 and 33.
      case  couponDetailsActId: {
        if ("layout/coupon_details_act_0".equals(tag)) {
          // coupon_details_act builds ToolbarContentBinding, the concrete subclass of the abstract
          // CouponDetailsActBinding.
          return new ToolbarContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_details_act is invalid. Received: " + tag);
      }
      case  couponDetailsFragId: {
        if ("layout/coupon_details_frag_0".equals(tag)) {
          return new CouponDetailsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_details_frag is invalid. Received: " + tag);
      }
      // Ids 34 and 35 are the coupon item and coupon-to-issue item layouts. Each builds a class
      // named after its own layout.
      case  couponItemId: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case  couponToIssueItemId: {
        if ("layout/coupon_to_issue_item_0".equals(tag)) {
          return new CouponToIssueItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_to_issue_item is invalid. Received: " + tag);
      }
      // Internal id 36. coupons_frag has no act entry in this mapper. coupons_of_member has both,
      // at ids 37 and 38.
      case  couponsFragId: {
        if ("layout/coupons_frag_0".equals(tag)) {
          return new CouponsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupons_frag is invalid. Received: " + tag);
      }
      case  couponsOfMemberActId: {
        if ("layout/coupons_of_member_act_0".equals(tag)) {
          return new CouponsOfMemberActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupons_of_member_act is invalid. Received: " + tag);
      }
      case  couponsOfMemberFragId: {
        if ("layout/coupons_of_member_frag_0".equals(tag)) {
          return new CouponsOfMemberFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupons_of_member_frag is invalid. Received: " + tag);
      }
      // Ids 39 to 44 cover deposit items, deposit-take records and the deposits screens. All six
      // sit in the first group and each builds a class named after its layout.
      case  depositItemId: {
        if ("layout/deposit_item_0".equals(tag)) {
          return new DepositItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposit_item is invalid. Received: " + tag);
      }
      case  depositTakeRecordItemId: {
        if ("layout/deposit_take_record_item_0".equals(tag)) {
          return new DepositTakeRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposit_take_record_item is invalid. Received: " + tag);
      }
      case  depositTakeRecordsActId: {
        if ("layout/deposit_take_records_act_0".equals(tag)) {
          return new DepositTakeRecordsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposit_take_records_act is invalid. Received: " + tag);
      }
      case  depositTakeRecordsFragId: {
        if ("layout/deposit_take_records_frag_0".equals(tag)) {
          return new DepositTakeRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposit_take_records_frag is invalid. Received: " + tag);
      }
      case  depositsActId: {
        if ("layout/deposits_act_0".equals(tag)) {
          return new DepositsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposits_act is invalid. Received: " + tag);
      }
      case  depositsFragId: {
        if ("layout/deposits_frag_0".equals(tag)) {
          return new DepositsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deposits_frag is invalid. Received: " + tag);
      }
      // Internal id 45, a single item layout with no act or frag partner in the table.
      case  editableMemberItemId: {
        if ("layout/editable_member_item_0".equals(tag)) {
          return new EditableMemberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for editable_member_item is invalid. Received: " + tag);
      }
      // Ids 46 and 47, the feedback act and frag, each bound with a class of matching name.
      case  feedbackActId: {
        if ("layout/feedback_act_0".equals(tag)) {
          return new FeedbackActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_act is invalid. Received: " + tag);
      }
      case  feedbackFragId: {
        if ("layout/feedback_frag_0".equals(tag)) {
          return new FeedbackFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_frag is invalid. Received: " + tag);
      }
      // Ids 48 to 50 belong to the filter layouts. filter_item_item, at id 50, is the last id this
      // method handles.
      case  filterDrawerFragId: {
        if ("layout/filter_drawer_frag_0".equals(tag)) {
          return new FilterDrawerFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_drawer_frag is invalid. Received: " + tag);
      }
      case  filterGroupItemId: {
        if ("layout/filter_group_item_0".equals(tag)) {
          return new FilterGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_group_item is invalid. Received: " + tag);
      }
      // Internal id 50: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so it still lands in this
      // method. Id 51 is the first one routed to createSecondGroupBinding.
      case  filterItemItemId: {
        if ("layout/filter_item_item_0".equals(tag)) {
          return new FilterItemItemBindingImpl(bindingComponent, view);
        }
        // Reached when the view passed for filter_item_item carries any other tag. The message
        // ends with the received value so the mismatch can be read off directly.
        throw new IllegalArgumentException("The tag for filter_item_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends this method ids 1 to
    // 50 only, and each of those has a case that returns or throws, so this null appears only if a
    // constant is renumbered outside the range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, the slice with methodIndex 1. Its cases work
   * like those in the first group: an exact tag match constructs the class, and anything else
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    // The labels here must all lie between 51 and 100. An id from another group would never be
    // dispatched to this switch, even if a case for it were added here.
    switch(internalId) {
      // Internal id 51: (51 - 1) / 50 = 1, so getDataBinder calls this method instead of the first
      // one.
      case  findPasswordActId: {
        if ("layout/find_password_act_0".equals(tag)) {
          return new FindPasswordActBindingImpl(bindingComponent, view);
        }
        // The same rule as every case: a non-matching or non-String tag throws, and the received
        // tag is appended to the message.
        throw new IllegalArgumentException("The tag for find_password_act is invalid. Received: " + tag);
      }
      case  followupMemberItemId: {
        if ("layout/followup_member_item_0".equals(tag)) {
          // followup_member_item is bound with FollowupMemberBindingImpl, a name without Item. The
          // class name cannot be derived from the layout name here.
          return new FollowupMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for followup_member_item is invalid. Received: " + tag);
      }
      case  followupServiceActId: {
        if ("layout/followup_service_act_0".equals(tag)) {
          // followup_service_act builds FollowupServiceBindingImpl, a name without Act.
          // store_followup_service_item in the fourth group builds FollowupServiceItemBindingImpl,
          // a different class.
          return new FollowupServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for followup_service_act is invalid. Received: " + tag);
      }
      case  followupServiceFragId: {
        if ("layout/followup_service_frag_0".equals(tag)) {
          return new FollowupServiceFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for followup_service_frag is invalid. Received: " + tag);
      }
      case  followupTaskItemId: {
        if ("layout/followup_task_item_0".equals(tag)) {
          return new FollowupTaskItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for followup_task_item is invalid. Received: " + tag);
      }
      // Ids 56 and 57 are single item layouts, group_item and guide_item. Each maps to a class
      // with the matching name.
      case  groupItemId: {
        if ("layout/group_item_0".equals(tag)) {
          return new GroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + tag);
      }
      case  guideItemId: {
        if ("layout/guide_item_0".equals(tag)) {
          // GuideItemBindingImpl is distinct from GuideActBindingImpl and GuideFragBindingImpl,
          // which the fourth group builds for set_guide_act and set_guide_frag.
          return new GuideItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guide_item is invalid. Received: " + tag);
      }
      // Internal id 58: the head_deposits layout, whose tag follows the same "layout/<name>_0"
      // pattern as every other case.
      case  headDepositsId: {
        if ("layout/head_deposits_0".equals(tag)) {
          return new HeadDepositsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for head_deposits is invalid. Received: " + tag);
      }
      // Internal id 59. home_frag has no act entry in this table.
      case  homeFragId: {
        if ("layout/home_frag_0".equals(tag)) {
          return new HomeFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
      }
      case  imageIntFragId: {
        if ("layout/image_int_frag_0".equals(tag)) {
          return new ImageIntFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_int_frag is invalid. Received: " + tag);
      }
      case  importContactsActId: {
        if ("layout/import_contacts_act_0".equals(tag)) {
          return new ImportContactsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for import_contacts_act is invalid. Received: " + tag);
      }
      case  importContactsFragId: {
        if ("layout/import_contacts_frag_0".equals(tag)) {
          return new ImportContactsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for import_contacts_frag is invalid. Received: " + tag);
      }
      case  indexInsetItemId: {
        if ("layout/index_inset_item_0".equals(tag)) {
          return new IndexInsetItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_inset_item is invalid. Received: " + tag);
      }
      case  indexItemId: {
        if ("layout/index_item_0".equals(tag)) {
          return new IndexItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for index_item is invalid. Received: " + tag);
      }
      // Ids 65 to 68 are four numbered information item layouts. The digit sits inside the layout
      // name, so the tag for id 65 is "layout/information_0_item_0", with the trailing _0 added
      // after the name.
      case  information0ItemId: {
        if ("layout/information_0_item_0".equals(tag)) {
          return new InformationItem0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_0_item is invalid. Received: " + tag);
      }
      case  information1ItemId: {
        if ("layout/information_1_item_0".equals(tag)) {
          return new InformationItem1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_1_item is invalid. Received: " + tag);
      }
      case  information2ItemId: {
        if ("layout/information_2_item_0".equals(tag)) {
          return new InformationItem2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_2_item is invalid. Received: " + tag);
      }
      case  information3ItemId: {
        if ("layout/information_3_item_0".equals(tag)) {
          // information_3_item is bound with InformationItemBindingImpl, a name without a digit.
          // Ids 65 to 67 build InformationItem0, 1 and 2 BindingImpl, so the numbering of the
          // classes stops one short of the layouts.
          return new InformationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_3_item is invalid. Received: " + tag);
      }
      // Ids 69 and 70 are the information title bar and foot layouts. Each builds an Impl class
      // named after its layout.
      case  informationDetailsTitleBarId: {
        if ("layout/information_details_title_bar_0".equals(tag)) {
          return new InformationDetailsTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_details_title_bar is invalid. Received: " + tag);
      }
      case  informationFootId: {
        if ("layout/information_foot_0".equals(tag)) {
          return new InformationFootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_foot is invalid. Received: " + tag);
      }
      case  informationFragId: {
        if ("layout/information_frag_0".equals(tag)) {
          return new InformationFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_frag is invalid. Received: " + tag);
      }
      // Ids 72 and 73 are the video frag and video item layouts, adjacent ids with tags that
      // differ only in frag versus item.
      case  informationVideoFragId: {
        if ("layout/information_video_frag_0".equals(tag)) {
          return new InformationVideoFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_video_frag is invalid. Received: " + tag);
      }
      case  informationVideoItemId: {
        if ("layout/information_video_item_0".equals(tag)) {
          return new InformationVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_video_item is invalid. Received: " + tag);
      }
      case  informationWebFragId: {
        if ("layout/information_web_frag_0".equals(tag)) {
          return new InformationWebFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for information_web_frag is invalid. Received: " + tag);
      }
      case  insetIndexItemId: {
        if ("layout/inset_index_item_0".equals(tag)) {
          return new InsetIndexItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inset_index_item is invalid. Received: " + tag);
      }
      case  introduceFragId: {
        if ("layout/introduce_frag_0".equals(tag)) {
          return new IntroduceFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for introduce_frag is invalid. Received: " + tag);
      }
      case  inventoriedGoodsByScanItemId: {
        if ("layout/inventoried_goods_by_scan_item_0".equals(tag)) {
          // inventoried_goods_by_scan_item is bound with ScannerGoodsItemBindingImpl, a name
          // unrelated to the layout's. Searching by layout name will not lead to this class.
          return new ScannerGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventoried_goods_by_scan_item is invalid. Received: " + tag);
      }
      case  inventoriedGoodsInListItemId: {
        if ("layout/inventoried_goods_in_list_item_0".equals(tag)) {
          // Internal id 78 keeps the layout's name in its class,
          // InventoriedGoodsInListItemBindingImpl, unlike id 77 just above.
          return new InventoriedGoodsInListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventoried_goods_in_list_item is invalid. Received: " + tag);
      }
      case  inventoryActId: {
        if ("layout/inventory_act_0".equals(tag)) {
          return new InventoryActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_act is invalid. Received: " + tag);
      }
      case  inventoryFragId: {
        if ("layout/inventory_frag_0".equals(tag)) {
          return new InventoryFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_frag is invalid. Received: " + tag);
      }
      case  inventoryGoodsDetailsItemId: {
        if ("layout/inventory_goods_details_item_0".equals(tag)) {
          // inventory_goods_details_item builds InventoryGoodsListItemBindingImpl. The class name
          // says List where the layout says Details.
          return new InventoryGoodsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_goods_details_item is invalid. Received: " + tag);
      }
      case  inventoryGoodsDialogId: {
        if ("layout/inventory_goods_dialog_0".equals(tag)) {
          return new InventoryGoodsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_goods_dialog is invalid. Received: " + tag);
      }
      case  inventoryGoodsItemId: {
        if ("layout/inventory_goods_item_0".equals(tag)) {
          return new InventoryGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_goods_item is invalid. Received: " + tag);
      }
      case  inventoryListInfoActId: {
        if ("layout/inventory_list_info_act_0".equals(tag)) {
          // inventory_list_info_act is bound with FilterToolbarBindingImpl. That class is
          // constructed in this case only.
          return new FilterToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list_info_act is invalid. Received: " + tag);
      }
      case  inventoryListInfoFragId: {
        if ("layout/inventory_list_info_frag_0".equals(tag)) {
          return new InventoryListInfoFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list_info_frag is invalid. Received: " + tag);
      }
      // Internal id 86, the overview view layout. It sits between the list-info frag (85) and the
      // record item (87) in the id order.
      case  inventoryListInfoOverviewViewId: {
        if ("layout/inventory_list_info_overview_view_0".equals(tag)) {
          return new InventoryListInfoOverviewViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_list_info_overview_view is invalid. Received: " + tag);
      }
      case  inventoryRecordItemId: {
        if ("layout/inventory_record_item_0".equals(tag)) {
          return new InventoryRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_record_item is invalid. Received: " + tag);
      }
      // Ids 88 to 91 cover the inventory records and inventory search screens, an act and a frag
      // for each. All four stay in this group, since (91 - 1) / 50 = 1.
      case  inventoryRecordsActId: {
        if ("layout/inventory_records_act_0".equals(tag)) {
          return new InventoryRecordsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_records_act is invalid. Received: " + tag);
      }
      case  inventoryRecordsFragId: {
        if ("layout/inventory_records_frag_0".equals(tag)) {
          return new InventoryRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_records_frag is invalid. Received: " + tag);
      }
      case  inventorySearchActId: {
        if ("layout/inventory_search_act_0".equals(tag)) {
          return new InventorySearchActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_search_act is invalid. Received: " + tag);
      }
      case  inventorySearchFragId: {
        if ("layout/inventory_search_frag_0".equals(tag)) {
          return new InventorySearchFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_search_frag is invalid. Received: " + tag);
      }
      case  inventoryStatisticsItemId: {
        if ("layout/inventory_statistics_item_0".equals(tag)) {
          return new InventoryStatisticsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inventory_statistics_item is invalid. Received: " + tag);
      }
      case  issueCouponRecordItemId: {
        if ("layout/issue_coupon_record_item_0".equals(tag)) {
          // issue_coupon_record_item is bound with IssueCouponDetailBinding, a Binding-suffixed
          // class with Detail in place of RecordItem.
          return new IssueCouponDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_coupon_record_item is invalid. Received: " + tag);
      }
      case  issueCouponsActId: {
        if ("layout/issue_coupons_act_0".equals(tag)) {
          return new IssueCouponsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for issue_coupons_act is invalid. Received: " + tag);
      }
      // Internal id 95. The layout name item_goods puts the word item first, unlike the *_item
      // layouts elsewhere, and the tag follows it exactly: "layout/item_goods_0".
      case  itemGoodsId: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  learnFragId: {
        if ("layout/learn_frag_0".equals(tag)) {
          return new LearnFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learn_frag is invalid. Received: " + tag);
      }
      // Ids 97 and 98 are the login act and frag, both dispatched here because (98 - 1) / 50 = 1.
      case  loginActId: {
        if ("layout/login_act_0".equals(tag)) {
          return new LoginActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
      }
      case  loginFragId: {
        if ("layout/login_frag_0".equals(tag)) {
          // login_frag builds LoginFragBindingImpl, and login_act in the previous case builds
          // LoginActBindingImpl. The two tags select different classes.
          return new LoginFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_frag is invalid. Received: " + tag);
      }
      // Internal id 99, the main activity layout, bound with MainActBindingImpl.
      case  mainActId: {
        if ("layout/main_act_0".equals(tag)) {
          return new MainActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
      }
      // Internal id 100: (100 - 1) / 50 = 99 / 50 = 1, so marketing_act stays in this method.
      // marketing_frag, id 101, gives 100 / 50 = 2 and is built by createThirdGroupBinding, so one
      // feature's two layouts are split across methods.
      case  marketingActId: {
        if ("layout/marketing_act_0".equals(tag)) {
          return new MarketingActBindingImpl(bindingComponent, view);
        }
        // Example: R.layout.marketing_act with a view tagged "layout/marketing_frag_0" maps to
        // 100, reaches this case, fails equals and throws with the frag tag in the message.
        throw new IllegalArgumentException("The tag for marketing_act is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100 that was passed in anyway. Every id getDataBinder
    // sends here has a case above that returns or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 150, the slice with methodIndex 2. The member,
   * order, promotion, recommendation, records filter, register, service, scanner, search, select
   * and send SMS layouts all fall in this range.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    // All labels here must evaluate to between 101 and 150 for getDataBinder's division to reach
    // them.
    switch(internalId) {
      // Internal id 101: (101 - 1) / 50 = 2, the first id handled by this method.
      case  marketingFragId: {
        if ("layout/marketing_frag_0".equals(tag)) {
          return new MarketingFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marketing_frag is invalid. Received: " + tag);
      }
      case  memberDetailsActId: {
        if ("layout/member_details_act_0".equals(tag)) {
          // member_details_act builds MemberDetailsActivityBinding, which spells out Activity and
          // has no Impl suffix.
          return new MemberDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_details_act is invalid. Received: " + tag);
      }
      case  memberDetailsFragId: {
        if ("layout/member_details_frag_0".equals(tag)) {
          return new MemberDetailsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_details_frag is invalid. Received: " + tag);
      }
      // Internal id 104. member_details_view builds MemberDetailsViewBindingImpl, while
      // member_info_view (id 108) builds the similarly named MemberDetailsBinding, so the two
      // names are easy to confuse.
      case  memberDetailsViewId: {
        if ("layout/member_details_view_0".equals(tag)) {
          return new MemberDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_details_view is invalid. Received: " + tag);
      }
      case  memberInPromotionItemId: {
        if ("layout/member_in_promotion_item_0".equals(tag)) {
          return new MemberInPromotionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_in_promotion_item is invalid. Received: " + tag);
      }
      case  memberInfoActId: {
        if ("layout/member_info_act_0".equals(tag)) {
          return new MemberInfoActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_info_act is invalid. Received: " + tag);
      }
      case  memberInfoFragId: {
        if ("layout/member_info_frag_0".equals(tag)) {
          // member_info_frag is bound with MemberInfoScrollBinding, whose name says Scroll rather
          // than Frag.
          return new MemberInfoScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_info_frag is invalid. Received: " + tag);
      }
      case  memberInfoViewId: {
        if ("layout/member_info_view_0".equals(tag)) {
          // member_info_view builds MemberDetailsBinding, a class named for member details even
          // though the layout is member_info_view. Changes meant for the member_details layouts do
          // not go through this class.
          return new MemberDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_info_view is invalid. Received: " + tag);
      }
      case  memberItemId: {
        if ("layout/member_item_0".equals(tag)) {
          // member_item builds MemberItemCheckBinding, a Binding-suffixed class.
          return new MemberItemCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
      }
      case  memberOptionItemId: {
        if ("layout/member_option_item_0".equals(tag)) {
          // member_option_item builds MemberCardBinding, the concrete subclass of the abstract
          // MemberOptionItemBinding.
          return new MemberCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_option_item is invalid. Received: " + tag);
      }
      // Ids 111 and 112 are member_tag_item and member_tag_item_2. Their tags differ by the inner
      // _2, so "layout/member_tag_item_0" selects MemberTagBindingImpl and
      // "layout/member_tag_item_2_0" selects MemberTagCheckBindingImpl.
      case  memberTagItemId: {
        if ("layout/member_tag_item_0".equals(tag)) {
          return new MemberTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_tag_item is invalid. Received: " + tag);
      }
      // The expected tag here ends in "_2_0": the _2 belongs to the layout name and the final _0
      // follows it, the same suffix every tag in this mapper carries.
      case  memberTagItem2Id: {
        if ("layout/member_tag_item_2_0".equals(tag)) {
          return new MemberTagCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_tag_item_2 is invalid. Received: " + tag);
      }
      case  membersActId: {
        if ("layout/members_act_0".equals(tag)) {
          return new MembersActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for members_act is invalid. Received: " + tag);
      }
      case  membersFragId: {
        if ("layout/members_frag_0".equals(tag)) {
          // members_frag is bound with MembersFilterBindingImpl, a name that says Filter instead
          // of Frag.
          return new MembersFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for members_frag is invalid. Received: " + tag);
      }
      case  mineFragId: {
        if ("layout/mine_frag_0".equals(tag)) {
          // mine_frag builds MineFragmentBindingImpl, which spells out Fragment.
          return new MineFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mine_frag is invalid. Received: " + tag);
      }
      case  moreFunctionsActId: {
        if ("layout/more_functions_act_0".equals(tag)) {
          return new MoreFunctionsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_functions_act is invalid. Received: " + tag);
      }
      case  networkStateItemId: {
        if ("layout/network_state_item_0".equals(tag)) {
          return new NetworkStateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
      }
      // Ids 118 and 119 are two option layouts, option_1_item and option_with_no_icon. Each builds
      // a class named after it.
      case  option1ItemId: {
        if ("layout/option_1_item_0".equals(tag)) {
          return new Option1ItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_1_item is invalid. Received: " + tag);
      }
      case  optionWithNoIconId: {
        if ("layout/option_with_no_icon_0".equals(tag)) {
          return new OptionWithNoIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_with_no_icon is invalid. Received: " + tag);
      }
      // Ids 120 to 122 are the order details act, frag and view. Each has its own tag and its own
      // Impl class.
      case  orderDetailsActId: {
        if ("layout/order_details_act_0".equals(tag)) {
          return new OrderDetailsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_details_act is invalid. Received: " + tag);
      }
      case  orderDetailsFragId: {
        if ("layout/order_details_frag_0".equals(tag)) {
          return new OrderDetailsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_details_frag is invalid. Received: " + tag);
      }
      case  orderDetailsViewId: {
        if ("layout/order_details_view_0".equals(tag)) {
          return new OrderDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_details_view is invalid. Received: " + tag);
      }
      case  orderGoodsItemId: {
        if ("layout/order_goods_item_0".equals(tag)) {
          return new OrderGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_goods_item is invalid. Received: " + tag);
      }
      // Internal id 124, a single overview item layout with no act or frag partner.
      case  overviewItemId: {
        if ("layout/overview_item_0".equals(tag)) {
          return new OverviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overview_item is invalid. Received: " + tag);
      }
      // Ids 125 to 127 cover promotion details and promotion items, each bound with a matching
      // Impl class.
      case  promotionDetailsActId: {
        if ("layout/promotion_details_act_0".equals(tag)) {
          return new PromotionDetailsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotion_details_act is invalid. Received: " + tag);
      }
      case  promotionDetailsFragId: {
        if ("layout/promotion_details_frag_0".equals(tag)) {
          return new PromotionDetailsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotion_details_frag is invalid. Received: " + tag);
      }
      case  promotionItemId: {
        if ("layout/promotion_item_0".equals(tag)) {
          return new PromotionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promotion_item is invalid. Received: " + tag);
      }
      case  recommendationItemId: {
        if ("layout/recommendation_item_0".equals(tag)) {
          return new RecommendationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_item is invalid. Received: " + tag);
      }
      case  recommendationsActId: {
        if ("layout/recommendations_act_0".equals(tag)) {
          return new RecommendationsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_act is invalid. Received: " + tag);
      }
      case  recommendationsFragId: {
        if ("layout/recommendations_frag_0".equals(tag)) {
          return new RecommendationsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recommendations_frag is invalid. Received: " + tag);
      }
      case  recordsFilterActId: {
        if ("layout/records_filter_act_0".equals(tag)) {
          // records_filter_act builds RecordsFilterActBinding, and records_filter_frag next builds
          // RecordsFilterBinding. Both are Binding-suffixed with no Impl.
          return new RecordsFilterActBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for records_filter_act is invalid. Received: " + tag);
      }
      case  recordsFilterFragId: {
        if ("layout/records_filter_frag_0".equals(tag)) {
          return new RecordsFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for records_filter_frag is invalid. Received: " + tag);
      }
      case  registerActId: {
        if ("layout/register_act_0".equals(tag)) {
          // register_act builds ActRegisterBindingImpl, with Act placed before Register.
          // register_frag builds FragRegisterBindingImpl in the same reversed order.
          return new ActRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_act is invalid. Received: " + tag);
      }
      case  registerFragId: {
        if ("layout/register_frag_0".equals(tag)) {
          return new FragRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for register_frag is invalid. Received: " + tag);
      }
      // Ids 135 and 136 are two standalone frag layouts, related_information_frag and
      // reset_password_frag.
      case  relatedInformationFragId: {
        if ("layout/related_information_frag_0".equals(tag)) {
          return new RelatedInformationFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for related_information_frag is invalid. Received: " + tag);
      }
      case  resetPasswordFragId: {
        if ("layout/reset_password_frag_0".equals(tag)) {
          return new ResetPasswordFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_frag is invalid. Received: " + tag);
      }
      // Ids 137 to 141 are the save service act and frag and the savings record item, act and
      // frag.
      case  saveServiceActId: {
        if ("layout/save_service_act_0".equals(tag)) {
          return new SaveServiceActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for save_service_act is invalid. Received: " + tag);
      }
      case  saveServiceFragId: {
        if ("layout/save_service_frag_0".equals(tag)) {
          return new SaveServiceFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for save_service_frag is invalid. Received: " + tag);
      }
      case  savingsRecordItemId: {
        if ("layout/savings_record_item_0".equals(tag)) {
          return new SavingsRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for savings_record_item is invalid. Received: " + tag);
      }
      case  savingsRecordsActId: {
        if ("layout/savings_records_act_0".equals(tag)) {
          return new SavingsRecordsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for savings_records_act is invalid. Received: " + tag);
      }
      case  savingsRecordsFragId: {
        if ("layout/savings_records_frag_0".equals(tag)) {
          return new SavingsRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for savings_records_frag is invalid. Received: " + tag);
      }
      // Ids 142 and 143 are the scanner act and frag. ScannerGoodsItemBindingImpl, used by id 77,
      // is reached through a different layout entirely.
      case  scannerActId: {
        if ("layout/scanner_act_0".equals(tag)) {
          return new ScannerActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scanner_act is invalid. Received: " + tag);
      }
      case  scannerFragId: {
        if ("layout/scanner_frag_0".equals(tag)) {
          return new ScannerFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scanner_frag is invalid. Received: " + tag);
      }
      // Internal id 144. search_act has no frag partner here, unlike inventory_search at ids 90
      // and 91.
      case  searchActId: {
        if ("layout/search_act_0".equals(tag)) {
          return new SearchActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_act is invalid. Received: " + tag);
      }
      // Ids 145 to 148 are the select coupon and select members screens, an act and a frag each.
      case  selectCouponActId: {
        if ("layout/select_coupon_act_0".equals(tag)) {
          return new SelectCouponActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_coupon_act is invalid. Received: " + tag);
      }
      case  selectCouponFragId: {
        if ("layout/select_coupon_frag_0".equals(tag)) {
          return new SelectCouponFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_coupon_frag is invalid. Received: " + tag);
      }
      case  selectMembersActId: {
        if ("layout/select_members_act_0".equals(tag)) {
          return new SelectMembersActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_members_act is invalid. Received: " + tag);
      }
      case  selectMembersFragId: {
        if ("layout/select_members_frag_0".equals(tag)) {
          return new SelectMembersFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_members_frag is invalid. Received: " + tag);
      }
      case  sendSmsActId: {
        if ("layout/send_sms_act_0".equals(tag)) {
          return new SendSmsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for send_sms_act is invalid. Received: " + tag);
      }
      // Internal id 150: (150 - 1) / 50 = 149 / 50 = 2, the last id this method handles. Id 151
      // gives 150 / 50 = 3 and belongs to createFourthGroupBinding.
      case  sendSmsFragId: {
        if ("layout/send_sms_frag_0".equals(tag)) {
          return new SendSmsFragBindingImpl(bindingComponent, view);
        }
        // Reached when the view passed for send_sms_frag is tagged for another layout or carries a
        // non-String tag.
        throw new IllegalArgumentException("The tag for send_sms_frag is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. getDataBinder sends none of those here, and every
    // id in range has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 through 189, the slice with methodIndex 3. It holds 39
   * cases, fewer than the 50 each earlier method holds, because 189 is the highest id in the
   * table.
   */
  private final ViewDataBinding createFourthGroupBinding(DataBindingComponent bindingComponent,
      android.view.View view, int internalId, Object tag) {
    // Labels here must lie between 151 and 200 to be reachable, since (200 - 1) / 50 = 3. Only 151
    // to 189 are in use.
    switch(internalId) {
      // Internal id 151: (151 - 1) / 50 = 3, the first id sent to this method.
      case  serviceContentItemId: {
        if ("layout/service_content_item_0".equals(tag)) {
          return new ServiceContentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_content_item is invalid. Received: " + tag);
      }
      // Ids 152 to 155 are the service record item, act and frag, and the service statistics item.
      // Each is built by a class named after its layout.
      case  serviceRecordItemId: {
        if ("layout/service_record_item_0".equals(tag)) {
          return new ServiceRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_record_item is invalid. Received: " + tag);
      }
      case  serviceRecordsActId: {
        if ("layout/service_records_act_0".equals(tag)) {
          return new ServiceRecordsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_records_act is invalid. Received: " + tag);
      }
      case  serviceRecordsFragId: {
        if ("layout/service_records_frag_0".equals(tag)) {
          return new ServiceRecordsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_records_frag is invalid. Received: " + tag);
      }
      case  serviceStatisticsItemId: {
        if ("layout/service_statistics_item_0".equals(tag)) {
          return new ServiceStatisticsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_statistics_item is invalid. Received: " + tag);
      }
      case  setGroupActId: {
        if ("layout/set_group_act_0".equals(tag)) {
          return new SetGroupActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_group_act is invalid. Received: " + tag);
      }
      case  setGroupFragId: {
        if ("layout/set_group_frag_0".equals(tag)) {
          // set_group_frag builds SetGroupFragBindingImpl, and set_group_act above builds
          // SetGroupActBindingImpl. SetGroupBindingImpl is a third class, used by add_tag_act.
          return new SetGroupFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_group_frag is invalid. Received: " + tag);
      }
      case  setGuideActId: {
        if ("layout/set_guide_act_0".equals(tag)) {
          // set_guide_act builds GuideActBindingImpl, and set_guide_frag builds
          // GuideFragBindingImpl. The set_ prefix of the layout names is not in the class names.
          return new GuideActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_guide_act is invalid. Received: " + tag);
      }
      case  setGuideFragId: {
        if ("layout/set_guide_frag_0".equals(tag)) {
          return new GuideFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_guide_frag is invalid. Received: " + tag);
      }
      case  setTagsActId: {
        if ("layout/set_tags_act_0".equals(tag)) {
          // set_tags_act and set_tags_frag build TagsActBindingImpl and TagsFragBindingImpl, again
          // without the set_ prefix.
          return new TagsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_tags_act is invalid. Received: " + tag);
      }
      case  setTagsFragId: {
        if ("layout/set_tags_frag_0".equals(tag)) {
          return new TagsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_tags_frag is invalid. Received: " + tag);
      }
      case  settingsActId: {
        if ("layout/settings_act_0".equals(tag)) {
          return new SettingsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_act is invalid. Received: " + tag);
      }
      case  settingsFragId: {
        if ("layout/settings_frag_0".equals(tag)) {
          // settings_frag is bound with StoreSettingsBindingImpl, while settings_act just above
          // builds SettingsActBindingImpl.
          return new StoreSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for settings_frag is invalid. Received: " + tag);
      }
      case  smsTemplateItemId: {
        if ("layout/sms_template_item_0".equals(tag)) {
          return new SmsTemplateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_template_item is invalid. Received: " + tag);
      }
      // Ids 165 and 166 are the group and item rows of SMS template types, adjacent ids with their
      // own tags.
      case  smsTemplateTypeGroupItemId: {
        if ("layout/sms_template_type_group_item_0".equals(tag)) {
          return new SmsTemplateTypeGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_template_type_group_item is invalid. Received: " + tag);
      }
      case  smsTemplateTypeItemItemId: {
        if ("layout/sms_template_type_item_item_0".equals(tag)) {
          return new SmsTemplateTypeItemItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_template_type_item_item is invalid. Received: " + tag);
      }
      case  smsTemplateTypesActId: {
        if ("layout/sms_template_types_act_0".equals(tag)) {
          return new SmsTemplateTypesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_template_types_act is invalid. Received: " + tag);
      }
      case  smsTemplateTypesFragId: {
        if ("layout/sms_template_types_frag_0".equals(tag)) {
          // sms_template_types_frag builds SmsTemplateTypesBindingImpl, a name without Frag.
          // sms_templates_frag at id 170 keeps Frag in its class name.
          return new SmsTemplateTypesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_template_types_frag is invalid. Received: " + tag);
      }
      case  smsTemplatesActId: {
        if ("layout/sms_templates_act_0".equals(tag)) {
          return new SmsTemplatesActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_templates_act is invalid. Received: " + tag);
      }
      case  smsTemplatesFragId: {
        if ("layout/sms_templates_frag_0".equals(tag)) {
          return new SmsTemplatesFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms_templates_frag is invalid. Received: " + tag);
      }
      // Ids 171 to 173 are the store coupon item, act and frag.
      case  storeCouponItemId: {
        if ("layout/store_coupon_item_0".equals(tag)) {
          return new StoreCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_coupon_item is invalid. Received: " + tag);
      }
      case  storeCouponsActId: {
        if ("layout/store_coupons_act_0".equals(tag)) {
          return new StoreCouponsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_coupons_act is invalid. Received: " + tag);
      }
      case  storeCouponsFragId: {
        if ("layout/store_coupons_frag_0".equals(tag)) {
          // store_coupons_frag is bound with TabPagerBindingImpl, a class named for a tab pager
          // rather than for store coupons. It is constructed in this case only.
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_coupons_frag is invalid. Received: " + tag);
      }
      case  storeFollowupServiceItemId: {
        if ("layout/store_followup_service_item_0".equals(tag)) {
          // store_followup_service_item builds FollowupServiceItemBindingImpl.
          // followup_service_act in the second group builds FollowupServiceBindingImpl, a
          // different class.
          return new FollowupServiceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_followup_service_item is invalid. Received: " + tag);
      }
      case  storeFunctionItemId: {
        if ("layout/store_function_item_0".equals(tag)) {
          // store_function_item builds FunctionItemBindingImpl, without the store prefix.
          return new FunctionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_function_item is invalid. Received: " + tag);
      }
      case  storeInfoActId: {
        if ("layout/store_info_act_0".equals(tag)) {
          return new StoreInfoActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_info_act is invalid. Received: " + tag);
      }
      case  storeInfoFragId: {
        if ("layout/store_info_frag_0".equals(tag)) {
          return new StoreInfoFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_info_frag is invalid. Received: " + tag);
      }
      case  storeInfoViewId: {
        if ("layout/store_info_view_0".equals(tag)) {
          // store_info_view builds StoreInfoBindingImpl. The act and frag cases just above use
          // StoreInfoActBindingImpl and StoreInfoFragBindingImpl.
          return new StoreInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_info_view is invalid. Received: " + tag);
      }
      case  storeMemberStatisticItemId: {
        if ("layout/store_member_statistic_item_0".equals(tag)) {
          return new StoreMemberStatisticItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_member_statistic_item is invalid. Received: " + tag);
      }
      // Ids 180 and 181 are the supplement settings act and frag, each with a class of matching
      // name.
      case  supplementSettingsActId: {
        if ("layout/supplement_settings_act_0".equals(tag)) {
          return new SupplementSettingsActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supplement_settings_act is invalid. Received: " + tag);
      }
      case  supplementSettingsFragId: {
        if ("layout/supplement_settings_frag_0".equals(tag)) {
          return new SupplementSettingsFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for supplement_settings_frag is invalid. Received: " + tag);
      }
      case  userItemId: {
        if ("layout/user_item_0".equals(tag)) {
          // user_item is bound with UserBinding, a Binding-suffixed class without Item or Impl.
          return new UserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
      }
      case  verifySmsCodeFragId: {
        if ("layout/verify_sms_code_frag_0".equals(tag)) {
          // verify_sms_code_frag and verify_username_frag, ids 183 and 184, build
          // VerifySmsCodeBindingImpl and VerifyUsernameBindingImpl. Both drop Frag from the class
          // name.
          return new VerifySmsCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_sms_code_frag is invalid. Received: " + tag);
      }
      case  verifyUsernameFragId: {
        if ("layout/verify_username_frag_0".equals(tag)) {
          return new VerifyUsernameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_username_frag is invalid. Received: " + tag);
      }
      // Ids 185 and 186 are the version act and frag.
      case  versionActId: {
        if ("layout/version_act_0".equals(tag)) {
          return new VersionActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for version_act is invalid. Received: " + tag);
      }
      case  versionFragId: {
        if ("layout/version_frag_0".equals(tag)) {
          return new VersionFragBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for version_frag is invalid. Received: " + tag);
      }
      // Internal id 187, the error view layout, bound with ViewErrorBindingImpl.
      case  viewErrorId: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  webActId: {
        if ("layout/web_act_0".equals(tag)) {
          return new WebActBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_act is invalid. Received: " + tag);
      }
      // Internal id 189: (189 - 1) / 50 = 188 / 50 = 3, the highest id in the table and the last
      // case reached by dispatch.
      case  webFragId: {
        if ("layout/web_frag_0".equals(tag)) {
          return new WebFragBindingImpl(bindingComponent, view);
        }
        // Reached when the view for web_frag carries any other tag. A null tag never gets here,
        // because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for web_frag is invalid. Received: " + tag);
      }
    }
    // Reached only for ids from 190 to 200, none of which is defined, or for ids passed from
    // outside the method's range.
    return null;
  }

  /**
   * Internal ids run densely from 1 to 189 in the same order as the layoutIdMap puts below. 0 is
   * never assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
   * 0 as a layout this mapper does not handle.
   */
  private static final int activateAccountActId = 1;
  private static final int activateAccountFragId = 2;
  private static final int addBabyActId = 3;
  private static final int addMemberActId = 4;
  private static final int addMemberFragId = 5;
  private static final int addTagActId = 6;
  private static final int addTagFragId = 7;
  private static final int babiesActId = 8;
  private static final int babiesFragId = 9;
  private static final int babyGenderFragId = 10;
  private static final int babyInfoFragId = 11;
  private static final int babyItemId = 12;
  private static final int bonusPointRecordsActId = 13;
  private static final int bonusPointRecordsFragId = 14;
  private static final int bonusPointsRecordItemId = 15;
  private static final int boughtBrandItemId = 16;
  private static final int boughtGoodsItemId = 17;
  private static final int changePasswordActId = 18;
  private static final int changePasswordFragId = 19;
  private static final int consumptionAnalysisActId = 20;
  private static final int consumptionAnalysisFragId = 21;
  private static final int consumptionAnalysisViewId = 22;
  private static final int consumptionRecordItemBodyId = 23;
  private static final int consumptionRecordItemHeadId = 24;
  private static final int consumptionRecordsActId = 25;
  private static final int consumptionRecordsFragId = 26;
  private static final int contactItemId = 27;
  private static final int countingCardItemId = 28;
  private static final int countingCardsActId = 29;
  private static final int countingCardsFragId = 30;
  private static final int couponDetailsId = 31;
  private static final int couponDetailsActId = 32;
  private static final int couponDetailsFragId = 33;
  private static final int couponItemId = 34;
  private static final int couponToIssueItemId = 35;
  private static final int couponsFragId = 36;
  private static final int couponsOfMemberActId = 37;
  private static final int couponsOfMemberFragId = 38;
  private static final int depositItemId = 39;
  private static final int depositTakeRecordItemId = 40;
  private static final int depositTakeRecordsActId = 41;
  private static final int depositTakeRecordsFragId = 42;
  private static final int depositsActId = 43;
  private static final int depositsFragId = 44;
  private static final int editableMemberItemId = 45;
  private static final int feedbackActId = 46;
  private static final int feedbackFragId = 47;
  private static final int filterDrawerFragId = 48;
  private static final int filterGroupItemId = 49;
  /**
   * 50 is the last id in the first group. An id inserted before it pushes filter_item_item to 51
   * and moves its case to createSecondGroupBinding.
   */
  private static final int filterItemItemId = 50;
  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1.
   */
  private static final int findPasswordActId = 51;
  private static final int followupMemberItemId = 52;
  private static final int followupServiceActId = 53;
  private static final int followupServiceFragId = 54;
  private static final int followupTaskItemId = 55;
  private static final int groupItemId = 56;
  private static final int guideItemId = 57;
  private static final int headDepositsId = 58;
  private static final int homeFragId = 59;
  private static final int imageIntFragId = 60;
  private static final int importContactsActId = 61;
  private static final int importContactsFragId = 62;
  private static final int indexInsetItemId = 63;
  private static final int indexItemId = 64;
  private static final int information0ItemId = 65;
  private static final int information1ItemId = 66;
  private static final int information2ItemId = 67;
  private static final int information3ItemId = 68;
  private static final int informationDetailsTitleBarId = 69;
  private static final int informationFootId = 70;
  private static final int informationFragId = 71;
  private static final int informationVideoFragId = 72;
  private static final int informationVideoItemId = 73;
  private static final int informationWebFragId = 74;
  private static final int insetIndexItemId = 75;
  private static final int introduceFragId = 76;
  private static final int inventoriedGoodsByScanItemId = 77;
  private static final int inventoriedGoodsInListItemId = 78;
  private static final int inventoryActId = 79;
  private static final int inventoryFragId = 80;
  private static final int inventoryGoodsDetailsItemId = 81;
  private static final int inventoryGoodsDialogId = 82;
  private static final int inventoryGoodsItemId = 83;
  private static final int inventoryListInfoActId = 84;
  private static final int inventoryListInfoFragId = 85;
  private static final int inventoryListInfoOverviewViewId = 86;
  private static final int inventoryRecordItemId = 87;
  private static final int inventoryRecordsActId = 88;
  private static final int inventoryRecordsFragId = 89;
  private static final int inventorySearchActId = 90;
  private static final int inventorySearchFragId = 91;
  private static final int inventoryStatisticsItemId = 92;
  private static final int issueCouponRecordItemId = 93;
  private static final int issueCouponsActId = 94;
  private static final int itemGoodsId = 95;
  private static final int learnFragId = 96;
  private static final int loginActId = 97;
  private static final int loginFragId = 98;
  private static final int mainActId = 99;
  /**
   * 100 is the last id of the second group: (100 - 1) / 50 = 1.
   */
  private static final int marketingActId = 100;
  /**
   * 101 starts the third group: (101 - 1) / 50 = 2.
   */
  private static final int marketingFragId = 101;
  private static final int memberDetailsActId = 102;
  private static final int memberDetailsFragId = 103;
  private static final int memberDetailsViewId = 104;
  private static final int memberInPromotionItemId = 105;
  private static final int memberInfoActId = 106;
  private static final int memberInfoFragId = 107;
  private static final int memberInfoViewId = 108;
  private static final int memberItemId = 109;
  private static final int memberOptionItemId = 110;
  private static final int memberTagItemId = 111;
  private static final int memberTagItem2Id = 112;
  private static final int membersActId = 113;
  private static final int membersFragId = 114;
  private static final int mineFragId = 115;
  private static final int moreFunctionsActId = 116;
  private static final int networkStateItemId = 117;
  private static final int option1ItemId = 118;
  private static final int optionWithNoIconId = 119;
  private static final int orderDetailsActId = 120;
  private static final int orderDetailsFragId = 121;
  private static final int orderDetailsViewId = 122;
  private static final int orderGoodsItemId = 123;
  private static final int overviewItemId = 124;
  private static final int promotionDetailsActId = 125;
  private static final int promotionDetailsFragId = 126;
  private static final int promotionItemId = 127;
  private static final int recommendationItemId = 128;
  private static final int recommendationsActId = 129;
  private static final int recommendationsFragId = 130;
  private static final int recordsFilterActId = 131;
  private static final int recordsFilterFragId = 132;
  private static final int registerActId = 133;
  private static final int registerFragId = 134;
  private static final int relatedInformationFragId = 135;
  private static final int resetPasswordFragId = 136;
  private static final int saveServiceActId = 137;
  private static final int saveServiceFragId = 138;
  private static final int savingsRecordItemId = 139;
  private static final int savingsRecordsActId = 140;
  private static final int savingsRecordsFragId = 141;
  private static final int scannerActId = 142;
  private static final int scannerFragId = 143;
  private static final int searchActId = 144;
  private static final int selectCouponActId = 145;
  private static final int selectCouponFragId = 146;
  private static final int selectMembersActId = 147;
  private static final int selectMembersFragId = 148;
  private static final int sendSmsActId = 149;
  /**
   * 150 closes the third group: (150 - 1) / 50 = 2.
   */
  private static final int sendSmsFragId = 150;
  /**
   * 151 starts the fourth group: (151 - 1) / 50 = 3.
   */
  private static final int serviceContentItemId = 151;
  private static final int serviceRecordItemId = 152;
  private static final int serviceRecordsActId = 153;
  private static final int serviceRecordsFragId = 154;
  private static final int serviceStatisticsItemId = 155;
  private static final int setGroupActId = 156;
  private static final int setGroupFragId = 157;
  private static final int setGuideActId = 158;
  private static final int setGuideFragId = 159;
  private static final int setTagsActId = 160;
  private static final int setTagsFragId = 161;
  private static final int settingsActId = 162;
  private static final int settingsFragId = 163;
  private static final int smsTemplateItemId = 164;
  private static final int smsTemplateTypeGroupItemId = 165;
  private static final int smsTemplateTypeItemItemId = 166;
  private static final int smsTemplateTypesActId = 167;
  private static final int smsTemplateTypesFragId = 168;
  private static final int smsTemplatesActId = 169;
  private static final int smsTemplatesFragId = 170;
  private static final int storeCouponItemId = 171;
  private static final int storeCouponsActId = 172;
  private static final int storeCouponsFragId = 173;
  private static final int storeFollowupServiceItemId = 174;
  private static final int storeFunctionItemId = 175;
  private static final int storeInfoActId = 176;
  private static final int storeInfoFragId = 177;
  private static final int storeInfoViewId = 178;
  private static final int storeMemberStatisticItemId = 179;
  private static final int supplementSettingsActId = 180;
  private static final int supplementSettingsFragId = 181;
  private static final int userItemId = 182;
  private static final int verifySmsCodeFragId = 183;
  private static final int verifyUsernameFragId = 184;
  private static final int versionActId = 185;
  private static final int versionFragId = 186;
  private static final int viewErrorId = 187;
  private static final int webActId = 188;
  /**
   * 189 is both the highest id and the count of layouts, matching the capacity given to
   * layoutIdMap and to layoutTagIds. A 201st id would compute methodIndex 4, which getDataBinder's
   * switch has no case for.
   */
  private static final int webFragId = 189;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 189 equals the number of puts in the static block. SparseIntArray keeps its keys sorted and
   * searches them by binary search, so the put order does not affect lookups.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(189);

  static {
    // Each put pairs one layout resource with its internal id. A layout left out of these puts
    // makes getDataBinder return null for it even though its case exists, and a second put for the
    // same key leaves only the later value.
    layoutIdMap.put(R.layout.activate_account_act, activateAccountActId);
    layoutIdMap.put(R.layout.activate_account_frag, activateAccountFragId);
    layoutIdMap.put(R.layout.add_baby_act, addBabyActId);
    layoutIdMap.put(R.layout.add_member_act, addMemberActId);
    layoutIdMap.put(R.layout.add_member_frag, addMemberFragId);
    layoutIdMap.put(R.layout.add_tag_act, addTagActId);
    layoutIdMap.put(R.layout.add_tag_frag, addTagFragId);
    layoutIdMap.put(R.layout.babies_act, babiesActId);
    layoutIdMap.put(R.layout.babies_frag, babiesFragId);
    layoutIdMap.put(R.layout.baby_gender_frag, babyGenderFragId);
    layoutIdMap.put(R.layout.baby_info_frag, babyInfoFragId);
    layoutIdMap.put(R.layout.baby_item, babyItemId);
    layoutIdMap.put(R.layout.bonus_point_records_act, bonusPointRecordsActId);
    layoutIdMap.put(R.layout.bonus_point_records_frag, bonusPointRecordsFragId);
    layoutIdMap.put(R.layout.bonus_points_record_item, bonusPointsRecordItemId);
    layoutIdMap.put(R.layout.bought_brand_item, boughtBrandItemId);
    layoutIdMap.put(R.layout.bought_goods_item, boughtGoodsItemId);
    layoutIdMap.put(R.layout.change_password_act, changePasswordActId);
    layoutIdMap.put(R.layout.change_password_frag, changePasswordFragId);
    layoutIdMap.put(R.layout.consumption_analysis_act, consumptionAnalysisActId);
    layoutIdMap.put(R.layout.consumption_analysis_frag, consumptionAnalysisFragId);
    layoutIdMap.put(R.layout.consumption_analysis_view, consumptionAnalysisViewId);
    layoutIdMap.put(R.layout.consumption_record_item_body, consumptionRecordItemBodyId);
    layoutIdMap.put(R.layout.consumption_record_item_head, consumptionRecordItemHeadId);
    layoutIdMap.put(R.layout.consumption_records_act, consumptionRecordsActId);
    layoutIdMap.put(R.layout.consumption_records_frag, consumptionRecordsFragId);
    layoutIdMap.put(R.layout.contact_item, contactItemId);
    layoutIdMap.put(R.layout.counting_card_item, countingCardItemId);
    layoutIdMap.put(R.layout.counting_cards_act, countingCardsActId);
    layoutIdMap.put(R.layout.counting_cards_frag, countingCardsFragId);
    layoutIdMap.put(R.layout.coupon_details, couponDetailsId);
    layoutIdMap.put(R.layout.coupon_details_act, couponDetailsActId);
    layoutIdMap.put(R.layout.coupon_details_frag, couponDetailsFragId);
    layoutIdMap.put(R.layout.coupon_item, couponItemId);
    layoutIdMap.put(R.layout.coupon_to_issue_item, couponToIssueItemId);
    layoutIdMap.put(R.layout.coupons_frag, couponsFragId);
    layoutIdMap.put(R.layout.coupons_of_member_act, couponsOfMemberActId);
    layoutIdMap.put(R.layout.coupons_of_member_frag, couponsOfMemberFragId);
    layoutIdMap.put(R.layout.deposit_item, depositItemId);
    layoutIdMap.put(R.layout.deposit_take_record_item, depositTakeRecordItemId);
    layoutIdMap.put(R.layout.deposit_take_records_act, depositTakeRecordsActId);
    layoutIdMap.put(R.layout.deposit_take_records_frag, depositTakeRecordsFragId);
    layoutIdMap.put(R.layout.deposits_act, depositsActId);
    layoutIdMap.put(R.layout.deposits_frag, depositsFragId);
    layoutIdMap.put(R.layout.editable_member_item, editableMemberItemId);
    layoutIdMap.put(R.layout.feedback_act, feedbackActId);
    layoutIdMap.put(R.layout.feedback_frag, feedbackFragId);
    layoutIdMap.put(R.layout.filter_drawer_frag, filterDrawerFragId);
    layoutIdMap.put(R.layout.filter_group_item, filterGroupItemId);
    // filter_item_item is paired with 50, the last id handled by createFirstGroupBinding.
    layoutIdMap.put(R.layout.filter_item_item, filterItemItemId);
    layoutIdMap.put(R.layout.find_password_act, findPasswordActId);
    layoutIdMap.put(R.layout.followup_member_item, followupMemberItemId);
    layoutIdMap.put(R.layout.followup_service_act, followupServiceActId);
    layoutIdMap.put(R.layout.followup_service_frag, followupServiceFragId);
    layoutIdMap.put(R.layout.followup_task_item, followupTaskItemId);
    layoutIdMap.put(R.layout.group_item, groupItemId);
    layoutIdMap.put(R.layout.guide_item, guideItemId);
    layoutIdMap.put(R.layout.head_deposits, headDepositsId);
    layoutIdMap.put(R.layout.home_frag, homeFragId);
    layoutIdMap.put(R.layout.image_int_frag, imageIntFragId);
    layoutIdMap.put(R.layout.import_contacts_act, importContactsActId);
    layoutIdMap.put(R.layout.import_contacts_frag, importContactsFragId);
    layoutIdMap.put(R.layout.index_inset_item, indexInsetItemId);
    layoutIdMap.put(R.layout.index_item, indexItemId);
    layoutIdMap.put(R.layout.information_0_item, information0ItemId);
    layoutIdMap.put(R.layout.information_1_item, information1ItemId);
    layoutIdMap.put(R.layout.information_2_item, information2ItemId);
    layoutIdMap.put(R.layout.information_3_item, information3ItemId);
    layoutIdMap.put(R.layout.information_details_title_bar, informationDetailsTitleBarId);
    layoutIdMap.put(R.layout.information_foot, informationFootId);
    layoutIdMap.put(R.layout.information_frag, informationFragId);
    layoutIdMap.put(R.layout.information_video_frag, informationVideoFragId);
    layoutIdMap.put(R.layout.information_video_item, informationVideoItemId);
    layoutIdMap.put(R.layout.information_web_frag, informationWebFragId);
    layoutIdMap.put(R.layout.inset_index_item, insetIndexItemId);
    layoutIdMap.put(R.layout.introduce_frag, introduceFragId);
    layoutIdMap.put(R.layout.inventoried_goods_by_scan_item, inventoriedGoodsByScanItemId);
    layoutIdMap.put(R.layout.inventoried_goods_in_list_item, inventoriedGoodsInListItemId);
    layoutIdMap.put(R.layout.inventory_act, inventoryActId);
    layoutIdMap.put(R.layout.inventory_frag, inventoryFragId);
    layoutIdMap.put(R.layout.inventory_goods_details_item, inventoryGoodsDetailsItemId);
    layoutIdMap.put(R.layout.inventory_goods_dialog, inventoryGoodsDialogId);
    layoutIdMap.put(R.layout.inventory_goods_item, inventoryGoodsItemId);
    layoutIdMap.put(R.layout.inventory_list_info_act, inventoryListInfoActId);
    layoutIdMap.put(R.layout.inventory_list_info_frag, inventoryListInfoFragId);
    layoutIdMap.put(R.layout.inventory_list_info_overview_view, inventoryListInfoOverviewViewId);
    layoutIdMap.put(R.layout.inventory_record_item, inventoryRecordItemId);
    layoutIdMap.put(R.layout.inventory_records_act, inventoryRecordsActId);
    layoutIdMap.put(R.layout.inventory_records_frag, inventoryRecordsFragId);
    layoutIdMap.put(R.layout.inventory_search_act, inventorySearchActId);
    layoutIdMap.put(R.layout.inventory_search_frag, inventorySearchFragId);
    layoutIdMap.put(R.layout.inventory_statistics_item, inventoryStatisticsItemId);
    layoutIdMap.put(R.layout.issue_coupon_record_item, issueCouponRecordItemId);
    layoutIdMap.put(R.layout.issue_coupons_act, issueCouponsActId);
    layoutIdMap.put(R.layout.item_goods, itemGoodsId);
    layoutIdMap.put(R.layout.learn_frag, learnFragId);
    layoutIdMap.put(R.layout.login_act, loginActId);
    layoutIdMap.put(R.layout.login_frag, loginFragId);
    layoutIdMap.put(R.layout.main_act, mainActId);
    // marketing_act maps to 100 and marketing_frag, next, to 101. These two neighbours are handled
    // by different group methods.
    layoutIdMap.put(R.layout.marketing_act, marketingActId);
    layoutIdMap.put(R.layout.marketing_frag, marketingFragId);
    layoutIdMap.put(R.layout.member_details_act, memberDetailsActId);
    layoutIdMap.put(R.layout.member_details_frag, memberDetailsFragId);
    layoutIdMap.put(R.layout.member_details_view, memberDetailsViewId);
    layoutIdMap.put(R.layout.member_in_promotion_item, memberInPromotionItemId);
    layoutIdMap.put(R.layout.member_info_act, memberInfoActId);
    layoutIdMap.put(R.layout.member_info_frag, memberInfoFragId);
    layoutIdMap.put(R.layout.member_info_view, memberInfoViewId);
    layoutIdMap.put(R.layout.member_item, memberItemId);
    layoutIdMap.put(R.layout.member_option_item, memberOptionItemId);
    layoutIdMap.put(R.layout.member_tag_item, memberTagItemId);
    layoutIdMap.put(R.layout.member_tag_item_2, memberTagItem2Id);
    layoutIdMap.put(R.layout.members_act, membersActId);
    layoutIdMap.put(R.layout.members_frag, membersFragId);
    layoutIdMap.put(R.layout.mine_frag, mineFragId);
    layoutIdMap.put(R.layout.more_functions_act, moreFunctionsActId);
    layoutIdMap.put(R.layout.network_state_item, networkStateItemId);
    layoutIdMap.put(R.layout.option_1_item, option1ItemId);
    layoutIdMap.put(R.layout.option_with_no_icon, optionWithNoIconId);
    layoutIdMap.put(R.layout.order_details_act, orderDetailsActId);
    layoutIdMap.put(R.layout.order_details_frag, orderDetailsFragId);
    layoutIdMap.put(R.layout.order_details_view, orderDetailsViewId);
    layoutIdMap.put(R.layout.order_goods_item, orderGoodsItemId);
    layoutIdMap.put(R.layout.overview_item, overviewItemId);
    layoutIdMap.put(R.layout.promotion_details_act, promotionDetailsActId);
    layoutIdMap.put(R.layout.promotion_details_frag, promotionDetailsFragId);
    layoutIdMap.put(R.layout.promotion_item, promotionItemId);
    layoutIdMap.put(R.layout.recommendation_item, recommendationItemId);
    layoutIdMap.put(R.layout.recommendations_act, recommendationsActId);
    layoutIdMap.put(R.layout.recommendations_frag, recommendationsFragId);
    layoutIdMap.put(R.layout.records_filter_act, recordsFilterActId);
    layoutIdMap.put(R.layout.records_filter_frag, recordsFilterFragId);
    layoutIdMap.put(R.layout.register_act, registerActId);
    layoutIdMap.put(R.layout.register_frag, registerFragId);
    layoutIdMap.put(R.layout.related_information_frag, relatedInformationFragId);
    layoutIdMap.put(R.layout.reset_password_frag, resetPasswordFragId);
    layoutIdMap.put(R.layout.save_service_act, saveServiceActId);
    layoutIdMap.put(R.layout.save_service_frag, saveServiceFragId);
    layoutIdMap.put(R.layout.savings_record_item, savingsRecordItemId);
    layoutIdMap.put(R.layout.savings_records_act, savingsRecordsActId);
    layoutIdMap.put(R.layout.savings_records_frag, savingsRecordsFragId);
    layoutIdMap.put(R.layout.scanner_act, scannerActId);
    layoutIdMap.put(R.layout.scanner_frag, scannerFragId);
    layoutIdMap.put(R.layout.search_act, searchActId);
    layoutIdMap.put(R.layout.select_coupon_act, selectCouponActId);
    layoutIdMap.put(R.layout.select_coupon_frag, selectCouponFragId);
    layoutIdMap.put(R.layout.select_members_act, selectMembersActId);
    layoutIdMap.put(R.layout.select_members_frag, selectMembersFragId);
    layoutIdMap.put(R.layout.send_sms_act, sendSmsActId);
    layoutIdMap.put(R.layout.send_sms_frag, sendSmsFragId);
    layoutIdMap.put(R.layout.service_content_item, serviceContentItemId);
    layoutIdMap.put(R.layout.service_record_item, serviceRecordItemId);
    layoutIdMap.put(R.layout.service_records_act, serviceRecordsActId);
    layoutIdMap.put(R.layout.service_records_frag, serviceRecordsFragId);
    layoutIdMap.put(R.layout.service_statistics_item, serviceStatisticsItemId);
    layoutIdMap.put(R.layout.set_group_act, setGroupActId);
    layoutIdMap.put(R.layout.set_group_frag, setGroupFragId);
    layoutIdMap.put(R.layout.set_guide_act, setGuideActId);
    layoutIdMap.put(R.layout.set_guide_frag, setGuideFragId);
    layoutIdMap.put(R.layout.set_tags_act, setTagsActId);
    layoutIdMap.put(R.layout.set_tags_frag, setTagsFragId);
    layoutIdMap.put(R.layout.settings_act, settingsActId);
    layoutIdMap.put(R.layout.settings_frag, settingsFragId);
    layoutIdMap.put(R.layout.sms_template_item, smsTemplateItemId);
    layoutIdMap.put(R.layout.sms_template_type_group_item, smsTemplateTypeGroupItemId);
    layoutIdMap.put(R.layout.sms_template_type_item_item, smsTemplateTypeItemItemId);
    layoutIdMap.put(R.layout.sms_template_types_act, smsTemplateTypesActId);
    layoutIdMap.put(R.layout.sms_template_types_frag, smsTemplateTypesFragId);
    layoutIdMap.put(R.layout.sms_templates_act, smsTemplatesActId);
    layoutIdMap.put(R.layout.sms_templates_frag, smsTemplatesFragId);
    layoutIdMap.put(R.layout.store_coupon_item, storeCouponItemId);
    layoutIdMap.put(R.layout.store_coupons_act, storeCouponsActId);
    layoutIdMap.put(R.layout.store_coupons_frag, storeCouponsFragId);
    layoutIdMap.put(R.layout.store_followup_service_item, storeFollowupServiceItemId);
    layoutIdMap.put(R.layout.store_function_item, storeFunctionItemId);
    layoutIdMap.put(R.layout.store_info_act, storeInfoActId);
    layoutIdMap.put(R.layout.store_info_frag, storeInfoFragId);
    layoutIdMap.put(R.layout.store_info_view, storeInfoViewId);
    layoutIdMap.put(R.layout.store_member_statistic_item, storeMemberStatisticItemId);
    layoutIdMap.put(R.layout.supplement_settings_act, supplementSettingsActId);
    layoutIdMap.put(R.layout.supplement_settings_frag, supplementSettingsFragId);
    layoutIdMap.put(R.layout.user_item, userItemId);
    layoutIdMap.put(R.layout.verify_sms_code_frag, verifySmsCodeFragId);
    layoutIdMap.put(R.layout.verify_username_frag, verifyUsernameFragId);
    layoutIdMap.put(R.layout.version_act, versionActId);
    layoutIdMap.put(R.layout.version_frag, versionFragId);
    layoutIdMap.put(R.layout.view_error, viewErrorId);
    layoutIdMap.put(R.layout.web_act, webActId);
    // The final put, pairing web_frag with 189, brings the table to the 189 entries its capacity
    // was sized for.
    layoutIdMap.put(R.layout.web_frag, webFragId);
  }

  /**
   * Forward lookup for a single root view. Example: R.layout.login_frag maps to 98, and (98 - 1) /
   * 50 = 1 selects createSecondGroupBinding. With the view tagged "layout/login_frag_0", that call
   * returns a new LoginFragBindingImpl, and with any other non-null tag it throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. That covers any resource id that
    // has no entry in layoutIdMap.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive ids go on. For 0 the method skips the tag check and returns null, so a view of
    // a layout not in the table does not throw here even if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The group methods compare it with the exact
      // string expected for the layout.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here, before any group method runs, so the group
      // methods never receive null. A non-null but wrong tag is left to the matching case, which
      // throws IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because localizedLayoutId is 1 indexed
      final int methodIndex = (localizedLayoutId - 1) / 50;
      // Cases 0 to 3 cover ids 1 to 50, 51 to 100, 101 to 150 and 151 to 189. Integer division of
      // a positive int truncates, so each id lands in exactly one case.
      switch(methodIndex) {
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createThirdGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // The fourth group receives ids 151 to 189, since (189 - 1) / 50 = 3 is the largest
          // methodIndex any entry in layoutIdMap can produce.
          return createFourthGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layouts not in layoutIdMap, and for any methodIndex outside 0 to 3, which no
    // current id produces.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for a layoutId that is not in layoutIdMap.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so neither a null array nor an
    // empty one causes an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-missing lookup as the single-view overload. An unknown layout skips
    // the tag check entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in the array are not examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, with the same message the
      // single-view overload uses.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null. None of the group methods
    // is called from here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, backed by the LayoutIdLookup table.
   * Example: "layout/web_frag_0" returns R.layout.web_frag, and a string that was never put
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so LayoutIdLookup is not even initialized
    // for a null argument.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any string that was not put, for example a layout name missing
    // the "layout/" prefix or the "_0" suffix.
    Integer tmpVal = LayoutIdLookup.layoutTagIds.get(tag);
    // A null result becomes 0 instead of being auto-unboxed, which would throw
    // NullPointerException. Since 0 is also what layoutIdMap yields for a missing key, both
    // lookups report "not found" with the same value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The argument is used as a key into sKeys, whose keys are 0 to 60, whatever the parameter is
   * called. SparseArray.get returns null for any other key, so an unknown id yields null rather
   * than an exception. Example: 32 returns "viewModel" and 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int layoutId) {
    return InnerLayoutIdLookup.sKeys.get(layoutId);
  }

  /**
   * Holder class for the id-to-name table. Java runs its static block the first time sKeys is
   * used, which is the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 62 is only a starting size. The static block puts 61 entries, keys 0 through
     * 60.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Key 0 maps to "_all". Each later key maps to one variable name, in no order that the names
      // themselves imply.
      sKeys.put(0, "_all");
      // Keys 1 and 2, "handler" and "listener", are plain strings. Whether a given layout uses
      // either of them is decided outside this table.
      sKeys.put(1, "handler");
      sKeys.put(2, "listener");
      sKeys.put(3, "hasMore");
      sKeys.put(4, "goods");
      sKeys.put(5, "recommendation");
      sKeys.put(6, "used");
      sKeys.put(7, "smsTemplateTypeItem");
      sKeys.put(8, "type");
      sKeys.put(9, "record");
      sKeys.put(10, "contact");
      sKeys.put(11, "checked");
      sKeys.put(12, "tag");
      sKeys.put(13, "quantityOfAllGoods");
      sKeys.put(14, "brand");
      sKeys.put(15, "guide");
      sKeys.put(16, "group");
      sKeys.put(17, "info");
      sKeys.put(18, "order");
      sKeys.put(19, "image");
      sKeys.put(20, "statistic");
      sKeys.put(21, "item");
      // Several names end in ViewModel: 22, 25, 26, 32, 41, 45, 46 and 52. Each is a separate key,
      // so a lookup for one never returns another.
      sKeys.put(22, "filterViewModel");
      sKeys.put(23, "edited");
      sKeys.put(24, "index");
      sKeys.put(25, "settingsViewModel");
      sKeys.put(26, "storeViewModel");
      sKeys.put(27, "serviceContent");
      sKeys.put(28, "task");
      sKeys.put(29, "inventoryOfGoods");
      sKeys.put(30, "alerted");
      sKeys.put(31, "name");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "deposit");
      sKeys.put(34, "maxLength");
      sKeys.put(35, "card");
      sKeys.put(36, "template");
      sKeys.put(37, "needToAlert");
      sKeys.put(38, "informationDetails");
      sKeys.put(39, "icon");
      sKeys.put(40, "tagBean");
      sKeys.put(41, "infoViewModel");
      sKeys.put(42, "isMemberCoupon");
      sKeys.put(43, "kindsOfGoods");
      sKeys.put(44, "member");
      sKeys.put(45, "storeInfoViewModel");
      sKeys.put(46, "smsCodeViewModel");
      sKeys.put(47, "value");
      sKeys.put(48, "statisticsInfo");
      sKeys.put(49, "coupon");
      // The keys are dense and sorted, so a SparseArray lookup is a binary search over 61 entries,
      // taking at most six comparisons.
      sKeys.put(50, "followupService");
      sKeys.put(51, "label");
      sKeys.put(52, "logoutViewModel");
      sKeys.put(53, "amountDiff");
      sKeys.put(54, "baby");
      sKeys.put(55, "smsTemplateTypeGroup");
      sKeys.put(56, "callback");
      sKeys.put(57, "information");
      sKeys.put(58, "user");
      sKeys.put(59, "statistics");
      // 60 is the highest key. convertBrIdToString(61) or any larger value returns null.
      sKeys.put(60, "promotion");

    }
  }

  /**
   * Builds a new list on each call, holding one new mapper from
   * com.android.databinding.library.baseAdapters. The ArrayList is sized 1 for that single entry
   * and is not shared, so a caller may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }



  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its static block runs on the first
   * getLayoutId call with a non-null tag.
   */
  private static class LayoutIdLookup {
    /**
     * A HashMap created with capacity 189 rounds its table up to 256 buckets, with a resize
     * threshold of 192 at the default load factor of 0.75. The 189 puts below therefore fit
     * without a rehash.
     */
    static final HashMap<String, Integer> layoutTagIds =
        new HashMap<String, Integer>(189);

    static {
        // The key is the same string the activateAccountActId case compares against, so
        // getLayoutId on this tag returns a layout whose getDataBinder case accepts the same tag.
        // Keeping a layout's tag identical in both places keeps the two directions consistent.
        layoutTagIds.put("layout/activate_account_act_0", R.layout.activate_account_act);
        layoutTagIds.put("layout/activate_account_frag_0", R.layout.activate_account_frag);
        layoutTagIds.put("layout/add_baby_act_0", R.layout.add_baby_act);
        layoutTagIds.put("layout/add_member_act_0", R.layout.add_member_act);
        layoutTagIds.put("layout/add_member_frag_0", R.layout.add_member_frag);
        layoutTagIds.put("layout/add_tag_act_0", R.layout.add_tag_act);
        layoutTagIds.put("layout/add_tag_frag_0", R.layout.add_tag_frag);
        layoutTagIds.put("layout/babies_act_0", R.layout.babies_act);
        layoutTagIds.put("layout/babies_frag_0", R.layout.babies_frag);
        layoutTagIds.put("layout/baby_gender_frag_0", R.layout.baby_gender_frag);
        layoutTagIds.put("layout/baby_info_frag_0", R.layout.baby_info_frag);
        layoutTagIds.put("layout/baby_item_0", R.layout.baby_item);
        layoutTagIds.put("layout/bonus_point_records_act_0", R.layout.bonus_point_records_act);
        layoutTagIds.put("layout/bonus_point_records_frag_0", R.layout.bonus_point_records_frag);
        layoutTagIds.put("layout/bonus_points_record_item_0", R.layout.bonus_points_record_item);
        layoutTagIds.put("layout/bought_brand_item_0", R.layout.bought_brand_item);
        layoutTagIds.put("layout/bought_goods_item_0", R.layout.bought_goods_item);
        layoutTagIds.put("layout/change_password_act_0", R.layout.change_password_act);
        layoutTagIds.put("layout/change_password_frag_0", R.layout.change_password_frag);
        layoutTagIds.put("layout/consumption_analysis_act_0", R.layout.consumption_analysis_act);
        layoutTagIds.put("layout/consumption_analysis_frag_0", R.layout.consumption_analysis_frag);
        layoutTagIds.put("layout/consumption_analysis_view_0", R.layout.consumption_analysis_view);
        layoutTagIds.put("layout/consumption_record_item_body_0", R.layout.consumption_record_item_body);
        layoutTagIds.put("layout/consumption_record_item_head_0", R.layout.consumption_record_item_head);
        layoutTagIds.put("layout/consumption_records_act_0", R.layout.consumption_records_act);
        layoutTagIds.put("layout/consumption_records_frag_0", R.layout.consumption_records_frag);
        layoutTagIds.put("layout/contact_item_0", R.layout.contact_item);
        layoutTagIds.put("layout/counting_card_item_0", R.layout.counting_card_item);
        layoutTagIds.put("layout/counting_cards_act_0", R.layout.counting_cards_act);
        layoutTagIds.put("layout/counting_cards_frag_0", R.layout.counting_cards_frag);
        // The three coupon_details keys differ only after the common prefix. HashMap compares
        // whole strings, so each resolves to its own layout.
        layoutTagIds.put("layout/coupon_details_0", R.layout.coupon_details);
        layoutTagIds.put("layout/coupon_details_act_0", R.layout.coupon_details_act);
        layoutTagIds.put("layout/coupon_details_frag_0", R.layout.coupon_details_frag);
        layoutTagIds.put("layout/coupon_item_0", R.layout.coupon_item);
        layoutTagIds.put("layout/coupon_to_issue_item_0", R.layout.coupon_to_issue_item);
        layoutTagIds.put("layout/coupons_frag_0", R.layout.coupons_frag);
        layoutTagIds.put("layout/coupons_of_member_act_0", R.layout.coupons_of_member_act);
        layoutTagIds.put("layout/coupons_of_member_frag_0", R.layout.coupons_of_member_frag);
        layoutTagIds.put("layout/deposit_item_0", R.layout.deposit_item);
        layoutTagIds.put("layout/deposit_take_record_item_0", R.layout.deposit_take_record_item);
        layoutTagIds.put("layout/deposit_take_records_act_0", R.layout.deposit_take_records_act);
        layoutTagIds.put("layout/deposit_take_records_frag_0", R.layout.deposit_take_records_frag);
        layoutTagIds.put("layout/deposits_act_0", R.layout.deposits_act);
        layoutTagIds.put("layout/deposits_frag_0", R.layout.deposits_frag);
        layoutTagIds.put("layout/editable_member_item_0", R.layout.editable_member_item);
        layoutTagIds.put("layout/feedback_act_0", R.layout.feedback_act);
        layoutTagIds.put("layout/feedback_frag_0", R.layout.feedback_frag);
        layoutTagIds.put("layout/filter_drawer_frag_0", R.layout.filter_drawer_frag);
        layoutTagIds.put("layout/filter_group_item_0", R.layout.filter_group_item);
        layoutTagIds.put("layout/filter_item_item_0", R.layout.filter_item_item);
        layoutTagIds.put("layout/find_password_act_0", R.layout.find_password_act);
        layoutTagIds.put("layout/followup_member_item_0", R.layout.followup_member_item);
        layoutTagIds.put("layout/followup_service_act_0", R.layout.followup_service_act);
        layoutTagIds.put("layout/followup_service_frag_0", R.layout.followup_service_frag);
        layoutTagIds.put("layout/followup_task_item_0", R.layout.followup_task_item);
        layoutTagIds.put("layout/group_item_0", R.layout.group_item);
        layoutTagIds.put("layout/guide_item_0", R.layout.guide_item);
        layoutTagIds.put("layout/head_deposits_0", R.layout.head_deposits);
        layoutTagIds.put("layout/home_frag_0", R.layout.home_frag);
        layoutTagIds.put("layout/image_int_frag_0", R.layout.image_int_frag);
        layoutTagIds.put("layout/import_contacts_act_0", R.layout.import_contacts_act);
        layoutTagIds.put("layout/import_contacts_frag_0", R.layout.import_contacts_frag);
        layoutTagIds.put("layout/index_inset_item_0", R.layout.index_inset_item);
        layoutTagIds.put("layout/index_item_0", R.layout.index_item);
        // The information_0 to information_3 keys each carry the layout's digit followed by the
        // shared "_0" suffix, for example "layout/information_2_item_0".
        layoutTagIds.put("layout/information_0_item_0", R.layout.information_0_item);
        layoutTagIds.put("layout/information_1_item_0", R.layout.information_1_item);
        layoutTagIds.put("layout/information_2_item_0", R.layout.information_2_item);
        layoutTagIds.put("layout/information_3_item_0", R.layout.information_3_item);
        layoutTagIds.put("layout/information_details_title_bar_0", R.layout.information_details_title_bar);
        layoutTagIds.put("layout/information_foot_0", R.layout.information_foot);
        layoutTagIds.put("layout/information_frag_0", R.layout.information_frag);
        layoutTagIds.put("layout/information_video_frag_0", R.layout.information_video_frag);
        layoutTagIds.put("layout/information_video_item_0", R.layout.information_video_item);
        layoutTagIds.put("layout/information_web_frag_0", R.layout.information_web_frag);
        layoutTagIds.put("layout/inset_index_item_0", R.layout.inset_index_item);
        layoutTagIds.put("layout/introduce_frag_0", R.layout.introduce_frag);
        layoutTagIds.put("layout/inventoried_goods_by_scan_item_0", R.layout.inventoried_goods_by_scan_item);
        layoutTagIds.put("layout/inventoried_goods_in_list_item_0", R.layout.inventoried_goods_in_list_item);
        layoutTagIds.put("layout/inventory_act_0", R.layout.inventory_act);
        layoutTagIds.put("layout/inventory_frag_0", R.layout.inventory_frag);
        layoutTagIds.put("layout/inventory_goods_details_item_0", R.layout.inventory_goods_details_item);
        layoutTagIds.put("layout/inventory_goods_dialog_0", R.layout.inventory_goods_dialog);
        layoutTagIds.put("layout/inventory_goods_item_0", R.layout.inventory_goods_item);
        layoutTagIds.put("layout/inventory_list_info_act_0", R.layout.inventory_list_info_act);
        layoutTagIds.put("layout/inventory_list_info_frag_0", R.layout.inventory_list_info_frag);
        layoutTagIds.put("layout/inventory_list_info_overview_view_0", R.layout.inventory_list_info_overview_view);
        layoutTagIds.put("layout/inventory_record_item_0", R.layout.inventory_record_item);
        layoutTagIds.put("layout/inventory_records_act_0", R.layout.inventory_records_act);
        layoutTagIds.put("layout/inventory_records_frag_0", R.layout.inventory_records_frag);
        layoutTagIds.put("layout/inventory_search_act_0", R.layout.inventory_search_act);
        layoutTagIds.put("layout/inventory_search_frag_0", R.layout.inventory_search_frag);
        layoutTagIds.put("layout/inventory_statistics_item_0", R.layout.inventory_statistics_item);
        layoutTagIds.put("layout/issue_coupon_record_item_0", R.layout.issue_coupon_record_item);
        layoutTagIds.put("layout/issue_coupons_act_0", R.layout.issue_coupons_act);
        layoutTagIds.put("layout/item_goods_0", R.layout.item_goods);
        layoutTagIds.put("layout/learn_frag_0", R.layout.learn_frag);
        layoutTagIds.put("layout/login_act_0", R.layout.login_act);
        layoutTagIds.put("layout/login_frag_0", R.layout.login_frag);
        layoutTagIds.put("layout/main_act_0", R.layout.main_act);
        layoutTagIds.put("layout/marketing_act_0", R.layout.marketing_act);
        layoutTagIds.put("layout/marketing_frag_0", R.layout.marketing_frag);
        layoutTagIds.put("layout/member_details_act_0", R.layout.member_details_act);
        layoutTagIds.put("layout/member_details_frag_0", R.layout.member_details_frag);
        layoutTagIds.put("layout/member_details_view_0", R.layout.member_details_view);
        layoutTagIds.put("layout/member_in_promotion_item_0", R.layout.member_in_promotion_item);
        layoutTagIds.put("layout/member_info_act_0", R.layout.member_info_act);
        layoutTagIds.put("layout/member_info_frag_0", R.layout.member_info_frag);
        layoutTagIds.put("layout/member_info_view_0", R.layout.member_info_view);
        layoutTagIds.put("layout/member_item_0", R.layout.member_item);
        layoutTagIds.put("layout/member_option_item_0", R.layout.member_option_item);
        layoutTagIds.put("layout/member_tag_item_0", R.layout.member_tag_item);
        // The key for member_tag_item_2 has two numeric parts: the _2 of the layout name and the
        // trailing _0 that every key here carries.
        layoutTagIds.put("layout/member_tag_item_2_0", R.layout.member_tag_item_2);
        layoutTagIds.put("layout/members_act_0", R.layout.members_act);
        layoutTagIds.put("layout/members_frag_0", R.layout.members_frag);
        layoutTagIds.put("layout/mine_frag_0", R.layout.mine_frag);
        layoutTagIds.put("layout/more_functions_act_0", R.layout.more_functions_act);
        layoutTagIds.put("layout/network_state_item_0", R.layout.network_state_item);
        layoutTagIds.put("layout/option_1_item_0", R.layout.option_1_item);
        layoutTagIds.put("layout/option_with_no_icon_0", R.layout.option_with_no_icon);
        layoutTagIds.put("layout/order_details_act_0", R.layout.order_details_act);
        layoutTagIds.put("layout/order_details_frag_0", R.layout.order_details_frag);
        layoutTagIds.put("layout/order_details_view_0", R.layout.order_details_view);
        layoutTagIds.put("layout/order_goods_item_0", R.layout.order_goods_item);
        layoutTagIds.put("layout/overview_item_0", R.layout.overview_item);
        layoutTagIds.put("layout/promotion_details_act_0", R.layout.promotion_details_act);
        layoutTagIds.put("layout/promotion_details_frag_0", R.layout.promotion_details_frag);
        layoutTagIds.put("layout/promotion_item_0", R.layout.promotion_item);
        layoutTagIds.put("layout/recommendation_item_0", R.layout.recommendation_item);
        layoutTagIds.put("layout/recommendations_act_0", R.layout.recommendations_act);
        layoutTagIds.put("layout/recommendations_frag_0", R.layout.recommendations_frag);
        layoutTagIds.put("layout/records_filter_act_0", R.layout.records_filter_act);
        layoutTagIds.put("layout/records_filter_frag_0", R.layout.records_filter_frag);
        layoutTagIds.put("layout/register_act_0", R.layout.register_act);
        layoutTagIds.put("layout/register_frag_0", R.layout.register_frag);
        layoutTagIds.put("layout/related_information_frag_0", R.layout.related_information_frag);
        layoutTagIds.put("layout/reset_password_frag_0", R.layout.reset_password_frag);
        layoutTagIds.put("layout/save_service_act_0", R.layout.save_service_act);
        layoutTagIds.put("layout/save_service_frag_0", R.layout.save_service_frag);
        layoutTagIds.put("layout/savings_record_item_0", R.layout.savings_record_item);
        layoutTagIds.put("layout/savings_records_act_0", R.layout.savings_records_act);
        layoutTagIds.put("layout/savings_records_frag_0", R.layout.savings_records_frag);
        layoutTagIds.put("layout/scanner_act_0", R.layout.scanner_act);
        layoutTagIds.put("layout/scanner_frag_0", R.layout.scanner_frag);
        layoutTagIds.put("layout/search_act_0", R.layout.search_act);
        layoutTagIds.put("layout/select_coupon_act_0", R.layout.select_coupon_act);
        layoutTagIds.put("layout/select_coupon_frag_0", R.layout.select_coupon_frag);
        layoutTagIds.put("layout/select_members_act_0", R.layout.select_members_act);
        layoutTagIds.put("layout/select_members_frag_0", R.layout.select_members_frag);
        layoutTagIds.put("layout/send_sms_act_0", R.layout.send_sms_act);
        layoutTagIds.put("layout/send_sms_frag_0", R.layout.send_sms_frag);
        layoutTagIds.put("layout/service_content_item_0", R.layout.service_content_item);
        layoutTagIds.put("layout/service_record_item_0", R.layout.service_record_item);
        layoutTagIds.put("layout/service_records_act_0", R.layout.service_records_act);
        layoutTagIds.put("layout/service_records_frag_0", R.layout.service_records_frag);
        layoutTagIds.put("layout/service_statistics_item_0", R.layout.service_statistics_item);
        layoutTagIds.put("layout/set_group_act_0", R.layout.set_group_act);
        layoutTagIds.put("layout/set_group_frag_0", R.layout.set_group_frag);
        layoutTagIds.put("layout/set_guide_act_0", R.layout.set_guide_act);
        layoutTagIds.put("layout/set_guide_frag_0", R.layout.set_guide_frag);
        layoutTagIds.put("layout/set_tags_act_0", R.layout.set_tags_act);
        layoutTagIds.put("layout/set_tags_frag_0", R.layout.set_tags_frag);
        layoutTagIds.put("layout/settings_act_0", R.layout.settings_act);
        layoutTagIds.put("layout/settings_frag_0", R.layout.settings_frag);
        layoutTagIds.put("layout/sms_template_item_0", R.layout.sms_template_item);
        layoutTagIds.put("layout/sms_template_type_group_item_0", R.layout.sms_template_type_group_item);
        layoutTagIds.put("layout/sms_template_type_item_item_0", R.layout.sms_template_type_item_item);
        layoutTagIds.put("layout/sms_template_types_act_0", R.layout.sms_template_types_act);
        layoutTagIds.put("layout/sms_template_types_frag_0", R.layout.sms_template_types_frag);
        layoutTagIds.put("layout/sms_templates_act_0", R.layout.sms_templates_act);
        layoutTagIds.put("layout/sms_templates_frag_0", R.layout.sms_templates_frag);
        layoutTagIds.put("layout/store_coupon_item_0", R.layout.store_coupon_item);
        layoutTagIds.put("layout/store_coupons_act_0", R.layout.store_coupons_act);
        layoutTagIds.put("layout/store_coupons_frag_0", R.layout.store_coupons_frag);
        layoutTagIds.put("layout/store_followup_service_item_0", R.layout.store_followup_service_item);
        layoutTagIds.put("layout/store_function_item_0", R.layout.store_function_item);
        layoutTagIds.put("layout/store_info_act_0", R.layout.store_info_act);
        layoutTagIds.put("layout/store_info_frag_0", R.layout.store_info_frag);
        layoutTagIds.put("layout/store_info_view_0", R.layout.store_info_view);
        layoutTagIds.put("layout/store_member_statistic_item_0", R.layout.store_member_statistic_item);
        layoutTagIds.put("layout/supplement_settings_act_0", R.layout.supplement_settings_act);
        layoutTagIds.put("layout/supplement_settings_frag_0", R.layout.supplement_settings_frag);
        layoutTagIds.put("layout/user_item_0", R.layout.user_item);
        layoutTagIds.put("layout/verify_sms_code_frag_0", R.layout.verify_sms_code_frag);
        layoutTagIds.put("layout/verify_username_frag_0", R.layout.verify_username_frag);
        layoutTagIds.put("layout/version_act_0", R.layout.version_act);
        layoutTagIds.put("layout/version_frag_0", R.layout.version_frag);
        layoutTagIds.put("layout/view_error_0", R.layout.view_error);
        layoutTagIds.put("layout/web_act_0", R.layout.web_act);
        // The last of the 189 puts. A layout added to layoutIdMap and to a group switch also needs
        // a key here, or getLayoutId returns 0 for its tag.
        layoutTagIds.put("layout/web_frag_0", R.layout.web_frag);
    }
  }
}
