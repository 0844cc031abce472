package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Goods
import com.dornero.framework.Intention
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrandZoneTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val DETAILS = "com.norlenor.gauss.ui.main.FragmentProductDetails"

    @After
    fun tearDown() { App.token = "" }

    private fun open(intent: Intent): FragmentActivity {
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, intent).setup().get()
    }

    private fun recycler(root: View) = root.findViewById<RecyclerView>(R.id.recycler).apply {
        measure(0, 0); layout(0, 0, 1080, 1920)
    }

    @Test
    fun brandZone() {
        TestBackend.login(app)
        val zone = open(Intent(Intention.getAction(app, "ActivityFragmentCover"))
            .putExtra("fragment", FragmentBrandStore::class.java.name).putExtra("keyword", "品牌馆")
            .putExtra(FragmentBrandStore::class.java.name, arrayOf("0", "1", "")))
        val tabs = zone.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals("品牌商家", tabs.getTabAt(0)!!.text)
        val merchants = zone.findViewById<View>(R.id.noScrollViewPager)
        TestBackend.await { (recycler(merchants).adapter as? com.dornero.framework.adapter.FrameAdapter)?.list?.size == 3 }
        zone.findViewById<AutoCompleteTextView>(R.id.autoTextSearch).setText("童书")
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        val list = (recycler(merchants).adapter as com.dornero.framework.adapter.FrameAdapter).list
        TestBackend.await { list.size == 1 }
        assertEquals("童书绘本馆", (list[0] as Brand).name)

        // The brand opens its shop: that store's goods, the bag count, search on Enter.
        recycler(merchants).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shop = open(shadowOf(app).nextStartedActivity)
        val goods = (recycler(shop.window.decorView).adapter as com.dornero.framework.adapter.FrameAdapter).list
        TestBackend.await { goods.size == 3 }
        assertEquals("2", shop.findViewById<TextView>(R.id.textCount).text.toString())
        val search = shop.findViewById<AutoCompleteTextView>(R.id.autoTextSearch)
        search.setText("校车")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestBackend.await { goods.size == 1 }
        assertEquals("神奇校车", (goods[0] as Goods).name)
        search.setText("")

        // Filter by store category: the category screen gets the store id and returns the chosen one.
        shop.findViewById<View>(R.id.textBabyClass).performClick()
        val request = shadowOf(shop).nextStartedActivityForResult
        val categories = open(Intent(request.intent))
        val rows = recycler(categories.window.decorView)
        TestBackend.await { (rows.adapter as com.dornero.framework.adapter.FrameAdapter).list.size == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val chips = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler)
        chips.measure(0, 0); chips.layout(0, 0, 1080, 400)
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(categories).resultCode)
        shadowOf(shop).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(categories).resultIntent)
        TestBackend.await { goods.size == 1 && (goods[0] as Goods).name == "猜猜我有多爱你" }
    }
    @Test
    fun storePage() {
        TestBackend.login(app)
        // As the product page's store link opens it: [storeId] under the screen's name.
        val shop = open(Intent(Intention.getAction(app, "ActivityFragmentCover"))
            .putExtra("fragment", FragmentShop::class.java.name).putExtra("keyword", "文具旗舰店")
            .putExtra(FragmentShop::class.java.name, arrayOf("1")))
        val rows = recycler(shop.window.decorView)
        val goods = (rows.adapter as com.dornero.framework.adapter.FrameAdapter).list
        TestBackend.await { goods.size == 3 }
        val search = shop.findViewById<AutoCompleteTextView>(R.id.autoTextSearch)
        search.setText("铅笔")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestBackend.await { goods.size == 1 }
        assertEquals("自动铅笔", (goods[0] as Goods).name)
        recycler(shop.window.decorView)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.imageAddShop).performClick()
        TestBackend.await { (goods[0] as Goods).isShopCar == true }
        assertEquals(app.getString(R.string.addComplete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        row.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DETAILS, details.getStringExtra("fragment"))
        assertEquals("2", details.getStringArrayExtra(DETAILS)!![0])
    }
}
