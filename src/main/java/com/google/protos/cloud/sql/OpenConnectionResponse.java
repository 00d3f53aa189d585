/*
 * Returns the id a server chose for a new connection, which clients pass back in later requests;
 * the id is fixed at construction, and the shared default instance's id is empty.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Response of SqlService.OpenConnection: the id of the new connection. */
public final class OpenConnectionResponse implements MessageLite {

  private static final OpenConnectionResponse DEFAULT_INSTANCE = new OpenConnectionResponse("");

  private final String connectionId;

  public OpenConnectionResponse(String connectionId) {
    this.connectionId = connectionId;
  }

  public static OpenConnectionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getConnectionId() {
    return connectionId;
  }
}
