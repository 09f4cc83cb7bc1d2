/*
 * Connects the other-person page layout to a user record and a click handler, sending taps on five
 * views through numbered callback objects into one dispatch method. The constructor collects the
 * layout's views into a ten-slot array, clears their tags, creates the callbacks and calls
 * invalidateAll. The first executeBindings pass then attaches the callbacks, because the
 * invalidate-all bit is set. The userInfo and pageClick setters raise dirty bits and request a
 * rebind, while the view model setter only stores its value. Clicks read the current handler and
 * user when the tap happens, so later setter calls take effect without any new listener being
 * attached.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class FragmentOtherPageNewBindingImpl extends FragmentOtherPageNewBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id, which carry no bound expression, get fixed slots 6 to 9 in the array
        // built by mapBindings. The second constructor reads them back from those same indices.
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.cl_center, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_video, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public FragmentOtherPageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 for the root, 1 to 5 for the tagged views and 6 to 9 for the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOtherPageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[4]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves them without leftover
        // binding markers.
        this.closeButton.setTag(null);
        this.moreButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sayHiButton.setTag(null);
        this.sendMessageButton.setTag(null);
        this.videoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.eltaria.mi.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.eltaria.mi.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.eltaria.mi.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, since the pass it schedules attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, replacing the all-ones initial value
                // with only flag 3, the invalidate-all bit.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5, 4 and 1 match the ids passed to notifyPropertyChanged in the setters. Any
        // other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setUserInfo((com.eltaria.mi.data.model.UserInfo) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.eltaria.mi.viewmodel.request.OtherPersonViewModel) variable);
        }
        else if (1 == variableId) {
            setPageClick((com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment.OtherPageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.eltaria.mi.data.model.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.eltaria.mi.viewmodel.request.OtherPersonViewModel ViewModel) {
        // No dirty bit is set and no change is notified, because executeBindings reads nothing
        // from the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPageClick(@Nullable com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment.OtherPageClick PageClick) {
        this.mPageClick = PageClick;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidate-all bit does work here. Setting userInfo (0x1) or pageClick (0x4)
        // schedules a pass that changes nothing visible, because the click dispatch reads both
        // fields at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback4);
            this.moreButton.setOnClickListener(mCallback3);
            this.sayHiButton.setOnClickListener(mCallback7);
            this.sendMessageButton.setOnClickListener(mCallback6);
            this.videoButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pageClick
        com.eltaria.mi.module.mine.OtherPersonPageCallNewFragment.OtherPageClick pageClick = mPageClick;
        // pageClick != null
        boolean pageClickJavaLangObjectNull = false;
        // userInfo
        com.eltaria.mi.data.model.UserInfo userInfo = mUserInfo;


        // While no handler is set, every tap is silently ignored.
        pageClickJavaLangObjectNull = (pageClick) != (null);
        switch(sourceId) {
            case 3: {
                // pageClick != null
                if (pageClickJavaLangObjectNull) {



                    // userInfo is passed as it is, so the handler may receive null if no user was
                    // set.
                    pageClick.callUser(userInfo);
                }
                break;
            }
            case 1: {
                // pageClick != null
                if (pageClickJavaLangObjectNull) {



                    pageClick.showMoreMenu();
                }
                break;
            }
            case 5: {
                // pageClick != null
                if (pageClickJavaLangObjectNull) {



                    pageClick.sendGift();
                }
                break;
            }
            case 2: {
                // pageClick != null
                if (pageClickJavaLangObjectNull) {



                    pageClick.goBack();
                }
                break;
            }
            case 4: {
                // pageClick != null
                if (pageClickJavaLangObjectNull) {



                    pageClick.startChat(userInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 2 (0x4L): pageClick
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
