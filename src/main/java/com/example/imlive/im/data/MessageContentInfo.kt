package com.example.imlive.im.data

/**
 * Bundles a message's text with optional typed payloads. The content is fixed once the object is
 * built, while each payload may be set or replaced later; null means that payload is absent.
 */
data class MessageContentInfo(
    val content: String?,
    var audio: AudioInfo? = null,
    var video: VideoInfo? = null,
    var image: ImageInfo? = null,
    var tip: PushInfo? = null,
    var gift: GiftInfo? = null,
    var accost: AccostInfo? = null,
    var demandGift: DemandGiftInfo? = null,
    var assistant: AssistantInfo? = null,
    var avChatInfo: AVChatInfo?=null

)
