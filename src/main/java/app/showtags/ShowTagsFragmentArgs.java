/*
 * Navigation arguments for the tag screen: a category id and a category name. fromBundle reads
 * them from a Bundle. An absent categoryId defaults to 1 and an absent categoryName to "Category".
 * A name key that is present but null throws IllegalArgumentException. The value methods cover
 * both fields.
 */
package app.showtags;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTagsFragmentArgs implements NavArgs {
  public final int categoryId;
  public final String categoryName;

  public ShowTagsFragmentArgs() {
   // Matches fromBundle's defaults, so it equals the result of parsing a Bundle with neither key.
   this(1, "Category");
  }

  public ShowTagsFragmentArgs(int categoryId, String categoryName) {
    super();
    this.categoryId = categoryId;
    this.categoryName = categoryName;
  }

  public static final ShowTagsFragmentArgs fromBundle(Bundle bundle) {
      // Done before reading so the Bundle is unpacked with this class's loader.
      bundle.setClassLoader(ShowTagsFragmentArgs.class.getClassLoader());
      int categoryId = 1;
      String categoryName = "Category";

      if (bundle.containsKey("categoryId")) {
          categoryId = bundle.getInt("categoryId");
      }

      if (bundle.containsKey("categoryName")) {
          String value = bundle.getString("categoryName");
          if (value == null) {
              throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
          }

          categoryName = value;
      }

      return new ShowTagsFragmentArgs(categoryId, categoryName);
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ShowTagsFragmentArgs) {
        ShowTagsFragmentArgs other = (ShowTagsFragmentArgs)obj;
        if (this.categoryId == other.categoryId && Intrinsics.areEqual(this.categoryName, other.categoryName)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    int result = this.categoryId;
    String name = this.categoryName;
    // The hash is categoryId * 31 plus the name's hash, with 0 for a null name; id 2 with a null
    // name gives 62.
    int base = result * 31;
    result = 0;
    if (name != null) {
      result = name.hashCode();
    }

    return base + result;
  }

  public String toString() {
    return "ShowTagsFragmentArgs(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ")";
  }
}
