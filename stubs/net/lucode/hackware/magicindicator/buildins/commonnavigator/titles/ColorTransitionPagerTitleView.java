// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.titles.ColorTransitionPagerTitleView: a title whose colour blends while it enters/leaves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** Deselected: the colour is left to the leave blend. */
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /** Entering: blends from the normal towards the selected colour. */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }

    /** Selected: the colour is left to the enter blend. */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    /** Leaving: blends from the selected towards the normal colour. */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }
}
