/*
 * Handles a tap on a media item on the home screen by navigating to one of two destinations,
 * chosen by the home fragment's app configuration. When the purchase service is on, it checks
 * connectivity and then passes the item's thumbnail, post URL and like count along
 * action_navigation_home_to_jalleLia. Otherwise it passes only the thumbnail to the tag-generation
 * screen. It reads the fragment's appConfiguration and connectivityManager fields, which must be
 * set before any click arrives, or the Kotlin uninitialized-property exception is thrown.
 */
package app.ui.home;

import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.snackbar.Snackbar;
import com.braranor.increaseinstalikes.R;
import app.trackorder.ui.MediaAdapter;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.data.model.AppConfiguration;
import com.braranor.increaseinstalikes.data.network.response.BuzzoidResponse;
import com.braranor.increaseinstalikes.ui.home.HomeFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickListener implements MediaAdapter.OnMediaClickListener {
    @Override
    public void onItemClick(BuzzoidResponse.Item mediaItem, int likesCount) {
        // A null mediaItem falls through to the final else, where the Kotlin parameter check
        // throws.
        if (mediaItem != null) {
            // The post URL is a fixed post prefix plus the item's pcode and a trailing slash, so a
            // pcode of abc ends the URL in /p/abc/.
            StringBuilder sb = new StringBuilder();
            sb.append("https://www.instagram.com/p/");
            sb.append(mediaItem.getPcode());
            sb.append('/');
            String imageUrl = sb.toString();
            Integer likes = mediaItem.getLikes();
            String thumbnail = mediaItem.getThumbnail();
            AppConfiguration appConfiguration = this.homeFragment.appConfiguration;
            // appConfiguration is a late-initialized fragment field, so a click before it is set
            // throws UninitializedPropertyAccessException and no destination is chosen.
            if (appConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appConfiguration");
                throw null;
            }
            // With the purchase service on, this route needs connectivity, a thumbnail and a like
            // count. A null thumbnail or a null like count throws NullPointerException.
            if (appConfiguration.getPurchaseServiceEnabled()) {
                ProjectUtils utils = ProjectUtils.INSTANCE;
                ConnectivityManager connectivityManager = this.homeFragment.connectivityManager;
                if (connectivityManager != null) {
                    // When offline, a long snackbar is
                    // shown and nothing navigates.
                    if (!utils.isInternetConnected(connectivityManager)) {
                        Snackbar.make(this.homeFragment.getBinding().scrollView, "Connect to internet first", Snackbar.LENGTH_LONG).show();
                        return;
                    } else if (thumbnail != null) {
                        if (likes != null) {
                            HomeFragment homeFragment = this.homeFragment;
                            // Unboxed because the bundle stores likes as an int. On this route,
                            // views and comments are always sent as 0 and type is always likes.
                            int intValue = likes.intValue();
                            if (imageUrl != null) {
                                NavController navController = NavHostFragment.findNavController(homeFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("image_source", thumbnail);
                                bundle.putString("image_url", imageUrl);
                                bundle.putInt("likes_count", intValue);
                                bundle.putInt("views_count", 0);
                                bundle.putInt("comments_count", 0);
                                bundle.putString("type", "likes");
                                navController.navigate(R.id.action_navigation_home_to_jalleLia, bundle, null);
                                return;
                            }
                            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityManager");
                    throw null;
                }
            } else if (thumbnail != null) {
                NavController navController = NavHostFragment.findNavController(this.homeFragment);
                Bundle bundle2 = new Bundle();
                bundle2.putString("image_source", thumbnail);
                navController.navigate(R.id.action_navigation_home_to_generatePhotoTagFragment, bundle2, null);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            throw null;
        }
    }

    public MediaItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
    /**
     * Supplies the configuration, the connectivity manager, the snackbar anchor and the
     * NavController for every click.
     */
    public final HomeFragment homeFragment;
}
