/*
 * Starts the web app from src/main/webapp in an embedded Jetty, once for the whole class, and
 * posts raw request bodies to its root path. The bearer token is read as a comma-separated list of
 * the scopes it grants. A test grants either the scope string or its short code by putting that
 * value in the token. One test stores two entities and reads each back by the key that Put
 * returned. The other checks the status returned for each way a call can be refused.
 */
package com.google.apphosting.client.datastoreservice.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls the web app over HTTP, started in Jetty as mvn jetty:run starts it. */
public class DatastoreApiServletTest {

  private static Server server;

  @BeforeClass
  public static void startServer() throws Exception {
    WebAppContext webApp = new WebAppContext("src/main/webapp", "/");
    webApp.setOverrideDescriptor("stubs/override-web.xml");
    // Port 0 lets the system pick a free port; post reads the real port back from the first
    // connector.
    server = new Server(0);
    server.setHandler(webApp);
    server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    server.stop();
  }

  /** Posts the body with the API header (when method is not null) and bearer token (likewise). */
  private static HttpURLConnection post(String method, String token, String body)
      throws IOException {
    int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    HttpURLConnection connection =
        (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
    // setDoOutput makes HttpURLConnection send a POST, the method BaseApiServlet handles.
    connection.setDoOutput(true);
    if (method != null) {
      connection.setRequestProperty(DatastoreApiServlet.API_HEADER, method);
    }
    if (token != null) {
      connection.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    return connection;
  }

  private static byte[] answer(String method, String token, String body) throws IOException {
    HttpURLConnection connection = post(method, token, body);
    // Checked before reading, because getInputStream throws for error statuses.
    assertEquals(200, connection.getResponseCode());
    try (InputStream in = connection.getInputStream()) {
      return in.readAllBytes();
    }
  }

  @Test
  public void putsThenGetsReturnTheStoredBytes() throws Exception {
    String scope = DatastoreApiServlet.OAUTH2_SCOPE;
    String code = DatastoreApiServlet.OAUTH2_SCOPE_CODE;
    String first = new String(answer("Put", scope, "first entity"), StandardCharsets.UTF_8);
    // The token grants an unrelated scope plus the short code, so only the code matches.
    String second = new String(answer("Put", "other," + code, "second"), StandardCharsets.UTF_8);
    assertArrayEquals("first entity".getBytes(StandardCharsets.UTF_8),
        answer("Get", code, first));
    assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), answer("Get", scope, second));
  }

  @Test
  public void refusedCallsGetTheirStatus() throws Exception {
    String scope = DatastoreApiServlet.OAUTH2_SCOPE;
    assertEquals(400, post(null, scope, "entity").getResponseCode());
    assertEquals(401, post("Put", null, "entity").getResponseCode());
    assertEquals(403, post("Put", "https://www.googleapis.com/auth/other", "entity")
        .getResponseCode());
    // A key that no Put returned is expected to come back as 400, the status BaseApiServlet gives
    // a call the service refused.
    assertEquals(400, post("Get", scope, "999999").getResponseCode());
  }
}
