package auth;

import java.util.HashMap;

public final class AuthRegistry {
    public static final HashMap entries = new HashMap();

    private AuthRegistry() {
    }
}
