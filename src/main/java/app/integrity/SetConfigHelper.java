package app.integrity;

import android.content.Context;
import android.content.SharedPreferences;

import com.drataro.sdk.api.APIManager;
import com.drataro.sdk.api.request.SetConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class SetConfigHelper {

	public static String settingKeyA = "";
	public static String settingKeyB = "";
	public static String settingKeyC = "";
	public static String settingKeyD = "";
	public static String settingKeyE = "";
	public static String settingKeyF = "";
	public static String settingKeyG = "";

	public static boolean configReady;

	public static String endpointPathA;
	public static String headerNameA;
	public static String endpointPathB;
	public static String headerNameB;

	// Branch-guard state, updated by the checks throughout this class
	public static int stateCounter = 0;
	public static int stateSeed = 42;
	public static int stateOffset;
	public static int stateIndex;
	public static int sessionFlag = 1;
	public static int retryCounter = 2;

	public static final int CODE_1000 = 1000;
	public static final int CODE_1010 = 1010;
	public static final int CODE_1014 = 1014;
	public static final int CODE_720 = 720;
	public static final int CODE_1008 = 1008;
	public static final int CODE_8002 = 8002;
	public static final int CODE_1041 = 1041;
	public static final int CODE_6002 = 6002;
	public static final int CODE_8010 = 8010;
	public static final int CODE_1023 = 1023;
	public static final int CODE_7003 = 7003;
	public static final int CODE_110500 = 110500;
	public static final int CODE_1030 = 1030;
	public static final int CODE_7253 = 7253;
	public static final int CODE_5001 = 5001;
	public static final int CODE_8006 = 8006;
	public static final int CODE_1018 = 1018;
	public static final int CODE_7005 = 7005;
	public static final int CODE_1032 = 1032;
	public static final int CODE_5003 = 5003;
	public static final int CODE_8008 = 8008;
	public static final int CODE_1021 = 1021;
	public static final int CODE_7001 = 7001;
	public static final int CODE_110300 = 110300;
	public static final int CODE_1025 = 1025;
	public static final int CODE_7251 = 7251;
	public static final int CODE_2000 = 2000;
	public static final int CODE_8004 = 8004;
	public static final int CODE_1016 = 1016;
	public static final int CODE_1015 = 1015;
	public static final int CODE_1009 = 1009;
	public static final int CODE_1013 = 1013;
	public static final int CODE_1007 = 1007;
	public static final int CODE_8001 = 8001;
	public static final int CODE_1040 = 1040;
	public static final int CODE_6001 = 6001;
	public static final int CODE_8009 = 8009;
	public static final int CODE_1022 = 1022;
	public static final int CODE_7002 = 7002;
	public static final int CODE_110400 = 110400;
	public static final int CODE_1026 = 1026;
	public static final int CODE_7252 = 7252;
	public static final int CODE_2002 = 2002;
	public static final int CODE_8005 = 8005;
	public static final int CODE_1017 = 1017;
	public static final int CODE_7004 = 7004;
	public static final int CODE_1031 = 1031;
	public static final int CODE_5002 = 5002;
	public static final int CODE_8007 = 8007;
	public static final int CODE_1019 = 1019;
	public static final int CODE_6003 = 6003;
	public static final int CODE_110100 = 110100;
	public static final int CODE_1024 = 1024;
	public static final int CODE_1042 = 1042;
	public static final int CODE_8003 = 8003;

	public static boolean debugEnabled;
	public static boolean loggingEnabled;
	public static boolean pmsInProgress;

	public static Context appContext = null;

	public SetConfigHelper() {
	}

	static {
		settingKeyA = StringDecryptor.decrypt("", '\u00f3', '\u0002');

		settingKeyB = StringDecryptor.decrypt("", '\u00bd', '\u0003');

		settingKeyC = StringDecryptor.decrypt("", '\u0093', '\u0019', '\u0002');

		settingKeyD = StringDecryptor.decrypt("", '.', 'Z', '\u0002');

		settingKeyE = StringDecryptor.decrypt("", 'D', '\u0002');

		settingKeyF = StringDecryptor.decrypt("", '\u00f3', '\u000b', '\0');

		settingKeyG = StringDecryptor.decrypt("", '\u00e7', '\u0001');

		configReady = false;

		stateCounter = 0;
		if((stateSeed + sessionFlag) * stateSeed % retryCounter == stateOffset) {
		} else {
			stateSeed = getTwenty();
			stateOffset = getTwenty();
		}
		stateIndex = 0;
		switch(stateSeed * (sessionFlag + stateSeed) % retryCounter) {
		case 0:
			break;
		default:
			stateSeed = getTwenty();
			stateOffset = 21; break;
		}
		switch(stateSeed * (sessionFlag + stateSeed) % retryCounter) {
		case 0: break;
		default:
			stateSeed = 97;
			stateOffset = getTwenty(); break;
		}

		endpointPathA = StringDecryptor.decrypt("", '\u00da', '\u0001');

		headerNameA = StringDecryptor.decrypt("", 'f', '\u0003');

		endpointPathB = StringDecryptor.decrypt("", '\u00ad', '\u00c7', '\u0001');
		headerNameB = "";

		if((stateSeed + sessionFlag) * stateSeed % retryCounter == stateOffset) {
		} else {
			stateSeed = getTwenty();
			stateOffset = getTwenty();
		}

		debugEnabled = false;
		loggingEnabled = false;
		pmsInProgress = false;
		appContext = null;
	}

	public static void setContext(Context context) {
		switch(stateSeed * (getOne() + stateSeed) % retryCounter) {
			case 0:
				break;
			default:
				if((stateSeed + sessionFlag) * stateSeed % retryCounter == stateOffset) {
				} else {
					stateSeed = getTwenty();
					stateOffset = 52;
				}
				stateSeed = getTwenty();
				stateOffset = getTwenty(); break;
		}
		appContext = context;
		switch(getTwenty() * (sessionFlag + getTwenty()) % retryCounter) {
			case 0:
				break;
			default:
				stateSeed = 20;
				switch(stateSeed * (sessionFlag + stateSeed) % retryCounter) {
					case 0: break;
					default:
						stateSeed = getTwenty();
						stateOffset = getTwenty(); break;
				}
				stateOffset = 53; break;
		}
	}

	public static Context getContext() {
		Context context = appContext;
		switch(stateSeed * (sessionFlag + stateSeed) % retryCounter) {
			case 0:
				break;
			default:
				if((getTwenty() + sessionFlag) * getTwenty() % retryCounter == stateOffset) {
				} else {
					stateSeed = getTwenty();
					stateOffset = getTwenty();
				}
				switch(getTwenty() * (sessionFlag + getTwenty()) % retryCounter) {
					case 0: break;
					default:
						if((stateSeed + sessionFlag) * stateSeed % retryCounter == stateOffset) { } else {
							stateSeed = getTwenty();
							stateOffset = 9;
						}
						stateSeed = getTwenty();
						sessionFlag = getTwenty(); break;
				}
				stateSeed = 50;
				sessionFlag = getTwenty(); break;
		}
		return context;
	}

	public static int getZero() {
		return 0;
	}

	public static int getTwo() {
		return 2;
	}

	public static int getOne() {
		return 1;
	}

	public static int getTwenty() {
		return 20;
	}

	public static void requestConfig(final Context context, final String uk, final String ak, final String os) {
		LogUtil.runUntilError(StringDecryptor.decrypt("", '\u00fa', '4', '\u0001') + uk);
		LogUtil.runUntilError(StringDecryptor.decrypt("", '\u00e8', '1', '\u0001') + ak);
		if((((stateSeed + sessionFlag) * stateSeed % retryCounter == stateOffset)) == false) {
			if((getTwenty() + sessionFlag) * getTwenty() % retryCounter != getZero()) {
				stateSeed = 65;
				stateOffset = getTwenty();
			}
			stateSeed = 96;
			stateOffset = 74;
		} else { }
		LogUtil.runUntilError(StringDecryptor.decrypt("", '\u0004', '\u00aa', '\0') + os);

		if (uk.equals(StringDecryptor.decrypt("", ',', '\u0002'))) {
			debugEnabled = true;
		} else {
			if((stateSeed + sessionFlag) * stateSeed % getTwo() != stateOffset) {
				switch(stateSeed * (sessionFlag + stateSeed) % getTwo()) {
					case 0: break;
					default:
						stateSeed = getTwenty();
						stateOffset = 9;
						break;
				}
				stateSeed = getTwenty();
				stateOffset = getTwenty();
			}
			debugEnabled = false;
		}
		APIManager.APICallback api = new APIManager.APICallback() {
			private int callbackSeed = 94;
			private int callbackModulus = 2;
			private int callbackOffset;
			private int callbackFlag = 1;

			private int getSixtySix() {
				return 66;
			}

			private int getLocalTwo() {
				return 2;
			}

			private int getLocalOne() {
				return 1;
			}

			@Override
			public void response(String code, JSONObject response) {
				String resultCode = "";
				try {
					switch(callbackSeed * (callbackFlag + callbackSeed) % callbackModulus) {
						case 0: break;
						default:
							callbackSeed = getSixtySix();
							callbackOffset = getSixtySix();
							break;
					}
					LogUtil.runUntilError(StringDecryptor.decrypt("", '\u0017', 'g', '\u0003') + response.toString());
					switch(getSixtySix() * (callbackFlag + getSixtySix()) % callbackModulus) {
						case 0: break;
						default:
							callbackSeed = 63;
							callbackFlag = 67;
							break;
					}

					resultCode = response.getString(StringDecryptor.decrypt("", '\u00ac', '\u0004'));
					response.getString(StringDecryptor.decrypt("", '\r', '\u0003'));

				} catch (Exception e) {
					LogUtil.runUntilError(StringDecryptor.decrypt("", 'a', '\u0010', '\u0003') + e.toString());
				}

				if (resultCode.equals(StringDecryptor.decrypt("", '\u00b7', '\u0004'))) {
					LogUtil.runUntilError(StringDecryptor.decrypt("", '\u00de', '\u0083', '\0'));
				} else {
					Settings3.getInstance();
					Settings3.getInstance();
					SharedPreferences sharedPreferences = context.getSharedPreferences(
							StringDecryptor.decrypt("", '\u0090', '\u00fb', '\u0001'), 0);
					StringBuilder builder = new StringBuilder();
					int product = callbackSeed * (callbackFlag + callbackSeed);
					if((callbackSeed + getLocalOne()) * callbackSeed % getLocalTwo() != callbackOffset) {
						callbackSeed = getSixtySix();
						callbackOffset = 70;
					}
					switch(product % callbackModulus) {
						case 0: break;
						default:
							callbackSeed = 72;
							callbackFlag = 11;
							break;
					}
					builder.append(StringDecryptor.decrypt("", '\u001b', '\u0005'));
					Settings3.getInstance();
					LogUtil.runUntilError(builder.append(sharedPreferences.getBoolean(
							StringDecryptor.decrypt("", '(', '\u00aa', '\u0003'), debugEnabled)).toString());
					SharedPreferences.Editor editor = sharedPreferences.edit();
					Settings3.getInstance();
					editor.putBoolean(StringDecryptor.decrypt("", '0', '\u0004'), !debugEnabled);
					if (editor.commit()) {
						LogUtil.runUntilError(StringDecryptor.decrypt("", '\u0095', '\u00dc', '\u0002'));
					} else {
						LogUtil.runUntilError(StringDecryptor.decrypt("", '\u00a3', '\u0001'));
					}
				}
			}
		};
		(new SetConfig(context)).request(uk, ak, os, api);
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface ConfigMarker {}
}
