/*
 * Connects the fragment_login views to a LoginRegViewModel in both directions and sends two button
 * clicks to a LoginFragment.ProxyClick. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and updates only the
 * views whose bits are set. Text typed into the number and password boxes flows back through two
 * InverseBindingListener fields into the view model's username and password. The included toolbar
 * binding moves in step with this one: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener lets _internalCallbackOnClick serve both click listeners, which are
 * told apart by the id each one was created with.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: under root slot 0, the include_toolbar layout fills slot 5 of
     * the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 12, for views that are only referenced and carry no bound
     * expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created in the constructor with callback id 2 and attached to tvNewReg during a full
     * refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mNewRegClickListener;
    /**
     * Created with callback id 1 and attached to tvLogin.
     */
    @Nullable
    public final android.view.View.OnClickListener mLoginClickListener;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // 13 is the size of the bindings array: slot 0 is the root, 1 to 4 are the views with
        // bound expressions, 5 is the include, and 6 to 12 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_your_account, 6);
        sViewsWithIds.put(com.eltaria.mi.R.id.rl_phone, 7);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_number, 8);
        sViewsWithIds.put(com.eltaria.mi.R.id.rl_pass, 9);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_password, 10);
        sViewsWithIds.put(com.eltaria.mi.R.id.tv_forget_password, 11);
        sViewsWithIds.put(com.eltaria.mi.R.id.login_in_hiti_tv, 12);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 13-slot array; the next constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the toolbar binding, 1 for viewModel.username
        // and 2 for viewModel.password, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The views that carried binding tags have those tags cleared once captured; setRootTag
        // then stores this binding on the root.
        this.etNumber.setTag(null);
        this.etPassword.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNewReg.setTag(null);
        setRootTag(root);
        // listeners
        mNewRegClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        mLoginClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20, which every mask tested in executeBindings includes, so the first pass
        // refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x20, which
                // already triggers every branch those bits would.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 1 is proxyClick, 9 is viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 9 are not variables of this layout; returning false tells the
        // caller nothing was set.
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.LoginFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.state.LoginRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.LoginFragment.ProxyClick ProxyClick) {
        // Flag 0x8 is tested by no mask in executeBindings, so no view refreshes. The click
        // callback reads mProxyClick on each click, so a new handler applies from the next click.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.LoginRegViewModel ViewModel) {
        // Flag 0x10 belongs to masks 0x32 and 0x34. With only 0x10 set, both text fields are
        // re-read and refreshed, but watchers and click listeners are not reattached because 0x20
        // is clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding ties any lifecycle-aware values in the toolbar to the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; returning true tells the base
        // class the change was accepted.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0, meaning a change to the whole object, marks the toolbar dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUsername(com.ixnonix.common.callback.databind.StringObservableField ViewModelUsername, int fieldId) {
        // A whole-field change sets 0x2, which executeBindings uses to copy the username text into
        // etNumber again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(com.ixnonix.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        // Works the same way for the password, with 0x4 feeding etPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set while this pass runs start a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        com.ixnonix.common.callback.databind.StringObservableField viewModelUsername = null;
        com.eltaria.mi.viewmodel.state.LoginRegViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        com.ixnonix.common.callback.databind.StringObservableField viewModelPassword = null;

        // 0x36 is the union of the username mask 0x32 and the password mask 0x34; if none of those
        // bits is set, nothing is read from the view model.
        if ((dirtyFlags & 0x36L) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Re-registering slot 1 moves the observer to whichever StringObservableField
                    // the current view model returns. With a null view model, the slot is given
                    // null and nothing is observed.
                    updateRegistration(1, viewModelUsername);

                    // If the field is null, viewModelUsernameGet stays null and etNumber receives
                    // null text below.
                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches. This
        // stops text sent in through the inverse listener from being written back over itself.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelUsernameGet);
        }
        // Watchers and click listeners are attached only on a full refresh (bit 0x20), not on
        // every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mLoginClickListener);
            this.tvNewReg.setOnClickListener(mNewRegClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Runs after this binding's own views, so the toolbar's pending bindings settle in the
        // same pass.
        executeBindingsOn(includeToolbar);
    }

    // callback ids: 1 is tvLogin, 2 is tvNewReg
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.eltaria.mi.module.start.LoginFragment.ProxyClick proxyClick = mProxyClick;



        // callbackArg_0 is the id given to the listener in the constructor: 1 for tvLogin and 2
        // for tvNewReg. mProxyClick is read once into a local so the null check and the call use
        // the same handler.
        switch(callbackArg_0) {
            case 2: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // A tvNewReg click calls onClickForgotPassword; with no handler set, the click
                    // does nothing.
                    proxyClick.onClickForgotPassword();
                }
                break;
            }
            case 1: {
                // proxyClick != null
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // A tvLogin click calls onClickEnterMain, guarded by the same null check.
                    proxyClick.onClickEnterMain();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher attached on a full refresh whenever etNumber's text changes. It
        // copies the text into viewModel.username, and the edit goes nowhere if the view model or
        // its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.eltaria.mi.viewmodel.state.LoginRegViewModel viewModel = mViewModel;
            // viewModel.username
            com.ixnonix.common.callback.databind.StringObservableField viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for etPassword and viewModel.password, with the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            com.ixnonix.common.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.LoginRegViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
