/*
 * On each frame of a value animator, writes the animated value as text into the home activity's
 * current-coin TextView, found through the activity's view cache.
 */
package ui.homepage.coins;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.braranor.increaseinstalikes.R;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoinAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        TextView textView = (TextView) this.activity.findCachedView(R.id.tv_current_coin);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_current_coin");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The animated value is shown through toString, so an Integer animation displays a plain
        // number such as 250. A missing view or a null animator fails the Kotlin checks before
        // this line.
        textView.setText(it.getAnimatedValue().toString());
    }

    public CoinAnimatorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    public final HomeActivity activity;
}
