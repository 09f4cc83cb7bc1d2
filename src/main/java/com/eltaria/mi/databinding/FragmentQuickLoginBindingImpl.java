/*
 * Implements the quick-login binding, which has no display expressions and wires five clickable
 * views to one shared callback. The constructor creates one listener per view, each built with
 * this binding and a number from 1 to 5. executeBindings attaches those listeners on the first
 * full pass, and _internalCallbackOnClick turns each number into a call on the current ProxyClick.
 * The proxy and the view model arrive through setVariable or their setters. mDirtyFlags, guarded
 * by the binding's lock, records what has changed since the last pass.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.viewmodel.state.QuickLoginViewModel;

public class FragmentQuickLoginBindingImpl extends FragmentQuickLoginBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the two views referenced by id alone are listed, at
        // slots 6 and 7, while slots 1 to 5 hold the clickable views, which are reached through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.login_in_hiti_tv, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentQuickLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root at 0, the five clickable views at 1 to 5, and the id-only
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentQuickLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The clickable views are found through their binding tags, so those tags are cleared once
        // the views are captured; the id-only views need no clearing.
        this.btQuickLogin.setTag(null);
        this.llCreateAccount.setTag(null);
        this.llLoginAccount.setTag(null);
        this.llLoginFacebook.setTag(null);
        this.llLoginGoogle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries the number that _internalCallbackOnClick switches on; for example,
        // executeBindings attaches number 5 to btQuickLogin.
        mCallback3 = new com.eltaria.mi.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.eltaria.mi.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.eltaria.mi.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the full pass that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 select the proxy and the view model; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (3 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewModel((QuickLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        // Bit 0x1 is recorded, but executeBindings acts only on 0x4, so no listener is attached
        // again; the handlers read mProxyClick when clicked.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.QuickLoginViewModel ViewModel) {
        // Only stored for getViewModel; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass stay
        // recorded for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full pass, and they need no update afterwards because
        // they read the proxy at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btQuickLogin.setOnClickListener(mCallback5);
            this.llCreateAccount.setOnClickListener(mCallback3);
            this.llLoginAccount.setOnClickListener(mCallback4);
            this.llLoginFacebook.setOnClickListener(mCallback2);
            this.llLoginGoogle.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with in the constructor; a number with no
        // matching case does nothing.
        switch(sourceId) {
            case 1: {
                com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                // The proxy is read once into a local, and a null proxy turns the click into a
                // no-op, which covers clicks that arrive before setProxyClick is called.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onGoogleLoginClick();
                }
                break;
            }
            case 3: {
                com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onPhoneLoginClick();
                }
                break;
            }
            case 4: {
                com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onAccountPasswordClick();
                }
                break;
            }
            case 2: {
                com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onFacebookLoginClick();
                }
                break;
            }
            case 5: {
                com.eltaria.mi.module.start.QuickLoginFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = false;

                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {

                    proxyClick.onGoogleLoginClick();
                }
                break;
            }
        }
    }
    // bit 0x1: proxyClick changed, bit 0x4: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
