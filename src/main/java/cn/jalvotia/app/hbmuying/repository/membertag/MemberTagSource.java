package cn.jalvotia.app.hbmuying.repository.membertag;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;

import java.util.List;
import java.util.Set;

public interface MemberTagSource {

    l_2<List<MemberTagBean>> getMemberTags();

    l_2<MemberTagBean> getMemberTag(String name);

    l_2<Object> searchMemberTags(Set<String> tags, Set<String> fansId);
}
