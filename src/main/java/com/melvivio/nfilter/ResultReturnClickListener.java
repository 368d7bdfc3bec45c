/*
 * When the activity holds input, a click copies its plain, encrypted, AES-encrypted, length,
 * dummy, field-name and display-text values as extras into the activity's start intent. It returns
 * that intent with RESULT_OK, logs several values, cancels pending UI messages 100 and 200 and
 * finishes the activity. With zero length only the optional security check runs and the activity
 * stays open.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * 입력 결과를 Intent 에 담아 돌려주고 액티비티를 닫는다.
 */
public class ResultReturnClickListener implements View.OnClickListener {

    public final NFilterNum numberActivity;

    public ResultReturnClickListener(NFilterNum a) {
        this.numberActivity = a;
    }

    @Override
    public void onClick(View v) {
        // The security check runs through a new ActivityRestarter before anything else, even when
        // nothing was entered.
        if (NFilterNum.hasSecureFlagOf(numberActivity)) {
            new ActivityRestarter(numberActivity).checkSecurityState(false);
        }

        // A plainLength of 0 means no input; no result is set and the activity is not finished.
        if (numberActivity.plainLength != 0) {

            NFilterNum.getStartIntent(numberActivity).putExtra(KeyResolver.decodeXor(""), numberActivity.plainData);

            // The guard tests the plain normal data, but the extra holds plainData decrypted by
            // the NFilterUtils singleton.
            if(NFilterNum.getPlainNormalData(numberActivity) != null) {

                NFilterNum.getStartIntent(numberActivity).putExtra(NFilterConfig.decodeString(""), new String( NFilterUtils.getInstance().decrypt(numberActivity.plainData) ));
            }


            NFilterLOG.i(KeyResolver.decodeXor(""), NFilterConfig.decodeString("") + NFilterNum.isRandomizedOf(numberActivity));

            // Only when the activity is not randomized is plainData put once more, under a key
            // from decodeXor.
            if(!NFilterNum.isRandomizedOf(numberActivity)) {
                NFilterNum.getStartIntent(numberActivity).putExtra(KeyResolver.decodeXor(""), numberActivity.plainData);
            }

            NFilterNum.getStartIntent(numberActivity ).putExtra(NFilterConfig.decodeString(""), numberActivity.encData);
            // The AES value comes through an accessor, whereas encData is read straight from the
            // field.
            NFilterNum.getStartIntent(numberActivity ).putExtra(KeyResolver.decodeXor(""), NFilterNum.getAESEncData(numberActivity));
            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor("") + numberActivity.encData);
            NFilterNum.getStartIntent(numberActivity).putExtra(NFilterConfig.decodeString(""), numberActivity.plainLength);
            NFilterNum.getStartIntent(numberActivity).putExtra(KeyResolver.decodeXor(""), numberActivity.dummyData);

            // The field name is added only when its bytes are non-null, turned into text with the
            // platform default charset.
            if(NFilterNum.getFieldNameBytes(numberActivity) != null)
                NFilterNum.getStartIntent(numberActivity).putExtra(NFilterConfig.decodeString(""), new String(NFilterNum.getFieldNameBytes(numberActivity)));

            NFilterNum.getStartIntent(numberActivity).putExtra(KeyResolver.decodeXor(""), NFilterNum.getDisplayTextOf(numberActivity));
            // setResult comes before finish, so the caller receives this intent when the activity
            // closes.
            numberActivity.setResult(Activity.RESULT_OK, NFilterNum.getStartIntent(numberActivity));

            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor(""));
            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor(""));
            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor(""));
            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor(""));

            // These log lines read two string extras and one int extra, defaulting to 0, back from
            // the same intent.
            NFilterLOG.i(NFilterConfig.decodeString(""),
                    KeyResolver.decodeXor("") + NFilterNum.getStartIntent(numberActivity).getStringExtra(NFilterConfig.decodeString("")));

            NFilterLOG.i(KeyResolver.decodeXor(""), NFilterConfig.decodeString("") +
                    NFilterNum.getStartIntent(numberActivity).getStringExtra(KeyResolver.decodeXor("")));

            NFilterLOG.i(NFilterConfig.decodeString(""), KeyResolver.decodeXor("")
                    + NFilterNum.getStartIntent(numberActivity ).getIntExtra(NFilterConfig.decodeString(""),0));

            NFilterLOG.i(KeyResolver.decodeXor(""), NFilterConfig.decodeString(""));
            NFilterLOG.i(KeyResolver.decodeXor(""), NFilterConfig.decodeString(""));
            NFilterLOG.i(KeyResolver.decodeXor(""), NFilterConfig.decodeString(""));

            // Pending messages 100 and 200 are removed so they are not delivered after the
            // activity finishes.
            numberActivity.uiHandler.removeMessages(100);
            numberActivity.uiHandler.removeMessages(200);

            numberActivity.finish();

        }

    }
}
