/*
 * Builds a user from its list of identities: uid and email come from the first entry, and
 * providers collects the provider id of every later entry. The remaining fields start null and are
 * set afterwards, directly or through setEnrolledFactors.
 */
package authimpl;

import firebase.AppInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * A user of an app: the account's UserInfo first, then one for each linked provider.
 */
public final class AuthUser {
    public final List<UserInfo> infos;
    public final String uid;
    public final String email;
    public final List<String> providers = new ArrayList<>();
    public UserMetadata metadata;
    public Object additionalInfo;
    public Object linkedInfo;
    public List extraEntries;
    public List enrolledFactors;

    public AuthUser(AppInstance app, List<UserInfo> infos) {
        this.infos = infos;
        // An empty infos list throws IndexOutOfBoundsException here, so at least the account entry
        // is required.
        this.uid = infos.get(0).uid;
        this.email = infos.get(0).email;
        // For example, [account, google.com, phone] gives providers [google.com, phone]; the first
        // entry is never counted.
        for (UserInfo info : infos.subList(1, infos.size())) {
            providers.add(info.providerId);
        }
    }

    public void setEnrolledFactors(List factors) {
        this.enrolledFactors = factors;
    }
}
