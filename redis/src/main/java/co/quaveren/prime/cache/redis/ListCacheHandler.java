/*
 * Declares list operations on a namespace: adding values at either end, removing one item from
 * either end, reading a range, and counting entries.
 */
package co.quaveren.prime.cache.redis;

import co.quaveren.prime.cache.CacheItem;

import java.util.List;

public interface ListCacheHandler {

    long pushLeft(String namespace, Object... val);

    long pushRight(String namespace, Object... val);

    CacheItem popLeft(String namespace);

    CacheItem popRight(String namespace);

    List<CacheItem> range(String namespace, long start, long stop);

    long size(String namespace);
}
