// Stand-in for the platform's Datastore service, which is not fetched: plain and in memory.
package standin;

import com.google.apphosting.api.ApiProxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves datastore_v3 with one store per app id: Put keeps the request bytes as a new entity and
 * answers its id as decimal text; Get takes such an id and answers the entity's bytes.
 */
public class InMemoryDatastore implements ApiProxy.Delegate {

  private final Map<String, List<byte[]>> stores = new HashMap<String, List<byte[]>>();

  @Override
  public synchronized byte[] makeSyncCall(ApiProxy.Environment environment, String packageName,
      String methodName, byte[] request) {
    if (!"datastore_v3".equals(packageName)) {
      throw new ApiProxy.ApplicationException("No service " + packageName);
    }
    List<byte[]> store = stores.get(environment.getAppId());
    if (store == null) {
      store = new ArrayList<byte[]>();
      stores.put(environment.getAppId(), store);
    }
    if ("Put".equals(methodName)) {
      store.add(request);
      return String.valueOf(store.size() - 1).getBytes(StandardCharsets.UTF_8);
    }
    if ("Get".equals(methodName)) {
      String id = new String(request, StandardCharsets.UTF_8);
      try {
        return store.get(Integer.parseInt(id));
      } catch (NumberFormatException | IndexOutOfBoundsException e) {
        throw new ApiProxy.ApplicationException("No entity with id " + id);
      }
    }
    throw new ApiProxy.ApplicationException("No method " + methodName + " in datastore_v3");
  }
}
