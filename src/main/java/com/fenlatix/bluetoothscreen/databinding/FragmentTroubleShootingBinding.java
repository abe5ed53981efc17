/*
 * Holds the fault-query layout's fifteen bound views, one RecyclerView and fourteen TextViews, as
 * public final fields. FragmentTroubleShootingBindingImpl finds them and passes them to the
 * constructor, which assigns each once.
 */
package com.fenlatix.bluetoothscreen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The fault query tab: the fault records, Read and Clear, and one button a controller command.
 */
public abstract class FragmentTroubleShootingBinding extends ViewDataBinding {
  /**
   * The list of fault records; this binding sets no adapter or layout manager on it, so the screen
   * using it must.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * The numbered fields keep their id names, so textView2 is the view with R.id.textView2, passed
   * from slot 8.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDataClear;

  @NonNull
  public final TextView tvRead;

  /**
   * Parameters are in the subclass's slot order 1 to 15: recycler, then textView10 to textView15
   * ahead of textView2, since the ids sort as strings, then tvDataClear and tvRead.
   */
  protected FragmentTroubleShootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView2,
      TextView textView3, TextView textView4, TextView textView7, TextView textView8,
      TextView textView9, TextView tvDataClear, TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvDataClear = tvDataClear;
    this.tvRead = tvRead;
  }
}
