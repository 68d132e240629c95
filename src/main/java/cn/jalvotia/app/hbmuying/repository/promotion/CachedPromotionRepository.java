/*
 * Wraps the remote promotion source as a lazily created singleton and changes only its error
 * handling: a NullPointerException from the remote stream becomes an empty list, while any other
 * failure still fails the Single. Nothing is stored between calls; each getPromotions call goes to
 * the source.
 */
package cn.jalvotia.app.hbmuying.repository.promotion;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;

import java.util.ArrayList;
import java.util.List;

public class CachedPromotionRepository implements PromotionRepository {

    private static volatile CachedPromotionRepository instance;

    private PromotionRepository source;

    private CachedPromotionRepository() {
        // The source is fixed at construction to the remote singleton.
        source = RemotePromotionRepository.getInstance();
    }

    public static CachedPromotionRepository getInstance() {
        if (instance == null) {
            instance = new CachedPromotionRepository();
        }

        return instance;
    }

    @Override
    public Single<List<PromotionBean>> getPromotions() {
        return source.getPromotions()
                .onErrorReturn(new Function<Throwable, List<PromotionBean>>() {
                    @Override
                    public List<PromotionBean> apply(Throwable throwable) throws Exception {
                        // 只有空指针异常时返回空列表
                        if (!(throwable instanceof NullPointerException)) {
                            // Throwing inside onErrorReturn makes the Single end in error instead
                            // of emitting a list, with the original error kept as the cause.
                            throw new RuntimeException(throwable);
                        }
                        // For example, a NullPointerException from the source reaches the
                        // subscriber as a successful empty list.
                        return new ArrayList<>();
                    }

                });
    }

}
