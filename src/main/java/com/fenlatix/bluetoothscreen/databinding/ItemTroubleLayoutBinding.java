/*
 * Inflates or wraps the item_trouble_layout view tree and keeps typed references to its title row
 * and its four text views, so callers fill them without repeated lookups. Both inflate overloads
 * end in bind, which also serves views inflated elsewhere. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. getRoot returns the LinearLayout that was
 * handed to bind.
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

public final class ItemTroubleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAccidentDetails;

  @NonNull
  public final TextView tvDowntime;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvSn;

  private ItemTroubleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvAccidentDetails, @NonNull TextView tvDowntime,
      @NonNull TextView tvFaultType, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAccidentDetails = tvAccidentDetails;
    this.tvDowntime = tvDowntime;
    this.tvFaultType = tvFaultType;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTroubleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTroubleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means bind always gets the layout's own
    // root; passing true to inflate would return the parent instead. Passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.item_trouble_layout, parent, false);
    // When attachToParent is true, parent must not be null, despite its annotation; a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTroubleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was missing and
    // the code after the block can report it.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_accident_details;
      TextView tvAccidentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentDetails == null) {
        break missingId;
      }

      id = R.id.tv_downtime;
      TextView tvDowntime = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntime == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTroubleLayoutBinding((LinearLayout) rootView, llTitle, tvAccidentDetails,
          tvDowntime, tvFaultType, tvSn);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example one
    // ending in id/tv_downtime when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
