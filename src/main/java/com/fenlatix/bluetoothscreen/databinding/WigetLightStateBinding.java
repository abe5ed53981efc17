/*
 * Inflates or wraps the wiget_light_state layout and keeps a typed reference to its single text
 * view, text_main_power_supply. Both inflate overloads end in bind, which finds that view by id,
 * casts the root to LinearLayout and throws NullPointerException with the resource name if the
 * view is absent.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatix.bluetoothscreen.R;

public final class WigetLightStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMainPowerSupply;

  private WigetLightStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMainPowerSupply) {
    this.rootView = rootView;
    this.textMainPowerSupply = textMainPowerSupply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WigetLightStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WigetLightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.wiget_light_state, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WigetLightStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_main_power_supply;
      TextView textMainPowerSupply = ViewBindings.findChildViewById(rootView, id);
      if (textMainPowerSupply == null) {
        break missingId;
      }

      return new WigetLightStateBinding((LinearLayout) rootView, textMainPowerSupply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
