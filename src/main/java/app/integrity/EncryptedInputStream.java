/*
 * Wraps a stream in a Cipher and changes available() to report the wrapped stream's count, while
 * the static counters get rewritten by arithmetic checks that never feed the returned value.
 */
package app.integrity;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class EncryptedInputStream extends CipherInputStream {
	public static int modulus = 2;
	public static int stateA = 23;
	public static int stateB = 1;
	public static int stateC = 0;

	public static int returnSixtyFive() {
		return 65;
	}

	public EncryptedInputStream(InputStream in, Cipher c) {
		super(in, c);
		// With the starting values 23 and 1, 23 * 24 % 2 is 0, so neither switch below changes any
		// counter.
		int previous = stateA * (stateB + stateA) % modulus;
		int current = stateA;
		switch (current * (stateB + current) % modulus) {
			case 0:
				break;
			default:
				stateA = 37;
				stateB = returnSixtyFive();
				break;
		}
		switch (previous) {
			case 0:
				break;
			default:
				stateA = returnSixtyFive();
				stateB = returnSixtyFive();
				break;
		}
	}

	// Reports the bytes available on the wrapped stream.
	@Override
	public int available() throws IOException {
		if ((stateA + stateB) * stateA % modulus != stateC) {
			stateA = returnSixtyFive();
			stateC = 84;
		}
		// Asks the wrapped source rather than the cipher's buffer of decrypted bytes, so the count
		// covers bytes not yet deciphered.
		int available = this.in.available();
		int i = returnSixtyFive();
		switch (i * (stateB + i) % modulus) {
			case 0:
				break;
			default:
				stateA = returnSixtyFive();
				stateB = 61;
				break;
		}
		return available;
	}
}
