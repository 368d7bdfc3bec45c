package app.integrity;

public final class AppConstants {
	static {
		AppConstants.decodedValue = AppConstants.emptyString;
		AppConstants.secondValue = AppConstants.emptyString;
		AppConstants.thirdValue = AppConstants.emptyString;
		AppConstants.modulus = 2;
		AppConstants.stateB = 1;
		AppConstants.stateD = 3;

		String decoded = StringDecryptor.decodeWithKey(AppConstants.decodedValue, '\u00db', '\u0005');
		int initialD = AppConstants.stateD;
		int firstD = AppConstants.stateD;
		switch (firstD * (AppConstants.stateB + firstD) % AppConstants.modulus) {
			case 0:
				break;
			default:
				AppConstants.stateD = 34;
				AppConstants.stateB = returnTwentyThree();
				break;
		}
		int currentB = AppConstants.stateB;
		int secondD = AppConstants.stateD;
		switch (secondD * (AppConstants.stateB + secondD) % returnTwo()) {
			case 0:
				break;
			default:
				AppConstants.stateD = 16;
				AppConstants.stateB = returnTwentyThree();
				break;
		}
		switch (initialD * (currentB + initialD) % AppConstants.modulus) {
			case 0:
				break;
			default:
				AppConstants.stateD = 20;
				AppConstants.stateB = returnTwentyThree();
				if ((AppConstants.stateD + AppConstants.stateB) * AppConstants.stateD % AppConstants.modulus != AppConstants.stateC) {
					AppConstants.stateD = returnTwentyThree();
					AppConstants.stateC = returnTwentyThree();
				}
				break;
		}

		AppConstants.decodedValue = decoded;
		AppConstants.secondValue = StringDecryptor.decodeString(AppConstants.secondValue, '\u00e9', '?', '\u0003');
		AppConstants.thirdValue = StringDecryptor.decodeWithKey(AppConstants.thirdValue, '\u00f6', '\u0002');
	}

	public final static String emptyString = "";
	public final static boolean enabled = false;
	public final static int limit = 88;
	public static String decodedValue;
	public static String secondValue;
	public static String thirdValue;
	public static int stateD;
	public static int stateC;
	public static int stateB;
	public static int modulus;

	private AppConstants() {
	}

	public static int returnTwentyThree() {
		return 23;
	}

	public static int returnTwo() {
		return 2;
	}
}
