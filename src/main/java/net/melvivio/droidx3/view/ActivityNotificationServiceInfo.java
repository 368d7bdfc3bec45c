/*
 * Shows a full-screen status page for the scanning engine, using d to turn arguments computed from
 * the static short table and key into the resource names, system service name and text pieces it
 * needs. onCreate loads the layout, creates an EngineScanner held in listeners, and finds the
 * image and text views. When ScanState.isReady() is true, it moves the text up, swaps the picture
 * and reveals a button wired to KillAppListener. buildInfoText joins version or fallback text, the
 * ScanState label and, when ready, one line per site domain. The EngineListener callbacks do
 * nothing except getStatusText, which returns the package name.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.engine.Engine;
import net.melvivio.droidx3.engine.EngineListener;
import net.melvivio.droidx3.engine.bengine.EngineScanner;
import net.melvivio.droidx3.web.SiteObject;
import net.melvivio.droidx3.web.StatusValues;

public class ActivityNotificationServiceInfo extends Activity implements EngineListener
{
    static ActivityNotificationServiceInfo instance;
    /**
     * Holds the EngineScanner created in onCreate; the list is a per-instance field, so a
     * recreated activity starts with a fresh list and scanner.
     */
    private ArrayList<Engine> listeners = new ArrayList<Engine>();
    private EngineScanner engine;
    private ImageView imageView = null;
    private TextView textView = null;
    private Button button = null;

    // cancels the status notification
    static void cancelNotification(ActivityNotificationServiceInfo info)
    {
        ((NotificationManager) info.getSystemService(d(9, -obfuscatedTable[92], key | 0x100))).cancel(-60876);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Resolves the layout from name and type strings decoded by d rather than a generated R
        // constant; getIdentifier returns 0 when no resource matches.
        setContentView(getResources().getIdentifier(d(-obfuscatedTable[38], key | 0x22, (key | 0x22) >>> 1),
                d(key - 5, -obfuscatedTable[15], 0), getPackageName()));

        // Stores this activity in the static field, where the reference stays until a later
        // onCreate overwrites it.
        instance = this;

        engine = new EngineScanner();
        listeners.add(engine);

        ScanState.isLegacyMode();

        // Both views are looked up only after setContentView, so they must exist in the layout
        // just set, or the later calls on them throw NullPointerException.
        if (imageView == null)
            imageView = (ImageView)findViewById(getResources().getIdentifier(d(key - 2, (key - 2) | 0x30, key | 0xcc),
                    d(key - 2, -obfuscatedTable[165], key | 0xcd), getPackageName()));
        if (textView == null)
            textView = (TextView)findViewById(getResources().getIdentifier(d(obfuscatedTable[3] - 1, key | 0x29, 257),
                    d(key - 2, -obfuscatedTable[165], key | 0xcd), getPackageName()));

        // The ready branch alters the layout and adds the button; the other branch only picks a
        // different image, and the button field stays null.
        if(ScanState.isReady())
        {
            // move textview to top of screen,
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // Integer division runs first: a top margin of 95 becomes 95 / 10 = 9, then 9 * 3 =
            // 27, roughly 30 percent of the original.
            params.topMargin = params.topMargin / 10 * 3;
            params.leftMargin -= 20;
            // The changed params must be set back on the view for the layout to apply them.
            textView.setLayoutParams(params);

            // swap the status image
            imageView.setImageResource(getResources().getIdentifier(d(0, -obfuscatedTable[277], 132),
                    d(key + 3, -obfuscatedTable[277], -obfuscatedTable[54]), getPackageName()));

            // show the stop button
            button = (Button)findViewById(getResources().getIdentifier(
                    d(key + 5, -obfuscatedTable[194], -obfuscatedTable[194] | 0x41),
                    d(key - 2, -obfuscatedTable[165], key | 0xcd), getPackageName()));
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new KillAppListener(this));
        }
        else
        {
            imageView.setImageResource(getResources().getIdentifier(
                    d(-obfuscatedTable[38], -obfuscatedTable[38] | 0x29, (-obfuscatedTable[38] | 0x29) & 0xe5),
                    d(key + 3, -obfuscatedTable[277], -obfuscatedTable[54]), getPackageName()));
        }

        // Filled in for both branches, after the ready check has already chosen the layout.
        textView.setText(buildInfoText());
    }

    /**
     * Builds the text in three parts: a header, a label line whose separator depends on whether
     * ScanState.getMaxResults() is 1, and, only when ScanState.isReady(), a list of site domains,
     * each preceded by its own decoded separator.
     */
    private String buildInfoText()
    {
        String infoText = "";
        String updateInfoText;
        String updateInfoValue = ScanState.getLabel();

        // Mode 1 embeds the installed versionName and versionCode between decoded pieces; any
        // other mode uses decoded text instead, with two of its pieces trimmed.
        if (ScanState.getMode() == 1)
        {
            try
            {
                // If the package lookup throws NameNotFoundException, the empty catch leaves
                // infoText as its initial empty string, so the result starts directly with the
                // label separator.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                infoText = d(-obfuscatedTable[224], -obfuscatedTable[224] | 8, -obfuscatedTable[33])
                        + pInfo.versionName
                        + d(-obfuscatedTable[5], -obfuscatedTable[5] & 0x1eb, (-obfuscatedTable[5] & 0x1eb) - 5)
                        + pInfo.versionCode
                        + d(-obfuscatedTable[22], -obfuscatedTable[39], -obfuscatedTable[39] | 0x24);
            }
            catch (PackageManager.NameNotFoundException e)
            {
            }
        }
        else
        {
            infoText = d(-obfuscatedTable[224], -obfuscatedTable[224] | 8, -obfuscatedTable[33])
                    + d(-obfuscatedTable[5], -obfuscatedTable[277], -obfuscatedTable[277] | 0x39).trim()
                    + d(-obfuscatedTable[5], -obfuscatedTable[5] & 0x1eb, (-obfuscatedTable[5] & 0x1eb) - 5)
                    + d(-obfuscatedTable[5], -obfuscatedTable[5] & 0x1ef, -obfuscatedTable[142]).trim()
                    + d(-obfuscatedTable[22], -obfuscatedTable[39], -obfuscatedTable[39] | 0x24);
        }

        if (ScanState.getMaxResults() == 1)
        {
            updateInfoText = infoText + d(-obfuscatedTable[159], key | 0x29, 239) + updateInfoValue;
        }
        else
        {
            updateInfoText = infoText + d(-obfuscatedTable[159], key | 0x2a, (key | 0x2a) - 4) + updateInfoValue;
        }

        if (ScanState.isReady())
        {
            updateInfoText += d(-obfuscatedTable[159], 0, 207);
            // StatusValues.ArrlistSites is read directly; an empty list leaves only the heading
            // piece appended just before the loop.
            for (SiteObject site : StatusValues.ArrlistSites)
            {
                updateInfoText += d(-obfuscatedTable[159], obfuscatedTable[2] - 1, 261) + site.domain;
            }
        }
        return updateInfoText;
    }

    /**
     * These EngineListener callbacks are empty, so engine reports do not change this screen after
     * onCreate has read ScanState.
     */
    @Override
    public final void reportResult(int action, int totalProgress, String msg)
    {
    }

    @Override
    public final void setTargetList(ArrayList listTarget)
    {
    }

    @Override
    public final void setProgressValue(int totalProgress)
    {
    }

    @Override
    public final void removeTargets(ArrayList listTarget)
    {
    }

    @Override
    public final String getStatusText()
    {
        // Returns the application's package name, not any scan status.
        return getApplicationInfo().packageName;
    }

    @Override
    public final void setProgressRange(int min, int max)
    {
    }

    /**
     * Source data for d: each decoded string reads a run of consecutive entries starting at 276 -
     * indexKey, so editing one value changes every string whose run covers it.
     */
    static final short[] obfuscatedTable =
    {
            106, -115, 72, 4, -91, -87, -103, -95, -89, -98, -94, -73, -103, -86, -93, -70, -92, -92, -92, -90, -115,
            -87, -78, -95, -98, -97, -72, -117, -77, -91, -87, -103, -102, -82, -87, -100, -83, -92, -22, -75, -73,
            -92, -107, -79, -96, -170, -38, -77, -79, -91, -102, -86, -93, -144, -118, -97, -88, -98, -100, -82, -87,
            -86, -94, -95, -108, -79, -89, -100, -84, -92, -17262, 17100, -15152, -3052, 17928, -15160, 468, 1928,
            -2164, 14468, -14592, 61, -1429, -5940, 21440, -10680, -4432, 14836, -14327, -4117, -1279, -445, -64,
            19694, -128, -14305, -4117, -1296, 5452, 13828, -15154, 414, 14464, -21439, 6551, 14624, -104, -15160,
            -3592, 3940, 14444, -85, -14334, -4117, 18175, -17407, 5596, -3028, 14464, -20080, 1412, 4276, -2080, 1280,
            14654, -128, -92, -35, -48, -93, -92, -101, -94, -75, -107, -93, -160, -41, -70, -81, -107, -161, -66,
            -118, -110, -95, -95, -79, -89, -100, -84, -73, -97, -90, -94, -89, -88, -113, -78, -109, -70, -114, -91,
            -82, -99, -74, -98, -107, -82, -87, -86, -94, -95, -108, -74, -88, -104, -81, -113, -87, -78, -95, -98,
            -97, -72, -161, -48, -72, -106, -79, -88, -105, -98, -90, -46, -95, -98, -97, -147, -49, -148, -38, -77,
            -79, -91, -102, -86, -93, -144, -118, -69, -92, -98, -109, -84, -66, -41, -104, -89, -100, -134, -118,
            -92, -33, -51, -99, -90, -87, -101, -161, -38, -77, -79, -91, -102, -86, -93, -144, -118, -91, -79, -86,
            -93, -108, -72, -161, -48, -79, -89, -100, -84, -90, -75, -103, -79, -105, -81, -87, -118, -77, -91, -87,
            -103, -95, -89, -98, -94, -73, -103, -86, -93, -107, -82, -87, -100, -83, -103, -68, -102, -86, -93
    };
    /**
     * Not final; several call sites pass key through OR, shifts or offsets into d, so changing it
     * changes those decoded strings.
     */
    static int key = 16;

    // decodes a string from the obfuscated table
    private static String d(final int charKey, final int lengthKey, final int indexKey)
    {
        // Decodes as a running sum. The length is 76 - lengthKey and the first char code is 119 -
        // charKey; each next code adds table[start] + 92 while start walks forward from 276 -
        // indexKey. For example, lengthKey 74 gives 2 chars: 119 - charKey, then that value plus
        // table[276 - indexKey] + 92. lengthKey must stay below 76, because a length of 0 fails at
        // the first store and a negative one at array creation.
        final int myCount = 76 - lengthKey;
        int myCurrent = 119 - charKey;
        int j = 0;
        int myStart = 276 - indexKey;
        final short[] table = obfuscatedTable;

        final char[] cc = new char[myCount];

        while (true)
        {
            // The cast keeps only the low 16 bits of the running sum.
            cc[j] = (char)myCurrent;

            // Interning returns the canonical String instance, so repeated decodes with the same
            // arguments share one object.
            if (++j == myCount)
                return new String(cc).intern();

            myCurrent = myCurrent + table[myStart] + 92;
            myStart++;
        }
    }
}
