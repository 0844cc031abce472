package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dornero.framework.Intention
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestBackend.await
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.TestLauncher.open
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.model.Order
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.model.PostComment
import com.norlenor.gauss.model.StoreGoods
import com.dornero.image.FakeMediaStore
import com.dornero.image.view.DialogFragmentPhotoSource
import android.content.ContentValues
import android.provider.MediaStore
import android.widget.EditText
import com.norlenor.gauss.wxapi.WXPayEntryActivity
import com.dornero.framework.adapter.FrameAdapter
import androidx.fragment.app.FragmentPagerAdapter
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Settle, pay, my orders, order tabs and details, reviews; logged in as the seed
 * user against a backend stand-in of the test's own (fresh seed orders).
 */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private val main = "com.norlenor.gauss.ui.main."
    private val app: Context get() = RuntimeEnvironment.getApplication()
    @get:Rule
    val fresh = TestBackend.Fresh()
    private val server get() = fresh.server
    private val api get() = Strategy.getInstance()!!.api!!

    /** A screen opened in the titled shell with its parameters as the app's callers send them. */
    private fun cover(fragment: String, vararg parameter: String) = open(
        Intent(Intention.getAction(app, "ActivityFragmentCover")).putExtra("fragment", main + fragment).putExtra(main + fragment, parameter)
    ) as FragmentActivity

    private fun next(from: Activity): Activity = open(shadowOf(from).nextStartedActivity)

    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Activity.texts() = window.decorView.texts()

    /** Waits for [actual] to become [value]; if it doesn't, fails showing what it is. */
    private fun <T> expect(value: T, actual: () -> T) {
        runCatching { await { actual() == value } }.onFailure { assertEquals(toast(), value, actual()) }
    }

    private fun Activity.list(): RecyclerView = findViewById(R.id.recycler)

    /** The row at [position], scrolled to and laid out (the clock moves on a frame each time, for the layout pass). */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        await { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun json(text: String) = RequestBody.create("application/json".toMediaTypeOrNull(), text)

    private fun orders(tab: String): List<OrderStore> = api.pullOrders(tab, 16, 0).blockingFirst().body()!!.records!!

    /** An order of one pen at the default address, as the settlement screen creates it. */
    private fun createOrder(): Order = api.pushCreateOrder(
        json("""{"amount":"2.5","userAddressId":"1","type":"0","storeList":[{"storeId":"1","specList":[{"specId":"1003","number":1}]}]}""")
    ).blockingFirst().body()!![0]

    /** My orders, as the seed user opens them from the mine tab of the main tabs. */
    private fun myOrders(): FragmentActivity {
        val mine = TestLauncher.tab(FragmentMine::class.java.name, server)
        mine.requireView().findViewById<RecyclerView>(R.id.recycler).row(1).performClick()
        return next(mine.requireActivity()) as FragmentActivity
    }

    /** The order tabs a my-orders tile opens: 0 all, 1 pending payment, 2 awaiting shipment, 3 awaiting receipt. */
    private fun orderTabs(tile: Int): FragmentActivity = myOrders().let { it.list().row(tile).performClick(); next(it) as FragmentActivity }

    /** The list of the order tabs' shown page. */
    private fun FragmentActivity.page(): RecyclerView = findViewById<ViewPager>(R.id.noScrollViewPager).let {
        (it.adapter as FragmentPagerAdapter).getItem(it.currentItem).requireView().findViewById(R.id.recycler)
    }

    private fun RecyclerView.orders(): List<OrderStore> = (adapter as FrameAdapter).list.map { it as OrderStore }

    /** The row of [order] in the list of all orders, once loaded. */
    private fun rowOf(order: OrderStore): View = orderTabs(0).page().let { page ->
        await { page.orders().any { it.orderNo == order.orderNo } }
        page.row(page.orders().indexOfFirst { it.orderNo == order.orderNo })
    }

    /** The details of [order], opened by tapping its row in the order list. */
    private fun details(order: OrderStore): FragmentActivity = rowOf(order).let { it.performClick(); next(it.context as Activity) as FragmentActivity }

    private lateinit var settle: FragmentActivity

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Opens the points dialog from the totals row [row] of [screen]'s list, waits for its figures and returns its view. */
    private fun points(screen: FragmentActivity, row: View): View {
        row.click(R.id.textIntegral)
        val dialog = { screen.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<FragmentIntegral>() }
        await { dialog().singleOrNull()?.view?.findViewById<TextView>(R.id.textDetermine)?.tag != null }
        return dialog().single().requireView()
    }

    private fun FragmentActivity.total() = (supportFragmentManager.fragments.single() as FragmentOrderSettlement).binding.textTotal.text.toString()

    @Test
    fun settleAnOrderChangingAddressQuantityAndPointsThenPay() {
        // buy again of the completed order: 3 pens at 2.50 and 2 notebooks at 5.90 from the stationery store
        details(orders("4").first()).apply { click(R.id.text1) }.let { settle = next(it) as FragmentActivity }
        expect("¥19.30") { settle.total() }
        val rows = settle.list()
        assertTrue(rows.row(0).texts().contains("广东省深圳市南山区科技园科苑路1号"))

        // the address list picks the Beijing address, outside the store's free-shipping area
        rows.row(0).performClick()
        val pick = shadowOf(settle).nextStartedActivityForResult
        assertEquals(main + "FragmentShippingAddress", pick.intent.getStringExtra("fragment"))
        val addresses = open(pick.intent)
        addresses.list().row(1).performClick()
        assertTrue(addresses.isFinishing)
        shadowOf(settle).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(addresses).resultIntent)
        expect("¥27.30") { settle.total() }
        assertTrue(rows.row(0).texts().contains("北京市北京市朝阳区建国路88号"))

        // one pen fewer, re-priced
        rows.row(1).findViewById<RecyclerView>(R.id.recycler).row(0).click(R.id.imageReduce)
        expect("¥24.80") { settle.total() }

        // points: the seed user's 5 points take ¥5.00 off (the order request carries no points)
        points(settle, rows.row(2)).apply {
            assertTrue(texts().contains("账户积分：5"))
            click(R.id.textDetermine)
        }
        assertEquals("¥19.80", settle.total())

        settle.click(R.id.textSubmitOrders)
        await { settle.isFinishing }
        val payment = started(settle)
        assertEquals(main + "FragmentPayment", payment.getStringExtra("fragment"))
        val created = orders("1").first()
        assertEquals(listOf(created.orderNo, "24.80"), payment.getStringArrayExtra(main + "FragmentPayment")!!.toList())
        assertEquals("建国路88号", created.userAddressInfoMap!!.addressInfo)
        assertEquals(listOf(2, 2), created.storeProductOrderVOS!!.map { it.shopNum })
    }

    @Test
    fun myOrdersTilesCountAndOpenTheirTabWhosePagesLoadMore() {
        repeat(16) { createOrder() }
        val mine = myOrders()
        await { mine.list().adapter!!.itemCount == 5 }
        // rows 1 to 3: pending payment (the seed's and 16 new), awaiting shipment, awaiting receipt
        expect(listOf("17", "1", "1")) { (1..3).map { mine.list().row(it).findViewById<TextView>(R.id.textMark).text.toString() } }

        mine.list().row(1).performClick()
        val tabs = next(mine) as FragmentActivity
        assertEquals(1, tabs.findViewById<ViewPager>(R.id.noScrollViewPager).currentItem)
        val page = tabs.page()
        await { page.orders().size == 16 }
        page.row(16)
        await { page.orders().size == 17 }
        assertTrue(page.orders().all { it.status == 1 })
    }

    @Test
    fun payWithAlipayOrWechatLeavesTheOrderUnpaidUntilTheCountdownEnds() {
        val list = orderTabs(1).page()
        await { list.orders().size == 1 }
        list.row(0).click(R.id.text)
        val pay = next(list.context as Activity)
        assertEquals("¥2.50", pay.findViewById<TextView>(R.id.textAmount).text.toString())
        // 1800 s to pay, the order was made 5 minutes ago
        expect(true) { Regex("请在2[45]:\\d\\d内完成支付.*").matches(pay.findViewById<TextView>(R.id.textOrderHint).text) }

        // Alipay (preselected): the stand-in answers unpaid, the screen stays and says so
        pay.click(R.id.textDetermine)
        expect("用户中途取消") { toast() }
        // WeChat: the stand-in WeChat answers the payment unpaid in WXPayEntryActivity
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        pay.click(R.id.viewSelectWechat)
        pay.click(R.id.textDetermine)
        await { shadowOf(pay).peekNextStartedActivity()?.component?.className == WXPayEntryActivity::class.java.name }
        val wechat = next(pay)
        assertEquals("取消支付", toast())
        assertTrue(wechat.isFinishing)
        TestLauncher.returnTo(pay)
        assertTrue(!pay.isFinishing)
        assertEquals(listOf(1), orders("1").map { it.status })

        // one second left: the countdown closes the screen
        val late = cover("FragmentPayment", list.orders().single().orderNo!!, "2.50", "1799")
        await { late.isFinishing }
    }

    @Test
    fun wechatPayResultShowsSuccessCancelOrFailureAndSuccessClosesPayment() {
        val pay = cover("FragmentPayment", orders("1").single().orderNo!!, "2.50", "0")
        for ((code, text) in listOf(BaseResp.ErrCode.ERR_USER_CANCEL to "取消支付", BaseResp.ErrCode.ERR_COMM to "交易失败", BaseResp.ErrCode.ERR_OK to "支付成功")) {
            // the intent the WeChat app starts the entry screen with
            val result = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()
                .putExtra("wx.type", ConstantsAPI.COMMAND_PAY_BY_WX).putExtra("wx.errCode", code)).setup().get()
            assertEquals(text, toast())
            assertTrue(result.isFinishing)
        }
        TestLauncher.returnTo(pay)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun cancelAndConfirmReceiptFromTheListAndTheCountsFollow() {
        val before = orders("0")
        val tabs = orderTabs(1)
        val pending = tabs.page()
        await { pending.orders().size == 1 }
        pending.row(0).click(R.id.text0)
        await { pending.orders().isEmpty() }

        tabs.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        val shipped = tabs.page()
        await { shipped.orders().size == 1 }
        assertEquals("确认收货", shipped.row(0).findViewById<TextView>(R.id.text).text.toString())
        shipped.row(0).click(R.id.text)
        await { shipped.orders().isEmpty() }

        val mine = myOrders()
        await { mine.list().adapter!!.itemCount == 5 }
        expect(listOf(View.GONE, View.VISIBLE, View.GONE)) { (1..3).map { mine.list().row(it).findViewById<View>(R.id.textMark).visibility } }
        val now = orders("0").associate { it.orderNo to it.status }
        assertEquals(listOf(0, 10), listOf(1, 6).map { status -> now[before.first { it.status == status }.orderNo] })
    }

    @Test
    fun cancelAndConfirmReceiptFromTheDetails() {
        val pending = details(orders("1").single())
        assertEquals(listOf("立即购买", "取消订单"), listOf(R.id.text, R.id.text0).map { pending.findViewById<TextView>(it).text.toString() })
        pending.click(R.id.text0)
        await { pending.isFinishing }
        assertEquals("取消成功", toast())

        val shipped = details(orders("3").single())
        shipped.click(R.id.text)
        await { shipped.isFinishing }
        assertEquals("提交成功", toast())
        assertEquals(listOf(0, 0), listOf("1", "3").map { orders(it).size })
    }

    @Test
    fun orderDetailsShowTheOrderAndOpenPayAfterSaleBuyAgainAndStore() {
        val done = orders("4").first()
        val screen = details(done)
        val rows = screen.list()
        val shown = (0..3).flatMap { rows.row(it).texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("张三", "13800138000", "广东省深圳市南山区科技园科苑路1号", "文具旗舰店", "顺滑中性笔", "A5笔记本", "X3", "X2", "合计：\t¥19.30", "¥0.00")))
        assertTrue(shown.any { it.startsWith("订单编号") && it.endsWith(done.orderNo!!) })
        // the totals' points row: confirming the dialog leaves the screen as it is
        points(screen, rows.row(2)).click(R.id.textDetermine)
        assertTrue(rows.row(2).texts().contains("合计：\t¥19.30") && !screen.isFinishing)

        val opened = listOf(R.id.text, R.id.text0, R.id.text1).map { screen.click(it); started(screen) }
        rows.row(1).click(R.id.textName)
        val store = started(screen)
        assertEquals(listOf("FragmentApplyRefund", "FragmentPostComment", "FragmentOrderSettlement", "FragmentShop").map { main + it },
            (opened + store).map { it.getStringExtra("fragment") })
        assertEquals(listOf("1"), store.getStringArrayExtra(main + "FragmentShop")!!.toList())

        val pending = orders("1").single()
        details(pending).apply { click(R.id.text) }.let { started(it) }.let {
            assertEquals(main + "FragmentPayment", it.getStringExtra("fragment"))
            val (no, price, seconds) = it.getStringArrayExtra(main + "FragmentPayment")!!
            assertEquals(listOf(pending.orderNo, "2.50"), listOf(no, price))
            assertTrue(seconds.toLong() in 300..400)
        }
    }

    /** Answers the photo dialog the screen opened with an image from the gallery, as a user picks one. */
    private fun pickPhoto(host: FragmentActivity) {
        val dialog = { host.supportFragmentManager.findFragmentByTag(DialogFragmentPhotoSource::class.java.name) }
        await { dialog()?.view != null }
        dialog()!!.requireView().findViewById<View>(com.dornero.image.R.id.alum).performClick()
        val image = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "review.png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        })!!
        app.contentResolver.openOutputStream(image)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        val pick = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
    }

    @Test
    fun reviewBoughtGoodsWithRatingCommentAndPhotos() {
        FakeMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*DialogFragmentPhotoSource.PERMISSION)
        val done = orders("4").first()
        // the list row's "evaluate"
        val post = rowOf(done).let { it.click(R.id.text0); next(it.context as Activity) as FragmentActivity }
        val rows = post.list()
        await { rows.adapter!!.itemCount == 2 }
        val comments = (rows.adapter as FrameAdapter).list.map { it as PostComment }

        rows.row(0).click(R.id.textPraise)
        rows.row(0).findViewById<EditText>(R.id.editComment).setText("写字很顺滑")
        rows.row(0).findViewById<RecyclerView>(R.id.recycler).row(0).performClick()
        pickPhoto(post)
        await { comments[0].images!!.size == 2 }
        rows.row(1).click(R.id.textAverage)
        rows.row(1).findViewById<EditText>(R.id.editComment).setText("纸张一般")
        assertEquals(listOf("1", "2"), comments.map { it.level })

        post.click(R.id.textConfirm)
        await { post.isFinishing }
        assertEquals("提交成功", toast())
        await { orders("4").first { it.orderNo == done.orderNo }.evaluate }
        val reviews = api.pullProductReview(done.storeProductOrderVOS!![0].productId!!, "", 0, 16).blockingFirst().body()!!
        // the photo went with the review
        assertTrue(reviews.records!!.single { it.description == "写字很顺滑" }.images!!.startsWith(server.url() + "files/"))
    }

    @Test
    fun postReviewNeedsARatingAndACommentThenSubmitsWithPhotos() {
        FakeMediaStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*DialogFragmentPhotoSource.PERMISSION)
        val review = cover("FragmentPostReview")
        review.click(R.id.textConfirm)
        assertEquals("请选择评价", toast())
        review.click(R.id.textPraise)
        review.click(R.id.textConfirm)
        assertEquals("请输入评价内容", toast())

        val photos = review.list()
        photos.row(0).performClick()
        pickPhoto(review)
        await { photos.adapter!!.itemCount == 2 }
        review.findViewById<EditText>(R.id.editComment).setText("孩子很喜欢")
        review.click(R.id.textConfirm)
        await { review.isFinishing }
        assertEquals("提交成功", toast())
    }

    /** The settlement screen with the bag's goods, as the bag's checkout opens it. */
    private fun checkout() = cover("FragmentOrderSettlement", Gson().toJson(api.pullShopCart().blockingFirst().body()), "1")

    @Test
    fun quantityStaysWithinStockAndLimitAndNoGoodsCannotBeSubmitted() {
        // the bag: 2 pens, 1 bucket of bricks (limit 5 a buyer, 40 in stock)
        val bag = checkout()
        val bricks = { (bag.list().adapter as FrameAdapter).list.filterIsInstance<StoreGoods>()[1].productInfoList!!.single() }
        await { bag.list().adapter!!.itemCount == 4 }
        repeat(5) { bag.list().row(2).findViewById<RecyclerView>(R.id.recycler).row(0).click(R.id.imageAdd) }
        assertEquals("已达到最大购买数量", toast())
        assertEquals(5L, bricks().shopNum)

        // buying again an order line: no stock figure comes with it, and taking its only piece away leaves no goods
        val again = orders("0").single { it.status == 0 }
        val settle = cover("FragmentOrderSettlement", Gson().toJson(listOf(again.toStoreGoods())))
        await { settle.list().adapter!!.itemCount == 3 }
        val line = { settle.list().row(1).findViewById<RecyclerView>(R.id.recycler).row(0) }
        line().click(R.id.imageAdd)
        assertEquals("库存不足", toast())
        line().click(R.id.imageReduce)
        await { settle.list().adapter!!.itemCount == 2 }
        settle.click(R.id.textSubmitOrders)
        assertEquals("暂无商品", toast())
        assertEquals(null, shadowOf(settle).nextStartedActivity)
    }

    @Test
    fun withoutADefaultAddressSubmittingOpensTheAddressList() {
        api.pushAlterSite(json("""{"id":"1","isDefault":0,"nickName":"张三","phone":"13800138000","address":"广东省深圳市南山区","addressInfo":"科技园科苑路1号","areaInfoCode":"440305"}""")).blockingFirst()
        val settle = cover("FragmentOrderSettlement", Gson().toJson(listOf(orders("4").first().toStoreGoods())))
        // priced without an address
        expect("¥19.30") { settle.total() }
        assertEquals(null, toast())
        settle.click(R.id.textSubmitOrders)
        assertEquals(main + "FragmentShippingAddress", shadowOf(settle).nextStartedActivityForResult.intent.getStringExtra("fragment"))
        assertEquals(1, orders("1").size)
    }
}
