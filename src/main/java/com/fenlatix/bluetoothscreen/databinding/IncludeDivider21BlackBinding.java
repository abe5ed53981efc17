/*
 * Wraps the black divider's root view as is; bind performs no child lookup and so never throws for
 * an absent id.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of include_divider21_black, a divider line.
 */
public final class IncludeDivider21BlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDivider21BlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDivider21BlackBinding bind(@NonNull View rootView) {
    // Simply stores the given view as the root.
    return new IncludeDivider21BlackBinding(rootView);
  }
}
