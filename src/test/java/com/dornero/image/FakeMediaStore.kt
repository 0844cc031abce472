package com.dornero.image

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Test double of the system MediaStore provider (authority "media"): a row per insert whose _data
 * is external storage + RELATIVE_PATH + DISPLAY_NAME, the way MediaStore files images on Q+.
 */
class FakeMediaStore : ContentProvider() {
    val rows = mutableMapOf<Long, ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        row.put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStorageDirectory(),
            "${row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)}/${row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)}").path)
        val id = rows.size + 1L
        rows[id] = row
        val inserted = ContentUris.withAppendedId(uri, id)
        // Writes go straight to the row's file (Robolectric's ParcelFileDescriptor needs java.io opened).
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(inserted) {
            File(row.getAsString(MediaStore.MediaColumns.DATA)).run { parentFile!!.mkdirs(); FileOutputStream(this) }
        }
        return inserted
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val cursor = MatrixCursor(projection)
        rows[ContentUris.parseId(uri)]?.let { row -> cursor.addRow(projection!!.map { row.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
