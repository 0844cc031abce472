package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.TestLauncher.open
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Classification
import com.norlenor.gauss.model.Classify
import com.norlenor.gauss.model.Goods
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The categories tab, the brand zone and brand shops, a store page. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTabTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val details = "com.norlenor.gauss.ui.main.FragmentProductDetails"

    @After
    fun tearDown() {
        App.token = ""
    }

    /** The categories tab of the seed user's main tabs. */
    private fun categoriesTab() = TestLauncher.tab(FragmentAssort::class.java.name) as FragmentAssort

    /** What the backend holds in the seed user's bag, as the screens count it (lines). */
    private fun bagCount() = bagLines().size.toString()

    /** The screen on top of the tab's stack. */
    private fun top(assort: FragmentAssort) = assort.childFragmentManager.fragments.last()

    private fun recycler(root: View) = root.findViewById<RecyclerView>(R.id.recycler).apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    private fun list(root: View) = (recycler(root).adapter as FrameAdapter).list

    private fun names(root: View) = list(root).map {
        when (it) {
            is Classify -> it.name
            is Classification -> it.name
            is Goods -> it.name
            is Brand -> it.name
            else -> it
        }
    }

    private fun tap(root: View, position: Int) = recycler(root).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** Types into the screen's search field and lets its 500 ms debounce pass. */
    private fun type(root: View, text: String) {
        root.findViewById<TextView>(R.id.autoTextSearch).text = text
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    private fun enter(root: View, text: String) = root.findViewById<TextView>(R.id.autoTextSearch).run {
        this.text = text
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    private fun root(activity: Activity) = activity.window.decorView

    /** The screen's bag icon opens the main tabs, naming the bag as the tab to open. */
    private fun assertBagIconOpensTheBagTab(screen: View) {
        screen.findViewById<View>(R.id.imageShopBag).performClick()
        val tabs = shadowOf(app).nextStartedActivity
        assertEquals(FragmentTab::class.java.name, tabs.getStringExtra("fragment"))
        assertEquals("com.norlenor.gauss.ui.main.FragmentShopBag", tabs.getStringArrayExtra(FragmentTab::class.java.name)!![0])
    }

    private fun assertShowsBackAndTitle(screen: View) = listOf(R.id.imageBack, R.id.textTitle)
        .forEach { assertEquals(View.VISIBLE, screen.findViewById<View>(it).visibility) }

    @Test
    fun browseAndSearchCategoriesDrillInAndBack() {
        val assort = categoriesTab()
        val classify = top(assort).requireView()
        TestBackend.await { list(classify).size == 5 }
        assertEquals(listOf("文具", "图书", "玩具", "品牌馆", "资讯"), names(classify))
        type(classify, "玩")
        TestBackend.await { names(classify) == listOf("玩具") }
        type(classify, "")
        TestBackend.await { list(classify).size == 5 }

        // A category with children drills into them, headed by "all of it".
        tap(classify, 0)
        TestBackend.await { top(assort) is FragmentClassification && list(top(assort).requireView()).size == 3 }
        val stationery = top(assort)
        assertEquals(listOf("全部文具", "书写工具", "本册纸品"), names(stationery.requireView()))
        // Inside the tab each screen shows its own back icon and title.
        assertShowsBackAndTitle(stationery.requireView())
        // A leaf opens its goods in the tab; back returns to the sub-categories, then to the top.
        tap(stationery.requireView(), 1)
        TestBackend.await { top(assort) is FragmentGoods && list(top(assort).requireView()).size == 2 }
        assertEquals("书写工具", top(assort).requireView().findViewById<TextView>(R.id.textTitle).text.toString())
        assertShowsBackAndTitle(top(assort).requireView())
        top(assort).requireView().findViewById<View>(R.id.imageBack).performClick()
        assertEquals(stationery, top(assort))
        stationery.requireView().findViewById<View>(R.id.imageBack).performClick()
        assertEquals(classify, top(assort).requireView())

        // News: "all" opens the list of the whole category, a leaf its own; brand opens the brand zone.
        tap(classify, 4)
        TestBackend.await { top(assort) is FragmentClassification && list(top(assort).requireView()).size == 3 }
        tap(top(assort).requireView(), 0)
        val all = shadowOf(app).nextStartedActivity
        assertEquals("5", all.getStringExtra(FragmentNews::class.java.name))
        // "All" lists the news of every sub-category.
        val allNews = open(all)
        TestBackend.await { list(root(allNews)).size == 6 }
        tap(top(assort).requireView(), 1)
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val news = shadowOf(app).nextStartedActivity
        assertEquals(FragmentNews::class.java.name, news.getStringExtra("fragment"))
        assertEquals("51", news.getStringExtra(FragmentNews::class.java.name))
        tap(classify, 3)
        assertEquals(FragmentBrandStore::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("fragment"))
    }

    @Test
    fun categoryGoodsSearchAddToBagAndOpen() {
        val assort = categoriesTab()
        TestBackend.await { list(top(assort).requireView()).size == 5 }
        tap(top(assort).requireView(), 0)
        TestBackend.await { top(assort) is FragmentClassification && list(top(assort).requireView()).size == 3 }
        tap(top(assort).requireView(), 0)
        TestBackend.await { top(assort) is FragmentGoods && list(top(assort).requireView()).size == 3 }
        val goods = top(assort).requireView()
        assertEquals("全部文具", goods.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals(bagCount(), goods.findViewById<TextView>(R.id.textCount).text.toString())
        type(goods, "笔记本")
        TestBackend.await { names(goods) == listOf("A5笔记本") }

        val row = recycler(goods).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.imageAddShop).performClick()
        TestBackend.await { (list(goods)[0] as Goods).isShopCar == true }
        assertEquals(app.getString(R.string.addComplete), ShadowToast.getTextOfLatestToast())
        row.performClick()
        val product = shadowOf(app).nextStartedActivity
        assertEquals(details, product.getStringExtra("fragment"))
        assertEquals("3", product.getStringArrayExtra(details)!![0])

        assertBagIconOpensTheBagTab(goods)
    }

    @Test
    fun brandZoneShopsSearchAndStoreCategory() {
        val assort = categoriesTab()
        TestBackend.await { list(top(assort).requireView()).size == 5 }
        tap(top(assort).requireView(), 3)
        val zone = TestLauncher.next()
        assertEquals("品牌商家", zone.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text)
        val merchants = zone.findViewById<View>(R.id.noScrollViewPager)
        TestBackend.await { list(merchants).size == 3 }
        type(root(zone), "童书")
        TestBackend.await { names(merchants) == listOf("童书绘本馆") }

        // The brand opens its shop: that store's goods, the bag count, search on Enter.
        tap(merchants, 0)
        val shop = TestLauncher.next()
        val goods = list(root(shop))
        TestBackend.await { goods.size == 3 }
        assertEquals(bagCount(), shop.findViewById<TextView>(R.id.textCount).text.toString())
        enter(root(shop), "校车")
        TestBackend.await { names(root(shop)) == listOf("神奇校车") }
        shop.findViewById<TextView>(R.id.autoTextSearch).text = ""

        // The store category screen gets the store id and returns the chosen category...
        shop.findViewById<View>(R.id.textBabyClass).performClick()
        val request = shadowOf(shop).nextStartedActivityForResult
        var categories = open(request.intent)
        val rows = root(categories)
        TestBackend.await { list(rows).size == 2 }
        val chips = recycler(rows).findViewHolderForAdapterPosition(0)!!.itemView
        tap(chips, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(categories).resultCode)
        shadowOf(shop).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(categories).resultIntent)
        TestBackend.await { names(root(shop)) == listOf("猜猜我有多爱你") }
        // ...or "all", which returns none and lifts the filter.
        shop.findViewById<View>(R.id.textBabyClass).performClick()
        val again = shadowOf(shop).nextStartedActivityForResult
        categories = open(again.intent)
        categories.findViewById<View>(R.id.textAllBaby).performClick()
        shadowOf(shop).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(categories).resultIntent)
        TestBackend.await { goods.size == 3 }

        // Made again (as on a rotation), the zone's search reloads the page it restored.
        val restored = TestLauncher.recreate(zone)
        TestBackend.await { names(restored.findViewById(R.id.noScrollViewPager)) == listOf("童书绘本馆") }
        type(root(restored), "")
        TestBackend.await { list(restored.findViewById(R.id.noScrollViewPager)).size == 3 }
    }

    @Test
    fun storePageGoodsSearchAddToBagAndOpen() {
        TestBackend.login(app)
        // As the product page's store link opens it: [storeId] under the screen's name.
        val shop = open(Intent(Intention.getAction(app, "ActivityFragmentCover"))
            .putExtra("fragment", FragmentShop::class.java.name).putExtra("keyword", "文具旗舰店")
            .putExtra(FragmentShop::class.java.name, arrayOf("1")))
        val goods = list(root(shop))
        TestBackend.await { goods.size == 3 }
        enter(root(shop), "铅笔")
        TestBackend.await { names(root(shop)) == listOf("自动铅笔") }
        val row = recycler(root(shop)).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.imageAddShop).performClick()
        TestBackend.await { (goods[0] as Goods).isShopCar == true }
        assertEquals(app.getString(R.string.addComplete), ShadowToast.getTextOfLatestToast())
        row.performClick()
        val product = shadowOf(app).nextStartedActivity
        assertEquals(details, product.getStringExtra("fragment"))
        assertEquals("2", product.getStringArrayExtra(details)!![0])

        assertBagIconOpensTheBagTab(root(shop))
    }
}
