package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.image.FakeMediaStore
import com.dornero.image.view.DialogFragmentPhotoSource
import com.google.gson.Gson
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.model.AfterSaleRecords
import com.norlenor.gauss.model.AfterSalesServiceProgress
import com.norlenor.gauss.model.ApplyRefund
import com.norlenor.gauss.model.OrderStore
import com.norlenor.gauss.model.ServiceInfo
import com.norlenor.gauss.ui.main.MineScreens.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** After-sale tabs, refund application, request details, and what a row opens. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleTest {
    private val pkg = "com.norlenor.gauss.ui.main"

    @get:Rule
    val fresh = TestBackend.Fresh()
    private val server get() = fresh.server

    @Test
    fun tabsListOrdersRequestsAndRecordsAndSearchFiltersTheCurrentTab() {
        val tab = openTab()
        assertEquals(listOf("售后申请", "处理中", "申请记录"), (0 until 3).map { tab.binding.tabLayout.getTabAt(it)!!.text.toString() })

        val orders = rows(page(tab, 0)) { it.isNotEmpty() }.map { it as OrderStore }
        assertEquals(listOf(4, 6, 10, 10), orders.map { it.status }.sortedBy { it })
        tab.binding.tabLayout.getTabAt(1)!!.select()
        assertEquals(listOf(1), rows(page(tab, 1)) { it.isNotEmpty() }.map { (it as AfterSaleRecords).refundStatus })
        tab.binding.tabLayout.getTabAt(2)!!.select()
        val records = rows(page(tab, 2)) { it.isNotEmpty() }.map { it as AfterSaleRecords }
        assertEquals(listOf(1, 5), records.map { it.refundStatus }.sortedBy { it })
        // fewer than a page: nothing more to load
        assertTrue(adapter(page(tab, 2)).isOver)

        val refunded = records.first { it.refundStatus == 5 }.orderNo
        tab.binding.autoTextSearch.setText(refunded)
        tab.binding.autoTextSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf(refunded), rows(page(tab, 2)) { it.size == 1 }.map { (it as AfterSaleRecords).orderNo })
    }

    @Test
    fun refundApplicationFromTheListIsSubmittedAndShowsInProgress() {
        val tab = openTab()
        val orders = rows(page(tab, 0)) { it.isNotEmpty() }.map { it as OrderStore }
        val index = orders.indexOfFirst { it.status == 10 && it.storeProductOrderVOS!!.size == 2 }
        row(page(tab, 0), index).findViewById<View>(R.id.text).performClick()

        // the after-sale type: return and refund
        val types = TestLauncher.next()
        row(types.shown<FragmentRefundAfterSale>(), 1).performClick()
        val form = TestLauncher.next()
        val refund = form.shown<FragmentApplyRefund>()
        rows(refund) { it.size == 1 }
        val row = row(refund, 0)
        row.findViewById<View>(R.id.imageSelect).performClick()
        row.findViewById<View>(R.id.textSelectReason).performClick()
        idle()
        val reasons = refund.childFragmentManager.findFragmentByTag(FragmentApplyReason::class.java.name) as FragmentApplyReason
        row(reasons, 1).performClick()
        reasons.requireView().findViewById<View>(R.id.textSubmit).performClick()
        idle()
        assertEquals("与描述不符", row.findViewById<TextView>(R.id.textSelectReason).text.toString())
        row.findViewById<EditText>(R.id.editReason).setText("颜色和图片不一样")
        addPhoto(form, row.findViewById(R.id.recyclerImages))
        TestBackend.await { (adapter(refund).list[0] as ApplyRefund).images!!.size == 2 }
        row.findViewById<View>(R.id.textSubmit).performClick()
        TestBackend.await { form.isFinishing }

        tab.binding.tabLayout.getTabAt(1)!!.select()
        val requests = rows(page(tab, 1)) { l -> l.any { (it as AfterSaleRecords).orderNo == orders[index].orderNo } }
            .map { it as AfterSaleRecords }
        val request = requests.first { it.orderNo == orders[index].orderNo }
        assertEquals(listOf(0, 1, 2), listOf(request.refundStatus, request.refundReasonMode, request.refundReasonType))
        assertEquals(listOf(3, 2), request.sporVO!!.map { it.refundNum })
        assertEquals("颜色和图片不一样", request.refundReasonWap)
        assertTrue(request.refundPictures!!.startsWith(server.url()))

        // Its details name the reason chosen, not the one whose code is the refund type's.
        row(page(tab, 1), requests.indexOf(request)).performClick()
        val details = TestLauncher.next().shown<FragmentAfterSalesServiceDetails>()
        val info = rows(details) { it.isNotEmpty() && (it.last() as ServiceInfo).refundMethod != null }.last() as ServiceInfo
        assertEquals(listOf("与描述不符", "退款退货"), listOf(info.applyReason, info.refundMethod))
    }

    @Test
    fun requestDetailsShowProgressGoodsAndServiceAndTakeTheReturnTrackingNumber() {
        val tab = openTab()
        tab.binding.tabLayout.getTabAt(1)!!.select()
        val approved = { l: List<Any> -> l.indexOfFirst { (it as AfterSaleRecords).refundStatus == 1 } }
        row(page(tab, 1), approved(rows(page(tab, 1)) { approved(it) >= 0 })).performClick()
        val activity = TestLauncher.next()
        val details = activity.shown<FragmentAfterSalesServiceDetails>()
        val list = rows(details) { it.isNotEmpty() && (it.last() as ServiceInfo).refundMethod != null }
        assertEquals("商家审核通过", (list.first() as AfterSalesServiceProgress).title)
        assertEquals("大颗粒积木桶", (row(details, 1).findViewById<TextView>(R.id.textName)).text.toString())
        assertEquals("退款退货", (list.last() as ServiceInfo).serviceName)
        assertEquals(View.VISIBLE, details.binding.textFillInOrder.visibility)

        row(details, list.size - 1).findViewById<EditText>(R.id.editTrackingNumber).setText("SF20240001")
        details.binding.textFillInOrder.performClick()
        TestBackend.await { activity.isFinishing }

        val again = openTab()
        again.binding.tabLayout.getTabAt(1)!!.select()
        val records = rows(page(again, 1)) { l -> l.any { (it as AfterSaleRecords).refundDeliveryNo == "SF20240001" } }
        assertEquals(1, records.count { (it as AfterSaleRecords).refundDeliveryNo == "SF20240001" })
    }

    @Test
    fun rowOpensItsOrderStoreAndProduct() {
        val tab = openTab()
        val page = page(tab, 0)
        val order = rows(page) { it.isNotEmpty() }[0] as OrderStore
        val row = row(page, 0)
        row.performClick()
        val details = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("$pkg.FragmentOrderDetails", details.getStringExtra("fragment"))
        assertEquals(order.orderNo, Gson().fromJson(details.getStringExtra("$pkg.FragmentOrderDetails"), OrderStore::class.java).orderNo)

        row.findViewById<View>(R.id.textName).performClick()
        val shop = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(listOf("$pkg.FragmentShop", order.storeName), listOf(shop.getStringExtra("fragment"), shop.getStringExtra("keyword")))
        assertEquals(order.storeId, shop.getStringArrayExtra("$pkg.FragmentShop")!![0])

        val goods = row.findViewById<RecyclerView>(R.id.recycler)
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val product = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals("$pkg.FragmentProductDetails", product.getStringExtra("fragment"))
        assertEquals(order.storeProductOrderVOS!![0].productId, product.getStringArrayExtra("$pkg.FragmentProductDetails")!![0])
    }

    @Test
    fun applicationFormChecksQuantitiesReasonDescriptionAndPhotos() {
        // a paid order (lines of quantity 1): its details' after-sale button opens the form
        val tab = openTab()
        val orders = rows(page(tab, 0)) { it.size == 4 }
        row(page(tab, 0), orders.indexOfFirst { (it as OrderStore).status == 4 }).performClick()
        TestLauncher.next().findViewById<View>(R.id.text).performClick()
        val form = TestLauncher.next()
        val refund = form.shown<FragmentApplyRefund>()
        rows(refund) { it.size == 1 }
        val row = row(refund, 0)
        val line = row.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView
        val toast = { v: View -> v.performClick(); ShadowToast.getTextOfLatestToast() }

        assertEquals("商品数量不能为0", toast(line.findViewById(R.id.imageReduce)))
        assertEquals("超出可申请的商品数量", toast(line.findViewById(R.id.imageAdd)))
        assertEquals("请选择商品", toast(row.findViewById(R.id.textSubmit)))
        line.findViewById<View>(R.id.imageSelect).performClick()
        assertEquals("请选择申请原因", toast(row.findViewById(R.id.textSubmit)))
        (adapter(refund).list[0] as ApplyRefund).reason!![0].select = true
        assertEquals("请描述具体原因", toast(row.findViewById(R.id.textSubmit)))
        row.findViewById<EditText>(R.id.editReason).setText("破损")
        assertEquals("请上传图片凭证", toast(row.findViewById(R.id.textSubmit)))
        assertTrue(!form.isFinishing)
    }

    /** The after-sale centre: main tabs, mine, my orders, the tile "退款/售后". */
    private fun openTab(): FragmentAfterSaleTab {
        row(TestLauncher.tab(FragmentMine::class.java.name, server), 1).performClick()
        val myOrder = TestLauncher.next().shown<FragmentMyOrder>()
        rows(myOrder) { it.size == 5 }
        row(myOrder, 4).performClick()
        return TestLauncher.next().shown()
    }

    /** The screen a shell shows (its tag is its class name). */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T = supportFragmentManager.findFragmentByTag(T::class.java.name) as T

    /** Picks an image in the photo dialog that a tap on the image row opens; it is uploaded. */
    private fun addPhoto(activity: FragmentActivity, images: RecyclerView) {
        FakeMediaStore.install()
        val image = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "broken.png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        })!!
        activity.contentResolver.openOutputStream(image)!!.use { it.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1)) }
        shadowOf(activity.application).grantPermissions(*DialogFragmentPhotoSource.PERMISSION)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(DialogFragmentPhotoSource::class.java.name)!!
        dialog.requireView().findViewById<View>(com.dornero.image.R.id.alum).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        idle()
    }

    private fun page(tab: FragmentAfterSaleTab, index: Int): Fragment =
        (tab.binding.noScrollViewPager.adapter as FragmentPagerAdapter).getItem(index)

    private fun recycler(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)

    private fun adapter(fragment: Fragment) = recycler(fragment).adapter as FrameAdapter

    /** The fragment's list rows once [ready] holds for them. */
    private fun rows(fragment: Fragment, ready: (List<Any>) -> Boolean): List<Any> {
        TestBackend.await { fragment.view != null && ready(adapter(fragment).list) }
        idle()
        return adapter(fragment).list
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
