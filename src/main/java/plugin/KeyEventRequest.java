/*
 * Carries only the callback, held as Object, so users must cast it before calling it.
 */
package plugin;

/**
 * A key event sent to Dart; callback is the KeyEventCallback told whether it was handled.
 */
public final class KeyEventRequest {
    public final Object callback;

    public KeyEventRequest(Object callback) {
        this.callback = callback;
    }
}
