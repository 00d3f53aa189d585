/*
 * Client and server bindings for an RPC service named "SqlService" with five methods: Exec,
 * ExecOp, GetMetadata, OpenConnection and CloseConnection. A client gets a Stub from newStub. Each
 * call on the stub goes out in one of three forms: blocking, with a callback, or through its
 * futureInterface, which returns an RpcFuture. Every form passes the method's MethodDef, the
 * client context and the request to RpcStub's start methods. A server gets a ServiceParameters
 * from newService or newBlockingService, which registers one handler per method. Each handler
 * casts the incoming MessageLite to that method's request type and forwards it to the
 * implementation taken from a Provider. All stubs reach the static stubCreationFilter_ through the
 * one shared stubDescriptor_, and setStubCreationFilter can replace that filter at any time.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.inject.Provider;
import com.google.inject.util.Providers;
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcDefaultStubCreationFilter;
import com.google.net.rpc3.client.RpcFuture;
import com.google.net.rpc3.client.RpcStub;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubDescriptor;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.impl.RpcUtil;
import com.google.net.rpc3.impl.server.RpcApplicationHandler;
import com.google.net.rpc3.impl.server.RpcBlockingApplicationHandler;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.net.rpc3.server.RpcServiceMethodParameters;
import com.google.net.rpc3.server.RpcServiceParameters;

public  final class SqlService {

  /**
   * The constructor is private and everything else is static, so the class only serves as a
   * namespace and is never instantiated.
   */
  private SqlService() {}

  /**
   * One constant per RPC. Stub hands Method.class to RpcStub and one constant to each
   * newMethodDef. Adding an RPC therefore needs a constant here plus matching entries in Stub,
   * ServiceParameters and every interface below.
   */
  public enum Method {
    Exec,
    ExecOp,
    GetMetadata,
    OpenConnection,
    CloseConnection
  }

  /**
   * There are no constants here, so this service declares no streaming methods.
   */
  public enum Streams {
;
  }


  /**
   * The field is volatile, so a filter installed on one thread is seen by later reads through
   * stubDescriptor_ on other threads without locking.
   */
  private static volatile RpcStubCreationFilter stubCreationFilter_
      = new RpcDefaultStubCreationFilter();

  /**
   * Passing null installs a fresh default filter instead of storing null, so getStubCreationFilter
   * never returns null. The descriptor reads the field on every call, so the new filter applies to
   * whatever asks for it afterwards.
   */
  public static void setStubCreationFilter(RpcStubCreationFilter filter) {
    stubCreationFilter_ = (filter == null) ?
        new RpcDefaultStubCreationFilter() : filter;
  }

  /**
   * A single descriptor is shared by every Stub, and both Stub constructors pass it to RpcStub.
   */
  private static final RpcStubDescriptor stubDescriptor_
      = new RpcStubDescriptor() {

    @Override
    public RpcStubCreationFilter getStubCreationFilter() {
      // The field is read on each call instead of being captured once, so a later
      // setStubCreationFilter is picked up here.
      return stubCreationFilter_;
    }

    @Override
    public double getFailureDetectionDelay() {
      return -1;
    }

    @Override
    public String getDefaultServiceName() {
      // This is the same name that ServiceParameters passes to its superclass constructor.
      return "SqlService";
    }
  };

  public static RpcStubDescriptor getStubDescriptor() {
    return stubDescriptor_;
  }

  /**
   * The client stub implements ClientInterface directly for blocking and callback calls, and
   * returns its futureInterface for calls that produce futures.
   */
  public static class Stub extends RpcStub implements ClientInterface {
    Stub(RpcStubParameters params) {
      super(stubDescriptor_,
          params, Method.class);

      // The MethodDef fields are instance initializers, which Java runs after super(...) returns
      // and before the rest of this body, so they are already non-null here.
      Exec_method_.getPrototypeContext().setFailFast(true);
      ExecOp_method_.getPrototypeContext().setFailFast(true);
      GetMetadata_method_.getPrototypeContext().setFailFast(true);
      OpenConnection_method_.getPrototypeContext().setFailFast(true);
      CloseConnection_method_.getPrototypeContext().setFailFast(true);
    }

    /**
     * This constructor builds its parameters from a service spec string via the inherited
     * createParamsForVstub. It repeats the same fail-fast setup, so both constructors produce
     * stubs that behave alike.
     */
    Stub(String serviceSpec) {
      super(stubDescriptor_,
          createParamsForVstub(serviceSpec), Method.class);

      Exec_method_.getPrototypeContext().setFailFast(true);
      ExecOp_method_.getPrototypeContext().setFailFast(true);
      GetMetadata_method_.getPrototypeContext().setFailFast(true);
      OpenConnection_method_.getPrototypeContext().setFailFast(true);
      CloseConnection_method_.getPrototypeContext().setFailFast(true);
    }

    @Override
    public  ExecResponse exec(
        RpcClientContext ctx,
        ExecRequest request)
        throws RpcException {
      // startBlockingRpc returns the reply as a general type. The cast matches because
      // Exec_method_ was defined with ExecResponse's default instance as its response prototype.
      // The fourth argument is null in every blocking call.
      return (ExecResponse) startBlockingRpc(Exec_method_, ctx, request, null);
    }

    @Override
    public  ExecOpResponse execOp(
        RpcClientContext ctx,
        ExecOpRequest request)
        throws RpcException {
      return (ExecOpResponse) startBlockingRpc(ExecOp_method_, ctx, request, null);
    }

    @Override
    public  MetadataResponse getMetadata(
        RpcClientContext ctx,
        MetadataRequest request)
        throws RpcException {
      return (MetadataResponse) startBlockingRpc(GetMetadata_method_, ctx, request, null);
    }

    @Override
    public  OpenConnectionResponse openConnection(
        RpcClientContext ctx,
        OpenConnectionRequest request)
        throws RpcException {
      return (OpenConnectionResponse) startBlockingRpc(OpenConnection_method_, ctx, request, null);
    }

    @Override
    public  CloseConnectionResponse closeConnection(
        RpcClientContext ctx,
        CloseConnectionRequest request)
        throws RpcException {
      return (CloseConnectionResponse) startBlockingRpc(CloseConnection_method_, ctx, request, null);
    }

    @Override
    public  void exec(
        RpcClientContext ctx,
        ExecRequest request,
        RpcCallback<ExecResponse> done) {
      // This returns as soon as the call has started. The response, or failure, reaches the caller
      // only through done.
      startNonBlockingRpc(Exec_method_, ctx, request, done);
    }

    @Override
    public  void execOp(
        RpcClientContext ctx,
        ExecOpRequest request,
        RpcCallback<ExecOpResponse> done) {
      startNonBlockingRpc(ExecOp_method_, ctx, request, done);
    }

    @Override
    public  void getMetadata(
        RpcClientContext ctx,
        MetadataRequest request,
        RpcCallback<MetadataResponse> done) {
      startNonBlockingRpc(GetMetadata_method_, ctx, request, done);
    }

    @Override
    public  void openConnection(
        RpcClientContext ctx,
        OpenConnectionRequest request,
        RpcCallback<OpenConnectionResponse> done) {
      startNonBlockingRpc(OpenConnection_method_, ctx, request, done);
    }

    @Override
    public  void closeConnection(
        RpcClientContext ctx,
        CloseConnectionRequest request,
        RpcCallback<CloseConnectionResponse> done) {
      startNonBlockingRpc(CloseConnection_method_, ctx, request, done);
    }

    /**
     * Each call creates a new RpcFutureImpl bound to ctx and passes it as the callback to
     * startNonBlockingRpc. Futures are therefore completed by the same path as the callback
     * overloads. The anonymous class reads the MethodDef fields declared below at call time, not
     * at construction, so their later position in the class is harmless.
     */
    private final FutureInterface futureInterface = new FutureInterface() {

      @Override
      public  RpcFuture<ExecResponse> exec(
          RpcClientContext ctx,
          ExecRequest request) {
        RpcStub.RpcFutureImpl<ExecResponse> future =
          new RpcStub.RpcFutureImpl<ExecResponse>(ctx);
        startNonBlockingRpc(Exec_method_, ctx, request, future);
        return future;
      }

      @Override
      public  RpcFuture<ExecOpResponse> execOp(
          RpcClientContext ctx,
          ExecOpRequest request) {
        RpcStub.RpcFutureImpl<ExecOpResponse> future =
          new RpcStub.RpcFutureImpl<ExecOpResponse>(ctx);
        startNonBlockingRpc(ExecOp_method_, ctx, request, future);
        return future;
      }

      @Override
      public  RpcFuture<MetadataResponse> getMetadata(
          RpcClientContext ctx,
          MetadataRequest request) {
        RpcStub.RpcFutureImpl<MetadataResponse> future =
          new RpcStub.RpcFutureImpl<MetadataResponse>(ctx);
        startNonBlockingRpc(GetMetadata_method_, ctx, request, future);
        return future;
      }

      @Override
      public  RpcFuture<OpenConnectionResponse> openConnection(
          RpcClientContext ctx,
          OpenConnectionRequest request) {
        RpcStub.RpcFutureImpl<OpenConnectionResponse> future =
          new RpcStub.RpcFutureImpl<OpenConnectionResponse>(ctx);
        startNonBlockingRpc(OpenConnection_method_, ctx, request, future);
        return future;
      }

      @Override
      public  RpcFuture<CloseConnectionResponse> closeConnection(
          RpcClientContext ctx,
          CloseConnectionRequest request) {
        RpcStub.RpcFutureImpl<CloseConnectionResponse> future =
          new RpcStub.RpcFutureImpl<CloseConnectionResponse>(ctx);
        startNonBlockingRpc(CloseConnection_method_, ctx, request, future);
        return future;
      }
    };

    /**
     * Each MethodDef pairs the wire name, which must equal the name registered in
     * ServiceParameters, with its Method constant and the default instance of its response type.
     * The last argument is null for all five.
     */
    protected final RpcStub.MethodDef Exec_method_ =
        newMethodDef("Exec",
                     Method.Exec,
                     ExecResponse.getDefaultInstance(),
                     null);
    protected final RpcStub.MethodDef ExecOp_method_ =
        newMethodDef("ExecOp",
                     Method.ExecOp,
                     ExecOpResponse.getDefaultInstance(),
                     null);
    protected final RpcStub.MethodDef GetMetadata_method_ =
        newMethodDef("GetMetadata",
                     Method.GetMetadata,
                     MetadataResponse.getDefaultInstance(),
                     null);
    protected final RpcStub.MethodDef OpenConnection_method_ =
        newMethodDef("OpenConnection",
                     Method.OpenConnection,
                     OpenConnectionResponse.getDefaultInstance(),
                     null);
    protected final RpcStub.MethodDef CloseConnection_method_ =
        newMethodDef("CloseConnection",
                     Method.CloseConnection,
                     CloseConnectionResponse.getDefaultInstance(),
                     null);

    /**
     * This returns the one FutureInterface created with this stub, so it shares the stub's
     * MethodDefs and connection parameters.
     */
    public FutureInterface futureInterface() {
      return futureInterface;
    }
  }

  /**
   * Each call builds a new Stub, and the stubs share no per-call state apart from the static
   * descriptor and filter.
   */
  public static Stub newStub(RpcStubParameters params) {
    return new Stub(params);
  }

  public static Stub newStub(String serviceSpec) {
    return new Stub(serviceSpec);
  }

  /**
   *
   * Implementation base class that fails all rpc's.
   *
   */
  public abstract static class BaseBlockingServerImpl implements BlockingServerInterface {
    /**
     * Each method reports the call as unimplemented through ctx and then returns null. A subclass
     * overrides only the RPCs it serves, and the rest keep this failing default.
     */
    @Override
    public  ExecResponse exec(
        RpcServerContext ctx, ExecRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }
    @Override
    public  ExecOpResponse execOp(
        RpcServerContext ctx, ExecOpRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }
    @Override
    public  MetadataResponse getMetadata(
        RpcServerContext ctx, MetadataRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }
    @Override
    public  OpenConnectionResponse openConnection(
        RpcServerContext ctx, OpenConnectionRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }
    @Override
    public  CloseConnectionResponse closeConnection(
        RpcServerContext ctx, CloseConnectionRequest request)
        throws RpcException {
      RpcUtil.serviceMethodNotImplemented(ctx);
      return null;
    }
  }

  /**
   *
   * Implementation base class that fails all rpc's.
   *
   */
  public abstract static class BaseServerImpl implements ServerInterface {
    @Override
    public  void exec(
        RpcServerContext ctx,
        ExecRequest request) {
      // These methods are void, so the unimplemented status goes back only through ctx, with no
      // return value.
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public  void execOp(
        RpcServerContext ctx,
        ExecOpRequest request) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public  void getMetadata(
        RpcServerContext ctx,
        MetadataRequest request) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public  void openConnection(
        RpcServerContext ctx,
        OpenConnectionRequest request) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
    @Override
    public  void closeConnection(
        RpcServerContext ctx,
        CloseConnectionRequest request) {
      RpcUtil.serviceMethodNotImplemented(ctx);
    }
  }

  /**
   * This holds the server-side registration for SqlService. Instances come only from newService or
   * newBlockingService, each of which calls exactly one export method on a fresh object.
   */
  public static class ServiceParameters extends
      RpcServiceParameters {

    /**
     * There is one parameters object per RPC. The same instance is given to registerMethod and
     * returned by the matching getMethod_ getter, so callers can adjust a method's settings after
     * building the service.
     */
    private final RpcServiceMethodParameters Exec_parameters_ =
      new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters ExecOp_parameters_ =
      new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters GetMetadata_parameters_ =
      new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters OpenConnection_parameters_ =
      new RpcServiceMethodParameters();
    private final RpcServiceMethodParameters CloseConnection_parameters_ =
      new RpcServiceMethodParameters();

    private ServiceParameters() {
      // This is the same service name that stubDescriptor_ reports as its default.
      super("SqlService");

      // These mark each method's display parameters fail-fast on the server side, just as the Stub
      // constructors do for the client prototype contexts.
      Exec_parameters_.getDisplayParams().setFailFast(true);
      ExecOp_parameters_.getDisplayParams().setFailFast(true);
      GetMetadata_parameters_.getDisplayParams().setFailFast(true);
      OpenConnection_parameters_.getDisplayParams().setFailFast(true);
      CloseConnection_parameters_.getDisplayParams().setFailFast(true);
    }

    /**
     * This registers all five RPCs for the non-blocking ServerInterface and returns this so the
     * factory can return the result directly. Within each registration, the wire name, the request
     * and response prototypes and the parameters object must all refer to the same RPC.
     */
    private ServiceParameters exportMethodsForService(
        final Provider<ServerInterface> service) {
      registerMethod(
          "Exec",
          ExecRequest.getDefaultInstance(),
          ExecResponse.getDefaultInstance(),
          null,
          Exec_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite request) {
              // service.get() is called on every request, not once at registration, so the
              // Provider decides whether every request gets the same implementation. The cast
              // assumes the message has the request type registered above; any other type would
              // throw ClassCastException.
              service.get().exec(
                  ctx,
                  (ExecRequest) request);
            }
          });
      registerMethod(
          "ExecOp",
          ExecOpRequest.getDefaultInstance(),
          ExecOpResponse.getDefaultInstance(),
          null,
          ExecOp_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite request) {
              // The handler returns nothing because ServerInterface methods are void, so any reply
              // has to go through ctx.
              service.get().execOp(
                  ctx,
                  (ExecOpRequest) request);
            }
          });
      registerMethod(
          "GetMetadata",
          MetadataRequest.getDefaultInstance(),
          MetadataResponse.getDefaultInstance(),
          null,
          GetMetadata_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite request) {
              service.get().getMetadata(
                  ctx,
                  (MetadataRequest) request);
            }
          });
      registerMethod(
          "OpenConnection",
          OpenConnectionRequest.getDefaultInstance(),
          OpenConnectionResponse.getDefaultInstance(),
          null,
          OpenConnection_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite request) {
              service.get().openConnection(
                  ctx,
                  (OpenConnectionRequest) request);
            }
          });
      registerMethod(
          "CloseConnection",
          CloseConnectionRequest.getDefaultInstance(),
          CloseConnectionResponse.getDefaultInstance(),
          null,
          CloseConnection_parameters_,
          new RpcApplicationHandler() {
            @Override
            public void handleRequest(
                RpcServerContext ctx,
                MessageLite request) {
              service.get().closeConnection(
                  ctx,
                  (CloseConnectionRequest) request);
            }
          });
      return this;
    }

    /**
     * This registers the same five RPCs, with the same names and parameter objects, for
     * BlockingServerInterface. Each implementation's return value becomes the handler's result,
     * and each handler rethrows any RpcException unchanged.
     */
    private ServiceParameters exportMethodsForBlockingService(
        final Provider<BlockingServerInterface> service) {
      registerMethod(
          "Exec",
          ExecRequest.getDefaultInstance(),
          ExecResponse.getDefaultInstance(),
          null,
          Exec_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ExecResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              // As in the non-blocking path, the Provider is consulted again on each request, and
              // the cast depends on the registered request prototype.
              return service.get().exec(
                  ctx,
                  (ExecRequest) request);
            }
          });
      registerMethod(
          "ExecOp",
          ExecOpRequest.getDefaultInstance(),
          ExecOpResponse.getDefaultInstance(),
          null,
          ExecOp_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public ExecOpResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              return service.get().execOp(
                  ctx,
                  (ExecOpRequest) request);
            }
          });
      registerMethod(
          "GetMetadata",
          MetadataRequest.getDefaultInstance(),
          MetadataResponse.getDefaultInstance(),
          null,
          GetMetadata_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public MetadataResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              return service.get().getMetadata(
                  ctx,
                  (MetadataRequest) request);
            }
          });
      registerMethod(
          "OpenConnection",
          OpenConnectionRequest.getDefaultInstance(),
          OpenConnectionResponse.getDefaultInstance(),
          null,
          OpenConnection_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public OpenConnectionResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              return service.get().openConnection(
                  ctx,
                  (OpenConnectionRequest) request);
            }
          });
      registerMethod(
          "CloseConnection",
          CloseConnectionRequest.getDefaultInstance(),
          CloseConnectionResponse.getDefaultInstance(),
          null,
          CloseConnection_parameters_,
          new RpcBlockingApplicationHandler() {
            @Override
            public CloseConnectionResponse handleBlockingRequest(
                RpcServerContext ctx,
                MessageLite request) throws RpcException {
              return service.get().closeConnection(
                  ctx,
                  (CloseConnectionRequest) request);
            }
          });
      return this;
    }

    /**
     * These getters return the exact objects registered above, not copies taken by this class.
     */
    public RpcServiceMethodParameters getMethod_Exec() {
      return Exec_parameters_;
    }

    public RpcServiceMethodParameters getMethod_ExecOp() {
      return ExecOp_parameters_;
    }

    public RpcServiceMethodParameters getMethod_GetMetadata() {
      return GetMetadata_parameters_;
    }

    public RpcServiceMethodParameters getMethod_OpenConnection() {
      return OpenConnection_parameters_;
    }

    public RpcServiceMethodParameters getMethod_CloseConnection() {
      return CloseConnection_parameters_;
    }
  }

  /**
   * Providers.of wraps the single instance, so every request is served by that same object.
   */
  public static ServiceParameters newService(ServerInterface serviceImpl) {
    return newService(Providers.of(serviceImpl));
  }

  /**
   * Each call builds a new ServiceParameters, so two services made from one implementation share
   * no parameter objects.
   */
  public static ServiceParameters newService(
      final Provider<ServerInterface> serverProvider) {
    return new ServiceParameters().exportMethodsForService(serverProvider);
  }

  /**
   * This is the blocking counterpart of newService(ServerInterface): it wraps the given instance
   * in a fixed Provider before registering.
   */
  public static ServiceParameters newBlockingService(BlockingServerInterface serviceImpl) {
    return newBlockingService(Providers.of(serviceImpl));
  }

  public static ServiceParameters newBlockingService(
      final Provider<BlockingServerInterface> serverProvider) {
    return new ServiceParameters().exportMethodsForBlockingService(serverProvider);
  }

  /**
   * This is the server contract used with newService. Its methods return void and get only the
   * context and the request, so a result can only be delivered through the context.
   */
  public interface ServerInterface {

    void exec(
        RpcServerContext context,
        ExecRequest request);

    void execOp(
        RpcServerContext context,
        ExecOpRequest request);

    void getMetadata(
        RpcServerContext context,
        MetadataRequest request);

    void openConnection(
        RpcServerContext context,
        OpenConnectionRequest request);

    void closeConnection(
        RpcServerContext context,
        CloseConnectionRequest request);
  }

  /**
   * This is the server contract used with newBlockingService. Each method returns its response
   * directly or throws RpcException.
   */
  public interface BlockingServerInterface {

    ExecResponse exec(
        RpcServerContext context,
        ExecRequest request)
        throws RpcException;

    ExecOpResponse execOp(
        RpcServerContext context,
        ExecOpRequest request)
        throws RpcException;

    MetadataResponse getMetadata(
        RpcServerContext context,
        MetadataRequest request)
        throws RpcException;

    OpenConnectionResponse openConnection(
        RpcServerContext context,
        OpenConnectionRequest request)
        throws RpcException;

    CloseConnectionResponse closeConnection(
        RpcServerContext context,
        CloseConnectionRequest request)
        throws RpcException;
  }

  /**
   * This is the client form that returns a future per call. Stub.futureInterface() supplies the
   * implementation, and each call starts the RPC before returning.
   */
  public interface FutureInterface {

    RpcFuture<ExecResponse>  exec(
        RpcClientContext context,
        ExecRequest request);

    RpcFuture<ExecOpResponse>  execOp(
        RpcClientContext context,
        ExecOpRequest request);

    RpcFuture<MetadataResponse>  getMetadata(
        RpcClientContext context,
        MetadataRequest request);

    RpcFuture<OpenConnectionResponse>  openConnection(
        RpcClientContext context,
        OpenConnectionRequest request);

    RpcFuture<CloseConnectionResponse>  closeConnection(
        RpcClientContext context,
        CloseConnectionRequest request);
  }

  /**
   * Stub implements this contract. Each RPC has two overloads: one blocks and returns the
   * response, the other takes an RpcCallback and returns at once. The extra callback parameter is
   * what tells the two apart.
   */
  public interface ClientInterface {

    ExecResponse exec(
        RpcClientContext context,
        ExecRequest request)
        throws RpcException;

    ExecOpResponse execOp(
        RpcClientContext context,
        ExecOpRequest request)
        throws RpcException;

    MetadataResponse getMetadata(
        RpcClientContext context,
        MetadataRequest request)
        throws RpcException;

    OpenConnectionResponse openConnection(
        RpcClientContext context,
        OpenConnectionRequest request)
        throws RpcException;

    CloseConnectionResponse closeConnection(
        RpcClientContext context,
        CloseConnectionRequest request)
        throws RpcException;

    void exec(
        RpcClientContext context,
        ExecRequest request,
        RpcCallback<ExecResponse> callback);

    void execOp(
        RpcClientContext context,
        ExecOpRequest request,
        RpcCallback<ExecOpResponse> callback);

    void getMetadata(
        RpcClientContext context,
        MetadataRequest request,
        RpcCallback<MetadataResponse> callback);

    void openConnection(
        RpcClientContext context,
        OpenConnectionRequest request,
        RpcCallback<OpenConnectionResponse> callback);

    void closeConnection(
        RpcClientContext context,
        CloseConnectionRequest request,
        RpcCallback<CloseConnectionResponse> callback);
  }
}
