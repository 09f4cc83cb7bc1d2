/*
 * Connects the complement-info views to a ComplementInfoViewModel in both directions and routes
 * the save button to the ProxyClick handler. Changes are tracked as bits in mDirtyFlags: setters
 * and field observers set bits under the object lock, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits, then refreshes only the views whose mask matches.
 * From model to view, the nickname and promotionCode fields are re-read, re-observed through
 * updateRegistration and copied into the two EditTexts. From view to model, text watchers fire the
 * two inverse listeners, which write the typed text back into those fields. Listeners and watchers
 * are attached only on a full rebind.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.generated.callback.OnClickListener;

/**
 * Implements Listener so that the save button's click callback arrives in
 * _internalCallbackOnClick.
 */
public class FragmentComplementInfoBindingImpl extends FragmentComplementInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views with an id but no expression get slots after the bound views: the header image
        // goes to 4 and the two text views to 5 and 6. Slots 0 to 3 hold the root, the two
        // EditTexts and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_man, 5);
        sViewsWithIds.put(R.id.tv_woman, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.getValue()
            //         is viewModel.nickname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            com.ixnonix.common.callback.databind.StringObservableField viewModelNickname = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.ComplementInfoViewModel viewModel = mViewModel;



            // If the model or its nickname field is null, the edit is dropped and the model keeps
            // no copy of it.
            viewModelNicknameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNicknameJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {
                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the nickname listener, for the promotion-code field. Its
     * notification sets 0x1, so only the promotion-code branch runs.
     */
    public androidx.databinding.InverseBindingListener etPromotionCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promotionCode.getValue()
            //         is viewModel.promotionCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPromotionCode);
            // localize variables for thread safety
            // viewModel.promotionCode != null
            boolean viewModelPromotionCodeJavaLangObjectNull = false;
            // viewModel.promotionCode
            com.ixnonix.common.callback.databind.StringObservableField viewModelPromotionCode = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.ComplementInfoViewModel viewModel = mViewModel;



            viewModelPromotionCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPromotionCodeJavaLangObjectNull) {


                viewModelPromotionCode = viewModel.getPromotionCode();

                viewModelPromotionCodeJavaLangObjectNull = (viewModelPromotionCode) != (null);
                if (viewModelPromotionCodeJavaLangObjectNull) {
                    viewModelPromotionCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1 viewModel.promotionCode, 0x2 proxyClick, 0x4 viewModel, 0x8 rebind all,
    // 0x10 viewModel.nickname
    public long mDirtyFlags = -1L;

    public FragmentComplementInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 7-slot array, using the layout's tags for
        // bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below follow that slot layout; a view of the wrong class in a slot throws
     * ClassCastException here.
     */
    public FragmentComplementInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: promotionCode, observed under local id 0, and nickname under id 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that mapping used to locate the bound views are cleared.
        this.btnSaveInfo.setTag(null);
        this.etNickname.setTag(null);
        this.etPromotionCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x8 and schedules the first pass, which attaches the
        // listeners and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment rather than an OR because 0x8 alone matches all three masks (0x8,
        // 0xd, 0x1c), so dropping other pending bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (3 == variableId) {
            // A variable of the wrong type throws ClassCastException at this cast.
            setProxyClick((com.eltaria.mi.module.start.ComplementInfoFragment.ProxyClick) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.state.ComplementInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.eltaria.mi.module.start.ComplementInfoFragment.ProxyClick ProxyClick) {
        // No executeBindings mask includes 0x2. The click callback reads mProxyClick when the
        // click happens, so a new handler takes effect without a bind pass.
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.ComplementInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside masks 0xd and 0x1c, so the next bind re-reads promotionCode and
            // nickname from the new model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is promotionCode and id 1 is nickname, matching the updateRegistration calls
        // in executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionCode((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPromotionCode(com.ixnonix.common.callback.databind.StringObservableField ViewModelPromotionCode, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the field dirty. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(com.ixnonix.common.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        // Follows the same rule as the promotion-code handler but sets 0x10, a bit that only the
        // nickname mask 0x1c contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.eltaria.mi.viewmodel.state.ComplementInfoViewModel viewModel = mViewModel;
        // viewModel.promotionCode != null
        boolean viewModelPromotionCodeJavaLangObjectNull = false;
        // viewModel.promotionCode.getValue()
        java.lang.String viewModelPromotionCodeGetValue1 = null;
        // viewModel.promotionCode
        com.ixnonix.common.callback.databind.StringObservableField viewModelPromotionCode = null;
        // viewModel.nickname.getValue()
        java.lang.String viewModelNicknameGetValue = null;
        // viewModel.nickname
        com.ixnonix.common.callback.databind.StringObservableField viewModelNickname = null;

        // 0x1c = viewModel (0x4) | rebind all (0x8) | nickname (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null model, viewModelNickname stays null. updateRegistration then drops the
            // old observer, and setText below receives null.
            if ((viewModel) != (null)) {
                viewModelNickname = viewModel.getNickname();
            }
            // Registering under id 1 moves the observer from the previous model's field to the
            // current one, so changes on a replaced model no longer trigger binds.
            updateRegistration(1, viewModelNickname);
            if ((viewModelNickname) != (null)) {
                viewModelNicknameGetValue = viewModelNickname.get();
            }
        }
        // 0xd is promotionCode (0x1), viewModel (0x4) and rebind all (0x8). For example, a
        // promotion-code change sets only 0x1: 0x1 & 0xd is 1, so this branch runs, while 0x1 &
        // 0x1c is 0, so the nickname branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPromotionCode = viewModel.getPromotionCode();
            }

                updateRegistration(0, viewModelPromotionCode);



                viewModelPromotionCodeJavaLangObjectNull = (viewModelPromotionCode) != (null);
                if (viewModelPromotionCodeJavaLangObjectNull) {
                    // read viewModel.promotionCode.getValue()
                    viewModelPromotionCodeGetValue1 = viewModelPromotionCode.get();
                }
        }
        // Only a full rebind attaches the button listener and the two text watchers; setting a
        // model or typing never re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSaveInfo.setOnClickListener(mCallback1);
            // Each watcher reports every text change to the matching inverse listener; the three
            // per-phase callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromotionCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromotionCodeandroidTextAttrChanged);
        }
        // With a null model or field, the text is set to null. TextViewBindingAdapter.setText
        // skips text that is unchanged, so echoing a watcher's own edit back does not reset the
        // cursor.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPromotionCode, viewModelPromotionCodeGetValue1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        com.eltaria.mi.module.start.ComplementInfoFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // mProxyClick is read into a local once. If no handler has been set, the click does
        // nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            // Neither the clicked view nor the source id is passed on.
            proxyClick.saveInfo();
        }
    }

}
