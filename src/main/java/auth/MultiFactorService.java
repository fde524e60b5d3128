/*
 * Raw, unsynchronized static maps shared by every caller in the process; the private constructor
 * keeps the class from being instantiated.
 */
package auth;

import java.util.HashMap;

/**
 * What the plugin keeps of second factors, by the ids it gave Dart.
 */
public final class MultiFactorService {
    public static final HashMap resolvers = new HashMap();
    public static final HashMap assertions = new HashMap();
    public static final HashMap sessions = new HashMap();

    private MultiFactorService() {
    }
}
