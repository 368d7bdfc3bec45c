package com.ixdedor.smartorder.activity.pms;

import android.app.AlertDialog;
import android.os.Bundle;

import com.ixdedor.smartorder.R;
import com.ixdedor.smartorder.activity.BaseActivity;

/**
 * Asks once whether the user agrees to receive push messages; the answer is kept in the app's store and the
 * screen ends with RESULT_OK (agreed) or RESULT_CANCELED.
 */
public class PmsBoxAgreeDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this).setTitle(R.string.push_agree_title).setMessage(R.string.push_agree_message)
                .setCancelable(false)
                .setPositiveButton(R.string.push_agree, (d, which) -> answer(true))
                .setNegativeButton(R.string.push_disagree, (d, which) -> answer(false))
                .show();
    }

    private void answer(boolean agreed) {
        db.saveAgreement(agreed);
        setResult(agreed ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
