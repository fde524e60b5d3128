/*
 * Tracks apps by name in a static concurrent map; each constructor call replaces that name's entry
 * with the new instance.
 */
package firebase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An app by name; the newest app made under a name is the live one.
 */
public class AppInstance {
    protected static final Map<String, AppInstance> live = new ConcurrentHashMap<>();
    public final String appName;

    public AppInstance(String appName) {
        this.appName = appName;
        live.put(appName, this);
    }

    public void ensureActive() {
        // Compares by identity, so an older instance under a reused name fails: after creating
        // apps x and then y named "a", x.ensureActive() throws.
        if (live.get(appName) != this) {
            throw new IllegalStateException("App " + appName + " was deleted");
        }
    }
}
