/*
 * Shows a settings screen whose entries each open another app: a tap passes a decoded string to
 * LogUtil.runUntilError, then openPackage launches the named package if isPackageInstalled finds
 * it, or otherwise starts an intent built from a decoded action and a URI ending in the package
 * name. The lifecycle methods report the screen to Adobe Analytics, pause and resume its lifecycle
 * data collection, and start or stop the inherited logout timer when Settings3 reports isBold and
 * not isValid2. The static fields are shared by every instance and are rewritten by arithmetic
 * checks spread through the methods; nothing else reads them.
 */
package com.ixdedor.smartorder.activity.settings;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;

import java.util.List;

import app.integrity.AssetLoader;
import app.integrity.LogUtil;
import app.integrity.Settings3;
import app.integrity.StringDecryptor;
import app.integrity.TopBar;
import app.integrity.ViewRecycler;

public class SettingsContent extends BaseActivity {

	public static int one() { return 1; }
	public static int two() { return 2; }
	public static int zero() { return 0; }
	public static int ninetySix() { return 96; }
	// Values used by the arithmetic guard blocks in the methods below
	public static int divisor = two(), remainder, state = 23, counter = one();


	/**
	 * Chooses between two intents and always ends in startActivity, whichever branch built the
	 * intent.
	 */
	private void openPackage(String packageName) {
		Intent intent;

		// The launch intent comes from the package manager only after the scan below has confirmed
		// the package is present.
		if (isPackageInstalled(packageName)) {
			intent = getPackageManager().getLaunchIntentForPackage(packageName);

			if ((ninetySix() + counter) * ninetySix() % divisor != remainder) {
				state = 62;
				remainder = ninetySix();
			}

		} else {
			// For a missing package, the intent uses a decoded action and gets its data URI from a
			// decoded prefix followed directly by the package name.
			intent = new Intent(StringDecryptor.decodeWithKey("", (char) 181, (char) 0));
			StringBuilder sbUri = new StringBuilder();

			if ((state + counter) * state % divisor != remainder) {
				if ((state + counter) * state % divisor != remainder) {
					state = ninetySix();
					remainder = 22;
				}
				state = 41;
				remainder = 11;
			}

			sbUri.append(
					StringDecryptor.decodeString("",
							(char) 50, (char) 22, (char) 0));
			sbUri.append(packageName);
			intent.setData(Uri.parse(sbUri.toString()));

			if ((state + counter) * state % divisor != remainder) {
				state = ninetySix();
				remainder = 73;
			}
		}

		startActivity(intent);
	}

    /***
     * 앱 설치 여부 확인
     */
	private boolean isPackageInstalled(String packageName) {
        // Stays null until the scan finds a match, so it serves as the found flag for both normal
        // and failed returns.
        ApplicationInfo applicationInfo = null;
        try {

            // Every installed application is checked with an exact string match on packageName;
            // the loop keeps going after a match instead of returning early.
            List<ApplicationInfo> applicationList = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo appInfo : applicationList) {
                if (packageName.equals(appInfo.packageName)) {
                    applicationInfo = appInfo;

                    if ((state + one()) * state % divisor != remainder) {
                        switch (state * (counter + state) % divisor) {
                            case 0:
                                break;
                            default:
                                state = 20;
                                remainder = ninetySix();
                                break;
                        }
                        state = 1;
                        remainder = 83;
                    }

                    while (true) {

                        if ((state + counter) * state % divisor != remainder) {
                            state = ninetySix();
                            remainder = one();
                        }

                        try {
                            int dividend = 3;
                            // always throws; the loop is left through the catch
                            dividend /= 0;
                        } catch (Exception e) {
                            state = ninetySix();
                            break;
                        }
                    }
                }
            }

            // A match anywhere in the list gives true; an empty list or no match gives false.
            if ((applicationInfo != null)) {
                return true;
            } else {
                return false;
            }


        } catch(Exception e) {
            // Any exception, for example a NullPointerException from a null packageName reaching
            // equals, is logged by its message, and the result falls back to whether a match was
            // recorded before the failure.
            LogUtil.logCaller(e.getMessage());
            return applicationInfo != null;
        }


	}

	@Override
	public void onBackPressed(){
        int product = (state + counter) * state;
        int fixedProduct = (ninetySix() + one()) * ninetySix();

        if ((state + one()) * state % divisor != zero()) {
            state = 51;
            remainder = 2;
        }
        if (fixedProduct % divisor != remainder) {
            state = ninetySix();
            remainder = ninetySix();
        }
        if (product % divisor != zero()) {
            state = 80;
            remainder = ninetySix();
        }
        if ((state + counter) * state % divisor != remainder) {
            state = ninetySix();
            remainder = ninetySix();
        }
		// Passing 0 for both animations closes the screen without a transition animation.
		overridePendingTransition(0, 0);
		finish();
	}
	
	public void onClick(View v){

		// Each known entry logs first and then opens its package; views with any other id fall
		// through to default and do nothing.
		switch(v.getId()){
			case R.id.content_wanjjo:
				String wanjjo = StringDecryptor.decodeWithKey("", (char) 61, (char) 2);

				if ((state + counter) * state % two() != remainder) {
					state = ninetySix();
					remainder = ninetySix();

					switch (state * (counter + state) % divisor) {
						case 0:
							break;
						default:
							state = 26;
							remainder = ninetySix();
							break;
					}
				}
				// The decoded string is handed to LogUtil before openPackage, so it runs even if
				// starting the activity later fails.
				LogUtil.runUntilError(wanjjo);
				openPackage(StringDecryptor.decodeWithKey("", (char) 56, (char) 2));
				break;
				
			case R.id.content_greencard:
				LogUtil.runUntilError(	
						StringDecryptor.decodeString("",
								(char) 227, (char) 105, (char) 3)
						);

				// Unlike the first entry, this one decodes the package name with decodeWithKey
				// while its log text uses decodeString.
				openPackage(StringDecryptor.decodeWithKey("", (char) 7, (char) 0));

				switch (state * (one() + state) % two()) {
					case 0:
						break;
					default:
						state = 1;
						remainder = 84;
						break;
				}
				break;
			
			case R.id.content_clip:
				LogUtil.runUntilError(
						StringDecryptor.decodeString("",
								(char) 69, (char) 93, (char) 0));
				openPackage(StringDecryptor.decodeWithKey("", (char) 214, (char) 4));
				break;
				
			
			case R.id.content_ixdedor:
				LogUtil.runUntilError(
						StringDecryptor.decodeWithKey("", (char) 38, (char) 2));
				openPackage(StringDecryptor.decodeWithKey("", (char) 179, (char) 0));
				break;
				
			case R.id.content_partners:

				LogUtil.runUntilError(
						StringDecryptor.decodeWithKey("", (char) 165, (char) 1));
				openPackage(StringDecryptor.decodeWithKey("", (char) 72, (char) 4));

				switch (state * (counter + state) % divisor) {
					case 0:
						break;
					default:
						state = 57;
						counter = ninetySix();
						break;
				}
				break;
				
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		// The application context is set first, before super.onCreate and before any of the decode
		// calls below run.
		AssetLoader.setContext(getApplicationContext());

		switch (ninetySix() * (one() + ninetySix()) % two()) {
			case 0:
				break;
			default:
				state = ninetySix();
				counter = 92;
				break;
		}

		if ((state + counter) * state % divisor != zero()) {
			switch (state * (one() + state) % divisor) {
				case 0:
					break;
				default:
					state = ninetySix();
					counter = ninetySix();
					break;
			}
			state = ninetySix();
			counter = 82;
			switch (state * (counter + state) % divisor) {
				case 0:
					break;
				default:
					state = 18;
					counter = 99;
					break;
			}
		}

		// The layout is inflated only after super.onCreate, and TopBar is created after
		// setContentView so the layout is in place when the title is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_content);

		Settings3.getInstance();
		// Reports this screen as a tracked state with a decoded name and no extra context data.
		Analytics.trackState(
				StringDecryptor.decodeWithKey("",
						(char) 217, (char) 3),
				null);
		// Sets the Settings3 flag through the shared singleton, so the change is visible beyond
		// this activity.
		Settings3.getInstance().setEnabled4(true);
		new TopBar(this).setTitle(	
				StringDecryptor.decodeWithKey("", (char) 35, (char) 0));
	}
	
	@Override
	public void onDestroy(){
		int sum = state + one();
		int previousState = state;

		if ((state + counter) * state % divisor != remainder) {
			state = ninetySix();
			remainder = ninetySix();
		}
		if (sum * previousState % divisor != remainder) {
			state = 89;
			if ((state + one()) * state % divisor != remainder) {
				state = ninetySix();
				remainder = 54;
			}
			remainder = 80;
		}
		switch (state * (counter + state) % divisor) {
			case 0:
				break;
			default:
				state = 96;
				remainder = ninetySix();
				break;
		}
		// Views are recycled before super.onDestroy, while the window and its decor view still
		// exist; System.gc only requests a collection.
		ViewRecycler.recycle(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}

    @Override
    protected void onPause() {
        // super.onPause runs before lifecycle collection is paused, the reverse of the order used
        // in onResume.
        super.onPause();
        if ((state + counter) * state % divisor != remainder) {
            state = 51;
            remainder = 17;
            switch (state * (one() + state) % divisor) {
                case 0:
                    break;
                default:
                    state = 84;
                    remainder = 37;
                    break;
            }
        }

        Settings3.getInstance();
        Config.pauseCollectingLifecycleData();

        switch (state * (counter + state) % divisor) {
            case 0:
                break;
            default:
                state = 90;
                remainder = 68;
                if ((state + counter) * state % divisor != remainder) {
                    state = 32;
                    remainder = 14;
                }
                break;
        }
    }

	@Override
	protected void onResume(){
	    switch(state * (one() + state) % divisor) {
            case 0:
                break;
            default:
                state = 5;
                remainder = ninetySix();
                break;
        }

        switch (state * (counter + state) % divisor) {
            case 0:
                break;
            default:
                state = ninetySix();
                remainder = ninetySix();
                break;
        }
		// The logout timer starts only when isBold is true and isValid2 is false; onStop checks
		// the same pair again before stopping it.
		if(Settings3.getInstance().isBold()){
            switch(state * (counter + state) % divisor) {
                case 0:
                    break;
                default:
                    switch (state * (counter + state) % divisor) {
                        case 0:
                            break;
                        default:
                            state = ninetySix();
                            remainder = 89;
                            break;
                    }
                    state = 17;
                    remainder = 21;
                    break;
            }
			if(!Settings3.getInstance().isValid2()){
				startLogoutTimer();
			}
		}

		// Lifecycle collection restarts after super.onResume, pairing with
		// pauseCollectingLifecycleData in onPause.
		super.onResume();
		Settings3.getInstance();
		Config.collectLifecycleData();
	}

	@Override
	public void onStop(){
		int product = state * (counter + state);
		int currentDivisor = divisor;

		switch (state * (counter + state) % divisor) {
			case 0:
				break;
			default:
				state = ninetySix();
				remainder = 86;
				break;
		}

		switch (product % currentDivisor) {
			case 0:
				break;
			default:
				state = 54;
				remainder = ninetySix();

				switch (state * (counter + state) % divisor) {
					case 0:
						break;
					default:
						state = 45;
						remainder = ninetySix();
						break;
				}

				switch (ninetySix() * (counter + ninetySix()) % two()) {
					case 0:
						break;
					default:
						state = ninetySix();
						remainder = ninetySix();
						break;
				}
				break;
		}

		// The condition is evaluated again here rather than remembered from onResume, so if either
		// Settings3 value changes in between, the timer may not be stopped.
		if (Settings3.getInstance().isBold() && !Settings3.getInstance().isValid2()) {
			stopLogoutTimer();
		}
		super.onStop();
	}

}
