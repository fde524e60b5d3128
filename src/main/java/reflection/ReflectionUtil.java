/*
 * Formats a constructor's signature as text, for use in messages.
 */
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    /* "pkg.Name(Type1, Type2)": the constructor's class by its full name, its parameters simple. */
    public static String describe(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // The separator goes only between types. A no-argument nested class Boom in
            // app.MiscJobsTest gives "app.MiscJobsTest$Boom()", because getName writes $ for
            // nested classes.
            text.append(i == 0 ? "" : ", ").append(types[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
