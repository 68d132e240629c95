/*
 * Serves information lists, details, related items, hot words, categories and search results by
 * forwarding every call unchanged to the InformationRemoteRepository singleton. The single
 * instance is created lazily by getInstance, which reads the context from ContextHolder and hands
 * it to the constructor. resetInstance clears the shared instance so the next getInstance builds a
 * fresh one.
 */
package cn.jalvotia.app.hbmuying.repository.information;

import android.content.Context;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;

import java.util.List;

public class InformationContextRepository implements InformationRepository {

    private static volatile InformationContextRepository instance;

    private InformationRepository delegate;

    private InformationContextRepository(Context context) {
        this.delegate = InformationRemoteRepository.getInstance();
    }

    public static InformationContextRepository getInstance() {

        if (instance == null) {
            instance = new InformationContextRepository(ContextHolder.getContext());
        }

        return instance;
    }


    /**
     * The delegate singleton is untouched, so a rebuilt instance wraps the same remote repository.
     */
    public static void resetInstance() {
        instance = null;
    }


    @Override
    public Single<List<InformationBean>> loadInformationList(String categoryId, int pageIndex) {
        // pageIndex is passed as given; the page size and the special "hot" category are handled
        // by the delegate.
        return delegate.loadInformationList(categoryId, pageIndex);
    }

    @Override
    public Single<InformationDetailsBean> loadInformationDetails(String id) {
        return delegate.loadInformationDetails(id);
    }

    @Override
    public Single<List<InformationBean>> loadRelatedInformation(String id) {
        return delegate.loadRelatedInformation(id);
    }

    @Override
    public Single<List<String>> loadHotWords() {
        return delegate.loadHotWords();
    }

    @Override
    public Single<List<InformationCategoryBean>> loadCategories() {
        return delegate.loadCategories();
    }

    @Override
    public Single<List<InformationBean>> searchInformation(String keyword, int pageIndex) {
        return delegate.searchInformation(keyword, pageIndex);
    }
}
