/*
 * Mutable holder of a pending sign-in's phone and TOTP factor lists and its id; all start null.
 */
package authimpl;

import java.util.List;

/**
 * The second factors of a pending sign-in, and its pending credential.
 */
public final class FactorSession {
    public List phoneFactors;
    public List totpFactors;
    public String id;
}
