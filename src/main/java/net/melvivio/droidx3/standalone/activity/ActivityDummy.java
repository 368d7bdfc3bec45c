package net.melvivio.droidx3.standalone.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The stand-alone mode's boot trampoline: it only brings the app's process up and closes.
 */
public class ActivityDummy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
