// Stand-in for com.huawei.hms:location (not served): a named on-device cache; remove(key) drops an
// entry. The stand-in keeps its entries in memory.
package storage;

import java.util.HashMap;
import java.util.Map;

public class CacheCleaner {
    private static final Map<String, Map<String, String>> CACHES = new HashMap<>();
    private final String name;

    public CacheCleaner(String name) {
        this.name = name;
    }

    public void remove(String key) {
        synchronized (CACHES) {
            Map<String, String> cache = CACHES.get(name);
            if (cache != null) {
                cache.remove(key);
            }
        }
    }
}
