/*
 * Exercises the SqlService client stubs against servers exported in this JVM before any test runs.
 * These are two echo servers named a and b, one server with no methods overridden, and an
 * asynchronous server that answers exec from a separate thread. The echo servers prefix connection
 * ids with their own name, so each assertion shows which server took the call. The tests cover the
 * blocking, callback and future forms of a call and the not-implemented failures of the base
 * classes. They also cover the static stub creation filter and a spec where nothing is exported.
 */
package com.google.protos.cloud.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.net.rpc3.RpcException;
import com.google.net.rpc3.client.RpcCallback;
import com.google.net.rpc3.client.RpcClientContext;
import com.google.net.rpc3.client.RpcStubCreationFilter;
import com.google.net.rpc3.client.RpcStubParameters;
import com.google.net.rpc3.server.RpcServer;
import com.google.net.rpc3.server.RpcServerContext;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls SqlService through its stubs on servers exported in this JVM. */
public class SqlServiceTest {

  /** Opens connections named after their instance and echoes each statement with it. */
  private static SqlService.BaseBlockingServerImpl echoServer(final String name) {
    // openConnection for instance db on server a gives a:db, and exec on that id with SELECT 1
    // gives "a:db ran SELECT 1"; the other methods keep their base behavior.
    return new SqlService.BaseBlockingServerImpl() {
      @Override
      public OpenConnectionResponse openConnection(RpcServerContext ctx,
          OpenConnectionRequest request) {
        return new OpenConnectionResponse(name + ":" + request.getInstance());
      }

      @Override
      public ExecResponse exec(RpcServerContext ctx, ExecRequest request) {
        return new ExecResponse(request.getConnectionId() + " ran " + request.getStatement());
      }
    };
  }

  @BeforeClass
  public static void exportServices() {
    RpcServer.export("a", SqlService.newBlockingService(echoServer("a")));
    RpcServer.export("b", SqlService.newBlockingService(echoServer("b")));
    // Nothing is overridden, so calls reach the base implementation's failures, as the GetMetadata
    // check shows.
    RpcServer.export("unimplemented",
        SqlService.newBlockingService(new SqlService.BaseBlockingServerImpl() {}));
    RpcServer.export("async", SqlService.newService(new SqlService.BaseServerImpl() {
      @Override
      public void exec(final RpcServerContext ctx, final ExecRequest request) {
        // exec returns before the response exists; the client gets the response only when the new
        // thread calls finishWithResponse.
        new Thread(new Runnable() {
          @Override
          public void run() {
            ctx.finishWithResponse(new ExecResponse("later " + request.getStatement()));
          }
        }).start();
      }
    }));
  }

  /**
   * Always sends statement x on connection c, so the async server answers "later x".
   */
  private static String execAt(String spec) throws RpcException {
    return SqlService.newStub(spec).exec(new RpcClientContext(), new ExecRequest("c", "x"))
        .getResult();
  }

  @Test
  public void blockingCallsReturnWhatTheServerComputed() throws Exception {
    SqlService.Stub stub = SqlService.newStub("a");
    String connectionId = stub.openConnection(new RpcClientContext(),
        new OpenConnectionRequest("db")).getConnectionId();
    assertEquals("a:db", connectionId);
    assertEquals("a:db ran SELECT 1", stub.exec(new RpcClientContext(),
        new ExecRequest(connectionId, "SELECT 1")).getResult());
  }

  @Test
  public void callbackAndFutureFormsDeliverTheResponse() throws Exception {
    SqlService.Stub stub = SqlService.newStub("a");
    // A capacity of one holds the single response. If the callback never runs, poll times out and
    // returns null, and the test fails with a NullPointerException instead of hanging.
    final BlockingQueue<ExecResponse> responses = new ArrayBlockingQueue<ExecResponse>(1);
    stub.exec(new RpcClientContext(), new ExecRequest("c", "one"),
        new RpcCallback<ExecResponse>() {
          @Override
          public void run(ExecResponse response) {
            responses.add(response);
          }
        });
    assertEquals("c ran one", responses.poll(5, TimeUnit.SECONDS).getResult());
    assertEquals("c ran two", stub.futureInterface()
        .exec(new RpcClientContext(), new ExecRequest("c", "two")).get(5, TimeUnit.SECONDS)
        .getResult());
  }

  @Test
  public void serverFinishingFromAnotherThreadAnswers() throws Exception {
    assertEquals("later x", execAt("async"));
  }

  @Test
  public void baseImplementationsFailAsNotImplemented() throws Exception {
    try {
      SqlService.newStub("unimplemented").getMetadata(new RpcClientContext(),
          new MetadataRequest("c", "tables"));
      fail();
    } catch (RpcException e) {
      assertEquals("SqlService.GetMetadata is not implemented", e.getMessage());
    }
    // Kept in a variable so its failure state can be read after the callback has run.
    final RpcClientContext ctx = new RpcClientContext();
    final BlockingQueue<Boolean> nullResponses = new ArrayBlockingQueue<Boolean>(1);
    SqlService.newStub("async").execOp(ctx, new ExecOpRequest("c", "op"),
        new RpcCallback<ExecOpResponse>() {
          @Override
          public void run(ExecOpResponse response) {
            // Stores whether the response was null rather than the response itself, since
            // ArrayBlockingQueue rejects null elements.
            nullResponses.add(response == null);
          }
        });
    assertTrue(nullResponses.poll(5, TimeUnit.SECONDS));
    // Read only after the callback has run, by which point the failed call has set its error text.
    assertTrue(ctx.failed());
    assertEquals("SqlService.ExecOp is not implemented", ctx.getErrorText());
  }

  @Test
  public void stubCreationFilterAppliesToLaterStubsUntilReset() throws Exception {
    // Created before the filter is set; RpcStub applies the filter in its constructor, so this
    // stub keeps spec a.
    SqlService.Stub earlier = SqlService.newStub("a");
    SqlService.setStubCreationFilter(new RpcStubCreationFilter() {
      @Override
      public RpcStubParameters filter(RpcStubParameters params) {
        // Ignores the given spec and points every new stub at b.
        return new RpcStubParameters("b");
      }
    });
    try {
      assertEquals("b:db", SqlService.newStub("a").openConnection(new RpcClientContext(),
          new OpenConnectionRequest("db")).getConnectionId());
      assertEquals("a:db", earlier.openConnection(new RpcClientContext(),
          new OpenConnectionRequest("db")).getConnectionId());
    } finally {
      // The filter is static and shared by all tests, so it is cleared even when an assertion
      // fails; the next check shows that null restores the default.
      SqlService.setStubCreationFilter(null);
    }
    assertEquals("a:db", SqlService.newStub("a").openConnection(new RpcClientContext(),
        new OpenConnectionRequest("db")).getConnectionId());
  }

  @Test
  public void stubAtSpecWithNoServiceFails() {
    try {
      execAt("nowhere");
      fail();
    } catch (RpcException e) {
      assertEquals("No service SqlService at nowhere", e.getMessage());
    }
  }
}
