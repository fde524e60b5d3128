/*
 * Declares one lookup of a string resource by key and locale.
 */
package platform;

/**
 * Answers the string resource calls of the flutter/localization channel; null when it has none.
 */
public interface LocalizationHandler {
    String getStringResource(String key, String locale);
}
