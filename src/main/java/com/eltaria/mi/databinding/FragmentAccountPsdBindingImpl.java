/*
 * Binds the account-and-password login screen. Two edit texts mirror the view model's username and
 * password fields in both directions, three text views pass taps on to the proxy click handler,
 * and an included toolbar is bound alongside. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. It registers observers again on the current string fields
 * each time, so they follow a replaced view model.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltaria.mi.R;
import com.eltaria.mi.viewmodel.state.LoginRegViewModel;
import com.ixnonix.common.callback.databind.StringObservableField;

public class FragmentAccountPsdBindingImpl extends FragmentAccountPsdBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 the edit texts, 3 to 5 the clickable texts, 6 the
        // included toolbar, and 7 to 10 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] { com.eltaria.mi.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.rl_pass, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners, dispatched by source id to the proxy click handler
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener forgetPasswordClickListener;
    @Nullable
    public final android.view.View.OnClickListener loginOtherClickListener;
    // writes the edited user name back into the view model
    public androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(etNumber);
            // The view model is read at the moment of the edit. If there is no view model or no
            // username field, the typed text is dropped.
            LoginRegViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField username = viewModel.getUsername();
                if (username != null) {
                    username.set(text);
                }
            }
        }
    };
    // writes the edited password back into the view model
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path as the username listener but ends in the password field.
            java.lang.String text = TextViewBindingAdapter.getTextString(etPassword);
            LoginRegViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StringObservableField password = viewModel.getPassword();
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };

    public FragmentAccountPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-element array using the slot numbers set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAccountPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the toolbar, 1 the username field and 2 the password
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Each view not listed in sViewsWithIds has its tag reset once mapping is done: slots 0 to
        // 5.
        this.etNumber.setTag(null);
        this.etPassword.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginOther.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is forgot
        // password, 2 is login, 3 is the other login route.
        loginClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        forgetPasswordClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        loginOtherClickListener = new com.eltaria.mi.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Both text masks include it, and it alone attaches
                // the text watchers and click listeners, so one full pass sets up every view.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending here, because executeBindings binds the toolbar on every
        // pass.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: proxyClick, 9: viewModel
        if (1 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.AccountPsdFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.state.LoginRegViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.AccountPsdFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings. The click listeners read mProxyClick at
            // tap time, so no view needs to change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.LoginRegViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in both text masks, so a new view model re-reads both fields and moves
            // the observers onto them. For example, 0x10 & 0x32 = 0x10, which is nonzero, so the
            // username branch runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                // Local ids 1 and 2 are the slots that executeBindings passes to
                // updateRegistration for the username and password fields.
                return onChangeViewModelUsername((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding includeToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests the toolbar bit. It keeps
                        // hasPendingBindings true until the next pass, and that pass binds the
                        // toolbar anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUsername(com.ixnonix.common.callback.databind.StringObservableField ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is only in mask 0x32, so a username change refreshes etNumber
                        // but leaves etPassword alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPassword(com.ixnonix.common.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is only in mask 0x34, so a password change refreshes only
                        // etPassword.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so bits set by changes during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        com.eltaria.mi.viewmodel.state.LoginRegViewModel viewModel = mViewModel;
        com.ixnonix.common.callback.databind.StringObservableField viewModelUsername = null;
        java.lang.String viewModelPasswordGet = null;
        com.ixnonix.common.callback.databind.StringObservableField viewModelPassword = null;

        // 0x32 covers a full refresh, a new view model and a username change. For example, a
        // username change alone gives 0x2 & 0x32 = 0x2, so this branch runs, while 0x2 & 0x34 = 0
        // skips the password branch.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // Runs even when viewModelUsername is null, so slot 1 tracks whatever username
                // field the view model now holds.
                updateRegistration(1, viewModelUsername);


                // A missing field leaves the value null, and that null is what gets set on
                // etNumber below.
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
                // Re-points slot 2 at the current password field, null included, just as slot 1 is
                // handled for the username.
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelUsernameGet);
        }
        // Only the full-refresh bit attaches watchers and click listeners. They read the view
        // model and the proxy when events happen, so later changes need no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
            // The inverse listener goes into the text-attribute-changed slot, so each edit to
            // etNumber calls usernameListener, which writes to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            this.tvForgetPassword.setOnClickListener(forgetPasswordClickListener);
            this.tvLogin.setOnClickListener(loginClickListener);
            this.tvLoginOther.setOnClickListener(loginOtherClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Binds the toolbar on every pass, whatever the dirty bits say.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reads the handler once per click. A null handler makes the tap do nothing, and source
        // ids outside 1 to 3 also do nothing.
        com.eltaria.mi.module.start.AccountPsdFragment.ProxyClick proxyClick = mProxyClick;

        switch(sourceId) {
            case 1: {
                if (proxyClick != null) {
                    proxyClick.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                if (proxyClick != null) {
                    proxyClick.onLoginClick();
                }
                break;
            }
            case 3: {
                if (proxyClick != null) {
                    // Source id 3 comes from loginOtherClickListener, which is attached to
                    // tvLoginOther.
                    proxyClick.onPhoneCodeLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
