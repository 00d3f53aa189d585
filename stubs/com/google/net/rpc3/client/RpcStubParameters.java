// Stand-in for rpc3's RpcStubParameters; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

/** Where a stub sends its calls. */
public class RpcStubParameters {

  private final String serviceSpec;

  public RpcStubParameters(String serviceSpec) {
    this.serviceSpec = serviceSpec;
  }

  public String getServiceSpec() {
    return serviceSpec;
  }
}
