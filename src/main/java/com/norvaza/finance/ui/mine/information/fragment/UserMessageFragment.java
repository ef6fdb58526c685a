/*
 * Shows the signed-in user's nickname and avatar and lets the user change both through the
 * presenter bound in the constructor. An avatar change starts in a bottom dialog that leads to the
 * album or the camera picker. uploadAvatar then decodes and scales the picked file on a background
 * thread into a base64 JPEG data URI, and a Handler message on the fragment's thread sends it with
 * updateUserInfo. A nickname change arrives as a NicknameEvent and goes through the same update
 * call. Each successful update triggers getUserInfo, and refreshUserInfo writes the result into
 * the views and the session UserInfo before UpdateUserInfoEvent is posted.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvaza.common.ui.base.BaseActivity;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.DebouncedAction;
import com.norvaza.finance.LoginManager;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.eventmodel.LoginInEvent;
import com.norvaza.finance.bean.eventmodel.LoginOutEvent;
import com.norvaza.finance.bean.eventmodel.NicknameEvent;
import com.norvaza.finance.bean.eventmodel.UpdateUserInfoEvent;
import com.norvaza.finance.bean.request.GetUserInfoRequest;
import com.norvaza.finance.bean.request.UpdateUserInfoRequest;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.ui.NickNameActivity;
import com.norvaza.finance.ui.WechatLoginDialogActivity;
import com.norvaza.finance.ui.mine.information.presenter.UserInfoPresenter2;
import com.norvaza.finance.utils.ImageCompressUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.widget.PermissionTipsDialog;
import com.norvaza.libbase.imgselect.GlideImageEngine;
import com.norvaza.libbase.imgselect.UCropImageEngine;
import com.norvaza.libbase.utils.PermissionUtils;
import com.norvaza.libbase.weidget.BottomActionDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import app.api.UserSessionImpl;
import com.luck.picture.lib.config.SelectMimeType;
import app.contract.UserInfoContracts;
import api.proxy.UserSessionProxy;
import executor.BackgroundExecutor;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 账号信息fragment
 */
public class UserMessageFragment extends BaseMvpFragment<UserInfoContracts.UserInfoPresenter> implements UserInfoContracts.UserInfoView {

    /**
     * These views are filled by initView from the inflated layout, and initListener and
     * refreshUserInfo read them, so those must run after initView.
     */
    LinearLayout headLayout;
    CircleImageView headImage;
    LinearLayout nicknameLayout;
    TextView nicknameText;
    ConstraintLayout permissionLayout;
    //修改的昵称
    private String nickName;
    /**
     * Data URI written by compressAndEncodeImage on the background thread and read by the handler
     * when message 291 arrives; each new upload overwrites it.
     */
    private String encodedImage;
    /**
     * Scaled bitmap of the most recent pick, used only inside compressAndEncodeImage.
     */
    private Bitmap headBitmap;
    /**
     * 相册中得到的图片
     */
    private String localImagePath;

    public UserMessageFragment() {
        // presenter 在构造时通过 setPresenter 绑定
        new UserInfoPresenter2(this); }

    public static UserMessageFragment newInstance() {
        UserMessageFragment fragment = new UserMessageFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_message;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        headLayout = (LinearLayout) view.findViewById(R.id.ll_head);
        headImage = (CircleImageView) view.findViewById(R.id.civ_head);
        nicknameLayout = (LinearLayout) view.findViewById(R.id.ll_nickname);
        nicknameText = (TextView) view.findViewById(R.id.tv_nickname);
        permissionLayout = (ConstraintLayout) view.findViewById(R.id.layout_permission);
    }

    @Override
    public void initListener() {
        RxView.clicks(headLayout).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {

                showAvatarChoiceDialog();

            }
        });

        RxView.clicks(nicknameLayout).subscribe(new DebouncedAction() {
            @Override
            public void onDebouncedCall(Object o) {

                // The nickname currently on screen is passed as the "nickName" extra so the editor
                // can start from it.
                Intent intent = new Intent(mContext, NickNameActivity.class);
                intent.putExtra("nickName", nicknameText.getText().toString());
                // getActivity is cast to BaseActivity, so this fragment must be hosted by one; the
                // transition override comes after startActivity so that it applies to this launch.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.startActivity(intent);
                baseActivity.overridePendingTransition(-1, -1);

            }
        });

    }

    /**
     * 上传头像
     */
    public void uploadAvatar(String paths) {
        // The loading dialog is shown after the path check. onUserInfoUpdated and onUpdateError
        // dismiss it.
        if (paths == null || TextUtils.isEmpty(paths)) return;
        LoadingDialogUtils.showLoadingDialog(getActivity(), "上传中...");
        // Kept so the next onUserInfo can show the picked local file. It is cleared after that
        // use or when the upload fails.
        this.localImagePath = paths;
        // Decoding and compression run off the main thread, and the result comes back through
        // handler, so the presenter call is made on the thread that created handler.
        BackgroundExecutor.getInstance().execute(() -> compressAndEncodeImage(paths));
    }

    /**
     * 缩放图片并转为Base64
     */
    private void compressAndEncodeImage(String paths) {
        headBitmap = ImageCompressUtils.scaleBitmap(BitmapFactory.decodeFile(paths), 200f, 200f);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // On a null bitmap the upload is abandoned. Clearing localImagePath keeps a later
        // onUserInfo from showing the bad file. The loading dialog from uploadAvatar is closed
        // here because no presenter callback will come to close it.
        if(headBitmap==null){
            localImagePath = null;
            LoadingDialogUtils.dismissLoading();
            showMessage("图片资源异常,请重新选择");
            return;
        }
        // Uses JPEG at quality 100 and then Base64.DEFAULT, which breaks the text into lines; the
        // data URI prefix makes the whole value one string for the photo field of
        // UpdateUserInfoRequest.
        headBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        encodedImage = "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.DEFAULT);
        // Sends the 291 message that handleMessage matches; encodedImage is written before the
        // post, so the handler reads the new value.
        handler.sendEmptyMessage(291);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {

        EventBusUtils.post(new UpdateUserInfoEvent());
        refreshUserInfo(userInfo);

        // Right after an avatar upload, the local file just picked replaces on screen the server
        // photo loaded by refreshUserInfo. The path is then cleared so that later refreshes show
        // the server photo.
        if (!TextUtils.isEmpty(localImagePath)) {
            ImageLoader.load(getContext(), localImagePath, headImage);
            localImagePath = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no login token the host activity is closed on every resume, so this screen is not
        // left open while logged out; the isFinishing check avoids calling finish twice.
        if (TextUtils.isEmpty(LoginManager.getInstance().getToken())) {
            if (!getActivity().isFinishing()) {
                getActivity().finish();
            }

        }
    }


    @Override
    public void onUserInfoUpdated(UserInfo userInfo) {
        // Closes the loading dialog opened by uploadAvatar or the nickname handler, then refetches
        // so that onUserInfo shows the saved values.
        LoadingDialogUtils.dismissLoading();
        showMessage("修改成功");
        presenter.getUserInfo(new GetUserInfoRequest());
    }

    @Subscribe
    public void onEvent(NicknameEvent event) {
        // Here the photo argument is empty, while the avatar path passes null as the nickname, so
        // each request fills only the field being changed.
        LoadingDialogUtils.showLoadingDialog(getActivity(), "修改中...");
        nickName = event.getNickName();
        presenter.updateUserInfo(new UpdateUserInfoRequest(nickName, ""));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Fills the views from the cached session user info right away, before any network fetch;
        // refreshUserInfo ignores a null value.
        refreshUserInfo(UserSessionProxy.getInstance().getUserInfo());
    }

    @Subscribe
    public void onEvent(LoginOutEvent event){
        // LoginOutPresenter posts this event after it clears the session, and the fragment answers
        // by starting the login dialog activity.
        WechatLoginDialogActivity.start();
    }
    @Subscribe
    public void onEvent(LoginInEvent event){
        fetchUserInfo();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Non-empty fields of userInfo are copied into the views and into the session's UserInfo
     * object, and empty fields leave the old values, so a partial response never blanks the
     * screen.
     */
    private void refreshUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            UserInfo info = UserSessionImpl.getInstance().getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getNickName())) {
                nicknameText.setText(userInfo.getNickName());
                info.setNickname(userInfo.getNickName());
            }
            // The photo is applied only when both photo and ossName are non-empty. A value
            // starting with "http" is loaded as it is; otherwise ossName is put in front, e.g.
            // ossName "img/" and photo "a.jpg" load "img/a.jpg". The session keeps the photo
            // without the prefix.
            if (!TextUtils.isEmpty(userInfo.getPhoto()) && !TextUtils.isEmpty(userInfo.getOssName())) {
                if (userInfo.getPhoto().startsWith("http")) {
                    ImageLoader.loadWithPlaceholder(mContext, userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
                } else {
                    ImageLoader.loadWithPlaceholder(mContext, userInfo.getOssName() + userInfo.getPhoto(), headImage, R.mipmap.mine_head_v2);
                }
                info.setPhoto(userInfo.getPhoto());
            }

            // Writes the updated object back to the session and tells other screens through
            // UpdateUserInfoEvent.
            UserSessionImpl.getInstance().setUserInfo(info);
            EventBusUtils.post(new UpdateUserInfoEvent());
        }
    }

    @Override
    public void onRequestError(String err, int code) {
        // A fetch failure only shows a toast; unlike onUpdateError, it does not touch the loading
        // dialog or localImagePath.
        showMessage(err);
    }

    @Override
    public void onUpdateError(String err, int code) {
        // Clears the pending local path so that a later successful fetch does not show the image
        // that failed to upload.
        localImagePath = null;
        LoadingDialogUtils.dismissLoading();
        showMessage(err);
    }

    private void showMessage(String msg) {
        ToastUtils.showSingle(getActivity(), msg);
    }

    /**
     * Bound to the looper of the thread that builds the fragment; it brings the background
     * encoding result back to that thread before the presenter call.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {

                presenter.updateUserInfo(new UpdateUserInfoRequest(null, encodedImage));
            }
            super.handleMessage(msg);
        }
    };


    public void fetchUserInfo() {
        presenter.getUserInfo(new GetUserInfoRequest());
    }

    @Override
    public void setPresenter(UserInfoContracts.UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    private void showAvatarChoiceDialog() {

        BottomActionDialog attractActionDialog = new BottomActionDialog(getContext());
        attractActionDialog.show();
        attractActionDialog.setOnActionListener(new BottomActionDialog.ActionListener() {
            @Override
            public void onConfirm() {//相册

                // When storage permissions are missing, a tips dialog explaining the need comes
                // first and its listener opens the album; otherwise the album opens directly.
                if (!PermissionUtils.hasAllPermissions((FragmentActivity) mContext, PermissionUtils.holder.storagePermissions())) {

                    PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog(mContext);
                    permissionTipsDialog.show();
                    permissionTipsDialog.setPermissionText("为了您能正常更改账号头像功能，星帆财经需要向您申请存储权限用于您选择照片后上传头像");
                    permissionTipsDialog.setListener(() -> {
                        onGalleryPermissionGranted();
                    });
                } else {
                    onGalleryPermissionGranted();
                }
            }

            @Override
            public void onCancel() {//拍照
                // Works the same way as the album branch, but checks the camera permissions and
                // opens the camera.
                if (!PermissionUtils.hasAllPermissions((FragmentActivity) mContext, PermissionUtils.holder.cameraPermissions())) {

                    PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog(mContext);
                    permissionTipsDialog.show();
                    permissionTipsDialog.setPermissionText("为了您能正常更改账号头像功能，星帆财经需要向您申请相机权限用于您拍照后上传头像");
                    permissionTipsDialog.setListener(() -> {
                        onCameraPermissionGranted();
                    });
                } else {
                    onCameraPermissionGranted();
                }

            }

            /**
             * 相册授权成功
             */
            private void onGalleryPermissionGranted() {

                openGallery();

            }

            /**
             * 相机授权成功
             */
            private void onCameraPermissionGranted() {

                openCamera();

            }
        });
    }

    /**
     * 拍照选取头像
     */
    private void openCamera() {

        // Camera capture goes through the crop engine. The first result's available path is
        // uploaded, and an empty result or a cancel does nothing.
        PictureSelector.create(getContext())
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new UCropImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (null == result || result.isEmpty()) return;
                        String uploadImagePath = result.get(0).getAvailablePath();
                        uploadAvatar(uploadImagePath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 相册选取头像
     */
    private void openGallery() {

        // Opens the album for images, with the Glide image engine, cropping, no camera tile and
        // direct return of a single pick; the result follows the same path as the camera.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new UCropImageEngine())
                .isDisplayCamera(false)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (null == result || result.isEmpty()) return;
                        String uploadImagePath = result.get(0).getAvailablePath();
                        uploadAvatar(uploadImagePath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
