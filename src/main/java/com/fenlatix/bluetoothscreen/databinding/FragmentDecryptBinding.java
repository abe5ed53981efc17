/*
 * Holds the decrypt layout's five bound views as public final fields, assigned once by the
 * constructor with the views FragmentDecryptBindingImpl finds.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The decrypt tab: machine code, decryption state, the kind of decryption, password and confirm.
 */
public abstract class FragmentDecryptBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgPermanent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMachineCodingValue;

  /**
   * An EditText despite its prefix: it holds the typed password, not a label.
   */
  @NonNull
  public final EditText tvPasswordValue;

  @NonNull
  public final TextView tvPermanentlyDecrypt;

  /**
   * Arguments follow the subclass's slots 1 to 5.
   */
  protected FragmentDecryptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgPermanent, TextView tvConfirm, TextView tvMachineCodingValue,
      EditText tvPasswordValue, TextView tvPermanentlyDecrypt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgPermanent = rgPermanent;
    this.tvConfirm = tvConfirm;
    this.tvMachineCodingValue = tvMachineCodingValue;
    this.tvPasswordValue = tvPasswordValue;
    this.tvPermanentlyDecrypt = tvPermanentlyDecrypt;
  }
}
