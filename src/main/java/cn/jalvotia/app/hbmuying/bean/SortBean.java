package cn.jalvotia.app.hbmuying.bean;

/**
 * One entry of the member sort orders (MemberService.getSortOrders). No field of it is read by
 * the app.
 */
public class SortBean {
}
