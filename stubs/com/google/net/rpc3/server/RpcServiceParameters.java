// Stand-in for rpc3's RpcServiceParameters; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A service: its name and the handler of each of its methods. */
public class RpcServiceParameters {

  private final String serviceName;
  private final Map<String, RpcApplicationHandler> handlers =
      new ConcurrentHashMap<String, RpcApplicationHandler>();

  public RpcServiceParameters(String serviceName) {
    this.serviceName = serviceName;
  }

  String getServiceName() {
    return serviceName;
  }

  RpcApplicationHandler getHandler(String methodName) {
    return handlers.get(methodName);
  }

  /** Messages pass unserialized in this stand-in, so the prototypes are not kept. */
  protected void registerMethod(String name, MessageLite requestPrototype,
      MessageLite responsePrototype, MessageLite streamPrototype,
      RpcServiceMethodParameters parameters, RpcApplicationHandler handler) {
    handlers.put(name, handler);
  }
}
