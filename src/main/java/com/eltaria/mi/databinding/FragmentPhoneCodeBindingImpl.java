/*
 * Two-way binding for the phone-code login screen. The view model's phoneNum and verifyCode
 * observable strings are pushed into the two EditTexts, and text typed into them is written back
 * through inverse listeners. Three click callbacks route the commit button, loginPhone and
 * tvGetVerify into the ProxyClick handler. State lives in six bits of mDirtyFlags: setters and
 * observed-field changes OR bits in, and executeBindings takes and clears them under a lock,
 * re-reads only the affected values and then runs the toolbar's pass. The constructor's
 * invalidateAll makes the first pass attach the listeners and text watchers.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;
import com.ixnonix.common.callback.databind.StringObservableField;

public class FragmentPhoneCodeBindingImpl extends FragmentPhoneCodeBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used. The include_toolbar include under the root goes into slot 6, which
        // the constructor casts to IncludeToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions and are only referenced, so they are found
        // by id into slots 7 and 8.
        sViewsWithIds.put(R.id.iv_wechat_login, 7);
        sViewsWithIds.put(R.id.login_in_hiti_tv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root LinearLayout, 1 to 5 for tagged views, 6 for the toolbar
        // include and 7 to 8 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: 0 for the toolbar, 1 for viewModel.phoneNum and 2 for
        // viewModel.verifyCode. These are the indices used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.eltaria.mi.widget.CustomTimeDeadTextView) bindings[3]
            );
        this.btnCommit.setTag(null);
        this.etPhoneNum.setTag(null);
        this.etVerifyCode.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.loginPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.eltaria.mi.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x20 is flag 5, the invalidate-all bit.
                // It falls inside every mask tested in executeBindings, so a full pass re-reads
                // everything.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so a full invalidation of the screen also rebuilds the
        // included toolbar.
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3 and 9 match the notifyPropertyChanged ids in the setters. Any other id returns
        // false without changing state.
        if (3 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.PhoneCodeFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.state.PhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.PhoneCodeFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x8 is in none of the executeBindings masks (0x36, 0x32, 0x34, 0x20), so the
            // rebind does nothing visible. Clicks pick up the new handler because they read
            // mProxyClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.PhoneCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x32 and 0x34. A new view model therefore re-reads both text
            // fields and moves the field registrations to the new model's fields.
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
        // localFieldId is the slot given to updateRegistration or the contained toolbar. A type
        // mismatch here would show as a ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCode((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 marks the phone text dirty (0x2) and returns true; other ids return false
     * and trigger no rebind.
     */
    public final boolean onChangeViewModelPhoneNum(StringObservableField ViewModelPhoneNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(StringObservableField ViewModelVerifyCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are taken and cleared under the lock, so changes arriving mid-pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        com.ixnonix.common.callback.databind.StringObservableField viewModelPhoneNum = null;
        com.ixnonix.common.callback.databind.StringObservableField viewModelVerifyCode = null;
        java.lang.String viewModelPhoneNumGet = null;
        com.eltaria.mi.viewmodel.state.PhoneCodeViewModel viewModel = mViewModel;

        // 0x36 combines every bit that affects the two strings: 0x2, 0x4, 0x10 and 0x20. Clicks
        // alone (0x8) or toolbar changes (0x1) skip the view model reads.
        if ((dirtyFlags & 0x36L) != 0) {


            // For example, if only verifyCode changed, the flags are 0x4: 0x4 & 0x32 is 0, so
            // phoneNum is skipped, while 0x4 & 0x34 is 0x4, so only the code is re-read.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // This runs even when viewModelPhoneNum is null, so replacing or clearing the
                    // view model drops the listener on the old field instead of leaving it
                    // attached.
                    updateRegistration(1, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // The same rule as for phoneNum applies, with bit 0x4 and registration slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(2, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // Listeners and watchers are attached only on a full invalidation. Repeating this on every
        // pass would stack or replace the watchers needlessly.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCommit.setOnClickListener(mCallback3);
            // Only the final InverseBindingListener is given, so after each text change the
            // watcher calls it to write the text back to viewModel.phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.loginPhone.setOnClickListener(mCallback4);
            this.tvGetVerify.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // This stops the write-back triggered by typing from resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        // The toolbar's pass runs last, after this layout's own views are updated.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.eltaria.mi.module.start.PhoneCodeFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;


        // While no ProxyClick is set, every tap on the three views is dropped.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        switch(sourceId) {
            case 3: {
                // proxyClick != null
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.navigateToLoginFragment();
                }
                break;
            }
            case 2: {
                // proxyClick != null
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.loginWithVerifyCode();
                }
                break;
            }
            case 1: {
                // proxyClick != null
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.sendVerifyCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The EditText's current text is read as a String and pushed into viewModel.phoneNum. The
        // set fires onChangeViewModelPhoneNum, setting 0x2; the resulting pass calls setText with
        // equal text, which changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            com.ixnonix.common.callback.databind.StringObservableField viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelPhoneNumGetCallbackArg_0 = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.PhoneCodeViewModel viewModel = mViewModel;



            // With a null view model or a null phoneNum field, the typed text is discarded and the
            // model stays unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {





                    viewModelPhoneNumGetCallbackArg_0 = callbackArg_0;


                    viewModelPhoneNum.set(((java.lang.String) (viewModelPhoneNumGetCallbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors the phone listener for the code field, writing into viewModel.verifyCode, whose
     * change sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            com.ixnonix.common.callback.databind.StringObservableField viewModelVerifyCode = null;
            // viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelVerifyCodeGetCallbackArg_0 = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.PhoneCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {





                    viewModelVerifyCodeGetCallbackArg_0 = callbackArg_0;


                    // The set notifies registration slot 2, so the next pass re-reads verifyCode
                    // and finds it equal to the field's text.
                    viewModelVerifyCode.set(((java.lang.String) (viewModelVerifyCodeGetCallbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
