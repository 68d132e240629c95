/*
 * Keeps the member tag list from RemoteMemberTagSource in memory: the first getMemberTags goes to
 * the remote source and stores what it emits, and later calls replay that list. Adding a tag by
 * name always calls the remote side and appends the returned tag to the cached list when one
 * exists. Search passes straight through.
 */
package cn.jalvotia.app.hbmuying.repository.membertag;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CachedMemberTagSource implements MemberTagSource {

    private static volatile CachedMemberTagSource instance;

    private MemberTagSource remote;
    private List<MemberTagBean> cachedTags;
    private boolean dirty;

    private CachedMemberTagSource() {
        remote = RemoteMemberTagSource.getInstance();
    }

    public static CachedMemberTagSource getInstance() {

        if (instance == null) {
            instance = new CachedMemberTagSource();
        }

        return instance;
    }

    /**
     * Dropping the instance discards the cache; the next getInstance builds a fresh one that
     * fetches again.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public Flowable<List<MemberTagBean>> getMemberTags() {
        // A null cache means nothing has been fetched yet.
        if (dirty || cachedTags == null) {
            return fetchMemberTags();
        }
        return Flowable.<List<MemberTagBean>>just(cachedTags);
    }

    private Flowable<List<MemberTagBean>> fetchMemberTags() {
        return remote.getMemberTags().doOnNext(new Consumer<List<MemberTagBean>>() {
            @Override
            public void accept(List<MemberTagBean> memberTagBeans) throws Exception {
                cacheMemberTags(memberTagBeans);
            }
        });
    }

    private void cacheMemberTags(List<MemberTagBean> memberTagBeans) {
        this.cachedTags = memberTagBeans;
        this.dirty = false;
    }

    @Override
    public Flowable<MemberTagBean> getMemberTag(String name) {
        return remote.getMemberTag(name).doOnNext(new Consumer<MemberTagBean>() {
            @Override
            public void accept(MemberTagBean memberTagBean) throws Exception {
                cacheMemberTag(memberTagBean);
            }
        });
    }

    private void cacheMemberTag(MemberTagBean memberTagBean) {
        // Without a cached list, the new tag is not stored here.
        if (cachedTags == null) {
            return;
        }
        // The duplicate check relies on MemberTagBean's equals, and the add changes the same list
        // object that getMemberTags emitted earlier.
        if (!cachedTags.contains(memberTagBean)) {
            cachedTags.add(memberTagBean);
        }
    }

    @Override
    public Flowable<Object> searchMemberTags(Set<String> tags, Set<String> fansId) {
        return remote.searchMemberTags(tags, fansId);
    }
}
