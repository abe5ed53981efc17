/*
 * Wraps the divider layout's root view without looking up any child, so binding cannot fail for an
 * absent id.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of include_divider1_white, a divider line.
 */
public final class IncludeDivider1WhiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDivider1WhiteBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDivider1WhiteBinding bind(@NonNull View rootView) {
    // Any view passed in is accepted; nothing about it is checked.
    return new IncludeDivider1WhiteBinding(rootView);
  }
}
