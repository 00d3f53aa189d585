/*
 * Runs SqlService end to end inside one JVM. main exports an ExampleServer at a local spec, builds
 * a client stub for that spec, and takes one connection through its whole life. The server keeps a
 * map from connection id to instance name: openConnection fills it, exec reads it and
 * closeConnection empties it. Calls must therefore come in open, exec, close order, each carrying
 * the id that open returned. Exec runs twice on the same connection, once blocking and once
 * through the future interface.
 */
import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.OpenConnectionRequest;
import com.google.protos.cloud.sql.OpenConnectionResponse;
import com.google.protos.cloud.sql.SqlService;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Exports SqlService with a small server of its own in this JVM, then opens a connection through
 * a stub, runs two statements on it (one blocking, one as a future), closes it and prints what
 * came back.
 */
public final class SqlServiceExample {

  private static final String SERVICE_SPEC = "localhost:sql";

  /** Hands out connections to instances and answers each statement with what it ran where. */
  static final class ExampleServer extends SqlService.BaseBlockingServerImpl {

    /**
     * A ConcurrentHashMap, so an open request whose instance is null fails with a
     * NullPointerException here.
     */
    private final Map<String, String> instances = new ConcurrentHashMap<String, String>();
    private final AtomicInteger connectionCount = new AtomicInteger();

    @Override
    public OpenConnectionResponse openConnection(RpcServerContext ctx,
        OpenConnectionRequest request) {
      // Ids count up from one: the first open gives connection-1 and the next gives connection-2.
      String connectionId = "connection-" + connectionCount.incrementAndGet();
      instances.put(connectionId, request.getInstance());
      return new OpenConnectionResponse(connectionId);
    }

    @Override
    public ExecResponse exec(RpcServerContext ctx, ExecRequest request) throws RpcException {
      // For SELECT 1 on connection-1, opened for example-instance, this gives: ran "SELECT 1" on
      // example-instance over connection-1. An unknown id fails in instanceOf before any text is
      // built.
      return new ExecResponse("ran \"" + request.getStatement() + "\" on "
          + instanceOf(request.getConnectionId()) + " over " + request.getConnectionId());
    }

    @Override
    public CloseConnectionResponse closeConnection(RpcServerContext ctx,
        CloseConnectionRequest request) throws RpcException {
      // The lookup comes first so that closing an unknown or already closed id fails with
      // RpcException instead of quietly doing nothing.
      instanceOf(request.getConnectionId());
      instances.remove(request.getConnectionId());
      return new CloseConnectionResponse();
    }

    private String instanceOf(String connectionId) throws RpcException {
      String instance = instances.get(connectionId);
      if (instance == null) {
        throw new RpcException("Unknown connection " + connectionId);
      }
      return instance;
    }
  }

  public static void main(String[] args) throws Exception {
    // Export comes before any call, so the stub's calls find a service at the spec.
    RpcServer.export(SERVICE_SPEC, SqlService.newBlockingService(new ExampleServer()));
    SqlService.Stub stub = SqlService.newStub(SERVICE_SPEC);

    String connectionId = stub.openConnection(new RpcClientContext(),
        new OpenConnectionRequest("example-instance")).getConnectionId();
    System.out.println("opened " + connectionId);
    System.out.println(stub.exec(new RpcClientContext(),
        new ExecRequest(connectionId, "SELECT 1")).getResult());
    System.out.println(stub.futureInterface().exec(new RpcClientContext(),
        new ExecRequest(connectionId, "SELECT 2")).get().getResult());
    stub.closeConnection(new RpcClientContext(), new CloseConnectionRequest(connectionId));
    System.out.println("closed " + connectionId);
  }
}
