/*
 * Click handler for one media row; it forwards the bound item and its like count to the adapter's
 * OnMediaClickListener.
 */
package app.trackorder.ui;

import android.view.View;

import com.braranor.increaseinstalikes.data.network.response.BuzzoidResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final BuzzoidResponse.Item item;

    public MediaClickListener(MediaAdapter adapter, BuzzoidResponse.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.OnMediaClickListener listener = adapter.listener;
        BuzzoidResponse.Item clickedItem = item;
        Integer likes = clickedItem.getLikes();
        // likes is unboxed for the int parameter, so a null count throws before the listener is
        // called.
        if (likes != null) {
            listener.onItemClick(clickedItem, likes);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
