package com.dornero.framework.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public final class FileUtils {

    /**
     * 读取assets中的文件为UTF-8文本；context为null或文件不存在时返回""。
     */
    public static String pullAssetsJson(Context context, String assetName) {
        if (null == context) return "";
        try (InputStream in = context.getAssets().open(assetName)) {
            return read(in);
        } catch (IOException e) {
            Printf.outError(FileUtils.class.getName(), assetName + ": " + e);
            return "";
        }
    }

    /**
     * 读完流，作为UTF-8文本返回
     */
    static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
