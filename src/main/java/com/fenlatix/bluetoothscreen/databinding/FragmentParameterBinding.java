/*
 * Declares the typed view references for the parameter screen layout and the static factories that
 * create or attach a binding for it. Each reference is a public final field set once in the
 * constructor, so a concrete subclass must pass the views in exactly the constructor's parameter
 * order. The inflate overloads load R.layout.fragment_parameter through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The variants without a component argument fill in DataBindingUtil's default component.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatix.bluetoothscreen.R;

/**
 * Abstract because it holds no binding logic itself: the bind pass, dirty tracking and variables
 * come from a subclass, and callers get an instance only through inflate or bind.
 */
public abstract class FragmentParameterBinding extends ViewDataBinding {

  /**
   * The only RelativeLayout reference; the others are a SeekBar, a SwitchCompat and TextViews, and
   * each field's type must match the widget the layout declares for that id.
   */
  @NonNull
  public final RelativeLayout rlUpdate;

  /**
   * Seek bar held directly, so callers can attach listeners or set progress without a findViewById
   * lookup.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed as the AppCompat SwitchCompat rather than the platform Switch, so the layout must use
   * that widget class for this id.
   */
  @NonNull
  public final SwitchCompat switchEnglish;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionValue;

  @NonNull
  public final TextView tvBluetoothSettings;

  @NonNull
  public final TextView tvBrightnessRedLight;

  @NonNull
  public final TextView tvBrightnessRedLightValue;

  @NonNull
  public final TextView tvBurnProof;

  /**
   * Numbered siblings such as tvBurnProof1 and tvBurnProof2 are separate views with fields of
   * their own; the suffix is part of the name and does not index into anything.
   */
  @NonNull
  public final TextView tvBurnProof1;

  @NonNull
  public final TextView tvBurnProof2;

  @NonNull
  public final TextView tvClearFatalFailure;

  @NonNull
  public final TextView tvClearRefrigerationFault;

  @NonNull
  public final TextView tvControlMode;

  @NonNull
  public final TextView tvControlModeValue;

  @NonNull
  public final TextView tvCurrentHardware;

  @NonNull
  public final TextView tvCurrentHardware1;

  @NonNull
  public final TextView tvCurrentHardware2;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNameState;

  @NonNull
  public final TextView tvDeviceNameValue;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFatalFaultClearing;

  @NonNull
  public final TextView tvFaultMask;

  @NonNull
  public final TextView tvIdleCurrent;

  @NonNull
  public final TextView tvIdleCurrent1;

  @NonNull
  public final TextView tvIdleCurrent2;

  @NonNull
  public final TextView tvInsufficientCooling;

  @NonNull
  public final TextView tvInsufficientCooling1;

  @NonNull
  public final TextView tvInsufficientCooling2;

  @NonNull
  public final TextView tvIntegratingSphere;

  @NonNull
  public final TextView tvIntegratingSphere1;

  @NonNull
  public final TextView tvIntegratingSphere2;

  @NonNull
  public final TextView tvInterlock1;

  @NonNull
  public final TextView tvInterlock11;

  @NonNull
  public final TextView tvInterlock12;

  @NonNull
  public final TextView tvInterlock2;

  @NonNull
  public final TextView tvInterlock21;

  @NonNull
  public final TextView tvInterlock22;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOpenBluetoothSettings;

  @NonNull
  public final TextView tvPatternRead;

  @NonNull
  public final TextView tvPumpTemperature;

  @NonNull
  public final TextView tvPumpTemperature1;

  @NonNull
  public final TextView tvPumpTemperature2;

  @NonNull
  public final TextView tvQbh;

  @NonNull
  public final TextView tvQbh1;

  @NonNull
  public final TextView tvQbh2;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadAfterSetting;

  @NonNull
  public final TextView tvRedLightControl;

  @NonNull
  public final TextView tvRefrigerationFaultClear;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberValue;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvSystemHardware;

  @NonNull
  public final TextView tvSystemHardware1;

  @NonNull
  public final TextView tvSystemHardware2;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWaterTemperature;

  @NonNull
  public final TextView tvWaterTemperature1;

  @NonNull
  public final TextView tvWaterTemperature2;

  /**
   * Stores each view argument unchanged and checks none of them for null, so the NonNull
   * annotations on the fields rely on the caller passing real views.
   */
  protected FragmentParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUpdate, SeekBar seekBar, SwitchCompat switchEnglish, TextView tvAppVersion,
      TextView tvAppVersionValue, TextView tvBluetoothSettings, TextView tvBrightnessRedLight,
      TextView tvBrightnessRedLightValue, TextView tvBurnProof, TextView tvBurnProof1,
      TextView tvBurnProof2, TextView tvClearFatalFailure, TextView tvClearRefrigerationFault,
      TextView tvControlMode, TextView tvControlModeValue, TextView tvCurrentHardware,
      TextView tvCurrentHardware1, TextView tvCurrentHardware2, TextView tvDeviceName,
      TextView tvDeviceNameState, TextView tvDeviceNameValue, TextView tvEnglish,
      TextView tvFatalFaultClearing, TextView tvFaultMask, TextView tvIdleCurrent,
      TextView tvIdleCurrent1, TextView tvIdleCurrent2, TextView tvInsufficientCooling,
      TextView tvInsufficientCooling1, TextView tvInsufficientCooling2,
      TextView tvIntegratingSphere, TextView tvIntegratingSphere1, TextView tvIntegratingSphere2,
      TextView tvInterlock1, TextView tvInterlock11, TextView tvInterlock12, TextView tvInterlock2,
      TextView tvInterlock21, TextView tvInterlock22, TextView tvLanguage,
      TextView tvOpenBluetoothSettings, TextView tvPatternRead, TextView tvPumpTemperature,
      TextView tvPumpTemperature1, TextView tvPumpTemperature2, TextView tvQbh, TextView tvQbh1,
      TextView tvQbh2, TextView tvRead, TextView tvReadAfterSetting, TextView tvRedLightControl,
      TextView tvRefrigerationFaultClear, TextView tvSerialNumber, TextView tvSerialNumberValue,
      TextView tvSwitchMode, TextView tvSystemHardware, TextView tvSystemHardware1,
      TextView tvSystemHardware2, TextView tvUpdate, TextView tvWaterTemperature,
      TextView tvWaterTemperature1, TextView tvWaterTemperature2) {
    // The base class receives the binding component, the root view and the number of observable
    // local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUpdate = rlUpdate;
    this.seekBar = seekBar;
    this.switchEnglish = switchEnglish;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionValue = tvAppVersionValue;
    this.tvBluetoothSettings = tvBluetoothSettings;
    this.tvBrightnessRedLight = tvBrightnessRedLight;
    this.tvBrightnessRedLightValue = tvBrightnessRedLightValue;
    this.tvBurnProof = tvBurnProof;
    this.tvBurnProof1 = tvBurnProof1;
    this.tvBurnProof2 = tvBurnProof2;
    this.tvClearFatalFailure = tvClearFatalFailure;
    this.tvClearRefrigerationFault = tvClearRefrigerationFault;
    this.tvControlMode = tvControlMode;
    this.tvControlModeValue = tvControlModeValue;
    this.tvCurrentHardware = tvCurrentHardware;
    this.tvCurrentHardware1 = tvCurrentHardware1;
    this.tvCurrentHardware2 = tvCurrentHardware2;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNameState = tvDeviceNameState;
    this.tvDeviceNameValue = tvDeviceNameValue;
    this.tvEnglish = tvEnglish;
    this.tvFatalFaultClearing = tvFatalFaultClearing;
    this.tvFaultMask = tvFaultMask;
    this.tvIdleCurrent = tvIdleCurrent;
    this.tvIdleCurrent1 = tvIdleCurrent1;
    this.tvIdleCurrent2 = tvIdleCurrent2;
    this.tvInsufficientCooling = tvInsufficientCooling;
    this.tvInsufficientCooling1 = tvInsufficientCooling1;
    this.tvInsufficientCooling2 = tvInsufficientCooling2;
    this.tvIntegratingSphere = tvIntegratingSphere;
    this.tvIntegratingSphere1 = tvIntegratingSphere1;
    this.tvIntegratingSphere2 = tvIntegratingSphere2;
    this.tvInterlock1 = tvInterlock1;
    this.tvInterlock11 = tvInterlock11;
    this.tvInterlock12 = tvInterlock12;
    this.tvInterlock2 = tvInterlock2;
    this.tvInterlock21 = tvInterlock21;
    this.tvInterlock22 = tvInterlock22;
    this.tvLanguage = tvLanguage;
    this.tvOpenBluetoothSettings = tvOpenBluetoothSettings;
    this.tvPatternRead = tvPatternRead;
    this.tvPumpTemperature = tvPumpTemperature;
    this.tvPumpTemperature1 = tvPumpTemperature1;
    this.tvPumpTemperature2 = tvPumpTemperature2;
    this.tvQbh = tvQbh;
    this.tvQbh1 = tvQbh1;
    this.tvQbh2 = tvQbh2;
    this.tvRead = tvRead;
    this.tvReadAfterSetting = tvReadAfterSetting;
    this.tvRedLightControl = tvRedLightControl;
    this.tvRefrigerationFaultClear = tvRefrigerationFaultClear;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberValue = tvSerialNumberValue;
    this.tvSwitchMode = tvSwitchMode;
    this.tvSystemHardware = tvSystemHardware;
    this.tvSystemHardware1 = tvSystemHardware1;
    this.tvSystemHardware2 = tvSystemHardware2;
    this.tvUpdate = tvUpdate;
    this.tvWaterTemperature = tvWaterTemperature;
    this.tvWaterTemperature1 = tvWaterTemperature1;
    // This is the last assignment. A new view in the layout needs a field, a constructor parameter
    // in the matching position, and an assignment here.
    this.tvWaterTemperature2 = tvWaterTemperature2;
  }

  /**
   * Inflates a new fragment_parameter hierarchy with the default component. With attachToRoot true
   * the views are added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; every inflate path ends in
   * inflateInternal with the fragment_parameter layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParameterBinding>inflateInternal(inflater, R.layout.fragment_parameter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false for attachToRoot with the
   * default component.
   */
  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new root view is returned without being attached to any
    // parent.
    return ViewDataBinding.<FragmentParameterBinding>inflateInternal(inflater, R.layout.fragment_parameter, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_parameter layout, using the default component.
   */
  public static FragmentParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this type;
    // the layout id tells it which layout the view is expected to hold.
    return (FragmentParameterBinding)bind(component, view, R.layout.fragment_parameter);
  }
}
