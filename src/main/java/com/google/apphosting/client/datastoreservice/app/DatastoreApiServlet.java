package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.api.oauth.OAuthService;
import com.google.appengine.api.oauth.OAuthServiceFactory;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.client.serviceapp.BaseApiServlet;

/**
 * Dispatches API calls from an app running in an external environment to the Datastore service
 * running in App Engine.
 */
public class DatastoreApiServlet extends BaseApiServlet {

  /**
   * The HTTP header used for API calls routed to the Datastore service.  See {@link
   * BaseApiServlet} for more information.
   */
  @VisibleForTesting
  static final String API_HEADER = "X-AppEngine-Datastore-API";

  /**
   * The OAuth2 scope string for the Datastore service.  See {@link BaseApiServlet} for more
   * information.
   */
  @VisibleForTesting
  static final String OAUTH2_SCOPE = "https://www.googleapis.com/auth/datastore";

  /**
   * The OAuth2 scope code for the Datastore service.
   */
  @VisibleForTesting
  static final String OAUTH2_SCOPE_CODE = "43600";

  /**
   * Production constructor; it takes the OAuth service from the factory instead of having one
   * passed in.
   */
  public DatastoreApiServlet() {
    this(OAuthServiceFactory.getOAuthService());
  }

  /** Package private for unit tests. */
  @VisibleForTesting
  DatastoreApiServlet(OAuthService oauthService) {
    // The app id comes from the ApiProxy environment of the constructing thread, so this needs an
    // environment to be installed when the servlet is created.
    this(new DatastoreRpcService(ApiProxy.getCurrentEnvironment().getAppId()), oauthService);
  }

  @VisibleForTesting
  DatastoreApiServlet(DatastoreRpcService datastoreRpcService, OAuthService oauthService) {
    super(datastoreRpcService, oauthService);
  }

  /**
   * The three overrides below supply the constants above to BaseApiServlet, which uses them to
   * route and authorize calls.
   */
  @Override
  protected String getApiHeader() {
    return API_HEADER;
  }

  @Override
  protected String getOAuthScopeString() {
    return OAUTH2_SCOPE;
  }

  @Override
  protected String getOAuthScopeCode() {
    return OAUTH2_SCOPE_CODE;
  }
}
