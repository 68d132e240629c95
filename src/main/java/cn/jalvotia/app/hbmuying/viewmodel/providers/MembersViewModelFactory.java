/*
 * Creates the member-list ViewModels from one singleton factory. The factory takes
 * MemberRepositoryProxy.getInstance() on first use and shares it with every model it builds except
 * MemberDetailsViewModel. The constructor is private, so callers reach the factory only through
 * getInstance. create then picks the type by ordered subtype checks and returns null for anything
 * else.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ImportContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;

class MembersViewModelFactory extends BaseViewModelFactory{

    /**
     * One proxy for every ViewModel this factory returns, so models created for different screens
     * share the same object.
     */
    private MemberRepositoryProxy repository;

    private static volatile MembersViewModelFactory instance;

    private MembersViewModelFactory(Application application, MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Double-checked locking on the class; the volatile read lets the unlocked fast path see a
     * fully built factory, and only the first call's application is used.
     */
    public static MembersViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MembersViewModelFactory.class) {
                if (instance == null) {
                    instance = new MembersViewModelFactory(application, MemberRepositoryProxy.getInstance());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // The first passing isAssignableFrom test decides the type. Reordering these branches can
        // change what a class extending two listed types receives.
        if (AddMemberViewModel.class.isAssignableFrom(modelClass)) { // 添加会员
            return (T) new AddMemberViewModel(getApplication(), repository);
        } else if (MemberDetailsViewModel.class.isAssignableFrom(modelClass)) { // 会员基本信息
            // Same construction as in MemberViewModelFactory: application only, no repository, so
            // this model does not share the proxy.
            return (T) new MemberDetailsViewModel(getApplication());
        } else if (ImportContactsViewModel.class.isAssignableFrom(modelClass)) { // 导入通讯录
            return (T) new ImportContactsViewModel(getApplication(), repository);
        } else if (FollowupServiceViewModel.class.isAssignableFrom(modelClass)) { // 跟进维护
            return (T) new FollowupServiceViewModel(getApplication(), repository);
        } else if (FilterConditionsViewModel.class.isAssignableFrom(modelClass)) { // 会员筛选条件
            return (T) new FilterConditionsViewModel(getApplication(),repository);
        } else if (MembersViewModel.class.isAssignableFrom(modelClass)) { // 会员列表
            return (T) new MembersViewModel(getApplication(),repository);
        } else if (PromotionDetailsViewModel.class.isAssignableFrom(modelClass)) { // 活动详情
            return (T) new PromotionDetailsViewModel(getApplication(),repository);
        } else if (DeleteMembersViewModel.class.isAssignableFrom(modelClass)) { // 会员清除
            return (T) new DeleteMembersViewModel(getApplication(),repository);
        }
        return null;
    }
}
