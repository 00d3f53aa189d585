// Stand-in for rpc3's server; rpc3 is this code's maker's and is not fetched. Services are
// exported within this JVM, and each call runs on a thread of its own.
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes services reachable at a spec and hands them the calls made there. */
public final class RpcServer {

  private static final Map<List<String>, RpcServiceParameters> services =
      new ConcurrentHashMap<List<String>, RpcServiceParameters>();

  private RpcServer() {}

  /** Makes the service reachable, in this JVM, at the spec under its service name. */
  public static void export(String serviceSpec, RpcServiceParameters service) {
    services.put(Arrays.asList(serviceSpec, service.getServiceName()), service);
  }

  /**
   * Runs the context's method of the service at the spec on another thread; with no such service
   * or method, fails the context at once.
   */
  public static void dispatch(String serviceSpec, final MessageLite request,
      final RpcServerContext context) {
    RpcServiceParameters service =
        services.get(Arrays.asList(serviceSpec, context.getServiceName()));
    if (service == null) {
      context.finishWithError("No service " + context.getServiceName() + " at " + serviceSpec);
      return;
    }
    final RpcApplicationHandler handler = service.getHandler(context.getMethodName());
    if (handler == null) {
      context.finishWithError("No method " + context.getMethodName() + " in "
          + context.getServiceName());
      return;
    }
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          handler.handleRequest(context, request);
        } catch (RuntimeException e) {
          context.finishWithError(e.toString());
        }
      }
    });
    thread.setDaemon(true);
    thread.start();
  }
}
