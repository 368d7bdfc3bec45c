package net.melvivio.droidx3.filter;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the remote configuration: Blowfish blocks of 8 bytes under the key the caller holds (any length from 4
 * to 56 bytes), then PaddingStripper drops the count of padding bytes (1 to 8) that the last byte gives. A wrong key
 * or length is an IllegalArgumentException.
 */
public final class ByteCipher {

    public final byte[] transform(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "Blowfish"));
            return new PaddingStripper().strip(cipher.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
