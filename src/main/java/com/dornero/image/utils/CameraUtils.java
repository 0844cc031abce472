package com.dornero.image.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dornero.image.R;

import java.io.File;
import java.util.List;

public final class CameraUtils {

    /**
     * No EXTRA_OUTPUT is set, so under the ACTION_IMAGE_CAPTURE contract the camera returns only a
     * small bitmap in the result intent's data extra.
     */
    public static final void startCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
    }

    public static final void startCamera(Fragment fragment) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
    }

    /**
     * Returns the intended path, <external storage>/picture/<millis>.png. It is built before any
     * check, so it comes back even when only the toast was shown. The provider looked up is
     * authority + ".fileProvider", so "a.b" becomes "a.b.fileProvider". That provider must be
     * declared with a path covering this folder, or getUriForFile throws.
     */
    public static final String openCamera(Activity activity, String authority) {
        // 指定拍摄的PNG格式的图片存储路径
        File storageFolder = FileUtils.createStorageFolder("picture");
        StringBuilder photoPath = new StringBuilder(storageFolder.getAbsolutePath());
        photoPath.append(File.separator).append(System.currentTimeMillis()).append(".png");
        Uri photoUri = Uri.fromFile(new File(photoPath.toString()));

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                photoUri = FileProvider.getUriForFile(activity, authority + ".fileProvider", new File(photoPath.toString()));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            activity.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoPath.toString();
    }

    /**
     * Works like the Activity variant but goes through the host activity, so the fragment must be
     * attached (getActivity() non-null); the result arrives in the fragment's onActivityResult.
     */
    public static final String openCamera(Fragment fragment, String authority) {
        // 指定拍摄的PNG格式的图片存储路径
        File storageFolder = FileUtils.createStorageFolder("picture");
        StringBuilder photoPath = new StringBuilder(storageFolder.getAbsolutePath());
        photoPath.append(File.separator).append(System.currentTimeMillis()).append(".png");
        Uri photoUri = Uri.fromFile(new File(photoPath.toString()));

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                photoUri = FileProvider.getUriForFile(fragment.getActivity(),
                        authority + ".fileProvider", new File(photoPath.toString()));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            fragment.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoPath.toString();
    }

    public static final Uri openCamera(Fragment fragment) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        Activity activity = fragment.getActivity();
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            final File image = FileUtils.createFile("picture", "png");
            image.getAbsolutePath();
            Uri photoUri = Uri.fromFile(image);
            if (Build.VERSION.SDK_INT >= 29) {
                photoUri = FileUtils.createImageUri(activity);
                ImageUtils.uriConvertPath(activity, photoUri);
            } else if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileProvider", image);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The camera must be able to write to the content Uri to save the photo there, and
            // this flag grants that access to the launched activity.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.startActivityForResult(intent, 0);
            imageUri = Build.VERSION.SDK_INT >= 29 ? photoUri : Uri.fromFile(image);
        } else {
            Toast.makeText(activity, R.string.cameraAppNotFound, Toast.LENGTH_SHORT).show();
        }
        return imageUri;
    }

    /**
     * Unlike the Fragment variant on API 24-28, this returns the Uri the camera writes to.
     */
    public static final Uri openCamera(Activity activity) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            final File image = FileUtils.createFile("picture", "png");
            image.getAbsolutePath();
            Uri photoUri = Uri.fromFile(image);
            if (Build.VERSION.SDK_INT >= 29) {
                photoUri = FileUtils.createImageUri(activity);
                ImageUtils.uriConvertPath(activity, photoUri);
            } else if (Build.VERSION.SDK_INT >= 24) {
                photoUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileProvider", image);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 0);
            imageUri = photoUri;
        } else {
            Toast.makeText(activity, activity.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return imageUri;
    }

    /***
     * 跳转到系统相机，只有成功创建输出文件的URI时才会跳转
     *
     * @param activity
     * @return 输出文件的URI，未找到相机应用时为null
     */
    public static Uri skipCamera(Activity activity) {
        // If createUri yields null, which the API 29+ MediaStore insert can produce, nothing is
        // launched and null is returned. Callers can't tell that apart from the no-camera case by
        // the return value alone.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = null;
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            photoUri = createUri(activity);
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, 0);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoUri;
    }

    public static Uri skipCamera(Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = null;
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            photoUri = createUri(fragment.getActivity());
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                fragment.startActivityForResult(intent, 0);
            }
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoUri;
    }

    /**
     * The output Uri is created before the camera check. With publish true, a MediaStore row is
     * therefore inserted and its Uri returned even when only the toast appears. A false value
     * targets the app-specific Pictures directory instead.
     */
    public static Uri openCamera(Activity activity, boolean publish) {
        Uri photoUri = null;
        if (publish) {
            photoUri = publishImage(activity);
        } else {
            photoUri = privateImage(activity);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoUri;
    }

    public static Uri openCamera(Fragment fragment, boolean publish) {
        Uri photoUri = null;
        if (publish) {
            photoUri = publishImage(fragment.getActivity());
        } else {
            photoUri = privateImage(fragment.getActivity());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, 0);
        } else {
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.cameraAppNotFound), Toast.LENGTH_SHORT).show();
        }
        return photoUri;
    }

    /**
     * Builds the output Uri as openCamera(Activity, boolean) does. It then grants read and write
     * on it to every activity that answers the crop intent. This is needed because the intent's
     * own read flag covers only its data Uri, not EXTRA_OUTPUT.
     */
    public static Uri openCrop(Activity context, boolean publish, Uri uri, int x, int y, int width,
                               int height, boolean fixScale, boolean returnData) {
        Uri photoUri = null;
        if (publish) {
            photoUri = publishImage(context);
        } else {
            photoUri = privateImage(context);
        }
        Intent intent = startCrop(uri, photoUri, x, y, width, height, fixScale, returnData);
        // MATCH_DEFAULT_ONLY keeps only the activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivityForResult can launch.
        List<ResolveInfo> resInfoList =
                context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivityForResult(intent, 0);
        return photoUri;
    }

    /**
     * Inserts an image/png MediaStore row named "<millis>.png" and returns its Uri, which insert
     * may return as null. Below API 29, the DATA column points at a file from
     * FileUtils.createFile. From 29, RELATIVE_PATH places the row under DCIM/pictures and
     * MediaStore picks the file.
     */
    private static final Uri publishImage(Activity context) {
        final String timestamp = String.valueOf(System.currentTimeMillis()) + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp);
        if (Build.VERSION.SDK_INT < 29) {
            File createFile = FileUtils.createFile("picture", "png");
            values.put(MediaStore.Images.ImageColumns.DATA, createFile.getPath());
        } else {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/pictures");
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Builds a Uri for "<millis>.png" in the app-specific external Pictures directory without
     * creating the file; the camera or cropper writes it. At 24+ the provider's paths must include
     * this directory.
     */
    private static final Uri privateImage(Activity context) {
        // 指定拍摄的PNG格式的图片存储路径
        File storageFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final String timestamp = String.valueOf(System.currentTimeMillis()) + ".png";
        File file = new File(storageFolder.getAbsolutePath() + "/" + timestamp);
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        return photoUri;
    }

    private static final Uri createUri(Activity context) {
        File createFile = FileUtils.createFile("picture", "png");
        Uri photoUri = null;
        if (Build.VERSION.SDK_INT >= 29) {
            photoUri = FileUtils.createImageUri(context);
        } else if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileProvider", createFile);
        } else {
            photoUri = Uri.fromFile(createFile);
        }
        return photoUri;
    }

    /**
     * Only builds the intent; the caller launches it and grants access to the output, as openCrop
     * does. Aspect values of 0 or less fall back to 1, so x=0, y=9 gives 1:9. Width and height
     * pass through unchanged as outputX and outputY. outputFormat is the enum name "PNG".
     */
    public static Intent startCrop(Uri uri, Uri output, int x, int y, int width, int height,
                                   boolean fixed, boolean returnData) {
        Intent intent = new Intent();
        intent.setAction("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", fixed);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", returnData);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("aspectX", x > 0 ? x : 1);// 裁剪框比例
        intent.putExtra("aspectY", y > 0 ? y : 1);
        intent.putExtra("outputX", width);// 输出图片大小
        intent.putExtra("outputY", height);
        return intent;
    }
}
