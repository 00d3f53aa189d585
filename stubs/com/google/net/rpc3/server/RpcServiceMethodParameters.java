// Stand-in for rpc3's RpcServiceMethodParameters; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.server;

import com.google.net.rpc3.client.RpcClientContext;

/** The settings of one method of a service. */
public class RpcServiceMethodParameters {

  private final RpcClientContext displayParams = new RpcClientContext();

  /** The client settings that the method advertises. */
  public RpcClientContext getDisplayParams() {
    return displayParams;
  }
}
