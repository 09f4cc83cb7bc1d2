// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.CommonNavigator: a row of titles (scrolling, or spread in adjust mode) with an indicator layer.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private final NavigatorHelper navigatorHelper = new NavigatorHelper();
    private final List<PositionData> positionDataList = new ArrayList<>();
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;

    private boolean adjustMode;
    private boolean followTouch = true;
    private boolean indicatorOnTop;
    private float scrollPivotX = 0.5f;
    private int leftPadding;
    private int rightPadding;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            navigatorHelper.setTotalCount(adapter.getCount());
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        navigatorHelper.setNavigatorScrollListener(this);
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            navigatorHelper.setTotalCount(adapter.getCount());
            if (titleContainer != null) adapter.notifyDataSetChanged();
        } else {
            navigatorHelper.setTotalCount(0);
            init();
        }
    }

    /** Rebuilds the title row and the indicator from the adapter. */
    private void init() {
        removeAllViews();
        positionDataList.clear();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        indicatorContainer = new FrameLayout(getContext());

        FrameLayout content = new FrameLayout(getContext());
        content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicatorOnTop) indicatorContainer.bringToFront();

        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        indicator = null;
        if (adapter == null) return;
        for (int i = 0, n = navigatorHelper.getTotalCount(); i < n; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                            adapter.getTitleWeight(getContext(), i));
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) return;
        preparePositionData();
        if (indicator != null) indicator.onPositionDataProvide(positionDataList);
        // Puts titles and indicator in the state of the current page once their bounds are known.
        if (navigatorHelper.getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
            // The library re-selects here only while its reselect-when-layout option is on (on by
            // default); this stub has no such option and always re-selects when the pager is idle.
            onPageSelected(navigatorHelper.getCurrentIndex());
            onPageScrolled(navigatorHelper.getCurrentIndex(), 0, 0);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        for (int i = 0, n = navigatorHelper.getTotalCount(); i < n; i++) {
            PositionData data = new PositionData();
            View v = titleContainer.getChildAt(i);
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
                if (v instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                    data.mContentLeft = view.getContentLeft();
                    data.mContentTop = view.getContentTop();
                    data.mContentRight = view.getContentRight();
                    data.mContentBottom = view.getContentBottom();
                } else {
                    data.mContentLeft = data.mLeft;
                    data.mContentTop = data.mTop;
                    data.mContentRight = data.mRight;
                    data.mContentBottom = data.mBottom;
                }
            }
            positionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) return;
        navigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Keeps the selected title at the pivot of a scrolling row.
        if (scrollView != null && followTouch && !positionDataList.isEmpty()
                && position >= 0 && position < positionDataList.size()) {
            int nextPosition = Math.min(positionDataList.size() - 1, position + 1);
            PositionData current = positionDataList.get(position);
            PositionData next = positionDataList.get(nextPosition);
            float scrollTo = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            float nextScrollTo = next.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            scrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) return;
        navigatorHelper.onPageSelected(position);
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter == null) return;
        navigatorHelper.onPageScrollStateChanged(state);
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) title.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) title.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        IPagerTitleView title = getPagerTitleView(index);
        // Only the title is told of the selection here. With followTouch off, the library's
        // CommonNavigator also scrolls the row on selection to bring the selected title into view,
        // while this stub then never scrolls the row.
        if (title != null) title.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) title.onDeselected(index, totalCount);
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null) return null;
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** True: the titles share the full width and do not scroll. Takes effect on the next rebuild. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    /** Where (0..1 of the width) the selected title is kept while the row scrolls. */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean isIndicatorOnTop() {
        return indicatorOnTop;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    public void setSkimOver(boolean skimOver) {
        navigatorHelper.setSkimOver(skimOver);
    }
}
