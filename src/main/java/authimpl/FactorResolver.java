/*
 * Immutable bundle of everything needed to finish a second-factor sign-in: the phone and TOTP
 * factors offered, the FactorSession, the backend SessionInfo, the app name and the user.
 * FactorRequiredException carries it to the caller.
 */
package authimpl;

import auth.SessionInfo;

import java.util.List;

/**
 * Finishes a sign-in that needs a second factor.
 */
public final class FactorResolver {
    public final List phoneFactors;
    public final FactorSession session;
    public final String appName;
    public final SessionInfo sessionInfo;
    public final AuthUser user;
    public final List totpFactors;

    public FactorResolver(List phoneFactors, FactorSession session, String appName, SessionInfo sessionInfo, AuthUser user,
            List totpFactors) {
        this.phoneFactors = phoneFactors;
        this.session = session;
        this.appName = appName;
        this.sessionInfo = sessionInfo;
        this.user = user;
        this.totpFactors = totpFactors;
    }
}
