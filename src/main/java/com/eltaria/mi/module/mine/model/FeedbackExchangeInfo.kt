/*
 * Feedback message with optional attachments, text and creation time, shown in a multi-type list.
 */
package com.eltaria.mi.module.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FeedbackExchangeInfo(
    var attachments: MutableList<String>? = null,
    var content: String? = null,
    var createtime: String? = null,
    var staff: Boolean = false
) : MultiItemEntity {
    /**
     * View type is 1 for staff messages and 0 otherwise.
     */
    override val itemType: Int get() {
        return if (staff) 1 else 0
    }
}
