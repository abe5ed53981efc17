/*
 * Holds the device-list layout's bound views as public final fields, set once by the constructor
 * from the views that ActivityBluetoothConnectListBindingImpl finds.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The device list: title bar, name filter, scan button and the list of devices.
 */
public abstract class ActivityBluetoothConnectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etName;

  /**
   * A view binding of the included title bar, so its back icon and title are reached through this
   * object rather than directly.
   */
  @NonNull
  public final IncludeTitleBinding includeT;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The view arguments arrive in the subclass's slot order, 1 to 5; the subclass passes 0 for
   * _localFieldCount since it observes nothing.
   */
  protected ActivityBluetoothConnectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, EditText etName, IncludeTitleBinding includeT, ListView listView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.etName = etName;
    this.includeT = includeT;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
  }
}
