/*
 * Holds the single view of the send-gift dialog layout and provides static ways to obtain it. The
 * inflate overloads create the layout from R.layout.dialog_send_gift, and the bind overloads wrap
 * a view that has already been inflated. Each overload that has no component parameter passes
 * DataBindingUtil's default component to its deprecated twin. Every path then ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those calls return the concrete
 * binding for this layout.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.message.gift.GiftKeyBoardView;

/**
 * Views of R.layout.dialog_send_gift: the gift keyboard that fills the dialog.
 */
public abstract class DialogSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final GiftKeyBoardView giftKeyboard;

  public DialogSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftKeyBoardView giftKeyboard) {
    // The local field count is passed to ViewDataBinding unchanged; the concrete subclass supplies
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and is set only here, so the same keyboard view is kept for the whole
    // life of the binding.
    this.giftKeyboard = giftKeyboard;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the @Nullable component parameter of the deprecated
    // overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params, so the
    // caller has to add it to a container.
    return ViewDataBinding.<DialogSendGiftBinding>inflateInternal(inflater, R.layout.dialog_send_gift, null, false, component);
  }

  public static DialogSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only if view was inflated from dialog_send_gift, since the layout id passed
    // here is what selects the binding class.
    return (DialogSendGiftBinding)bind(component, view, R.layout.dialog_send_gift);
  }
}
