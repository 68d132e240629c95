package cn.jalvotia.app.hbmuying.utils.misc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The session cookies of the API client. They live in memory only: a new process starts without
 * a session (the app logs in again at start), and logging out drops them.
 */
public final class CookieUtils {

    private static final MemoryCookieJar COOKIE_JAR = new MemoryCookieJar();

    private CookieUtils() {
    }

    /**
     * The jar the API client (ServiceFactory) keeps its cookies in.
     */
    public static CookieJar getCookieJar() {
        return COOKIE_JAR;
    }

    /**
     * Drops every cookie, so the next request starts without a session.
     */
    public static void resetCookies() {
        COOKIE_JAR.clear();
    }

    /**
     * Keeps cookies as OkHttp parses them; a new cookie replaces one with the same name, domain
     * and path, and expired cookies are dropped when found.
     */
    private static final class MemoryCookieJar implements CookieJar {

        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            for (Cookie newCookie : newCookies) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(newCookie.name())
                            && old.domain().equals(newCookie.domain())
                            && old.path().equals(newCookie.path())) {
                        iterator.remove();
                    }
                }
                cookies.add(newCookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }

        synchronized void clear() {
            cookies.clear();
        }
    }
}
