// Stand-in for rpc3's RpcCallback; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3.client;

/** Receives the response of a call, or null when the call failed. */
public interface RpcCallback<T> {
  void run(T response);
}
