/*
 * Hands a gift box list to the fragment's footer if that footer is a NewDataInfoFooterView;
 * otherwise the list is dropped.
 */
package com.eltaria.mi.module.mine

import com.eltaria.mi.data.model.GiftGoodsBoxInfo

class GiftListCallback(
    private val fragment: OtherPersonPageCallNewFragment
) : (ArrayList<GiftGoodsBoxInfo>) -> Unit {

    override fun invoke(arrayList: ArrayList<GiftGoodsBoxInfo>) {
        (fragment.getFooterView() as? NewDataInfoFooterView)?.setGiftList(arrayList)
    }
}
