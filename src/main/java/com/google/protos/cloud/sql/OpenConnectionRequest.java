/*
 * Names the instance to open a connection to, fixed at construction and read by servers through
 * getInstance; the shared default instance names an empty instance.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Request of SqlService.OpenConnection: the instance to connect to. */
public final class OpenConnectionRequest implements MessageLite {

  private static final OpenConnectionRequest DEFAULT_INSTANCE = new OpenConnectionRequest("");

  private final String instance;

  public OpenConnectionRequest(String instance) {
    this.instance = instance;
  }

  public static OpenConnectionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getInstance() {
    return instance;
  }
}
