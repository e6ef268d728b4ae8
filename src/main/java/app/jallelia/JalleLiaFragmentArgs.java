/*
 * Holds the six navigation arguments for the image screen: a source, a url, three counts and a
 * type. fromBundle fills these from a Bundle and uses a default for each absent key: "error" for
 * the source and url, 0 for the counts and "likes" for the type. A key that is present but holds a
 * null string throws IllegalArgumentException. equals, hashCode and toString treat the object as a
 * value over all six fields.
 */
package app.jallelia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class JalleLiaFragmentArgs implements NavArgs {
    public final String imageSource;
    public final String imageUrl;
    public final int likesCount;
    public final int viewsCount;
    public final int commentsCount;
    public final String type;

    public JalleLiaFragmentArgs(String imageSource, String imageUrl, int likesCount, int viewsCount, int commentsCount, String type) {
        super();
        this.imageSource = imageSource;
        this.imageUrl = imageUrl;
        this.likesCount = likesCount;
        this.viewsCount = viewsCount;
        this.commentsCount = commentsCount;
        this.type = type;
    }

    public JalleLiaFragmentArgs() {
        // Uses the same defaults fromBundle applies to absent keys, so this object equals the one
        // parsed from an empty Bundle.
        this("error", "error", 0, 0, 0, "likes");
    }

    public static final JalleLiaFragmentArgs fromBundle(Bundle bundle) {
        String imageUrl;
        String imageSource = "error";
        int likesCount = 0;
        int viewsCount = 0;
        int commentsCount = 0;
        String type = "likes";
        // Set before any read so that values stored in the Bundle are unpacked with this class's
        // loader.
        bundle.setClassLoader(JalleLiaFragmentArgs.class.getClassLoader());
        String value;
        // A present key with a null value is rejected rather than replaced by the default; only an
        // absent key falls back to "error".
        if (bundle.containsKey("image_source")) {
            value = bundle.getString("image_source");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"image_source\" is marked as non-null but was passed a null value.");
            }

            imageSource = value;
        }

        if (bundle.containsKey("image_url")) {
            value = bundle.getString("image_url");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.");
            }

            imageUrl = value;
        } else {
            imageUrl = "error";
        }

        // Counts are only checked for presence, not for null, because an int cannot be null; an
        // absent count keeps its 0.
        if (bundle.containsKey("likes_count")) {
            likesCount = bundle.getInt("likes_count");
        }

        if (bundle.containsKey("views_count")) {
            viewsCount = bundle.getInt("views_count");
        }

        if (bundle.containsKey("comments_count")) {
            commentsCount = bundle.getInt("comments_count");
        }

        if (bundle.containsKey("type")) {
            value = bundle.getString("type");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }

            type = value;
        } else {
            type = "likes";
        }

        return new JalleLiaFragmentArgs(imageSource, imageUrl, likesCount, viewsCount, commentsCount, type);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JalleLiaFragmentArgs) {
                JalleLiaFragmentArgs other = (JalleLiaFragmentArgs)obj;
                // Intrinsics.areEqual treats two nulls as equal, so objects built through the
                // public constructor with null strings still compare without throwing.
                if (Intrinsics.areEqual(this.imageSource, other.imageSource) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.likesCount == other.likesCount && this.viewsCount == other.viewsCount && this.commentsCount == other.commentsCount && Intrinsics.areEqual(this.type, other.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = (this.imageSource != null ? this.imageSource.hashCode() : 0) * 31;
        // Folds the fields in declaration order with multiplier 31; for example, null strings with
        // counts 1, 2 and 3 give ((1*31+2)*31+3)*31 = 31806, and a null type then adds 0.
        result = ((((result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31 + this.likesCount) * 31 + this.viewsCount) * 31 + this.commentsCount) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    public String toString() {
        return "JalleLiaFragmentArgs(imageSource=" + this.imageSource + ", imageUrl=" + this.imageUrl + ", likesCount=" + this.likesCount + ", viewsCount=" + this.viewsCount + ", commentsCount=" + this.commentsCount + ", type=" + this.type + ")";
    }
}
