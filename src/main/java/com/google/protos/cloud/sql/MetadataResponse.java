/*
 * Carries the text a GetMetadata call returned, set once in the constructor and read with
 * getResult; the shared default instance has an empty result.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Response of SqlService.GetMetadata: what the call gave. */
public final class MetadataResponse implements MessageLite {

  private static final MetadataResponse DEFAULT_INSTANCE = new MetadataResponse("");

  private final String result;

  public MetadataResponse(String result) {
    this.result = result;
  }

  public static MetadataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getResult() {
    return result;
  }
}
