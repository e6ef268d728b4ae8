/*
 * Can serve as the listener of any dialog button, since neither the button index nor the dialog's
 * origin is read.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.content.DialogInterface;

/**
 * A single shared instance holds no state. Clicking only dismisses the dialog.
 */
public final class ErrorDialogOkListener implements DialogInterface.OnClickListener {

  public static final ErrorDialogOkListener INSTANCE = new ErrorDialogOkListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
