package com.eltaria.mi.module.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.chat.paylibrary.GoogleBillingUtil
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.module.mine.model.RechargeInfo
import com.eltaria.mi.module.start.WelcomeActivity
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.setNumberFormat
import com.eltaria.mi.widget.CustomInfoEditTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.time.LocalDate

/** What the wallet and backpack tests share: a screen's views, its dialogs and its loaded amounts. */
abstract class WalletScreens : AppTest() {
    fun Fragment.find(id: Int): View = requireView().findViewById(id)

    fun dialog(host: Fragment, tag: String): DialogFragment =
        awaitMain { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.view != null } }

    /** The text of view [id] on [page] once it shows a loaded amount (a digit other than 0). */
    fun shown(page: Fragment, id: Int): String =
        awaitMain { (page.find(id) as TextView).text?.toString()?.takeIf { it.any { c -> c in '1'..'9' } } }

    /** The rows of list page [page] once there are [n] or more; the clock runs on (a page loads 300 ms after it shows). */
    fun rows(page: Fragment, n: Int = 1): List<*> = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (page as BaseListFragment<*, *>).listAdapter.data.takeIf { it.size >= n }
    }
}

/** Wallet and payment jobs (section H) and the purchase re-check (job 139). */
class WalletTest : WalletScreens() {

    @After
    fun noPurchases() = GoogleBillingUtil.setTestPurchases(null)

    private fun orders() = api("pay/recharges").asJsonObject["second"].asJsonObject["content"].asJsonArray.map { it.asJsonObject }
    private fun coins() = api("user/currencybalance?currencyTypeList=coin").asJsonObject["coin"].asJsonObject["canUse"].asDouble

    /** Gives [username] coins on the server (an anchor's earnings) and sets its Alipay account / phone. */
    private fun anchorWith(username: String, alipay: String?, mobile: String? = "keep") {
        val u = storeUser(username)
        val w = u.field("wallet")!!
        w.set("coin", (w.field("coin") as Double) + 1000)
        u.set("alipay", alipay)
        if (mobile != "keep") u.set("mobile", mobile)
    }

    /** Starts the program as launchMain does, keeping the activity controller (to pause/resume it). */
    private fun launchWithController(): ActivityController<MainActivity> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().start().resume().get()
        val next = awaitMain { shadowOf(welcome).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun firstRow(rv: RecyclerView): View = awaitMain { rv.getChildAt(0)?.takeIf { it.tag is RechargeInfo } }

    private fun MainActivity.openCoinWallet(account: String): MyCoinFragment {
        val mine = openMine(account)
        click(mine.find(R.id.ll_mine_wallet))
        val wallet = awaitDestination(R.id.wallet_fragment)
        return awaitMain { wallet.childFragmentManager.findFragmentByTag("f0")?.takeIf { it.view != null } } as MyCoinFragment
    }

    /** Runs [action] and returns the SMS code the server "sends" to [phone] (printed to its console). */
    private fun smsCode(phone: String, action: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out, true))
        try {
            action()
            return awaitMain { Regex("\\[sms] to $phone: verification code (\\d{6})").find(out.toString())?.groupValues?.get(1) }
        } finally {
            System.setOut(old)
        }
    }

    /** Job 104: a coin pack opens an unpaid order and asks Play billing, which answers "unpaid": no coins are added. */
    @Test
    fun buyCoinsStaysUnpaid() {
        val mine = launchMain().openMine("demo7")
        val before = coins()
        click(mine.find(R.id.ll_gold))
        val sheet = dialog(mine, "goldFragmentDialog")
        val pack = firstRow(sheet.find(R.id.recyclerView) as RecyclerView)
        click(pack)
        val order = awaitMain { orders().firstOrNull { it["catalogid"].asString == (pack.tag as RechargeInfo).id.toString() } }
        assertEquals("unpaid", order["status"].asString)
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == sheet.getString(R.string.pay_tip_message) } }
        assertEquals(before, coins(), 0.001)
    }

    /** Job 139: a held Play purchase found when the sheet resumes is checked with the server, which credits the coins. */
    @Test
    fun recheckedPurchaseCreditsCoins() {
        val controller = launchWithController()
        val mine = controller.get().openMine("demo8")
        val before = coins()
        click(mine.find(R.id.ll_gold))
        val sheet = dialog(mine, "goldFragmentDialog")
        val pack = firstRow(sheet.find(R.id.recyclerView) as RecyclerView)
        val info = pack.tag as RechargeInfo
        GoogleBillingUtil.setTestPurchases(listOf(Purchase(
            """{"orderId":"GPA.test-1","productId":"${info.id}","purchaseToken":"token-1","purchaseState":1,"acknowledged":false}""", "sig")))
        click(pack)
        awaitMain { orders().firstOrNull { it["catalogid"].asString == info.id.toString() } }
        controller.pause().resume() // back from the store's purchase sheet
        awaitMain { orders().firstOrNull { it["status"].asString == "paid" } }
        assertEquals(before + info.coin, coins(), 0.001)
    }

    /** Job 105: the VIP sheet's plan page describes a plan; its pay button opens an unpaid subscription order; billing answers "unpaid". */
    @Test
    fun buyVipStaysUnpaid() {
        val mine = launchMain().openMine("demo9")
        click(mine.find(R.id.ll_call_vip))
        val sheet = dialog(mine, "vipFragmentDialog")
        awaitMain { (sheet.find(R.id.recyclerView) as RecyclerView).adapter?.itemCount?.takeIf { it > 0 } }
        // The plan page at the top describes the plan.
        awaitMain { sheet.requireView().findViewById<TextView>(R.id.tv_describe)?.text?.takeIf { it.isNotEmpty() } }
        click(sheet.find(R.id.btn_pay))
        val order = awaitMain { orders().firstOrNull() }
        assertEquals("unpaid", order["status"].asString)
        assertTrue(order["subscription"].asBoolean)
        assertEquals(false, api("user/me").asJsonObject["validVip"].asBoolean)
    }

    private fun MainActivity.closeCoinSheetForOffer(account: String): DialogFragment {
        val mine = openMine(account)
        click(mine.find(R.id.ll_gold))
        val sheet = dialog(mine, "goldFragmentDialog")
        firstRow(sheet.find(R.id.recyclerView) as RecyclerView)
        click(sheet.find(R.id.iv_close))
        return awaitMain { (supportFragmentManager.findFragmentByTag("promptPaymentDialog") as? DialogFragment)?.takeIf { it.view != null } }
    }

    /** Job 106: closing the coin sheet as a never-paid user offers the one-tap "recharge_cancel" pack (price and label), ordered on tap. */
    @Test
    fun retentionOfferOrdersOfferPack() {
        val prompt = launchMain().closeCoinSheetForOffer("demo7")
        val offer = api("pay/rechargecatalogs?type=coin&scene=recharge_cancel").asJsonArray[0].asJsonObject
        assertTrue(offer["label"].asString.isNotBlank())
        awaitMain { (prompt.find(R.id.tv_bug) as TextView).text.toString().takeIf { it == offer["priceFormat"].asString + offer["label"].asString } }
        // Taps do nothing until the offer has loaded.
        val order = awaitMain {
            click(prompt.find(R.id.tv_bug))
            orders().firstOrNull { it["catalogid"].asString == offer["id"].asString }
        }
        assertEquals("unpaid", order["status"].asString)
    }

    /** Job 107: closing the retention offer asks for a rewarded ad (when enabled); the ads stand-in has no fill. */
    @Test
    fun closingOfferRequestsRewardedAd() {
        val main = launchMain()
        val mine = main.openMine("demo9")
        // The server's config has rewarded ads off; the program as configured with them on:
        CacheUtil.setAppSettingData(CacheUtil.getAppSettingData()!!.apply { client_rewardad_enable = 1 })
        ShadowLog.clear()
        click(mine.find(R.id.ll_gold))
        val sheet = dialog(mine, "goldFragmentDialog")
        click(sheet.find(R.id.iv_close))
        val prompt = awaitMain { (main.supportFragmentManager.findFragmentByTag("promptPaymentDialog") as? DialogFragment)?.takeIf { it.view != null } }
        click(prompt.find(R.id.iv_close))
        awaitMain { ShadowLog.getLogsForTag("ixnonix").firstOrNull { it.msg.contains("No ad config") } }
    }

    /** Job 109: the wallet page shows the coin balance from user/currencybalance. */
    @Test
    fun walletShowsCoinBalance() {
        val coinPage = launchMain().openCoinWallet("demo7")
        val shown = shown(coinPage, R.id.tv_balance_coin)
        assertTrue(shown, shown.replace(",", "").contains(coins().toLong().toString()))
    }

    /** Job 109: a non-anchor's VIP top-up button on the wallet page opens the VIP plans dialog, its plans listed. */
    @Test
    fun walletVipTopUpOpensPlans() {
        val main = launchMain()
        val topUp = main.openCoinWallet("demo7").find(R.id.tv_member_recharge)
        click(awaitMain { topUp.takeIf { it.isShown } })
        main.awaitDestination(R.id.vip_fragment_dialog)
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val sheet = awaitMain { host.childFragmentManager.fragments.filterIsInstance<VipFragmentDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        awaitMain { (sheet.find(R.id.recyclerView) as RecyclerView).adapter?.itemCount?.takeIf { it > 0 } }
    }

    /** demo1, an anchor with Alipay bound, goes wallet → withdraw → Alipay; returns that page once its balance shows. */
    private fun alipayWithdrawal(): Fragment {
        anchorWith("demo1", "anchor1@alipay.example")
        val main = launchMain()
        val coinPage = main.openCoinWallet("demo1")
        shown(coinPage, R.id.tv_balance_coin)
        click(coinPage.find(R.id.tv_withdraw))
        click(main.awaitDestination(R.id.withdraw_cash_fragment).find(R.id.btn_commit))
        val alipay = main.awaitDestination(R.id.alipay_with_draw_fragment)
        shown(alipay, R.id.tv_may_money)
        return alipay
    }

    /** My coin withdrawals on the server. */
    private fun withdrawals() = api("pay/withdraw?currencyType=coin").asJsonObject["content"].asJsonArray

    /** Job 112: an anchor with earnings, verified and with Alipay bound, withdraws to Alipay. */
    @Test
    fun anchorWithdrawsToAlipay() {
        val alipay = alipayWithdrawal()
        (alipay.find(R.id.et_coin) as EditText).setText("50")
        click(alipay.find(R.id.btn_commit))
        val row = awaitMain { withdrawals().firstOrNull()?.asJsonObject }
        assertEquals(50.0, row["applyMoney"].asDouble, 0.001)
        assertEquals("anchor1@alipay.example", row["payeeAccount"].asString)
    }

    /** Job 112: an amount of only "." is refused as no amount (asks for one) and nothing is withdrawn. */
    @Test
    fun withdrawOfDotOnlyAsksForAmount() {
        val alipay = alipayWithdrawal()
        val before = withdrawals().size()
        (alipay.find(R.id.et_coin) as EditText).setText(".")
        click(alipay.find(R.id.btn_commit))
        assertEquals(alipay.getString(R.string.please_enter_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(before, withdrawals().size())
    }

    /** Job 114: a verified anchor without a phone is sent to bind one; the SMS code binds it. */
    @Test
    fun bindPhoneNumber() {
        anchorWith("demo3", null, mobile = null)
        val main = launchMain()
        val coinPage = main.openCoinWallet("demo3")
        shown(coinPage, R.id.tv_balance_coin)
        click(coinPage.find(R.id.tv_withdraw))
        click(dialog(coinPage, "commonTipDialog").find(R.id.tv_dialog_sure))
        val bind = main.awaitDestination(R.id.bind_phone_fragment)
        (bind.find(R.id.et_number) as EditText).setText("13900002222")
        val code = smsCode("13900002222") { click(bind.find(R.id.tv_verification_code)) }
        (bind.find(R.id.et_verification_code) as EditText).setText(code)
        click(bind.find(R.id.tv_bind))
        awaitMain { api("user/me").asJsonObject["mobile"]?.takeIf { !it.isJsonNull } }
        assertEquals("13900002222", api("user/me").asJsonObject["mobile"].asString)
    }

    /** Job 110: the expenditure details show today's spending and its total from pay/incomeoroutlay. */
    @Test
    fun expenditureDetailsOfToday() {
        val main = launchMain()
        click(main.openCoinWallet("demo8").find(R.id.tv_details_expenditures))
        val records = main.awaitDestination(R.id.all_kind_record_fragment)
        val today = LocalDate.now().toString()
        val spent = api("pay/incomeoroutlay?type=2&currencyType=coin&startDate=$today&endDate=$today").asJsonObject
        val rows = rows(records)
        assertEquals(spent["second"].asJsonObject["content"].asJsonArray.size(), rows.size)
        assertEquals(spent["first"].asDouble, shown(records, R.id.tv_income_count).toDouble(), 0.001)
    }

    /** Job 111: the recharge record lists this month's orders and the total paid. */
    @Test
    fun rechargeRecordOfMonth() {
        val main = launchMain()
        val coinPage = main.openCoinWallet("demo2")
        val pack = api("pay/rechargecatalogs?type=coin").asJsonArray[0].asJsonObject["id"].asString
        val paid = api("pay/recharges?catalogid=$pack", "POST").asJsonObject["id"].asString
        api("pay/recharges?catalogid=$pack", "POST")
        (server.field("store")!!.field("wal")!!.field("orders") as Map<*, *>)[paid]!!.set("status", "paid")
        click(coinPage.find(R.id.tv_recharge_record))
        val records = main.awaitDestination(R.id.recharge_record_fragment)
        val rows = rows(records, 2)
        assertEquals(orders().size, rows.size)
        assertEquals(api("pay/recharges").asJsonObject["first"].asDouble, shown(records, R.id.tv_income_count).toDouble(), 0.001)
    }

    /** Job 113: an anchor without Alipay is sent from the withdrawal page to bind one; the SMS code binds it. */
    @Test
    fun bindAlipayAccount() {
        anchorWith("demo6", null)
        val main = launchMain()
        val coinPage = main.openCoinWallet("demo6")
        shown(coinPage, R.id.tv_balance_coin)
        click(coinPage.find(R.id.tv_withdraw))
        click(main.awaitDestination(R.id.withdraw_cash_fragment).find(R.id.btn_commit))
        val bind = main.awaitDestination(R.id.bind_ali_with_fragment)
        val code = smsCode("13800001006") { click(bind.find(R.id.tv_get_verify)) }
        (bind.find(R.id.tv_account) as CustomInfoEditTextView).editText!!.setText("anchor6@alipay.example")
        (bind.find(R.id.et_verify_code) as EditText).setText(code)
        click(bind.find(R.id.tv_bind_now))
        awaitMain { storeUser("demo6").field("alipay") }
        assertEquals("anchor6@alipay.example", storeUser("demo6").field("alipay"))
    }

    /** Job 115: an anchor's withdrawal record lists the day's withdrawals and the amount paid out. */
    @Test
    fun withdrawalRecord() {
        anchorWith("demo5", "anchor5@alipay.example")
        val main = launchMain()
        val coinPage = main.openCoinWallet("demo5")
        api("pay/withdraw/apply?currencyType=coin&money=20", "POST")
        (server.field("store")!!.field("wal")!!.field("withdrawals") as List<*>).last()!!.set("auditstatus", "pass")
        click(coinPage.find(R.id.tv_withdrawal_details))
        val records = main.awaitDestination(R.id.withdraw_record_fragment)
        val rows = rows(records)
        assertEquals(withdrawals().size(), rows.size)
        assertEquals(setNumberFormat(api("pay/withdraw/me?currencyType=coin").asJsonObject["withdrawMoney"].asDouble),
            shown(records, R.id.tv_income_count))
    }
}
