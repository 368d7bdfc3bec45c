package app.integrity;

import android.os.Debug;

import com.ixdedor.smartorder.activity.main.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import textcodec.StringObfuscator;

public class DebugChecker {
	public static int stateA = 5;
	public static int stateB = 1;
	public static int stateC = 0;
	public static int modulus = 2;

	public static int returnEightySeven() {
		return 87;
	}

	public static int returnTwo() {
		return 2;
	}

	public DebugChecker() {
		int current = stateA;
		switch (current * (stateB + current) % modulus) {
			case 0:
				break;
			default:
				stateA = DebugChecker.returnEightySeven();
				stateC = DebugChecker.returnEightySeven();
				break;
		}
		if ((DebugChecker.returnEightySeven() + stateB) * DebugChecker.returnEightySeven() % modulus != stateC) {
			stateC = DebugChecker.returnEightySeven();
		}
	}

	// Asks android.os.Debug by reflection whether a debugger is attached.
	public static void checkDebugger() {
		try {
			Method method = Debug.class.getMethod(StringObfuscator.applyIndexedIntern("", '\u00de', '\u007f', '\u0001'));
			Object[] objArr = new Object[0];
			Object obj;
			try {
				obj = method.invoke(null, objArr);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			if ((Boolean) obj) {
				onDebuggerDetected();
			} else {
				noOp();
				if ((stateA + stateB) * stateA % returnTwo() != stateC) {
					stateA = 41;
					stateC = 36;
					int current = stateA;
					switch (current * (stateB + current) % modulus) {
						case 0:
							break;
						default:
							stateA = DebugChecker.returnEightySeven();
							stateC = DebugChecker.returnEightySeven();
							break;
					}
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	private static void onDebuggerDetected() {
		MainActivity.tamper();
		if ((stateA + stateB) * stateA % modulus != stateC) {
			stateA = 64;
			stateC = 35;
		}
	}

	private static void noOp() {
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
