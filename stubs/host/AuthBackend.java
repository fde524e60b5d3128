/*
 * Stand-in for the sign-in backend, kept in memory: accounts (id, email, providers, second
 * factors), id tokens whose payload holds sub, iat and exp, phone codes sent to an inbox
 * (sms), provider links, and second-factor sign-ins for the pending credentials it issued.
 * Errors are answered as the backend's message names.
 */
package host;

import android.text.TextUtils;
import android.util.Base64;

import auth.Credential;
import auth.EmailCredential;
import auth.FactorInfo;
import auth.PhoneCredential;
import auth.PhoneFactorInfo;
import auth.SessionInfo;
import auth.TotpFactorInfo;

import com.google.android.gms.internal.firebase_auth_api.d4_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;
import com.google.android.gms.internal.firebase_auth_api.z2_2;
import com.google.android.gms.internal.firebase_auth_api.za;

import factors.FactorAssertion;
import factors.PhoneAssertion;
import factors.TotpAssertion;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthBackend {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String[]> verifications = new HashMap<>();
    private final Map<String, String> pending = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /* The last code sent to each phone number. */
    public final Map<String, String> sms = new HashMap<>();

    private static final class Account {
        String uid;
        String email;
        String phone;
        long created;
        long lastSignIn;
        final Map<String, String> providers = new HashMap<>();
        final List<FactorInfo> factors = new ArrayList<>();
        final Map<String, String> totpSecrets = new HashMap<>();
    }

    /* Makes an account, a password one when given a password; gives its id token. */
    public String signUp(String email, String password) {
        Account account = new Account();
        account.uid = UUID.randomUUID().toString();
        account.email = email;
        account.created = account.lastSignIn = System.currentTimeMillis();
        if (password != null) {
            account.providers.put("password", email);
        }
        accounts.put(account.uid, account);
        return idToken(account);
    }

    /* The account an id token signs in, or null. */
    public u3_2 getAccountInfo(String idToken) {
        Account account;
        try {
            // Any token whose payload names an existing account is accepted, expired or not, where
            // the real backend rejects expired and unsigned tokens.
            String payload = new String(Base64.decode(idToken.split("\\.")[1], FLAGS), StandardCharsets.UTF_8);
            account = accounts.get(new JSONObject(payload).getString("sub"));
        } catch (JSONException | RuntimeException e) {
            return null;
        }
        if (account == null) {
            return null;
        }
        u3_2 info = new u3_2();
        info.uid = account.uid;
        info.email = account.email;
        info.phoneNumber = account.phone;
        info.f.a = new ArrayList();
        for (Map.Entry<String, String> provider : account.providers.entrySet()) {
            info.f.a.add(new d4_2(provider.getKey(), provider.getValue(), account.email, account.phone));
        }
        info.h = account.lastSignIn;
        info.i = account.created;
        info.l = new ArrayList(account.factors);
        return info;
    }

    /* Sends a code to the phone's inbox; gives the verification id. */
    public String sendVerificationCode(String phone) {
        // No SMS leaves this backend: the code is only kept in sms and verifications, where link
        // and finalizeSecondFactor check it.
        String code = String.format("%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        verifications.put(verificationId, new String[] {phone, code});
        sms.put(phone, code);
        return verificationId;
    }

    public String enrollPhone(String uid, String phone) {
        // The number is enrolled with no code check, where the real backend first has the user
        // verify it by SMS.
        String enrollmentId = UUID.randomUUID().toString();
        accounts.get(uid).factors.add(new PhoneFactorInfo(enrollmentId, phone));
        return enrollmentId;
    }

    public String enrollTotp(String uid, String secret) {
        // The secret is stored as given, with no first code to prove the authenticator was set up,
        // which the real enrollment asks for.
        String enrollmentId = UUID.randomUUID().toString();
        Account account = accounts.get(uid);
        account.factors.add(new TotpFactorInfo(enrollmentId));
        account.totpSecrets.put(enrollmentId, secret);
        return enrollmentId;
    }

    /* A sign-in that needs the second factor: b the pending credential, c the factors, d the session. */
    public za startSecondFactorSignIn(String uid) {
        za pendingSignIn = new za();
        pendingSignIn.b = UUID.randomUUID().toString();
        pendingSignIn.c = new ArrayList(accounts.get(uid).factors);
        pendingSignIn.d = new SessionInfo(UUID.randomUUID().toString());
        pending.put((String) pendingSignIn.b, uid);
        return pendingSignIn;
    }

    public void link(String uid, Credential credential, String value, z2_2 answer) {
        Account account = accounts.get(uid);
        if (account == null) {
            answer.zza_2("USER_NOT_FOUND");
            return;
        }
        String provider = credential.provider();
        if (account.providers.containsKey(provider)) {
            answer.zza_2("PROVIDER_ALREADY_LINKED");
            return;
        }
        String providerUid = uid;
        if (credential instanceof EmailCredential) {
            String email = ((EmailCredential) credential).email;
            for (Account other : accounts.values()) {
                if (other != account && email.equals(other.email)) {
                    answer.zza_2("EMAIL_EXISTS");
                    return;
                }
            }
            if (TextUtils.isEmpty(((EmailCredential) credential).secret) && TextUtils.isEmpty(value)) {
                answer.zza_2("MISSING_OOB_CODE : an email without a password needs its sign-in link");
                return;
            }
            account.email = providerUid = email;
        } else if (credential instanceof PhoneCredential) {
            String phone = verifiedPhone((PhoneCredential) credential);
            if (phone == null) {
                answer.zza_2("INVALID_CODE");
                return;
            }
            account.phone = providerUid = phone;
        }
        account.providers.put(provider, providerUid);
        answer.i(new p3_2(idToken(account), UUID.randomUUID().toString()));
    }

    public void finalizeSecondFactor(String pendingCredential, FactorAssertion assertion, String tenantId, z2_2 answer) {
        String uid = pending.get(pendingCredential);
        if (uid == null) {
            answer.zza_2("INVALID_MFA_PENDING_CREDENTIAL");
            return;
        }
        // Any tenant id fails here, since no account has one; the real backend accepts the tenant
        // the account belongs to.
        if (tenantId != null) {
            answer.zza_2("TENANT_ID_MISMATCH : the account belongs to no tenant");
            return;
        }
        Account account = accounts.get(uid);
        boolean verified = false;
        if (assertion instanceof PhoneAssertion) {
            String phone = verifiedPhone(((PhoneAssertion) assertion).credential);
            for (FactorInfo factor : account.factors) {
                verified |= factor instanceof PhoneFactorInfo && ((PhoneFactorInfo) factor).phoneNumber.equals(phone);
            }
        } else if (assertion instanceof TotpAssertion) {
            String secret = account.totpSecrets.get(((TotpAssertion) assertion).enrollmentId);
            verified = secret != null && totp(secret, System.currentTimeMillis()).equals(((TotpAssertion) assertion).otp);
        }
        if (!verified) {
            answer.zza_2("INVALID_CODE");
            return;
        }
        pending.remove(pendingCredential);
        account.lastSignIn = System.currentTimeMillis();
        answer.i(new p3_2(idToken(account), UUID.randomUUID().toString()));
    }

    /* The 6-digit code of a base-64 secret at that time, in 30-second steps (RFC 6238, SHA-1). */
    public static String totp(String secret, long millis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(Base64.decode(secret, Base64.DEFAULT), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array());
            int offset = hash[hash.length - 1] & 0xf;
            return String.format("%06d", (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String verifiedPhone(PhoneCredential credential) {
        String[] sent = verifications.get(credential.verificationId);
        return sent != null && sent[1].equals(credential.smsCode) ? sent[0] : null;
    }

    private static String idToken(Account account) {
        // The token's last segment is empty, so unlike the real backend's id tokens these carry no
        // signature and nothing here can verify them.
        long now = System.currentTimeMillis() / 1000;
        String payload = "{\"sub\":\"" + account.uid + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
        return "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), FLAGS) + ".";
    }
}
