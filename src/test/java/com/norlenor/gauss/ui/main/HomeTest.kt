package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dornero.framework.Intention
import com.dornero.framework.shell.ActivityFragmentCover
import com.google.gson.Gson
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.adapter.AdapterGoods
import com.norlenor.gauss.adapter.AdapterNews
import com.norlenor.gauss.model.Banner
import com.norlenor.gauss.model.Brand
import com.norlenor.gauss.model.Goods
import com.norlenor.gauss.model.Information
import com.norlenor.gauss.model.Merchandise
import com.norlenor.gauss.model.Territory
import com.norlenor.gauss.network.Strategy
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home tab, search, news and the banner, logged in as the seed user. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: FragmentHome

    @After
    fun tearDown() {
        App.token = ""
        FragmentHomeVm.size = 16
    }

    private fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private inline fun <reified F : Fragment> screen(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.first { it is F } as F

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The home tab of the seed user, started from the launcher, once its feed has come. */
    private fun openHome(): RecyclerView {
        home = TestLauncher.tab(FragmentHome::class.java.name) as FragmentHome
        TestBackend.await { idle(); home.adapter?.list?.any { it is Merchandise } == true }
        return home.view!!.findViewById(R.id.recycler)
    }

    private fun assertOpens(intent: Intent, shell: String, fragment: String) {
        assertEquals(Intention.getAction(app, shell), intent.action)
        assertEquals("com.norlenor.gauss.ui.main.$fragment", intent.getStringExtra("fragment"))
    }

    @Test
    fun homeFeedShowsBannersTilesAndProductsAndPagesToTheEnd() {
        FragmentHomeVm.size = 1
        val recycler = openHome()
        val list = home.adapter!!.list
        assertEquals(listOf("小小画家绘画大赛", "开学季文具特惠"), (list[0] as List<*>).map { (it as Banner).title })
        assertEquals(8, (list[1] as List<*>).size)
        assertEquals("益智玩具屋", ((list[1] as List<*>)[6] as Territory).name)
        assertEquals(1, list.filterIsInstance<Merchandise>().size)

        // the footer after the first page asks for the next one, until a short page ends the list
        TestBackend.await { recycler.scrollToPosition(home.adapter!!.itemCount - 1); idle(); home.adapter!!.isOver }
        val footer = recycler.row(home.adapter!!.itemCount - 1)
        assertEquals(listOf(1, 2), list.filterIsInstance<Merchandise>().map { it.type })
        assertEquals(app.getString(com.dornero.framework.R.string.frameNoMore),
            footer.findViewById<TextView>(com.dornero.framework.R.id.textFooterHint).text.toString())
    }

    @Test
    fun bannerPagesWithItsIndicatorAndAPageTapOpensTheContest() {
        val recycler = openHome()
        val banner = recycler.row(0).findViewById<BannerViewPager<Banner>>(R.id.bannerViewPager)
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().first()
        val indicator = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<IndicatorView>().first()
        assertEquals(2, indicator.pageSize)
        assertEquals(0, indicator.currentPosition)
        idle(4100)
        assertEquals(1, indicator.currentPosition)
        idle(4100)
        assertEquals(0, indicator.currentPosition)

        // the first banner is a contest (type 1): its id goes to the contest tabs
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val intent = started()
        assertOpens(intent, "ActivityFragmentCover", "FragmentMatchTab")
        assertEquals("1", intent.getStringExtra("com.norlenor.gauss.ui.main.FragmentMatchTab"))
    }

    @Test
    fun aWebBannerAndTheTilesOpenTheirTargets() {
        val recycler = openHome()
        idle(4100) // the banner plays on to its second item, a web page
        val pager = recycler.row(0).findViewById<BannerViewPager<Banner>>(R.id.bannerViewPager).getChildAt(0) as ViewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        var intent = started()
        assertOpens(intent, "ActivityFragmentCover", "FragmentWeb")
        assertArrayEquals(arrayOf("<h3>开学季文具特惠</h3><p>文具旗舰店满99元包邮。</p>"), intent.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentWeb"))

        val tiles = recycler.row(1).findViewById<RecyclerView>(R.id.recycler)
        tiles.row(0).performClick() // 书写工具, a goods category: its id first, its name last
        intent = started()
        assertOpens(intent, "ActivityFragmentVest", "FragmentGoods")
        assertEquals(listOf("11", "书写工具"), intent.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentGoods")!!.let { listOf(it[0], it[3]) })
        tiles.row(6).performClick() // a brand (store 3): the brand shop reads a Brand as JSON and lists its goods
        intent = started()
        assertOpens(intent, "ActivityFragmentVest", "FragmentBrandsShop")
        val brand = Gson().fromJson(intent.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentBrandsShop")!![0], Brand::class.java)
        assertEquals(3 to "益智玩具屋", brand.id to brand.name)
        val goods = screen<FragmentBrandsShop>(TestLauncher.open(intent) as FragmentActivity).view!!.findViewById<RecyclerView>(R.id.recycler).adapter as AdapterGoods
        TestBackend.await { idle(); goods.list.size == 2 }
        assertEquals(listOf("大颗粒积木桶", "100片拼图"), goods.list.map { (it as Goods).name })
    }

    @Test
    fun aFeedProductOpensItsDetailsAndItsCartIconAddsItToTheBag() {
        val recycler = openHome()
        val pencil = recycler.row(3).findViewById<RecyclerView>(R.id.recycler).row(1)
        pencil.performClick()
        val intent = started()
        assertOpens(intent, "ActivityFragmentCover", "FragmentProductDetails")
        assertArrayEquals(arrayOf("2"), intent.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentProductDetails"))

        pencil.findViewById<View>(R.id.imageAddShop).performClick()
        TestBackend.await { idle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.addComplete), ShadowToast.getTextOfLatestToast())
        val item = (home.adapter!!.list[3] as Merchandise).list!![1]
        assertTrue(item.isShopCar!!)
        assertTrue(recycler.row(3).findViewById<RecyclerView>(R.id.recycler).row(1).findViewById<View>(R.id.imageAddShop).isSelected)
        val bag = Strategy.getInstance()!!.api!!.pullShopCart().blockingFirst().body()!!
        assertTrue(bag.any { store -> store.productInfoList!!.any { it.specId.toString() == "1005" } })
    }

    @Test
    fun searchFromTheHomeBoxListsGoodsByNameAndAnEmptySearchDoesNothing() {
        home = TestLauncher.tab(FragmentHome::class.java.name) as FragmentHome
        home.view!!.findViewById<View>(R.id.autoTextSearch).performClick()
        val opened = TestLauncher.next()
        assertOpens(opened.intent, "ActivityFragmentCover", "FragmentSearch")
        val search = screen<FragmentSearch>(opened)
        val box = search.view!!.findViewById<TextView>(R.id.autoTextSearch)
        val results = search.view!!.findViewById<RecyclerView>(R.id.recycler)
        val goods = results.adapter as AdapterGoods
        box.text = "笔"
        TestBackend.await { idle(100); goods.list.isNotEmpty() }
        val names = goods.list.map { (it as Goods).name }
        assertTrue(names.size >= 2 && names.all { it!!.contains("笔") })

        results.row(0).performClick()
        val details = started()
        assertOpens(details, "ActivityFragmentCover", "FragmentProductDetails")
        assertArrayEquals(arrayOf((goods.list[0] as Goods).id), details.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentProductDetails"))

        box.text = ""
        idle(1000)
        assertEquals(names, goods.list.map { (it as Goods).name })

        // A result's bag icon adds one to the bag (and marks the row).
        val spec = (goods.list[0] as Goods).specId.toString()
        fun inBag() = bagLines().filter { it.specId == spec }.sumOf { it.shopNum }
        val before = inBag()
        results.row(0).findViewById<View>(R.id.imageAddShop).performClick()
        TestBackend.await { idle(); ShadowToast.getTextOfLatestToast() == app.getString(R.string.addComplete) }
        assertEquals(before + 1, inBag())
        assertTrue((goods.list[0] as Goods).isShopCar!!)
    }

    @Test
    fun aNewsTileListsItsArticlesWhichOpenAsWebPagesAndTheDetailsScreenShowsAnArticle() {
        openHome().row(1).findViewById<RecyclerView>(R.id.recycler).row(7).performClick() // 活动资讯
        val opened = TestLauncher.next()
        assertOpens(opened.intent, "ActivityFragmentVest", "FragmentNews")
        val news = screen<FragmentNews>(opened)
        val recycler = news.view!!.findViewById<RecyclerView>(R.id.recycler)
        val adapter = recycler.adapter as AdapterNews
        TestBackend.await { idle(); adapter.isOver }
        assertEquals(listOf("今日公告", "小小画家绘画大赛开始报名", "开学季文具特惠来了"), adapter.list.map { (it as Information).title })
        assertEquals(app.getString(com.dornero.framework.R.string.frameNoMore),
            recycler.row(3).findViewById<TextView>(com.dornero.framework.R.id.textFooterHint).text.toString())

        recycler.row(1).performClick()
        val article = started()
        assertOpens(article, "ActivityFragmentCover", "FragmentWeb")
        assertArrayEquals(arrayOf("<p>上传孩子的画作即可参赛，人气最高的作品获得大奖。</p>"), article.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentWeb"))

        val details = screen<FragmentInformationDetails>(Robolectric.buildActivity(ActivityFragmentCover::class.java, Intent(Intention.getAction(app, "ActivityFragmentCover"))
            .putExtra("fragment", FragmentInformationDetails::class.java.name)).setup().get())
        TestBackend.await { idle(); details.binding.textTitle.text.isNotEmpty() }
        assertEquals("今日公告", details.binding.textTitle.text.toString())
        assertTrue(details.binding.textFrom.text.startsWith("童趣商城 | 公告"))
        assertEquals("童趣商城今日上新，全场文具九折。", details.binding.text0.text.toString())
        assertTrue(details.binding.url!!.endsWith("/img/news0.png"))
    }

    @Test
    fun theShareIconOpensTheShareScreenOfTheMineMenu() {
        home = TestLauncher.tab(FragmentHome::class.java.name) as FragmentHome
        home.view!!.findViewById<View>(R.id.imageSpread).performClick()
        val intent = started()
        assertOpens(intent, "ActivityFragmentCover", "FragmentShareFriend")
        assertEquals(app.getString(R.string.share), intent.getStringExtra("keyword"))
    }
}
