package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.melvivio.nfilter.CryptoHelper;
import com.melvivio.nfilter.NFilterController;
import com.melvivio.nfilter.ViewRecycler;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NFilterUtils {
	private static NFilterUtils sharedInstance = null;
	private static byte[] key = null;
	private static byte[] iv = null;
	private static CryptoHelper cipher = null;
	
	private NFilterUtils() { // private 유틸클래스 
		cipher = new CryptoHelper();
		byte[][] seeds = cipher.generateKeypair();
		key = seeds[0];
		iv = seeds[1];
		cipher.deriveKey(key, iv);
	}
	
	public static synchronized NFilterUtils getInstance() { // get instance
		if (sharedInstance == null) {
			sharedInstance = new NFilterUtils();
		}
		return sharedInstance;
	}


	/**
	 * Hash 값을 생성한다.
	 * <p>
	 * @param str	입력 바이트 스트림
	 * @return		Hash 값
	 */
	public byte[] nFilterMD5(byte[] str) {
		try {   
			MessageDigest md = MessageDigest.getInstance( ViewRecycler.decodeXor("") );
			md.reset(); 
			byte[] digest = md.digest(str); 
			return digest;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 파라미터로 넘어오는 데이터를 내부 키로 암호화를 수행한다.
	 * @param src	입력 바이트 스트림
	 * @return		암호화 바이트 스트림
	 */
	public byte[] nSaferEncrypt(byte[] src) {
		byte[] result = null;
		// 데이터 암호화
		result = cipher.encryptWithKey(src); 

		return result;
	}

	/**
	 * 파라미터로 넘어오는 데이터를 암호화를 수행한다. 암호화 결과는 Base64 인코딩된다.
	 * @param	bytes	입력 바이트 스트림
	 * @return	Base64 인코딩된 암호화 데이터
	 */
	public String encryptBase64(byte[] bytes) {
		return base64Encode(encrypt(bytes));
	}

	/**
	 * 파라미터로 넘어오는 데이터를 암호화를 수행한다. 암호화 결과는 Base64 인코딩된다.
	 * @param	str	입력 스트링
	 * @param	pubKey	입력 바이트 스트림
	 * @return	Base64 인코딩된 암호화 데이터
	 */
	public String encryptBase64(String str, byte[] pubKey) {
		return base64Encode(encrypt(str, pubKey));
	}

	public static int[] getRealDisplaySize(Context context) {
		int[] realDisplaySize = new int[2];
		
		try {
			WindowManager windowManager = (WindowManager) context.getSystemService(NFilterController.decodeString(""));
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			display.getMetrics(displayMetrics);
			realDisplaySize[0] = displayMetrics.widthPixels;
			realDisplaySize[1] = displayMetrics.heightPixels;
			
			if(realDisplaySize[0]==0 || realDisplaySize[1]==0) throw new NullPointerException();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			Log.e(ViewRecycler.decodeXor(""), NFilterController.decodeString(""));
			e.printStackTrace();
		}
		
		return realDisplaySize;
	}
	
	/**
	 * 파라미터로 넘어오는 데이터를 암호화를 수행한다.
	 * @param	data	입력 바이트 스트림
	 * @return	암호화 바이트 스트림
	 */
	public byte[] encrypt(byte[] data) {
		return nSaferEncrypt(data);
	}

	/**
	 * 파라미터로 넘어오는 데이터를 암호화를 수행한다.
	 * @param	data	입력 바이트 스트림
	 * @param	seed	입력 바이트 스트림
	 * @return	암호화 바이트 스트림
	 */
	public byte[] encrypt(byte[] data, byte[] seed) {
		return cipher.encrypt(data, seed);
	}

	// Base64 데이터를 Binary 데이터로 디코딩하여 결과를 반환한다.
	/**
	 * Based64 인코딩된 데이터를 Binary 데이터로 디코딩한다.
	 * @param	data	입력값
	 * @return	디코딩된 바이트 스트림
	 */
	public static byte[] base64Decode(String data) {
		return new CryptoHelper().base64Decode(data);
	}

	/**
	 * 파라미터로 넘어오는 데이터를 암호화를 수행한다.
	 * @param	str	입력 스트링
	 * @param	pubKey		입력 바이트 스트림
	 * @return	암호화 바이트 스트림
	 */
	public byte[] encrypt(String str, byte[] pubKey) {
		return cipher.encrypt(nFilterMD5(str.getBytes()), pubKey);
	}

	public byte[] nSaferDecrypt(byte[] data) {
		byte[] result = null;
		result = cipher.decryptWithKey(data);

		return result;
	}


	public String nSaferEncryptWithBase64(byte[] src) {
		byte[] tdata = nSaferEncrypt(src);
		String result = cipher.base64Encode(tdata);
		return result;
	}

	/**
	 * 문자열을 이용하여 해시값을 구해 16진수 문자열로 반환
	 * @param src
	 * @return hash
	 */
	public String getSHA256(String src) {
		String hash = null;

		try {
			MessageDigest md = MessageDigest.getInstance( ViewRecycler.decodeXor("") );
			md.update(src.getBytes()); 
			byte[] digest = md.digest();

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digest.length; i++) { 
				sb.append(Integer.toString(((int) (digest[i] & 0xFF)) + 0x100, 16).substring(1));
			} 
			hash = sb.toString();
		} catch (NoSuchAlgorithmException e) {
			hash = null;
			e.printStackTrace();
		}
		return hash;
	}

	/**
	 * Binary 형태의 데이터를 Base64 인코딩을 수행하여 결과를 반환한다.
	 * @param data 입력값
	 * @return Base64 인코딩된 결과값
	 */
	public static String base64Encode(byte[] data) {
		return new CryptoHelper().base64Encode(data);
	}

	/**
	 * 파라미터로 넘어오는 데이터를 복호화를 수행한다.
	 * @param b64Enc	입력 스트링
	 * @param key	입력 바이트 스트림
	 * @return	복호화 바이트 스트림
	 */
	public byte[] decrypt(String b64Enc, byte[] key) {
		return new CryptoHelper().decrypt(nFilterMD5(b64Enc.getBytes()), key);
	}

	/**
	 * 파라미터로 넘어오는 데이터를 복호화를 수행한다.
	 * @param EncData	입력 바이트 스트림
	 * @return	복호화 바이트 스트림
	 */
	public byte[] decrypt(byte[] EncData) {
		return cipher.decryptWithKey(EncData);
	}

	/**
	 * 파라미터로 넘어오는 데이터를 복호화를 수행한다.
	 * @param src	입력 스트링
	 * @return	복호화 바이트 스트림
	 */
	public byte[] decrypt(String src) {
		try {
			return cipher.decryptWithKey(src.getBytes());

		} catch( NullPointerException e ) {
			Log.e(ViewRecycler.decodeXor(""), NFilterController.decodeString(""));
			return e.toString().getBytes();
		}

	}

	/**
	 * Base64 인코딩된 데이터를 디코딩한 후 16바이트 단위로 복호화를 수행한다.
	 * @param src	입력 스트링
	 * @return	복호화 바이트 스트림
	 */
	public byte[] nSaferDecryptWithBase64(String src) {
		byte[] result = null;
		if (src == null) {
			return new byte[0];
		}

		byte[] tArr = cipher.base64Decode(src);
		int t_num = tArr.length / 16;
		int t_remain = tArr.length % 16;

		result = new byte[tArr.length];
		byte[] t1 = null;
		byte[] t2 = null;
		for (int i = 0; i < t_num; i ++) {
			t1 = new byte[16];
			System.arraycopy(tArr, i * 16, t1, 0, 16);
			t2 = cipher.decryptWithKey(t1);
			System.arraycopy(t2, 0, result, i * 16, 16);
		}
		if (t_remain > 0) {
			t1 = new byte[t_remain];
			t2 = new byte[t_remain];
			System.arraycopy(tArr, t_num * 16, t1, 0, t_remain);
			t2 = cipher.decryptWithKey(t1);
			System.arraycopy(t2, 0, result, t_num * 16, t_remain);
		}
		for (int i = 0; i < t2.length; i++) {
			t2[i] = 0;
		}
		for (int i = 0; i < tArr.length; i++) {
			tArr[i] = 0;
		}
		for (int i = 0; i < t1.length; i++) {
			t1[i] = 0;
		}

		return result;
	}


	/**
	 * Base64 인코딩된 데이터를 바이트 단위로 복호화를 수행한다.
	 * @param secret	입력 스트링
	 * @param str	Base64 인코딩된 입력 스트링
	 * @return	복호화 바이트 스트림
	 */
	public byte[] decrypt(String secret, String str) {
		CryptoHelper cipher = new CryptoHelper();
		byte[] encBytes = cipher.base64Decode(str);
		byte[] decBytes = new byte[encBytes.length];
		byte[] tmp;
		for (int i = 0; i < encBytes.length; i++) {
			tmp = new byte[1];
			tmp[0] = encBytes[i];
			decBytes[i] = cipher.decrypt(nFilterMD5(secret.getBytes()), tmp)[0];
			for (int k = 0; k < tmp.length; k++) tmp[k] = 0;
			tmp = null;
		}
		return decBytes;
	}

	public int[] permutation(int n) {
		int[] result = new int[n];
		byte[] tmp = cipher.genPermutation(n);
		for (int i = 0; i < tmp.length; i++) {
			result[i] = tmp[i] & 0xff;
		}

		return result;
	}

	/**
	 * 메모리 상의 암호화 데이터 등을 모두 삭제한다. 삭제에 대한 실패는 처리하지 않는다.
	 */
	public void reset() {
		key = null;
		iv = null;
		cipher.release();
		cipher = null;
		sharedInstance = null;
	}

	public static float convertDpToPixel(float dp, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    float px = dp * (metrics.densityDpi / 160f);
	    return px;
	}
	
	public static float convertPixelsToDp(float px, Context context){
	    Resources resources = context.getResources();
	    DisplayMetrics metrics = resources.getDisplayMetrics();
	    float dp = px / (metrics.densityDpi / 160f);
	    return dp;
	}
	
	public static int getReleaseVersion(int sdkVersion) {
		int result = 0;
		if (sdkVersion >= 7 && sdkVersion <= 10) result = 2;
		else if (sdkVersion >= 11 && sdkVersion <= 14) result = 3;
		else if (sdkVersion > 14 && sdkVersion <= 20) result = 4;
		else if (sdkVersion > 20) result = 5;
		
		return result;
	}
	
	public static boolean isTablet(Context context) {
	    boolean xlarge = (context.getResources().getConfiguration().screenLayout 
	            & Configuration.SCREENLAYOUT_SIZE_MASK) 
	            == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	    boolean large = (context.getResources().getConfiguration().screenLayout 
	            & Configuration.SCREENLAYOUT_SIZE_MASK) 
	            == Configuration.SCREENLAYOUT_SIZE_LARGE;
	    
	    return (xlarge || large);
	}
	
	
	public static int findRClassforInt(Context context, String path, String name) {
	    int result = 0;
	    
	    try { // R class 선언을 위한 java reflection
	        Class<?> clazz = Class.forName(new StringBuilder().insert(0, 
	                context.getPackageName()).append(NFilterController.decodeString("")).append(path).toString());
	        Field[] rClassFields = clazz.getDeclaredFields();
	        
	        // R$class에서 Field 정보만 읽어들여 해당키의 벨류를 지정
	        for (Field field : rClassFields) {
	            if (field.getName().equals(name)) {
	                result = field.getInt(int.class);
	            }
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    
	    return result;
	}
	
	public static int[] findRClassforIntArr(Context context, String path, String name) {
        int[] result = null;
        
        try { // R class 선언을 위한 java reflection
            Class<?> clazz = Class.forName(new StringBuilder().insert(0, 
                    context.getPackageName()).append(NFilterController.decodeString("")).append(path).toString());
            Field[] rClassFields = clazz.getDeclaredFields();
            
            // R$class에서 Field 정보만 읽어들여 해당키의 벨류를 지정
            for (Field field : rClassFields) {
                if (field.getName().equals(name)) {
                    result = (int[])field.get(new int[]{});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return result;
    }
	
	public static int getStatusBarHeight(Activity context) {
		Rect rectgle= new Rect();
		Window window= context.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
		int h = rectgle.top;
		if(h==0) {
			int resourceId = context.getResources().getIdentifier(ViewRecycler.decodeXor(""), 
	        		NFilterController.decodeString(""), ViewRecycler.decodeXor(""));
	        if (resourceId > 0) {
	        	h = (int) (context.getResources().getDimensionPixelSize(resourceId) * 0.75);
	        } else {
	        	resourceId = context.getResources().getIdentifier(NFilterController.decodeString(""), 
		        		ViewRecycler.decodeXor(""), NFilterController.decodeString(""));
		        
		        if (resourceId > 0) {
		        	h = (int) (context.getResources().getDimensionPixelSize(resourceId) * 0.75);
		        }
	        }
		}
		
        return h;
	}
	
	public static int getStatusBarHeight(Context context) {
		Rect rectgle= new Rect();
		Window window= ((Activity)context).getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
		int h = rectgle.top;
		if(h==0) {
			int resourceId = context.getResources().getIdentifier(NFilterController.decodeString(""), 
	        		ViewRecycler.decodeXor(""), NFilterController.decodeString(""));
	        if (resourceId > 0) {
	        	h = (int) (context.getResources().getDimensionPixelSize(resourceId) * 0.75);
	        } else {
	        	resourceId = context.getResources().getIdentifier(ViewRecycler.decodeXor(""), 
		        		NFilterController.decodeString(""), ViewRecycler.decodeXor(""));
		        
		        if (resourceId > 0) {
		        	h = (int) (context.getResources().getDimensionPixelSize(resourceId) * 0.75);
		        }
	        }
		}
		
        return h;
	}
}
