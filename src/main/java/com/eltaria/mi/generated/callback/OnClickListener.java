/*
 * Turns a platform click into a callback that carries a fixed integer source id, so one Listener
 * can serve many views and tell them apart by that id.
 */
package com.eltaria.mi.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int sourceId;
    public OnClickListener(Listener listener,  int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
