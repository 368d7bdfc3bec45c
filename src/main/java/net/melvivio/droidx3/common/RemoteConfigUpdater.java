/*
 * Builds a configuration URL and a signature URL for a package, checks for a connected mobile or
 * Wi-Fi network, and then starts a ConnectivityCheckTask that is given this updater.
 * downloadConfig, given an updater, reads the configuration text and has verifySignature fetch the
 * signature resource and check it against the public key of a certificate in the app's assets. It
 * then decrypts the text with a symmetric key and parses the resulting XML into ActionPrefs
 * settings. configUrl, signatureUrl and packageName are static, so refresh or refreshForPackage
 * must fill them before fetchConfig runs, and the latest call sets them for every instance.
 * Failures go through setError, which keeps the first code of each fetch, and notifyService tells
 * the service that matches the current scan mode; most strings are rebuilt at run time by decode.
 */
package net.melvivio.droidx3.common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import net.melvivio.droidx3.apk.DroidXApkService;
import net.melvivio.droidx3.filter.ByteCipher;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;
import net.melvivio.droidx3.prefs.ActionPrefs;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RemoteConfigUpdater {

	/**
	 * Source bytes for decode: a string is stored as a run of signed differences, and decode's
	 * arguments choose where a run starts and how long it is. Single entries of this array are
	 * also read directly as those arguments, so changing, inserting or removing a byte can alter
	 * several strings at once.
	 */
	final static byte [] table = { 0x71, (byte) 0x99, 0x13, 0x44, (byte) 0xde, 0x00, 0x00, 0x03, (byte) 0xe7, 0x56, (byte) 0xd1, (byte) 0xda, 0x0b, (byte) 0xfa, 0x41, (byte) 0xcb, (byte) 0xea, (byte) 0xef, (byte) 0xfb, 0x06, (byte) 0xf5, 0x37, 0x17, (byte) 0xdc, 0x4c, (byte) 0xd8, (byte) 0xd4, 0x08, (byte) 0xee, (byte) 0xf6, 0x06, (byte) 0xf9, 0x51, (byte) 0xba, (byte) 0xf1, (byte) 0xfe, (byte) 0xf7, 0x0c, (byte) 0xf4, (byte) 0xf7, 0x50, (byte) 0xfc, (byte) 0xff, 0x06, (byte) 0xf8, 0x04, (byte) 0xcf, 0x00, 0x03, 0x02, 0x09, 0x02, (byte) 0xfd, 0x04, 0x1b, (byte) 0xc8, (byte) 0xee, (byte) 0xfb, (byte) 0xd8, (byte) 0xfb, (byte) 0xf8, (byte) 0xfe, 0x2b, (byte) 0xda, (byte) 0xfa, 0x04, 0x42, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, 0x20, 0x02, (byte) 0xf4, (byte) 0xf7, 0x07, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x4a, (byte) 0xde, 0x00, 0x00, 0x03, (byte) 0xe7, 0x3c, (byte) 0xc4, 0x0b, (byte) 0xee, 0x21, (byte) 0xde, 0x00, 0x00, 0x03, (byte) 0xe7, 0x26, (byte) 0xec, (byte) 0xec, (byte) 0xfc, 0x0b, (byte) 0xf0, 0x47, (byte) 0xfc, (byte) 0xf1, (byte) 0xfe, (byte) 0xfd, 0x06, (byte) 0xff, (byte) 0xec, 0x08, (byte) 0xf0, 0x0a, (byte) 0xf2, (byte) 0xf8, (byte) 0xdc, (byte) 0xff, (byte) 0xee, (byte) 0xf6, 0x06, (byte) 0xf9, 0x51, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x4b, (byte) 0xd4, (byte) 0xda, (byte) 0xfd, 0x04, (byte) 0xfb, 0x03, (byte) 0xf2, 0x28, (byte) 0xcc, 0x08, (byte) 0xef, 0x05, 0x05, (byte) 0xf4, (byte) 0xf7, 0x2c, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xff, (byte) 0xee, 0x21, (byte) 0xd8, 0x10, (byte) 0xf3, 0x00, 0x03, 0x15, (byte) 0xe3, (byte) 0xe9, 0x56, (byte) 0xd7, (byte) 0xda, (byte) 0xfa, 0x04, 0x42, (byte) 0xda, (byte) 0xd4, (byte) 0xfa, (byte) 0xf9, 0x0b, 0x42, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xe8, (byte) 0xfe, 0x19, (byte) 0xec, (byte) 0xec, (byte) 0xfc, 0x0b, (byte) 0xf0, 0x4f, (byte) 0xca, (byte) 0xef, (byte) 0xe8, 0x0e, 0x42, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xfb, 0x00, 0x09, (byte) 0xfb, (byte) 0xef, (byte) 0xfd, 0x1d, (byte) 0xe7, (byte) 0xff, (byte) 0xf6, 0x0a, (byte) 0xea, (byte) 0xfc, 0x00, 0x0a, 0x42, (byte) 0xd7, (byte) 0xda, (byte) 0xfa, 0x04, 0x42, (byte) 0xd4, (byte) 0xd8, 0x02, (byte) 0xf2, 0x1b, (byte) 0xee, (byte) 0xf0, 0x06, 0x00, (byte) 0xea, 0x56, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x4b, (byte) 0xe3, 0x17, (byte) 0xe7, (byte) 0xff, (byte) 0xf6, 0x0a, (byte) 0xea, (byte) 0xfc, 0x00, 0x0a, 0x42, (byte) 0xba, (byte) 0xf8, 0x00, (byte) 0xff, (byte) 0xf5, 0x2e, 0x17, (byte) 0xe9, 0x16, 0x29, (byte) 0xd1, (byte) 0xe8, 0x0c, (byte) 0xef, (byte) 0xfc, (byte) 0xf5, (byte) 0xfa, (byte) 0xf9, (byte) 0xf8, 0x55, (byte) 0xfd, 0x12, (byte) 0xf2, (byte) 0xf4, 0x0d, 0x0c, (byte) 0xf5, (byte) 0xfa, 0x3f, (byte) 0xbd, (byte) 0xf8, 0x08, 0x02, (byte) 0xe9, 0x16, (byte) 0xfb, (byte) 0xfb, (byte) 0xec, 0x08, (byte) 0xf7, (byte) 0xfe, (byte) 0xf1, (byte) 0xfd, 0x01, 0x33, 0x08, (byte) 0xfd, (byte) 0xfb, (byte) 0xfe, (byte) 0xff, (byte) 0xfb, (byte) 0xff, (byte) 0xfb, (byte) 0xff, (byte) 0xfa, (byte) 0xf6, 0x06, (byte) 0xb7, 0x02, 0x09, 0x00, (byte) 0xea, 0x0c, 0x33, (byte) 0xfe, 0x0b, 0x16, (byte) 0xf2, (byte) 0xe6, (byte) 0xee, (byte) 0xfa, 0x05, (byte) 0xfa, 0x04, 0x48, (byte) 0xce, (byte) 0xe6, (byte) 0xfd, (byte) 0xf7, 0x00, (byte) 0xf8, 0x06, 0x41, (byte) 0xfd, (byte) 0xfd, (byte) 0xcf, 0x00, 0x03, 0x02, 0x34, (byte) 0xd2, 0x35, (byte) 0xc9, (byte) 0xe9, (byte) 0xfc, (byte) 0xf3, 0x50, (byte) 0xb4, (byte) 0xf3, 0x50, (byte) 0xb2, 0x03, (byte) 0xe9, 0x06, 0x0c, (byte) 0xeb, (byte) 0xfd, (byte) 0xf9, 0x10, 0x40, (byte) 0xe9, 0x16, (byte) 0xf3, (byte) 0xf8, (byte) 0xf5, 0x04, 0x01, 0x03, 0x08, (byte) 0xf9, 0x05, (byte) 0xfe, 0x41, (byte) 0xae, (byte) 0xf7, (byte) 0xfe, (byte) 0xff, (byte) 0xee, 0x21, (byte) 0xd8, 0x10, (byte) 0xf3, 0x00, 0x03, 0x15, (byte) 0xe3, (byte) 0xe9, 0x56, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xf1, (byte) 0xfd, 0x01, (byte) 0xfa, 0x36, 0x08, (byte) 0xfd, (byte) 0xc9, (byte) 0xfc, (byte) 0xf3, 0x3d, (byte) 0xbd, (byte) 0xf8, 0x08, 0x02, 0x32, (byte) 0xbd, 0x06, (byte) 0xee, 0x42, (byte) 0xb7, 0x02, 0x09, 0x00, (byte) 0xea, 0x0c, 0x33, (byte) 0xf8, (byte) 0xf7, (byte) 0xde, 0x00, 0x00, 0x03, (byte) 0xe7, 0x3c, (byte) 0xce, (byte) 0xf3, 0x1d, (byte) 0xe7, (byte) 0xff, (byte) 0xf6, 0x0a, (byte) 0xea, (byte) 0xfc, 0x00, 0x0a, 0x3a, (byte) 0xfc, (byte) 0xda, (byte) 0xfa, 0x04, 0x42, (byte) 0xcf, (byte) 0xdc, (byte) 0xf8, 0x51, (byte) 0xd7, (byte) 0xd4, (byte) 0xf7, 0x04, 0x07, 0x41, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xf0, (byte) 0xfd, 0x00, 0x04, 0x01, (byte) 0xf0, (byte) 0xf7, 0x2c, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xd4, (byte) 0xfa, 0x4f, (byte) 0xb4, (byte) 0xf8, (byte) 0xfb, (byte) 0xf8, (byte) 0xfe, 0x51, (byte) 0xaa, (byte) 0xfc, (byte) 0xff, 0x06, (byte) 0xf8, 0x04, 0x2a, 0x17, (byte) 0xfb, (byte) 0xbc, (byte) 0xfe, 0x00, 0x00, 0x03, (byte) 0xe7, 0x47, (byte) 0xbc, (byte) 0xfe, 0x00, 0x00, 0x03, (byte) 0xe7, 0x48, (byte) 0xbd, (byte) 0xf8, 0x08, 0x02, 0x00, 0x01, 0x07, (byte) 0xcc, 0x02, (byte) 0xf1, 0x29, (byte) 0xe1, (byte) 0xf7, (byte) 0xf8, 0x0a, (byte) 0xf1, 0x05, 0x08, 0x04, 0x0c, (byte) 0xfa, (byte) 0xfc, (byte) 0xbc, 0x0b, (byte) 0xf2, 0x09, 0x13, (byte) 0xfc, 0x0f, (byte) 0xbc, (byte) 0xfe, 0x00, 0x00, 0x03, (byte) 0xe7, 0x47, (byte) 0xc8, (byte) 0xe9, 0x02, 0x42, (byte) 0xbd, (byte) 0xf8, 0x08, 0x02, (byte) 0xd5, (byte) 0xf4, 0x09, (byte) 0xf4, (byte) 0xfa, 0x0c, (byte) 0xfb, 0x16, (byte) 0xf5, 0x0c, (byte) 0xdc, (byte) 0xff, (byte) 0xee, (byte) 0xf6, 0x06, (byte) 0xf9, 0x51, (byte) 0xd8, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x4b, (byte) 0xc8, (byte) 0xe4, (byte) 0xf8, (byte) 0xfb, 0x02, (byte) 0xfd, (byte) 0xfe, (byte) 0xfa, (byte) 0xfb, 0x0c, (byte) 0xfe, 0x1c, (byte) 0xd4, 0x08, (byte) 0xf1, 0x08, (byte) 0xf8, (byte) 0xf8, 0x04, 0x1f, (byte) 0xca, 0x12, (byte) 0xfb, (byte) 0xf2, (byte) 0xf9, 0x08, (byte) 0xf7, (byte) 0xfe, 0x31, 0x17, (byte) 0xf1, (byte) 0xfd, 0x01, 0x33, 0x08, (byte) 0xfd, (byte) 0xf8, (byte) 0xf9, 0x07, (byte) 0xf8, 0x00, (byte) 0xff, (byte) 0xfa, (byte) 0xf5, 0x04, 0x01, (byte) 0xf9, (byte) 0xfe, (byte) 0xff, (byte) 0xb7, 0x02, 0x09, 0x00, (byte) 0xea, 0x0c, 0x33 } ;
	/**
	 * Added to 5 in downloadConfig to form a decode count, so changing this static moves where
	 * that log message is read from.
	 */
	static int tagOffset = 172;


	// reference to the service
	DroidXLibraryService service = null;

	// data store
	ActionPrefs store = null;

	/** System property naming another server's base URL, which then takes the built-in base's place. */
	public static final String SERVER_PROPERTY = "droidx.config.server";

	// configuration URLs
	static String configUrl = null;
	/**
	 * Filled together with configUrl by refresh and refreshForPackage; fetchConfig may rewrite
	 * both from the server property, and verifySignature reads this one.
	 */
	private static String signatureUrl = null;

	// key to encrypt/decrypt configuration info
	private byte[] key = decode(table[289], 289, -table[4]).getBytes();

	// package name
	private static String packageName = decode(table[150]-1, (table[150]-1) | 0x148, table[66]);

	// error code and state flag
	private int errorCode = 0;
	/**
	 * errorReported makes the first failure of a fetch stick; fetchConfig clears both fields.
	 * Codes set here: 1 no network, 2 XML parse, 3 decrypt, 4 file not found, 5 or 8 other I/O, 6
	 * signature.
	 */
	private boolean errorReported = false;
	
	// tag for logging
	final String tag = RemoteConfigUpdater.class.getSimpleName();
	
	/**
	 * Constructor
	 * @param service the reference to the service
	 */
	public RemoteConfigUpdater(DroidXLibraryService service) {
		this.service = service;
		// The service serves as the context of the settings store; downloadConfig writes the
		// parsed entries into it.
		this.store = new ActionPrefs(service);
	}

	/**
	 * Fetch the remote configuration attributes if network is available
	 */
	private void fetchConfig() {
		
		// Reset first, or a code left from an earlier fetch would block recording this fetch's
		// first error.
		errorReported = false;
		errorCode = 0;
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null) {
			// Everything before the first occurrence of packageName is replaced by the property
			// value, so the separator before the package must be part of the property: base "A/"
			// with package "p" and suffix "S" gives "A/pS", and server "B/" turns it into "B/pS".
			// If packageName is absent from a URL, indexOf gives -1 and substring throws
			// StringIndexOutOfBoundsException.
			configUrl = server + configUrl.substring(configUrl.indexOf(packageName));
			signatureUrl = server + signatureUrl.substring(signatureUrl.indexOf(packageName));
		}

		// The system service name comes from decode, and the returned object is cast to
		// ConnectivityManager.
		ConnectivityManager cm = (ConnectivityManager) service
				.getSystemService(decode(-table[23], 540, table[14]));
		NetworkInfo info3G = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo infoWifi = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Only mobile and Wi-Fi are checked; either one connected is enough, and a null
		// NetworkInfo for a missing radio counts as not connected.
		boolean networkAvailable = (info3G != null && info3G.isConnected())
				|| (infoWifi != null && infoWifi.isConnected());

		// With no network, code 1 is recorded and the active service is notified at once instead
		// of after a download.
		if (!networkAvailable) {
			// no network available
			DXLog.logError(tag, decode(table[644]-1, 306, table[158]));
			setError(1);
			notifyService();
		} else {
			// fetchConfig returns after starting the task, which receives this updater and a
			// one-element array holding an empty string.
			new ConnectivityCheckTask(this)
					.execute(new String[] { "" });
		}
	}

	/**
	 * Record the error code unless an error was already reported
	 * @param code the error code
	 */
	private void setError(int code) {
		// Later codes in the same fetch are dropped without logging: a signature failure 6
		// followed by a decrypt failure 3 leaves 6.
		if (!errorReported) {
			DXLog.logDebug(tag, decode(table[636], 651, table[286])
					+ code);
			errorCode = code;
			errorReported = true;
		}
	}


	/**
	 * Decrypt the configuration info using symmetric key and convert it into string
	 * @param data the configuration info
	 * @return the configuration string
	 */
	final String decrypt(String data) {
		// Stays empty on any failure, and downloadConfig stops on a blank result.
		String configStr = "";
		try {
			// Base64.decode throws IllegalArgumentException on malformed input, which the second
			// catch turns into code 3.
			byte[] encryptedBytes = Base64.decode(data, Base64.DEFAULT);
			ByteCipher decryptor = new ByteCipher();
			byte[] decryptedBytes;
			// The same field key serves both the configuration text and the signature text.
			decryptedBytes = decryptor.transform(encryptedBytes, key);
			// The charset name comes from decode; an unknown name raises
			// UnsupportedEncodingException, recorded as code 3.
			configStr = new String(decryptedBytes, decode(table[62], 310, table[325]));
		} catch (UnsupportedEncodingException e) {
			DXLog.logError(tag, decode(table[5], -table[10], -table[4])
					+ e.getMessage());
			setError(3);
		} catch (IllegalArgumentException e) {
			DXLog.logError(tag, decode(table[45], 529, -table[4])
					+ e.getMessage());
			setError(3);
		}
		return configStr;
	}

	/**
	 * Verify the signature of the remote configuration
	 * @param encryptedData the data part
	 * @return true if signature is valid, false o/w
	 */
	final boolean verifySignature(String encryptedData) {

		// pull the signature from the server
		StringBuffer signatureBuffer = new StringBuffer();
		// Failure to open or read signatureUrl is only logged; whatever was read stays in the
		// buffer, and an empty buffer is caught by the blank check below.
		try {
			Reader reader = new BufferedReader(new InputStreamReader(
					new URL(signatureUrl).openStream(), decode(table[62], 310, table[325])));
			int read;
			char[] buf = new char[1024];
			while ((read = reader.read(buf)) != -1) {
				signatureBuffer.append(buf, 0, read);
			}
		} catch (Exception e) {
			DXLog.logError(tag, decode(table[54], 597, table[150]-1)
					+ e.getMessage());
		}
		String encryptedSignature = signatureBuffer.toString();
		// A blank or whitespace-only signature records code 6 and is rejected before any
		// decryption or key loading.
		if (encryptedSignature.trim().length() == 0) {
			DXLog.logError(decode(table[636], 196, table[286]), decode(table[290], 359, -table[310]));
			setError(6);
			return false;
		}

		// decrypt the signature string obtained
		String rawSignature = decrypt(encryptedSignature);


		// load the public key
		PublicKey publicKey = loadPublicKey();

		// determine whether the signature matches

		boolean valid = false;
		// A null key from loadPublicKey makes initVerify throw InvalidKeyException, caught below,
		// leaving valid false.
		try {
			// The algorithm name comes from decode; NoSuchAlgorithmException also ends in the
			// catch.
			Signature signature = Signature.getInstance(decode(35, table[300]-1, table[76]));
			signature.initVerify(publicKey);
			// The signature covers the still-encrypted download exactly as received, encoded with
			// the platform default charset, not the decrypted XML.
			signature.update(encryptedData.getBytes());

			// rawSignature must be even-length hex: odd length makes hexToBytes throw
			// IllegalArgumentException and non-hex pairs NumberFormatException, both caught below.
			// A failed decrypt gives an empty string and a zero-length array, which cannot verify.
			valid = signature.verify(hexToBytes(rawSignature));

		} catch (Exception e) {
			DXLog.logError(tag, decode(table[7], table[7] | 0x1a8, -table[381])
					+ e.getMessage());
		}

		// Every failure path in this method reaches this check; code 6 is kept unless an earlier
		// code, such as 3 from decrypt, already stuck.
		if (!valid) {
			setError(6);
		}

		DXLog.logDebug(tag, decode(table[644], table[644] | 0x160, table[76])
				+ valid);

		return valid;
	}

	/**
	 * Opens an X.509 certificate from an asset named by decode and returns its public key, or null
	 * after a log line if opening, parsing or closing fails.
	 */
	private PublicKey loadPublicKey() {
		
		InputStream inStream = null;
		X509Certificate cert;
		try {
			inStream = service.getAssets().open(decode(35, 609, -table[4]));
			CertificateFactory cf = CertificateFactory.getInstance(decode(table[158], 577, table[434]));
			cert = (X509Certificate) cf
					.generateCertificate(inStream);
		} catch (Exception e) {
			DXLog.logError(tag, decode(-table[203], -table[203] | 0xe0, table[3]+1)
					+ e.getMessage());
			return null;
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					DXLog.logError(tag, decode(table[305], 486, table[3]+1)
							+ e.getMessage());
					// A close failure also yields null even though the certificate was already
					// parsed.
					return null;
				}
			}
		}
		return cert.getPublicKey();
	}

	/**
	 * Turns each pair of hex digits into one byte, so "0aff" gives two bytes; null gives null and
	 * an empty string a zero-length array.
	 */
	private static byte[] hexToBytes(final String str) {
		if (str == null) {
			return null;
		} else {
			int len = str.length();
			if (len % 2 == 1) {
				throw new IllegalArgumentException(decode(table[234], 133, -table[23])
						+ str + decode(-table[10], 341, table[5]));
			}
			final byte[] buffer = new byte[len / 2];
			for (int i = 0; i < len; i += 2) {
				// parseShort then the byte cast keeps the low eight bits, so "ff" parses as 255
				// and is stored as -1.
				buffer[i / 2] = (byte) Short.parseShort(str.substring(i, i + 2),
						16);
			}
			return buffer;
		}
	}
	
	/**
	 * Notify the active service that the configuration step has finished
	 */
	static void notifyService() {
		DroidXLibraryService librarySvc;
		DroidXApkService apkSvc;
		Bundle settingsData;
		// Mode 1 notifies the APK service and sends the package name; any other mode notifies the
		// library service without it. If the chosen service has no instance, nothing is sent and
		// the other service is not tried.
		int mode = ScanState.getMode();

		// send the notification to the active service
		if (mode == 1) {
			if ((apkSvc = DroidXApkService.getInstance()) != null) {
				settingsData = new Bundle();
				// Both branches put the integer 3 under the same decoded key.
				settingsData.putInt(decode(table[150]-1, 341, table[66]),
						3);
				settingsData.putString(decode(table[150]-1, 264, table[66]), packageName);
				apkSvc.sendMessage(settingsData);
			}
		} else {
			if ((librarySvc = DroidXLibraryService.getInstance()) != null) {
				settingsData = new Bundle();
				settingsData.putInt(decode(table[150]-1, 341, table[66]),
						3);
				librarySvc.sendMessage(settingsData);
			}
		}
	} 

	/**
	 * Start fetching the remote configuration 
	 */
	public final void refresh() {

		if (service != null) {
			// Without a service, packageName keeps whatever value it had.
			packageName = service.getPackageName();
		}
		// One of three decoded base strings is chosen by comparisons on decoded constants, not on
		// any input; each URL is base, then packageName, then a suffix that differs between
		// configuration and signature.
		if (decode(table[107]-1, table[476]-1, table[644]).equals("")) {
			configUrl = decode(table[177], table[5], -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(table[177], table[5], -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		} else if (decode(table[107]-1, 97, 48).equals("")) {
			configUrl = decode(-table[203], 333, -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(-table[203], 333, -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		} else {
			configUrl = decode(-table[108], 225, -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(-table[108], 225, -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		}
		// Runs after the URLs are set because fetchConfig's server substitution reads them.
		fetchConfig();
	}
	
	
	/**
	 * Start fetching the remote configuration for a different package
	 * @param pkgName the name of the package
	 */
	public final void refreshForPackage(String pkgName) {
		// Being static, this name also stays in place for later notifyService calls; a null
		// pkgName is concatenated into the URLs as the text "null".
		packageName = pkgName;

		if (decode(table[107]-1, table[476]-1, table[644]).equals("")) {
			configUrl = decode(table[177], table[5], -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(table[177], table[5], -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		} else if (decode(table[107]-1, 97, 48).equals("")) {
			configUrl = decode(-table[203], 333, -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(-table[203], 333, -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		} else {
			configUrl = decode(-table[108], 225, -table[33]) +
					packageName + decode(table[234], 115, table[305]);
			signatureUrl = decode(-table[108], 225, -table[33]) +
					packageName + decode(table[78], table[355], table[305]);
		}

		// Same URL building as refresh, but with the caller's package name in place of the
		// service's.
		fetchConfig();
	}
	
	/**
	 * Get the current error code
	 * @return the error code
	 */
	public final int getErrorCode() {
		// 0 means no error has been recorded since fetchConfig last reset it.
		return errorCode;
	}

	/**
	 * Download the remote configuration, verify its signature and store its entries
	 * @param updater the updater that receives the results
	 */
	static void downloadConfig(RemoteConfigUpdater updater) {
		// Used for both the temporary file streams; it stays null until the file is reopened for
		// parsing.
		InputStream inStream = null;
		try {
			StringBuffer configBuffer = new StringBuffer();
			URLConnection connection = new URL(configUrl).openConnection();
			// Connecting may take up to 1000 ms, and reading half of ScanState.getTimeout(), e.g.
			// 5000 ms for 10000; a timeout is an IOException handled below.
			connection.setConnectTimeout(1000);
			connection.setReadTimeout(ScanState.getTimeout() / 2);
			Reader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), decode(table[62], 310, table[325])));
			int read;
			char[] buf = new char[1024];
			while ((read = reader.read(buf)) != -1) {
				configBuffer.append(buf, 0, read);
			}
			// An empty body is logged and thrown as an IOException with a decoded message, so it
			// ends as code 5 or 8.
			if (configBuffer.toString().trim().length() == 0) {
				DXLog.logError(decode(-table[203], 563, table[286]), decode(table[290], 359, -table[310]));
				throw new IOException(decode(table[234], 632, table[158]));
			}
			// verifySignature has already recorded code 6; in finally, close on the still-null
			// inStream throws and the empty catch absorbs it.
			if (!updater.verifySignature(configBuffer.toString())) {
				return;
			}
			String config = updater.decrypt(configBuffer.toString());
			// decrypt has already recorded code 3 if it failed.
			if (config.trim().length() == 0) {
				return;
			}

			// write the decrypted configuration to a temporary file and parse it from there
			FileOutputStream outStream = updater.service.openFileOutput(decode(table[150]-1, 349, -table[404]), 0);
			outStream.write(config.getBytes());
			outStream.close();
			inStream = new BufferedInputStream(updater.service.openFileInput(decode(table[150]-1, 349, -table[404])));

			XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(inStream, decode(table[62], 310, table[325]));
			String tagName = "";
			String name = "";
			String value = "";
			// tagName, name and value carry over from a start tag to the end tag that stores them.
			// Of the three recognised tags, the first takes its value from text content and the
			// other two from an attribute; getAttributeValue returns null for a missing attribute.
			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					tagName = parser.getName();
					if (tagName.equals(decode(table[537], 614, table[32]))) {
						name = parser.getAttributeValue(null, decode(table[158], table[9]+1, table[24]));
						break;
					}
					if (tagName.equals(decode(table[286]-1, 198, table[113]))) {
						name = parser.getAttributeValue(null, decode(table[158], table[9]+1, table[24]));
						value = parser.getAttributeValue(null, decode(table[62], 353, table[300]-1));
						break;
					}
					if (tagName.equals(decode(table[290], 152, table[390]))) {
						name = parser.getAttributeValue(null, decode(table[158], table[9]+1, table[24]));
						value = parser.getAttributeValue(null, decode(table[62], 353, table[300]-1));
					}
					break;
				case XmlPullParser.END_TAG:
					// tagName is the latest start tag seen, not the element now closing: after
					// recognised A then unrecognised B, the end of B is skipped and so is the end
					// of A, since tagName is still B.
					if (!tagName.equals(decode(table[537], 614, table[32]))
							&& !tagName.equals(decode(table[286]-1, 198, table[113]))
							&& !tagName.equals(decode(table[290], 152, table[390]))) {
						break;
					}
					// Clearing afterwards means an enclosing element's end tag sees an empty
					// tagName and stores nothing.
					updater.store.putSetting(tagName, name, value);
					tagName = "";
					name = "";
					value = "";
					break;
				case XmlPullParser.TEXT:
					// Each text event replaces value, so with several text events inside the
					// element only the last one is stored.
					if (tagName.equals(decode(table[537], 614, table[32]))) {
						value = parser.getText();
					}
					break;
				default:
					break;
				}
			}
			// Deletion happens only after a complete parse; an exception earlier leaves the file
			// in place until the next download replaces it.
			File file = new File(updater.service.getFilesDir(), decode(table[150]-1, 349, -table[404]));
			if (file.exists()) {
				file.delete();
			}
		} catch (XmlPullParserException e) {
			DXLog.logError(updater.tag, decode(table[289], 452, table[434])
					+ e.getMessage());
			updater.setError(2);
		} catch (FileNotFoundException e) {
			DXLog.logError(updater.tag, decode(table[289], tagOffset + 5, -table[23])
					+ e.getMessage());
			updater.setError(4);
		} catch (IOException e) {
			DXLog.logError(updater.tag, decode(-table[4], 146, table[150]-1)
					+ e.getMessage());
			String message;
			if (e.getMessage() != null) {
				message = e.getMessage().toString();
			} else {
				message = decode(-table[23], -table[23] | 0x21a, table[150]-1);
			}
			// Code 8 when the message contains a decoded marker, otherwise 5; a null message is
			// first replaced by a decoded fallback so contains has text to search.
			if (message.contains(decode(table[150]-1, 256, -table[404]))) {
				updater.setError(8);
			} else {
				updater.setError(5);
			}
		} finally {
			try {
				// inStream is null when the failure came before the file was reopened; the empty
				// catch absorbs the resulting exception.
				inStream.close();
			} catch (Exception e) {
			}
		}
	}

	// rebuilds a string from the running differences stored in the table
	static String decode(int _off, int _cnt, int _key) {
		// This equals 654 - _cnt: _cnt 600 gives 54, so the first difference read is table[55].
		// The result has 48 - _off bytes, e.g. 8 for _off 40; _off must stay below 48, or the
		// array is empty or has negative size and the method throws.
		int _idx = 0x28e - 0x1 - _cnt + 0x1;
		byte[] _dat = table;
		byte[] _result = new byte[0x30 - _off];
		int _i = 0x0;
		// The first byte is _key + 34; each later one is the previous value minus the next table
		// byte minus 3, worked out in int and cut to a byte only when stored.
		int _c = _key + 0x22;
		while (true) {
			_result[_i] = (byte) _c;
			_i = _i + 0x1;
			if (_i == _result.length) {
				break;
			}
			_c = _c - _dat[_idx++ + 0x1] - 0x3;
		}
		// The constructor with high byte 0 turns each byte into a char from 0 to 255, and intern
		// returns the shared canonical instance of that text.
		return new String(_result, 0).intern();
	}

}
