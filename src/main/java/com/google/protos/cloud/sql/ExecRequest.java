/*
 * Holds the connection id and statement text of an Exec call, both set once in the constructor;
 * servers read them back through the getters, and the shared default instance has both empty.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Request of SqlService.Exec: a statement to run on a connection. */
public final class ExecRequest implements MessageLite {

  private static final ExecRequest DEFAULT_INSTANCE = new ExecRequest("", "");

  private final String connectionId;
  private final String statement;

  public ExecRequest(String connectionId, String statement) {
    this.connectionId = connectionId;
    this.statement = statement;
  }

  public static ExecRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getConnectionId() {
    return connectionId;
  }

  public String getStatement() {
    return statement;
  }
}
