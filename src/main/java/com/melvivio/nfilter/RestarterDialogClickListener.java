/*
 * Dialog button listener that calls restartApp on the held ActivityRestarter, whichever button was
 * pressed.
 */
package com.melvivio.nfilter;

import android.content.DialogInterface;

public class RestarterDialogClickListener implements DialogInterface.OnClickListener {
   public final ActivityRestarter restarter;

   public RestarterDialogClickListener(ActivityRestarter restarter) {
      this.restarter = restarter;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.restarter.restartApp();
   }
}
