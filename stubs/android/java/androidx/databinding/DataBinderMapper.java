/*
 * Stand-in for the androidx.databinding runtime (no version of it is served here): the members
 * that the project's binding classes call.
 */
package androidx.databinding;

import android.view.View;

/** Maps a layout to its binding class; an app's mapper is its package's DataBinderMapperImpl. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
