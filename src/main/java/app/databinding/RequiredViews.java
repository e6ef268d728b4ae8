/*
 * Fetches a child view by id for binding code, and fails at once with the view's resource name
 * when the layout lacks it.
 */
package app.databinding;

import android.view.View;

/**
 * Looks up the views the bindings' inflate methods need.
 */
final class RequiredViews {

    private RequiredViews() {
    }

    /**
     * Returns the view with the given id under root. A missing view throws, naming its id.
     */
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the full package:type/entry form.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
