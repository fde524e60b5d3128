/*
 * Builds one component instance from the container passed to create.
 */
package components;

import com.google.android.gms.internal.firebase_auth_api.n1_2;

public interface InstanceFactory {
    Object create(n1_2 container);
}
