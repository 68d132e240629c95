/*
 * The backend stand-in's in-memory state: what the seed file (stubs/server/seed.json, or the file named by
 * the system property "stubserver.seed") gives at start, plus everything the app adds through the calls.
 * All public, so tests can seed their own and check what the server now holds. Dates in a seed may be
 * written relative to today: "-3d", "+2m", "-30y+5d", optionally followed by a time ("-1d 15:30").
 */
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {

    // ------------------------------------------------------------ seeded
    public Store store = new Store();
    public Version version = new Version();
    public List<Clerk> clerks = new ArrayList<>();
    public List<Named> groups = new ArrayList<>();
    public List<Tag> tags = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<CouponIssue> couponIssues = new ArrayList<>();
    public List<SmsTypeGroup> smsTypeGroups = new ArrayList<>();
    public List<SmsTemplate> smsTemplates = new ArrayList<>();
    public List<Named> serviceTypes = new ArrayList<>();
    public List<Named> serviceThemes = new ArrayList<>();
    public List<ServiceRecord> serviceRecords = new ArrayList<>();
    public List<Promotion> promotions = new ArrayList<>();
    public List<InventoryRecord> inventoryRecords = new ArrayList<>();
    public List<Named> articleCategories = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();

    // ------------------------------------------------------------ made by the calls
    /** Messages "sent": SMS to members, expiry reminders, verification codes. */
    public List<SentSms> sentSms = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /** The last verification code sent to each account (also printed on the console). */
    public Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Password recoveries by rid. */
    public Map<String, Recovery> recoveries = new LinkedHashMap<>();
    /** Session id to clerk username. */
    public Map<String, String> sessions = new LinkedHashMap<>();
    /** Uploaded files by path ("/files/portrait/p1.jpg"). */
    public Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Inventory batch codes handed out (batchcodes), by id. */
    public Map<String, String> batchCodes = new LinkedHashMap<>();
    /** Article search keywords, for the hot words. */
    public List<String> searches = new ArrayList<>();
    public long nextId = 10000;

    // ------------------------------------------------------------ entities

    public static class Store {
        public String id, name, owner, logo, address, telephone, addTime, remarks, shareTitle, shareDescription,
                shareLogo, shareUrl, shopId, smsSign, serviceQQ, servicePhone;
        public boolean billEnable, newUserEnable;
    }

    public static class Version {
        public int code;
        public String name, description;
    }

    public static class Clerk {
        public String id, username, password, realname, storeName;
        public boolean active;
    }

    public static class Named {
        public String id, name;

        public Named() {
        }

        public Named(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class Tag {
        public String id, name, color, creator, createTime;
    }

    public static class Goods {
        public String id, skuId, name, barcode, unit, brand, categoryId, category, image;
        public double price;
        public int stock;
    }

    public static class Member {
        public String id, name, mobile, cardNo, portrait, birthday, qq, wechat, email, dueDate, telephone,
                address, rank, groupId, guideId, regTime, interests, remarks, from;
        public int gender;
        public double unpaid;
        public boolean payPassword;
        public List<String> tagIds = new ArrayList<>();
        public List<Baby> babies = new ArrayList<>();
        public List<SavingsRecord> savings = new ArrayList<>();
        public List<PointRecord> points = new ArrayList<>();
        public List<CountingCard> cards = new ArrayList<>();
        public List<Deposit> deposits = new ArrayList<>();
    }

    public static class Baby {
        public String id, name, birth;
        /** 1 boy, 2 girl, 0 not known yet. */
        public int gender;
    }

    public static class SavingsRecord {
        public String id, time;
        /** 1 store (top-up), 2 spend, 3 refund. */
        public int type;
        public double amount;
    }

    public static class PointRecord {
        public String id, time, remarks;
        /** 1 giving .. 6 instead of cash (BonusPointRecordBean.TYPE_*). */
        public int type;
        public int num;
    }

    public static class CountingCard {
        public String id, name, goodsName, expire;
        public int total, used;
    }

    public static class Deposit {
        public String id, listId, goodsId, nextTake;
        public int total;
        public List<Take> takes = new ArrayList<>();
    }

    public static class Take {
        public String id, time, operator, remark;
        public int num;
    }

    public static class Order {
        public String id, sn, uid, time, sellerId, payment, remarks, salesType;
        public double couponMoney, pointsMoney;
        public List<OrderLine> lines = new ArrayList<>();
    }

    public static class OrderLine {
        public String recId, goodsId;
        public int quantity;
        public double price, discountPrice;
        /** 0 none, 1 returned. */
        public int returned;
        /** Days one purchase lasts (set_goods_usedate), null while not set. */
        public Integer useDays;
    }

    public static class Coupon {
        public String id, name, title, intro, rule, start, end, url, logo;
        public double value, minAmount;
        /** How many can be issued, 0 = no limit. */
        public int total;
    }

    public static class CouponIssue {
        public String id, couponId, uid, sn, time, useDate, by;
        public int reminders;
    }

    public static class SmsTypeGroup {
        public String key, name;
        public List<SmsType> types = new ArrayList<>();
    }

    public static class SmsType {
        public int key;
        public String value;
    }

    public static class SmsTemplate {
        public int type, belongto;
        public String content;
    }

    public static class SentSms {
        public String id, time, clerk, kind, content;
        public List<String> uids = new ArrayList<>(), mobiles = new ArrayList<>();
        public int type, belongTo;
    }

    public static class ServiceRecord {
        public String id, time, content, visitorId, visitorName, serviceId, clientId, clientName, remarks;
        /** 1 call, 2 online chat, 3 visit. */
        public int type;
    }

    public static class Promotion {
        public String id, name, smsContent;
        /** Target members, as "condition:value" pairs joined by commas (see MemberRoutes.matches). */
        public String options;
        /** 0 SMS, 1 gift. */
        public int type;
        public boolean cycle;
    }

    public static class InventoryRecord {
        public String id, no, time, clerk, remark;
        public boolean draft;
        public List<InventoryLine> lines = new ArrayList<>();
    }

    public static class InventoryLine {
        public String goodsId, skuId, name, barcode, unit, remark;
        public int original, counted;
        public double price;
    }

    public static class Article {
        public String id, categoryId, title, profile, content, videoUrl, author, time, url;
        /** 0 news, 2 video. */
        public int type;
        public int views, favors, comments;
        public boolean hot;
        public List<String> images = new ArrayList<>();
    }

    public static class Feedback {
        public String content, name, phone, clerk, time;
    }

    public static class Recovery {
        public String account;
        public boolean verified;
    }

    public static class StoredFile {
        public String contentType;
        public byte[] bytes;
    }

    // ------------------------------------------------------------ loading

    /** The seed file: system property "stubserver.seed", else stubs/server/seed.json found from the working directory up. */
    public static Path seedFile() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
            p = dir.resolve("main/stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        throw new IllegalStateException("seed file stubs/server/seed.json not found (set -Dstubserver.seed=...)");
    }

    public static State seeded() {
        return load(seedFile());
    }

    public static State load(Path seed) {
        try {
            return fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seed, e);
        }
    }

    public static State fromJson(String json) {
        State s = new Gson().fromJson(json, State.class);
        resolveDates(s);
        return s;
    }

    private static final Pattern RELATIVE = Pattern.compile("^((?:[+-]\\d+[dmy])+)(?: (\\d{1,2}:\\d{2}(?::\\d{2})?))?$");
    private static final Pattern PART = Pattern.compile("([+-]\\d+)([dmy])");

    /** Replaces relative dates ("-3d", "-30y+5d 10:00") in every string of the state by real ones. */
    private static void resolveDates(Object o) {
        if (o == null) return;
        if (o instanceof List) {
            for (Object e : (List<?>) o) resolveDates(e);
            return;
        }
        if (o instanceof Map) {
            for (Object e : ((Map<?, ?>) o).values()) resolveDates(e);
            return;
        }
        if (!o.getClass().getName().startsWith("stubserver.")) return;
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                Object v = f.get(o);
                if (v instanceof String) {
                    Matcher m = RELATIVE.matcher((String) v);
                    if (m.matches()) f.set(o, relative(m.group(1), m.group(2)));
                } else {
                    resolveDates(v);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String relative(String offsets, String time) {
        LocalDate d = LocalDate.now();
        Matcher m = PART.matcher(offsets);
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            d = m.group(2).equals("d") ? d.plusDays(n) : m.group(2).equals("m") ? d.plusMonths(n) : d.plusYears(n);
        }
        if (time == null) return d.toString();
        return d + " " + (time.length() == 4 ? "0" + time : time) + (time.length() <= 5 ? ":00" : "");
    }

    // ------------------------------------------------------------ queries and small rules

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    public Clerk clerk(String username) {
        for (Clerk c : clerks) if (c.username.equals(username)) return c;
        return null;
    }

    public Clerk clerkById(String id) {
        for (Clerk c : clerks) if (c.id.equals(id)) return c;
        return null;
    }

    public Member member(String id) {
        for (Member m : members) if (m.id.equals(id)) return m;
        return null;
    }

    public Goods goodsById(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    public Coupon coupon(String id) {
        for (Coupon c : coupons) if (c.id.equals(id)) return c;
        return null;
    }

    public Named find(List<Named> list, String id) {
        if (id == null) return null;
        for (Named n : list) if (n.id.equals(id)) return n;
        return null;
    }

    public Tag tag(String id) {
        for (Tag t : tags) if (t.id.equals(id)) return t;
        return null;
    }

    public List<Order> ordersOf(String uid) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.uid.equals(uid)) out.add(o);
        out.sort(Comparator.comparing((Order o) -> o.time).reversed());
        return out;
    }

    public List<ServiceRecord> servicesOf(String uid) {
        List<ServiceRecord> out = new ArrayList<>();
        for (ServiceRecord s : serviceRecords) if (uid.equals(s.clientId)) out.add(s);
        return out;
    }

    /** Password as the app sends it on login: Base64 of the salt format around the plain password. */
    public static String encodePassword(String plain) {
        String salted = MessageFormat.format("{0}YOUR_SALT_HERE{1}", plain, plain);
        return Base64.getEncoder().encodeToString(salted.getBytes(StandardCharsets.UTF_8));
    }

    public static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ------------------------------------------------------------ dates

    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String today() {
        return LocalDate.now().format(DAY);
    }

    /** The day of a "yyyy-MM-dd[ HH:mm:ss]" text, or null. */
    public static LocalDate day(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return LocalDate.parse(text.substring(0, 10), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Days from today to the day (negative when past). */
    public static long daysFromToday(String text) {
        LocalDate d = day(text);
        return d == null ? Long.MAX_VALUE : ChronoUnit.DAYS.between(LocalDate.now(), d);
    }

    /** Days until the next birthday (0 today), or -1 without a birthday. */
    public static int daysToBirthday(String birthday) {
        LocalDate b = day(birthday);
        if (b == null) return -1;
        LocalDate today = LocalDate.now();
        LocalDate next = b.withYear(today.getYear());
        if (next.isBefore(today)) next = next.plusYears(1);
        return (int) ChronoUnit.DAYS.between(today, next);
    }

    // ------------------------------------------------------------ A-Z index

    private static final Collator CHINA = Collator.getInstance(Locale.CHINA);
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** The index letter of a name: its first letter, or the pinyin initial of its first Chinese character, else "#". */
    public static String letter(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) return "#";
        String ch = String.valueOf(c);
        for (int i = LETTERS.length() - 1; i >= 0; i--) {
            if (CHINA.compare(ch, BOUNDS.substring(i, i + 1)) >= 0) return LETTERS.substring(i, i + 1);
        }
        return "#";
    }

    /** Members in index order: A..Z by letter then by name, "#" last. */
    public static final Comparator<Member> BY_INDEX = (a, b) -> {
        String la = letter(a.name), lb = letter(b.name);
        if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
        return CHINA.compare(a.name, b.name);
    };
}
