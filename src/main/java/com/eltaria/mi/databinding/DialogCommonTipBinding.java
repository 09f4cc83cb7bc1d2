/*
 * Gives typed access to the content, cancel and confirm text views of the dialog_common_tip
 * layout. Static methods either inflate that layout or wrap a root view that is already inflated.
 * Inflating goes through inflateWithComponent or inflateWithComponentOnly to
 * ViewDataBinding.inflateInternal, and wrapping goes through bindWithComponent to
 * ViewDataBinding.bind. The shorter overloads only add DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogCommonTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Subclasses pass views they have already looked up in the layout. Because the fields are final,
   * they keep pointing at those same views for the whole life of the binding.
   */
  public DialogCommonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogCommonTipBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // This forwards to inflateWithComponentOnly, so the result has no parent.
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonTipBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogCommonTipBinding)inflateInternal(inflater, R.layout.dialog_common_tip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonTipBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate a detached view tree, which the caller must add to a
    // parent or window itself.
    return (DialogCommonTipBinding)ViewDataBinding.<DialogCommonTipBinding>inflateInternal(inflater, R.layout.dialog_common_tip, null, false, component);
  }

  public static DialogCommonTipBinding bindView(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The layout id is handed to ViewDataBinding.bind together with the root, and the result is
    // cast to this type.
    return (DialogCommonTipBinding)ViewDataBinding.<DialogCommonTipBinding>bind(component, root, R.layout.dialog_common_tip);
  }
}
