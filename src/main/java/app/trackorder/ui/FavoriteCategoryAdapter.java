/*
 * Renders SocialTagCategory rows with the category_item_fav layout, each with a title, a fixed
 * filled icon and up to three chips. onBindViewHolder reads the category once per bind, rebuilds
 * its chips and wires row and icon taps to the shared CategoryListener. Chip building and holder
 * lookup work as in the general category list, but here the icon never changes.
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

public final class FavoriteCategoryAdapter extends RecyclerView.Adapter<FavoriteCategoryAdapter.FavoriteCategoryViewHolder> {
    public Context context;
    /**
     * Public and reassignable; getItemCount and every bind read the list held at that moment.
     */
    public List<SocialTagCategory> categories;
    public final CategoryListener listener;

    /**
     * Creates a new filter-style chip, black text on white, for each tag on every bind.
     */
    public final Chip createTagChip(String text) {
        Chip chip = new Chip(this.context, null, R.style.Widget_MaterialComponents_Chip_Filter);
        chip.setText(text);
        chip.setTextColor(Color.parseColor("#000000"));
        chip.setChipBackgroundColorResource(android.R.color.white);
        return chip;
    }

    @Override
    public void onBindViewHolder(FavoriteCategoryAdapter.FavoriteCategoryViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            // Read once and captured by both click listeners below, so a tap reports this exact
            // object even if the list changes later.
            SocialTagCategory category = this.categories.get(position);
            holder.titleView.setText(category.getCategoryName());
            // The filled icon is set unconditionally; getFavorite is not consulted.
            holder.favoriteIcon.setImageResource(R.drawable.deep_white);
            // Clears chips left from a recycled row, which also makes the child-count test below
            // pass whenever tags is non-empty.
            holder.tagGroup.removeAllViews();
            // Shows the first two tags followed by a "+N more" chip.
            if (holder.tagGroup.getChildCount() <= 0 && !category.getTags().isEmpty()) {
                // Indexes 0 and 1 take tags and index 2 adds "+N more". N is the full tag count,
                // so five tags give "+5 more".
                // With fewer than three tags it stops after the last tag, and no count chip is added.
                int lastIndex = 2;
                int index = 0;

                while(index <= lastIndex && index < category.getTags().size()) {
                    ChipGroup tagGroup;
                    String tag;
                    if (index == lastIndex) {
                        tagGroup = holder.tagGroup;
                        StringBuilder builder = new StringBuilder();
                        builder.append("+");
                        builder.append(category.getTags().size());
                        builder.append(" more");
                        tag = builder.toString();
                    } else {
                        tagGroup = holder.tagGroup;
                        tag = category.getTags().get(index);
                    }

                    tagGroup.addView(this.createTagChip(tag));
                    ++index;
                }
            }

            holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // false marks a tap on the row body.
                    FavoriteCategoryAdapter.this.listener.onItemClick(category, false);
                }
            }));
            holder.favoriteIcon.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // true marks a tap on the favorite icon itself.
                    FavoriteCategoryAdapter.this.listener.onItemClick(category, true);
                }
            }));
        }
    }

    @Override
    public FavoriteCategoryAdapter.FavoriteCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            // Inflated with parent so it gets layout params, but left unattached, as RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(this.context).inflate(R.layout.category_item_fav, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…_item_fav, parent, false)");
            return new FavoriteCategoryAdapter.FavoriteCategoryViewHolder(view);
        } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }

    /**
     * Stores the arguments as given; a null list fails only later, at getItemCount or bind.
     */
    public FavoriteCategoryAdapter(Context context, List<SocialTagCategory> categories, CategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Holds the title, chip group and icon, looked up once per inflated row; any missing id throws
     * during construction.
     */
    public static final class FavoriteCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ChipGroup tagGroup;
        public ImageView favoriteIcon;

        public FavoriteCategoryViewHolder(View itemView) {
            super(itemView);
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
