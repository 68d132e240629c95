package cn.jalvotia.app.hbmuying.member.details;

/**
 * Set as the presenter of member_details_frag so the layout can trigger onRetry, and passed on to
 * member_details_view, whose telephone view calls onTelephoneClicked.
 */
public interface MemberDetailsPresenter {

    void onRetry();

    void onTelephoneClicked();
}
