/*
 * Answers a call in one of three ways: success, error, or not implemented.
 */
package platform;

public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
