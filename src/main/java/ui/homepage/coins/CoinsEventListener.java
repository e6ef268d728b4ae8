/*
 * Listens to a Firestore document holding user data and, for each snapshot that exists, restarts
 * the home activity's shared valueAnimator from 0 up to the stored coin count. That animator must
 * be set on the activity before events arrive. Listener errors and mapping or animator failures
 * are logged by message rather than shown to the user.
 */
package ui.homepage.coins;

import android.animation.ValueAnimator;

import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.data.model.UserInfo;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import kotlin.jvm.internal.Intrinsics;

public final class CoinsEventListener implements EventListener<DocumentSnapshot> {
    @Override
    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
        DocumentSnapshot dataSnapshot = (DocumentSnapshot) value;
        // An error takes precedence over any snapshot: its message is logged and nothing else
        // happens. An error with a null message throws NullPointerException.
        if (error != null) {
            ProjectUtils utils = ProjectUtils.INSTANCE;
            String message = error.getMessage();
            if (message != null) {
                utils.printLog("error", message);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (dataSnapshot != null) {
            // only when the document exists
            if (dataSnapshot.exists()) {
                try {
                    // toObject maps the document fields onto UserInfo, and a null result ends the
                    // event without any change.
                    UserInfo user = dataSnapshot.toObject(UserInfo.class);
                    if (user == null) {
                        return;
                    }
                    ValueAnimator valueAnimator = this.activity.valueAnimator;
                    if (valueAnimator != null) {
                        // Every event restarts the count from 0, so a stored 120 runs the animator
                        // from 0 to 120 again even if 120 is already shown.
                        valueAnimator.setObjectValues(0, user.getCurrentCoin());
                        ValueAnimator valueAnimator2 = this.activity.valueAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
                        throw null;
                    }
                } catch (Exception e) {
                    ProjectUtils utils2 = ProjectUtils.INSTANCE;
                    String message2 = e.getMessage();
                    if (message2 != null) {
                        utils2.printLog("error", message2);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
    }

    public CoinsEventListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    /**
     * Supplies the shared valueAnimator that every existing snapshot restarts.
     */
    public final HomeActivity activity;
}
