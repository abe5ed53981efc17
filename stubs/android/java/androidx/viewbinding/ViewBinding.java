/*
 * Stand-in for androidx.viewbinding (no version of it is served here): the members that the
 * project's binding classes call.
 */
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
