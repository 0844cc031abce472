package com.norlenor.gauss.network

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.model.ApplyReason
import com.norlenor.gauss.model.Document
import com.norlenor.gauss.model.EntryRegistration
import com.norlenor.gauss.ui.main.FragmentApplyReasonVm
import com.norlenor.gauss.ui.main.FragmentEntryRegistrationVm
import com.norlenor.gauss.ui.main.FragmentOtherPhoneLoginVm
import com.norlenor.gauss.ui.main.FragmentUploadWorkVm
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The view models' requests and observers against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: Fragment

    @Before
    fun setUp() {
        TestBackend.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    @After
    fun tearDown() {
        App.token = ""
    }

    private fun entries(list: (List<*>) -> Unit) = FragmentEntryRegistrationVm().apply {
        viewport = object : FragmentEntryRegistrationVm.EntryRegistrationView {
            override fun entryRegistration(list: List<*>, isOver: Boolean) = list(list)
            override fun closeLoading() {}
        }
    }

    private fun reasons(list: (List<*>) -> Unit) = FragmentApplyReasonVm().apply {
        viewport = object : FragmentApplyReasonVm.ApplyReasonView {
            override fun applyReason(list: List<*>, isOver: Boolean) = list(list)
            override fun closeLoading() {}
        }
    }

    @Test
    fun loggedInRequestCarriesTheTokenAndItsReplyReachesTheScreen() {
        TestBackend.login(activity)
        var mine: List<*>? = null
        var reasons: List<*>? = null
        // bare reply: the seed user's contest entries, served only to a known token
        entries { mine = it }.pullEntryRegistration(fragment, 0)
        // envelope reply: its data, the refund reasons
        reasons { reasons = it }.pullApplyReason(fragment, 0)
        TestBackend.await { mine != null && reasons != null }

        assertEquals(listOf(6, 5, 4), mine!!.map { (it as EntryRegistration).id })
        assertEquals(listOf("商品破损", "与描述不符", "发错货", "不想要了", "其他"), reasons!!.map { (it as ApplyReason).name })
    }

    @Test
    fun lostLoginDropsTheStoredAccountAndTokenAndOpensLogin() {
        TestBackend.login(activity)
        App.token = "a token the server does not know"
        var shown = false
        entries { shown = true }.pullEntryRegistration(fragment, 0)
        TestBackend.await { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("com.norlenor.gauss.ui.main.FragmentLogin", shadowOf(activity).nextStartedActivity.getStringExtra("fragment"))
        assertNull(DataIO.readObject(activity, Account::class.java))
        assertEquals("", App.token)
        assertFalse(shown)
    }

    @Test
    fun failedReplyOrUnreachableServerTellsTheUserAndChangesNothing() {
        val account = TestBackend.login(activity)
        // a login with a wrong code fails: the stored login stays
        val dialog = DialogFragment()
        activity.supportFragmentManager.beginTransaction().add(dialog, null).commitNow()
        FragmentOtherPhoneLoginVm().pushLogin(dialog, TestBackend.PHONE, "000000x")
        TestBackend.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast())

        // no server at the backend address
        var shown = false
        System.setProperty("gauss.backend", BackendServer.start(0).apply { stop() }.url())
        try {
            reasons { shown = true }.pullApplyReason(fragment, 0)
            TestBackend.await { ShadowToast.shownToastCount() == 2 }
        } finally {
            TestBackend.start()
        }
        assertEquals(activity.getString(R.string.networkNotConnected), ShadowToast.getTextOfLatestToast())

        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(account.token, App.token)
        assertEquals(account.token, DataIO.readObject(activity, Account::class.java)?.token)
    }

    @Test
    fun uploadedImageIsStoredAndItsUrlServesIt() {
        TestBackend.login(activity)
        val image = File(activity.cacheDir, "work.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        var document: Document? = null
        FragmentUploadWorkVm().apply {
            viewport = object : FragmentUploadWorkVm.UploadWorkView {
                override fun upload(it: Document) { document = it }
                override fun closeLoading() {}
            }
        }.pushImage(fragment, image)
        TestBackend.await { document != null }

        val served = OkHttpClient().newCall(Request.Builder().url(document!!.data!![0]).build()).execute()
        assertEquals("image/png", served.header("Content-Type"))
        assertArrayEquals(image.readBytes(), served.body!!.bytes())
    }
}
