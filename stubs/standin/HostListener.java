// Stand-in for the platform's host, which is not fetched: registered by stubs/override-web.xml,
// it gives the web app its ApiProxy delegate, environment and sign-in data.
package standin;

import com.google.apphosting.api.ApiProxy;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

/**
 * Sets the Datastore stand-in as the ApiProxy delegate and installs the environment of the app id
 * in the context parameter appId on the thread that starts the web app and on each request's
 * thread, where it also records the request's Authorization header.
 */
public class HostListener implements ServletContextListener, ServletRequestListener {

  private static final ThreadLocal<String> authorizations = new ThreadLocal<String>();
  private ApiProxy.Environment environment;

  /** The Authorization header of the request on this thread, or null. */
  public static String currentAuthorization() {
    return authorizations.get();
  }

  @Override
  public void contextInitialized(ServletContextEvent event) {
    final String appId = event.getServletContext().getInitParameter("appId");
    environment = new ApiProxy.Environment() {
      @Override
      public String getAppId() {
        return appId;
      }
    };
    ApiProxy.setDelegate(new InMemoryDatastore());
    ApiProxy.setEnvironmentForCurrentThread(environment);
  }

  @Override
  public void contextDestroyed(ServletContextEvent event) {}

  @Override
  public void requestInitialized(ServletRequestEvent event) {
    ApiProxy.setEnvironmentForCurrentThread(environment);
    authorizations.set(((HttpServletRequest) event.getServletRequest()).getHeader("Authorization"));
  }

  @Override
  public void requestDestroyed(ServletRequestEvent event) {}
}
