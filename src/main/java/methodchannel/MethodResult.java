package methodchannel;

import platform.ResultCallback;

/**
 * The answer to one method call.
 */
public interface MethodResult extends ResultCallback {
}
