/*
 * Wraps the list_item layout and keeps typed references to its disconnect button, two image views
 * and two text views for one list row. Callers either inflate the layout through an inflate
 * overload or pass an existing row view to bind; both paths end in bind. bind looks up the five
 * children in a fixed order and throws on the first one it cannot find. getRoot returns the
 * ConstraintLayout given to bind.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatix.bluetoothscreen.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDisconnect,
      @NonNull ImageView ivRssi, @NonNull ImageView ivType, @NonNull TextView tvName,
      @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.ivRssi = ivRssi;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the row itself, not the parent; the parent
    // is passed only for layout params.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, btnDisconnect, ivRssi, ivType, tvName,
          tvRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name, for example one ending in id/iv_rssi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
