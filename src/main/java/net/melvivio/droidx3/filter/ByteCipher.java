package net.melvivio.droidx3.filter;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the remote configuration: AES blocks under the shared key, then PaddingStripper drops the count of
 * padding bytes that the last byte gives. A wrong key or length is an IllegalArgumentException.
 */
public final class ByteCipher {

    public final byte[] transform(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new PaddingStripper().strip(cipher.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
