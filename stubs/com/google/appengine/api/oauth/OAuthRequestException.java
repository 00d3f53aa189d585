// Stand-in for the platform's OAuthRequestException, which is not fetched.
package com.google.appengine.api.oauth;

/** The current request carries no usable OAuth2 token. */
public class OAuthRequestException extends Exception {

  public OAuthRequestException(String message) {
    super(message);
  }
}
