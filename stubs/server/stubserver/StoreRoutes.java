/*
 * Backend stand-in: the store's calls (CouponApi, SmsService, ClientServiceApi, StoreService, VmainApi
 * feedback): coupons with their counts, issue records and expiry reminders, SMS template types,
 * templates and sending, service records and their monthly counts, store data, info and settings,
 * feedback.
 */
package stubserver;

import stubserver.State.Coupon;
import stubserver.State.CouponIssue;
import stubserver.State.Member;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubserver.StubServer.money;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

class StoreRoutes {

    static final String[] COUPON_STATUS = {"全部", "进行中", "已领完", "已过期"};

    static void register(StubServer s) {
        State st = s.state;

        // ---------------------------------------------------------------- coupons

        // E19 {status: 0 all, 1 in progress, 2 all issued, 3 expired; page}
        s.route("coupon/search", r -> {
            int status = r.getInt("status", 0);
            List<Object> out = new ArrayList<>();
            List<Coupon> sorted = new ArrayList<>(st.coupons);
            sorted.sort(Comparator.comparing((Coupon c) -> c.start).reversed());
            for (Coupon c : sorted) if (status == 0 || status(st, c) == status) out.add(couponJson(st, r, c, false));
            return page(out, r.getInt("page", 1), 10);
        });

        // E20
        s.route("coupon/appsearch_count", r -> {
            int[] n = new int[4];
            for (Coupon c : st.coupons) {
                n[0]++;
                n[status(st, c)]++;
            }
            return obj("allCoupons", n[0], "pickingCoupons", n[1], "finishedCoupons", n[2], "overCoupons", n[3]);
        });

        // E21 {cid, page}: who got the coupon, newest first
        s.route("coupon/appsearch_log", r -> {
            Coupon c = coupon(st, r.need("cid", "优惠券"));
            List<Object> out = new ArrayList<>();
            for (CouponIssue i : st.couponIssues) {
                if (!i.couponId.equals(c.id)) continue;
                Member m = st.member(i.uid);
                long left = State.daysFromToday(c.end);
                out.add(0, obj("user_id", i.uid, "realname", m == null ? "" : m.name, "coupon_sn", i.sn,
                        "use_date", i.useDate == null ? "" : i.useDate, "operate_time", i.time, "expire_day", (int) Math.max(left, 0),
                        "expire_str", i.useDate != null ? "已使用" : left < 0 ? "已过期" : left == 0 ? "今天过期" : left + "天后过期"));
            }
            return page(out, r.getInt("page", 1), 10);
        });

        // E22 {couponid, userlist}: one coupon to each member
        s.route("client_coupon/add", r -> {
            Coupon c = coupon(st, r.need("couponid", "优惠券"));
            List<Member> ms = MemberRoutes.members(st, r.need("userlist", "会员"));
            if (State.daysFromToday(c.end) < 0) throw new Fail(400, "优惠券已过期");
            if (c.total > 0 && issued(st, c) + ms.size() > c.total) {
                throw new Fail(400, "优惠券剩余数量不足，还可发放" + (c.total - issued(st, c)) + "张");
            }
            for (Member m : ms) {
                CouponIssue i = new CouponIssue();
                i.id = st.newId();
                i.couponId = c.id;
                i.uid = m.id;
                i.sn = "YH" + c.id + i.id;
                i.time = State.now();
                i.by = r.clerk.id;
                st.couponIssues.add(i);
            }
            StubServer.log("coupon " + c.id + " issued to " + ms.size() + " member(s)");
            return obj("count", ms.size());
        });

        // E23 {coupon_id, userId}: an SMS that the member's coupon is expiring
        s.route("coupon/app_expiredReminder", r -> {
            Coupon c = coupon(st, r.need("coupon_id", "优惠券"));
            Member m = st.member(r.need("userId", "会员"));
            CouponIssue issue = null;
            for (CouponIssue i : st.couponIssues) if (m != null && i.couponId.equals(c.id) && i.uid.equals(m.id)) issue = i;
            if (issue == null) throw new Fail(400, "该会员未领取此优惠券");
            if (issue.useDate != null) throw new Fail(400, "优惠券已使用");
            issue.reminders++;
            State.SentSms sms = sms(st, r, "reminder", "尊敬的" + m.name + "，您的优惠券“" + c.name + "”将于" + c.end + "到期，请及时使用。", List.of(m));
            return obj("id", sms.id);
        });

        // ---------------------------------------------------------------- SMS

        // E72
        s.route("sms_master/appsms_templatetype", r -> {
            List<Object> out = new ArrayList<>();
            for (State.SmsTypeGroup g : st.smsTypeGroups) {
                List<Object> types = new ArrayList<>();
                for (State.SmsType t : g.types) types.add(obj("key", t.key, "value", t.value));
                out.add(obj("group_key", g.key, "group_name", g.name, "group_data", types));
            }
            return out;
        });

        // E73 {type}
        s.route("sms_master/appsms_content", r -> {
            int type = r.getInt("type", -1);
            List<Object> out = new ArrayList<>();
            for (State.SmsTemplate t : st.smsTemplates) if (t.type == type) out.add(obj("type", t.type, "belongto", t.belongto, "content", t.content));
            return out;
        });

        // E74 {uidList, smsContent, smsType, smsBelongTo, userName}
        s.route("sms_master/send_msg", r -> {
            List<Member> ms = MemberRoutes.members(st, r.need("uidList", "收信会员"));
            String content = r.need("smsContent", "短信内容");
            if (content.length() > 500) throw new Fail(400, "短信内容不能超过500字");
            List<Member> reachable = new ArrayList<>();
            for (Member m : ms) if (State.isPhone(m.mobile)) reachable.add(m);
            if (reachable.isEmpty()) throw new Fail(400, "所选会员没有手机号");
            State.SentSms sms = sms(st, r, "sms", content, reachable);
            sms.type = r.getInt("smsType", 0);
            sms.belongTo = r.getInt("smsBelongTo", 0);
            return obj("id", sms.id, "count", reachable.size());
        });

        // ---------------------------------------------------------------- service records

        // E14
        s.route("client_service/app_serviceType", r -> named(st.serviceTypes));

        // E18
        s.route("client_service/app_serviceTheme", r -> named(st.serviceThemes));

        // E15 {page, uid, staffId, startTime, endTime}: newest first
        s.route("client_service/appsearch", r -> {
            List<Object> out = new ArrayList<>();
            for (State.ServiceRecord x : services(st, r)) {
                out.add(obj("id", x.id, "type", x.type, "remarks", x.remarks, "service_time_desc", x.time, "content", x.content,
                        "visit_name", x.visitorName, "serviceId", x.serviceId, "client_id", x.clientId, "client_name", x.clientName));
            }
            return page(out, r.getInt("page", 1), 10);
        });

        // E16 {staffId, uid, startTime, endTime}: records per month, newest month first
        s.route("client_service/app_searchcount", r -> {
            Map<String, Integer> months = new TreeMap<>(Comparator.reverseOrder());
            for (State.ServiceRecord x : services(st, r)) months.merge(x.time.substring(0, 7), 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : months.entrySet()) out.add(obj("userMonth", e.getKey(), "userTotal", e.getValue()));
            return out;
        });

        // E17 {client_id, client_name, visitor, visit_name, content, type, service_time, remarks}
        s.route("client_service/save_data", r -> {
            Member m = st.member(r.need("client_id", "会员"));
            if (m == null) throw new Fail(404, "会员不存在");
            String content = r.need("content", "服务内容");
            State.Clerk visitor = r.get("visitor") == null ? null : st.clerkById(r.get("visitor").trim());
            if (visitor == null) visitor = r.clerk;
            State.ServiceRecord x = new State.ServiceRecord();
            x.id = st.newId();
            x.clientId = m.id;
            x.clientName = r.get("client_name") == null || r.get("client_name").trim().isEmpty() ? m.name : r.get("client_name").trim();
            x.visitorId = visitor.id;
            x.visitorName = r.get("visit_name") == null || r.get("visit_name").trim().isEmpty() ? visitor.realname : r.get("visit_name").trim();
            x.content = content;
            x.serviceId = "0";
            for (State.Named t : st.serviceThemes) if (t.name.equals(content) || t.id.equals(content)) x.serviceId = t.id;
            x.type = r.getInt("type", 1);
            String day = MemberRoutes.date(r.get("service_time"));
            x.time = day == null ? State.today() : day;
            x.remarks = r.get("remarks");
            st.serviceRecords.add(x);
            StubServer.log("service record " + x.id + ": " + x.clientName + " / " + x.content);
            return obj("id", x.id);
        });

        // ---------------------------------------------------------------- store

        // E77
        s.route("vmain/appStore", r -> {
            State.Store x = st.store;
            return obj("store_id", x.id, "store_name", x.name, "owner_name", x.owner, "member_name", r.clerk.realname,
                    "logo", r.url(x.logo), "address", x.address, "telephone", x.telephone, "add_time", x.addTime, "remarks", x.remarks,
                    "share_title", x.shareTitle, "share_description", x.shareDescription, "share_logo", r.url(x.shareLogo),
                    "share_url", x.shareUrl, "shop_id", x.shopId, "bill_enable", x.billEnable ? 1 : 0,
                    "newuser_enable", x.newUserEnable ? 1 : 0, "sms_sign", x.smsSign, "customerServiceQQ", x.serviceQQ,
                    "customerServiceP", x.servicePhone);
        });

        // E75 {bill_enable, newuser_enable}
        s.route("vmain/appSettings", r -> {
            if (r.get("bill_enable") == null && r.get("newuser_enable") == null) throw new Fail(400, "没有要保存的设置");
            if (r.get("bill_enable") != null) st.store.billEnable = r.getInt("bill_enable", 0) > 0;
            if (r.get("newuser_enable") != null) st.store.newUserEnable = r.getInt("newuser_enable", 0) > 0;
            return "ok";
        });

        // E76: the home page's figures, counted from the state
        s.route("vmain/app_newhome", r -> {
            LocalDate today = LocalDate.now();
            int month = 0, monthBuyers = 0, savers = 0, withBaby = 0, birthdays = 0, tradeToday = 0;
            for (Member m : st.members) {
                LocalDate reg = State.day(m.regTime);
                if (reg != null && reg.getYear() == today.getYear() && reg.getMonth() == today.getMonth()) month++;
                for (State.Order o : st.ordersOf(m.id)) {
                    LocalDate d = State.day(o.time);
                    if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                        monthBuyers++;
                        break;
                    }
                }
                if (MemberRoutes.balance(m) > 0) savers++;
                if (!m.babies.isEmpty()) withBaby++;
                int b = State.daysToBirthday(m.birthday);
                if (b >= 0 && b <= 7) birthdays++;
            }
            for (State.Order o : st.orders) if (State.daysFromToday(o.time) == 0 && st.member(o.uid) != null) tradeToday++;
            List<Object> store = Arrays.asList(obj("name", "会员总数", "value", st.members.size()), obj("name", "本月新增", "value", month),
                    obj("name", "本月消费会员", "value", monthBuyers), obj("name", "储值会员", "value", savers),
                    obj("name", "有宝宝会员", "value", withBaby), obj("name", "7天内生日", "value", birthdays));
            List<Object> services = new ArrayList<>();
            int total = 0;
            for (String[] sv : MemberRoutes.SERVICES) {
                int n = MemberRoutes.followups(st, sv[0]).size();
                total += n;
                services.add(obj("key", sv[0], "name", sv[1], "value", n, "image", r.url("/img/service" + sv[0] + ".png")));
            }
            return obj("total_trade", tradeToday, "total_service", total, "data_store", store, "data_service", services);
        });

        // E78: the store's mini-program addresses
        s.route("vmain/minip", r -> st.store.shareUrl == null ? List.of() : List.of(st.store.shareUrl));

        // E82 {remarks, name, phone}
        s.route("vmain/appFeedback", r -> {
            State.Feedback f = new State.Feedback();
            f.content = r.need("remarks", "反馈内容");
            f.name = r.get("name");
            f.phone = r.get("phone");
            f.clerk = r.clerk.username;
            f.time = State.now();
            st.feedbacks.add(f);
            StubServer.log("feedback from " + f.clerk + ": " + f.content);
            return "ok";
        });
    }

    /**
     * CouponBean. Its status is the one CouponBindingAdapter reads: 0 in progress, 4 all issued, 2
     * expired; a member's own coupon (MemberCouponAdapter) 0 usable, 1 expired.
     */
    static Map<String, Object> couponJson(State st, Req r, Coupon c, boolean ofMember) {
        int state = status(st, c);
        int status = ofMember ? (state == 3 ? 1 : 0) : new int[]{0, 0, 4, 2}[state];
        int used = 0;
        for (CouponIssue i : st.couponIssues) if (i.couponId.equals(c.id) && i.useDate != null) used++;
        String rule = c.rule != null ? c.rule : "满" + money(c.minAmount) + "元可用，减" + money(c.value) + "元";
        return obj("coupon_id", c.id, "coupon_name", c.name, "title", c.title == null ? c.name : c.title, "intro", c.intro,
                "coupon_value", money(c.value), "min_amount", money(c.minAmount), "start_time", c.start, "start_time_desc", c.start,
                "end_time", c.end, "end_time_desc", c.end, "status", status, "status_desc", COUPON_STATUS[state],
                "total", c.total, "total_take", issued(st, c), "total_use", used, "url", c.url, "refer_logo", r.url(c.logo),
                "rule_desc", rule);
    }

    /** 1 in progress, 2 all issued, 3 expired (the status that coupon/search filters on). */
    static int status(State st, Coupon c) {
        if (State.daysFromToday(c.end) < 0) return 3;
        if (c.total > 0 && issued(st, c) >= c.total) return 2;
        return 1;
    }

    static int issued(State st, Coupon c) {
        int n = 0;
        for (CouponIssue i : st.couponIssues) if (i.couponId.equals(c.id)) n++;
        return n;
    }

    private static Coupon coupon(State st, String id) {
        Coupon c = st.coupon(id);
        if (c == null) throw new Fail(404, "优惠券不存在");
        return c;
    }

    private static List<Object> named(List<State.Named> list) {
        List<Object> out = new ArrayList<>();
        for (State.Named n : list) out.add(obj("t_id", n.id, "t_name", n.name));
        return out;
    }

    /** Service records of a member (uid) or a clerk (staffId) between two days, newest first. */
    private static List<State.ServiceRecord> services(State st, Req r) {
        String uid = r.get("uid"), staff = r.get("staffId");
        LocalDate from = State.day(r.get("startTime")), to = State.day(r.get("endTime"));
        List<State.ServiceRecord> out = new ArrayList<>();
        for (int i = st.serviceRecords.size() - 1; i >= 0; i--) {
            State.ServiceRecord x = st.serviceRecords.get(i);
            if (uid != null && !uid.trim().isEmpty() && !uid.trim().equals(x.clientId)) continue;
            if (staff != null && !staff.trim().isEmpty() && !staff.trim().equals(x.visitorId)) continue;
            LocalDate d = State.day(x.time);
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            out.add(x);
        }
        out.sort(Comparator.comparing((State.ServiceRecord x) -> x.time).reversed());
        return out;
    }

    /** Keeps an outgoing message and prints it on the console. */
    static State.SentSms sms(State st, Req r, String kind, String content, List<Member> to) {
        State.SentSms sms = new State.SentSms();
        sms.id = st.newId();
        sms.time = State.now();
        sms.clerk = r.clerk.username;
        sms.kind = kind;
        sms.content = "【" + st.store.smsSign + "】" + content;
        Set<String> seen = new LinkedHashSet<>();
        for (Member m : to) {
            if (seen.add(m.id)) {
                sms.uids.add(m.id);
                sms.mobiles.add(m.mobile);
            }
        }
        st.sentSms.add(sms);
        StubServer.log("SMS to " + sms.mobiles + ": " + sms.content);
        return sms;
    }
}
