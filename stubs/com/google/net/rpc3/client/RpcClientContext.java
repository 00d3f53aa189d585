// Stand-in for rpc3's RpcClientContext; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

/** The settings of one call, and after it whether it failed and why. */
public class RpcClientContext {

  private boolean failFast;
  private volatile String errorText;

  /** Kept for the caller; the stand-in never waits for a server, so every call is fail-fast. */
  public void setFailFast(boolean failFast) {
    this.failFast = failFast;
  }

  public boolean failed() {
    return errorText != null;
  }

  public String getErrorText() {
    return errorText;
  }

  /** Marks the call failed; set by the server context that finishes it. */
  public void setFailed(String errorText) {
    this.errorText = errorText;
  }
}
