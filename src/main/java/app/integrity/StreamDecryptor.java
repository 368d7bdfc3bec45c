/*
 * Builds an AES decrypting cipher in CBC mode from the given key and IV, then hands back the
 * source stream wrapped in an EncryptedInputStream that decrypts as it is read.
 */
package app.integrity;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens an encrypted asset: AES in CBC mode with PKCS#5 padding, read through EncryptedInputStream.
 */
public final class StreamDecryptor {

    private StreamDecryptor() {
    }

    public static InputStream decryptStream(InputStream in, byte[] key, byte[] iv) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES takes 16, 24 or 32 key bytes and CBC needs a 16-byte IV; any other size makes
            // init throw, and that failure comes back as an IOException.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return new EncryptedInputStream(in, cipher);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
