/*
 * Plays all three jobs in one Robolectric test and prints each result. A raw JSON method call is
 * handed straight to EngineMessenger on flutter/platform; the ChannelHandler bound there decodes
 * it, calls the PlatformHandler, and its reply bytes are printed. Then a one-key AES-CMAC keyset
 * is generated, a registry holding one PRF constructor is built and passed to getPrimitive through
 * za and a7, and the resulting PRF tags "hello". Last, a user is signed up on the in-process
 * AuthBackend, the SMS code is read from its sms map, and the phone credential is linked through
 * the auth API.
 */
package example;

import app.channel.ChannelHandler;

import auth.PhoneCredential;

import authimpl.AuthUser;

import authmodel.SignInResult;

import com.google.android.gms.internal.firebase_auth_api.RawKey;
import com.google.android.gms.internal.firebase_auth_api.a7;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.cc;
import com.google.android.gms.internal.firebase_auth_api.l7;
import com.google.android.gms.internal.firebase_auth_api.m7;
import com.google.android.gms.internal.firebase_auth_api.rd;
import com.google.android.gms.internal.firebase_auth_api.sc;
import com.google.android.gms.internal.firebase_auth_api.za;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import components.ComponentHost;

import core.AppHandle;

import host.AuthBackend;
import host.EngineMessenger;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import platform.PlatformHandler;
import platform.SystemBarStyle;

/**
 * Plays the host's part for three jobs and prints what came back: a platform channel call from
 * Dart, a keyset's AES-CMAC primitive, and a phone number linked through the auth API.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        EngineMessenger engine = new EngineMessenger();
        ChannelHandler platform = new ChannelHandler(engine, 25);
        // Only the orientation callback prints; the other three callbacks do nothing.
        platform.extra = new PlatformHandler() {
            public void setPreferredOrientations(int orientation) {
                System.out.println("Orientation for the app: " + orientation);
            }

            public void showSystemOverlays(List overlays) {
            }

            public void showSystemUiMode(int mode) {
            }

            public void setSystemUiOverlayStyle(SystemBarStyle style) {
            }
        };
        String call = "{\"method\":\"SystemChrome.setPreferredOrientations\",\"args\":[\"DeviceOrientation.landscapeLeft\"]}";
        // For landscapeLeft alone the callback prints 0, and the reply is the JSON success
        // envelope [null], as ChannelsTest also expects.
        byte[] reply = engine.send("flutter/platform", call.getBytes(StandardCharsets.UTF_8));
        System.out.println("Reply to Dart: " + new String(reply, StandardCharsets.UTF_8));

        // Prefix type 5 is the one KeysetTest shows to give a null prefix id.
        ChannelHandler keyset = ChannelHandler.generateNew(new c1_2(new l7(RawKey.AES_CMAC, m7.forNumber(5))));
        ChannelHandler constructors = new ChannelHandler();
        BouncyCastleProvider provider = new BouncyCastleProvider();
        constructors.registerPrimitiveConstructor(new sc(RawKey.class, rd.class, key -> new ChannelHandler(((RawKey) key).bytes, provider)));
        za registry = new za();
        // Without this assignment, getPrimitive would have no constructor for RawKey.
        registry.b = constructors.data;
        rd prf = (rd) keyset.getPrimitive(new a7(registry), rd.class);
        System.out.println("Keyset: " + keyset.toString().trim());
        // Asking for 16 bytes gives the full-length tag.
        System.out.println("AES-CMAC of \"hello\": " + cc.q(prf.a("hello".getBytes(StandardCharsets.UTF_8), 16)));

        AppHandle app = new AppHandle("example", new ComponentHost());
        ChannelHandler api = FirebaseAuth.getInstance(app).e;
        AuthBackend backend = (AuthBackend) api.data;
        AuthUser user = ChannelHandler.createUser(app, backend.getAccountInfo(backend.signUp("ada@example.com", "secret1")));
        String verificationId = backend.sendVerificationCode("+15550100");
        PhoneCredential phone = new PhoneCredential(verificationId, backend.sms.get("+15550100"), null, null, true);
        // getResult is called right away, so this relies on linkCredential having finished the
        // task before it returns, as linksPhone also does.
        Task task = api.linkCredential(app, user, phone, null, null);
        System.out.println("Providers after linking the phone: " + ((SignInResult) task.getResult()).user.providers);
    }
}
