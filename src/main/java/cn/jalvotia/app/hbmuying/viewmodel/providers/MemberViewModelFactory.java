/*
 * Creates the ViewModels for a single member's screens from one lazily built singleton factory.
 * The factory fetches MemberRepositoryFacade.getInstance() once and passes that object into every
 * ViewModel it builds except MemberDetailsViewModel, so those models work against one shared
 * repository. create tests the requested class against each known type in a fixed order and
 * returns the first match; with no match it returns null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.viewmodel.BabiesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.BonusPointRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CountingCardsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsOfMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RecommendationsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SavingsRecordsViewModel;

class MemberViewModelFactory extends BaseViewModelFactory{

    /**
     * Held for the singleton's lifetime; this same facade reaches every repository-backed
     * ViewModel that create returns.
     */
    private MemberRepositoryFacade repository;

    private static volatile MemberViewModelFactory instance;

    private MemberViewModelFactory(Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * The volatile field plus a second null check under the class lock ensure one factory is built
     * even if several threads make the first call at once. The application passed on any later
     * call is ignored.
     */
    public static MemberViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MemberViewModelFactory.class) {
                if (instance == null) {
                    instance = new MemberViewModelFactory(application, MemberRepositoryFacade.getInstance());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Branches are tried top to bottom and the first passing test decides the type built. A
        // requested class that passes two tests therefore gets the earlier one, so reordering
        // branches can change results.
        if (MemberInfoViewModel.class.isAssignableFrom(modelClass)) { // 会员信息
            return (T) new MemberInfoViewModel(getApplication(), repository);
        } else if (RecommendationsViewModel.class.isAssignableFrom(modelClass)) { // 推荐
            return (T) new RecommendationsViewModel(getApplication(), repository);
        } else if (ConsumptionAnalysisViewModel.class.isAssignableFrom(modelClass)) { // 消费分析
            return (T) new ConsumptionAnalysisViewModel(getApplication(), repository);
        } else if (BonusPointRecordsViewModel.class.isAssignableFrom(modelClass)) { // 积分记录
            return (T) new BonusPointRecordsViewModel(getApplication(), repository);
        } else if (SavingsRecordsViewModel.class.isAssignableFrom(modelClass)) { // 存款记录
            return (T) new SavingsRecordsViewModel(getApplication(), repository);
        } else if (ConsumptionRecordsViewModel.class.isAssignableFrom(modelClass)) { // 消费记录
            return (T) new ConsumptionRecordsViewModel(getApplication(), repository);
        } else if (CountingCardsViewModel.class.isAssignableFrom(modelClass)) { // 计次卡列表
            return (T) new CountingCardsViewModel(getApplication(), repository);
        } else if (CouponsOfMemberViewModel.class.isAssignableFrom(modelClass)) { // 会员的优惠券列表
            return (T) new CouponsOfMemberViewModel(getApplication(), repository);
        } else if (modelClass.isAssignableFrom(BabiesViewModel.class)) { // 宝宝信息
            return (T) new BabiesViewModel(getApplication(), repository);
        } else if (DepositsViewModel.class.isAssignableFrom(modelClass)) { // 储值列表
            return (T) new DepositsViewModel(getApplication(), repository);
        } else if (MemberDetailsViewModel.class.isAssignableFrom(modelClass)) { // 会员基本信息
            // Built from the application alone, without the facade, unlike the other branches
            // here; MembersViewModelFactory builds it the same way.
            return (T) new MemberDetailsViewModel(getApplication());
        } else if (MemberTagsOfMemberViewModel.class.isAssignableFrom(modelClass)) { // 会员的标签
            return (T) new MemberTagsOfMemberViewModel(getApplication(), repository);
        }
        return null;
    }
}
