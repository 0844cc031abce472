/*
 * Prepares storage targets for captured images: a folder under the external storage root, a
 * timestamp-named File inside it, or an empty MediaStore image row.
 */
package com.dornero.image.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FileUtils {

    /**
     * Uses the external images table when external storage is mounted, otherwise the internal one.
     */
    public static final Uri createImageUri(Context context) {
        Uri uri = null;
        final String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
        return uri;
    }

    public static final File createFile(String directory, String fileType) {
        // 创建存储照片目录
        final File folder = createStorageFolder(directory);
        // Names have second resolution, so two calls within one second give the same name. Only a
        // File object is built; null is returned when its storage isn't mounted.
        final StringBuilder fileName = new StringBuilder(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis()));
        fileName.append(".").append(fileType);
        File file = new File(folder, fileName.toString());
        final String state = EnvironmentCompat.getStorageState(file);
        return Environment.MEDIA_MOUNTED.equals(state) ? file : null;
    }

    public static final File createStorageFolder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), name);
        // mkdir makes only the last path segment; when it returns false, mkdirs also creates any
        // missing parents.
        if (!folder.mkdir()) {
            folder.mkdirs();
        }
        return folder;
    }

}
