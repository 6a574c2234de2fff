/*
 * Keeps a bounded map in insertion order: each put is followed by an eviction check against
 * capacity, and fetch leaves the order unchanged.
 */
package org.dralafen;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T> extends LinkedHashMap<Object, T> implements Cache<T> {
  private final int capacity;

  public LruCache() {
    this(50000);
  }

  public LruCache(int capacity) {
    // Capacity is not checked: zero or below evicts each new entry right after it is put.
    this.capacity = capacity;
  }

  @Override
  public void cache(Object id, T object) {
    put(id, object);
  }

  public T take(Object id) {
    return remove(id);
  }

  @Override
  public T fetch(Object id) {
    return get(id);
  }

  @Override
  public boolean contains(Object id) {
    return containsKey(id);
  }

  // Drops the oldest inserted entry once the capacity is exceeded.
  @Override
  protected boolean removeEldestEntry(Map.Entry<Object, T> eldest) {
    // With capacity 2, caching a third id makes size 3 > 2, so the first-inserted id is dropped.
    return size() > capacity;
  }
}
