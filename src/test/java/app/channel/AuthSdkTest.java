/*
 * Exercises the auth channel code end to end against the in-process AuthBackend found behind a
 * fresh app's FirebaseAuth instance. Users are signed up on that backend and wrapped with
 * ChannelHandler.createUser, credentials are linked, and stub calls are pushed through
 * setResultOrException to check which error codes and exception types come out. Replies meant for
 * Dart are collected in the shared log list, either through the rec proxy or through ReplyCallback
 * and TaskResultHandler. Helpers take entries off the head of log, so each test must use up what
 * it produced, in order. Work posted to the main looper only finishes once
 * ShadowLooper.idleMainLooper runs.
 */
package app.channel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.util.Base64;
import app.auth.bridge.TaskResultHandler;
import auth.*;
import authimpl.*;
import authmodel.SignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import components.ComponentHost;
import core.AppHandle;
import factors.*;
import firebase.AppException;
import host.AuthBackend;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AuthSdkTest {
    /**
     * Static and bumped by every new test instance, so apps made by different tests never share a
     * name ("sdk0", "sdk1", ...).
     */
    static int n;
    AppHandle app = new AppHandle("sdk" + n++, new ComponentHost());
    FirebaseAuth auth = FirebaseAuth.getInstance(app);
    /**
     * The tests read SMS codes from be.sms and start second-factor sessions here instead of going
     * through a device or network.
     */
    AuthBackend be = (AuthBackend) auth.e.data;
    List<Object> log = new ArrayList<>();
    /**
     * Each call on the proxy appends two entries to log, the method name and then its first
     * argument (null when there are none), and always returns null; responses() reads log as these
     * name/value pairs.
     */
    h2_2 rec = (h2_2) Proxy.newProxyInstance(h2_2.class.getClassLoader(), new Class[] {h2_2.class},
            (p, m, a) -> log.addAll(asList(m.getName(), a == null ? null : a[0])) ? null : null);

    /**
     * Signs up on the backend and turns the account info it returns into an AuthUser; linkBranches
     * passes two nulls to get the anon user that credentials are then linked to.
     */
    AuthUser user(String email, String pw) {
        return ChannelHandler.createUser(app, be.getAccountInfo(be.signUp(email, pw)));
    }

    /**
     * The stub's send does nothing, so the outcome comes only from what end() feeds in; the name
     * matters, because secondFactorRequired expects the resolver to carry a user for the
     * reauthenticate names but not for signIn.
     */
    x2_2 call(String name) {
        x2_2 c = new x2_2() {
            public String a() { return name; }
            public void send(AuthBackend b, z2_2 z) {}
        };
        c.c = app;
        return c;
    }

    /**
     * A null status settles the task with "ok"; a non-null status turns it into an exception, e.g.
     * Status(17011, "d") gives code ERROR_USER_NOT_FOUND with " [ d ]" added to the message, as
     * outcome() checks.
     */
    Task end(x2_2 c, Status s) {
        TaskCompletionSource t = new TaskCompletionSource();
        new ChannelHandler(c, t, 8, false).setResultOrException("ok", s);
        return t.getTask();
    }

    /**
     * v is passed straight through; linkBranches gives a non-null v only together with a
     * password-less EmailCredential, and the trailing listener is null so only the returned task
     * reports the result.
     */
    Task link(AuthUser u, Credential c, String v) {
        return auth.e.linkCredential(app, u, c, v, null);
    }

    /* The resolver id that Dart gets in the error reply of a sign-in needing a second factor. */
    String resolverId(String uid) {
        x2_2 c = new x2_2() {
            public String a() { return "signIn"; }
            public void send(AuthBackend b, z2_2 z) {
                // What the backend returns is stored in p before the error is raised, so the error
                // reply can be built from it.
                p = b.startSecondFactorSignIn(uid);
                z.zza_2("SECOND_FACTOR_REQUIRED");
            }
        };
        c.d(app);
        // TaskResultHandler turns the finished task into a Dart-style reply and hands it to
        // log::add through ReplyCallback.
        auth.e.submit(c).addOnCompleteListener(new TaskResultHandler(new ReplyCallback(log::add, 7), 7));
        // The reply is posted to the main looper; without idling it, log would still be empty and
        // remove(0) would throw.
        ShadowLooper.idleMainLooper();
        // The reply list has the error code at index 0 and a details map at index 2, and the
        // resolverId sits in that map.
        List reply = (List) log.remove(0);
        assertEquals("ERROR_SECOND_FACTOR_REQUIRED", reply.get(0));
        return (String) ((Map) reply.get(2)).get("resolverId");
    }

    /**
     * Arguments are, as the callers use them, a resolver id, a phone assertion input or null, and
     * a key into MultiFactorService.assertions or null; the reply is taken from the head of log
     * after the looper runs.
     */
    List mfa(Object... m) {
        new TaskResultHandler(null, 0).startMfaSignIn(asList(m), log::add);
        ShadowLooper.idleMainLooper();
        return (List) log.remove(0);
    }

    @Test
    public void linksPhone() {
        // got[0] holds whatever user the listener receives, so the test can check that the
        // listener and the task see the very same object.
        AuthUser u = user("a@b.c", "pw"), got[] = {null};
        // The backend keeps the code it "sent" in be.sms, keyed by phone number, which is how a
        // valid code is found on the next line.
        String vid = be.sendVerificationCode("+1");
        Task t = auth.e.linkCredential(app, u, new PhoneCredential(vid, be.sms.get("+1"), null, null, false), null, x -> got[0] = x);
        AuthUser linked = ((SignInResult) t.getResult()).user;
        assertSame(got[0], linked);
        // Linking keeps the uid and adds "phone" to the providers.
        assertEquals(asList(u.uid, true), asList(linked.uid, linked.providers.contains("phone")));
    }

    @Test
    public void linkBranches() {
        AuthUser u = user("a@b.c", "pw"), anon = user(null, null);
        // This executor fails the test if it is ever given work, which shows that the
        // already-linked rejection below needs no dispatched work.
        Executor none = r -> fail();
        // u already has the password provider from sign-up, so linking a second EmailCredential is
        // refused with ERROR_PROVIDER_ALREADY_LINKED.
        Task t = new ChannelHandler(3, none, be).linkCredential(app, u, new EmailCredential("x@b.c", "p"), null, null);
        assertEquals("ERROR_PROVIDER_ALREADY_LINKED", ((AppException) t.getException()).code);
        EmailCredential held = new EmailCredential("a@b.c", "p");
        CollisionException e = (CollisionException) link(anon, held, null).getException();
        assertEquals(asList("ERROR_EMAIL_ALREADY_IN_USE", held, "a@b.c"), asList(e.code, e.credential, e.email));
        // With no password but a non-null v, the link still succeeds and adds the "password"
        // provider under the new email.
        AuthUser byLink = ((SignInResult) link(anon, new EmailCredential("n@b.c", null), "v").getResult()).user;
        assertEquals(asList("n@b.c", true), asList(byLink.email, byLink.providers.contains("password")));
        // A credential of any other provider is linked by its provider id alone.
        Credential other = new Credential() {
            public String provider() { return "google.com"; }
        };
        assertTrue(((SignInResult) link(anon, other, null).getResult()).user.providers.contains("google.com"));
    }

    @Test
    public void outcome() {
        assertEquals("ok", end(call("x"), null).getResult());
        AppException e = (AppException) end(call("x"), new Status(17011, "d")).getException();
        assertEquals(asList("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. [ d ]"),
                asList(e.code, e.getMessage()));
    }

    @Test
    public void secondFactorRequired() {
        AuthUser u = user("a@b.c", "pw");
        SessionInfo si = new SessionInfo("s");
        for (String name : asList("reauthenticateWithCredential", "reauthenticateWithCredentialWithData", "signIn")) {
            x2_2 c = call(name);
            c.d = u;
            c.p = new za();
            c.p.b = "pc1";
            c.p.c = asList(new PhoneFactorInfo("f1", "+1"), new TotpFactorInfo("f2"));
            c.p.d = si;
            // Status 17078 becomes a FactorRequiredException whose resolver is built from c.p: its
            // two factors split into one phone and one TOTP list, with session id "pc1".
            FactorRequiredException e = (FactorRequiredException) end(c, new Status(17078)).getException();
            FactorResolver r = e.resolver;
            assertEquals(asList("ERROR_SECOND_FACTOR_REQUIRED", 1, 1, "pc1", app.appName, si, name.equals("signIn") ? null : u),
                    asList(e.code, r.phoneFactors.size(), r.totpFactors.size(), r.session.id, r.appName, r.sessionInfo, r.user));
            c.p.c = asList(new FactorInfo("f3") {
                public String factorId() { return "webauthn"; }
            });
            // An unknown factor id is not put into the task: end itself throws
            // IllegalArgumentException, with a message ending in the factor id.
            assertTrue(assertThrows(IllegalArgumentException.class, () -> end(c, new Status(17078))).getMessage().endsWith(": webauthn"));
        }
    }

    @Test
    public void collision() {
        Credential cred = new EmailCredential("a@b.c", "p");
        // The first three codes give a CollisionException carrying c.n and c.o, while 17011 gives
        // a plain AppException; in every case the code string equals k2.b(code).
        for (int code : new int[] {17012, 17007, 17025, 17011}) {
            x2_2 c = call("x");
            c.n = cred;
            c.o = "a@b.c";
            AppException e = (AppException) end(c, new Status(code)).getException();
            assertEquals(code != 17011, e instanceof CollisionException);
            assertEquals(k2.b(code), e.code);
            if (code != 17011) {
                assertEquals(asList(cred, "a@b.c"), asList(((CollisionException) e).credential, ((CollisionException) e).email));
            }
        }
    }

    @Test
    public void responses() {
        String uid = user("a@b.c", "pw").uid;
        // The token is header.payload.signature with a JSON payload; flag 11 is Base64
        // URL_SAFE|NO_WRAP|NO_PADDING, the JWT form, so the handler can decode the payload.
        String tok = "h." + Base64.encodeToString(("{\"sub\":\"" + uid + "\",\"iat\":100,\"exp\":3700}").getBytes(), 11) + ".s";
        za z = new za();
        z.d = new c1_2(be);
        // The parsed token reaches rec as onSignedIn; its argument sits at log index 1.
        new ChannelHandler(rec, z, 7, false).i(new p3_2(tok, "r"));
        a4_2 t = (a4_2) log.get(1);
        // expiresIn is derived as exp minus iat: 3700 - 100 = 3600.
        assertEquals(asList("onSignedIn", "r", tok, 3600L, "Bearer"), asList(log.get(0), t.refreshToken, t.idToken, t.expiresIn, t.tokenType));
        log.clear();
        m4_2 m = new m4_2(new SessionInfo("s"));
        // From here on, each line adds one name/value pair to log, in the order the final
        // assertion lists them.
        new ChannelHandler(rec, null, 5, false).i(new z4_2("", "r"));
        new ChannelHandler(new o4_2(), rec, 6, false).i(m);
        new ChannelHandler(new q4_2(), rec, 6, false).i(m);
        // An l4_2 type the handler does not know is refused with IllegalArgumentException and logs
        // nothing.
        assertThrows(IllegalArgumentException.class, () -> new ChannelHandler(new l4_2() {}, rec, 6, false).i(m));
        new ChannelHandler(rec, null, 0, false).i(null);
        // For k = 6 the recorder goes in the second constructor slot, for 5 and 7 in the first;
        // all three log "p" with Status(17007), so "EMAIL_EXISTS" maps the same whichever slot
        // receives it.
        for (int k = 5; k < 8; k++) {
            new ChannelHandler(k == 6 ? null : rec, k == 6 ? rec : null, k, false).zza_2("EMAIL_EXISTS");
        }
        // A bare log::add given as i1_2 gets the raw string unchanged, which is the last entry
        // expected.
        new ChannelHandler(null, (i1_2) log::add, 0, false).zza_2("raw");
        Status ex = new Status(17007);
        assertEquals(asList("p", new Status(17021), "zzb", m.b(), "e", m, "zzd", null, "p", ex, "p", ex, "p", ex, "raw"), log);
    }

    @Test
    public void createsUser() {
        u3_2 a = new u3_2();
        a.uid = "u1";
        a.f.a = asList(new d4_2("password", "u1", "a@b.c", null), new d4_2("phone", "+1", null, "+1"));
        // h feeds the last sign-in time and i the creation time: here creation is 1 and last
        // sign-in 2.
        a.h = 2;
        a.i = 1;
        a.l = asList(new TotpFactorInfo("f"));
        AuthUser u = ChannelHandler.createUser(app, a);
        // Three infos come out: a leading "firebase" entry plus the two providers, while providers
        // lists only "password" and "phone".
        assertEquals(asList("u1", 3, "firebase", asList("password", "phone"), 1L, 2L, 1, 0),
                asList(u.uid, u.infos.size(), u.infos.get(0).providerId, u.providers, u.metadata.creationTimestamp,
                        u.metadata.lastSignInTimestamp, u.enrolledFactors.size(), u.extraEntries.size()));
    }

    @Test
    public void parsesJwt() throws Exception {
        ChannelHandler c = ChannelHandler.parseJwt("{\"iat\":100,\"exp\":3700,\"sub\":\"u1\"}"), d = ChannelHandler.parseJwt("{}");
        // data takes iat and extra takes exp; keys that are missing come out as 0.
        assertEquals(asList(100L, 3700L, 0L, 0L), asList(c.data, c.extra, d.data, d.extra));
        // Text that is not JSON is reported as UnsupportedEncodingException.
        assertThrows(java.io.UnsupportedEncodingException.class, () -> ChannelHandler.parseJwt("not json"));
    }

    @Test
    public void mfaPhone() {
        String uid = user("a@b.c", "pw").uid;
        be.enrollPhone(uid, "+1");
        String r1 = resolverId(uid);
        String vid = be.sendVerificationCode("+1");
        // A wrong code fails with ERROR_INVALID_VERIFICATION_CODE, yet r1 stays usable for the
        // next attempt.
        assertEquals("ERROR_INVALID_VERIFICATION_CODE", mfa(r1, new PhoneAssertionInput(vid, "bad"), null).get(0));
        assertEquals(uid, ((CredentialResult) mfa(r1, new PhoneAssertionInput(vid, be.sms.get("+1")), null).get(0)).uid);
    }

    @Test
    public void mfaBranches() throws Exception {
        // An unknown resolver id gives code "unknown", message "Resolver not found" and no
        // details.
        assertEquals(asList("unknown", "Resolver not found", null), mfa("r9", null, null));
        String uid = user("a@b.c", "pw").uid, secret = "MTKlGAZ3Fxn1QOGcFcD3Esf1MCO=", eid = be.enrollTotp(uid, secret);
        String r2 = resolverId(uid);
        while (System.currentTimeMillis() % 30000 > 29000) Thread.sleep(50);
        // The loop above waited until at least a second remained in the current 30-second window,
        // so a code computed now is still valid when the backend checks it.
        MultiFactorService.assertions.put("t", new TotpAssertion(eid, AuthBackend.totp(secret, System.currentTimeMillis())));
        // With auth.k set to "t1" the same resolution fails with ERROR_TENANT_ID_MISMATCH;
        // clearing it on the next lines lets it succeed.
        auth.k = "t1";
        assertEquals("ERROR_TENANT_ID_MISMATCH", mfa(r2, null, "t").get(0));
        auth.k = null;
        assertEquals(uid, ((CredentialResult) mfa(r2, null, "t").get(0)).uid);
        // An assertion type that is neither phone nor TOTP is refused with
        // IllegalArgumentException and is not turned into an error reply.
        MultiFactorService.assertions.put("o", new FactorAssertion() {});
        assertTrue(assertThrows(IllegalArgumentException.class, () -> mfa(r2, null, "o")).getMessage().startsWith("multiFactorAssertion must be"));
    }
}
