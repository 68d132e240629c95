/*
 * Keeps the last GuideInfoBean fetched through GuideApiRepository in memory and serves it again
 * until a dirty flag asks for a refetch; updateGuide is passed straight through to that delegate.
 */
package cn.jalvotia.app.hbmuying.repository.guide;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;

import java.util.Collection;
import java.util.List;

public class CachedGuideRepository implements GuideRepository {

    private static volatile CachedGuideRepository instance;

    private GuideInfoBean guideInfo;

    private GuideRepository delegate;

    private boolean dirty = false;

    private CachedGuideRepository() {
        this.delegate = GuideApiRepository.getInstance();
    }


    public static CachedGuideRepository getInstance() {

        if (instance == null) {
            instance = new CachedGuideRepository();
        }

        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    @Override
    public Single<GuideInfoBean> loadGuideInfo() {
        // Decided at call time: the first call fetches because guideInfo is null, later calls get
        // the cached value via Single.just, and after clearCache or saveGuides sets dirty the next
        // call fetches again.
        if (dirty || guideInfo == null) {
            // Reload from the delegate and cache the result
            return delegate.loadGuideInfo().doOnSuccess(new Consumer<GuideInfoBean>() {
                @Override
                public void accept(GuideInfoBean guideBean) throws Exception {
                    cacheGuideInfo(guideBean);
                }
            });
        }

        return Single.just(guideInfo);
    }

    @Override
    public void saveGuides(List<GuideBean> guides) {
        // The list itself is not stored; setting the flag only makes the next load refetch.
        dirty = true;
    }

    @Override
    public Single<Object> updateGuide(Collection<String> goodsIds, String parentId, String categoryId) {
        return delegate.updateGuide(goodsIds, parentId, categoryId);
    }

    @Override
    public void clearCache() {
        dirty = true;
    }


    /**
     * Runs only on success, so a failed fetch leaves the flag set and the next load tries again.
     */
    private void cacheGuideInfo(GuideInfoBean guideInfoBean) {
        this.guideInfo = guideInfoBean;
        dirty = false;
    }

}
