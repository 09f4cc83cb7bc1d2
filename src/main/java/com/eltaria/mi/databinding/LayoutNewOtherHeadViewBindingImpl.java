/*
 * Connects the other-person header layout to a UserInfo and a click handler. setUserInfo and
 * setPageClick store the value, set a dirty bit and ask for a rebind. executeBindings later takes
 * and clears the bits and writes the nickname and the follow listener. Clicks on followButton come
 * back through mCallback1 to _internalCallbackOnClick, which reads the current fields at tap time.
 * mDirtyFlags is the state the setters and the binding pass share, and every method here touches
 * it only inside synchronized(this).
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

/**
 * Binds userInfo.nickname into nickName and sends follow-button clicks to
 * pageClick.toggleFollow(userInfo.followed). Every other view is a field for the page to fill.
 */
public class LayoutNewOtherHeadViewBindingImpl extends LayoutNewOtherHeadViewBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

    /**
     * No layout is included, so mapBindings receives null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 the tagged nickname and follow views, 3 to 12 the id-only
        // views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_grade_bg, 3);
        sViewsWithIds.put(R.id.tv_grade_str, 4);
        sViewsWithIds.put(R.id.tv_online, 5);
        sViewsWithIds.put(R.id.tv_authenticate_self, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.ll_voice_price, 9);
        sViewsWithIds.put(R.id.tv_voice_price, 10);
        sViewsWithIds.put(R.id.ll_video_price, 11);
        sViewsWithIds.put(R.id.tv_video_price, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutNewOtherHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-slot array, slots 0 to 12, from the view tags
        // and from the id-to-slot table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutNewOtherHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the views in its own parameter order, not slot order, so
        // each index must match its parameter. An index that points at a view of the other type
        // fails the cast, while one of the same type silently wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.followButton.setTag(null);
        // Marks root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
        // Construction ends with one full pass pending, which sets the follow listener and the
        // nickname.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone already selects both branches of
                // executeBindings, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still owes a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 5 and 1 return false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 5 is userInfo and 1 the click handler, the ids FragmentOtherPageBindingImpl uses too.
        if (5 == variableId) {
            setUserInfo((com.eltaria.mi.data.model.UserInfo) variable);
        }
        else if (1 == variableId) {
            setPageClick((com.eltaria.mi.module.mine.OtherPersonPageFragment.OtherPageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.eltaria.mi.data.model.UserInfo UserInfo) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 also
        // sees the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 5 is the same one setVariable routes to this setter.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setPageClick(@Nullable com.eltaria.mi.module.mine.OtherPersonPageFragment.OtherPageClick PageClick) {
        // The click callback reads mPageClick when clicked, so no rebind is needed for it.
        this.mPageClick = PageClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a setter that runs during this pass set
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltaria.mi.data.model.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;

        // 0x5 is userInfo (0x1) or invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null userInfo the nickname stays null, and setText then clears nickName.
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        // The listener is set once per invalidate-all.
        if ((dirtyFlags & 0x4L) != 0) {

            this.followButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userInfoNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pageClick
        com.eltaria.mi.module.mine.OtherPersonPageFragment.OtherPageClick pageClick = mPageClick;
        // userInfo
        com.eltaria.mi.data.model.UserInfo userInfo = mUserInfo;
        // userInfo.followed
        java.lang.Boolean userInfoFollowed = null;
        // pageClick != null
        boolean pageClickJavaLangObjectNull = false;
        // userInfo != null
        boolean userInfoJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 with id 1 is the only source; with a null
        // pageClick the tap does nothing.
        pageClickJavaLangObjectNull = (pageClick) != (null);
        if (pageClickJavaLangObjectNull) {



            userInfoJavaLangObjectNull = (userInfo) != (null);
            // A null userInfo still reaches toggleFollow, with false, because userInfoFollowed
            // stays null.
            if (userInfoJavaLangObjectNull) {


                userInfoFollowed = userInfo.getFollowed();
            }

            // A null followed counts as not followed.
            pageClick.toggleFollow(androidx.databinding.ViewDataBinding.safeUnbox(userInfoFollowed));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): pageClick
        flag 2 (0x4L): null
    flag mapping end*/
}
