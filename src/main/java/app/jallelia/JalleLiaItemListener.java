/*
 * Spinner selection listener that maps positions 0, 1 and 2 to the "likes", "views" and "comments"
 * categories and asks the fragment to load the matching one. The fragment's shared firstLoad flag
 * makes the first callback only clear the flag, so no category is loaded on that call.
 */
package app.jallelia;

import android.view.View;
import android.widget.AdapterView;

import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;
import com.braranor.increaseinstalikes.ui.purchase_likes.JalleLiaFragment;

public final class JalleLiaItemListener implements AdapterView.OnItemSelectedListener {
    public final JalleLiaFragment fragment;

    public JalleLiaItemListener(JalleLiaFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Logs every position, including the swallowed first selection.
        ProjectUtils.INSTANCE.printLog("item", String.valueOf(position));
        if (fragment.firstLoad) {
            fragment.firstLoad = false;
        } else {
            // Positions above 2 reach default and load nothing.
            switch (position) {
                case 0:
                    fragment.loadCategory("likes");
                    break;
                case 1:
                    fragment.loadCategory("views");
                    break;
                case 2:
                    fragment.loadCategory("comments");
                    break;
                default:
                    break;
            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
