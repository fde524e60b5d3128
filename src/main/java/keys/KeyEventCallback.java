/*
 * Reports, through a single call, whether a key event was handled.
 */
package keys;

public interface KeyEventCallback {
    void onHandled(boolean handled);
}
