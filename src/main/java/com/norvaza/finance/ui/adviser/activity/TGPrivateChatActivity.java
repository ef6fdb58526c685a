/*
 * Runs a one-to-one chat screen between the signed-in user and an adviser. The view model loads
 * the adviser's details and permission, and logs into the IM SDK once both a peer account and a
 * user signature are known. The screen pages C2C history 50 messages at a time and appends live
 * messages. Text is sent through the view model; an image goes picker, background compression,
 * upload-info request, file upload, uploaded URL, then a type-1 message. The image steps share the
 * fields imageFile, imageWidth, imageHeight and messageType, so they assume one image is in flight
 * at a time.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.norvaza.common.utils.JsonUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.UserSessionManager;
import com.norvaza.finance.bean.response.UserInfo;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.bean.tougu.CheckPermissionBean;
import com.norvaza.finance.bean.tougu.IMImgContentInfo;
import com.norvaza.finance.bean.tougu.IMUserSigInfo;
import com.norvaza.finance.bean.tougu.PrivateChatTeacherInfoBean;
import com.norvaza.finance.bean.tougu.TGUploadFileInfo;
import com.norvaza.finance.databinding.ActivityTgPrivateChatLayoutBinding;
import com.norvaza.finance.listeners.ChatRoomListener;
import com.norvaza.finance.ui.PhotoViewPagerActivity;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.TGDetailMessageAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.utils.ImageCompressUtils;
import com.norvaza.finance.utils.IMManager;
import com.norvaza.finance.utils.KeyboardHeightHelper;
import com.norvaza.finance.utils.KeyboardUtils;
import com.norvaza.finance.viewmodel.ChatRoomDataViewModel;
import com.norvaza.finance.widget.PermissionTipsDialog;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.imgselect.GlideImageEngine;
import com.norvaza.libbase.utils.FileUtils;
import com.norvaza.libbase.utils.PermissionUtils;
import com.norvaza.libbase.weidget.BottomActionDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.SelectMimeType;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import executor.BackgroundExecutor;

public class TGPrivateChatActivity extends DataBindingActivity<ActivityTgPrivateChatLayoutBinding> {

    private CheckPermissionBean permissionBean;
    /**
     * Kept so that a permission result arriving after the signature can still trigger the login.
     */
    private IMUserSigInfo userSigInfo;
    /**
     * Comes from the intent, or is replaced by the adviser id once bindTeacherInfo runs; every
     * sendMessage call targets it.
     */
    private String teacherId;
    /**
     * Peer IM account, used for history paging and for the unread key "c2c_" + userId; a non-null
     * permission result overwrites the intent value.
     */
    private String userId;
    private ChatRoomDataViewModel viewModel;
    private File imageFile;
    /**
     * Paging cursor for history; null asks for the newest page, otherwise for messages older than
     * this one.
     */
    private V2TIMMessage lastMessage;
    /**
     * Width and height of the last decoded image, written by compressAndSendImage on a background
     * thread and read later by sendImage.
     */
    private int imageWidth;
    private int imageHeight;
    private LinearLayoutManager layoutManager;
    /**
     * Kind of the last send (0 text, 1 image), so onSendSuccess clears the input box only after a
     * text send.
     */
    private int messageType;
    /**
     * Uptime in milliseconds of the last accepted send of each kind; the intervals below are the
     * minimum gaps, 10 s for text and 30 s for images.
     */
    private long lastTextSendTime = 0L;
    private long lastImageSendTime = 0L;
    private final long textIntervalMillis = 10000L;
    private final long imageIntervalMillis = 30000L;
    private TGDetailMessageAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tg_private_chat_layout;
    }

    /**
     * Either id may be null: an empty teacherId makes initData look the adviser up by userId
     * instead.
     */
    public static void start(Context context, String teacherId, String userId) {
        Intent intent = new Intent(context, com.norvaza.finance.ui.adviser.activity.TGPrivateChatActivity.class);
        intent.putExtra("teacherId", teacherId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The IM listener is registered before any login starts, so onConnected can load history;
        // if the SDK is already logged in, history is loaded right away instead.
        super.initData();
        Intent intent = getIntent();
        teacherId = intent.getStringExtra("teacherId");
        userId = intent.getStringExtra("userId");
        viewModel = new ViewModelProvider(this).get(ChatRoomDataViewModel.class);
        // With a teacherId, room info and permission are fetched; the permission result supplies
        // the peer account. Without one, the adviser is resolved from userId.
        if (!TextUtils.isEmpty(teacherId)) {
            viewModel.loadChatRoomInfo(teacherId, 0, 1);
            viewModel.loadCheckPermission(teacherId);  //检查权限
        } else {
            viewModel.loadPrivateChatTeacher(userId);
        }
        IMManager.getInstance().addListener(imListener);
        if (!IMManager.isLoggedIn()) {
            viewModel.loadImUserSig();
        } else {
            // 已登录，直接拉历史消息
            loadHistoryMessages();
            IMManager.getInstance().clearUnreadCount("c2c_" + userId);
        }
        // Observers are bound to this activity's lifecycle; the two login paths below fire from
        // whichever of the permission and signature results arrives second.
        viewModel.checkPermission.observe(this, this::handlePermissionInfo);
        viewModel.imUserSig.observe(this, this::handleUserSigInfo);
        viewModel.chatRoomInfo.observe(this, this::onChatRoomInfo);
        viewModel.privateChatTeacher.observe(this, this::onTeacherInfo);
        viewModel.sendResult.observe(this, this::onSendSuccess);
        viewModel.errorMessage.observe(this, this::showToast);
        viewModel.uploadInfo.observe(this, this::sendFileMessage);
        viewModel.uploadedUrl.observe(this, this::sendImage);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitlePaddingTop(binding.clContent);
        binding.ivClose.setOnClickListener(this::onBackClick);
        // Reverse layout draws adapter index 0 at the bottom, so the end of the list appears at
        // the top; the refresh handler therefore treats the last item as the oldest.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, true);
        binding.rvMessages.setLayoutManager(layoutManager);
        messageAdapter = new TGDetailMessageAdapter(context, null,itemClickListener);
        binding.rvMessages.setAdapter(messageAdapter);
        binding.ivBack.setOnClickListener(this::toggleMorePanel);
        // Showing the keyboard hides the ivSearch panel so the two don't overlap.
        KeyboardHeightHelper.register(this,new KeyboardHeightHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
               binding.ivSearch.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int height) {

            }
        });
        // Returning false hides the keyboard on any touch without consuming the event, so the list
        // still scrolls.
        binding.rvMessages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboardForActivity(TGPrivateChatActivity.this);
                return false;
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 以当前最早一条消息为起点继续拉取更早的历史
                if (!messageAdapter.getMessages().isEmpty()) {
                    // Using the last adapter item as the cursor makes each pull-to-refresh fetch
                    // the page before it; with an empty adapter the old cursor is kept.
                    lastMessage = messageAdapter.getMessages().get(messageAdapter.getMessages().size() -1);
                }
                loadHistoryMessages();
            }
        });
        binding.ivSearch.setOnClickListener(this::onAttachClick);
        binding.ivIcon.setOnClickListener(this::sendText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the shared IMManager listener so later callbacks don't reach this finished
        // screen.
        IMManager.getInstance().removeListener(imListener);
    }

    /**
     * Login needs a non-empty userId and a signature; whichever arrives later performs it.
     */
    private void handlePermissionInfo(CheckPermissionBean bean) {
        this.permissionBean = bean;
        if (bean != null) {
            // A null result keeps the userId passed in the intent.
            this.userId = bean.getToAccount();
        }
        if (userId != null && !userId.isEmpty() && userSigInfo != null) {
            IMManager.getInstance().login(userSigInfo.sdkUserId, userSigInfo.userSig);
        }
    }

    /**
     * Same check as handlePermissionInfo, for the case where the signature arrives last.
     */
    private void handleUserSigInfo(IMUserSigInfo bean) {
        this.userSigInfo = bean;
        if (userId != null && !userId.isEmpty() && userSigInfo != null) {
            IMManager.getInstance().login(bean.sdkUserId, bean.userSig);
        }
    }

    /**
     * onConnected runs after a login succeeds and loads the first history page; each new message
     * also clears the unread count, because the chat is on screen.
     */
    private final ChatRoomListener imListener = new ChatRoomListener() {
        @Override
        public void onConnected() {
            loadHistoryMessages();
            IMManager.getInstance().clearUnreadCount("c2c_" + userId);
        }

        @Override
        public void onNewMessage(V2TIMMessage msg) {
            // The empty-state logo and name are hidden, since the list now holds at least one
            // message.
            messageAdapter.addMessage(msg, true);
            IMManager.getInstance().clearUnreadCount("c2c_" + userId);
            binding.ivLogo.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.GONE);
            binding.rvMessages.setVisibility(View.VISIBLE);
        }
    };

    private void onChatRoomInfo(ChatRoomInfoBean bean) {
        if (bean == null) {
            return;
        }
        bindChatRoomInfo(bean);
    }

    private void onTeacherInfo(PrivateChatTeacherInfoBean bean) {
        if (bean == null) {
            return;
        }
        bindTeacherInfo(bean);
    }

    /**
     * Called for text and image sends alike; only the text case clears the input.
     */
    private void onSendSuccess(Object unused) {
        ToastUtils.showSingle(this, "发送成功");
        if (messageType == 0) {
            binding.etInput.setText("");
        }
    }

    private void showToast(String message) {
        ToastUtils.showSingle(this, message);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAttachClick(View view) {
        showMediaPickerDialog();
    }

    /**
     * Hides the keyboard first so the ivSearch panel isn't drawn beneath it.
     */
    private void toggleMorePanel(View view) {
        KeyboardUtils.hideKeyboardForActivity(this);
        binding.ivSearch.setVisibility(binding.ivSearch.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Three checks run in order: empty, over 200 chars (String.length counts UTF-16 units), then
     * throttle. Example: a send at 50,000 ms uptime makes a retry at 58,000 fail (gap 8,000 ≤
     * 10,000), while 60,001 passes. The timestamp is set before the server answers, so a failed
     * send still starts the 10 s window.
     */
    private void sendText(View view) {
        long now = SystemClock.uptimeMillis();
        String content = binding.etInput.getText().toString();
        if (content.isEmpty()) {
            ToastUtils.showMessage(this, "输入内容不能为空");
        } else if (content.length() > 200) {
            ToastUtils.showMessage(this, "单次限制200字以内");
        } else if (now - lastTextSendTime <= textIntervalMillis) {
            ToastUtils.showMessage(this, "文字发送太频繁，请10秒后再试");
        } else  {
            lastTextSendTime = now;
            messageType = 0;
            viewModel.sendMessage(teacherId, 0, content);
            KeyboardUtils.hideKeyboardForActivity(this);
        }
    }

    /**
     * The dialog's confirm callback opens the album and its cancel callback opens the camera; each
     * first checks the matching permission set.
     */
    private void showMediaPickerDialog() {
        BottomActionDialog bottomDialog = new BottomActionDialog(this);
        bottomDialog.show();

        bottomDialog.setOnActionListener(new BottomActionDialog.ActionListener() {
            @Override
            public void onConfirm() {
                // 相册选择
                if (!PermissionUtils.hasAllPermissions((FragmentActivity) context, PermissionUtils.Companion.albumPermissions())) {
                    PermissionTipsDialog permissionTips = new PermissionTipsDialog(context);
                    permissionTips.show();
                    permissionTips.setPermissionText("示例财经需要向您申请读取权限用于发送图片");
                    permissionTips.setListener(() -> launchAlbumAfterPermission());
                } else {
                    startAlbumSelect();
                }
            }

            @Override
            public void onCancel() {
                // 拍照
                if (!PermissionUtils.hasAllPermissions((FragmentActivity) context, PermissionUtils.Companion.cameraPermissions())) {
                    PermissionTipsDialog permissionTips = new PermissionTipsDialog(context);
                    permissionTips.show();
                    permissionTips.setPermissionText("示例财经需要向您申请相机权限用于发送图片");
                    permissionTips.setListener(() -> launchCameraAfterPermission());
                } else {
                    startCameraCapture();
                }
            }

            private void launchCameraAfterPermission() {
                startCameraCapture();
            }

            private void launchAlbumAfterPermission() {
                TGPrivateChatActivity.this.startAlbumSelect();
            }
        });
    }

    /**
     * 使用 PictureSelector 启动相机拍照
     */
    private void startCameraCapture() {
        // Only the first returned item's real path is used; an empty or null result ends the flow.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) return;
                        // 这里取第一张
                        String path = result.get(0).getRealPath();
                        handleSelectedImage(path);
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消拍照，无需处理
                    }
                });
    }

    /**
     * 使用 PictureSelector 启动相册选择
     */
    private void startAlbumSelect() {
        // Single-select gallery without a camera tile; with direct return, one tap delivers the
        // result.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .isDisplayCamera(false)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) return;
                        // 处理结果，这里取第一张
                        String path = result.get(0).getRealPath();
                        handleSelectedImage(path);
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消选择，无需处理
                    }
                });
    }

    /**
     * Moves decoding and file I/O off the UI thread, where they would stall the screen.
     */
    public void handleSelectedImage(String path) {
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        BackgroundExecutor.getInstance().execute(() -> compressAndSendImage(path));
    }

    /**
     * A plain path without a scheme is turned into a file URI, so both content URIs and file paths
     * work. Size comes from available() on the stream. Above 2 MiB (2,097,152 bytes) the bitmap is
     * re-encoded as JPEG quality 30 into a copy, which is rejected if still over 2 MiB; otherwise
     * the original file is uploaded as is. Example: a 3,000,000-byte photo is recompressed, and
     * sent if the result is 900,000 bytes.
     */
    private void compressAndSendImage(String imgUrl) {
        Uri uri = Uri.parse(imgUrl);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(imgUrl));
        }
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            imageFile = FileUtils.getFileFromUri(context, uri);
            inputStream = getContentResolver().openInputStream(uri);
            int size = inputStream != null ? inputStream.available() : 0;
            // Decoded as RGB_565 to halve memory against ARGB_8888; the bitmap is needed for its
            // dimensions and for recompression.
            bitmap = ImageCompressUtils.decodeFileRgb565(imageFile.getAbsolutePath());
            // Each image reuses this one fixed file, so a new image overwrites the previous copy.
            File file = new File(BaseApplication.getAppContext().getFilesDir() + "/yn_file/private_chat_photo.jpg");
            // The copy is made first so that the JPEG write below overwrites a file already in the
            // app's directory.
            FileUtils.copyFile(imageFile, file);
            if (size > 2 * 1024 * 1024) {
                try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bufferedOutputStream);
                    bufferedOutputStream.flush();
                }
                if (file.length() > 2 * 1024 * 1024) {
                    showToastOnUiThread("图片大小不得超过2M");
                } else {
                    imageWidth = bitmap.getWidth();
                    imageHeight = bitmap.getHeight();
                    // imageFile switches to the compressed copy only in this branch; small images
                    // keep the resolved source file.
                    imageFile = file;
                    long now = SystemClock.uptimeMillis();
                    // The 30 s image throttle is checked only after compression succeeds, and the
                    // timestamp updates only when an upload actually starts.
                    if (now - lastImageSendTime <= imageIntervalMillis) {
                        showToastOnUiThread("图片发送太频繁，请30秒后再试");
                    } else  {
                        lastImageSendTime = now;
                        // Only requests upload info; the uploadInfo observer then uploads
                        // imageFile, and the uploadedUrl observer sends the message.
                        viewModel.loadUploadInfo();
                    }
                }
            } else {
                imageWidth = bitmap.getWidth();
                imageHeight = bitmap.getHeight();
                long now = SystemClock.uptimeMillis();
                if (now - lastImageSendTime <= imageIntervalMillis) {
                    showToastOnUiThread("图片发送太频繁，请30秒后再试");
                } else  {
                    lastImageSendTime = now;
                    viewModel.loadUploadInfo();
                }
            }
        } catch (Exception e) {
            Log.e("TGPrivateChat", "compress image failed", e);
            showToastOnUiThread("图片发送失败");
        } finally {
            // Recycling is safe here because width and height were already copied into fields.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showErrorToast(String str) {
        ToastUtils.showMessage(this, str);
    }

    /**
     * Needed because compressAndSendImage runs on a background thread, and toasts must be shown
     * from the UI thread.
     */
    private void showToastOnUiThread(String str) {
        runOnUiThread(() -> showErrorToast(str));
    }

    /**
     * The subtitle shows the real name, plus two spaces and the certificate number when present.
     * The avatar URL is AVATAR_BASE_URL joined to the returned path, and the default header image
     * covers loading and errors. The lower fields show the current user's nickname and getYnNo.
     */
    private void bindChatRoomInfo(ChatRoomInfoBean bean) {
        if (bean == null) {
            return;
        }
        binding.tvTitle.setText(bean.getTeacherName() == null ? "" : bean.getTeacherName());
        binding.tvTime.setText(bean.getCertificateNum() == null ? bean.getRealName() : bean.getRealName() + "  " + bean.getCertificateNum());
        Glide.with(this)
                .load(AppConstants.AVATAR_BASE_URL+bean.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(binding.civAvatar);

        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        binding.tvCount.setText(userInfo.getNickName());
        binding.tvAction.setText(userInfo.getYnNo());
    }

    private void bindTeacherInfo(PrivateChatTeacherInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Replaces teacherId with the looked-up adviser id, so later sends go to this adviser even
        // when the screen was opened with only a userId.
        teacherId = String.valueOf(bean.getId());
        binding.tvTitle.setText(bean.getTeacherName() == null ? "" : bean.getTeacherName());
        binding.tvTime.setText(bean.getCertificateNum() == null ? bean.getFullName() : bean.getFullName() + "  " + bean.getCertificateNum());
        Glide.with(this)
                .load(AppConstants.AVATAR_BASE_URL+bean.getAvatarPath())
                .placeholder(R.mipmap.icon_def_header)
                .error(R.mipmap.icon_def_header)
                .into(binding.civAvatar);

        UserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        binding.tvCount.setText(userInfo.getNickName());
        binding.tvAction.setText(userInfo.getYnNo());
    }

    private void loadHistoryMessages() {
        // Fetches up to 50 messages older than lastMessage, or the newest 50 when it is null.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 50, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // The callback may arrive after the screen's views are gone, so a null binding
                // ends it.
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                // The empty-state views appear only when both this page and the adapter are empty,
                // so reaching the end of the history keeps messages on screen.
                if (messages.isEmpty()) {
                    if (messageAdapter.getMessages().isEmpty()) {
                        binding.ivLogo.setVisibility(View.VISIBLE);
                        binding.tvName.setVisibility(View.VISIBLE);
                        binding.rvMessages.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivLogo.setVisibility(View.GONE);
                    binding.tvName.setVisibility(View.GONE);
                    binding.rvMessages.setVisibility(View.VISIBLE);
                    // Messages with status 6 are removed in place; i-- re-checks the index that
                    // the next element shifted into. Example: statuses [1,6,6,2] drop index 1
                    // twice and leave [1,2].
                    for (int i = 0; i < messages.size(); i++) {
                        if (messages.get(i).getStatus() == 6) {
                            messages.remove(i);
                            i--;
                        }
                    }
                    messageAdapter.addMessages(messages);
                }
                Log.i("imsdk", "success");

            }

            @Override
            public void onError(int i, String s) {
                Log.i("imsdk", "fail, " + i + ", " + s);
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reads the message's cloud custom data as JSON. msgType 1 holds image JSON whose imgUrl is
     * prefixed with IMAGE_BASE_URL and opened in the photo viewer; msgType 2 treats content as a
     * web address. A missing key gives "" or 0, so nothing opens; bad JSON is ignored.
     */
    private final TGDetailActivity.ItemClickListener itemClickListener = new TGDetailActivity.ItemClickListener() {
        @Override
        public void onItemClick(int i) {
            // Guards against a click on a position the message list no longer holds.
            if (i < messageAdapter.getMessages().size()) {
                String customData = messageAdapter.getMessages().get(i).getCloudCustomData();
                if (TextUtils.isEmpty(customData)) {
                    return;
                }
                String content;
                int msgType;
                try {
                    JSONObject customJson = new JSONObject(customData);
                    content = customJson.optString("content");
                    msgType = customJson.optInt("msgType");
                } catch (JSONException e) {
                    return;
                }
                if (msgType == 1) {
                    if (content == null || content.isEmpty()) {
                        return;
                    }
                    ArrayList<String> imgList = new ArrayList<>();
                    IMImgContentInfo imgInfo = JsonUtils.fromJson(content, IMImgContentInfo.class);
                    if (imgInfo != null) {
                        imgList.add(AppConstants.IMAGE_BASE_URL + imgInfo.getImgUrl());
                        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
                        intent.putStringArrayListExtra("PhotoViewPagerActivity", imgList);
                        context.startActivity(intent);
                    }
                } else if (msgType == 2) {
                    WebViewActivity.startWebViewWithBackAndSource(context, content, "0", null, null, "1");
                }
            }
        }
    };

    /**
     * Uses the dimensions captured during compression and prefixes "/" to the uploaded path.
     * Example: 1080×1920 with "a.jpg" becomes IMImgContentInfo(1080, 1920, "/a.jpg") as message
     * content.
     */
    private void sendImage(String imageUrl) {
        // 调用vm, 发送消息
        messageType = 1;
        viewModel.sendMessage(teacherId, 1, JsonUtils.toJson(new IMImgContentInfo(imageWidth, imageHeight, "/" + imageUrl)));
    }

    /**
     * Uploads whichever file compressAndSendImage last left in imageFile: the original for small
     * images, the compressed copy otherwise.
     */
    private void sendFileMessage(TGUploadFileInfo fileInfo) {
        // 调用vm, 上传文件
        viewModel.uploadFile(fileInfo, imageFile);
    }
}
