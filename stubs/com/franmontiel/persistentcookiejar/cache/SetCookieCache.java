// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar) cache.SetCookieCache: the in-memory cookie set, one cookie per name/domain/path/secure/host-only.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** Adds the cookies; one with the same identity as a held cookie replaces it. */
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    /** A snapshot iterator; its {@code remove()} removes the cookie from the cache. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        final List<Cookie> snapshot = new ArrayList<>(cookies.values());
        return new Iterator<Cookie>() {
            private int index;
            private Cookie current;

            @Override
            public boolean hasNext() {
                return index < snapshot.size();
            }

            @Override
            public Cookie next() {
                current = snapshot.get(index++);
                return current;
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(key(current));
                }
            }
        };
    }

    /** The identity of a cookie: a new cookie with the same identity replaces the old one. */
    static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.secure() + "|" + cookie.hostOnly();
    }
}
