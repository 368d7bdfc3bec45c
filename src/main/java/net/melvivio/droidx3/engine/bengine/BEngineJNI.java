/*
 * Loads a native library once, in a static initializer, and exposes its functions as static native
 * methods that each return a String. The first call to any of them starts class initialization, so
 * the library is loaded before any native call runs.
 */
package net.melvivio.droidx3.engine.bengine;

public class BEngineJNI {
	private static final byte[] LIB_NAME_BYTES = {104, -108, 89, 21, 22, -4, -20, -11, -8, -22};

	// 네이티브 라이브러리 이름을 복원하여 로드한다.
	static {
		// The name is built byte by byte: it starts at character 66, and each next character adds
		// LIB_NAME_BYTES[4] through [9] plus 13, giving seven bytes.
		int k = 4, s = 0;
		byte[] b = new byte[7];
		char c = 66;

		do {
			b[s++] = (byte) c;
			if(s != 7) {
				k++;
				c += LIB_NAME_BYTES[k - 1] + 13;
				continue;
			}
			String str = new String(b, 0);
			System.loadLibrary(str.intern());
			break;
		} while (true);
	}

	public static native String RootingCheck(int param);

	public static native String UpdateEngine(Object targetObject, String param1, String param2, int param3, String param4, int param5);

	public static native String CountObjects(int param);

	public static native String ScanObjectsThread(int param1, int param2);

	public static native String GetEngineStatus(int param);

	public static native String PackageBuild(int param, String param2);

	public static native String ScanPackage(String packageName, int param2);

	public static native String GetVersion(String param1, int param2);

	public static native String SetFolderList(String param);
}
