/*
 * Empty reply to an ExecOp call; getDefaultInstance returns one shared instance, and the
 * constructor makes fresh ones.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/** Response of SqlService.ExecOp, which carries nothing. */
public final class ExecOpResponse implements MessageLite {

  private static final ExecOpResponse DEFAULT_INSTANCE = new ExecOpResponse();

  public ExecOpResponse() {}

  public static ExecOpResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
