package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dornero.framework.adapter.FrameAdapter
import com.dornero.image.FakeMediaStore
import com.dornero.image.view.DialogFragmentPhotoSource
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.model.Contestant
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.model.VotesDetails
import com.norlenor.gauss.network.Strategy
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The contest a home banner of type activity opens, as the seed user. */
@RunWith(RobolectricTestRunner::class)
class ContestTest {
    private val app = RuntimeEnvironment.getApplication()
    // a stand-in of its own: these tests change entries and votes
    @get:Rule
    val fresh = TestBackend.Fresh()
    private val server get() = fresh.server

    /** Starts the shell the intent resolves to, as the system does. */
    private fun open(intent: Intent): ActivityController<FragmentActivity> {
        @Suppress("UNCHECKED_CAST")
        val shell = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<FragmentActivity>
        return Robolectric.buildActivity(shell, Intent(intent)).setup().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> ActivityController<FragmentActivity>.screen(): F =
        get().supportFragmentManager.findFragmentByTag(intent.getStringExtra("fragment")) as F

    /** Opens the screen the last tap in [from] started. */
    private fun started(from: Activity) = open(shadowOf(from).nextStartedActivity)

    /** The seed user starts the app and taps the home banner of contest 1 (type activity). */
    private fun openContest(): ActivityController<FragmentActivity> {
        val home = TestLauncher.tab(FragmentHome::class.java.name, server) as FragmentHome
        TestBackend.await { home.adapter?.list?.isNotEmpty() == true }
        val banner = home.requireView().findViewById<RecyclerView>(R.id.recycler).row(0).findViewById<ViewGroup>(R.id.bannerViewPager)
        val pages = banner.getChildAt(0) as ViewPager2
        (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)!!.itemView.performClick()
        return started(home.requireActivity())
    }

    /** Shows section [index] of the contest; returns its page. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> ActivityController<FragmentActivity>.section(index: Int): F {
        val tab = screen<FragmentMatchTab>()
        tab.binding.tabLayout.getTabAt(index)!!.select()
        idle()
        return tab.childFragmentManager.fragments.first { it.javaClass.name == app.resources.getStringArray(R.array.matchClass)[index] } as F
    }

    private fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recycler)

    private fun RecyclerView.items() = (adapter as FrameAdapter).list

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun contestSectionsAreRulesRankingWithSearchAndMyEntries() {
        val contest = openContest()
        val tabs = contest.get().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("活动规则", "排行榜", "我的参赛"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val rules = contest.section<FragmentMatchRules>(0).binding.text
        TestBackend.await { rules.text.isNotEmpty() }
        assertEquals("每位小朋友可提交一幅作品，每位用户对每幅作品限投一票，按票数排名。", rules.text.toString())

        val ranking = contest.section<FragmentVote>(1)
        val rankRows = rows(ranking)
        TestBackend.await { rankRows.items().isNotEmpty() }
        // entries in competition or over, most votes first
        assertEquals(listOf(1, 4, 2, 3, 6), rankRows.items().map { (it as Contestant).id })
        ranking.binding.autoTextSearch.setText("李")
        ranking.binding.autoTextSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestBackend.await { rankRows.items().size == 1 }
        assertEquals("李乐乐", (rankRows.items()[0] as Contestant).author)

        val mine = rows(contest.section<FragmentEntryRegistration>(2))
        TestBackend.await { mine.items().isNotEmpty() }
        assertEquals(listOf(6, 5, 4), mine.items().map { (it as EntryRegistration).id })
        assertEquals("草稿", mine.row(1).findViewById<TextView>(R.id.textStatus).text.toString())
    }

    @Test
    fun uploadedWorkIsSavedAsDraftThenReopenedAndSubmitted() {
        FakeMediaStore.install()
        val contest = openContest()
        val entries = contest.section<FragmentEntryRegistration>(2)
        TestBackend.await { rows(entries).items().isNotEmpty() }
        entries.binding.textUpload.performClick()

        val upload = started(contest.get())
        val form = upload.screen<FragmentUploadWork>().binding
        // the photo dialog gives the path of the image picked from the gallery
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "work.png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        })!!
        app.contentResolver.openOutputStream(picked)!!.use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(app).grantPermissions(*DialogFragmentPhotoSource.PERMISSION)
        form.image.performClick()
        idle()
        val dialog = upload.get().supportFragmentManager.findFragmentByTag(DialogFragmentPhotoSource::class.java.name) as DialogFragmentPhotoSource
        dialog.requireView().findViewById<View>(R.id.alum).performClick()
        val pick = shadowOf(upload.get()).nextStartedActivityForResult
        shadowOf(upload.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        TestBackend.await { form.url != null }
        assertTrue(form.url!!.startsWith(server.url()))

        form.editName.setText("赵小画")
        form.editAge.setText("7")
        form.editSchool.setText("南山实验小学")
        form.editContactDetails.setText("13800138000")
        form.editPresentation.setText("彩虹")
        form.textSaveAsDraft.performClick()
        TestBackend.await { upload.get().isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        // back in my entries: the draft is first and reopens for editing
        contest.pause().resume()
        val mine = rows(entries)
        TestBackend.await { mine.items().size == 4 }
        val draft = mine.items()[0] as EntryRegistration
        assertEquals(listOf("赵小画", 0), listOf(draft.author, draft.status))
        mine.row(0).performClick()
        val edit = started(contest.get())
        val again = edit.screen<FragmentUploadWork>().binding
        assertEquals(form.url, again.url)
        assertEquals("赵小画", again.editName.text.toString())
        assertEquals("彩虹", again.editPresentation.text.toString())
        again.textUploadWork.performClick()
        TestBackend.await { edit.get().isFinishing }

        contest.pause().resume()
        TestBackend.await { (mine.items()[0] as EntryRegistration).status == 1 }
        assertEquals(draft.id, (mine.items()[0] as EntryRegistration).id)
        assertEquals("待审核", mine.row(0).findViewById<TextView>(R.id.textStatus).text.toString())
    }

    @Test
    fun voteFromTheRankingRaisesTheWorksCountAndRank() {
        val contest = openContest()
        val ranking = rows(contest.section<FragmentVote>(1))
        TestBackend.await { ranking.items().isNotEmpty() }
        // 陈童童's work: one vote, fourth
        assertEquals(3, (ranking.items()[3] as Contestant).id)
        ranking.row(3).performClick()

        val details = started(contest.get())
        val work = details.screen<FragmentWorkDetails>().binding
        assertEquals("作者:\t陈童童", work.textAuthor.text.toString())
        assertEquals("投票", work.textVote.text.toString())
        work.textVote.performClick()
        TestBackend.await { work.textVote.text.toString() == "已投票" }

        contest.pause().resume()
        // two votes now, ahead of the other work with two (the earlier entry first)
        TestBackend.await { (ranking.items()[1] as Contestant).id == 3 }
        val row = ranking.row(1)
        assertEquals(listOf("2", "2"), listOf(row.findViewById<TextView>(R.id.textRank), row.findViewById<TextView>(R.id.textVotes)).map { it.text.toString() })
        assertTrue(row.findViewById<View>(R.id.textVotes).isSelected)
    }

    @Test
    fun sharedWorksPosterSavesToTheGallery() {
        val media = FakeMediaStore.install()
        val contest = openContest()
        val ranking = rows(contest.section<FragmentVote>(1))
        TestBackend.await { ranking.items().isNotEmpty() }
        ranking.row(0).performClick()
        val details = started(contest.get())
        details.get().findViewById<View>(R.id.textRight).performClick()

        val share = started(details.get())
        val poster = share.screen<FragmentWorkShare>().binding
        assertEquals("王小明的作品《001》正在参赛，快来为TA投票吧！", poster.textWorkShare.text.toString())
        poster.textDownload.performClick()
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
        val saved = BitmapFactory.decodeFile(media.rows.values.single().getAsString(MediaStore.MediaColumns.DATA))
        assertEquals(poster.nestedScroll.width, saved.width)
    }

    @Test
    fun myEntryShowsResultVotersHotlineAndTakesThePrizeAddress() {
        val contest = openContest()
        val mine = rows(contest.section<FragmentEntryRegistration>(2))
        TestBackend.await { mine.items().isNotEmpty() }
        // entry 4: over, first prize
        mine.row(2).performClick()
        val first = started(contest.get())
        val info = first.screen<FragmentWorkInfo>().binding
        assertEquals("恭喜获得一等奖", info.textPrize.text.toString())
        TestBackend.await { info.text.text.toString() == "联系客服：400-800-8000" }
        info.text.performClick()
        val dial = shadowOf(first.get()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:400-800-8000"), listOf(dial.action, dial.dataString))

        info.textVotesDetails.performClick()
        val voters = rows(started(first.get()).screen<FragmentVotesDetails>())
        TestBackend.await { voters.items().isNotEmpty() }
        assertEquals(listOf("乐乐爸爸", "小明妈妈"), voters.items().map { (it as VotesDetails).name })

        // entry 6: participation award, sent to an address picked from my addresses
        mine.row(0).performClick()
        val award = started(contest.get())
        val text = award.screen<FragmentWorkInfo>().binding.text
        assertEquals("选择收货地址", text.text.toString())
        text.performClick()
        val pick = shadowOf(award.get()).nextStartedActivityForResult
        val addresses = open(pick.intent)
        val list = rows(addresses.screen<FragmentShippingAddress>())
        TestBackend.await { list.items().isNotEmpty() }
        list.row(0).performClick()
        shadowOf(award.get()).receiveResult(pick.intent, shadowOf(addresses.get()).resultCode, shadowOf(addresses.get()).resultIntent)
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "提交成功" }
        val stored = Strategy.getInstance()!!.api!!.pullEntryRegistration("1", 0, 16).blockingFirst().body()!!.first { it.id == 6 }
        assertEquals("广东省深圳市南山区科技园科苑路1号", stored.address)
    }

    @Test
    fun uploadAsksForTheImageThenEachEmptyFieldByItsHint() {
        val contest = openContest()
        val entries = contest.section<FragmentEntryRegistration>(2)
        TestBackend.await { rows(entries).items().isNotEmpty() }
        entries.binding.textUpload.performClick()
        started(contest.get()).screen<FragmentUploadWork>().binding.textUploadWork.performClick()
        assertEquals("请上传作品", ShadowToast.getTextOfLatestToast())

        // the draft has its image: each field left empty stops the submit with that field's hint
        rows(entries).row(1).performClick()
        val form = started(contest.get()).screen<FragmentUploadWork>().binding
        for (field in listOf(form.editName, form.editAge, form.editSchool, form.editContactDetails, form.editPresentation)) {
            val value = field.text.toString()
            field.setText("")
            form.textSaveAsDraft.performClick()
            assertEquals(field.hint.toString(), ShadowToast.getTextOfLatestToast())
            field.setText(value)
        }
    }
}
