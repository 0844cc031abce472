package com.dornero.framework.util.log

import android.Manifest
import android.content.Context
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dornero.framework.AppFramework
import com.dornero.framework.service.GalgoService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Galgo shows logged lines in its on-screen overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class GalgoTest {

    @Test
    fun loggedLinesShowInTheOverlay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
        Galgo.enable(app)
        Galgo.log("第一行")
        Galgo.log("第二行")
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric records startService calls; hand them to the service as the system would.
        val service = Robolectric.buildService(GalgoService::class.java).create().get()
        var id = 0
        while (true) service.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, ++id)
        assertEquals(3, id)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        val overlay = windows.views.filterIsInstance<TextView>().single()
        assertEquals("第一行\n第二行", overlay.text.toString())
        Galgo.disable()
    }
}
