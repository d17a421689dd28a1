/*
 * Robolectric tests of the points flow against a StubServer: the balance screen, the goods list,
 * and the exchange screen with its confirm and result dialogs. Each test logs in and opens screens
 * by running the starter on a plain host, then building the recorded intent and making it visible.
 * Each outcome is checked both on screen and in the server's store (balance, stock and exchange
 * records), so a refused exchange is shown to change nothing.
 */
package com.beldetec.yxparent

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.dialogs.ExchangeGoodDialog
import com.beldetec.apublic.modules.pointquery.ExchangeActivity
import com.beldetec.apublic.modules.pointquery.PointExchangeActivity
import com.beldetec.apublic.modules.pointquery.PointQueryActivity
import com.beldetec.stubserver.Store
import com.beldetec.stubserver.StubServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A parent's view of the child's points and the goods exchanged for them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest {

    private lateinit var server: StubServer
    private val store: Store get() = server.store()
    private val mobile = "13805910001"

    @Before
    fun setUp() {
        server = StubServer.start()
        clearLogin()
    }

    @After
    fun tearDown() {
        server.stop()
        clearLogin()
    }

    private fun <T : Activity> open(cls: Class<T>, starter: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Unlike the open helper in the message tests, the screen is also made visible.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /**
     * Reads child 10001's score straight from the server's store, not from any screen.
     */
    private fun balance(): Int = store.find("studentPoints", "childId", "10001").get("score").asInt

    private fun goods(id: Int): JsonObject = store.find("rewardGoods", "rewardGoodsId", id.toString())

    /** Asks for count of the good on its exchange screen and confirms; returns the result dialog's title. */
    private fun exchange(good: PointGoodsBean, count: Int): String {
        val screen = open(ExchangeActivity::class.java) { ExchangeActivity.start(it, good) }
        screen.findViewById<EditText>(R.id.etNumber).setText(count.toString())
        click(screen.findViewById(R.id.toExchange))
        // single() fails if the confirm dialog was not added, or was added more than once.
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<ExchangeGoodDialog>().single()
        click(confirm.requireDialog().findViewById(R.id.tvConfirm))
        // The result dialog is added only after the server answers the exchange.
        waitFor { screen.supportFragmentManager.fragments.any { it is ComMessageDialog } }
        // The result dialog's content argument is what the helper returns, for example 已提交 or
        // 积分不足.
        return screen.supportFragmentManager.fragments.filterIsInstance<ComMessageDialog>().single().requireArguments().getString("content")!!
    }

    @Test
    fun balanceThenGoodsListThenExchangeTakesPointsAndStock() {
        login(store)
        val query = open(PointQueryActivity::class.java) { PointQueryActivity.start(it) }
        // 120 is the seeded balance that the exchange below spends from.
        waitFor { query.findViewById<TextView>(R.id.tvScore).text.toString() == "120" }

        click(query.findViewById(R.id.tvPoint))
        val intent = shadowOf(query).nextStartedActivity
        assertEquals(PointExchangeActivity::class.java.name, intent.component!!.className)
        val shop = Robolectric.buildActivity(PointExchangeActivity::class.java, intent).setup().visible().get()
        val list = shop.findViewById<RecyclerView>(R.id.recycler)
        // Three goods are on sale in the seed data.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        // Oldest on the shelf first.
        assertEquals(listOf("卡通笔记本", "自动铅笔", "十万个为什么"), shop.mAdapter.data.map { it.name })

        // Position 1 is the second good. Its bean reaches ExchangeActivity as the data extra, read
        // back below.
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val toExchange = shadowOf(shop).nextStartedActivity
        assertEquals(ExchangeActivity::class.java.name, toExchange.component!!.className)
        val pencil = toExchange.getSerializableExtra("data") as PointGoodsBean
        // Two pencils at 20 points each: the balance goes 120 − 40 = 80, stock drops by 2 to 28,
        // and the new exchange record totals 40.
        assertEquals("已提交", exchange(pencil, 2))
        assertEquals(80, balance())
        assertEquals(28, goods(42).get("stock").asInt)
        val record = store.where("exchangeRecords", "childId", "10001").last()
        assertEquals("自动铅笔" to "40", Store.text(record, "goodsName") to Store.text(record, "total"))
    }

    @Test
    fun notEnoughPointsAnswers205AndChangesNothing() {
        login(store)
        // The record count is taken before the exchange, so the final assertion proves no record
        // was added.
        val records = store.list("exchangeRecords").size()
        // The bean is built by hand with a price of 200 against a balance of 120. The server
        // refuses, and balance, stock and record count all stay as they were.
        val book = PointGoodsBean(expendScore = 200, goodsImage = "goods/51.png", name = "十万个为什么", rewardGoodsId = 51, stock = 3)
        assertEquals("积分不足", exchange(book, 1))
        assertEquals(120, balance())
        assertEquals(3, goods(51).get("stock").asInt)
        assertEquals(records, store.list("exchangeRecords").size())
    }

    @Test
    fun outOfStockGoodClearedAmountSettlesAtZero() {
        login(store)
        // With stock 0, the amount field and the total both read 0 even after the field is
        // cleared.
        val none = PointGoodsBean(expendScore = 20, goodsImage = "goods/42.png", name = "自动铅笔", rewardGoodsId = 42, stock = 0)
        val screen = open(ExchangeActivity::class.java) { ExchangeActivity.start(it, none) }
        val amount = screen.findViewById<EditText>(R.id.etNumber)
        // Clearing the field does not leave it empty: the screen writes 0 back, and the total
        // follows.
        amount.setText("")
        assertEquals("0", amount.text.toString())
        assertEquals("0", screen.findViewById<TextView>(R.id.tvTotal).text.toString())
    }
}
