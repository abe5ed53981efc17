/*
 * Holds the main layout's three bound views as public final fields, set once by the constructor
 * with the views that ActivityMainBindingImpl finds.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: its title bar, the frame that holds the tabs and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * View binding of the included title bar; its back icon and title are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding includeT;

  /**
   * Arguments follow the subclass's slots 1 to 3.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FrameLayout frameLayout,
      IncludeTitleBinding includeT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.includeT = includeT;
  }
}
