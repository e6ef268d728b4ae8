/*
 * Builds and shows Material alert dialogs: a one-button error dialog, and an upgrade prompt with
 * update and decline buttons. Each method checks its arguments for null, shows the dialog at once
 * and returns it, so the caller can dismiss it later. What the buttons do is left to the listener
 * classes.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.braranor.increaseinstalikes.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogUtils {

  public static final DialogUtils INSTANCE = new DialogUtils();

  private DialogUtils() {}

  /**
   * A null context or message throws from the Intrinsics check before any dialog is built. The
   * button label comes from the okay string resource.
   */
  public final AlertDialog showErrorDialog(final Context context, String message) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw null;
    }
    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.okay), ErrorDialogOkListener.INSTANCE).show();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "MaterialAlertDialogBuild\u2026ss()\n            }.show()");
    return dialog;
  }

  public final AlertDialog showUpgradeDialog(final Activity activity, String message) {
    if (activity == null) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      throw null;
    }
    if (message == null) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw null;
    }
    // Because of setCancelable(false), a back press or a tap outside does not close the dialog, so
    // only the two buttons act. Both button listeners receive the activity.
    AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
        .setMessage(message)
        .setPositiveButton(activity.getString(R.string.update_now), new UpdateNowClickListener(activity))
        .setNegativeButton(activity.getString(R.string.not_now), new NotNowClickListener(activity)).setCancelable(false).show();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "MaterialAlertDialogBuild\u2026tCancelable(false).show()");
    return dialog;
  }
}
