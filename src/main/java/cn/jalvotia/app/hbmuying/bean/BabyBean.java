package cn.jalvotia.app.hbmuying.bean;

/**
 * A baby of a member, one entry of MemberBabiesInfoBean's babyItems. No field of it is read by
 * the app yet.
 */
public class BabyBean {
}
