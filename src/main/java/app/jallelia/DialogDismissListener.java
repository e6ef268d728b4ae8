/*
 * Shared stateless dismiss listener whose callback calls dismiss() on the dialog that reported the
 * dismissal.
 */
package app.jallelia;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    public final void onDismiss(DialogInterface it) {
        it.dismiss();
    }
}
