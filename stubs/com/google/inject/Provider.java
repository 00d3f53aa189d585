// Stand-in for Guice's Provider, which is not fetched.
package com.google.inject;

/** Supplies instances of {@code T}. */
public interface Provider<T> {
  T get();
}
