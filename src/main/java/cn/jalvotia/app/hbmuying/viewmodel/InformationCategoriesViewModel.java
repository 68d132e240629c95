/*
 * Loads the information category list from the repository and keeps a fixed headline category at
 * the front of whatever is shown. When a load is subscribed, a list holding only the headline is
 * posted, so the view has one entry before the network answers. The repository's list then passes
 * through ensureHeadline as well. refresh and retry both run the same load, which first calls
 * clearDisposables.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.repository.information.InformationContextRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class InformationCategoriesViewModel extends BaseViewModel {

    private final ResourceController<List<InformationCategoryBean>> categories = new ResourceController<>();
    private final InformationContextRepository repository;

    public InformationCategoriesViewModel(@NonNull Application application, InformationContextRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void refresh() {
        loadCategories();
    }

    /**
     * Returns a list that contains the headline category. A null input becomes a new one-element
     * list, and a list without it gets it inserted at index 0, shifting the rest. The given list
     * is changed in place, not copied, and contains relies on the bean's equals. Example: [A, B]
     * becomes [HEADLINE, A, B], while [A, HEADLINE] is returned unchanged, so the headline stays
     * second there.
     */
    private List<InformationCategoryBean> ensureHeadline(@Nullable List<InformationCategoryBean> beanList) {
        if (beanList == null) {
            beanList = new ArrayList<>();
            beanList.add(InformationCategoryBean.CATEGORY_HEADLINE);
        } else {
            if (!beanList.contains(InformationCategoryBean.CATEGORY_HEADLINE)) {
                beanList.add(0, InformationCategoryBean.CATEGORY_HEADLINE);
            }
        }

        return beanList;
    }

    private void loadCategories() {
        clearDisposables();
        addDisposable(
                repository.loadCategories()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                categories.postSuccess(ensureHeadline(null));
                            }
                        })
                        .subscribe(new Consumer<List<InformationCategoryBean>>() {
                            @Override
                            public void accept(List<InformationCategoryBean> beanList) throws Exception {
                                categories.postFailure(ensureHeadline(beanList));
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                categories.postErrorResponse(code, message);
                            }
                        })
        );
    }

    public LiveData<NetworkState> getCategoriesError() {
        return categories.getState();
    }

    public LiveData<List<InformationCategoryBean>> getCategories() {
        return categories.getData();
    }

    public void retry() {
        loadCategories();
    }
}
