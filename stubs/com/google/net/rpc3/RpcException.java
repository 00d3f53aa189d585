// Stand-in for rpc3's RpcException; rpc3 is this code's maker's and is not fetched.
package com.google.net.rpc3;

/** A failed RPC; the message is the call's error text. */
public class RpcException extends Exception {

  public RpcException(String errorText) {
    super(errorText);
  }
}
