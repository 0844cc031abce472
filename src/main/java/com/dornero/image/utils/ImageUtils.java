package com.dornero.image.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * 图片保存格式
     */
    public enum ImageExtend {
        WEBP(Bitmap.CompressFormat.WEBP, "webp");

        final Bitmap.CompressFormat format;
        final String extension;

        ImageExtend(Bitmap.CompressFormat format, String extension) {
            this.format = format;
            this.extension = extension;
        }

        String mimeType() {
            return "image/" + extension;
        }
    }

    /**
     * A file Uri gives its path. A content Uri, also a media document from the document picker,
     * gives the _data column of its MediaStore row. Null when nothing resolves.
     */
    public static String uriConvertPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Document id "image:42" names row 42 of the images table; "video:" and "audio:" name their own tables.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String type = parts[0];
            String id = parts[1];
            Uri table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            if ("video".equals(type)) {
                table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(type)) {
                table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            uri = ContentUris.withAppendedId(table, Long.parseLong(id));
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        }
        return path;
    }

    /**
     * 保存图片到相册(Pictures)
     *
     * @return 保存的文件名，失败时为null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, ImageExtend extend) {
        if (context == null || bitmap == null) {
            return null;
        }
        String fileName = System.currentTimeMillis() + "." + extend.extension;
        File file = null;
        Uri uri = null;
        try {
            OutputStream stream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, extend.mimeType());
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return null;
                }
                stream = context.getContentResolver().openOutputStream(uri);
            } else {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                folder.mkdirs();
                file = new File(folder, fileName);
                stream = new FileOutputStream(file);
            }
            try (OutputStream out = stream) {
                if (out == null || !bitmap.compress(extend.format, 100, out)) {
                    if (uri != null) {
                        context.getContentResolver().delete(uri, null, null);
                    }
                    return null;
                }
            }
        } catch (IOException e) {
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        }
        if (file != null) {
            // Below Q the gallery learns of the file through the media scanner.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                    new String[]{extend.mimeType()}, null);
        }
        return fileName;
    }
}
