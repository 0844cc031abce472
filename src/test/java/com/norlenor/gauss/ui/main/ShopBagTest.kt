package com.norlenor.gauss.ui.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher.next
import com.norlenor.gauss.adapter.AdapterCartGoods
import com.norlenor.gauss.model.ProductInfo
import com.norlenor.gauss.model.StoreGoods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The bag (seed: the pen ¥2.50 × 2 in 文具旗舰店, the blocks ¥89 × 1 in 益智玩具屋). */
@RunWith(RobolectricTestRunner::class)
class ShopBagTest {
    @get:Rule
    val fresh = TestBackend.Fresh()
    private val server get() = fresh.server
    private lateinit var bag: View

    private val stores get() = bag.findViewById<RecyclerView>(R.id.recycler)
    private val total get() = bag.findViewById<TextView>(R.id.textTotal).text.toString()

    private fun open() {
        bag = openBag(server).view!!
    }

    private fun line(store: Int, line: Int, button: Int) = row(row(stores, store), R.id.recycler, line).findViewById<View>(button)

    @Test
    fun selectLinesAStoreOrAllChangeAQuantityAndCheckOut() {
        open()
        assertTrue(texts(lay(stores)).containsAll(listOf("文具旗舰店", "顺滑中性笔", "益智玩具屋", "大颗粒积木桶")))
        line(0, 0, R.id.imageSelect).performClick()
        assertEquals("合计：¥5.00", total)
        // the other store's box takes its lines, and with them the whole bag is chosen
        row(stores, 1).findViewById<View>(R.id.imageSelect).performClick()
        assertEquals("合计：¥94.00", total)
        assertTrue(bag.findViewById<View>(R.id.imageAllSelect).isSelected)

        line(0, 0, R.id.imageAdd).performClick()
        TestBackend.await { total == "合计：¥96.50" }
        assertEquals(3L, bagLines().single { it.specId == "1001" }.shopNum)
        line(0, 0, R.id.imageReduce).performClick()
        TestBackend.await { total == "合计：¥94.00" }

        bag.findViewById<View>(R.id.textSettlement).performClick()
        val settle = next()
        val settlement = "com.norlenor.gauss.ui.main.FragmentOrderSettlement"
        val extras = settle.intent.getStringArrayExtra(settlement)!!
        val goods: List<StoreGoods> = Gson().fromJson(extras[0], object : TypeToken<List<StoreGoods>>() {}.type)
        assertEquals(listOf("1001" to 2L, "1013" to 1L), goods.flatMap { it.productInfoList!! }.map { it.specId to it.shopNum })
        assertEquals("1", extras[1])
        TestBackend.await { texts(lay(settle.window.decorView)).containsAll(listOf("文具旗舰店", "顺滑中性笔", "益智玩具屋", "大颗粒积木桶")) }
    }

    @Test
    fun aLineCannotGrowBeyondItsBuyLimit() {
        changeBag("1013", 4)
        open()
        line(1, 0, R.id.imageAdd).performClick()
        assertEquals("已达到最大购买数量", ShadowToast.getTextOfLatestToast())
        assertEquals(5L, bagLines().single { it.specId == "1013" }.shopNum)
    }

    @Test
    fun aLineReducedToNoneOrDeletedLeavesTheBag() {
        // two notebooks beside the pen
        changeBag("1007", 1)
        changeBag("1008", 1)
        open()
        line(0, 1, R.id.imageReduce).performClick()
        TestBackend.await { bagLines().none { it.specId == "1007" } && row(stores, 0).findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 2 }

        bag.findViewById<View>(R.id.textEdit).performClick()
        bag.findViewById<View>(R.id.textSettlement).performClick()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        line(0, 1, R.id.imageSelect).performClick()
        assertEquals("已选1件", total)
        val lines = { (row(stores, 0).findViewById<RecyclerView>(R.id.recycler).adapter as AdapterCartGoods).list }
        // a quantity changed while editing leaves the count of chosen lines in the footer
        line(0, 0, R.id.imageAdd).performClick()
        TestBackend.await { (lines()[0] as ProductInfo).shopNum == 3L }
        assertEquals("已选1件", total)
        bag.findViewById<View>(R.id.textSettlement).performClick()
        TestBackend.await { lines().map { (it as ProductInfo).specId } == listOf("1001") }
        assertTrue(bagLines().none { it.specId == "1008" })
    }
}
