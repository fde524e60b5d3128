/*
 * Receives each decoded call with the MethodResult used to answer it.
 */
package methodchannel;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
