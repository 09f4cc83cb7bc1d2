package com.eltaria.mi.data.model

/**
 * The page part ("second") of an IncomeOrOutlayInfo: the income/outlay records of one page.
 */
data class SecondInfo(
    var content: MutableList<RecordInfo>?
)
