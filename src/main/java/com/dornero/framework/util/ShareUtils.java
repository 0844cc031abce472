package com.dornero.framework.util;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    /**
     * Single shared instance. It stays null until the first getInstance call creates it, and later
     * calls return the same object.
     */
    private static ShareUtils shareUtils;

    /**
     * 判断微信版本是否需要兼容
     */
    public static final int VERSION_CODE_FOR_WECHAT_VER7 = 1380;

    /**
     * Package and activity names used as explicit share targets by the convenience methods below.
     * Each activity name is passed to ComponentName together with the package it belongs to.
     */
    public static final String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_NAME_XINLANGWEIBO = "com.sina.weibo";
    public static final String WECHAT_FAVORITE = "com.tencent.mm.ui.tools.AddFavoriteUI";
    public static final String WECHAT_FIREND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String WECHAT_FRIENDS_CIRCLE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_NAME_QZONE = "com.qzone";

    // 单例模式
    public static ShareUtils getInstance() {
        if (shareUtils == null) {
            shareUtils = new ShareUtils();
        }
        return shareUtils;
    }

    /**
     * 分享文本内容
     *
     * @param context     上下文
     * @param content     分享的内容
     */
    public void shartText(Context context, String content) {
        // There is no installation check and no explicit target, so the chooser lists every
        // activity that accepts ACTION_SEND with text/plain.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 分享文本内容文本 到指定的app
     *
     * @param context     上下文
     * @param packageName 包名称
     * @param appClass    活动类
     * @param content     分享的内容
     */
    public void shartText(Context context, String packageName, String appClass, String content) {
        // pkgName must be non-null because isAppInstall calls equals on it. A missing package only
        // produces a toast, and no intent is started.
        if (isAppInstall(context, packageName)) {
            checkFileUriExposure();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.setType("text/plain");
            // An empty or null appClass leaves the intent implicit, so the chooser offers every
            // text/plain handler instead of the one activity.
            if (!TextUtils.isEmpty(appClass)) {
                intent.setComponent(new ComponentName(packageName, appClass));
            }
            context.startActivity(Intent.createChooser(intent, "share"));
        } else {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享文本内容HTML到指定的app
     *
     * @param context     上下文
     * @param packageName 包名称
     * @param appClass    活动类
     * @param content     分享的内容
     */
    @Deprecated
    public void shartTextHtml(Context context, String packageName, String appClass, String content) {
        if (isAppInstall(context, packageName)) {
            // Empty or null content returns silently, without the toast used for a missing
            // package.
            if (!TextUtils.isEmpty(content)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_SUBJECT, "title");
                // Unlike shartText, the component is set unconditionally, so appClass must name an
                // activity of packageName.
                intent.setComponent(new ComponentName(packageName, appClass));
                context.startActivity(Intent.createChooser(intent, "share"));
            }
        } else {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享视频到指定的app
     *
     * @param context     上下文
     * @param packageName 包名称
     * @param appClass    活动类
     * @param path        视频路径
     */
    @Deprecated
    public void shareVideo(Context context, String packageName, String appClass, String path) {
        if (isAppInstall(context, packageName)) {
            if (!TextUtils.isEmpty(path)) {
                checkFileUriExposure();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                intent.setComponent(new ComponentName(packageName, appClass));
                intent.setType("video/*");
                context.startActivity(Intent.createChooser(intent, "share"));
            }
        } else {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareVideoToWeChat(Context context, String path) {
        // path must be non-null because isEmpty is called on it directly. Unlike the other
        // targeted methods, no installation check runs before WeChat's ShareImgUI component is
        // set.
        if (path.isEmpty()) {
            return;
        }
        checkFileUriExposure();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.setComponent(new ComponentName(PACKAGE_NAME_WECHAT, WECHAT_FIREND));
        intent.setType("video/*");
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 分享文件所有app
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    public void shareFile(Context context, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            checkFileUriExposure();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            intent.setType("*/*");
            context.startActivity(Intent.createChooser(intent, "share"));
        }
    }

    /**
     * 分享文件指定的app
     *
     * @param context     上下文
     * @param packageName 包名称
     * @param appClass    活动类
     * @param filePath    文件路径
     */
    public void shareFile(Context context, String packageName, String appClass, String filePath) {
        // Same as the two-argument overload, but nothing is sent unless packageName is installed.
        if (isAppInstall(context, packageName)) {
            if (!TextUtils.isEmpty(filePath)) {
                checkFileUriExposure();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                intent.setType("*/*");
                // The component is set only when appClass is non-empty. Otherwise the intent stays
                // implicit and every handler is offered.
                if (!TextUtils.isEmpty(appClass)) {
                    intent.setComponent(new ComponentName(packageName, appClass));
                }
                context.startActivity(Intent.createChooser(intent, "share"));
            }
        } else {
            Toast.makeText(context, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    /********************************************************************** 分享图片 ********************************************************************************/

    /**
     * 分享单张图片图片到指定的app
     *
     * @param context      上下文
     * @param packageName  包名称
     * @param appClass     活动类
     * @param filePathList 文件路径
     */
    public void shareImage(Context context, String packageName, String appClass, String filePathList) {
        // Passes the single path and a null list, so shareImage takes its single-file branch. No
        // install check is made here, unlike the named-app wrappers.
        shareImage(context, filePathList, null, packageName, appClass);
    }

    /**
     * 分享多张图片图片
     *
     * @param context      上下文
     * @param filePathList 多张图片
     */
    public void shareImage(Context context, List<String> filePathList) {
        // Both target arguments are null, so shareImage leaves the intent implicit and the chooser
        // shows every image handler.
        shareImage(context, null, filePathList, null, null);
    }

    /**
     * 分享单张图片图片到指 微信<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToWeChat(Context context, String filePathList) {
        // Each named-app wrapper checks its package first and shows its own toast, then delegates
        // with a fixed package and activity. The list overloads differ only in passing the list
        // instead of the single path.
        if (!isAppInstall(context, PACKAGE_NAME_WECHAT)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, filePathList, null, PACKAGE_NAME_WECHAT, WECHAT_FIREND);
    }

    /**
     * 分享多张图片到指定的app 微信 <br/>
     *
     * @param context      上下文
     * @param filePathList 多张图片的集合
     */
    public void shareImageToWeChat(Context context, List<String> filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_WECHAT)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, filePathList, PACKAGE_NAME_WECHAT, WECHAT_FIREND);
    }

    /**
     * 分享单张图片到指定的app 微信朋友圈<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToWeChatFriend(Context context, String filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_WECHAT)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same package as the chat share, but the timeline activity is the target.
        shareImage(context, filePathList, null, PACKAGE_NAME_WECHAT, WECHAT_FRIENDS_CIRCLE);
    }

    /**
     * 分享多张图片到指定的app 微信朋友圈<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToWeChatFriend(Context context, List<String> filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_WECHAT)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, filePathList, PACKAGE_NAME_WECHAT, WECHAT_FRIENDS_CIRCLE);
    }

    /**
     * 分享单张图片到指定的app QQ<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToQQ(Context context, String filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_QQ)) {
            Toast.makeText(context, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        // QQ is targeted through its JumpActivity component.
        shareImage(context, filePathList, null, PACKAGE_NAME_QQ, "com.tencent.mobileqq.activity.JumpActivity");
    }

    /**
     * 分享多张图片到指定的app QQ<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToQQ(Context context, List<String> filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_QQ)) {
            Toast.makeText(context, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, filePathList, PACKAGE_NAME_QQ, "com.tencent.mobileqq.activity.JumpActivity");
    }

    /**
     * 分享单张图片到指定的app QQ空间<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToQZone(Context context, String filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_QZONE)) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, filePathList, null, PACKAGE_NAME_QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /**
     * 分享多张图片到指定的app QQ空间<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToQZone(Context context, List<String> filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_QZONE)) {
            Toast.makeText(context, "您还没有安装QQ空间", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, filePathList, PACKAGE_NAME_QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /**
     * 分享单张图片到指定的app 新浪微博<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToWeibo(Context context, String filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_XINLANGWEIBO)) {
            Toast.makeText(context, "您还没有安装新浪微博", Toast.LENGTH_SHORT).show();
            return;
        }
        // The activity name is passed along but is not used, because shareImage targets Weibo by
        // package alone.
        shareImage(context, filePathList, null, PACKAGE_NAME_XINLANGWEIBO, "com.sina.weibo.EditActivity");
    }

    /**
     * 分享多张图片到指定的app 新浪微博<br/>
     *
     * @param context      上下文
     * @param filePathList 文件路径
     */
    public void shareImageToWeibo(Context context, List<String> filePathList) {
        if (!isAppInstall(context, PACKAGE_NAME_XINLANGWEIBO)) {
            Toast.makeText(context, "您还没有安装新浪微博", Toast.LENGTH_SHORT).show();
            return;
        }
        shareImage(context, null, filePathList, PACKAGE_NAME_XINLANGWEIBO, "com.sina.weibo.EditActivity");
    }

    /**
     * 判断该包名称是否在系统中存在
     *
     * @param context 上下文
     * @param pkgName 包名称
     * @return 布尔值
     */
    public boolean isAppInstall(Context context, String pkgName) {
        // Scans the full installed-package list linearly and returns true on the first exact,
        // case-sensitive match. A null list or no match gives false.
        boolean result;
        PackageManager pckManager = context.getPackageManager();
        List<PackageInfo> packageInfo = pckManager.getInstalledPackages(0);

        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String packageName = packageInfo.get(i).packageName;
                // equals is called on pkgName for each entry, so a null pkgName throws
                // NullPointerException whenever the list is non-empty.
                if (pkgName.equals(packageName)) {
                    result = true;
                    return result;
                }
            }
        }
        result = false;
        return result;
    }

    private void checkFileUriExposure() {
        // On API 18 (JELLY_BEAN_MR2) and above, installs a VmPolicy built from a fresh builder,
        // which replaces any VM policy set earlier in the process.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private void shareImage(Context context, String filePath, List<String> filePathList, String packageName, String appClass) {
        // Exactly one of filePath and filePathList is expected. If both are given the single path
        // wins, and if both are null a toast is shown and nothing is sent.
        if (filePath == null && filePathList == null) {
            Toast.makeText(context, "找不到您要分享的图片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        checkFileUriExposure();
        try {
            if (filePath != null) {
                File file = new File(filePath);
                // A missing file aborts with a toast before any intent is built.
                if (!file.exists()) {
                    Toast.makeText(context, "图片不存在，请检查后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                // Targeting needs both packageName and appClass. If either is null, the intent
                // stays implicit and the chooser lists every image handler.
                if (packageName != null && appClass != null) {
                    // For Weibo only the package is set, so the system chooses the matching
                    // activity inside that package and appClass is ignored.
                    if (packageName.equals("com.sina.weibo")) {//微博使用包名单独分享
                        intent.setPackage(packageName);
                    } else {
                        intent.setComponent(new ComponentName(packageName, appClass));
                    }
                }
                intent.setAction(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = getImageContentUri(context,file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                }
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent, "分享"));
            } else {
                // Files are checked in list order, and the first missing one aborts the whole
                // share. For example, if the third path is missing, the toast reads 第3张 and no
                // intent is sent, even though the first two files were valid.
                ArrayList<Uri> imageUris = new ArrayList<>();
                for (int i = 0; i < filePathList.size(); i++) {
                    File file = new File(filePathList.get(i));
                    if (!file.exists()) {
                        Toast.makeText(context, "第" + (i + 1) + "张图片不存在，请检查后重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri = getImageContentUri(context,file);
                        imageUris.add(uri);
                    } else {
                        imageUris.add(Uri.fromFile(new File(filePathList.get(i))));
                    }
                }
                Intent intent = new Intent();
                if (packageName != null && appClass != null) {
                    if (packageName.equals("com.sina.weibo")) {//微博使用包名单独分享
                        intent.setPackage(packageName);
                    } else {
                        intent.setComponent(new ComponentName(packageName, appClass));
                    }
                }
                // All URIs travel as one parcelable list under EXTRA_STREAM. An empty list skips
                // the loop and still opens the chooser.
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("image/*");
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        } catch (Exception ex) {
            // Any exception thrown while resolving URIs or starting the chooser ends here with a
            // generic toast.
            Toast.makeText(context, "分享失败，未知错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取包版本号
     *
     * @param packageName 包名称
     * @return 返回版本号 如果包不存在则返回0
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            // Reads versionCode from the PackageInfo. A package that is not installed makes
            // getPackageInfo throw, which is caught and reported as 0.
            int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            return versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public  Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up the MediaStore images row whose DATA column equals the file's absolute path,
        // asking only for _ID.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        Uri uri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
            }
            // The cursor is closed whether or not a row matched.
            cursor.close();
        }
        if (uri == null) {
            // With no existing row, a new one holding just the path is inserted and the URI
            // returned by insert is used. insert may return null, in which case null is returned.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return uri;
    }
}
