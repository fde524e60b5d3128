/*
 * Reuses AuthError with details fixed to null, so only a code and message are supplied.
 */
package plugin;

import auth.AuthError;

/**
 * An error of the plugin itself, replied as [code, message, null].
 */
public final class PluginException extends AuthError {
    public PluginException(String code, String message) {
        super(code, message, null);
    }
}
