// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) abs.IPagerNavigator: what a MagicIndicator drives.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is replaced on its MagicIndicator. */
    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
