// Replacement for OkGo's CacheMode: only the members this app calls (no caching is done).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
