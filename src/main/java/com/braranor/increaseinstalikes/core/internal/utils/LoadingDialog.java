/*
 * Wraps one Dialog, created in the constructor, that shows the loading layout over a transparent
 * window and cannot be cancelled by the user. Show and cancel can be called repeatedly on the same
 * instance, and errors in either are caught rather than thrown.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.braranor.increaseinstalikes.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog {

  private final LayoutInflater layoutInflater;
  private Dialog dialog;

  public LoadingDialog(Context context, LayoutInflater layoutInflater) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    if (layoutInflater == null) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      throw null;
    }
    this.layoutInflater = layoutInflater;
    dialog = new Dialog(context);
  }

  public final void cancelLoadingDialog() {
    try {
      // Dismisses only a showing dialog and swallows any exception, so calling this twice or
      // before showing does nothing.
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Exception unused) {
    }
  }

  public final void showLoadingDialog() {
    try {
      dialog.setCancelable(false);
      // The layout is inflated again on every show and replaces the previous content view.
      dialog.setContentView(layoutInflater.inflate(R.layout.loading_layout, null));
      Window window = dialog.getWindow();
      View decorView = window != null ? window.getDecorView() : null;
      if (decorView != null) {
        decorView.setBackgroundResource(android.R.color.transparent);
      }
      dialog.show();
    } catch (Exception e) {
      ProjectUtils.INSTANCE.printLog("error", String.valueOf(e.getMessage()));
    }
  }
}
