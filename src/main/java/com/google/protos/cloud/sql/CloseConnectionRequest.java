/*
 * Carries the id of the connection to close, fixed at construction and not checked here against
 * open connections; the shared default instance has an empty id.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Request of SqlService.CloseConnection: the connection to close. */
public final class CloseConnectionRequest implements MessageLite {

  private static final CloseConnectionRequest DEFAULT_INSTANCE = new CloseConnectionRequest("");

  private final String connectionId;

  public CloseConnectionRequest(String connectionId) {
    this.connectionId = connectionId;
  }

  public static CloseConnectionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getConnectionId() {
    return connectionId;
  }
}
