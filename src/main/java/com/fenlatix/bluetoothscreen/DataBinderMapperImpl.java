/*
 * Chooses the binding class for an inflated data-binding root from the layout id and the view's
 * tag, and builds it; the binding's own constructor then finds the child views. Both checks must
 * pass, and the branches are tried in order with the first match returning. A view with no tag
 * fails at once, and a known layout id whose tag does not match falls through every branch to the
 * IllegalArgumentException.
 */
package com.fenlatix.bluetoothscreen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatix.bluetoothscreen.databinding.ActivityBluetoothConnectListBindingImpl;
import com.fenlatix.bluetoothscreen.databinding.ActivityMainBindingImpl;
import com.fenlatix.bluetoothscreen.databinding.FragmentDecryptBindingImpl;
import com.fenlatix.bluetoothscreen.databinding.FragmentMonitorBindingImpl;
import com.fenlatix.bluetoothscreen.databinding.FragmentParameterBindingImpl;
import com.fenlatix.bluetoothscreen.databinding.FragmentTroubleShootingBindingImpl;

/**
 * Maps each data-binding layout to its binding class. The root view must carry the layout's tag
 * ("layout/NAME_0"), which the layout sets, or the view is not of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read before any branch, so an untagged root gives the "must have a tag" error
        // instead of the generic invalid-tag one.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: for R.layout.activity_main the tag must equal "layout/activity_main_0"; equals
        // is called on the literal, so a tag that is not a String simply fails the test.
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_bluetooth_connect_list
                && "layout/activity_bluetooth_connect_list_0".equals(tag)) {
            return new ActivityBluetoothConnectListBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_monitor && "layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_parameter && "layout/fragment_parameter_0".equals(tag)) {
            return new FragmentParameterBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_decrypt && "layout/fragment_decrypt_0".equals(tag)) {
            return new FragmentDecryptBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_trouble_shooting
                && "layout/fragment_trouble_shooting_0".equals(tag)) {
            return new FragmentTroubleShootingBindingImpl(component, view);
        }
        // Reached for a listed layout whose root carries another layout's tag, and for any layout
        // id not listed above; the message shows both the id and the tag received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
