/*
 * Holds the eight views of the complaint-advice layout, among them an included toolbar binding, a
 * reason row with an arrow and a label, an editable content field, a list and a submit label. It
 * also gives static ways to inflate or bind that layout. The overloads without a component
 * delegate with DataBindingUtil's default component to the deprecated ones, which resolve
 * everything against R.layout.fragment_complaint_advice.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.mi.R;

public abstract class FragmentComplaintAdviceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlReasonComplaint;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvContentDescription;

  @NonNull
  public final TextView tvSelectReason;

  @NonNull
  public final TextView tvSubmit;

  public FragmentComplaintAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, ImageView ivArrow,
      RecyclerView recyclerView, RelativeLayout rlReasonComplaint, EditText tvContent,
      TextView tvContentDescription, TextView tvSelectReason, TextView tvSubmit) {
    // Only the local field count reaches the superclass. Each view is stored here as a final
    // field, which subclasses fill by casting their bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.rlReasonComplaint = rlReasonComplaint;
    this.tvContent = tvContent;
    this.tvContentDescription = tvContentDescription;
    this.tvSelectReason = tvSelectReason;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to the inflater unchanged; the binding is returned whether
    // or not the view was attached.
    return ViewDataBinding.<FragmentComplaintAdviceBinding>inflateInternal(inflater, R.layout.fragment_complaint_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentComplaintAdviceBinding>inflateInternal(inflater, R.layout.fragment_complaint_advice, null, false, component);
  }

  public static FragmentComplaintAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view tree; the cast holds only if the view came from this layout.
    return (FragmentComplaintAdviceBinding)bind(component, view, R.layout.fragment_complaint_advice);
  }
}
