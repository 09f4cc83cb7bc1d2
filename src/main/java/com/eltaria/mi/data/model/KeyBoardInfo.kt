/*
 * Empty marker interface that a class can implement without adding any members.
 */
package com.eltaria.mi.data.model

interface KeyBoardInfo
