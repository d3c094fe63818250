/*
 * Tests CryptLib. Text encrypted with a key and IV must decrypt only with that same pair, and byte
 * arrays must round-trip. The digest and IV helpers must return the lengths asked for, with a cap.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.CryptLib;

@RunWith(RobolectricTestRunner.class)
public class CryptLibTest {
    /**
     * One random 16-character IV, made once when the class loads and shared by every test here.
     */
    private static final String IV = CryptLib.generateRandomIV(16);

    @Test
    public void textDecryptsOnlyWithTheKeyAndIvItWasEncryptedWith() throws Exception {
        CryptLib crypt = new CryptLib();
        String secret = crypt.encrypt("Bismillah", "short key", "short iv");

        String withAnotherKey;
        // A wrong key may either throw or return other text, and both outcomes pass. An exception
        // becomes null, which also differs from the plaintext.
        try {
            withAnotherKey = crypt.decrypt(secret, "a much longer key of thirty-two!", IV);
        } catch (GeneralSecurityException e) {
            withAnotherKey = null;
        }
        assertNotEquals("Bismillah", withAnotherKey);
        assertEquals("Bismillah", crypt.decrypt(secret, "short key", "short iv"));
    }

    @Test
    public void bytesRoundTrip() throws Exception {
        CryptLib crypt = new CryptLib();
        byte[] plain = "page 7".getBytes(StandardCharsets.UTF_8);
        byte[] secret = crypt.encryptUTF8(plain, "key", IV);
        assertArrayEquals(plain, crypt.decryptUTF8(secret, "key", IV));
    }

    @Test
    public void digestsAndIvsHaveTheLengthAsked() throws Exception {
        // Asking for 32 characters gives a 32-character prefix, while asking for 100 gives 64. So
        // the length is capped at the full hex digest.
        assertEquals("2cf24dba5fb0a30e26e83b2ac5b9e29e", CryptLib.SHA256("hello", 32));
        assertEquals(64, CryptLib.SHA256("hello", 100).length());
        assertEquals("5d41402abc4b2a76b9719d911017c592", CryptLib.md5("hello"));
        assertEquals(16, IV.length());
        // Asking for 40 characters yields 32, so IV length is capped there.
        assertEquals(32, CryptLib.generateRandomIV(40).length());
    }
}
