/*
 * Shows a PDF whose URL arrives in the "fileUrl" intent extra. The last path segment of the URL
 * becomes the file name, and the file lives at localPath in the external cache "pdf" folder. If
 * that file already exists it is shown at once; otherwise DownloadManager fetches it into the
 * app's external files directory. progressHandler then polls the download status once a second.
 * When the byte counts match, the file is renamed to localPath and displayed in SuperFileView.
 * loadFile must run first because it sets fileName and localPath, which the download, the poll and
 * showPdf all read. onDestroy releases the viewer and drops pending polls.
 */
package com.norvaza.finance.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.finance.R;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.utils.UrlUtils;
import com.norvaza.finance.widget.SuperFileView;

import java.io.File;

import rx.functions.Action1;

public class PDFActivity extends StatusBarActivity {

    /**
     * Message code that makes progressHandler run queryDownloadStatus.
     */
    private static final int MSG_POLL_PROGRESS = 100;

    RelativeLayout topLayout;
    ImageButton backButton;
    TextView titleText;

    LinearLayout loadingLayout;
    SuperFileView fileView;

    private String localPath;
    private String fileName;

    private final boolean downloadEnabled = true;
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; each poll filters the DownloadManager query by it.
     */
    private long downloadId;

    public String source;

    private void startDownload(String fileName) {
        // DownloadManager & 启动下载
        downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        // Same "fileUrl" extra that loadFile split to get fileName, so the download matches the
        // name being looked up.
        String downloadURL = this.getIntent().getStringExtra("fileUrl");
        Uri uri = Uri.parse(downloadURL);
        DownloadManager.Request req = new DownloadManager.Request(uri);
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        req.setAllowedOverRoaming(false);
        req.setVisibleInDownloadsUi(true);
        // Downloads to <external files>/yueniucj/pdf/<fileName>. This is not the cache path in
        // localPath; the completion branch moves the file across.
        req.setDestinationInExternalFilesDir(PDFActivity.this, "yueniucj", "pdf/" + fileName);
        downloadId = downloadManager.enqueue(req);

        // 启动轮询
        progressHandler.sendEmptyMessage(MSG_POLL_PROGRESS);
    }

    /**
     * 查询文件下载状态
     */
    private void queryDownloadStatus() {
        // Runs one poll step and either finishes the download flow or schedules the next poll. The
        // cursor is closed in finally on every path.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            //[0]:downloaded [1]:total_size [2]:progress%
            int[] a = new int[]{-1, -1, 0};
            if (c != null && c.moveToFirst()) {
                // Byte counts are read with getInt, so sizes above Integer.MAX_VALUE do not fit.
                a[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                a[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                // Polling ends when the download fails or the downloaded bytes equal the total. A
                // total of -1 while the size is unknown never matches, so polling continues. If the
                // query returns no row, nothing is rescheduled and polling stops.
                if (status == DownloadManager.STATUS_FAILED) {
                    // A failed download only hides the spinner; nothing is displayed and polling
                    // stops.
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                } else if (a[0] == a[1]) {
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                    // Rebuilds the download location under the external files directory and
                    // renames it into localPath in the cache folder. The result of renameTo is not
                    // checked before showPdf.
                    File newFile = new File(this.getExternalFilesDir("yueniucj") + "/pdf/" + UrlUtils.urlDecode(fileName));
                    newFile.renameTo(new File(localPath));

                    showPdf();
                } else {
                    progressHandler.sendEmptyMessageDelayed(MSG_POLL_PROGRESS, 1000);
                }
            }
        } finally {
            if (c != null)
                c.close();
        }
    }

    private void loadFile() {
        String source = this.getIntent().getStringExtra("fileUrl");
        String[] split = source.split("/");
        fileName = split[split.length - 1];
        File file = new File(this.getExternalCacheDir() + "/pdf/");
        // Creates the cache "pdf" folder, so localPath has a parent directory for both the
        // existence check and the later rename.
        if (!file.exists()) {
            file.mkdirs();
        }
        if (downloadEnabled) {
            // localPath uses the UrlUtils.urlDecode form of fileName, while the download
            // destination uses the raw name.
            localPath = this.getExternalCacheDir() + "/pdf/" + UrlUtils.urlDecode(fileName);
            // 判断文件是否存在
            if (new File(localPath).exists()) {
                showPdf();
                return;
            }
            // The spinner stays visible until queryDownloadStatus sees failure or completion.
            loadingLayout.setVisibility(View.VISIBLE);
            startDownload(split[split.length - 1]);
        }
    }

    private void bindBackButton() {
        RxView.clicks(backButton).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    /**
     * 初始化顶部布局
     */
    private void initTitle() {
        String title = getIntent().getStringExtra("pdfTitle");
        titleText.setText(title);
    }

    /**
     * 启动
     */
    public static void start(Context context, String pdfUrl, String pdfTitle) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("fileUrl", pdfUrl);
        intent.putExtra("pdfTitle", pdfTitle);
        context.startActivity(intent);
    }

    /**
     * 启动
     * 请传入source对象
     */
    public static void startWithSource(Context context, String pdfUrl, String pdfTitle, String source) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("fileUrl", pdfUrl);
        intent.putExtra("pdfTitle", pdfTitle);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void bindViews() {
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        backButton = (ImageButton) findViewById(R.id.ib_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_load);
        fileView = (SuperFileView) findViewById(R.id.superfileview);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //状态栏置位
        setTitlePaddingTop(topLayout);

        // source stays null unless the activity was opened with a non-empty "source" extra, as
        // startWithSource does.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("source"))) {
            source = getIntent().getStringExtra("source");
        }

        initTitle();

        //文件加载
        loadFile();

        //绑定返回按钮
        bindBackButton();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued poll stops queryDownloadStatus from running after the viewer is
        // released. The enqueued download itself is not removed here.
        fileView.release();
        progressHandler.removeMessages(MSG_POLL_PROGRESS);
    }


    /**
     * Created at field initialisation, so it is bound to the looper of the thread building the
     * activity, and polls run on that thread.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_POLL_PROGRESS:
                    queryDownloadStatus();
                    break;
            }
        }
    };

    /**
     * 显示pdf文件
     */
    private void showPdf() {
        // Expects localPath to name a file that already exists, either found by loadFile or moved
        // there at the end of the download.
        fileView.displayFile(new File(localPath));
    }
}
