package com.eltaria.mi.module.mine

import android.view.View
import android.widget.EditText
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.dialog.RechargeDialog
import com.eltaria.mi.module.home.CommonTagChildFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Backpack, gift box, the gold-bean wallet and the recharge prompt when the bag and the coins run out (jobs 77–79, 108, 116). */
class BagTest : WalletScreens() {

    /** The server's bag of the logged-in user, as (id, goodsType) pairs. */
    private fun serverBag() = api("user/mybag").asJsonArray.map { it.asJsonObject }
        .map { it["id"].asString to it["goodsInfo"].asJsonObject["goodsType"].asString }

    /** Opens the backpack as an anchor without gold beans does (the gold-bean balance on Mine) and returns its [type] page. */
    private fun MainActivity.openBagPage(account: String, type: String): MyBagFragment {
        click(openMine(account).find(R.id.rl_gold_beans_group))
        val bag = awaitDestination(R.id.mine_back_pack_fragment)
        return awaitMain {
            bag.childFragmentManager.fragments.filterIsInstance<MyBagFragment>()
                .firstOrNull { it.arguments?.getString("type") == type && it.view != null && it.listAdapter.data.isNotEmpty() }
        }
    }

    /**
     * Job 77: an anchor's gift box shows the gifts received with their total; its switch hides them on the profile.
     * Nothing in the first commit opens the box (the Mine function grid is never filled): opened by its declared action.
     */
    @Test
    fun anchorGiftBoxShowsAndHidesGifts() {
        val main = launchMain()
        main.openMine("demo2")
        main.nav().navigate(R.id.action_to_GiftBoxFragment)
        val box = main.awaitDestination(R.id.gift_box_fragment)
        val total = api("gift/10002/all").asJsonArray.sumOf { it.asJsonObject["second"].asInt }
        assertEquals(String.format(box.getString(R.string.total_number_gifts), total), shown(box, R.id.tv_gift_all))
        val before = storeUser("demo2").field("showGift") as Boolean
        click(box.find(R.id.tv_right_text))
        awaitMain { (storeUser("demo2").field("showGift") != before).takeIf { it } }
    }

    /** Job 78: an anchor without gold beans taps the balance and browses the backpack, one page per item type. */
    @Test
    fun anchorBrowsesBackpack() {
        val main = launchMain()
        val cards = main.openBagPage("demo3", "taskcard")
        val expected = serverBag().filter { it.second == "taskcard" }.map { it.first }
        assertEquals(expected, cards.listAdapter.data.map { (it as BagGiftInfo).id })
    }

    /** Job 79: an anchor exchanges a gold-bean item of the backpack for gold beans. */
    @Test
    fun anchorExchangesGoldBeanItems() {
        val store = server.field("store")!!
        val anchor = storeUser("demo4")
        store.javaClass.declaredMethods.first { it.name == "addToBag" }.apply { isAccessible = true }
            .invoke(store, anchor, (store.field("goods") as Map<*, *>)["bean_pack"], 2)
        val main = launchMain()
        val beans = main.openBagPage("demo4", "gamecoin")
        click(awaitMain { beans.recyclerView.getChildAt(0) })
        click(dialog(beans, "changeGoldBeansDialog").find(R.id.bt_submit))
        awaitMain { (anchor.field("wallet")!!.field("gamecoin") as Double).takeIf { it > 0 } }
        assertEquals(200.0, anchor.field("wallet")!!.field("gamecoin") as Double, 0.001)
        assertTrue(serverBag().none { it.second == "gamecoin" })
    }

    /**
     * Job 116: the gold-bean wallet shows the balance and withdraws gold beans to Alipay. The first commit never
     * opens it (the wallet adds only the coin page): opened by the action the code declares for it.
     */
    @Test
    fun goldBeanWalletWithdraws() {
        val anchor = storeUser("demo5")
        anchor.field("wallet")!!.set("gamecoin", 1000.0)
        anchor.set("alipay", "anchor5@alipay.example")
        val main = launchMain()
        main.openMine("demo5")
        main.nav().navigate(R.id.action_to_exchangeFragment)
        val gold = main.awaitDestination(R.id.my_gold_fragment)
        assertTrue(shown(gold, R.id.tv_balance_coin).replace(",", "").contains("1000"))
        click(gold.find(R.id.tv_withdraw))
        val alipay = main.awaitDestination(R.id.alipay_with_draw_fragment)
        shown(alipay, R.id.tv_may_money)
        (alipay.find(R.id.et_coin) as EditText).setText("30")
        click(alipay.find(R.id.btn_commit))
        val row = awaitMain { api("pay/withdraw?currencyType=gamecoin").asJsonObject["content"].asJsonArray.firstOrNull()?.asJsonObject }
        assertEquals(30.0, row["applyMoney"].asDouble, 0.001)
        assertEquals(700.0, api("user/currencybalance?currencyTypeList=gamecoin").asJsonObject["gamecoin"].asJsonObject["canUse"].asDouble, 0.001)
    }

    /** Job 108: out of coins and greeting cards, a user's greeting from the home list is refused; the recharge prompt opens the coin sheet. */
    @Test
    fun outOfCoinsPromptsRecharge() {
        val wallet = storeUser("demo9").field("wallet")!!
        val coin = wallet.field("coin")
        val bag = (server.field("store")!!.field("bag") as List<*>).filter { it!!.field("userid") == "10009" }
        val counts = bag.map { it!!.field("count") }
        wallet.set("coin", 0.0)
        bag.forEach { it!!.set("count", 0) }
        try {
            val main = launchMain()
            val home = main.loginWithPassword("demo9")
            val list = awaitMain { home.childFragmentManager.findFragmentByTag("f0")?.childFragmentManager?.findFragmentByTag("f0") as? CommonTagChildFragment }
            click(awaitMain { list.recyclerView.getChildAt(0)?.findViewById<View>(R.id.rll_right) })
            val prompt = awaitMain { main.supportFragmentManager.findFragmentByTag("commonHintDialog") as? RechargeDialog }
            click(prompt.find(R.id.tv_right))
            awaitMain { main.supportFragmentManager.findFragmentByTag("goldFragmentDialog") }
        } finally {
            wallet.set("coin", coin)
            bag.forEachIndexed { i, it -> it!!.set("count", counts[i]) }
        }
    }
}
