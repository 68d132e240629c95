package cn.jalvotia.app.hbmuying.member.details;

/**
 * Set as the presenter of member_details_frag so the layout can trigger onRetry.
 */
public interface MemberDetailsPresenter {

    void onRetry();
}
