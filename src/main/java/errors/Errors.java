/*
 * Static throw helpers: raise and illegalArgument both throw IllegalArgumentException, and
 * raiseWithCause keeps the cause inside a RuntimeException.
 */
package errors;

/**
 * Throws the exceptions that the handlers raise; each method returns only by throwing.
 */
public class Errors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /* Throws a checked exception without declaring it. */
    public static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is rethrown unwrapped; the
        // RuntimeException return type only lets callers write throw sneaky(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
