/*
 * Concrete home binding that keeps the announcement row's visibility in step with the view model
 * and routes two clicks to the click proxy. The setters for the click proxy and the view model
 * store the value, set a dirty bit and request a rebind; onFieldChange sets bits when the watched
 * announce field or the nested title binding changes. executeBindings takes and clears the bits,
 * re-reads and re-registers the announce field when it or the view model changed, attaches
 * listeners only on the full pass, and then runs the title binding. Clicks arrive through
 * _internalCallbackOnClick with source id 1 or 2.
 */
package com.eltaria.mi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltaria.mi.R;
import com.eltaria.mi.module.home.HomeFragment;
import com.eltaria.mi.viewmodel.state.HomePageViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.eltaria.mi.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the root, 1 to 4 are views with expressions, 5 is the included title
    // binding, and 6 to 11 are the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The cool_title layout inside slot 1's view is bound on its own and lands in slot 5.
    sIncludes.setIncludes(1, 
        new String[] {"cool_title"},
        new int[] {5},
        new int[] {R.layout.cool_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 6);
    sViewsWithIds.put(R.id.coordinator, 7);
    sViewsWithIds.put(R.id.view_head, 8);
    sViewsWithIds.put(R.id.scroll_layout, 9);
    sViewsWithIds.put(R.id.topCountView, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Built once in the constructor and attached on each full pass; its source id 1 tells the shared
   * callback that the click came from the dismiss icon.
   */
  @Nullable
  public final View.OnClickListener mCallback12;

  @Nullable
  public final View.OnClickListener mCallback13;

  // dirty flag
  public long mDirtyFlags = -1;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: field 0 is viewModel.isAnnounce and field 1 is the cool-title binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.eltaria.mi.databinding.CoolTitleBinding) bindings[5], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (com.eltaria.mi.widget.VerticalScrollCommonTextView) bindings[9], (android.view.View) bindings[6], (com.eltaria.mi.widget.TopCountView) bindings[10], (com.eltaria.mi.widget.DrawableVerticalButton) bindings[4], (com.eltaria.mi.widget.SameCityHeaderView) bindings[8], (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.appBar.setTag(null);
    // Registers the title binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.mCoolTitle);
    this.mIvAnnouncementDismiss.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mRlAnnouncementGroup.setTag(null);
    this.mVoiceWave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.eltaria.mi.generated.callback.OnClickListener(this, 1);
    // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on;
    // executeBindings puts 1 on the dismiss icon and 2 on the voice button.
    mCallback13 = new com.eltaria.mi.generated.callback.OnClickListener(this, 2);
    // Comes after both callbacks exist, because the full pass this triggers attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the all-changed flag, and it is the only bit that makes executeBindings attach the
      // click listeners.
      mDirtyFlags = 0x20L;
    }
    mCoolTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mCoolTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2, 6 and 8 stand for clickProxy, view and viewModel; any other id returns false, telling
    // the caller the variable is not part of this layout.
    if (2 == variableId) {
      setClickProxy((com.eltaria.mi.module.home.HomeFragment.HomeClickProxy) variable);
    }
    else if (6 == variableId) {
      setView((android.view.View) variable);
    }
    else if (8 == variableId) {
      setViewModel((com.eltaria.mi.viewmodel.state.HomePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable HomeFragment.HomeClickProxy ClickHome) {
    this.mClickProxy = ClickHome;
    synchronized(this) {
      // No mask tested in executeBindings includes 0x4, so this bit only marks the binding
      // pending; clicks read mClickProxy directly.
      mDirtyFlags |= 0x4L;
    }
    // Uses property id 2, the same id that setVariable maps to this variable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable android.view.View View) {
    this.mView = View;
  }
  @Override
  public void setViewModel(@Nullable HomePageViewModel ViewModelHome) {
    this.mViewModel = ViewModelHome;
    synchronized(this) {
      // 0x10 is in the 0x31 mask, so the next executeBindings re-reads isAnnounce from the new
      // model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mCoolTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the announce field that executeBindings registers through
        // updateRegistration(0, ...).
        return onChangeViewModelIsAnnounce((com.ixnonix.common.callback.databind.BooleanObservableField) object, fieldId);
      case 1 :
        return onChangeCoolTitle((com.eltaria.mi.databinding.CoolTitleBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsAnnounce(com.ixnonix.common.callback.databind.BooleanObservableField ViewModelHomeIsAnnounce, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is in the 0x31 mask, so toggling the field recomputes the row's visibility.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x2 is in neither mask that executeBindings tests; the title binding's own pass runs at the
   * end either way.
   */
  public final boolean onChangeCoolTitle(com.eltaria.mi.databinding.CoolTitleBinding CoolTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixnonix.common.callback.databind.BooleanObservableField viewModelIsAnnounce = null;
    int viewModelIsAnnounceMIsAnnouncingViewVISIBLEViewGONE = 0;

    com.eltaria.mi.viewmodel.state.HomePageViewModel viewModel = mViewModel;
    Boolean viewModelIsAnnounceMIsAnnouncingViewModel = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnnounceMIsAnnouncing = false;

    // 0x31 combines viewModel.isAnnounce (0x1), viewModel (0x10) and the full pass (0x20);
    // visibility is recomputed only when one of these changed.
    if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAnnounce()
                    viewModelIsAnnounce = viewModel.isAnnounce();
                }
                // Runs even when the field is null, so a watch on a field from an earlier model is
                // dropped.
                updateRegistration(0, viewModelIsAnnounce);


                // If the model or the field is null, the Boolean stays null and safeUnbox turns it
                // into false, so the row is hidden.
                if (viewModelIsAnnounce != null) {
                    // read viewModel.isAnnounce().get()
                    viewModelIsAnnounceMIsAnnouncingViewModel = viewModelIsAnnounce.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnnounce().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnnounceMIsAnnouncing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnnounceMIsAnnouncingViewModel);
            // 0x80 and 0x40 record the chosen branch only in the local copy of the flags; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnnounceMIsAnnouncing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnnounce().get()) ? View.VISIBLE : View.GONE
                viewModelIsAnnounceMIsAnnouncingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAnnounceMIsAnnouncing) ? (View.VISIBLE) : (View.GONE));
        }
    // Only the full pass attaches listeners; the callback objects never change, so later passes
    // don't need to touch them.
    if ((dirtyFlags & 0x20L) != 0) {

      this.mIvAnnouncementDismiss.setOnClickListener(mCallback12);
      this.mVoiceWave.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Example: isAnnounce holding true gives View.VISIBLE, while false or null gives View.GONE.
      this.mRlAnnouncementGroup.setVisibility(viewModelIsAnnounceMIsAnnouncingViewVISIBLEViewGONE);
    }
    // Runs after this layout's own bindings, so the title binding's pending work is done in the
    // same pass.
    executeBindingsOn(mCoolTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull1 = false;
    // clickProxy
    HomeFragment.HomeClickProxy clickProxy = mClickProxy;



    // mClickProxy was read once into a local, so a concurrent setClickProxy cannot swap it between
    // the null check and the call.
    switch(sourceId) {
      case 1: {
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // With a null proxy the click does nothing.
            clickProxy.dismissAnnouncement();
        }
        break;
      }
      case 2: {
        // clickProxy != null
        clickProxyJavaLangObjectNull1 = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull1) {




            // Source id 2 comes from the voice button.
            clickProxy.toVoice();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.isAnnounce
      flag 1 (0x2L): coolTitle
      flag 2 (0x4L): clickProxy
      flag 3 (0x8L): view
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.isAnnounce.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isAnnounce.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
