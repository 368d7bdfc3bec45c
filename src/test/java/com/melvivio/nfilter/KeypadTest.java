/*
 * Exercises three parts of the keypad package. The NFilter facade starts the keypad activity that
 * matches each type value. SecretStore encrypts text with a key derived from the server's public
 * key, which only the holder of the matching private key can undo. NFilterUtils encrypts text for
 * memory and restores it exactly.
 */
package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

/** The keypad's facade and its crypto, through the stand-in of the native library. */
@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

    @Test
    public void eachKeypadTypeOpensItsActivityForTheRequest() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View root = host.getWindow().getDecorView();
        // Each type value is paired by index with the activity class in keypads and the request
        // code 7000 + i.
        long[] types = {-2516352365369848050L, 6868156910171058480L, -2515736638855147762L};
        Class<?>[] keypads = {NFilterNum.class, NFilterChar.class, NFilterSerialNum.class};
        for (int i = 0; i < types.length; i++) {
            // A new NFilter each round, so no state carries over between types.
            NFilter filter = new NFilter(host);
            filter.onNFilter(root, types[i], 7000 + i);
            // This call consumes the started intent, so each round sees only the intent its own
            // onNFilter started.
            ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
            assertEquals(keypads[i].getName(), started.intent.getComponent().getClassName());
            assertEquals(7000 + i, started.requestCode);
            assertEquals(View.VISIBLE, filter.isNFilterViewVisibility());
        }
    }

    @Test
    public void typedTextEncryptedForTheServerDecryptsOnlyWithTheServersKey() {
        CryptoHelper server = new CryptoHelper();
        // Index 0 is the public key handed to the keypad and index 1 the private key used for key
        // derivation below.
        byte[][] serverKeys = server.generateKeypair();

        // The keypad's side: the server's public key, then its own key pair and the typed text.
        SecretStore keypad = new SecretStore(null);
        // The keypad takes the server's public key as base64 text.
        keypad.setData(server.base64Encode(serverKeys[0]));
        keypad.prepareKeys();
        String sent = keypad.encryptToHex("802113".getBytes(StandardCharsets.UTF_8));
        // The keypad's own public key, sent back as base64, lets the server derive the same shared
        // key.
        byte[] keypadPublic = server.base64Decode(keypad.getKeyString());

        // Combines the keypad's public key with the server's private key, so decryptWithKey can
        // recover what the keypad encrypted.
        server.deriveKey(keypadPublic, serverKeys[1]);
        assertEquals("802113", new String(server.decryptWithKey(server.base64Decode(sent)), StandardCharsets.UTF_8));

        CryptoHelper stranger = new CryptoHelper();
        // A stranger's own private key combined with the keypad's public key must not reproduce
        // the plain text.
        stranger.deriveKey(keypadPublic, stranger.generateKeypair()[1]);
        assertNotEquals("802113", new String(stranger.decryptWithKey(server.base64Decode(sent)), StandardCharsets.UTF_8));
    }

    @Test
    public void textKeptEncryptedInMemoryComesBackWhole() {
        String typed = "0123456789abcdefghij";
        // Twenty characters, round-tripped through the base64 form.
        String kept = NFilterUtils.getInstance().nSaferEncryptWithBase64(typed.getBytes(StandardCharsets.UTF_8));
        // The base64-decoded kept form must not equal the plain text.
        assertNotEquals(typed, new String(NFilterUtils.base64Decode(kept), StandardCharsets.UTF_8));
        // Decrypting the kept form must give back all twenty characters unchanged.
        assertEquals(typed, new String(NFilterUtils.getInstance().nSaferDecryptWithBase64(kept), StandardCharsets.UTF_8));
    }
}
