package com.norlenor.gauss.ui.main

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend.await
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.databinding.ItemMineSetBind
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.ui.main.MineScreens.fromMine
import com.norlenor.gauss.ui.main.MineScreens.mineTab
import com.norlenor.gauss.ui.main.MineScreens.row
import com.dornero.framework.shell.ActivityFragmentCover
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The mine tab, its account info, sharing and the shop application, as the seed user. */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun tearDown() {
        App.token = ""
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsTheAccountAndOrderCountItsRowsOpenTheirScreensAndTheHotlineDials() {
        val mine = mineTab()
        val host = mine.requireActivity()
        val count = Strategy.getInstance()!!.api!!.pullOrderCount().blockingFirst().body()!!
        val open = count.waitPayCount + count.waitDeliveryCount + count.waitReceivingCount
        await { text(row(mine, 1), R.id.textMark) == "$open" }
        assertEquals(View.VISIBLE, row(mine, 1).findViewById<View>(R.id.textMark).visibility)
        val nickName = DataIO.readObject(host, Account::class.java).user!!.user!!.nickName
        assertEquals(nickName, text(row(mine, 0), R.id.textName))
        // The header shows the account's avatar.
        val avatar = DataIO.readObject(host, Account::class.java).user!!.user!!.avatarPath!!
        assertTrue(avatar.endsWith("img/avatar1.png"))
        assertEquals(avatar, DataBindingUtil.getBinding<ItemMineSetBind>(row(mine, 0))!!.url)
        assertEquals("138****8000", text(mine.requireView(), R.id.textAccountLogin))

        val classes = host.resources.getStringArray(R.array.mineFragmentClass)
        val names = host.resources.getStringArray(R.array.mineFragmentName)
        for (i in classes.indices.filter { it != 6 }) {
            row(mine, i).performClick()
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(classes[i], intent.getStringExtra("fragment"))
            assertEquals(if (i == 0) names[0] else text(row(mine, i), R.id.textName), intent.getStringExtra("keyword"))
            assertEquals(ActivityFragmentCover::class.java.name, host.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        }

        row(mine, 6).performClick()
        await { shadowOf(host).peekNextStartedActivity() != null }
        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-800-8000", dial.dataString)
    }

    @Test
    fun accountInfoSavesTheEditedFieldsAndPickedGenderAndOpensItsAgreements() {
        val info = fromMine(0)
        val before = DataIO.readObject(info, Account::class.java).user!!.user!!
        try {
            row(info, 0).findViewById<EditText>(R.id.edit).setText("小新")
            row(info, 2).findViewById<EditText>(R.id.edit).setText("xin@example.com")
            row(info, 3).performClick()
            ShadowLooper.idleMainLooper()
            val page = info.supportFragmentManager.findFragmentByTag(FragmentAccountInfo::class.java.name)!!
            val sex = page.childFragmentManager.findFragmentByTag(FragmentDialogSex::class.java.name) as FragmentDialogSex
            val options = sex.requireView().findViewById<RecyclerView>(R.id.recycler)
            assertEquals("女", text(row(options, 1), R.id.text))
            row(options, 1).performClick()
            sex.requireView().findViewById<View>(R.id.textCancel).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("女", row(info, 3).findViewById<EditText>(R.id.edit).text.toString())

            info.findViewById<TextView>(R.id.textRight).performClick()
            await { ShadowToast.getTextOfLatestToast() == info.getString(R.string.saveComplete) }
            val saved = DataIO.readObject(info, Account::class.java).user!!.user!!
            assertEquals(listOf("小新", "13800138000", "xin@example.com", "女"), listOf(saved.nickName, saved.phone, saved.email, saved.gender))

            for ((index, title) in listOf(4 to R.string.userProtocol0, 6 to R.string.aboutCompany)) {
                row(info, index).performClick()
                await { shadowOf(info).peekNextStartedActivity() != null }
                val web = shadowOf(info).nextStartedActivity
                assertEquals("com.norlenor.gauss.ui.main.FragmentWeb", web.getStringExtra("fragment"))
                assertEquals(info.getString(title), web.getStringExtra("keyword"))
                assertTrue(web.getStringArrayExtra("com.norlenor.gauss.ui.main.FragmentWeb")!![0]!!.isNotEmpty())
            }

            // The gender dialog is made again with its screen (as on a rotation).
            row(info, 3).performClick()
            ShadowLooper.idleMainLooper()
            val restored = TestLauncher.recreate(info).supportFragmentManager.fragments
                .mapNotNull { it.childFragmentManager.findFragmentByTag(FragmentDialogSex::class.java.name) }.single()
            assertEquals("女", text(row(restored.requireView().findViewById<RecyclerView>(R.id.recycler), 1), R.id.text))
        } finally {
            // The seed user as it was, for the other tests on this stand-in.
            val body = Gson().toJson(mapOf("nickName" to before.nickName, "phone" to before.phone, "email" to before.email.orEmpty(), "gender" to before.gender.orEmpty()))
            Strategy.getInstance()!!.api!!.pushSaveUserInfo(RequestBody.create("application/json".toMediaTypeOrNull(), body)).blockingFirst()
        }
    }

    @Test
    fun shareShowsTheStandInsTextAndSendsTheLinkOnlyToAnInstalledWeChat() {
        val share = fromMine(2)
        await { (share.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0) == 4 }
        val source = row(share, 0)
        assertEquals("童趣商城：文具、绘本、玩具一站购齐，快来下载吧！", text(source, R.id.textTitle))
        assertEquals(share.getString(R.string.applicationDownloadAddress), text(source, R.id.textLink))
        assertEquals(listOf("微信好友", "朋友圈", "微信收藏"), (1..3).map { text(row(share, it), R.id.textName) })

        // No WeChat app: the SDK sends nothing and the screen ignores it.
        row(share, 1).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // With WeChat, it answers the share through the app's WXEntryActivity.
        shadowOf(share.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        row(share, 2).performClick()
        ShadowLooper.idleMainLooper()
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.norlenor.gauss.wxapi.WXEntryActivity", answer.component!!.className)
        assertEquals("text", answer.getStringExtra("wx.transaction"))
    }

    @Test
    fun shopApplicationLoadsTheNoticeAndTypesAndIsSubmitted() {
        val settled = fromMine(5)
        val types = settled.findViewById<RecyclerView>(R.id.recycler)
        await { (types.adapter?.itemCount ?: 0) == 3 && settled.findViewById<TextView>(R.id.textSettlementNoticeContent).text.isNotEmpty() }
        assertEquals(listOf("个体商户", "企业", "品牌旗舰"), (0..2).map { text(row(types, it), R.id.text) })
        assertFalse('<' in settled.findViewById<TextView>(R.id.textSettlementNoticeContent).text)

        row(types, 1).performClick()
        assertTrue(row(types, 1).findViewById<View>(R.id.text).isSelected)
        settled.findViewById<EditText>(R.id.editName).setText("小新文具")
        settled.findViewById<EditText>(R.id.editContactDetails).setText("13800138000")
        settled.findViewById<View>(R.id.textSubmit).performClick()
        await { settled.isFinishing }
        assertEquals(settled.getString(R.string.submitComplete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shopApplicationAsksForNameThenContactThenType() {
        val settled = fromMine(5)
        val types = settled.findViewById<RecyclerView>(R.id.recycler)
        await { (types.adapter?.itemCount ?: 0) == 3 }
        val name = settled.findViewById<EditText>(R.id.editName)
        val contact = settled.findViewById<EditText>(R.id.editContactDetails)
        val submit = settled.findViewById<View>(R.id.textSubmit)
        fun hint(): String {
            submit.performClick()
            return ShadowToast.getTextOfLatestToast().toString()
        }
        assertEquals(name.hint.toString(), hint())
        name.setText("小新文具")
        assertEquals(contact.hint.toString(), hint())
        contact.setText("13800138000")
        assertEquals(settled.findViewById<TextView>(R.id.textStoreType).hint.toString(), hint())
        assertTrue(!settled.isFinishing)
    }
}
