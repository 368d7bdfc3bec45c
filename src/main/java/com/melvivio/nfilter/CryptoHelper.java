package com.melvivio.nfilter;

import android.util.Log;

import com.melvivio.NSaferJNI;

/**
 * The Class CryptoHelper.
 * Wrapper class for the NSaferJNI native library
 */
public class CryptoHelper {
	public final int levelError = 50000;
	public final int levelWarn = 40000;
	public final int levelInfo = 30000;
	public final int levelDebug = 20000;
	public final int levelVerbose = 10000;
	private int logLevel = levelDebug;
	private NSaferJNI nativeLib = null;
	
	private byte[] seedKey = null;
	private byte[] derivedKey;
	private byte[] permutedKey = null;
	private byte[] salt = null;
	public CryptoHelper() {
		salt = xorString("").getBytes();
		
		nativeLib = new NSaferJNI();
	}
	
	/**
	 * Derive key, using patternKey and saltKey
	 *
	 * @param patternKey the pattern key
	 * @param saltKey the salt key
	 */
	public void deriveKey(byte []patternKey, byte []saltKey) {
		derivedKey = nativeLib.N_DeriveKey(5, 2, patternKey, saltKey);
		if (derivedKey == null) {
			log(levelWarn, LabelResolver.resolve("")
					+ nativeLib.N_GetStatusCode());
		}
	}
	public void log(int level, String msg) {
		if (level >= logLevel) {
			switch(logLevel) {
			case levelVerbose:
				Log.v(xorString(""), msg);
				break;
			case levelDebug:
				Log.d(LabelResolver.resolve(""), msg);
				break;
			case levelInfo:
				Log.i(xorString(""), msg);
				break;
			case levelWarn:
				Log.w(LabelResolver.resolve(""), msg);
				break;
			case levelError:
				Log.e(xorString(""), msg);
				break;
			}
		}
	}
	
	/**
	 * Generate keypair (public/private)
	 *
	 * @return the keypair[][]
	 */
	public byte[][] generateKeypair() {
		byte[][] keypair = nativeLib.N_GenerateKeypair(5, 2);
		if (keypair[0] == null || keypair[1] == null) {
			log(levelWarn, xorString("") + nativeLib.N_GetStatusCode());
			return null;
		}
		return keypair;
	}
	
	
	/**
	 * Sign the data with the private key
	 *
	 * @param data the data to sign
	 * @param privateKey the private key used for signing
	 * @return the signed data
	 */
	public byte[] sign(byte[] data, byte[] privateKey) {
		byte[] sig = nativeLib.N_Sign(7, data, privateKey);
		if (sig == null) {
			log(levelWarn, LabelResolver.resolve("")
					+ nativeLib.N_GetStatusCode());
		}
		return sig;
	}
	
	/**
	 * Verify the signed data against the data and public key
	 *
	 * @param data the data to verify
	 * @param signature the signature to verify against
	 * @param publicKey the public key used to verify
	 * @return the result of verification
	 */
	public int verify(byte[] data, byte[] signature, byte[] publicKey) {
		int ret = nativeLib.N_Verify(7, data, signature, publicKey);
		log(levelVerbose, xorString("") + ret);
		return ret;
	}
	
	/**
	 * Encrypt data using specified key
	 *
	 * @param key the key to use
	 * @param data the data to encrypt
	 * @return the encrypted data
	 */
	public byte[] encrypt(byte[] key, byte[] data) {
		return nativeLib.N_Encrypt(5, key, data);
	}
	public byte[] encryptWithKey(byte[] data) {
		return encrypt(derivedKey, data);
	}
	public byte[] base64Decode(String data) {
		return nativeLib.N_Base64Decode(data);
	}
	public String base64Encode(byte[] data) {
		return nativeLib.N_Base64Encode(data);
	}
	public void hexDump(byte[] data, String colWidthType, String binary) {		
		nativeLib.N_FHexDump(data, colWidthType, binary);
	}
	
	/**
	 * Decrypt data using specified key
	 *
	 * @param key the key to use
	 * @param data the data to decrypt
	 * @return the decrypted data
	 */
	public byte[] decrypt(byte[] key, byte[] data) {
		return nativeLib.N_Decrypt(5, key, data);
	}
	public byte[] decryptWithKey(byte[] data) {
		return decrypt(derivedKey, data);
	}
	public byte[] getDerivedKey() {
		return derivedKey;
	}

	/**
	 * Generate a gap string, based on the internal key
	 *
	 * @param beginRange the generated string begin code
	 * @param endRange the generated string end code
	 * @return the generated gap string
	 */
	public byte[] generateKeyGap(int beginRange, int endRange) {
		permutedKey = nativeLib.N_Sign(7, salt, permutedKey);
		byte[] gap = nativeLib.N_GenKeyGapString(permutedKey, beginRange, endRange);

		if (gap == null) {
			log(levelWarn, LabelResolver
					.resolve("")
					+ nativeLib.N_GetStatusCode());
		}
		return gap;
	}
	
	public void release() {
		nativeLib = null;
	}
	
	public void setLogLevel(int level) {
		logLevel = level;
	}

	public void setDerivedKey(byte[] key) {
		derivedKey = key;
		seedKey = derivedKey.clone();
		permutedKey = sign(salt, seedKey);
	}
	
	public byte[] genPermutation(int keysize) {
		return nativeLib.N_GenPermutation(derivedKey, keysize);
	}
	public byte[] regeneratePermutation(int keysize) {
		permutedKey = sign(salt, seedKey);
		return nativeLib.N_GenPermutation(permutedKey, keysize);
	}
	
	public void decrementSeedByte(int location) {
		if (seedKey != null)
			seedKey[location % 7]--;
	}
	public void incrementSeedByte(int location) {
		if (seedKey != null)
			seedKey[location % 7]++;
	}
	public byte[] genRandFromSeed(int size) {
		return nativeLib.N_GenRandFromSeed(seedKey, size);
	}
	public byte[] genPadString(int padIncrement, int padFactor) {
		incrementSeedByte(17);
		return nativeLib.N_GenPadString(seedKey, padIncrement, padFactor);
	}
	public void reinitialize(byte[] patternKey, byte[] saltKey) {
		seedKey = null;
		permutedKey = null;
		deriveKey(patternKey, saltKey);
		seedKey = derivedKey.clone();
		permutedKey = sign(salt, seedKey);
	}
	
	
	/** This method merely obfuscates, does NOT encrypt */
	public static String xorString(String message) {
		// Create a new char array
		char[] a = new char[message.length()];

		// xor the characters alternately with 0x63 and 0x42, starting from the end
		for (int i = message.length() - 1; i >= 0; i--) {
			a[i] = (char) (message.charAt(i) ^ 0x63);
			if (--i < 0)
				break;
			a[i] = (char) (message.charAt(i) ^ 0x42);
		}
		return new String(a);
	}
}
