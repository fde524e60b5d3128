/*
 * Builds keysets by hand and checks how ChannelHandler parses, checks, exports, persists and uses
 * them. key() assembles one serialized key (type url, bytes, material type, status, id, prefix
 * type), and handle() puts keys into a keyset with a primary id and parses it with fromKeyset. The
 * static flag s9.a.b decides strictness. While it is false, a key with a wrong status or no parser
 * is still kept and only reported when it is used. While it is true, fromKeyset refuses such keys
 * up front. reset() clears the flag after every test.
 */
package app.channel;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;
import com.google.android.gms.internal.firebase_auth_api.*;
import java.security.Provider;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeysetTest {
    /**
     * OTHER is a type url that has no key parser, used to get entries that do not parse.
     */
    static final String PRIV = RawKey.X25519_PRIVATE, OTHER = "keys/Other";
    /**
     * PK is the public counterpart of SK, as publicKeysetHandle checks.
     */
    static final byte[] SK = hex("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a"),
            PK = hex("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a");

    @After
    public void reset() {
        s9.a.b.set(false);
    }

    static byte[] hex(String s) {
        return HexFormat.of().parseHex(s);
    }

    /**
     * Matches on the message prefix and shows the actual message if the assertion fails.
     */
    static void fails(String message, ThrowingRunnable r) {
        String m = assertThrows(Exception.class, r).getMessage();
        assertTrue(m, m.startsWith(message));
    }

    /**
     * Each static setter writes into the builder's b field, and b() returns the finished message,
     * first the key data d and then the key k that wraps it.
     */
    static u_2 key(int id, int status, String url, byte[] bytes, int material, int prefix) {
        r5_2 d = n_2.u(), k = u_2.w();
        n_2.y((n_2) d.b, url);
        n_2.z((n_2) d.b, new i5_2(bytes));
        n_2.B((n_2) d.b, material);
        u_2.x((u_2) k.b, (n_2) d.b());
        u_2.C((u_2) k.b, status);
        u_2.y((u_2) k.b, id);
        u_2.B((u_2) k.b, prefix);
        return (u_2) k.b();
    }

    static u_2 cmac(int id, int status) {
        // The key's single byte is its own id, so a test can tell which key was returned.
        return key(id, status, RawKey.AES_CMAC, new byte[] {(byte) id}, 3, 3);
    }

    /**
     * Keys keep the order they are added in, both in data and later in toKeyset.
     */
    static ChannelHandler handle(int primary, u_2... keys) throws Exception {
        r5_2 b = v_2.w();
        for (u_2 k : keys) {
            v_2.A((v_2) b.b, k);
        }
        v_2.B((v_2) b.b, primary);
        return ChannelHandler.fromKeyset((v_2) b.b());
    }

    /**
     * Wraps one prebuilt entry directly, skipping the serialized form, for entries that cannot be
     * built through key().
     */
    static ChannelHandler handle(h7 entry) {
        return new ChannelHandler(List.of(entry), new HashMap(), 12, false);
    }

    /**
     * Generates a keyset holding one fresh AES-CMAC key whose prefix type is given by number.
     */
    static ChannelHandler generate(int prefix) throws Exception {
        return ChannelHandler.generateNew(new c1_2(new l7(RawKey.AES_CMAC, m7.forNumber(prefix))));
    }

    @Test
    public void fromKeyset() throws Exception {
        ChannelHandler h = handle(9, cmac(7, 3), cmac(9, 3));
        assertEquals(2, ((List) h.data).size());
        // The primary is found by matching id 9, not by position.
        h7 p = h.getPrimary();
        assertEquals(9, p.c);
        assertArrayEquals(new byte[] {9}, ((RawKey) p.a).bytes);
        fails("empty keyset", () -> handle(0));
        // Without strict mode the OTHER key is kept: its e flag is set and a holds an ac.
        h7 u = ((List<h7>) handle(1, key(1, 3, OTHER, SK, 3, 3)).data).get(0);
        assertTrue(u.e && u.a instanceof ac);
    }

    @Test
    public void fromKeysetStrict() {
        s9.a.b.set(true);
        // Strict mode refuses a duplicated id, a primary id with no matching key, status 2, and a
        // type with no parser.
        fails("KeyID 7 is duplicated in the keyset", () -> handle(7, cmac(7, 3), cmac(7, 3)));
        fails("Primary key id not found in keyset", () -> handle(5, cmac(7, 3)));
        fails("Parsing of a single key failed (wrong status)", () -> handle(7, cmac(7, 2)));
        fails("No key parser", () -> handle(1, key(1, 3, OTHER, SK, 3, 3)));
    }

    @Test
    public void generateNew() throws Exception {
        ChannelHandler h = generate(3);
        h7 e = h.getPrimary();
        assertEquals(1, ((List) h.data).size());
        // The generated entry has its d flag set, b equal to e7.c and a non-zero id.
        assertTrue(e.d && e.b == e7.c && e.c != 0);
        // With prefix type 3, A() returns the entry id; with 5 it returns null.
        assertEquals(e.c, (int) e.a.A());
        assertEquals(32, ((RawKey) e.a).bytes.length);
        assertNull(generate(5).getPrimary().a.A());
    }

    @Test
    public void keyAtAndPrimary() throws Exception {
        // getKeyAt returns key 9 even though its status is 4.
        assertEquals(9, handle(7, cmac(7, 3), cmac(9, 4)).getKeyAt(1).c);
        fails("Invalid index 5 for keyset of size 2", () -> handle(7, cmac(7, 3), cmac(9, 3)).getKeyAt(5));
        ChannelHandler bad = handle(7, cmac(7, 2), key(9, 3, OTHER, SK, 3, 3));
        // Problems kept in lenient mode surface only here, reported per position.
        fails("Keyset-Entry at position 0 has wrong status", () -> bad.getKeyAt(0));
        fails("Keyset-Entry at position 1 didn't parse correctly", () -> bad.getKeyAt(1));
        // Status 4 counts as not enabled and a missing primary id as no valid primary, and both
        // show only when getPrimary is called.
        fails("Keyset has primary which isn't enabled", () -> handle(7, cmac(7, 4)).getPrimary());
        fails("Keyset has no valid primary", () -> handle(8, cmac(7, 3)).getPrimary());
    }

    @Test
    public void toKeyset() throws Exception {
        u_2[] keys = {cmac(7, 3), key(9, 4, PRIV, SK, 4, 5), key(11, 5, OTHER, PK, 5, 6)};
        // Mixed statuses, types and prefix types come back field for field and byte for byte.
        v_2 out = handle(9, keys).toKeyset();
        assertEquals(9, out.v());
        for (int i = 0; i < 3; i++) {
            u_2 a = keys[i], b = out.z().get(i);
            assertEquals(List.of(a.u(), a.z(), a.A(), a.v().x(), a.v().A()), List.of(b.u(), b.z(), b.A(), b.v().x(), b.v().A()));
            assertArrayEquals(a.v().w().bytes, b.v().w().bytes);
        }
        String s = handle(9, keys).toString();
        // The text form starts with the primary id, and prefix type 6 is printed as CRUNCHY.
        assertTrue(s, s.startsWith("primary_key_id: 9") && s.contains("key_id: 7") && s.contains("key_id: 11 output_prefix_type: CRUNCHY"));
        RawKey bound = new RawKey(RawKey.AES_CMAC, e7.t, SK, m7.forNumber(3), 1);
        // An entry built this way cannot be written out: toString throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> handle(new h7(bound, 3, 2, true, false)).toString());
    }

    @Test
    public void publicKeysetHandle() throws Exception {
        ChannelHandler pub = handle(7, key(7, 3, PRIV, SK, 4, 3)).getPublicKeysetHandle();
        h7 e = pub.getPrimary();
        // The public handle keeps id 7, keeps status 3 and holds one entry.
        assertTrue(e.c == 7 && e.f == 3 && ((List) pub.data).size() == 1);
        assertArrayEquals(PK, ((RawKey) e.a).bytes);
        ac legacy = new ac(k1_2.f(PRIV, new i5_2(SK), e7.u, m7.forNumber(3), 7), null);
        v_2 fromLegacy = handle(new h7(legacy, 3, 7, true, false)).getPublicKeysetHandle().toKeyset();
        // A private key given in the legacy ac form yields a serialized public keyset
        // byte-identical to the one from the parsed key.
        assertArrayEquals(pub.toKeyset().e(), fromLegacy.e());
        fails("Cannot get Public Key for key of type", () -> handle(7, cmac(7, 3)).getPublicKeysetHandle());
    }

    @Test
    public void primitives() throws Exception {
        Provider bc = new BouncyCastleProvider();
        ChannelHandler reg = new ChannelHandler();
        sc c = new sc(RawKey.class, rd.class, k -> new ChannelHandler(((RawKey) k).bytes, bc));
        reg.registerPrimitiveConstructor(c);
        reg.registerPrimitiveConstructor(c);
        // Registering the same constructor again is accepted, while a different instance for the
        // same classes is refused.
        fails("Attempt to register non-equal PrimitiveConstructor", () -> reg.registerPrimitiveConstructor(new sc(RawKey.class, rd.class, c.c)));
        assertThrows(NullPointerException.class, () -> reg.registerPrimitiveConstructor(null));
        za z = new za();
        // The registry map goes into z.b so that a7(z) can find the constructors when getPrimitive
        // runs.
        z.b = reg.data;
        ChannelHandler h = generate(3);
        Mac mac = Mac.getInstance("AESCMAC", bc);
        mac.init(new SecretKeySpec(((RawKey) h.getPrimary().a).bytes, "AES"));
        byte[] data = {1, 2, 3};
        // The primitive's output must equal a plain JCE AESCMAC over the primary key's bytes.
        assertArrayEquals(mac.doFinal(data), ((rd) h.getPrimitive(new a7(z), rd.class)).a(data, 16));
        h7 x = new h7(new ua(SK, m7.forNumber(3), 1), 3, 1, true, false);
        fails("No PrimitiveConstructor registered for key class " + ua.class.getName(),
                () -> new ChannelHandler(z, new zc(rd.class), 18, false).createPrimitive(x));
        // A keyset whose keys are all status 4 yields no primitive.
        fails("keyset must contain at least one ENABLED key", () -> handle(7, cmac(7, 4)).getPrimitive(new a7(z), rd.class));
        // One key that does not parse, at index 1, makes getPrimitive fail even though the primary
        // parses.
        fails("Key parsing of key with index 1 and type_url keys/Other", () -> handle(7, cmac(7, 3), key(9, 3, OTHER, SK, 3, 3)).getPrimitive(new a7(z), rd.class));
    }

    @Test
    public void write() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        v_2 k = handle(9, cmac(9, 3)).toKeyset();
        new ChannelHandler(ctx, "my_keyset", "prefs").write(k);
        // The keyset is stored as the hex of its serialized bytes under keysetName in the named
        // preferences file.
        assertEquals(HexFormat.of().formatHex(k.e()), ctx.getSharedPreferences("prefs", 0).getString("my_keyset", null));
        // With a null file name, the default shared preferences are used.
        new ChannelHandler(ctx, "my_keyset", null).write(k);
        assertEquals(HexFormat.of().formatHex(k.e()), PreferenceManager.getDefaultSharedPreferences(ctx).getString("my_keyset", null));
        // A null keysetName is refused when the object is built, before any write.
        fails("keysetName cannot be null", () -> new ChannelHandler(ctx, null, "prefs"));
    }
}
