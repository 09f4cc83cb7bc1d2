/*
 * Pairs a key with its answer text.
 */
package com.example.imlive.im.data

/**
 * Both fields are nullable but default to empty strings.
 */
data class AnswerInfo(
    var key: String? = "",
    var answer: String? = "",
)
