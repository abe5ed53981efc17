/*
 * Holds final references to the views of the fragment_monitor layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in a data binding library call, ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * builds the instance; the protected constructor only stores the views it receives. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes an Object component, so each factory has one code path. Once set, the fields are never
 * reassigned, and callers read them directly.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatix.bluetoothscreen.R;
import com.fenlatix.bluetoothscreen.widget.CusProgress;

/**
 * Being abstract, this type is never created here with new; code gets an instance only through the
 * static inflate and bind methods, which return what the data binding library builds for
 * R.layout.fragment_monitor.
 */
public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CusProgress circleCenter;

  /**
   * The ImageView fields run from here to ivWaterTemperature1 in alphabetical order. Each one has
   * a TextView field with the same suffix, such as ivAcok and tvAcok or ivQbh and tvQbh, so the
   * text for an image is found by swapping the prefix.
   */
  @NonNull
  public final ImageView ivAcok;

  @NonNull
  public final ImageView ivBurnProof;

  @NonNull
  public final ImageView ivCurrentHardware;

  @NonNull
  public final ImageView ivDcok;

  @NonNull
  public final ImageView ivEmergencyStop;

  @NonNull
  public final ImageView ivEnable;

  @NonNull
  public final ImageView ivExAlarmOut;

  @NonNull
  public final ImageView ivExpiration;

  @NonNull
  public final ImageView ivIdleCurrent;

  @NonNull
  public final ImageView ivInsufficientCooling;

  @NonNull
  public final ImageView ivIntegratingSphere;

  @NonNull
  public final ImageView ivInterlock1;

  @NonNull
  public final ImageView ivInterlock2;

  @NonNull
  public final ImageView ivKeylock1;

  @NonNull
  public final ImageView ivKeylock2;

  @NonNull
  public final ImageView ivLaser;

  @NonNull
  public final ImageView ivLaserEn;

  @NonNull
  public final ImageView ivMainPowerSupply;

  @NonNull
  public final ImageView ivModSw;

  @NonNull
  public final ImageView ivPumpTemperature1;

  @NonNull
  public final ImageView ivQbh;

  @NonNull
  public final ImageView ivRedCtl;

  @NonNull
  public final ImageView ivRedLight;

  @NonNull
  public final ImageView ivRemStart;

  @NonNull
  public final ImageView ivSystemHardware;

  @NonNull
  public final ImageView ivTrouble;

  @NonNull
  public final ImageView ivWaterTemperature1;

  /**
   * The TextView fields follow, also in alphabetical order. Many come in pairs where a name ending
   * in Value sits beside the same name without it, as tvSetCurrent and tvSetCurrentValue, or
   * tvFirstWay through tvEighthWay and their Value forms.
   */
  @NonNull
  public final TextView tvAcok;

  @NonNull
  public final TextView tvAnalog;

  @NonNull
  public final TextView tvAnalogValue;

  @NonNull
  public final TextView tvBurnProof;

  @NonNull
  public final TextView tvCalculate;

  @NonNull
  public final TextView tvCalculateValue;

  @NonNull
  public final TextView tvCircuitVersion;

  @NonNull
  public final TextView tvCircuitVersionValue;

  @NonNull
  public final TextView tvCurrentHardware;

  @NonNull
  public final TextView tvDataMonitoring;

  @NonNull
  public final TextView tvDcok;

  @NonNull
  public final TextView tvEighthWay;

  @NonNull
  public final TextView tvEighthWayValue;

  @NonNull
  public final TextView tvEmergencyStop;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvExAlarmOut;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvFifthWay;

  @NonNull
  public final TextView tvFifthWayValue;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareVersionValue;

  @NonNull
  public final TextView tvFirstWay;

  @NonNull
  public final TextView tvFirstWayValue;

  @NonNull
  public final TextView tvFourthWay;

  @NonNull
  public final TextView tvFourthWayValue;

  @NonNull
  public final TextView tvHardwareVersion;

  @NonNull
  public final TextView tvHardwareVersionValue;

  @NonNull
  public final TextView tvIdleCurrent;

  @NonNull
  public final TextView tvInsufficientCooling;

  @NonNull
  public final TextView tvIntegratingSphere;

  @NonNull
  public final TextView tvInterlock1;

  @NonNull
  public final TextView tvInterlock2;

  @NonNull
  public final TextView tvKeylock1;

  @NonNull
  public final TextView tvKeylock2;

  @NonNull
  public final TextView tvLaser;

  @NonNull
  public final TextView tvLaserEn;

  @NonNull
  public final TextView tvMachinaryCode;

  @NonNull
  public final TextView tvMachinaryCodeValue;

  @NonNull
  public final TextView tvMainPowerSupply;

  @NonNull
  public final TextView tvModSw;

  @NonNull
  public final TextView tvOperationHours;

  @NonNull
  public final TextView tvOperationHoursValue;

  @NonNull
  public final TextView tvOpticalPowerSamplingValue;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPumpTemperature;

  @NonNull
  public final TextView tvPumpTemperature1;

  @NonNull
  public final TextView tvPumpTemperatureValue;

  @NonNull
  public final TextView tvQbh;

  @NonNull
  public final TextView tvRedCtl;

  @NonNull
  public final TextView tvRedLight;

  @NonNull
  public final TextView tvRemStart;

  @NonNull
  public final TextView tvSampling;

  @NonNull
  public final TextView tvSamplingValue;

  @NonNull
  public final TextView tvSecondWay;

  @NonNull
  public final TextView tvSecondWayValue;

  @NonNull
  public final TextView tvSetCurrent;

  @NonNull
  public final TextView tvSetCurrentValue;

  @NonNull
  public final TextView tvSeventhWay;

  @NonNull
  public final TextView tvSeventhWayValue;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSixthWay;

  @NonNull
  public final TextView tvSixthWayValue;

  @NonNull
  public final TextView tvSystemHardware;

  @NonNull
  public final TextView tvSystemMessage;

  @NonNull
  public final TextView tvThirdWay;

  @NonNull
  public final TextView tvThirdWayValue;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeLeftValue;

  @NonNull
  public final TextView tvTrouble;

  @NonNull
  public final TextView tvVoltage1;

  @NonNull
  public final TextView tvVoltage1Value;

  @NonNull
  public final TextView tvVoltage2;

  @NonNull
  public final TextView tvVoltage2Value;

  @NonNull
  public final TextView tvWaterTemperature;

  @NonNull
  public final TextView tvWaterTemperature1;

  /**
   * This name ends in a lower-case "value", unlike the other Value fields, so code that refers to
   * it must use this exact spelling.
   */
  @NonNull
  public final TextView tvWaterTemperaturevalue;

  /**
   * The arguments are positional, so a caller must pass the views in exactly this order. All but
   * the first are ImageView or TextView, so swapping two parameters of the same type still
   * compiles but wires the wrong view to a field. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusProgress circleCenter, ImageView ivAcok, ImageView ivBurnProof, ImageView ivCurrentHardware,
      ImageView ivDcok, ImageView ivEmergencyStop, ImageView ivEnable, ImageView ivExAlarmOut,
      ImageView ivExpiration, ImageView ivIdleCurrent, ImageView ivInsufficientCooling,
      ImageView ivIntegratingSphere, ImageView ivInterlock1, ImageView ivInterlock2, ImageView ivKeylock1,
      ImageView ivKeylock2, ImageView ivLaser, ImageView ivLaserEn, ImageView ivMainPowerSupply,
      ImageView ivModSw, ImageView ivPumpTemperature1, ImageView ivQbh, ImageView ivRedCtl,
      ImageView ivRedLight, ImageView ivRemStart, ImageView ivSystemHardware, ImageView ivTrouble,
      ImageView ivWaterTemperature1, TextView tvAcok, TextView tvAnalog, TextView tvAnalogValue,
      TextView tvBurnProof, TextView tvCalculate, TextView tvCalculateValue, TextView tvCircuitVersion,
      TextView tvCircuitVersionValue, TextView tvCurrentHardware, TextView tvDataMonitoring,
      TextView tvDcok, TextView tvEighthWay, TextView tvEighthWayValue, TextView tvEmergencyStop,
      TextView tvEnable, TextView tvExAlarmOut, TextView tvExpiration, TextView tvFifthWay,
      TextView tvFifthWayValue, TextView tvFirmwareVersion, TextView tvFirmwareVersionValue,
      TextView tvFirstWay, TextView tvFirstWayValue, TextView tvFourthWay, TextView tvFourthWayValue,
      TextView tvHardwareVersion, TextView tvHardwareVersionValue, TextView tvIdleCurrent,
      TextView tvInsufficientCooling, TextView tvIntegratingSphere, TextView tvInterlock1,
      TextView tvInterlock2, TextView tvKeylock1, TextView tvKeylock2, TextView tvLaser, TextView tvLaserEn,
      TextView tvMachinaryCode, TextView tvMachinaryCodeValue, TextView tvMainPowerSupply, TextView tvModSw,
      TextView tvOperationHours, TextView tvOperationHoursValue, TextView tvOpticalPowerSamplingValue,
      TextView tvPower, TextView tvPumpTemperature, TextView tvPumpTemperature1,
      TextView tvPumpTemperatureValue, TextView tvQbh, TextView tvRedCtl, TextView tvRedLight,
      TextView tvRemStart, TextView tvSampling, TextView tvSamplingValue, TextView tvSecondWay,
      TextView tvSecondWayValue, TextView tvSetCurrent, TextView tvSetCurrentValue, TextView tvSeventhWay,
      TextView tvSeventhWayValue, TextView tvSignal, TextView tvSixthWay, TextView tvSixthWayValue,
      TextView tvSystemHardware, TextView tvSystemMessage, TextView tvThirdWay, TextView tvThirdWayValue,
      TextView tvTimeLeft, TextView tvTimeLeftValue, TextView tvTrouble, TextView tvVoltage1,
      TextView tvVoltage1Value, TextView tvVoltage2, TextView tvVoltage2Value, TextView tvWaterTemperature,
      TextView tvWaterTemperature1, TextView tvWaterTemperaturevalue) {
    // Java requires the super call first, so the base class gets the component, root view and
    // local field count before any field is set. The assignments that follow only store references
    // and do no view lookups.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so this is its only assignment. Adding a view needs a field, a
    // parameter in the matching position and a line here.
    this.circleCenter = circleCenter;
    this.ivAcok = ivAcok;
    this.ivBurnProof = ivBurnProof;
    this.ivCurrentHardware = ivCurrentHardware;
    this.ivDcok = ivDcok;
    this.ivEmergencyStop = ivEmergencyStop;
    this.ivEnable = ivEnable;
    this.ivExAlarmOut = ivExAlarmOut;
    this.ivExpiration = ivExpiration;
    this.ivIdleCurrent = ivIdleCurrent;
    this.ivInsufficientCooling = ivInsufficientCooling;
    this.ivIntegratingSphere = ivIntegratingSphere;
    this.ivInterlock1 = ivInterlock1;
    this.ivInterlock2 = ivInterlock2;
    this.ivKeylock1 = ivKeylock1;
    this.ivKeylock2 = ivKeylock2;
    this.ivLaser = ivLaser;
    this.ivLaserEn = ivLaserEn;
    this.ivMainPowerSupply = ivMainPowerSupply;
    this.ivModSw = ivModSw;
    this.ivPumpTemperature1 = ivPumpTemperature1;
    this.ivQbh = ivQbh;
    this.ivRedCtl = ivRedCtl;
    this.ivRedLight = ivRedLight;
    this.ivRemStart = ivRemStart;
    this.ivSystemHardware = ivSystemHardware;
    this.ivTrouble = ivTrouble;
    this.ivWaterTemperature1 = ivWaterTemperature1;
    this.tvAcok = tvAcok;
    this.tvAnalog = tvAnalog;
    this.tvAnalogValue = tvAnalogValue;
    this.tvBurnProof = tvBurnProof;
    this.tvCalculate = tvCalculate;
    this.tvCalculateValue = tvCalculateValue;
    this.tvCircuitVersion = tvCircuitVersion;
    this.tvCircuitVersionValue = tvCircuitVersionValue;
    this.tvCurrentHardware = tvCurrentHardware;
    this.tvDataMonitoring = tvDataMonitoring;
    this.tvDcok = tvDcok;
    this.tvEighthWay = tvEighthWay;
    this.tvEighthWayValue = tvEighthWayValue;
    this.tvEmergencyStop = tvEmergencyStop;
    this.tvEnable = tvEnable;
    this.tvExAlarmOut = tvExAlarmOut;
    this.tvExpiration = tvExpiration;
    this.tvFifthWay = tvFifthWay;
    this.tvFifthWayValue = tvFifthWayValue;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionValue = tvFirmwareVersionValue;
    this.tvFirstWay = tvFirstWay;
    this.tvFirstWayValue = tvFirstWayValue;
    this.tvFourthWay = tvFourthWay;
    this.tvFourthWayValue = tvFourthWayValue;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvHardwareVersionValue = tvHardwareVersionValue;
    this.tvIdleCurrent = tvIdleCurrent;
    this.tvInsufficientCooling = tvInsufficientCooling;
    this.tvIntegratingSphere = tvIntegratingSphere;
    this.tvInterlock1 = tvInterlock1;
    this.tvInterlock2 = tvInterlock2;
    this.tvKeylock1 = tvKeylock1;
    this.tvKeylock2 = tvKeylock2;
    this.tvLaser = tvLaser;
    this.tvLaserEn = tvLaserEn;
    this.tvMachinaryCode = tvMachinaryCode;
    this.tvMachinaryCodeValue = tvMachinaryCodeValue;
    this.tvMainPowerSupply = tvMainPowerSupply;
    this.tvModSw = tvModSw;
    this.tvOperationHours = tvOperationHours;
    this.tvOperationHoursValue = tvOperationHoursValue;
    this.tvOpticalPowerSamplingValue = tvOpticalPowerSamplingValue;
    this.tvPower = tvPower;
    this.tvPumpTemperature = tvPumpTemperature;
    this.tvPumpTemperature1 = tvPumpTemperature1;
    this.tvPumpTemperatureValue = tvPumpTemperatureValue;
    this.tvQbh = tvQbh;
    this.tvRedCtl = tvRedCtl;
    this.tvRedLight = tvRedLight;
    this.tvRemStart = tvRemStart;
    this.tvSampling = tvSampling;
    this.tvSamplingValue = tvSamplingValue;
    this.tvSecondWay = tvSecondWay;
    this.tvSecondWayValue = tvSecondWayValue;
    this.tvSetCurrent = tvSetCurrent;
    this.tvSetCurrentValue = tvSetCurrentValue;
    this.tvSeventhWay = tvSeventhWay;
    this.tvSeventhWayValue = tvSeventhWayValue;
    this.tvSignal = tvSignal;
    this.tvSixthWay = tvSixthWay;
    this.tvSixthWayValue = tvSixthWayValue;
    this.tvSystemHardware = tvSystemHardware;
    this.tvSystemMessage = tvSystemMessage;
    this.tvThirdWay = tvThirdWay;
    this.tvThirdWayValue = tvThirdWayValue;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftValue = tvTimeLeftValue;
    this.tvTrouble = tvTrouble;
    this.tvVoltage1 = tvVoltage1;
    this.tvVoltage1Value = tvVoltage1Value;
    this.tvVoltage2 = tvVoltage2;
    this.tvVoltage2Value = tvVoltage2Value;
    this.tvWaterTemperature = tvWaterTemperature;
    this.tvWaterTemperature1 = tvWaterTemperature1;
    this.tvWaterTemperaturevalue = tvWaterTemperaturevalue;
  }

  /**
   * This is the shortcut for inflating with a parent. It supplies the default binding component
   * and defers to the four-argument overload, so both give the same binding for
   * R.layout.fragment_monitor.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null when no default component has been set. The component
    // parameter of the overload it calls is @Nullable, so that case passes through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_monitor with root as the parent and adds the
    // result to root only when attachToRoot is true. The explicit type argument returns it already
    // typed as FragmentMonitorBinding, so no cast is needed here, unlike in bind.
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent, so the view comes back unattached. The caller must add the
   * binding's getRoot() view to a container itself.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // It follows the same pattern as the three-argument inflate, routing to the two-argument
    // overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attachToRoot means no parent supplies layout parameters
    // during inflation. For example, inflate(inflater) reaches this line as
    // inflateInternal(inflater, R.layout.fragment_monitor, null, false, defaultComponent).
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, component);
  }

  /**
   * This wraps a view already inflated from R.layout.fragment_monitor instead of inflating a new
   * one. Like the inflate shortcuts, it uses the default component.
   */
  public static FragmentMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static ViewDataBinding.bind takes the component first and the layout id last,
    // the reverse of this method's parameter order. It returns the base ViewDataBinding type,
    // hence the cast to FragmentMonitorBinding.
    return (FragmentMonitorBinding)bind(component, view, R.layout.fragment_monitor);
  }
}
