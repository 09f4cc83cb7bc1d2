// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.abs.IMeasurablePagerTitleView: a title that reports its content bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Content bounds are in the parent's coordinates (left/right) and the view's own (top/bottom). */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
