/*
 * Pairs a connection id with an operation name for an ExecOp call; both are fixed by the
 * constructor and passed through unchecked, and the shared default instance has both fields empty.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Request of SqlService.ExecOp: an operation to run on a connection. */
public final class ExecOpRequest implements MessageLite {

  private static final ExecOpRequest DEFAULT_INSTANCE = new ExecOpRequest("", "");

  private final String connectionId;
  private final String op;

  public ExecOpRequest(String connectionId, String op) {
    this.connectionId = connectionId;
    this.op = op;
  }

  public static ExecOpRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getConnectionId() {
    return connectionId;
  }

  public String getOp() {
    return op;
  }
}
