package com.norlenor.gauss.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import backend.BackendServer
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.TestLauncher.next
import com.norlenor.gauss.adapter.AdapterProductDetails
import com.norlenor.gauss.databinding.FragmentLookPictureBind
import com.norlenor.gauss.model.Client
import com.norlenor.gauss.model.StoreGoods
import com.norlenor.gauss.network.Strategy
import com.tencent.qcloud.tuicore.TUIC2CChatActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A product's page and its spec dialog, reached from the bag tab. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    @get:Rule
    val fresh = TestBackend.Fresh()
    private val server get() = fresh.server

    /** The page of the bag line at [line] of the store at [store] (seed bag: the pen, the blocks). */
    private fun product(store: Int = 0, line: Int = 0): FragmentProductDetails {
        val bag = openBag(server)
        row(row(bag.view!!, R.id.recycler, store), R.id.recycler, line).performClick()
        val page = next().supportFragmentManager.fragments.first { it is FragmentProductDetails } as FragmentProductDetails
        val list = page.view!!.findViewById<RecyclerView>(R.id.recycler)
        // the detail rows, the review chips and the footer
        TestBackend.await { (list.adapter?.itemCount ?: 0) >= 6 }
        return page
    }

    /** The spec dialog, opened by the page's button [button]. */
    private fun dialog(page: FragmentProductDetails, button: Int = R.id.textAddShoppingBag): View {
        page.view!!.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
        return page.childFragmentManager.fragments.first { it is FragmentProductSpecification }.view!!
    }

    @Test
    fun viewAProductWithItsReviewsAndFilterThem() {
        val page = product()
        val list = page.view!!.findViewById<RecyclerView>(R.id.recycler)
        TestBackend.await { list.adapter!!.itemCount == 9 }
        val shown = texts(lay(list))
        assertTrue(shown.containsAll(listOf("书写工具", "顺滑中性笔", "¥2.50", "全部(3)", "好评(2)", "中评(1)", "差评(0)",
            "笔写起来很顺滑，孩子很喜欢", "性价比高，会回购", "蓝色有点浅")))
        // both product images, in the pager's thumbnail strip
        assertEquals(2, row(list, 0).findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        find(list, "中评(1)").performClick()
        TestBackend.await { list.adapter!!.itemCount == 7 }
        val reviews = texts(lay(list))
        assertTrue("蓝色有点浅" in reviews && "性价比高，会回购" !in reviews)
    }

    @Test
    fun theReviewsPageOnAtTheEndAndThenStop() {
        // the blocks: 17 reviews, a page of 16 and one more
        val list = product(store = 1).view!!.findViewById<RecyclerView>(R.id.recycler)
        val adapter = list.adapter as AdapterProductDetails
        // laid out on a tall screen while page 0 is on its way: its footer shows, and waits
        TestBackend.await { lay(list); adapter.list.size == 5 + 16 }
        list.scrollToPosition(adapter.itemCount - 1)
        lay(list)
        TestBackend.await { adapter.isOver }
        assertEquals((1..17).map { "积木第${it}条" }, adapter.list.drop(5).map { (it as Client).comment })
        list.scrollToPosition(adapter.itemCount - 1)
        assertTrue("没有更多了" in texts(lay(list)))
    }

    @Test
    fun chooseSpecsAndQuantityAndAddToTheBag() {
        val page = product()
        val spec = dialog(page)
        spec.findViewById<View>(R.id.textAddShoppingBag).performClick()
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast())
        // the hint names the group still unchosen, though a later one is chosen
        find(spec, "0.38mm").performClick()
        spec.findViewById<View>(R.id.textAddShoppingBag).performClick()
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast())

        find(spec, "蓝色").performClick()
        assertEquals("¥2.80", spec.findViewById<TextView>(R.id.textPrice).text.toString())
        spec.findViewById<View>(R.id.iv_add).performClick()
        spec.findViewById<View>(R.id.textAddShoppingBag).performClick()
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "添加成功" }
        assertEquals(2L, bagLines().single { it.specId == "1004" }.shopNum)

        // closing the dialog writes the choice into the page's spec row
        spec.findViewById<View>(R.id.imageClose).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue("蓝色/0.38mm" in texts(lay(page.view!!.findViewById<RecyclerView>(R.id.recycler))))
    }

    @Test
    fun quantityStaysWithinOneAndTheLimit() {
        // the blocks: buy limit 5
        val spec = dialog(product(store = 1))
        find(spec, "80粒").performClick()
        val number = spec.findViewById<TextView>(R.id.tv_num)
        repeat(6) { spec.findViewById<View>(R.id.iv_add).performClick() }
        assertEquals("5", number.text.toString())
        repeat(5) { spec.findViewById<View>(R.id.iv_reduce).performClick() }
        assertEquals("1", number.text.toString())
    }

    @Test
    fun buyNowOpensTheSettlementWithTheChosenSkuAndQuantity() {
        val spec = dialog(product(), R.id.textBuyNow)
        find(spec, "黑色").performClick()
        find(spec, "0.5mm").performClick()
        spec.findViewById<View>(R.id.iv_add).performClick()
        spec.findViewById<View>(R.id.textBuyNow).performClick()

        val settle = next()
        val settlement = "com.norlenor.gauss.ui.main.FragmentOrderSettlement"
        val goods: List<StoreGoods> = Gson().fromJson(settle.intent.getStringArrayExtra(settlement)!![0],
            object : TypeToken<List<StoreGoods>>() {}.type)
        assertEquals("1001", goods.single().productInfoList!!.single().specId)
        TestBackend.await { "共2件\t小计:\t¥5.00" in texts(lay(settle.window.decorView)) }
        assertTrue(texts(settle.window.decorView).containsAll(listOf("顺滑中性笔", "¥2.50")))
    }

    @Test
    fun theSpecPictureShowsTheChosenSpecsImage() {
        val spec = dialog(product())
        spec.findViewById<View>(R.id.image).performClick()
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())

        find(spec, "蓝色").performClick()
        spec.findViewById<View>(R.id.image).performClick()
        val picture = next().supportFragmentManager.fragments.first { it is FragmentLookPicture } as FragmentLookPicture
        val chips = picture.view!!.findViewById<RecyclerView>(R.id.recycler)
        lay(chips)
        find(chips, "蓝色").performClick()
        assertTrue((picture.binding as FragmentLookPictureBind).url.endsWith("img/p1blue.png"))
    }

    @Test
    fun chatWithTheStoresServiceOpensTheChatScreen() {
        val page = product()
        page.view!!.findViewById<View>(R.id.textCustomerService).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component!!.className)
        assertEquals("store1_service", intent.getStringExtra("chatId"))
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        assertEquals("文具旗舰店", chat.findViewById<TextView>(android.R.id.text1).text.toString())

        // The spec dialog's 客服 opens the same chat.
        dialog(page).findViewById<View>(R.id.textCustomerService).performClick()
        val again = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, again.component!!.className)
        assertEquals("文具旗舰店", again.getStringExtra("chatName"))
    }
}

// ---- shared by the product and bag tests

/** The bag tab of the seed user on the stand-in [on], loaded. */
internal fun openBag(on: BackendServer): Fragment {
    val bag = TestLauncher.tab(FragmentShopBag::class.java.name, on)
    TestBackend.await { (bag.view!!.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) > 0 }
    return bag
}

/** Lays [view] out on a tall screen, so every row of its lists is there. */
internal fun <V : View> lay(view: V): V {
    ShadowLooper.idleMainLooper()
    val root = view.rootView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 6000)
    return view
}

/** The row at [position] of the list [list], or of the list with id [id] inside [parent]. */
internal fun row(parent: View, id: Int, position: Int): View = row(parent.findViewById<RecyclerView>(id), position)

internal fun row(list: RecyclerView, position: Int): View = lay(list).layoutManager!!.findViewByPosition(position)!!

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The list row (or the view) showing [text]. */
internal fun find(view: View, text: String): View {
    fun search(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
        else -> null
    }
    var found = search(lay(view)) ?: error("no $text")
    while (found.parent !is RecyclerView && found.parent is View && found !== view) found = found.parent as View
    return if (found.parent is RecyclerView) found else search(view)!!
}

internal fun bagLines(): List<com.norlenor.gauss.model.ProductInfo> =
    Strategy.getInstance()!!.api!!.pullShopCart().blockingFirst().body()!!.flatMap { it.productInfoList!! }

/** Changes the seed user's bag line of SKU [spsId] by [number], as the app's requests do. */
internal fun changeBag(spsId: String, number: Int) {
    val body = "{\"spsId\":\"$spsId\",\"number\":\"$number\"}".toRequestBody("application/json".toMediaTypeOrNull())
    Strategy.getInstance()!!.api!!.pushChangeGoods(body).blockingFirst()
}
