// Stand-in for rpc3's RpcUtil; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.impl;

import com.google.net.rpc3.server.RpcServerContext;

/** Helpers for servers. */
public final class RpcUtil {

  private RpcUtil() {}

  /** Fails the call as one that its server does not implement. */
  public static void serviceMethodNotImplemented(RpcServerContext ctx) {
    ctx.finishWithError(
        ctx.getServiceName() + "." + ctx.getMethodName() + " is not implemented");
  }
}
