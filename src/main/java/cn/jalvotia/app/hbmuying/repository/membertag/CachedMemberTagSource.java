package cn.jalvotia.app.hbmuying.repository.membertag;

import b.a.f.g;
import b.a.l_2;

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

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public l_2<List<MemberTagBean>> getMemberTags() {
        if (dirty || cachedTags == null) {
            return fetchMemberTags();
        }
        return l_2.<List<MemberTagBean>>b(cachedTags);
    }

    private l_2<List<MemberTagBean>> fetchMemberTags() {
        return remote.getMemberTags().g(new g<List<MemberTagBean>>() {
            @Override
            public void a(List<MemberTagBean> memberTagBeans) throws Exception {
                cacheMemberTags(memberTagBeans);
            }
        });
    }

    private void cacheMemberTags(List<MemberTagBean> memberTagBeans) {
        this.cachedTags = memberTagBeans;
        this.dirty = false;
    }

    @Override
    public l_2<MemberTagBean> getMemberTag(String name) {
        return remote.getMemberTag(name).g(new g<MemberTagBean>() {
            @Override
            public void a(MemberTagBean memberTagBean) throws Exception {
                cacheMemberTag(memberTagBean);
            }
        });
    }

    private void cacheMemberTag(MemberTagBean memberTagBean) {
        if (cachedTags == null) {
            cachedTags = new ArrayList<>();
        }
        cachedTags.add(memberTagBean);
    }

    @Override
    public l_2<Object> searchMemberTags(Set<String> tags, Set<String> fansId) {
        return remote.searchMemberTags(tags, fansId);
    }
}
