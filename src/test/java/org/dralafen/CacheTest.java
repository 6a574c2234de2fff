/*
 * Plain JVM unit tests for LruCache and ConcurrentCache. They cover eviction order at capacity, a
 * cache with zero capacity, and concurrent inserts from four threads, followed by take, a missing
 * key and a null id.
 */
package org.dralafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheTest {

    @Test
    public void lruCacheEvictsInInsertionOrderAtCapacity() {
        // With capacity 2, caching a then b, re-caching a and then adding c evicts a, the first
        // one inserted, so eviction follows insertion order and not use.
        LruCache<String> cache = new LruCache<>(2);
        cache.cache("a", "1");
        cache.cache("b", "2");
        assertEquals("1", cache.fetch("a"));   // a fetch does not refresh "a"
        cache.cache("a", "1bis");              // nor does caching it again
        cache.cache("c", "3");
        assertFalse(cache.contains("a"));
        assertTrue(cache.contains("b"));
        assertEquals("3", cache.fetch("c"));
        assertEquals("2", cache.take("b"));
        assertNull(cache.fetch("b"));
        // Only c is left once b has been taken out.
        assertEquals(1, cache.size());
    }

    @Test
    public void lruCacheOfZeroCapacityKeepsNothing() {
        LruCache<String> cache = new LruCache<>(0);
        cache.cache("a", "1");
        assertTrue(cache.isEmpty());
    }

    @Test
    public void concurrentCacheStoresTakesAndRefusesNull() throws Exception {
        ConcurrentCache<Integer> cache = new ConcurrentCache<>();
        Thread[] threads = new Thread[4];
        // Each thread caches 100 ids of its own (0 to 99, 100 to 199, and so on), so a size of 400
        // means no insert was lost.
        for (int t = 0; t < threads.length; t++) {
            final int base = t * 100;
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 100; i++) {
                    cache.cache(base + i, i);
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(400, cache.size());
        // Id 305 was cached by the thread with base 300 at i = 5, so its value is 5.
        assertEquals(Integer.valueOf(5), cache.take(305));
        assertFalse(cache.contains(305));
        // A key that was never cached gives null rather than an exception.
        assertNull(cache.fetch("missing"));
        try {
            cache.cache(null, 1);
            throw new AssertionError("null id accepted");
        } catch (NullPointerException expected) {
        }
    }
}
