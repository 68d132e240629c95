package cn.jalvotia.app.hbmuying.repository.information;

import android.content.Context;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;

import java.util.List;

/**
 * Passes every call unchanged to the remote information repository.
 */
public class InformationContextRepository implements InformationRepository {

    private static volatile InformationContextRepository instance;

    private InformationRepository delegate;

    private InformationContextRepository(Context context) {
        this.delegate = InformationRemoteRepository.getInstance();
    }

    /**
     * Created on the first call and shared afterwards.
     */
    public static InformationContextRepository getInstance() {

        if (instance == null) {
            instance = new InformationContextRepository(ContextHolder.getContext());
        }

        return instance;
    }


    /**
     * Only this wrapper is dropped. The next one wraps the same remote instance.
     */
    public static void resetInstance() {
        instance = null;
    }


    @Override
    public s<List<InformationBean>> loadInformationList(String categoryId, int pageIndex) {
        return delegate.loadInformationList(categoryId, pageIndex);
    }

    @Override
    public s<InformationDetailsBean> loadInformationDetails(String id) {
        return delegate.loadInformationDetails(id);
    }

    @Override
    public s<List<InformationBean>> loadRelatedInformation(String id) {
        return delegate.loadRelatedInformation(id);
    }

    @Override
    public s<List<String>> loadHotWords() {
        return delegate.loadHotWords();
    }

    @Override
    public s<List<InformationCategoryBean>> loadCategories() {
        return delegate.loadCategories();
    }

    @Override
    public s<List<InformationBean>> searchInformation(String keyword, int pageIndex) {
        return delegate.searchInformation(keyword, pageIndex);
    }
}
