/*
 * Stand-in for the keypad's native crypto library (libNSaferJNI), which can't be had: the same class,
 * constants and calls as src/main/java/com/melvivio/NSaferJNI.java (left out of the build), written in
 * Java on Bouncy Castle. Key pairs are EC (secp256r1), key derivation is ECDH of one side's public and the
 * other side's private key, the cipher is SEED in CFB mode, the MAC is SEED CBC-MAC, and the keypad's shuffles come
 * from a SHA-256 generator seeded with the given bytes, so the same seed gives the same keys.
 * Data encrypted here decrypts only here: a server that must read it needs the real library.
 */
package com.melvivio;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.macs.CBCBlockCipherMac;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.paddings.ISO7816d4Padding;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.prng.DigestRandomGenerator;
import org.bouncycastle.math.ec.ECPoint;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

public class NSaferJNI {

	public static final int NS_WTLS_EC_1 = 1;
	public static final int NS_WTLS_EC_3 = 3;
	public static final int NS_WTLS_EC_4 = 4;
	public static final int NS_WTLS_EC_5 = 5;

	public static final int NS_SEED_ECB     = 1;
	public static final int NS_SEED_CBC     = 2;
	public static final int NS_SEED_CBC_PAD = 3;
	public static final int NS_SEED_OFB     = 4;
	public static final int NS_SEED_CFB     = 5;

	public static final int NS_ECPT_COMPRESS   = 2;
	public static final int NS_ECPT_UNCOMPRESS = 4;
	public static final int NS_ECPT_HYBRID     = NS_ECPT_COMPRESS | NS_ECPT_UNCOMPRESS;

	public static final int NSO_CTX_SEED_MAC = 6;
	public static final int NSO_CTX_SEED_PAD_MAC = 7;

	/** Status codes N_GetStatusCode reports for the last call. */
	public static final int STATUS_OK = 0;
	public static final int STATUS_BAD_INPUT = -1;
	public static final int STATUS_UNSUPPORTED = -2;

	private static final X9ECParameters CURVE = CustomNamedCurves.getByName("secp256r1");
	private static final int KEY_SIZE = 16;

	private int status = STATUS_OK;

	static synchronized public void loadLibrary(Context context) {
	}

	public NSaferJNI() {
	}

	public NSaferJNI(Context context) {
	}

	public int N_Init(byte[] input) {
		status = STATUS_OK;
		return status;
	}

	public int N_GetStatusCode() {
		return status;
	}

	public byte[] N_Decrypt(int flag, byte[] pwd, byte[] encData) {
		return crypt(false, flag, pwd, encData);
	}

	public byte[] N_Encrypt(int flag, byte[] pwd, byte[] decData) {
		return crypt(true, flag, pwd, decData);
	}

	/** The shared key of salt (a public key) and pwd (the other side's private key). */
	public byte[] N_DeriveKey(int pad, int it, byte[] salt, byte[] pwd) {
		try {
			ECPoint peer = CURVE.getCurve().decodePoint(salt);
			ECPoint shared = peer.multiply(new BigInteger(1, pwd)).normalize();
			status = STATUS_OK;
			return Arrays.copyOf(sha256(shared.getAffineXCoord().getEncoded()), KEY_SIZE);
		} catch (RuntimeException e) {
			status = STATUS_BAD_INPUT;
			return null;
		}
	}

	/** The SEED CBC-MAC of data under key (padded when keyType is NSO_CTX_SEED_PAD_MAC). */
	public byte[] N_Sign(int keyType, byte[] data, byte[] key) {
		if (data == null) {
			status = STATUS_BAD_INPUT;
			return null;
		}
		CBCBlockCipherMac mac = keyType == NSO_CTX_SEED_PAD_MAC
				? new CBCBlockCipherMac(new SEEDEngine(), 128, new ISO7816d4Padding())
				: new CBCBlockCipherMac(new SEEDEngine(), 128);
		mac.init(new KeyParameter(keyOf(key)));
		mac.update(data, 0, data.length);
		byte[] out = new byte[mac.getMacSize()];
		mac.doFinal(out, 0);
		status = STATUS_OK;
		return out;
	}

	/** 0 when sign is the MAC of data under key, else -1. */
	public int N_Verify(int keyType, byte[] data, byte[] sign, byte[] key) {
		byte[] expected = N_Sign(keyType, data, key);
		return expected != null && sign != null && Arrays.equals(expected, sign) ? 0 : -1;
	}

	public void N_HexDump(byte[] data, String filename) {
		N_FHexDump(data, "", filename);
	}

	public void N_FHexDump(byte[] data, String title, String filename) {
		StringBuilder dump = new StringBuilder(title == null ? "" : title).append('\n');
		for (int i = 0; data != null && i < data.length; i++) {
			dump.append(String.format("%02x", data[i] & 0xff)).append(i % 16 == 15 ? '\n' : ' ');
		}
		if (filename == null || filename.isEmpty()) {
			Log.d("NSaferJNI", dump.toString());
			return;
		}
		try (FileWriter out = new FileWriter(filename, true)) {
			out.write(dump.append('\n').toString());
		} catch (IOException e) {
			Log.d("NSaferJNI", dump.toString());
		}
	}

	public String N_Base64Encode(byte[] input) {
		return input == null ? null : Base64.encodeToString(input, Base64.NO_WRAP);
	}

	public byte[] N_Base64Decode(String input) {
		try {
			return input == null ? null : Base64.decode(input, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			status = STATUS_BAD_INPUT;
			return null;
		}
	}

	/** {public key (compressed or not, as keyFlag says), private key}. */
	public byte[][] N_GenerateKeypair(int keyType, int keyFlag) {
		BigInteger n = CURVE.getN();
		SecureRandom random = new SecureRandom();
		BigInteger d;
		do {
			d = new BigInteger(n.bitLength(), random);
		} while (d.signum() == 0 || d.compareTo(n) >= 0);
		ECPoint q = CURVE.getG().multiply(d).normalize();
		byte[] scalar = d.toByteArray();
		// Drop the sign byte BigInteger adds when the top bit is set.
		byte[] privateKey = Arrays.copyOfRange(scalar, scalar.length > 32 ? 1 : 0, scalar.length);
		status = STATUS_OK;
		return new byte[][] { q.getEncoded(keyFlag != NS_ECPT_UNCOMPRESS), privateKey };
	}

	/** size bytes drawn from the seed. */
	public byte[] N_GenRandFromSeed(byte[] in, int size) {
		byte[] out = new byte[Math.max(size, 0)];
		generator(in, size).nextBytes(out);
		return out;
	}

	/**
	 * The positions of the gaps among a keypad's keys: last + 1 distinct values from 0 to range, drawn from the seed
	 * (the keypads ask with (gaps - 1, keys - 1)).
	 */
	public byte[] N_GenKeyGapString(byte[] in, int last, int range) {
		byte[] order = N_GenPermutation(in, Math.max(range, 0) + 1);
		return Arrays.copyOf(order, Math.min(Math.max(last, 0) + 1, order.length));
	}

	/** The numbers 0 to n-1 in an order drawn from the seed. */
	public byte[] N_GenPermutation(byte[] in, int n) {
		byte[] order = new byte[Math.max(n, 0)];
		for (int i = 0; i < order.length; i++) {
			order[i] = (byte) i;
		}
		DigestRandomGenerator random = generator(in, n);
		byte[] draw = new byte[4];
		for (int i = order.length - 1; i > 0; i--) {
			random.nextBytes(draw);
			int j = (int) ((((draw[0] & 0xffL) << 24) | ((draw[1] & 0xff) << 16) | ((draw[2] & 0xff) << 8) | (draw[3] & 0xff)) % (i + 1));
			byte swap = order[i];
			order[i] = order[j];
			order[j] = swap;
		}
		return order;
	}

	/** Two bytes drawn from the seed: a length from low to low + span - 1, and a position below it. */
	public byte[] N_GenPadString(byte[] in, int low, int span) {
		byte[] drawn = N_GenRandFromSeed(in, 2);
		int length = low + (drawn[0] & 0xff) % Math.max(span, 1);
		int position = (drawn[1] & 0xff) % Math.max(length, 1);
		return new byte[] { (byte) length, (byte) position };
	}

	/**
	 * SEED in CFB mode (the one mode the keypad asks for) with a zero IV, started afresh at each 16-byte block:
	 * the keypads keep byte i of a text as byte i % 16 of an encryption and decrypt such bytes 16 at a time.
	 */
	private byte[] crypt(boolean encrypt, int flag, byte[] pwd, byte[] data) {
		if (flag != NS_SEED_CFB) {
			status = STATUS_UNSUPPORTED;
			return null;
		}
		if (data == null || pwd == null) {
			status = STATUS_BAD_INPUT;
			return null;
		}
		byte[] out = new byte[data.length];
		for (int block = 0; block < data.length; block += KEY_SIZE) {
			StreamCipher cipher = CFBBlockCipher.newInstance(new SEEDEngine(), 128);
			cipher.init(encrypt, new ParametersWithIV(new KeyParameter(keyOf(pwd)), new byte[KEY_SIZE]));
			cipher.processBytes(data, block, Math.min(KEY_SIZE, data.length - block), out, block);
		}
		status = STATUS_OK;
		return out;
	}

	/** A SEED key: 16 bytes as given, else the first 16 bytes of their SHA-256. */
	private static byte[] keyOf(byte[] pwd) {
		byte[] given = pwd == null ? new byte[0] : pwd;
		return given.length == KEY_SIZE ? given : Arrays.copyOf(sha256(given), KEY_SIZE);
	}

	private static DigestRandomGenerator generator(byte[] seed, int size) {
		DigestRandomGenerator random = new DigestRandomGenerator(new SHA256Digest());
		random.addSeedMaterial(seed == null ? new byte[0] : seed);
		random.addSeedMaterial(size);
		return random;
	}

	private static byte[] sha256(byte[] data) {
		SHA256Digest digest = new SHA256Digest();
		digest.update(data, 0, data.length);
		byte[] out = new byte[digest.getDigestSize()];
		digest.doFinal(out, 0);
		return out;
	}
}
