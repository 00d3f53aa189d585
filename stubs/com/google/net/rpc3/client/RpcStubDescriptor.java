// Stand-in for rpc3's RpcStubDescriptor; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

/** What the stubs of one service share. */
public interface RpcStubDescriptor {

  RpcStubCreationFilter getStubCreationFilter();

  double getFailureDetectionDelay();

  String getDefaultServiceName();
}
