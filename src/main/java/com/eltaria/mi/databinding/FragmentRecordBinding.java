/*
 * Gives typed access to the views of the fragment_record layout: a Chronometer, a WaveView, an
 * ImageView, a RelativeLayout, six TextViews and the nested toolbar binding. The static inflate
 * and bind overloads all reach ViewDataBinding with this layout id and cast the result, and the
 * constructor only stores the eleven views a subclass passes to it.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.widget.WaveView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvRecordSave;

  /**
   * Typed as Chronometer though named like the TextViews; Chronometer extends TextView and keeps
   * its own elapsed-time text.
   */
  @NonNull
  public final Chronometer tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Custom widget from the app's widget package; a subclass's cast needs the layout to use this
   * class for the id.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Parameter order must match the subclass's call; the local field count goes straight to the
   * base.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ImageView ivStatus, RelativeLayout rlRecord,
      TextView tvAnother, TextView tvContent, TextView tvHint, TextView tvReRecord,
      TextView tvRecordSave, Chronometer tvTime, TextView tvTitle, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivStatus = ivStatus;
    this.rlRecord = rlRecord;
    this.tvAnother = tvAnother;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvReRecord = tvReRecord;
    this.tvRecordSave = tvRecordSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if fragment_record is mapped to this binding class.
    return (FragmentRecordBinding)ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and attachToRoot false.
    return (FragmentRecordBinding)ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class, so a view from any other layout does not yield
    // this type.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
