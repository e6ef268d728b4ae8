/*
 * Shows BuzzoidResponse.Item thumbnails in a RecyclerView, loading each image with Glide. setItems
 * feeds items into a list the adapter owns and then refreshes the whole view. Each bind attaches a
 * MediaClickListener, which reports the item and its likes to the OnMediaClickListener. Image load
 * errors during bind are swallowed, so one bad item does not stop the rest from binding.
 */
package app.trackorder.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.data.network.response.BuzzoidResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public final Context context;
    /**
     * Owned by the adapter, starts empty and is changed in place by setItems.
     */
    public ArrayList<BuzzoidResponse.Item> items;
    public final MediaAdapter.OnMediaClickListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // An empty list clears the adapter, otherwise the images are appended.
    public final void setItems(List<BuzzoidResponse.Item> images) {
        if (images != null) {
            if (images.isEmpty()) {
                this.items.clear();
            } else {
                // There is no duplicate check: two calls with the same 10 items give 20 rows.
                this.items.addAll(images);
            }

            // Refreshes every row, since the appended or cleared ranges are not reported one by
            // one.
            this.notifyDataSetChanged();
        } else {
            Intrinsics.checkNotNullParameter(images, "images");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(MediaAdapter.MediaViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            final BuzzoidResponse.Item item = this.items.get(position);
            // The listener captures the item object, so the click reports that item even after the
            // list changes.
            holder.itemView.setOnClickListener(new MediaClickListener(this, item));

            try {
                RequestBuilder<Drawable> request = Glide.with(this.context).load(item.getThumbnail());
                // Glide first shows a copy at 10% of the target size while the full image loads.
                request = request.thumbnail(0.1F);
                request.into(holder.thumbnail);
            } catch (Exception ignored) {
                // thumbnail loading failures are ignored
            }
        }
    }

    @Override
    public MediaAdapter.MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.media_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new MediaViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    public MediaAdapter(Context context, MediaAdapter.OnMediaClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public MediaViewHolder(View view) {
            super(view);
            View imageView = view.findViewById(R.id.ivMedia);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.ivMedia)");
            this.thumbnail = (ImageView)imageView;
        }
    }

    public interface OnMediaClickListener {
        /**
         * Receives the tapped item together with its like count as an int.
         */
        void onItemClick(BuzzoidResponse.Item item, int likes);
    }
}
