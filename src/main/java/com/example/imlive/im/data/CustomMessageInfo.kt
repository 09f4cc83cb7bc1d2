/*
 * Empty abstract base type that custom message payloads, such as DemandGiftInfo, extend.
 */
package com.example.imlive.im.data

abstract class CustomMessageInfo
