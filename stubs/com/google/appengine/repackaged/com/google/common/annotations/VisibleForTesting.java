// Stand-in for the platform's repackaged Guava annotation, which is not fetched.
package com.google.appengine.repackaged.com.google.common.annotations;

/** Marks a member whose visibility is wider than it would be but for tests. */
public @interface VisibleForTesting {
}
