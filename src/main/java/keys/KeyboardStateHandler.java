/*
 * Exposes its HashMap as a public field, so callers read and change it directly.
 */
package keys;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys held down: physical key to logical key.
 */
public final class KeyboardStateHandler implements KeyHandler {
    public final Map pressed = new HashMap();
}
