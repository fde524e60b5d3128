/*
 * Single-instance enum that creates objects through sun.misc.Unsafe.allocateInstance, looked up by
 * reflection on every call; the new object's fields keep their default values.
 */
package instances;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Makes an object of a class without running any of its constructors.
 */
public enum Allocator {
    INSTANCE;

    public Object allocate(Class type) throws Exception {
        Class unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        // Lookup and invocation errors propagate as reflection's checked exceptions, such as
        // ClassNotFoundException where the class is absent.
        return allocateInstance.invoke(field.get(null), type);
    }
}
