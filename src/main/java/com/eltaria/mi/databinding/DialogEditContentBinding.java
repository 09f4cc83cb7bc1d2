/*
 * Gives typed access to six views of the dialog_edit_content layout: an EditText, the
 * RelativeLayout around it, and the content, count, cancel and confirm text views. Static methods
 * produce the binding either by inflating the layout, with or without a parent, or by wrapping an
 * already inflated root. The short forms add DataBindingUtil.getDefaultComponent() as the
 * component and delegate to inflateWithComponent, inflateWithComponentOnly or bindWithComponent.
 * Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_edit_content.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public abstract class DialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView confirm;

  /**
   * A subclass must pass its looked-up views in this parameter order. Swapping two TextView
   * arguments would still compile but would point the fields at the wrong views.
   */
  public DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, RelativeLayout editLayout, TextView cancel, TextView content,
      TextView count, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.editLayout = editLayout;
    this.cancel = cancel;
    this.content = content;
    this.count = count;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogEditContentBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // The result is detached, because this path inflates with no parent.
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditContentBinding inflateToParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is false, the parent is still passed, so the inflated root gets
    // layout parameters suited to that parent without being added to it.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogEditContentBinding)inflateInternal(inflater, R.layout.dialog_edit_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditContentBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditContentBinding)ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }

  public static DialogEditContentBinding bindView(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The root must come from this layout, since R.layout.dialog_edit_content is the layout id
    // passed along with it.
    return (DialogEditContentBinding)ViewDataBinding.<DialogEditContentBinding>bind(component, root, R.layout.dialog_edit_content);
  }
}
