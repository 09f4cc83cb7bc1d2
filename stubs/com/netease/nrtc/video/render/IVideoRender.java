// Stand-in for the NetEase NRTC video render target interface (no frames are rendered here).
package com.netease.nrtc.video.render;

public interface IVideoRender {
}
