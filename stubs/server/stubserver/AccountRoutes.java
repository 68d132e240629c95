/*
 * Backend stand-in: the account calls (AccountService) - login with the password as the app encodes it,
 * SMS codes (printed on the console), activation, registration, password recovery and change, logout -
 * and the version check (VmainApi.checkAppVersion).
 */
package stubserver;

import stubserver.State.Clerk;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.obj;

class AccountRoutes {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        State st = s.state;

        // E3 {username, password = Base64(salt format around the plain password)}
        s.route("webapi/security", r -> {
            String username = r.need("username", "账号");
            String password = r.get("password");
            Clerk c = st.clerk(username);
            if (c == null) throw new Fail(400, "账号不存在");
            if (password == null || !password.equals(State.encodePassword(c.password))) throw new Fail(400, "账号或密码错误");
            if (!c.active) throw new Fail(StubServer.INACTIVE, "账号未激活，请先通过短信验证码激活");
            String session = StubServer.openSession(st, r, c);
            StubServer.log("login " + c.username + " (" + c.realname + ")");
            return obj("token", session, "staff_id", c.id, "username", c.username,
                    "realname", c.realname, "store_id", st.store.id, "store_name", st.store.name);
        });

        // E5
        s.route("webapi/app_logout", r -> {
            if (r.sessionId != null) st.sessions.remove(r.sessionId);
            return "ok";
        });

        // E1 {account}: a new 6-digit code for the number, printed on the console
        s.route("sms/send_code", r -> {
            String account = r.need("account", "手机号");
            if (!State.isPhone(account)) throw new Fail(400, "手机号格式不正确");
            sendCode(st, account);
            return "ok";
        });

        // E9 {account, verifycode}
        s.route("member/activiate", r -> {
            String account = r.need("account", "账号");
            String code = r.need("verifycode", "验证码");
            Clerk c = st.clerk(account);
            if (c == null) throw new Fail(400, "账号不存在");
            checkCode(st, account, code);
            c.active = true;
            StubServer.log("activated " + account);
            return "ok";
        });

        // E4 {storename, account, password}: a new clerk account, to be activated by SMS code.
        // Code 4: something wrong with the phone number (RegisterViewModel shows it on the phone field),
        // code 5: anything else (shown as a toast).
        s.route("member/app_register", r -> {
            String store = r.get("storename");
            String account = r.get("account");
            String password = r.get("password");
            if (!State.isPhone(account == null ? null : account.trim())) throw new Fail(4, "请输入正确的手机号");
            account = account.trim();
            if (st.clerk(account) != null) throw new Fail(4, "该手机号已注册");
            if (password == null || password.trim().length() < 6) throw new Fail(5, "密码不能少于6位");
            Clerk c = new Clerk();
            c.id = st.newId();
            c.username = account;
            c.password = password.trim();
            c.realname = account;
            c.storeName = store == null || store.trim().isEmpty() ? st.store.name : store.trim();
            c.active = false;
            st.clerks.add(c);
            StubServer.log("registered " + account + " (not activated)");
            return obj("account", account);
        });

        // E8 {account}: starts a recovery and sends the account a code; the rid goes with sms_check and change_pass
        s.route("webapi/security_recovery", r -> {
            String account = r.need("account", "账号");
            if (st.clerk(account) == null) throw new Fail(400, "账号不存在");
            String rid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            State.Recovery rec = new State.Recovery();
            rec.account = account;
            st.recoveries.put(rid, rec);
            sendCode(st, account);
            return obj("rid", rid);
        });

        // E2 {mobile, rid, sms_code}
        s.route("sms/sms_check", r -> {
            String mobile = r.need("mobile", "手机号");
            String code = r.need("sms_code", "验证码");
            State.Recovery rec = st.recoveries.get(r.get("rid"));
            if (rec == null || !rec.account.equals(mobile)) throw new Fail(400, "找回密码请求无效，请重新开始");
            checkCode(st, mobile, code);
            rec.verified = true;
            return "ok";
        });

        // E7 {username, password (plain), rid}
        s.route("webapi/change_pass", r -> {
            String username = r.need("username", "账号");
            String password = r.need("password", "新密码");
            String rid = r.get("rid");
            State.Recovery rec = rid == null ? null : st.recoveries.get(rid);
            if (rec == null || !rec.account.equals(username)) throw new Fail(400, "找回密码请求无效，请重新开始");
            if (!rec.verified) throw new Fail(400, "请先验证短信验证码");
            if (password.length() < 6) throw new Fail(400, "密码不能少于6位");
            st.clerk(username).password = password;
            st.recoveries.remove(rid);
            st.sessions.values().removeIf(username::equals);
            StubServer.log("password reset for " + username);
            return "ok";
        });

        // E6 {oldPassword, password}, both plain as ChangePasswordViewModel sends them
        s.route("webapi/update_pass", r -> {
            String old = r.need("oldPassword", "原密码");
            String password = r.need("password", "新密码");
            Clerk c = r.clerk;
            if (!old.equals(c.password) && !old.equals(State.encodePassword(c.password))) throw new Fail(400, "原密码不正确");
            if (password.length() < 6) throw new Fail(400, "密码不能少于6位");
            if (password.equals(c.password)) throw new Fail(400, "新密码不能与原密码相同");
            c.password = password;
            StubServer.log("password changed for " + c.username);
            return "ok";
        });

        // E83 {deviceid, devicetype, deviceip, is_release}
        s.route("vmain/appVersion", r -> obj(
                "copyrightnum", st.version.code,
                "andescription", st.version.description,
                "softurl", r.url("/download/hbmuying-" + st.version.name + ".apk")));
    }

    private static void sendCode(State st, String account) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.smsCodes.put(account, code);
        State.SentSms sms = new State.SentSms();
        sms.id = st.newId();
        sms.time = State.now();
        sms.kind = "code";
        sms.mobiles.add(account);
        sms.content = "【" + st.store.smsSign + "】您的验证码是" + code + "，10分钟内有效。";
        st.sentSms.add(sms);
        StubServer.log("SMS code for " + account + ": " + code);
    }

        private static void checkCode(State st, String account, String code) {
        String sent = st.smsCodes.get(account);
        if (sent == null) throw new Fail(400, "请先获取验证码");
        if (!sent.equals(code.trim())) throw new Fail(400, "验证码不正确");
        st.smsCodes.remove(account);
    }
}
