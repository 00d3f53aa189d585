// Stand-in for rpc3's RpcStubCreationFilter; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

/** Rewrites the parameters of each stub as it is created. */
public interface RpcStubCreationFilter {
  RpcStubParameters filter(RpcStubParameters params);
}
