package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dornero.framework.Intention
import com.dornero.image.FakeMediaStore
import com.dornero.image.view.DialogFragmentPhotoSource
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.model.Contestant
import com.norlenor.gauss.model.EntryRegistration
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Issue 13's jobs: the contest a home banner of type activity opens, as the seed user. */
@RunWith(RobolectricTestRunner::class)
class ContestTest {
    private val app = RuntimeEnvironment.getApplication()
    // a stand-in of its own: these jobs change entries and votes
    private val server = BackendServer.start(0)

    @Before
    fun setUp() {
        TestBackend.login(app, server)
    }

    @After
    fun tearDown() {
        server.stop()
        TestBackend.start()
        App.token = ""
    }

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

    /** Opens contest 1 as the home banner of type activity does. */
    private fun openContest(): ActivityController<FragmentActivity> = open(Intent(Intention.getAction(app, "ActivityFragmentCover"))
        .putExtra("fitsSystemWindows", true)
        .putExtra("backgroundColor", ContextCompat.getColor(app, android.R.color.white))
        .putExtra("fragment", FragmentMatchTab::class.java.name)
        .putExtra("keyword", app.getString(R.string.match))
        .putExtra(FragmentMatchTab::class.java.name, "1"))

    /** Shows section [index] of the contest; returns its page. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> ActivityController<FragmentActivity>.section(index: Int): F {
        val tab = screen<FragmentMatchTab>()
        tab.binding.tabLayout.getTabAt(index)!!.select()
        idle()
        return tab.childFragmentManager.fragments.first { it.javaClass.name == app.resources.getStringArray(R.array.matchClass)[index] } as F
    }

    private fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recycler)

    private fun RecyclerView.items() = (adapter as com.dornero.framework.adapter.FrameAdapter).list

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
        assertEquals(listOf(1, 4, 2, 3, 6), rankRows.items().map { (it as com.norlenor.gauss.model.Contestant).id })
        ranking.binding.autoTextSearch.setText("李")
        ranking.binding.autoTextSearch.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        TestBackend.await { rankRows.items().size == 1 }
        assertEquals("李乐乐", (rankRows.items()[0] as com.norlenor.gauss.model.Contestant).author)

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
