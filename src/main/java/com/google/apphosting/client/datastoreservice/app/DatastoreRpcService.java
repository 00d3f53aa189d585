package com.google.apphosting.client.datastoreservice.app;

import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.client.serviceapp.RpcService;

/**
 * Makes each call on the Datastore service of one app, through the ApiProxy delegate, with an
 * environment of its own so that calls reach that app's Datastore on any thread.
 */
public class DatastoreRpcService implements RpcService {

  private static final String PACKAGE_NAME = "datastore_v3";

  private final ApiProxy.Environment environment;

  public DatastoreRpcService(final String appId) {
    environment = new ApiProxy.Environment() {
      @Override
      public String getAppId() {
        return appId;
      }
    };
  }

  @Override
  public byte[] call(String method, byte[] request) {
    return ApiProxy.getDelegate().makeSyncCall(environment, PACKAGE_NAME, method, request);
  }
}
