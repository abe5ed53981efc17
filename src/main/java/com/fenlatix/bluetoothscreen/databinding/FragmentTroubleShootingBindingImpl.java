/*
 * Finds the fault-query layout's RecyclerView and fourteen text views in a single pass over the
 * root and passes them to the base class in slot order, keeping the root LinearLayout. There are
 * no variables or observed fields; mDirtyFlags, guarded by the lock on this object, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatix.bluetoothscreen.R;

/**
 * Binds fragment_trouble_shooting; it declares no variables.
 */
public class FragmentTroubleShootingBindingImpl extends FragmentTroubleShootingBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: the layout includes nothing bound as a data binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only one not cast to TextView; slots 2 to 15 all are.
        sViewsWithIds.put(R.id.recycler, 1);
        // Example: R.id.textView10 takes slot 2 and R.id.textView2 slot 8, so bindings[2] becomes
        // the field textView10 and bindings[8] the field textView2.
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.textView11, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.tv_data_clear, 14);
        sViewsWithIds.put(R.id.tv_read, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTroubleShootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root in slot 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTroubleShootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag, already matched by DataBinderMapperImpl, is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
