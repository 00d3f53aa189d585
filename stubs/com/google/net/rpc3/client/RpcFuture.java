// Stand-in for rpc3's RpcFuture; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

import java.util.concurrent.Future;

/** The pending response of a call. */
public interface RpcFuture<T> extends Future<T> {
}
