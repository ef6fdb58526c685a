/*
 * Presents a photo dialog with album, camera and cancel buttons inflated from photo_up_dialog. The
 * album button launches the PictureSelector gallery for one cropped image, and the camera button
 * asks PermissionX for the camera permissions listed by PermissionUtils. Cancel hides the dialog.
 */
package com.norvaza.finance.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.norvaza.finance.R;
import com.norvaza.libbase.imgselect.GlideImageEngine;
import com.norvaza.libbase.imgselect.UCropImageEngine;
import com.norvaza.libbase.utils.PermissionUtils;

import com.luck.picture.lib.config.SelectMimeType;

import com.permissionx.guolindev.PermissionX;

public class PhotoUploadDialog extends BaseAnimDialog {
    private View view;
    private final Activity activity;
    private OnPhotoPickedListener listener;
    private  Button btnAlbum;
    private  Button btnCancel;
    private  Button btnCamera;
    private final int requestCamera = 1000;
    private final int requestAlbum = 1001;
    /**
     * The Activity must be a FragmentActivity, because the camera handler casts it to one for
     * PermissionX.
     */
    public PhotoUploadDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
        this.initWindow();
    }
    private void initWindow() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.photo_up_dialog, null);
        btnAlbum = view.findViewById(R.id.userInfoDialog_btn2);
        btnCancel = view.findViewById(R.id.userInfoDialog_CanelBtn);
        btnCamera = view.findViewById(R.id.userInfoDialog_btn1);
        // setClicks needs the buttons found above, so it runs after the findViewById calls.
        setClicks(activity);
        setContentView(view);
    }
    private void setClicks(final Activity activity) {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog and its views alive, unlike dismiss(), so the same
                // instance can be shown again.
                PhotoUploadDialog.this.hide();
            }
        });
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images only, a single pick returned directly with no camera tile and no GIFs;
                // Glide loads the thumbnails, UCrop does the cropping, and the result goes back to
                // the host activity under request code 188.
                PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setCropEngine(new UCropImageEngine())
                    .setSelectionMode(1)
                    .isDisplayCamera(false)
                    .isDirectReturnSingle(true)
                    .isGif(false)
                    .forResult(188);
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera button requests the permissions listed by PermissionUtils
                // cameraPermissions().
                PermissionX
                    .init((FragmentActivity)activity)
                    .permissions(PermissionUtils.Companion.cameraPermissions())
                    .request((allGranted, grantedList, deniedList) -> {
                    });
            }
        });
    }
    public interface OnPhotoPickedListener {
        void onPicked(String path);
    }
    public void setListener(OnPhotoPickedListener listener) {
        this.listener = listener;
    }
}
