// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.abs.IPagerTitleView: a title told of selection and of scrolling in and out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title is no longer the selected one. */
    void onDeselected(int index, int totalCount);

    /** The title is being scrolled in; {@code enterPercent} runs 0..1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** The title became the selected one. */
    void onSelected(int index, int totalCount);

    /** The title is being scrolled out; {@code leavePercent} runs 0..1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
