/*
 * Dialog button listener that opens the app's store page through a VIEW intent and then closes the
 * activity it was built with.
 */
package com.braranor.increaseinstalikes.core.internal.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braranor.increaseinstalikes.R;

public final class UpdateNowClickListener implements DialogInterface.OnClickListener {

  public final Activity activity;

  public UpdateNowClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Dismisses first so the dialog is not left attached to the activity that finishes below.
    dialogInterface.dismiss();
    // The address is fixed in code with the app's own package id, so a change of application id
    // needs a change here too.
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.braranor.increaseinstalikes");
    // ACTION_VIEW lets the system choose the handler, such as a store app or a browser.
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // When nothing can handle the VIEW intent, a toast is shown instead of starting an activity.
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(intent);
    } else {
      Activity localActivity = activity;
      Toast.makeText(localActivity, localActivity.getString(R.string.action_uncomplete), Toast.LENGTH_LONG).show();
    }
    // Runs on both paths, so the activity closes even when the store page could not be opened.
    activity.finish();
  }
}
