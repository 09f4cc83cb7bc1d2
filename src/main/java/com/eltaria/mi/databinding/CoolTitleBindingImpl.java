/*
 * Implements the cool_title binding. It keeps the messageChange text in step with the view model's
 * filterContent in both directions, and it sends clicks on ivRank and rllOnline to the click
 * proxy's onRankClick and onFilterClick. Setters and field changes set bits in mDirtyFlags and
 * request a rebind; executeBindings then takes and clears the bits under the lock and updates only
 * the views whose bits are set. filterContent is registered as local field 0, so its changes come
 * back through onFieldChange as bit 0x1, and user edits flow back through the inverse listener.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;

public class CoolTitleBindingImpl extends CoolTitleBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // magic_indicator and iv_filtrate have ids but no expressions. This table tells
        // mapBindings to put them in slots 4 and 5 of the six-slot array, after the views in slots
        // 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.iv_filtrate, 5);
    }
    /**
     * Both callbacks are created once in the constructor and attached in executeBindings when bit
     * 0x10 is set. They read mClickProxy at click time, so changing the proxy needs no new
     * listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Writes edited text back into viewModel.filterContent
    public androidx.databinding.InverseBindingListener messageChangeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterContent.get()
            //         is viewModel.filterContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageChange);
            // viewModel.filterContent
            com.ixnonix.common.callback.databind.StringObservableField viewModelFilterContent = null;
            // viewModel
            com.eltaria.mi.viewmodel.state.HomePageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterContent != null
            boolean viewModelFilterContentJavaLangObjectNull = false;



            // If the view model or its filterContent is null, the typed text is dropped, so edits
            // made before setViewModel are not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFilterContent = viewModel.getFilterContent();

                viewModelFilterContentJavaLangObjectNull = (viewModelFilterContent) != (null);
                if (viewModelFilterContentJavaLangObjectNull) {
                    viewModelFilterContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CoolTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the views that are cleared of tags below, and 4 and 5 hold the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CoolTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for
        // viewModel.filterContent. Slots map to arguments as 5 ivFiltrate, 1 ivRank, 4
        // magicIndicator, 3 messageChange, 0 rlTop and 2 rllOnline.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnonix.common.widget.RoundLinearLayout) bindings[2]
            );
        // Only the views in slots 0 to 3 have their tags cleared; the two views from sViewsWithIds
        // are left as they are.
        this.ivRank.setTag(null);
        this.messageChange.setTag(null);
        this.rlTop.setTag(null);
        this.rllOnline.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 match the sourceId cases in _internalCallbackOnClick: 1 is attached
        // to ivRank and 2 to rllOnline.
        mCallback2 = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It is the only bit that installs listeners, and
                // it is also part of 0x19, so the text is set on the same pass.
                mDirtyFlags = 0x10L;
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
        // Ids 1 and 7 match the ids the setters below pass to notifyPropertyChanged, and 6 routes
        // to setView. Any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (6 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClickProxy((com.eltaria.mi.module.home.HomeFragment.HomeClickProxy) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.state.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // executeBindings never reads mView, so this setter sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }
    @Override
    public void setClickProxy(@Nullable com.eltaria.mi.module.home.HomeFragment.HomeClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings because the click handlers read
            // mClickProxy when clicked. The requested rebind therefore updates nothing unless
            // other bits are also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.state.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x8 and 0x8 & 0x19 = 0x8, so
            // executeBindings rereads filterContent from the new model and rewrites the text,
            // while the 0x10 listener block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the filterContent registered in executeBindings. Any other
                // local field id returns false and causes no rebind.
                return onFilterContentChanged((com.ixnonix.common.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onFilterContentChanged(com.ixnonix.common.callback.databind.StringObservableField ViewModelFilterContent, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the text dirty; notifications with any other field id are
            // ignored.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is included in 0x19, so the next executeBindings rereads the
                        // field value and sets it on messageChange.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by another thread during the view
        // updates survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterContentGet = null;
        // viewModel.filterContent
        com.ixnonix.common.callback.databind.StringObservableField viewModelFilterContent = null;
        // viewModel
        com.eltaria.mi.viewmodel.state.HomePageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filterContent
                    viewModelFilterContent = viewModel.getFilterContent();
                }
                // This runs even when viewModelFilterContent is null, which drops any earlier
                // registration, so a replaced model's field no longer triggers rebinds. Otherwise
                // it starts observing the new field as local field 0.
                updateRegistration(0, viewModelFilterContent);


                if (viewModelFilterContent != null) {
                    // read viewModel.filterContent.get()
                    viewModelFilterContentGet = viewModelFilterContent.get();
                }
        }
        // Bit 0x10 is set only by invalidateAll, which the constructor calls, so the listeners and
        // text watcher are attached on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivRank.setOnClickListener(mCallback1);
            // Attaches the inverse listener, so each text change is written back to filterContent.
            // Only the attribute-change hook is used; the three other callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageChange, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageChangeandroidTextAttrChanged);
            this.rllOnline.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageChange, viewModelFilterContentGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // An ivRank click is forwarded to onRankClick only if a click proxy is set at that
            // moment; otherwise it is ignored.
            case 1: {
                // clickProxy
                com.eltaria.mi.module.home.HomeFragment.HomeClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onRankClick();
                }
                break;
            }
            // An rllOnline click is forwarded to onFilterClick under the same null check.
            case 2: {
                // clickProxy
                com.eltaria.mi.module.home.HomeFragment.HomeClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onFilterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
