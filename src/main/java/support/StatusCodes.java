/*
 * Maps a backend error message to a Status, using a fixed name-to-code table filled once in a
 * static block. toStatus splits the message at its first colon.
 */
package support;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * A backend error message ("NAME" or "NAME : detail") to its status; an unknown name is an
 * internal error (17499) carrying the whole message.
 */
public final class StatusCodes {
    private static final Map<String, Integer> codes = new HashMap<>();

    static {
        codes.put("EMAIL_EXISTS", 17007);
        codes.put("USER_NOT_FOUND", 17011);
        codes.put("PROVIDER_ALREADY_LINKED", 17015);
        codes.put("INTERNAL_SUCCESS_SIGN_OUT", 17021);
        codes.put("CREDENTIAL_ALREADY_IN_USE", 17025);
        codes.put("INVALID_CODE", 17044);
        codes.put("SECOND_FACTOR_REQUIRED", 17078);
        codes.put("TENANT_ID_MISMATCH", 17079);
        codes.put("INVALID_MFA_PENDING_CREDENTIAL", 17080);
    }

    private StatusCodes() {
    }

    public static Status toStatus(String message) {
        // Example: "USER_NOT_FOUND : no user" gives name USER_NOT_FOUND, code 17011 and message
        // "no user". "EMAIL_EXISTS" alone gives 17007 with a null message. A null message becomes
        // the name "null" and falls to 17499 with a null message.
        int separator = message == null ? -1 : message.indexOf(':');
        String name = (separator < 0 ? String.valueOf(message) : message.substring(0, separator)).trim();
        Integer code = codes.get(name);
        if (code == null) {
            return new Status(17499, message);
        }
        return new Status(code, separator < 0 ? null : message.substring(separator + 1).trim());
    }
}
