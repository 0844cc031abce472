package com.dornero.image.view

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dornero.image.FakeMediaStore
import com.dornero.image.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogFragmentPhotoSourceTest {
    private lateinit var media: FakeMediaStore
    private lateinit var activity: FragmentActivity
    private val dialog = DialogFragmentPhotoSource()
    private var picked: String? = null

    @Before
    fun setUp() {
        media = FakeMediaStore.install()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.setEventResult { _, file, path -> picked = path.takeIf { file.path == it } }
    }

    private fun grantAndShow() {
        shadowOf(activity.application).grantPermissions(*DialogFragmentPhotoSource.PERMISSION)
        dialog.display(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the activity the dialog started, as the picker or camera app would. */
    private fun answer(action: String, data: Intent?) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dismissed() = activity.supportFragmentManager.findFragmentByTag(DialogFragmentPhotoSource::class.java.name) == null

    @Test
    fun albumPickGivesThePickedImagePath() {
        val image = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "picked.png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        })
        grantAndShow()
        assertTrue(dialog.dialog!!.isShowing)
        val root = dialog.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.camera)!!.visibility)

        root.findViewById<View>(R.id.alum)!!.performClick()
        answer(Intent.ACTION_PICK, Intent().setData(image))

        assertEquals(File(Environment.getExternalStorageDirectory(), "DCIM/Camera/picked.png").path, picked)
        assertTrue(dismissed())
    }

    @Test
    fun cameraResultWithoutDataGivesThePathOfTheImageItWroteTo() {
        val camera = ComponentName("test.camera", "test.camera.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        grantAndShow()
        dialog.requireView().findViewById<View>(R.id.camera)!!.performClick()
        val target = media.rows.values.single()
        assertEquals("image/png", target.getAsString(MediaStore.MediaColumns.MIME_TYPE))

        answer(MediaStore.ACTION_IMAGE_CAPTURE, null)

        assertEquals(target.getAsString(MediaStore.MediaColumns.DATA), picked)
        assertTrue(picked!!.startsWith(File(Environment.getExternalStorageDirectory(), "DCIM/pictures/").path))
        assertTrue(dismissed())
    }

    @Test
    fun withoutPermissionsItAsksForThemInsteadOfShowing() {
        dialog.display(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dismissed())
        assertEquals(DialogFragmentPhotoSource.PERMISSION.toList(),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertNull(picked)
    }
}
