/*
 * Wraps the native library libNSaferJNI, loading it at most once per process, and declares native
 * methods that take int mode values and byte arrays and return byte arrays, ints or strings. The
 * static obj field records a successful load. loadLibrary and the Context constructor load by
 * absolute path under the app's data directory, while the no-argument constructor loads by library
 * name from the system search path. A load must have succeeded before any native method is called.
 */
package com.melvivio;

import android.content.Context;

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

	/**
	 * Bitwise OR of 2 and 4 gives 6, the same int as NSO_CTX_SEED_MAC, so the value alone does not
	 * tell which constant a caller meant.
	 */
	public static final int NS_ECPT_HYBRID     = NS_ECPT_COMPRESS | NS_ECPT_UNCOMPRESS; 

	public static final int NSO_CTX_SEED_MAC = 6; /* SEED Mac */
	public static final int NSO_CTX_SEED_PAD_MAC = 7; /* SEED Mac w/ PAD */

    /**
     * This is non-null only after a load call returned without throwing; it acts as the loaded
     * marker and is never reset.
     */
    private static Object obj = null;

    /**
     * This method is synchronized on the class, so concurrent callers of it load at most once; the
     * constructors check obj without that lock.
     */
    static synchronized public void loadLibrary(Context context)
    {
        try{
            if(obj == null)
            {
                System.load(context.getApplicationInfo().dataDir + "/lib/libNSaferJNI.so");
                obj = new Object();
            }
        }
        catch(Exception ex){
            // Only Exception is caught; an UnsatisfiedLinkError from a missing or bad library is
            // an Error and propagates to the caller. After a caught exception obj stays null, so a
            // later call tries the load again.
            System.err.println("error while loading library");
            System.err.println("\t:" + ex.toString());
        }
    }

    public NSaferJNI()
    {
        try{
            if(obj == null)
            {
                // loadLibrary maps the name to libNSaferJNI.so and searches the app's native
                // library path, whereas System.load needs the full file path.
                System.loadLibrary("NSaferJNI");
                obj = new Object();
            }
        }
        catch(Exception ex){
            System.err.println("error while loading library");
            System.err.println("\t:" + ex.toString());
        }
    }

    public NSaferJNI(Context context)
    {
        try{
            if(obj == null)
            {
                System.load(context.getApplicationInfo().dataDir + "/lib/libNSaferJNI.so");
                obj = new Object();
            }
        }
        catch(Exception ex){
            System.err.println("error while loading library");
            System.err.println("\t:" + ex.toString());
        }
    }
    
    /**
     * Implemented in the native library; calling any native method before a load has succeeded
     * throws UnsatisfiedLinkError.
     */
    public native int N_Init(byte[] input);

    public native int N_GetStatusCode();
	
    public native byte[] N_Decrypt(int flag, byte[] pwd,  byte[] encData);
    
    public native byte[] N_Encrypt(int flag, byte[] pwd,  byte[] decData);

    public native byte[] N_DeriveKey(int pad, int it,  byte[] salt, byte[] pwd);

    public native byte[] N_Sign(int keyType, byte[] prvKey, byte[] encPrvKey);

    public native int N_Verify(int keyType, byte[]  pubKey,  byte[] sign, byte[] encData);

    public native void N_HexDump(byte[] data, String filename);
    
    public native void N_FHexDump(byte[] data, String title, String filename);
    
    public native String N_Base64Encode(byte[] input);
	
    public native byte[] N_Base64Decode(String input);
	
    /**
     * Returns an array of byte arrays; how many there are and in what order is decided by the
     * native code.
     */
    public native byte[][] N_GenerateKeypair(int keyType, int keyFlag);

	public native byte[] N_GenRandFromSeed(byte[] in, int pad);
	
	public native byte[] N_GenKeyGapString(byte[] in, int pad, int pad2);

	public native byte[] N_GenPermutation(byte[] in, int pad);

	public native byte[] N_GenPadString(byte[] in, int pad, int pad2);
	
}
