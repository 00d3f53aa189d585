// Stand-in for rpc3's RpcApplicationHandler; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.impl.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.server.RpcServerContext;

/** Handles the calls of one method; each is finished through its context, then or later. */
public interface RpcApplicationHandler {
  void handleRequest(RpcServerContext ctx, MessageLite request);
}
