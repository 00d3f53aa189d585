// Stand-in for the platform's OAuthServiceFactory and its sign-in service, which are not fetched.
// A plain stand-in with no real token check: the bearer token is the comma-separated list of the
// scopes that it grants.
package com.google.appengine.api.oauth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import standin.HostListener;

/** Gives the OAuth service. */
public final class OAuthServiceFactory {

  private static final String BEARER = "Bearer ";

  private OAuthServiceFactory() {}

  /** Returns a service that reads the Authorization header of the current request. */
  public static OAuthService getOAuthService() {
    return new OAuthService() {
      @Override
      public String[] getAuthorizedScopes(String... scopes) throws OAuthRequestException {
        String authorization = HostListener.currentAuthorization();
        if (authorization == null || !authorization.startsWith(BEARER)) {
          throw new OAuthRequestException("No OAuth2 bearer token in the Authorization header");
        }
        List<String> granted = Arrays.asList(authorization.substring(BEARER.length()).split(","));
        List<String> authorized = new ArrayList<String>();
        for (String scope : scopes) {
          if (granted.contains(scope)) {
            authorized.add(scope);
          }
        }
        return authorized.toArray(new String[0]);
      }
    };
  }
}
