// Stand-in for the NetEase AVChat SurfaceView renderer (plain: a SurfaceView that is never drawn into).
package com.netease.nimlib.sdk.avchat.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.nrtc.video.render.IVideoRender;

public class AVChatSurfaceViewRenderer extends SurfaceView implements IVideoRender {
    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }

    public AVChatSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
