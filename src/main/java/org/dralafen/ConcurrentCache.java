/*
 * Maps each Cache operation onto ConcurrentHashMap calls, which also supply isEmpty; take removes
 * and returns an entry, giving null when absent. ConcurrentHashMap rejects null ids and objects,
 * so these methods throw NullPointerException on null.
 */
package org.dralafen;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentCache<T> extends ConcurrentHashMap<Object, T> implements Cache<T> {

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
}
