/*
 * Click listener for the two buttons of the authorization error dialog, chosen by action: 0
 * dismisses and re-requests the access token with the owner callback's fragment and code, 1
 * dismisses and presses back on the activity.
 */
package auth.access.callbacks;

import android.content.DialogInterface;

import com.braranor.increaseinstalikes.ui.authorize_access.AuthorizeAccessFragment;

public final class AuthorizeDialogListener implements DialogInterface.OnClickListener {

    public AuthorizeDialogListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
    public final int action;
    /**
     * Typed as Object but cast to AuthorizeAccessCallback in both actions, so any other owner
     * throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                AuthorizeAccessCallback owner = (AuthorizeAccessCallback) this.owner;
                AuthorizeAccessFragment.requestAccessToken(owner.fragment, owner.code);
                return;
            }
            case 1: {
                dialog.dismiss();
                AuthorizeAccessCallback owner = (AuthorizeAccessCallback) this.owner;
                owner.fragment.requireActivity().onBackPressed();
                return;
            }
            // Any other action value throws a NullPointerException.
            default:
                throw null;
        }
    }
}
