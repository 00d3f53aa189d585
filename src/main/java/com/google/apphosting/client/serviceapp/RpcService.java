package com.google.apphosting.client.serviceapp;

/**
 * An API service that {@link BaseApiServlet} hands calls to: each call is the name of a method and
 * the request's bytes, and gets back the response's bytes.
 */
public interface RpcService {
  byte[] call(String method, byte[] request);
}
