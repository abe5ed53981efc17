/*
 * Resolves the parameter layout's 62 id-bearing views in one pass over the root and passes them,
 * in slot order, to the FragmentParameterBinding constructor, keeping only the root LinearLayout
 * itself. Slot 1 is cast to RelativeLayout, slot 2 to SeekBar, slot 3 to SwitchCompat and slots 4
 * to 62 to TextView, so the cast list and the id map must stay in step. The layout has no
 * variables or observed fields: invalidateAll marks the binding dirty, executeBindings clears the
 * mark and hasPendingBindings reports it, all under the lock on this object.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatix.bluetoothscreen.R;

/**
 * Binds fragment_parameter; it declares no variables.
 */
public class FragmentParameterBindingImpl extends FragmentParameterBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ids in the map below are looked up.
        sIncludes = null;
        // Array index n becomes the nth view argument of the super call, so adding an id means
        // renumbering the entries after it and the casts that use them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, cast to RelativeLayout below; slots 2 and 3 are the only other views not cast to
        // TextView.
        sViewsWithIds.put(R.id.rl_update, 1);
        // Slot 2 is cast to SeekBar; a different widget type under this id would throw
        // ClassCastException in the constructor.
        sViewsWithIds.put(R.id.seekBar, 2);
        // Slot 3 is the SwitchCompat; every slot from 4 on is cast to TextView.
        sViewsWithIds.put(R.id.switch_english, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_app_version_value, 5);
        sViewsWithIds.put(R.id.tv_bluetooth_settings, 6);
        sViewsWithIds.put(R.id.tv_brightness_red_light, 7);
        sViewsWithIds.put(R.id.tv_brightness_red_light_value, 8);
        sViewsWithIds.put(R.id.tv_burn_proof, 9);
        sViewsWithIds.put(R.id.tv_burn_proof1, 10);
        sViewsWithIds.put(R.id.tv_burn_proof2, 11);
        sViewsWithIds.put(R.id.tv_clear_fatal_failure, 12);
        sViewsWithIds.put(R.id.tv_clear_refrigeration_fault, 13);
        sViewsWithIds.put(R.id.tv_control_mode, 14);
        sViewsWithIds.put(R.id.tv_control_mode_value, 15);
        sViewsWithIds.put(R.id.tv_current_hardware, 16);
        sViewsWithIds.put(R.id.tv_current_hardware1, 17);
        sViewsWithIds.put(R.id.tv_current_hardware2, 18);
        sViewsWithIds.put(R.id.tv_device_name, 19);
        sViewsWithIds.put(R.id.tv_device_name_state, 20);
        sViewsWithIds.put(R.id.tv_device_name_value, 21);
        sViewsWithIds.put(R.id.tv_english, 22);
        sViewsWithIds.put(R.id.tv_fatal_fault_clearing, 23);
        sViewsWithIds.put(R.id.tv_fault_mask, 24);
        sViewsWithIds.put(R.id.tv_idle_current, 25);
        sViewsWithIds.put(R.id.tv_idle_current1, 26);
        sViewsWithIds.put(R.id.tv_idle_current2, 27);
        sViewsWithIds.put(R.id.tv_insufficient_cooling, 28);
        sViewsWithIds.put(R.id.tv_insufficient_cooling1, 29);
        sViewsWithIds.put(R.id.tv_insufficient_cooling2, 30);
        sViewsWithIds.put(R.id.tv_integrating_sphere, 31);
        sViewsWithIds.put(R.id.tv_integrating_sphere1, 32);
        sViewsWithIds.put(R.id.tv_integrating_sphere2, 33);
        sViewsWithIds.put(R.id.tv_interlock1, 34);
        sViewsWithIds.put(R.id.tv_interlock11, 35);
        sViewsWithIds.put(R.id.tv_interlock12, 36);
        sViewsWithIds.put(R.id.tv_interlock2, 37);
        sViewsWithIds.put(R.id.tv_interlock21, 38);
        sViewsWithIds.put(R.id.tv_interlock22, 39);
        sViewsWithIds.put(R.id.tv_language, 40);
        sViewsWithIds.put(R.id.tv_open_bluetooth_settings, 41);
        sViewsWithIds.put(R.id.tv_pattern_read, 42);
        sViewsWithIds.put(R.id.tv_pump_temperature, 43);
        sViewsWithIds.put(R.id.tv_pump_temperature1, 44);
        sViewsWithIds.put(R.id.tv_pump_temperature2, 45);
        sViewsWithIds.put(R.id.tv_qbh, 46);
        sViewsWithIds.put(R.id.tv_qbh1, 47);
        sViewsWithIds.put(R.id.tv_qbh2, 48);
        // Example: R.id.tv_read maps to slot 49 here but to 15 in
        // FragmentTroubleShootingBindingImpl; each binding keeps its own map, so the same id may
        // sit in different slots.
        sViewsWithIds.put(R.id.tv_read, 49);
        sViewsWithIds.put(R.id.tv_read_after_setting, 50);
        sViewsWithIds.put(R.id.tv_red_light_control, 51);
        sViewsWithIds.put(R.id.tv_refrigeration_fault_clear, 52);
        sViewsWithIds.put(R.id.tv_serial_number, 53);
        sViewsWithIds.put(R.id.tv_serial_number_value, 54);
        sViewsWithIds.put(R.id.tv_switch_mode, 55);
        sViewsWithIds.put(R.id.tv_system_hardware, 56);
        sViewsWithIds.put(R.id.tv_system_hardware1, 57);
        sViewsWithIds.put(R.id.tv_system_hardware2, 58);
        sViewsWithIds.put(R.id.tv_update, 59);
        sViewsWithIds.put(R.id.tv_water_temperature, 60);
        sViewsWithIds.put(R.id.tv_water_temperature1, 61);
        sViewsWithIds.put(R.id.tv_water_temperature2, 62);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the array size: slot 0 for the root plus the 62 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private FragmentParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the arguments after it are bindings[1]
        // through bindings[62] in order, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            );
        // The root is slot 0, filled by mapBindings for the root rather than through the id map;
        // its layout tag is cleared and setRootTag attaches this binding instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and requests the first rebind, which
        // then only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so assigning it rather than or-ing
                // it loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is accepted, the value ignored and
        // true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised with all bits set; the constructor's invalidateAll replaces it before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
