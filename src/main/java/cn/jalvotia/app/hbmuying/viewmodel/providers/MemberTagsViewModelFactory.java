/*
 * Creates the member-tag ViewModels, all sharing the single CachedMemberTagSource that the factory
 * takes from CachedMemberTagSource.getInstance() when getInstance first builds it. Matching runs
 * in the order add, set, store tags; the first hit wins and an unmatched class gets null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.membertag.CachedMemberTagSource;
import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MemberTagsOfStoreViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetMemberTagsViewModel;

class MemberTagsViewModelFactory extends BaseViewModelFactory {

    /**
     * One source object for every ViewModel this factory creates, fixed for the life of the
     * singleton.
     */
    private CachedMemberTagSource repository;

    private static volatile MemberTagsViewModelFactory instance;

    private MemberTagsViewModelFactory(Application application, CachedMemberTagSource source) {
        super(application);
        repository = source;
    }

    /**
     * The lock and the second null check keep concurrent first calls from building two factories;
     * later calls ignore their application argument.
     */
    public static MemberTagsViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MemberTagsViewModelFactory.class) {
                if (instance == null) {
                    instance = new MemberTagsViewModelFactory(application, CachedMemberTagSource.getInstance());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (AddMemberTagViewModel.class.isAssignableFrom(modelClass)) { // 添加会员标签
            return (T) new AddMemberTagViewModel(getApplication(), repository);
        } else if (SetMemberTagsViewModel.class.isAssignableFrom(modelClass)) { // 设置会员标签
            return (T) new SetMemberTagsViewModel(getApplication(), repository);
        } else if (MemberTagsOfStoreViewModel.class.isAssignableFrom(modelClass)) { // 店铺的会员标签
            return (T) new MemberTagsOfStoreViewModel(getApplication(), repository);
        }
        return null;
    }

    /**
     * Accepts the same three types as create, in a different order. The result is a plain OR, so
     * the order makes no difference, and a true here means create will not return null for that
     * class.
     */
    public static boolean isMemberTagsViewModel(Class<? extends ViewModel> modelClass) {
        return SetMemberTagsViewModel.class.isAssignableFrom(modelClass)
                || AddMemberTagViewModel.class.isAssignableFrom(modelClass)
                || MemberTagsOfStoreViewModel.class.isAssignableFrom(modelClass);
    }
}
