/*
 * Binds the monitor fragment's inflated layout to typed view references and does no data binding
 * of its own. A static table maps each view id to a slot in a 110-entry array. The public
 * constructor has the data binding library fill that array from the root view. The private
 * constructor casts the slots and passes them to the superclass in its parameter order, keeping
 * three layouts and up to three included divider bindings privately. The dirty-flag methods only
 * track whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatix.bluetoothscreen.R;

/**
 * Concrete binding for the monitor layout: it declares no variables and observes no fields, so its
 * whole work is turning the mapped slot array into fields.
 */
public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    /**
     * No include descriptors are registered, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 5 have no entry because those
     * views are not looked up by id here, and slots 6 to 109 each appear exactly once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is read back as the CusProgress passed first to the superclass, and each later
        // slot is cast to ImageView or TextView in the private constructor, so a slot number here
        // and the cast there must name the same view.
        sViewsWithIds.put(R.id.circle_center, 6);
        sViewsWithIds.put(R.id.tv_power, 7);
        sViewsWithIds.put(R.id.tv_optical_power_sampling_value, 8);
        sViewsWithIds.put(R.id.iv_main_power_supply, 9);
        sViewsWithIds.put(R.id.tv_main_power_supply, 10);
        sViewsWithIds.put(R.id.iv_enable, 11);
        sViewsWithIds.put(R.id.tv_enable, 12);
        sViewsWithIds.put(R.id.iv_red_light, 13);
        sViewsWithIds.put(R.id.tv_red_light, 14);
        sViewsWithIds.put(R.id.iv_laser, 15);
        sViewsWithIds.put(R.id.tv_laser, 16);
        sViewsWithIds.put(R.id.iv_trouble, 17);
        sViewsWithIds.put(R.id.tv_trouble, 18);
        sViewsWithIds.put(R.id.tv_data_monitoring, 19);
        sViewsWithIds.put(R.id.tv_first_way, 20);
        sViewsWithIds.put(R.id.tv_first_way_value, 21);
        sViewsWithIds.put(R.id.tv_second_way, 22);
        sViewsWithIds.put(R.id.tv_second_way_value, 23);
        sViewsWithIds.put(R.id.tv_third_way, 24);
        sViewsWithIds.put(R.id.tv_third_way_value, 25);
        sViewsWithIds.put(R.id.tv_fourth_way, 26);
        sViewsWithIds.put(R.id.tv_fourth_way_value, 27);
        sViewsWithIds.put(R.id.tv_fifth_way, 28);
        sViewsWithIds.put(R.id.tv_fifth_way_value, 29);
        sViewsWithIds.put(R.id.tv_sixth_way, 30);
        sViewsWithIds.put(R.id.tv_sixth_way_value, 31);
        sViewsWithIds.put(R.id.tv_seventh_way, 32);
        sViewsWithIds.put(R.id.tv_seventh_way_value, 33);
        sViewsWithIds.put(R.id.tv_eighth_way, 34);
        sViewsWithIds.put(R.id.tv_eighth_way_value, 35);
        sViewsWithIds.put(R.id.tv_voltage1, 36);
        sViewsWithIds.put(R.id.tv_voltage1_value, 37);
        sViewsWithIds.put(R.id.tv_voltage2, 38);
        sViewsWithIds.put(R.id.tv_voltage2_value, 39);
        sViewsWithIds.put(R.id.tv_sampling, 40);
        sViewsWithIds.put(R.id.tv_sampling_value, 41);
        sViewsWithIds.put(R.id.tv_calculate, 42);
        sViewsWithIds.put(R.id.tv_calculate_value, 43);
        sViewsWithIds.put(R.id.tv_pump_temperature, 44);
        sViewsWithIds.put(R.id.tv_pump_temperature_value, 45);
        sViewsWithIds.put(R.id.tv_water_temperature, 46);
        sViewsWithIds.put(R.id.tv_water_temperaturevalue, 47);
        sViewsWithIds.put(R.id.tv_set_current, 48);
        sViewsWithIds.put(R.id.tv_set_current_value, 49);
        sViewsWithIds.put(R.id.tv_analog, 50);
        sViewsWithIds.put(R.id.tv_analog_value, 51);
        sViewsWithIds.put(R.id.tv_signal, 52);
        sViewsWithIds.put(R.id.iv_rem_start, 53);
        sViewsWithIds.put(R.id.tv_rem_start, 54);
        sViewsWithIds.put(R.id.iv_laser_en, 55);
        sViewsWithIds.put(R.id.tv_laser_en, 56);
        sViewsWithIds.put(R.id.iv_mod_sw, 57);
        sViewsWithIds.put(R.id.tv_mod_sw, 58);
        sViewsWithIds.put(R.id.iv_ex_alarm_out, 59);
        sViewsWithIds.put(R.id.tv_ex_alarm_out, 60);
        sViewsWithIds.put(R.id.iv_keylock1, 61);
        sViewsWithIds.put(R.id.tv_keylock1, 62);
        sViewsWithIds.put(R.id.iv_keylock2, 63);
        sViewsWithIds.put(R.id.tv_keylock2, 64);
        sViewsWithIds.put(R.id.iv_red_ctl, 65);
        sViewsWithIds.put(R.id.tv_red_ctl, 66);
        sViewsWithIds.put(R.id.iv_dcok, 67);
        sViewsWithIds.put(R.id.tv_dcok, 68);
        sViewsWithIds.put(R.id.iv_acok, 69);
        sViewsWithIds.put(R.id.tv_acok, 70);
        sViewsWithIds.put(R.id.iv_system_hardware, 71);
        sViewsWithIds.put(R.id.tv_system_hardware, 72);
        sViewsWithIds.put(R.id.iv_current_hardware, 73);
        sViewsWithIds.put(R.id.tv_current_hardware, 74);
        sViewsWithIds.put(R.id.iv_idle_current, 75);
        sViewsWithIds.put(R.id.tv_idle_current, 76);
        sViewsWithIds.put(R.id.iv_qbh, 77);
        sViewsWithIds.put(R.id.tv_qbh, 78);
        sViewsWithIds.put(R.id.iv_integrating_sphere, 79);
        sViewsWithIds.put(R.id.tv_integrating_sphere, 80);
        sViewsWithIds.put(R.id.iv_burn_proof, 81);
        sViewsWithIds.put(R.id.tv_burn_proof, 82);
        sViewsWithIds.put(R.id.iv_interlock1, 83);
        sViewsWithIds.put(R.id.tv_interlock1, 84);
        sViewsWithIds.put(R.id.iv_interlock2, 85);
        sViewsWithIds.put(R.id.tv_interlock2, 86);
        sViewsWithIds.put(R.id.iv_emergency_stop, 87);
        sViewsWithIds.put(R.id.tv_emergency_stop, 88);
        sViewsWithIds.put(R.id.iv_pump_temperature1, 89);
        sViewsWithIds.put(R.id.tv_pump_temperature1, 90);
        sViewsWithIds.put(R.id.iv_water_temperature1, 91);
        sViewsWithIds.put(R.id.tv_water_temperature1, 92);
        sViewsWithIds.put(R.id.iv_insufficient_cooling, 93);
        sViewsWithIds.put(R.id.tv_insufficient_cooling, 94);
        sViewsWithIds.put(R.id.iv_expiration, 95);
        sViewsWithIds.put(R.id.tv_expiration, 96);
        sViewsWithIds.put(R.id.tv_system_message, 97);
        sViewsWithIds.put(R.id.tv_machinary_code, 98);
        sViewsWithIds.put(R.id.tv_machinary_code_value, 99);
        sViewsWithIds.put(R.id.tv_hardware_version, 100);
        sViewsWithIds.put(R.id.tv_hardware_version_value, 101);
        sViewsWithIds.put(R.id.tv_firmware_version, 102);
        sViewsWithIds.put(R.id.tv_firmware_version_value, 103);
        sViewsWithIds.put(R.id.tv_circuit_version, 104);
        sViewsWithIds.put(R.id.tv_circuit_version_value, 105);
        sViewsWithIds.put(R.id.tv_operation_hours, 106);
        sViewsWithIds.put(R.id.tv_operation_hours_value, 107);
        sViewsWithIds.put(R.id.tv_time_left, 108);
        // Slot 109 is the highest, which is why the public constructor asks mapBindings for 110
        // entries; a new view placed in slot 110 would need that count raised to 111.
        sViewsWithIds.put(R.id.tv_time_left_value, 109);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 to 2 are layout views with no entry in the id table; the constructor casts them
     * straight to LinearLayout, so they must be LinearLayouts in the layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the included divider in slot 3; it stays null when mapBindings left that slot
     * empty.
     */
    @Nullable
    private final com.fenlatix.bluetoothscreen.databinding.IncludeDivider21BlackBinding mboundView11;
    /**
     * Same divider binding type as slot 3, built from slot 4 under the same null rule.
     */
    @Nullable
    private final com.fenlatix.bluetoothscreen.databinding.IncludeDivider21BlackBinding mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding for the included white divider in slot 5, null when that slot is empty.
     */
    @Nullable
    private final com.fenlatix.bluetoothscreen.databinding.IncludeDivider1WhiteBinding mboundView21;

    /**
     * Used for an already inflated root: mapBindings walks the view tree into an Object array of
     * 110 slots, placing each view that has an id at the index given by sViewsWithIds.
     */
    public FragmentMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The casts below must follow the superclass constructor's
     * parameter order exactly, and a cast to the wrong widget type fails with ClassCastException
     * during construction.
     */
    private FragmentMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange having nothing
        // to react to.
        super(bindingComponent, root, 0
            , (com.fenlatix.bluetoothscreen.widget.CusProgress) bindings[6]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[47]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is stored in its field; slots 1 and 2 get the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // An included layout is wrapped in its own binding only when mapBindings put a view in
        // slot 3; otherwise the field stays null, as its Nullable annotation allows.
        this.mboundView11 = bindings[3] != null ? com.fenlatix.bluetoothscreen.databinding.IncludeDivider21BlackBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? com.fenlatix.bluetoothscreen.databinding.IncludeDivider21BlackBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[5] != null ? com.fenlatix.bluetoothscreen.databinding.IncludeDivider1WhiteBinding.bind((android.view.View) bindings[5]) : null;
        // Associates this binding with the root view so the library can hand the same binding back
        // for that root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass, which has no views to update.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1, replacing the all-ones initial value of mDirtyFlags, then
     * schedules executeBindings through requestRebind. Because executeBindings writes no views,
     * the only visible effect is that hasPendingBindings reports true until that pass runs.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because the rebind pass reads and resets it
        // later, apart from the caller that set it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true for any nonzero flag, for example 0x1 right after invalidateAll, and false once
     * executeBindings has reset it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no binding variables, so any id is accepted and true is returned without
     * storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable was registered, so there is no field change to turn into a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bind pass only clears the dirty flags under the lock; nothing is written to any view
     * here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
