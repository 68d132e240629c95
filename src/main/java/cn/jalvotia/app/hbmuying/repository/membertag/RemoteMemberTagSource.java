/*
 * Serves member tags from the TagService network client, passing each response through
 * RxUtils.transformObservable to get a Flowable; it is the remote side behind
 * CachedMemberTagSource.
 */
package cn.jalvotia.app.hbmuying.repository.membertag;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.api.TagService;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;
import java.util.Set;

public class RemoteMemberTagSource implements MemberTagSource {

    private static volatile RemoteMemberTagSource instance;
    private TagService api;

    private RemoteMemberTagSource() {
        api = ServiceFactory.create(TagService.class);
    }

    public static RemoteMemberTagSource getInstance() {

        if (instance == null) {
            instance = new RemoteMemberTagSource();
        }
        return instance;
    }

    @Override
    public Flowable<List<MemberTagBean>> getMemberTags() {
        return RxUtils.transformObservable(api.getTagList());
    }

    @Override
    public Flowable<MemberTagBean> getMemberTag(String name) {
        // Despite the getter name, this creates a tag through addTag, with the given name and a
        // fixed black colour, rgb(0,0,0).
        return RxUtils.transformObservable(api.addTag(name, "rgb(0,0,0)"));
    }

    @Override
    public Flowable<Object> searchMemberTags(Set<String> tags, Set<String> fansId) {

        // Both id sets are joined into single strings by CommonUtils.join before sending, because
        // the assign endpoint takes one string per list.
        String tagIds = CommonUtils.join(tags);

        String fansIds = CommonUtils.join(fansId);

        return RxUtils.transformObservable(api.assignUserTags(tagIds, fansIds));
    }
}
