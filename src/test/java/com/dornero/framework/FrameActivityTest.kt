package com.dornero.framework

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dornero.framework.shell.ActivityFragmentCover
import com.norlenor.gauss.ui.main.FragmentWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The loading and no-network dialogs of FrameActivity, as a screen calls them on its shell. */
@RunWith(RobolectricTestRunner::class)
class FrameActivityTest {

    @Test
    fun loadingAndNetworkDialogsAppearAndGoAway() {
        val web = FragmentWeb::class.java.name
        val activity = Robolectric.buildActivity(ActivityFragmentCover::class.java, Intent().putExtra("fragment", web)).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag(web) as FragmentWeb

        page.hideLoading() // nothing showing yet: no-op
        page.displayLoading()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("加载中…", loading.findViewById<TextView>(R.id.textLoading)!!.text.toString())
        page.hideLoading()
        assertFalse(loading.isShowing)

        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(page.isConnect())
        val network = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(network.isShowing)
        assertEquals("请连接网络后重试", network.findViewById<TextView>(android.R.id.message)!!.text.toString())
        network.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()
        assertFalse(network.isShowing)
    }
}
