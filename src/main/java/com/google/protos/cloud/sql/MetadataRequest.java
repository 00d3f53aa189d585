/*
 * Holds the connection id and the name of the metadata call for GetMetadata, both fixed at
 * construction and not validated here; the shared default instance has both fields empty.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Request of SqlService.GetMetadata: a metadata call to make on a connection. */
public final class MetadataRequest implements MessageLite {

  private static final MetadataRequest DEFAULT_INSTANCE = new MetadataRequest("", "");

  private final String connectionId;
  private final String call;

  public MetadataRequest(String connectionId, String call) {
    this.connectionId = connectionId;
    this.call = call;
  }

  public static MetadataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getConnectionId() {
    return connectionId;
  }

  public String getCall() {
    return call;
  }
}
