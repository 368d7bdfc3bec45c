/*
 * Forwards every click to the held ActionHandler by calling ActionHandler.accessDispatch with it
 * and a fixed long code.
 */
package com.melvivio.nfilter;

import android.view.View;

public class ActionHandlerClickListener implements View.OnClickListener {
   public final ActionHandler handler;

   public ActionHandlerClickListener(ActionHandler handler) {
      this.handler = handler;
   }

   @Override
   public void onClick(View view) {
      ActionHandler.accessDispatch(this.handler, 660169175562888022L);
   }
}
