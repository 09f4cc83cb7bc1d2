/*
 * Concrete binding for the find-password screen. It keeps two EditTexts in sync both ways with a
 * LoginRegViewModel's username and password fields, and routes clicks on loginText to the
 * ProxyClick variable. A variable setter or a change in an observed field sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the flags under the
 * lock and updates only the views whose masks match. In the other direction, text watchers
 * installed on the first pass call the inverse listeners, which copy typed text into the view
 * model's fields. The included toolbar binding is invalidated, checked and executed together with
 * this one.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

/**
 * Implements the click listener interface so loginText clicks arrive in _internalCallbackOnClick.
 */
public class FragmentFindPasswordBindingImpl extends FragmentFindPasswordBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, the two EditTexts 1 and 2, loginText 3, the toolbar include 4, and
        // the views with ids 5 to 9. The constructor casts each slot by the same index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_toolbar});
        // Only views that carry no expressions appear here. Slots 1 to 3 hold views with bindings,
        // and slot 4 comes from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_your_account, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.rl_pass, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. The same instance is attached to loginText
     * on the first pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener numberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberEdit);
            // viewmodel
            com.eltaria.mi.viewmodel.state.LoginRegViewModel viewmodel = mViewmodel;
            // viewmodel.username
            com.ixnonix.common.callback.databind.StringObservableField viewmodelUsername = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null ? viewmodel.username : null
            com.ixnonix.common.callback.databind.StringObservableField viewmodelUsernameGetViewmodelObject = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // If no view model is set yet, the typed text is dropped instead of stored; a null
            // username field is skipped the same way.
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.username
                viewmodelUsername = viewmodel.getUsername();
                // viewmodel != null ? viewmodel.username : null
                viewmodelUsernameGetViewmodelObject = viewmodelUsername;

                if (viewmodelUsernameGetViewmodelObject != null) {
                    // read viewmodel.username.set((java.lang.String) callbackArg_0)
                    viewmodelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the username listener for passwordEdit and viewmodel.password, with the same null
     * checks on the view model and on the field.
     */
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewmodel
            com.eltaria.mi.viewmodel.state.LoginRegViewModel viewmodel = mViewmodel;
            // viewmodel.password
            com.ixnonix.common.callback.databind.StringObservableField viewmodelPassword = null;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null ? viewmodel.password : null
            com.ixnonix.common.callback.databind.StringObservableField viewmodelPasswordGetViewmodelObject = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                // viewmodel.password
                viewmodelPassword = viewmodel.getPassword();
                // viewmodel != null ? viewmodel.password : null
                viewmodelPasswordGetViewmodelObject = viewmodelPassword;
                // viewmodel.password != null
                viewmodelPasswordJavaLangObjectNull = (viewmodelPasswordGetViewmodelObject) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {

                    // read viewmodel.password.set((java.lang.String) callbackArg_0)
                    viewmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 for the toolbar, 1 for username and 2 for password. These
        // match the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.eltaria.mi.databinding.IncludeToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.numberEdit.setTag(null);
        this.passwordEdit.setTag(null);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        // This must come after mCallback1 is created: invalidateAll sets 0x20, the only bit that
        // installs the text watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone still reaches every update, because each mask tested in
                // executeBindings (0x36, 0x32, 0x34, 0x20) contains it.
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
        // Pending toolbar work also counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 9 are the property ids of proxyClick and viewmodel, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setProxyClick((com.eltaria.mi.module.start.FindPassWordFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewmodel((com.eltaria.mi.viewmodel.state.LoginRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.FindPassWordFragment.ProxyClick ProxyClick) {
        // Flag 0x8 schedules a pass, but executeBindings tests no mask containing 0x8. The new
        // handler takes effect because _internalCallbackOnClick reads mProxyClick at click time.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.eltaria.mi.viewmodel.state.LoginRegViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in both 0x32 and 0x34, so a new view model re-reads and re-registers
            // both fields and refreshes both EditTexts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or 0 for the contained toolbar;
        // each handler turns it into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.eltaria.mi.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelUsername((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelPassword((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeToolbar(com.eltaria.mi.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelUsername(com.ixnonix.common.callback.databind.StringObservableField ViewmodelUsername, int fieldId) {
        // Only the whole-object notification (field id 0) counts. It marks 0x2, so only the
        // username text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelPassword(com.ixnonix.common.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        // Marks 0x4, which is in 0x34 but not 0x32, so only the password text is re-read.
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUsernameGet = null;
        com.eltaria.mi.viewmodel.state.LoginRegViewModel viewmodel = mViewmodel;
        com.ixnonix.common.callback.databind.StringObservableField viewmodelUsername = null;
        com.ixnonix.common.callback.databind.StringObservableField viewmodelPassword = null;
        java.lang.String viewmodelPasswordGet = null;

        // 0x36 is the union of the username, password, view model and initial bits. If none of
        // them is set, the fields are not read at all.
        if ((dirtyFlags & 0x36L) != 0) {


            // Example: a username change sets 0x2. 0x2 & 0x32 is nonzero, so username is re-read;
            // 0x2 & 0x34 is zero, so password is left alone.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewmodel != null ? viewmodel.username : null
                    viewmodelUsername = ((viewmodel) != null) ? viewmodel.getUsername() : null;
                    // Moves observer slot 1 to the current username field, so a replaced view
                    // model's old field no longer drives this binding. Passing null leaves the
                    // slot observing nothing.
                    updateRegistration(1, viewmodelUsername);
                    // read viewmodel.username.get()
                    viewmodelUsernameGet = ((viewmodelUsername) != null) ? viewmodelUsername.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel != null ? viewmodel.password : null
                    viewmodelPassword = ((viewmodel) != null) ? viewmodel.getPassword() : null;
                    updateRegistration(2, viewmodelPassword);
                    // read viewmodel.password.get()
                    viewmodelPasswordGet = ((viewmodelPassword) != null) ? viewmodelPassword.get() : null;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets null when there is no view model or field. The adapter leaves the view
            // untouched when its text already matches, which stops the watcher's write-back from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, viewmodelUsernameGet);
        }
        // Only the initial bit reaches this block, so the listeners are attached once and not
        // again on later text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the after-change slot is wired, to the inverse listener; the three null
            // callbacks leave the other text events unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            this.loginText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the same pattern as numberEdit: the text is set only when the password, view
            // model or initial bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewmodelPasswordGet);
        }
        // Runs the toolbar's pending bindings after this layout's bindings, within the same pass.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The proxy is read into a local once, so a concurrent setProxyClick cannot swap it
        // between the null check and the call. With no proxy set, the click is ignored.
        com.eltaria.mi.module.start.FindPassWordFragment.ProxyClick proxyClick = mProxyClick;
        if (proxyClick != null) {
            proxyClick.login();
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewmodel.username
        flag 2 (0x4L): viewmodel.password
        flag 3 (0x8L): proxyClick
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
