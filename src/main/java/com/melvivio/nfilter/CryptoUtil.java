/*
 * Provides byte-array bitwise helpers, hex conversion, digest-to-hex and cipher wrappers through
 * one lazily created shared instance. encrypt xors two key-derived arrays with the input bytes and
 * hashes the result to hex. digestXor xors the key's digest text with the key bytes. chunkDigest
 * splits the key into nine pieces, merges pairs in combineChunks and hashes that. encryptAes
 * returns hex that decryptAes parses back through hexToBytes.
 */
package com.melvivio.nfilter;

import com.melvivio.nfilter.util.SecurityHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
   /**
    * getInstance creates this on first use, and clear() resets it to null so the next getInstance
    * builds a new object.
    */
   private static CryptoUtil instance = null;

   public static CryptoUtil getInstance() {
      if(instance == null) {
         instance = new CryptoUtil();
      }

      return instance;
   }

   /**
    * ANDs the overlapping prefix into an array as long as the longer input, so bytes past the
    * shorter one stay zero: lengths 3 and 5 give 5 bytes, with the last two zero.
    */
   public byte[] and(byte[] first, byte[] second) {
      byte[] result = new byte[first.length < second.length?second.length:first.length];
      int count = 0;

      int index;
      for(index = 0; count < first.length && index < second.length; ++index) {
         result[index] = (byte)(first[index] & second[index]);
         ++count;
      }

      return result;
   }

   public void clear() {
      instance = null;
   }

   /**
    * Cuts the first 72 characters into nine 8-character strings in order and drops anything after
    * them; fewer than 72 characters makes substring throw StringIndexOutOfBoundsException.
    */
   public String[] splitChunks(String value) {
      String[] chunks = new String[9];
      int count = 0;
      int index = 0;

      while(count < chunks.length) {
         String chunk = value.substring(0, 8);
         int next = index + 1;
         chunks[index] = chunk;
         value = value.substring(8);
         index = next;
         ++count;
      }

      return chunks;
   }

   /**
    * Returns lowercase hex, two characters per hash byte; if the algorithm is missing, the
    * exception is printed, buffer stays null and toString throws NullPointerException.
    */
   public String digestBytesHex(byte[] input) {
      StringBuffer buffer = null;
      try {
         MessageDigest digest = MessageDigest.getInstance(InputLayoutController.reverseXorString(""));
         digest.update(input);
         byte[] hash = digest.digest();
         buffer = new StringBuffer();

         for(int i = 0; i < hash.length; ++i) {
            // Adding 256 forces three hex digits, so dropping the first leaves a zero-padded pair:
            // byte 0x0A gives 266, then "10a", then "0a".
            String hex = Integer.toString((hash[i] & 255) + 256, 16).substring(1);
            buffer.append(hex);
         }
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      return buffer.toString();
   }

   /**
    * Unlike and/or, the result takes the shorter length, so every byte is written: inputs of 4 and
    * 6 bytes give 4.
    */
   public byte[] xor(byte[] first, byte[] second) {
      byte[] result = new byte[first.length > second.length?second.length:first.length];
      int count = 0;

      int index;
      for(index = 0; count < first.length && index < second.length; ++index) {
         result[index] = (byte)(first[index] ^ second[index]);
         ++count;
      }

      return result;
   }

   /**
    * Encrypts with a key spec and transformation named by decoded strings, then returns hex via
    * toHex; the caller's plaintext array is overwritten in place, so it cannot be reused
    * afterwards.
    */
   public String encryptAes(byte[] key, byte[] plaintext) throws Exception {
      SecretKeySpec spec = new SecretKeySpec(key, SecurityHelper.xorDecode(""));
      Cipher cipher = Cipher.getInstance(InputLayoutController.reverseXorString(""));
      cipher.init(1, spec);
      byte[] encrypted = cipher.doFinal(plaintext);

      // wipe the plaintext after use
      for(int i = 0; i < plaintext.length; ++i) {
         plaintext[i] = 0;
      }

      return this.toHex(encrypted);
   }

   /**
    * For each byte, appends the last two characters of a decoded prefix followed by the byte's
    * unsigned hex; null or empty input returns null rather than an empty string.
    */
   public String toHex(byte[] input) {
      if(input != null && input.length != 0) {
         StringBuffer buffer = new StringBuffer(input.length * 2);

         for(int i = 0; i < input.length; ++i) {
            StringBuilder builder = new StringBuilder(SecurityHelper.xorDecode(""));
            String hex = Integer.toHexString(input[i] & 255);
            String padded = builder.append(hex).toString();
            int length = padded.length();
            String lastTwo = padded.substring(length - 2);
            buffer.append(lastTwo);
         }

         String result = buffer.toString();
         return result;
      } else {
         return null;
      }
   }

   /**
    * xor truncates to its shorter argument, so only as many input bytes count as the shortest of
    * the three arrays; key needs at least 72 characters for splitChunks.
    */
   public String encrypt(String input, String key) {
      byte[] mixed = this.xor(this.xor(this.digestXor(key), this.chunkDigest(key)), input.getBytes());
      return this.digestBytesHex(mixed);
   }

   private byte[] chunkDigest(String value) {
      return this.digestBytesHex(this.combineChunks(this.splitChunks(value))).getBytes();
   }

   private byte[] digestXor(String value) {
      byte[] result = this.xor(this.digestString(value).getBytes(), value.getBytes());
      return result;
   }

   /**
    * Needs at least eight chunks: pairs 0-1 and 2-3 are ANDed, pairs 4-5 and 6-7 are ORed, and the
    * result is (first AND second) XOR (third OR fourth); a ninth chunk hits default.
    */
   public byte[] combineChunks(String[] chunks) {
      byte[] first = null;
      byte[] second = null;
      byte[] third = null;
      byte[] fourth = null;

      for(int index = 0; index < chunks.length; ++index) {
         switch(index) {
         case 0:
            first = this.and(chunks[index].getBytes(), chunks[index + 1].getBytes());
            break;
         case 2:
            second = this.and(chunks[index].getBytes(), chunks[index + 1].getBytes());
            break;
         case 4:
            third = this.or(chunks[index].getBytes(), chunks[index + 1].getBytes());
            break;
         case 6:
            fourth = this.or(chunks[index].getBytes(), chunks[index + 1].getBytes());
            break;
         default:
            break;
         }
      }

      return this.xor(this.and(first, second), this.or(third, fourth));
   }

   public String digestString(String value) {
      StringBuffer buffer = null;
      try {
         MessageDigest digest = MessageDigest.getInstance(InputLayoutController.reverseXorString(""));
         digest.update(value.getBytes());
         byte[] hash = digest.digest();
         buffer = new StringBuffer();

         for(int i = 0; i < hash.length; ++i) {
            String hex = Integer.toString((hash[i] & 255) + 256, 16).substring(1);
            buffer.append(hex);
         }
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
      }

      return buffer.toString();
   }

   /**
    * Treats hexCipherText as hex characters, converts them with hexToBytes, decrypts in mode 2
    * (Cipher.DECRYPT_MODE) and decodes the result with the default charset.
    */
   public String decryptAes(byte[] key, byte[] hexCipherText) throws Exception {
      SecretKeySpec spec = new SecretKeySpec(key, SecurityHelper.xorDecode(""));
      Cipher cipher = Cipher.getInstance(InputLayoutController.reverseXorString(""));
      cipher.init(2, spec);
      byte[] decrypted = cipher.doFinal(this.hexToBytes(new String(hexCipherText)));
      String result = new String(decrypted);
      return result;
   }

   /**
    * Parses two hex digits per byte, and an odd length drops the last digit; "0aff" yields {10,
    * -1} because 255 casts to -1.
    */
   public byte[] hexToBytes(String hex) {
      if(hex != null && hex.length() != 0) {
         byte[] result = new byte[hex.length() / 2];
         int count = 0;
         int index = 0;

         while(count < result.length) {
            int start = index * 2;
            int end = start + 2;
            byte value = (byte)Integer.parseInt(hex.substring(start, end), 16);
            int next = index + 1;
            result[index] = value;
            ++count;
            index = next;
         }

         return result;
      } else {
         return null;
      }
   }

   public byte[] or(byte[] first, byte[] second) {
      byte[] result = new byte[first.length < second.length?second.length:first.length];
      int count = 0;

      int index;
      for(index = 0; count < first.length && index < second.length; ++index) {
         result[index] = (byte)(first[index] | second[index]);
         ++count;
      }

      return result;
   }
}
