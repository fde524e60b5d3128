/*
 * Checks ChannelHandler's AES-CMAC pseudorandom function built on a BouncyCastle provider, a
 * variant that routes input by size between two functions, and the HPKE KEM ids derived from curve
 * and KDF choices. Expected tags are fixed values for KEY, so any change in subkey handling,
 * padding or truncation shows up as a byte mismatch. The static flag s9.a.fipsOnly is set by one
 * test, and reset() clears it after each test so that later constructions succeed.
 */
package app.channel;

import static app.channel.KeysetTest.fails;
import static app.channel.KeysetTest.hex;
import static org.junit.Assert.*;

import com.google.android.gms.internal.firebase_auth_api.*;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Test;

public class CryptoTest {
    static final byte[] KEY = hex("2b7e151628aed2a6abf7158809cf4f3c");

    @After
    public void reset() {
        s9.a.fipsOnly.set(false);
    }

    @Test
    public void aesCmacPrf() throws Exception {
        rd prf = new ChannelHandler(KEY, new BouncyCastleProvider());
        byte[] m = hex("6bc1bee22e409f96e93d7e117393172a"), tag = hex("070a16b46b4d4144f79bdd9dd04a287c");
        // Even an empty input gives a full 16-byte tag.
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), prf.a(new byte[0], 16));
        assertArrayEquals(tag, prf.a(m, 16));
        // Asking for 12 bytes returns the first 12 bytes of the full tag.
        assertArrayEquals(Arrays.copyOf(tag, 12), prf.a(m, 12));
        // More than 16 output bytes is refused.
        assertThrows(InvalidAlgorithmParameterException.class, () -> prf.a(m, 17));
        s9.a.fipsOnly.set(true);
        // With the flag set, construction itself fails, before any tag is computed.
        assertThrows(GeneralSecurityException.class, () -> new ChannelHandler(KEY, new BouncyCastleProvider()));
    }

    @Test
    public void sizeSplitPrf() throws Exception {
        ChannelHandler cmac = new ChannelHandler(KEY, new BouncyCastleProvider());
        sd small = (d, n) -> new byte[] {(byte) d.length};
        ChannelHandler split = new ChannelHandler(4, cmac, small);
        // A 64-byte input goes to small, which echoes the length, while 65 bytes goes to cmac and
        // matches its tag.
        assertArrayEquals(new byte[] {64}, split.a(new byte[64], 16));
        assertArrayEquals(cmac.a(new byte[65], 16), split.a(new byte[65], 16));
    }

    @Test
    public void hpkeKemIds() throws Exception {
        String[] kdf = {"HmacSha256", "HmacSha384", "HmacSha512"};
        for (z0 curve : z0.values()) {
            ChannelHandler h = ChannelHandler.forCurve(curve);
            // The KEM id is two bytes, 0 and then 0x10 plus the curve ordinal, and the KDF name is
            // chosen by the same ordinal.
            assertArrayEquals(new byte[] {0, (byte) (0x10 + curve.ordinal())}, h.getKemId());
            assertEquals(kdf[curve.ordinal()], h.extra.toString());
        }
        assertArrayEquals(new byte[] {0, 0x20}, new ChannelHandler(new e7(26, kdf[0], false)).getKemId());
        // The same e7 settings paired with HmacSha384 have no KEM id and fail with this message.
        fails("Could not determine HPKE KEM ID", new ChannelHandler(new e7(26, kdf[1], false))::getKemId);
    }
}
