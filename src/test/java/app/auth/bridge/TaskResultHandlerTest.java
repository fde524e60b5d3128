/*
 * Checks how TaskResultHandler, attached to a finished Task, turns each kind's result or failure
 * into the value a callback receives. run builds the task, attaches the handler, idles the main
 * looper so the listeners fire, and returns what the callback stored in got. Callbacks either take
 * an outcome whose value is read, or go through ReplyCallback. ReplyCallback replies appear as
 * lists: [value] on success and [code, message, details] on failure.
 */
package app.auth.bridge;

import static org.junit.Assert.*;

import app.channel.ChannelHandler;
import auth.*;
import authimpl.FactorSession;
import authmodel.*;
import codes.ActionCodeData;
import com.google.android.gms.internal.firebase_auth_api.d4_2;
import com.google.android.gms.internal.firebase_auth_api.u3_2;
import com.google.android.gms.tasks.*;
import components.ComponentHost;
import core.AppHandle;
import credentials.*;
import firebase.AppException;
import functions.ResultFunction;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import results.*;

@RunWith(RobolectricTestRunner.class)
public class TaskResultHandlerTest {
    /**
     * run clears this before each task, so a callback that never fires leaves null rather than an
     * earlier value.
     */
    Object got;
    final ResultCallback cb = o -> got = o.value;
    final ReplyCallback rep = new ReplyCallback(r -> got = r, 0);

    Object run(int kind, Object payload, Object result) {
        got = null;
        TaskCompletionSource<Object> s = new TaskCompletionSource<>();
        // An Exception result fails the task. A Task result, such as Tasks.forCanceled(), is used
        // as it is, and this source is ignored.
        if (result instanceof Exception) s.setException((Exception) result); else s.setResult(result);
        Task<Object> t = result instanceof Task ? (Task<Object>) result : s.getTask();
        TaskResultHandler h = new TaskResultHandler(payload, kind);
        // Kinds above 22 are attached as separate success and failure listeners; the rest as one
        // completion listener.
        if (kind > 22) t.addOnSuccessListener(h).addOnFailureListener(h); else t.addOnCompleteListener(h);
        // Listeners added without an executor run on the main thread, so idling runs them before
        // got is read.
        ShadowLooper.idleMainLooper();
        return got;
    }

    /**
     * Returns the success value out of the [value] reply.
     */
    Object first(int kind, Object result) {
        return ((List) run(kind, rep, result)).get(0);
    }

    @Test public void signInMethods() {
        List<String> m = List.of("password", "google.com");
        // Kind 4 gives an equal but new list, and an empty list for null. On AppException it gives
        // a FailedOutcome whose AuthError keeps the code and message.
        Object r = run(4, cb, new SignInMethodsResult(m));
        assertEquals(m, r);
        assertNotSame(m, r);
        assertEquals(List.of(), run(4, cb, new SignInMethodsResult(null)));
        AuthError e = (AuthError) ((FailedOutcome) run(4, cb, new AppException("ERROR_INVALID_EMAIL", "bad email"))).exception;
        assertEquals(List.of("ERROR_INVALID_EMAIL", "bad email"), List.of(e.code, e.getMessage()));
    }

    @Test public void actionCodeCheck() {
        Function<ActionCodeCheck, List> f = c -> {
            ActionCodeResult r = (ActionCodeResult) run(5, cb, c);
            return Arrays.asList(r.operation, r.details.email, r.details.previousEmail);
        };
        ActionCodeData d = new ActionCodeData("a@b.c");
        // Kind 5 maps operation 1 to VERIFY_EMAIL, 2 to RECOVER_EMAIL with both emails, and 3 to
        // UNKNOWN with no details.
        assertEquals(Arrays.asList(ActionOperation.VERIFY_EMAIL, "a@b.c", null), f.apply(new ActionCodeCheck(1, d)));
        assertEquals(List.of(ActionOperation.RECOVER_EMAIL, "new@b.c", "old@b.c"), f.apply(new ActionCodeCheck(2, new EmailChangeData("new@b.c", "old@b.c"))));
        assertEquals(Arrays.asList(ActionOperation.UNKNOWN, null, null), f.apply(new ActionCodeCheck(3, d)));
    }

    @Test public void stringResult() {
        assertEquals("a@b.c", run(6, cb, "a@b.c"));
        // Kind 6 turns a null result into an empty string.
        assertEquals("", run(6, cb, null));
    }

    @Test public void signInResultToCredential() {
        u3_2 info = new u3_2();
        info.uid = "u1";
        info.email = "a@b.c";
        info.f.a = List.of(new d4_2("google.com", "g1", "a@b.c", null));
        SignInResult r = new SignInResult(ChannelHandler.createUser(new AppHandle("name", new ComponentHost()), info));
        // All five kinds yield the same CredentialResult: uid, email and the provider ids.
        for (int k : new int[] {7, 9, 11, 14, 17}) {
            CredentialResult c = (CredentialResult) first(k, r);
            assertEquals(List.of("u1", "a@b.c", List.of("google.com")), List.of(c.uid, c.email, c.providers));
        }
    }

    @Test public void unlinkNoSuchProvider() {
        String m = "User was not linked to an account with the given provider.";
        // Kind 8 reports a failure that carries the not-linked sentence as NO_SUCH_PROVIDER, with
        // that sentence alone as its message. Any other failure is "unknown" with its own message.
        assertEquals(Arrays.asList("NO_SUCH_PROVIDER", m, null), run(8, rep, new Exception("x " + m)));
        assertEquals(Arrays.asList("unknown", "gone", null), run(8, rep, new IllegalStateException("gone")));
    }

    @Test public void voidResults() {
        // Each of these kinds answers a null result with [null].
        for (int k : new int[] {10, 12, 13, 15, 18, 19}) assertEquals(Collections.singletonList(null), run(k, rep, null));
    }

    @Test public void factorSession() {
        FactorSession s = new FactorSession();
        // Kind 16 stores the session in MultiFactorService.sessions under the returned handle's
        // id.
        assertSame(s, MultiFactorService.sessions.get(((SessionHandle) first(16, s)).id));
    }

    @Test public void totpSecret() {
        TotpSecretData d = new TotpSecretData("K", 30, 6, "SHA1", 99);
        // Kind 20 stores the data under its secret key and copies the int fields out as Long
        // values.
        TotpSecretInfo i = (TotpSecretInfo) first(20, d);
        assertSame(d, TotpService.secrets.get("K"));
        assertEquals(List.of("K", 30L, 6L, "SHA1", 99L), List.of(i.secretKey, i.codeInterval, i.codeLength, i.hashAlgorithm, i.enrollmentDeadline));
    }

    @Test public void genericTask() {
        ResultFunction f = o -> got = o.value;
        Exception e = new Exception();
        // Kind 0 passes values and exceptions through unchanged; a cancelled task becomes a
        // FailedOutcome with the message "Unknown error".
        assertEquals("x", run(0, f, "x"));
        assertSame(e, ((FailedOutcome) run(0, f, e)).exception);
        assertEquals("Unknown error", ((FailedOutcome) run(0, f, Tasks.forCanceled())).exception.getMessage());
    }

    @Test public void revokeAndClearTokenFailures() {
        // Failures of kinds 27 and 26 are labelled with the operation's name and keep the
        // exception's message.
        assertEquals(Arrays.asList("clearAuthorizationToken failed", "boom", null), run(27, rep, new Exception("boom")));
        assertEquals(Arrays.asList("revokeAccess failed", "boom", null), run(26, rep, new Exception("boom")));
    }

    @Test public void successForwarding() {
        Object[] to = {(CredentialCallback) r -> got = r, (CredentialRequestCallback) r -> got = r, (CredentialStateCallback) r -> got = r, (SuccessListener) r -> got = r};
        // Kinds 23 to 26 hand the success value unchanged to four different callback types, in
        // this order.
        for (int k = 0; k < 4; k++) assertEquals("r" + k, run(23 + k, to[k], "r" + k));
    }
}
