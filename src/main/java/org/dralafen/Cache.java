/*
 * Contract for a keyed object store: store, look up, test keys, check emptiness.
 */
package org.dralafen;

public interface Cache<T> {

  void cache(Object id, T object);

  T fetch(Object id);

  boolean contains(Object id);

  boolean isEmpty();
}
