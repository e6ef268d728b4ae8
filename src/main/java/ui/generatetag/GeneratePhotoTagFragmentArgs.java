/*
 * Carries the single image_source navigation argument for the tag-generation screen, read from a
 * Bundle with a fallback of "error" when the key is absent. Equality, hashing and the string form
 * all depend only on that one value.
 */
package ui.generatetag;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratePhotoTagFragmentArgs implements NavArgs {
    public static final GeneratePhotoTagFragmentArgs fromBundle(Bundle bundle) {
        String imageSource;
        if (bundle == null) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            throw null;
        }
        // The class loader is set before any key is looked up, so the bundle unparcels its
        // contents with this app's classes.
        bundle.setClassLoader(GeneratePhotoTagFragmentArgs.class.getClassLoader());
        // An absent key gives the default "error", but a key that is present with a null value is
        // refused with IllegalArgumentException. So imageSource is never null after fromBundle.
        if (bundle.containsKey("image_source")) {
            String value = bundle.getString("image_source");
            if (value != null) {
                imageSource = value;
            } else {
                throw new IllegalArgumentException("Argument \"image_source\" is marked as non-null but was passed a null value.");
            }
        } else {
            imageSource = "error";
        }
        return new GeneratePhotoTagFragmentArgs(imageSource);
    }

    public GeneratePhotoTagFragmentArgs(String imageSource) {
        this.imageSource = imageSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof GeneratePhotoTagFragmentArgs) && Intrinsics.areEqual(this.imageSource, ((GeneratePhotoTagFragmentArgs) other).imageSource);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String imageSource = this.imageSource;
        // Hashing handles null, returning 0 for a null source, which only the public String
        // constructor could pass in.
        if (imageSource != null) {
            return imageSource.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratePhotoTagFragmentArgs(imageSource=");
        String imageSource = this.imageSource;
        sb.append(imageSource);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The no-argument form uses the same "error" default as the missing-key case in fromBundle.
     */
    public GeneratePhotoTagFragmentArgs() {
        this("error");
    }

    public final String imageSource;
}
