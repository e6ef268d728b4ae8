/*
 * Shows a RecyclerView list of SocialTagCategory items, each row with a name, a favorite icon and
 * up to three tag chips. onCreateViewHolder inflates the category_item layout, and the holder
 * caches its three child views. onBindViewHolder then fills those views from categories at the
 * given position. A row tap and an icon tap both go to the same CategoryListener, told apart by a
 * boolean. The categories list is a public mutable field, read at bind time and again at click
 * time.
 */
package app.trackorder.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.List;

import app.feed.listener.CategoryListener;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    /**
     * Public and reassignable; getItemCount and every bind read whatever list is held here at that
     * moment.
     */
    public List<SocialTagCategory> categories;
    public final CategoryListener listener;


    /**
     * Builds a new filter-style chip with black text on a white background; one chip is created
     * per tag on every bind.
     */
    public final Chip createTagChip(String text) {
        Chip chip = new Chip(this.context, null, R.style.Widget_MaterialComponents_Chip_Filter);
        chip.setText(text);
        chip.setTextColor(Color.parseColor("#000000"));
        chip.setChipBackgroundColorResource(android.R.color.white);
        return chip;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            holder.titleView.setText(this.categories.get(position).getCategoryName());
            // A recycled holder still has chips from its previous row, so they are cleared before
            // new ones are added; after this the child-count test below only depends on tags being
            // non-empty.
            holder.tagGroup.removeAllViews();
            // A favorite category gets the deep_white drawable and any other gets the white one,
            // set on every bind so a recycled row does not keep a stale icon.
            if (this.categories.get(position).getFavorite()) {
                holder.favoriteIcon.setImageResource(R.drawable.deep_white);
            } else {
                holder.favoriteIcon.setImageResource(R.drawable.white);
            }

            // Shows the first two tags followed by a "+N more" chip.
            if (holder.tagGroup.getChildCount() <= 0 && !this.categories.get(position).getTags().isEmpty()) {
                // The loop runs for indexes 0, 1 and 2. Indexes 0 and 1 take tags, and index 2
                // adds the count chip.
                // With fewer than three tags it stops after the last tag, and no count chip is added.
                int lastIndex = 2;
                int index = 0;

                while(index <= lastIndex && index < this.categories.get(position).getTags().size()) {
                    ChipGroup tagGroup;
                    String tag;
                    if (index == lastIndex) {
                        tagGroup = holder.tagGroup;
                        StringBuilder builder = new StringBuilder();
                        builder.append("+");
                        // N is the size of the whole tag list, not the number of tags left over,
                        // so five tags show the first two, then "+5 more".
                        builder.append(this.categories.get(position).getTags().size());
                        builder.append(" more");
                        tag = builder.toString();
                    } else {
                        tagGroup = holder.tagGroup;
                        tag = this.categories.get(position).getTags().get(index);
                    }

                    tagGroup.addView(this.createTagChip(tag));
                    ++index;
                }
            }

            holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The category is looked up at click time by the position captured at bind
                    // time, so it is whatever the list holds at that index then; false marks a row
                    // tap.
                    CategoryAdapter.this.listener.onItemClick((SocialTagCategory)CategoryAdapter.this.categories.get(position), false);
                }
            }));
            holder.favoriteIcon.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // Same lookup as the row tap, but true tells the listener the favorite icon
                    // was tapped.
                    CategoryAdapter.this.listener.onItemClick((SocialTagCategory)CategoryAdapter.this.categories.get(position), true);
                }
            }));
        }
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // Inflated with parent so it gets layout params, but not attached, because
            // RecyclerView attaches the view itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.category_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…gory_item, parent, false)");
            return new CategoryViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    public CategoryAdapter(Context context, List<SocialTagCategory> categories, CategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Caches the name text, chip group and favorite icon, found once in the inflated row.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ChipGroup tagGroup;
        public ImageView favoriteIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // A missing id makes checkNotNullExpressionValue throw, so the layout must contain all
            // three views.
            View view = itemView.findViewById(R.id.tv_categoryName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_categoryName)");
            this.titleView = (TextView)view;
            view = this.itemView.findViewById(R.id.chipGroup);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.chipGroup)");
            this.tagGroup = (ChipGroup)view;
            view = this.itemView.findViewById(R.id.iv_favorite);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_favorite)");
            this.favoriteIcon = (ImageView)view;
        }
    }
}
