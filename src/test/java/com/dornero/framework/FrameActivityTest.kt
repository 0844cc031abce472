package com.dornero.framework

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dornero.framework.shell.ActivityFragmentShell
import com.dornero.framework.shell.PageA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 2: the loading and no-network dialogs of FrameActivity, on a shell as the screens use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class FrameActivityTest {

    @Test
    fun loadingAndNetworkDialogsAppearAndGoAway() {
        val activity = Robolectric.buildActivity(ActivityFragmentShell::class.java,
            Intent().putExtra("fragment", PageA::class.java.name)).setup().get()

        activity.hideLoading() // nothing showing yet: no-op
        activity.displayLoading(R.string.frameLoading, android.R.color.black)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("加载中…", loading.findViewById<TextView>(R.id.textLoading)!!.text.toString())
        activity.hideLoading()
        assertFalse(loading.isShowing)

        activity.displayNetworkDialog(R.string.frameNoMore, R.string.frameLoading, android.R.string.ok)
        val network = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(network.isShowing)
        assertEquals("加载中…", network.findViewById<TextView>(android.R.id.message)!!.text.toString())
        network.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()
        assertFalse(network.isShowing)
    }
}
