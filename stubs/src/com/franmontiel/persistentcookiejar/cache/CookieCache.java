// Stand-in for PersistentCookieJar's CookieCache (library not served here): the in-memory cookies.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /** Adds the cookies, replacing any with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);
}
