/*
 * Lets the user choose an image from the camera or the gallery in a dialog, then reports the
 * choice through a listener. On Android M and later, display shows the dialog only when the
 * camera, read-storage and write-storage permissions are all granted; otherwise it only requests
 * them. A button click either keeps the Uri that CameraUtils.openCamera returns or starts a
 * gallery pick. The result comes back through onActivityResult, which fills the shared uri, path
 * and file fields via onResult, notifies the listener and dismisses the dialog. The getters and
 * toBitmap read those same fields afterwards.
 */
package com.dornero.image.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dornero.image.R;
import com.dornero.image.utils.CameraUtils;
import com.dornero.image.utils.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 提供图像来源：相机、相册
 */
public class DialogFragmentPhotoSource extends DialogFragment {
    /**
     * Order matters: display reads index 0 as camera, 1 as read storage and 2 as write storage,
     * and the whole array is passed to requestPermissions.
     */
    public static final String[] PERMISSION = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private File file;
    /**
     * Set either by the camera click before the camera runs or by onResult from the returned
     * Intent, so a result without data still resolves to the Uri kept at click time.
     */
    private Uri uri;
    private String path;
    private DialogFragmentPhotoSource.EventResult eventResult;

    public void display(final FragmentActivity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCamera = PermissionChecker.checkSelfPermission(activity, PERMISSION[0]);
            int permissionReadExternalStorage = PermissionChecker.checkSelfPermission(activity, PERMISSION[1]);
            int permissionWriteExternalStorage = PermissionChecker.checkSelfPermission(activity, PERMISSION[2]);
            if ((permissionCamera == PackageManager.PERMISSION_GRANTED) &&
                    (permissionReadExternalStorage == PackageManager.PERMISSION_GRANTED) &&
                    (permissionWriteExternalStorage == PackageManager.PERMISSION_GRANTED)) {
                show(activity.getSupportFragmentManager(), DialogFragmentPhotoSource.class.getName());
            } else {
                // The request goes to the activity with code 1, and nothing here shows the dialog
                // after a grant, so display has to be called again.
                activity.requestPermissions(PERMISSION, 1);
            }
        } else {
            // Below M, permissions are granted at install time, so the dialog is shown directly.
            show(activity.getSupportFragmentManager(), getClass().getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_photo_source, container, false);
        View.OnClickListener clickListener = createClickListener();
        rootView.findViewById(R.id.camera).setOnClickListener(clickListener);
        rootView.findViewById(R.id.alum).setOnClickListener(clickListener);

        return rootView;
    }

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.camera) {
                    // The returned Uri is kept so onResult can fall back to it when the result
                    // Intent carries no data.
                    uri = CameraUtils.openCamera(DialogFragmentPhotoSource.this, true);
                } else if (id == R.id.alum) {
                    openAlbum();
                }
            }
        };
    }

    private void openAlbum() {
        Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intentPick.setType("image/*");
        // Request code 0 is the only code onResult handles; any other code leaves file null and
        // the listener is skipped.
        startActivityForResult(intentPick, 0);
    }

    private void createChooser() {
        Intent intentGet = new Intent(Intent.ACTION_GET_CONTENT);
        intentGet.setType("image/*");
        // Uses the same request code 0, so its result follows the same path through onResult.
        startActivityForResult(Intent.createChooser(intentGet, "Browser Image..."), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResult must run first so the fields are filled before the check; after a cancel file
        // is null, so the listener is skipped but the dialog is still dismissed.
        onResult(getContext(), requestCode, resultCode, data);
        if (file != null && eventResult != null) {
            eventResult.onResult(uri, file, path);
        }
        dismiss();
    }

    public void onResult(Context context, int requestCode, int resultCode, @Nullable Intent data) {
        // Result codes other than OK and CANCELED leave all three fields unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 0) {
                    // Without data, uri keeps its earlier value, such as the one stored by the
                    // camera click.
                    if (data != null && data.getData() != null) {
                        uri = data.getData();
                    }
                    path = ImageUtils.uriConvertPath(context, uri);
                    // Once this line runs, file is non-null, which is what lets onActivityResult
                    // call the listener.
                    file = new File(path);
                }
                break;

            case Activity.RESULT_CANCELED:
                // A cancel discards any earlier selection, including the camera Uri stored at
                // click time.
                file = null;
                uri = null;
                path = null;
                break;
        }
    }

    /**
     * Decodes the image at full size from the current uri; returns null when uri is null, the
     * source cannot be opened or decoding fails, and only prints I/O errors.
     */
    public Bitmap toBitmap() {
        Bitmap bitmap = null;
        if (uri != null) {
            try {
                // Opening a read descriptor first makes a missing target throw
                // FileNotFoundException before any decoding.
                ParcelFileDescriptor parcelFileDescriptor =
                        getContext().getContentResolver().openFileDescriptor(uri, "r");
                if (parcelFileDescriptor != null) {
                    FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                    fileInputStream.close();
                    parcelFileDescriptor.close();
                }

                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public void setEventResult(DialogFragmentPhotoSource.EventResult eventResult) {
        this.eventResult = eventResult;
    }

    /**
     * Receives the three fields after an OK result with request code 0, only when file is
     * non-null.
     */
    public interface EventResult {
        void onResult(Uri uri, File file, String path);
    }
}
