/*
 * Concrete binding for the other-user page: it maps thirteen slots, one of them the embedded
 * header layout, and wires three click callbacks that forward to the page-click handler. Setting
 * userInfo or pageClick stores the value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then copies the nickname into the center title and hands the user to the header
 * binding when the user or full-rebind bit is set, and attaches the click listeners only on a full
 * rebind. Clicks read mPageClick and mUserInfo when fired, so a handler set after binding still
 * takes effect.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.eltaria.mi.data.model.UserInfo;
import com.eltaria.mi.generated.callback.OnClickListener;
import com.eltaria.mi.module.mine.OtherPersonPageFragment;
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel;
import com.eltaria.mi.widget.DrawableVerticalButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentOtherPageBindingImpl extends FragmentOtherPageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 1 (the collapsing toolbar) holds the header include at slot 6,
        // slots 7 to 12 come from the id map, and slots 1 to 5 are absent from the map, which is
        // why the constructor clears their tags after mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"layout_new_other_head_view"}
            , new int[] {6}
            , new int[] {R.layout.layout_new_other_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.appbarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_back_close, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentOtherPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOtherPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which onFieldChange
        // handles; slots are taken out of order to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[8]
            , (CollapsingToolbarLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (MagicIndicator) bindings[11]
            , (Toolbar) bindings[9]
            , (TextView) bindings[2]
            , (DrawableVerticalButton) bindings[5]
            , (DrawableVerticalButton) bindings[4]
            , (View) bindings[7]
            , (LayoutNewOtherHeadViewBinding) bindings[6]
            , (ViewPager2) bindings[12]
            );
        // Tags on slots 1 to 5 are reset to null once the views have been found.
        this.collapsingToolbar.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.centerTitle.setTag(null);
        this.sendMessageButton.setTag(null);
        this.videoButton.setTag(null);
        setContainedBinding(this.headViewBinding);
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on:
        // mCallback3 is id 1, mCallback4 id 2 and mCallback5 id 3, so the field number is not the
        // id.
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Comes after the callbacks are built so the pass it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x10, the full-rebind bit, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x10L;
        }
        headViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 4 and 1 select userInfo, viewModel and pageClick; any other id returns false to
        // tell the caller it was not used here.
        if (5 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (4 == variableId) {
            setViewModel((OtherPersonViewModel) variable);
        }
        else if (1 == variableId) {
            setPageClick((OtherPersonPageFragment.OtherPageClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Bit 0x2 makes the next pass refresh the title and the header, and
        // notifyPropertyChanged(5) tells observers of this binding that userInfo changed.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OtherPersonViewModel ViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setPageClick(@Nullable OtherPersonPageFragment.OtherPageClick PageClick) {
        // Bit 0x8 matches neither mask in executeBindings, so the pass it triggers changes no
        // view; the new handler is still used because the click callbacks read mPageClick when
        // fired.
        this.mPageClick = PageClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((LayoutNewOtherHeadViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHead(LayoutNewOtherHeadViewBinding Head, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings, so a header change leads to a pass
                    // whose only work is executeBindingsOn(headViewBinding).
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userInfoNickname = null;
        UserInfo userInfo = mUserInfo;
        // Mask 0x12 is userInfo (0x2) or full rebind (0x10); for example, after setUserInfo on a
        // bound page the flags are 0x2, 0x2 & 0x12 = 0x2, so the nickname is read, while a null
        // user leaves userInfoNickname null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (userInfo != null) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind (0x10): the listeners never need replacing because
            // they read the handler and user at click time.
            this.moreButton.setOnClickListener(mCallback3);
            this.sendMessageButton.setOnClickListener(mCallback5);
            this.videoButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Under the same 0x12 mask, so a null user passes a null title and a null user to the
            // header binding.
            TextViewBindingAdapter.setText(this.centerTitle, userInfoNickname);
            this.headViewBinding.setUserInfo(userInfo);
        }
        // The header binding runs its own pending work after it has received the user.
        executeBindingsOn(headViewBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 is the more button, 2
        // the video button, 3 the send-message button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OtherPersonPageFragment.OtherPageClick pageClick = mPageClick;
                boolean pageClickJavaLangObjectNull = (pageClick) != (null);
                // With no handler set the click does nothing.
                if (pageClickJavaLangObjectNull) {
                    pageClick.onMoreClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserInfo userInfo = mUserInfo;
                OtherPersonPageFragment.OtherPageClick pageClick = mPageClick;
                boolean pageClickJavaLangObjectNull = (pageClick) != (null);
                if (pageClickJavaLangObjectNull) {
                    // The user read above may be null and is passed on as is.
                    pageClick.onCallClick(userInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UserInfo userInfo = mUserInfo;
                OtherPersonPageFragment.OtherPageClick pageClick = mPageClick;
                boolean pageClickJavaLangObjectNull = (pageClick) != (null);
                if (pageClickJavaLangObjectNull) {
                    // Same path as case 2 but for the send-message button, calling onChatClick
                    // with the possibly null user.
                    pageClick.onChatClick(userInfo);
                }
                break;
            }
        }
    }
    // 0x1L: head binding changed, 0x2L: userInfo, 0x8L: pageClick, 0x10L: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
