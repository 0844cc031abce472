package com.norlenor.gauss.ui.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dornero.framework.Intention
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import com.norlenor.gauss.TestLauncher
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.wxapi.WXEntryActivity
import com.tencent.qcloud.tuicore.TUILogin
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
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

/** Sign-in and its screens, each from the launcher against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun loginScreen() = TestLauncher.launch(false).supportFragmentManager.fragments.filterIsInstance<FragmentLogin>().single()

    private fun View.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun FragmentActivity.tabs() = supportFragmentManager.fragments.filterIsInstance<FragmentTab>().single()

    /** Waits for the login to be saved, then starts the main tabs it opens. */
    private fun loggedIn(phone: String): FragmentTab {
        TestBackend.await { App.token.isNotEmpty() }
        assertEquals(phone, DataIO.readObject(app, Account::class.java)!!.user!!.user!!.phone)
        return TestLauncher.next().tabs()
    }

    /** The login codes the backend stand-in logs instead of sending them. */
    private fun smsCodes(): List<String> = mutableListOf<String>().also { codes ->
        Logger.getLogger("backend").addHandler(object : Handler() {
            override fun publish(record: LogRecord) {
                Regex("SMS code for \\d+: (\\d+)").find(record.message)?.let { codes.add(it.groupValues[1]) }
            }

            override fun flush() {}
            override fun close() {}
        })
    }

    @Test
    fun startOpensLoginWithoutAccountAndMainTabsWithOne() {
        assertTrue(TestLauncher.launch(false).supportFragmentManager.fragments.single() is FragmentLogin)
        assertFalse(TUILogin.isUserLogined())
        TestLauncher.launch(true).tabs()
        assertTrue(TUILogin.isUserLogined())
    }

    @Test
    fun smsLoginWithAnotherNumber() {
        val codes = smsCodes()
        val login = loginScreen()
        login.requireView().tap(R.id.textOtherMobilePhoneNumberLogin)
        val dialog = login.childFragmentManager.fragments.filterIsInstance<FragmentOtherPhoneLogin>().single().requireView()
        dialog.findViewById<EditText>(R.id.editTelephone).setText("13900139000")
        dialog.tap(R.id.textGetCode)
        TestBackend.await { codes.isNotEmpty() && dialog.text(R.id.textGetCode) == "60s" }
        dialog.findViewById<EditText>(R.id.editCode).setText(codes.last())
        dialog.tap(R.id.viewSelect)
        dialog.tap(R.id.textImmediatelyLogin)
        loggedIn("13900139000")
        assertTrue(login.requireActivity().isFinishing)
    }

    @Test
    fun smsLoginRules() {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val login = loginScreen()
        login.requireView().tap(R.id.textOtherMobilePhoneNumberLogin)
        val dialog = login.childFragmentManager.fragments.filterIsInstance<FragmentOtherPhoneLogin>().single().requireView()
        dialog.tap(R.id.textGetCode)
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.editTelephone).setText("13900139000")
        dialog.tap(R.id.textGetCode)
        TestBackend.await { scheduler.triggerActions(); dialog.text(R.id.textGetCode) == "60s" }
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        assertEquals("59s", dialog.text(R.id.textGetCode))
        scheduler.advanceTimeBy(59, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
        // At zero the text is cleared and the label shows again, as the hint in the text's colour.
        dialog.findViewById<TextView>(R.id.textGetCode).let {
            assertEquals("" to "获取验证码", it.text.toString() to it.hint?.toString())
            assertEquals(it.currentTextColor, it.currentHintTextColor)
        }

        dialog.findViewById<EditText>(R.id.editCode).setText("000000")
        dialog.tap(R.id.textImmediatelyLogin)
        assertEquals(app.getString(R.string.didNotAgreeToAgreement), ShadowToast.getTextOfLatestToast())
        dialog.tap(R.id.viewSelect)
        dialog.tap(R.id.textImmediatelyLogin)
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertEquals("", App.token)
    }

    @Test
    fun oneKeyLoginWithThisPhonesNumber() {
        val login = loginScreen().requireView()
        login.tap(R.id.textLocalOneKeyLogin)
        assertEquals(app.getString(R.string.didNotAgreeToAgreement), ShadowToast.getTextOfLatestToast())
        login.tap(R.id.viewSelect)
        login.tap(R.id.textLocalOneKeyLogin)
        loggedIn(TestBackend.PHONE)
        assertTrue(ShadowToast.showedToast(TestBackend.PHONE))
    }

    @Test
    fun wechatLogin() {
        val screen = loginScreen()
        val login = screen.requireView()
        login.tap(R.id.viewSelect)
        login.tap(R.id.textWechatLogin)
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        login.tap(R.id.textWechatLogin)
        val wechat = TestLauncher.nextActivity()
        assertTrue(wechat is WXEntryActivity && wechat.isFinishing)
        TestLauncher.returnTo(screen.requireActivity())
        loggedIn("")
    }

    @Test
    fun agreementsOpenFromTheLoginScreen() {
        val text = loginScreen().requireView().findViewById<TextView>(R.id.textProtocol)
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        listOf("用户协议" to "欢迎使用童趣商城。", "隐私政策" to "我们只在提供服务所需的范围内使用您的信息。").forEachIndexed { i, (title, content) ->
            links[i].onClick(text)
            val web = TestLauncher.next()
            assertEquals(title, web.intent.getStringExtra("keyword"))
            val page = web.supportFragmentManager.fragments.filterIsInstance<FragmentWeb>().single()
            val html = shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
            assertTrue(html, html.contains(content))
        }
    }

    @Test
    fun mainTabsShowSwitchAndOpenTheBag() {
        val tabs = TestLauncher.launch(true).tabs()
        val bar = tabs.binding.tabLayout
        assertEquals(listOf("首页", "分类", "购物袋", "我的"), (0 until bar.tabCount).map { bar.getTabAt(it)!!.text })
        bar.getTabAt(3)!!.select()
        assertEquals(3, tabs.binding.noScrollViewPager.currentItem)
        bar.getTabAt(1)!!.select()
        assertEquals(1, tabs.binding.noScrollViewPager.currentItem)

        // The cart icon of a goods screen opens the tabs on the bag.
        val tab = FragmentTab::class.java.name
        app.startActivity(Intent(Intention.getAction(app, "ActivityFragmentShell")).putExtra("fragment", tab)
            .putExtra(tab, arrayOf(FragmentShopBag::class.java.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertEquals(2, TestLauncher.next().tabs().binding.noScrollViewPager.currentItem)
    }

    @Test
    fun sessionLossReturnsToLogin() {
        listOf(TUILogin::kickOffline, TUILogin::expireUserSig).forEach { end ->
            TestLauncher.launch(true).tabs()
            end()
            val login = TestLauncher.next()
            assertTrue(login.supportFragmentManager.fragments.single() is FragmentLogin)
            assertEquals("", App.token)
            assertNull(DataIO.readObject(app, Account::class.java))
        }
    }
}
