/*
 * Empty reply to a closed connection; getDefaultInstance returns one shared instance, and the
 * public constructor lets servers return fresh ones.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Response of SqlService.CloseConnection, which carries nothing. */
public final class CloseConnectionResponse implements MessageLite {

  private static final CloseConnectionResponse DEFAULT_INSTANCE = new CloseConnectionResponse();

  public CloseConnectionResponse() {}

  public static CloseConnectionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
