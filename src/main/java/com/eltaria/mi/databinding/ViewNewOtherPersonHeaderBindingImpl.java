/*
 * Connects one UserInfo object to the header layout of another user's profile. The constructor
 * takes the view slots that mapBindings fills, passes most of them to the base binding, and keeps
 * the root layout for itself. setUserInfo and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the lock, then writes the
 * nickname, city and yuanfenhao text into three views. No observable fields are tracked, so the
 * views change only after an explicit setter or invalidation.
 */
package com.eltaria.mi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltaria.mi.R;

public class ViewNewOtherPersonHeaderBindingImpl extends ViewNewOtherPersonHeaderBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 to 3 are absent here, so
     * mapBindings finds those views by their tags instead of their IDs.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.iv_gift, 6);
        sViewsWithIds.put(R.id.ll_grade_bg, 7);
        sViewsWithIds.put(R.id.tv_grade_str, 8);
        sViewsWithIds.put(R.id.iv_online, 9);
        sViewsWithIds.put(R.id.tv_real_name, 10);
        sViewsWithIds.put(R.id.tv_authenticate_self, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_image_count, 13);
        sViewsWithIds.put(R.id.tv_chat_room, 14);
        sViewsWithIds.put(R.id.round_chat, 15);
        sViewsWithIds.put(R.id.iv_head_bg, 16);
        sViewsWithIds.put(R.id.tv_flag, 17);
        sViewsWithIds.put(R.id.iv_start, 18);
        sViewsWithIds.put(R.id.tv_chat_name, 19);
        sViewsWithIds.put(R.id.tv_enter, 20);
        sViewsWithIds.put(R.id.view_line1, 21);
        sViewsWithIds.put(R.id.adview, 22);
        sViewsWithIds.put(R.id.ll_social, 23);
        sViewsWithIds.put(R.id.tv_wechat, 24);
        sViewsWithIds.put(R.id.tv_line, 25);
        sViewsWithIds.put(R.id.ll_social_two, 26);
        sViewsWithIds.put(R.id.tv_facebook, 27);
        sViewsWithIds.put(R.id.tv_instagram, 28);
        sViewsWithIds.put(R.id.ll_private_album, 29);
        sViewsWithIds.put(R.id.tv_private_count, 30);
        sViewsWithIds.put(R.id.rv_private_photo, 31);
        sViewsWithIds.put(R.id.view_line3, 32);
        sViewsWithIds.put(R.id.ll_video_album, 33);
        sViewsWithIds.put(R.id.tv_public_count, 34);
        sViewsWithIds.put(R.id.rv_video_photo, 35);
        sViewsWithIds.put(R.id.view_line2, 36);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ViewNewOtherPersonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 37-slot array, one slot for each index from
        // 0 to 36 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ViewNewOtherPersonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The casts fail with ClassCastException if a slot holds a view of another type
        // than the layout declares.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[28]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (com.eltaria.mi.widget.DrawableVerticalButton) bindings[24]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the views, so
        // they do not stay on the views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName.setTag(null);
        this.tvAddress.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        // This first invalidation makes sure the views are filled even if setUserInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class. executeBindings tests the
                // 0x3 mask, so a full invalidation rewrites the same three texts that a UserInfo
                // change would.
                mDirtyFlags = 0x2L;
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
        // Only variable ID 5 is accepted. Any other ID returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setUserInfo((com.eltaria.mi.data.model.UserInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.eltaria.mi.data.model.UserInfo UserInfo) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by that bit
        // reads the new object.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the binding
        // pass sets a fresh bit and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eltaria.mi.data.model.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;
        java.lang.String intNicknameToString = null;
        java.lang.String userInfoCity = null;
        java.lang.Integer userInfoYuanfenhao = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read userInfo != null
            boolean userInfoJavaLangObjectNull = false;



            // When userInfo is null, all three strings stay null and the text views are given null
            // text.
            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {


                // read userInfo.city
                userInfoCity = userInfo.getCity();
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.yuanfenhao
                userInfoYuanfenhao = userInfo.getYuanfenhao();
            }


            // A null yuanfenhao also leaves tvId with null text. For example, a value of 1024 is
            // shown as "1024".
            if (userInfoYuanfenhao != null) {
                // read userInfo.yuanfenhao.toString()
                intNicknameToString = userInfoYuanfenhao.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, userInfoCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, intNicknameToString);
        }
    }
    /**
     * The field initializer runs after the super constructor but before the constructor body, so
     * invalidateAll then replaces this all-ones value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
