/*
 * Stand-in for the credential provider's obfuscated listeners: each hands a task's result to
 * its callback.
 */
package androidx.credentials.playservices;

import credentials.CredentialCallback;
import credentials.CredentialRequestCallback;
import credentials.CredentialStateCallback;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(CredentialCallback callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(CredentialRequestCallback callback, Object result) {
        callback.invoke(result);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(CredentialStateCallback callback, Object result) {
        callback.invoke(result);
    }
}
