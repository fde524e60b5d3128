/*
 * Stand-in for the auth SDK's error table: a status code to its error code and message.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.api.Status;

import firebase.AppException;

public final class k2 {
    public static final SparseArray a = new SparseArray();

    static {
        put(17007, "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        put(17011, "ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
        put(17012, "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", "An account already exists with the same email address but different sign-in credentials.");
        put(17015, "ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.");
        put(17021, "ERROR_USER_TOKEN_EXPIRED", "The user's credential is no longer valid. The user must sign in again.");
        put(17025, "ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.");
        put(17044, "ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid.");
        put(17078, "ERROR_SECOND_FACTOR_REQUIRED", "Please complete a second factor challenge to finish signing into this account.");
        put(17079, "ERROR_TENANT_ID_MISMATCH", "The tenant id does not match the one of the pending sign-in.");
        put(17080, "ERROR_INVALID_SECOND_FACTOR_SESSION", "The second factor session is invalid or has expired.");
    }

    private k2() {
    }

    private static void put(int code, String errorCode, String message) {
        a.put(code, Pair.create(errorCode, message));
    }

    public static AppException a(Status status) {
        Pair pair = (Pair) a.get(status.getStatusCode());
        return new AppException(b(status.getStatusCode()), c(pair != null ? (String) pair.second : "An internal error has occurred.", status));
    }

    public static String b(int code) {
        Pair pair = (Pair) a.get(code);
        // Firebase Auth maps many more status codes, such as those behind ERROR_INVALID_EMAIL and
        // ERROR_WRONG_PASSWORD; here any code outside these ten gets ERROR_INTERNAL_ERROR.
        return pair != null ? (String) pair.first : "ERROR_INTERNAL_ERROR";
    }

    /* The message, with the backend's detail in brackets when the status has one. */
    public static String c(String message, Status status) {
        String detail = status.getStatusMessage();
        return detail == null || detail.isEmpty() ? message : message + " [ " + detail + " ]";
    }
}
