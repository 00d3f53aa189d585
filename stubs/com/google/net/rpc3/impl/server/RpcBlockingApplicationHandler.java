// Stand-in for rpc3's RpcBlockingApplicationHandler; rpc3 is this code's maker's and is not
// fetched.
package com.google.net.rpc3.impl.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.server.RpcServerContext;

/** Handles the calls of one method by returning each response or throwing. */
public interface RpcBlockingApplicationHandler extends RpcApplicationHandler {

  MessageLite handleBlockingRequest(RpcServerContext ctx, MessageLite request)
      throws RpcException;

  @Override
  default void handleRequest(RpcServerContext ctx, MessageLite request) {
    try {
      ctx.finishWithResponse(handleBlockingRequest(ctx, request));
    } catch (RpcException e) {
      ctx.finishWithError(e.getMessage());
    }
  }
}
