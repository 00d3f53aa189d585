// Stand-in for the platform's ApiProxy, which is not fetched: it hands API calls to the delegate
// that the host (here stubs/standin) sets.
package com.google.apphosting.api;

/** Routes an app's API calls to the services of the platform. */
public final class ApiProxy {

  private static final ThreadLocal<Environment> environments = new ThreadLocal<Environment>();
  private static volatile Delegate delegate;

  private ApiProxy() {}

  public static Environment getCurrentEnvironment() {
    return environments.get();
  }

  public static void setEnvironmentForCurrentThread(Environment environment) {
    environments.set(environment);
  }

  public static Delegate getDelegate() {
    return delegate;
  }

  public static void setDelegate(Delegate newDelegate) {
    delegate = newDelegate;
  }

  /** The app on whose behalf calls are made. */
  public interface Environment {
    String getAppId();
  }

  /** Makes the calls on the platform's services. */
  public interface Delegate {
    byte[] makeSyncCall(Environment environment, String packageName, String methodName,
        byte[] request);
  }

  /** A call that the service refused; the message is the service's. */
  public static class ApplicationException extends RuntimeException {

    public ApplicationException(String message) {
      super(message);
    }
  }
}
