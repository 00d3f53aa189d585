// Stand-in for the platform's OAuthService, which is not fetched.
package com.google.appengine.api.oauth;

/** Tells what the current request's OAuth2 token grants. */
public interface OAuthService {

  /** Returns those of the scopes that the token grants. */
  String[] getAuthorizedScopes(String... scopes) throws OAuthRequestException;
}
