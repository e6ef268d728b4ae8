/*
 * Dialog button listener bound to one activity at construction; pressing it removes both the
 * dialog and that activity, whatever button index arrives.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.app.Activity;
import android.content.DialogInterface;

public final class NotNowClickListener implements DialogInterface.OnClickListener {

  public final Activity activity;

  public NotNowClickListener(Activity activity) {
    this.activity = activity;
  }

  /**
   * The negative choice: dismiss, then close the calling activity without any other action.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    activity.finish();
  }
}
