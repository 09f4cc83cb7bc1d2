/*
 * Abstract binding for the home layout. It holds final references to the app bar, the nested
 * cool-title binding, the coordinator, the announcement row and its dismiss icon, the scrolling
 * text, the title view, the top counter, the voice button, the header view and the ViewPager2, all
 * assigned once in the constructor. Three bindable variables (a click proxy, a view and a view
 * model) have getters here, while their setters are left to the concrete subclass, which handles
 * dirty flags and rebinding. The static inflate and bind methods resolve R.layout.fragment_home
 * with either the default component or a given one.
 */
package com.eltaria.mi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltaria.mi.R;
import com.eltaria.mi.module.home.HomeFragment;
import com.eltaria.mi.viewmodel.state.HomePageViewModel;
import com.eltaria.mi.widget.DrawableVerticalButton;
import com.eltaria.mi.widget.SameCityHeaderView;
import com.eltaria.mi.widget.TopCountView;
import com.eltaria.mi.widget.VerticalScrollCommonTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @Bindable
    public HomeFragment.HomeClickProxy mClickProxy;

    /**
     * A binding for the included title layout rather than a plain view, so it runs its own rebind
     * pass.
     */
    @NonNull
    public final CoolTitleBinding mCoolTitle;

    @NonNull
    public final CoordinatorLayout mCoordinator;

    @NonNull
    public final ImageView mIvAnnouncementDismiss;

    @NonNull
    public final RelativeLayout mRlAnnouncementGroup;

    @NonNull
    public final VerticalScrollCommonTextView mScrollLayout;

    @Bindable
    public View mView;

    @Bindable
    public HomePageViewModel mViewModel;

    @NonNull
    public final View mViewTitle;

    @NonNull
    public final TopCountView mViewTop;

    @NonNull
    public final DrawableVerticalButton mVoiceWave;

    @NonNull
    public final SameCityHeaderView mViewHead;

    @NonNull
    public final ViewPager2 mViewPager;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, CoolTitleBinding coolTitle, CoordinatorLayout coordinator,
        ImageView ivAnnouncementDismiss, RelativeLayout rlAnnouncementGroup,
        VerticalScrollCommonTextView scrollLayout, View titleView, TopCountView topCountView,
        DrawableVerticalButton tvToVoice, SameCityHeaderView viewHead, ViewPager2 viewPager) {
      // Parameter names differ from field names: tvToVoice becomes mVoiceWave, titleView becomes
      // mViewTitle and topCountView becomes mViewTop.
      super(_bindingComponent, _root, _localFieldCount);
      this.appBar = appbar;
      this.mCoolTitle = coolTitle;
      this.mCoordinator = coordinator;
      this.mIvAnnouncementDismiss = ivAnnouncementDismiss;
      this.mRlAnnouncementGroup = rlAnnouncementGroup;
      this.mScrollLayout = scrollLayout;
      this.mViewTitle = titleView;
      this.mViewTop = topCountView;
      this.mVoiceWave = tvToVoice;
      this.mViewHead = viewHead;
      this.mViewPager = viewPager;
    }

    /**
     * In FragmentHomeBindingImpl this setter stores the proxy, sets a dirty bit and requests a
     * rebind; the click callbacks read the field at the moment a click arrives.
     */
    public abstract void setClickProxy(@Nullable HomeFragment.HomeClickProxy clickProxy);

    @Nullable
    public HomeFragment.HomeClickProxy getClickProxy() {
      return mClickProxy;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
      return mView;
    }

    /**
     * The view model supplies the announce field that decides whether mRlAnnouncementGroup is
     * visible or gone.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

    @Nullable
    public HomePageViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Delegates to inflateInternal, which inflates fragment_home and returns its binding typed
      // as FragmentHomeBinding.
      return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null parent and false return the root unattached.
      return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from fragment_home; the layout id picks the binding class.
      return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
