// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.abs.IPagerTitleView, under the callers' (obfuscated) callback names.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** The title is no longer the selected one (onDeselected). */
    void a(int index, int totalCount);

    /** The title is being scrolled in; {@code enterPercent} runs 0..1 (onEnter). */
    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** The title became the selected one (onSelected). */
    void c(int index, int totalCount);

    /** The title is being scrolled out; {@code leavePercent} runs 0..1 (onLeave). */
    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
