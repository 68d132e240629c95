/*
 * Declares the member tag operations as RxJava Flowables: list all tags, add a tag by name, and
 * assign tags to fans.
 */
package cn.jalvotia.app.hbmuying.repository.membertag;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;

import java.util.List;
import java.util.Set;

public interface MemberTagSource {

    Flowable<List<MemberTagBean>> getMemberTags();

    Flowable<MemberTagBean> getMemberTag(String name);

    Flowable<Object> searchMemberTags(Set<String> tags, Set<String> fansId);
}
