/*
 * Declares no methods; KeyboardStateHandler is the implementation given here.
 */
package keys;

public interface KeyHandler {
}
