package com.braranor.increaseinstalikes.core.internal.utils;

import android.content.DialogInterface;

/**
 * A single shared instance holds no state. Clicking only dismisses the dialog.
 */
public final class DialogUtils$showErrorDialog$1 implements DialogInterface.OnClickListener {

  public static final DialogUtils$showErrorDialog$1 INSTANCE = new DialogUtils$showErrorDialog$1();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
