// Stand-in for Guice's Providers, which is not fetched.
package com.google.inject.util;

import com.google.inject.Provider;

/** Makes providers. */
public final class Providers {

  private Providers() {}

  /** Returns a provider that always gives {@code instance}. */
  public static <T> Provider<T> of(final T instance) {
    return new Provider<T>() {
      @Override
      public T get() {
        return instance;
      }
    };
  }
}
