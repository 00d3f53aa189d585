// Stand-in for rpc3's RpcDefaultStubCreationFilter; rpc3 is this code's maker's and is not
// fetched.
package com.google.net.rpc3.client;

/** Leaves stub parameters as they are. */
public class RpcDefaultStubCreationFilter implements RpcStubCreationFilter {

  @Override
  public RpcStubParameters filter(RpcStubParameters params) {
    return params;
  }
}
