package com.google.apphosting.client.serviceapp;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.oauth.OAuthService;
import com.google.apphosting.api.ApiProxy;
import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Dispatches API calls from an app running in an external environment to one API service. Each
 * call is a POST whose {@link #getApiHeader()} header names the method and whose body is the
 * request; it needs an OAuth2 token granting the service's scope, given as its scope string or
 * its scope code. The response's body is the service's answer.
 */
public abstract class BaseApiServlet extends HttpServlet {

  private final RpcService rpcService;
  private final OAuthService oauthService;

  protected BaseApiServlet(RpcService rpcService, OAuthService oauthService) {
    this.rpcService = rpcService;
    this.oauthService = oauthService;
  }

  /** The HTTP header whose value is the method to call. */
  protected abstract String getApiHeader();

  /** The OAuth2 scope that authorizes calls. */
  protected abstract String getOAuthScopeString();

  /** The short code of the same scope. */
  protected abstract String getOAuthScopeCode();

  @Override
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
      throws IOException {
    String method = request.getHeader(getApiHeader());
    if (method == null) {
      response.sendError(HttpServletResponse.SC_BAD_REQUEST, "Missing header " + getApiHeader());
      return;
    }
    String[] grantedScopes;
    try {
      grantedScopes = oauthService.getAuthorizedScopes(getOAuthScopeString(), getOAuthScopeCode());
    } catch (OAuthRequestException e) {
      response.sendError(HttpServletResponse.SC_UNAUTHORIZED, e.getMessage());
      return;
    }
    if (grantedScopes.length == 0) {
      response.sendError(HttpServletResponse.SC_FORBIDDEN,
          "The OAuth2 token does not grant " + getOAuthScopeString());
      return;
    }
    byte[] answer;
    try {
      answer = rpcService.call(method, request.getInputStream().readAllBytes());
    } catch (ApiProxy.ApplicationException e) {
      response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
      return;
    }
    response.setContentType("application/octet-stream");
    response.getOutputStream().write(answer);
  }
}
