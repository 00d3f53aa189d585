/*
 * Carries the result text of an Exec call, fixed at construction and read with getResult; the
 * shared default instance holds an empty result.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Response of SqlService.Exec: what the statement gave. */
public final class ExecResponse implements MessageLite {

  private static final ExecResponse DEFAULT_INSTANCE = new ExecResponse("");

  private final String result;

  public ExecResponse(String result) {
    this.result = result;
  }

  public static ExecResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public String getResult() {
    return result;
  }
}
