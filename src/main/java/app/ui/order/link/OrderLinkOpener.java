/*
 * Opens a URL clicked in the track-order list in another app. The string becomes a VIEW intent,
 * which is started from the fragment's activity only when some installed activity can handle it;
 * otherwise the click does nothing.
 */
package app.ui.order.link;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.trackorder.ui.TrackOrderAdapter;

import com.braranor.increaseinstalikes.ui.track_order.TrackOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderLinkOpener implements TrackOrderAdapter.OnOrderUrlClickListener {

    public final TrackOrderFragment fragment;

    @Override
    public void openUrl(String imageUrl) {
        if (imageUrl == null) {
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            throw null;
        }
        // Uri.parse does not validate the string; a malformed URL usually just finds no handler
        // below.
        Uri uri = Uri.parse(imageUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // requireActivity throws IllegalStateException if the fragment has no activity when the
        // click arrives.
        Activity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            fragment.requireActivity().startActivity(intent);
        }
    }

    public OrderLinkOpener(TrackOrderFragment fragment) {
        this.fragment = fragment;
    }
}
