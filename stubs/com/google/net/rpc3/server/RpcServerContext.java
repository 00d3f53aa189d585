// Stand-in for rpc3's RpcServerContext; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.server;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import java.util.concurrent.atomic.AtomicBoolean;

/** One call on the server; the first finish, from any thread, answers the caller. */
public class RpcServerContext {

  private final String serviceName;
  private final String methodName;
  private final RpcClientContext clientContext;
  private final RpcCallback<MessageLite> done;
  private final AtomicBoolean finished = new AtomicBoolean();

  public RpcServerContext(String serviceName, String methodName, RpcClientContext clientContext,
      RpcCallback<MessageLite> done) {
    this.serviceName = serviceName;
    this.methodName = methodName;
    this.clientContext = clientContext;
    this.done = done;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getMethodName() {
    return methodName;
  }

  public void finishWithResponse(MessageLite response) {
    if (finished.compareAndSet(false, true)) {
      done.run(response);
    }
  }

  public void finishWithError(String errorText) {
    if (finished.compareAndSet(false, true)) {
      clientContext.setFailed(errorText);
      done.run(null);
    }
  }
}
