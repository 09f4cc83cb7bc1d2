/*
 * Marker interface with no members, so implementers need to provide nothing.
 */
package com.example.imlive.live

interface ILiveMessage
