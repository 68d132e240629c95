package cn.jalvotia.app.hbmuying.member.details;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;

/**
 * Actions the member details screen performs for the loaded member: open one of its feature
 * screens, call, text, or record a service.
 */
public interface MemberDetailsListener {

    void dialPhone(@Nullable String mobile);

    void sendSms(@NonNull MemberDetailsBean member);

    void saveService(@NonNull MemberDetailsBean member);

    void openFeature(int feature, MemberDetailsBean info);
}
