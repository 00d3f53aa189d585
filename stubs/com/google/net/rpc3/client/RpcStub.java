// Stand-in for rpc3's RpcStub; rpc3 is this code's maker's and is not fetched. Calls go, in this
// JVM, to the service that RpcServer.export made reachable at the stub's spec.
package com.google.net.rpc3.client;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

/** Base of the client stubs: sends each call to the stub's service at its spec. */
public abstract class RpcStub {

  private final String serviceSpec;
  private final String serviceName;

  /** The spec is the one that the descriptor's creation filter makes of the parameters. */
  protected RpcStub(RpcStubDescriptor descriptor, RpcStubParameters params,
      Class<? extends Enum<?>> methods) {
    serviceSpec = descriptor.getStubCreationFilter().filter(params).getServiceSpec();
    serviceName = descriptor.getDefaultServiceName();
  }

  public static RpcStubParameters createParamsForVstub(String serviceSpec) {
    return new RpcStubParameters(serviceSpec);
  }

  protected MethodDef newMethodDef(String name, Enum<?> method, MessageLite responsePrototype,
      MessageLite streamPrototype) {
    return new MethodDef(name);
  }

  /** Starts the call and returns at once; done gets the response, or null if the call fails. */
  @SuppressWarnings("unchecked")
  protected <T> void startNonBlockingRpc(MethodDef method, RpcClientContext ctx,
      MessageLite request, RpcCallback<T> done) {
    RpcServer.dispatch(serviceSpec, request, new RpcServerContext(
        serviceName, method.name, ctx, (RpcCallback<MessageLite>) done));
  }

  /** Makes the call and waits for its response; the stand-in has no streams to call back. */
  protected MessageLite startBlockingRpc(MethodDef method, RpcClientContext ctx,
      MessageLite request, RpcCallback<MessageLite> streamCallback) throws RpcException {
    RpcFutureImpl<MessageLite> future = new RpcFutureImpl<MessageLite>(ctx);
    startNonBlockingRpc(method, ctx, request, future);
    try {
      return future.get();
    } catch (ExecutionException e) {
      throw (RpcException) e.getCause();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RpcException("Interrupted waiting for " + method.name);
    }
  }

  /** One method of the service, with the default settings of its calls. */
  public static class MethodDef {

    private final String name;
    private final RpcClientContext prototypeContext = new RpcClientContext();

    MethodDef(String name) {
      this.name = name;
    }

    public RpcClientContext getPrototypeContext() {
      return prototypeContext;
    }
  }

  /** A future that is also its call's callback: it completes with the response or the error. */
  public static class RpcFutureImpl<T> extends CompletableFuture<T>
      implements RpcFuture<T>, RpcCallback<T> {

    private final RpcClientContext ctx;

    public RpcFutureImpl(RpcClientContext ctx) {
      this.ctx = ctx;
    }

    @Override
    public void run(T response) {
      if (ctx.failed()) {
        completeExceptionally(new RpcException(ctx.getErrorText()));
      } else {
        complete(response);
      }
    }
  }
}
