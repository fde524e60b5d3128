package keyboard;

import holder.ValueHolder;

/**
 * Holds, in stateHolder, the KeyHandler[] of the keyboard; null when there is none.
 */
public final class KeyboardHost {
    public ValueHolder stateHolder;
}
