/*
 * Shows a web page with a header of title, time range, close and more buttons, and an intro row,
 * running in one of two modes chosen by the "type" argument. In type 0, a URL page, the page
 * reloads on pause unless a chat launch has cleared needReload. In type 1, a video page, the web
 * view and its timers pause and resume with the fragment. refreshData then asks the presenter for
 * video details, which come back through showTeacherLiveInfo to fill the time range and subject.
 * The constructor hands this view to a new TextLivePresenter, and setPresenter stores the
 * presenter. EventBus events can hide the close button or open the chat screen.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.tencent.smtt.sdk.WebView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.ShowTextLiveChatEvent;
import com.norvaza.finance.bean.eventmodel.TextLiveLivingEvent;
import com.norvaza.finance.bean.request.TeacherLiveVideoDetailsRequest;
import com.norvaza.finance.bean.response.TeacherLiveVideoInfo;
import com.norvaza.finance.ui.TextLiveChatActivity;
import com.norvaza.finance.ui.textlive.presenter.TextLivePresenter;
import com.norvaza.finance.ui.web.WebViewFragment;
import com.norvaza.finance.ui.web.js.JsBridge;
import com.norvaza.finance.utils.DateUtils;

import org.greenrobot.eventbus.Subscribe;

import contract.TextLiveContract;

/**
 * The web view, its reload and destroy, and the jsClassName argument are handled by the
 * WebViewFragment base; this class adds the header and the mode-specific lifecycle.
 */
public class TextLiveLivingFragment extends WebViewFragment<TextLiveContract.Presenter> implements TextLiveContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_des)
    TextView tvTimeDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;

    /**
     * Defaults to true, and onViewCreated replaces it with the argument. It decides whether the
     * close and more icons show and whether a type 5 event may hide the close icon.
     */
    private boolean showButton = true;
    /**
     * Cleared when a chat event opens TextLiveChatActivity. That launch pauses this fragment, and
     * with the flag false a type 0 page is not reloaded behind the chat screen.
     */
    private boolean needReload = true;
    private IntroClickListener introClickListener;
    /**
     * True between onPause and onResume. While it is set, chat events are ignored, so a paused
     * page cannot open the chat screen.
     */
    private boolean paused = false;
    /**
     * 0 selects URL mode and 1 selects video mode. Any other value takes neither branch in
     * onPause, onResume, refreshData or showTeacherLiveInfo.
     */
    private int type = 0;
    /**
     * -1 means no video. refreshData only requests details when the value is above 0.
     */
    private long videoId = -1;
    /**
     * Stays "" unless type is 1 and video details have arrived.
     */
    private String subject = "";

    /**
     * Video-mode factory. All values travel in the arguments bundle, so they survive fragment
     * recreation and are read back in onViewCreated.
     */
    public static TextLiveLivingFragment createVideoFragment(String url, int type, long videoId, boolean showButton) {
        TextLiveLivingFragment textLiveVideoFragment = new TextLiveLivingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", type);
        bundle.putLong("videoId", videoId);
        bundle.putBoolean("showButton", showButton);
        bundle.putString("jsClassName", JsBridge.class.getName());
        textLiveVideoFragment.setArguments(bundle);
        return textLiveVideoFragment;
    }

    /**
     * URL-mode factory. It fixes type to 0 and sets no videoId, so onViewCreated falls back to -1
     * and refreshData never requests details.
     */
    public static TextLiveLivingFragment createUrlFragment(String url, boolean showButton) {
        TextLiveLivingFragment textLiveVideoFragment = new TextLiveLivingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showButton", showButton);
        bundle.putString("url", url);
        bundle.putInt("type", 0);
        bundle.putString("jsClassName", JsBridge.class.getName());
        textLiveVideoFragment.setArguments(bundle);
        return textLiveVideoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_live_living;
    }

    /**
     * Reloads the page, then posts TextLiveLivingEvent type 4 on the event bus. The Void parameter
     * matches what RxView click streams emit.
     */
    private void onCloseClicked(Void aVoid) {
        reloadWebView();
        EventBusUtils.post(new TextLiveLivingEvent(4));
    }

    /**
     * Does nothing until setIntroClickListener has supplied a listener.
     */
    private void onIntroClicked(Void aVoid) {
        if (introClickListener != null) introClickListener.onIntroClick();
    }

    /**
     * teacherLiveVideoInfo must not be null. The time row is shown only when both the start and
     * end times are non-empty. If either one is empty, the row keeps the hidden state set in
     * onViewCreated.
     */
    @Override
    public void showTeacherLiveInfo(TeacherLiveVideoInfo teacherLiveVideoInfo) {
        if (!TextUtils.isEmpty(teacherLiveVideoInfo.getRecordStartTime())
                && !TextUtils.isEmpty(teacherLiveVideoInfo.getRecordEndTime())) {
            tvTimeDes.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // Each time is reparsed from SOURCE_PATTERN. The start uses START_PATTERN and the end
            // uses END_PATTERN, and the two are joined with "-", giving "start-end".
            tvTime.setText(DateUtils.formatDate(teacherLiveVideoInfo.getRecordStartTime(), DateUtils.SOURCE_PATTERN,
                    DateUtils.START_PATTERN) + "-" +
                    DateUtils.formatDate(teacherLiveVideoInfo.getRecordEndTime(), DateUtils.SOURCE_PATTERN,
                            DateUtils.END_PATTERN));
        }
        // The subject is kept and shown only in video mode. In URL mode the title is left as it
        // is.
        if (type == 1) {
            subject = teacherLiveVideoInfo.getSubject();
            updateSubject(subject);
        }
    }

    /**
     * Returns quietly when the intro row is not bound, so callers may call it before the view
     * exists or after it is gone.
     */
    public void setIntroClickable(boolean clickable) {
        if (rlIntro == null) return;
        rlIntro.setClickable(clickable);
    }

    @Override
    public void initListener() {
        // The intro row and close icon must already be bound here. The subscriptions are not kept,
        // so nothing in this class disposes them.
        RxView.clicks(ivClose).subscribe(this::onCloseClicked);
        RxView.clicks(rlIntro).subscribe(this::onIntroClicked);
    }

    /**
     * An empty or null subject hides the whole intro row instead of showing a blank title. Without
     * both views bound, nothing changes.
     */
    public void updateSubject(String s) {
        if (tvTitle == null || rlIntro == null) return;
        if (!TextUtils.isEmpty(s)) {
            tvTitle.setText(s);
            rlIntro.setVisibility(View.VISIBLE);
        } else {
            rlIntro.setVisibility(View.GONE);
        }
    }

    public void reloadWebView() {
        if (webView != null) webView.reload();
    }

    /**
     * The web view is destroyed and nulled before super runs. Later calls to reloadWebView,
     * onEvent or onPause then see null and skip it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read only after the base class has set up its views. A fragment with no
        // arguments keeps the defaults: buttons shown, type 0, no video.
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            showButton = getArguments().getBoolean("showButton", true);
            type = getArguments().getInt("type", 0);
            videoId = getArguments().getLong("videoId", -1);
        }
        if (showButton) {
            ivClose.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
            tvTitle.setSingleLine(true);
        } else {
            ivClose.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tvTitle.setSingleLine(false);
            tvTitle.setMaxLines(2);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The time row starts hidden and only showTeacherLiveInfo reveals it, once both times are
        // known.
        tvTimeDes.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        // In URL mode the page is reloaded each time the fragment pauses, unless a chat launch
        // cleared needReload.
        if (type == 0 && (webView != null && needReload)) webView.reload();
        paused = true;
        // In video mode the web view and its JavaScript timers are paused instead of reloaded, so
        // playback stops without losing the page.
        if (type == 1 && webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
        super.onPause();
    }

    /**
     * Type 5 hides the close icon, but only when it was shown in the first place. After onDestroy
     * the null web view makes this a no-op.
     */
    @Subscribe
    public void onEvent(TextLiveLivingEvent event) {
        if (webView == null) return;
        if (event.type == 5 && showButton) {
            setCloseButtonVisible(false);
        }
    }

    /**
     * The flag clears after super, and in video mode the web view and timers restart to match the
     * pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (type == 1 && webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * Only video mode with a real id asks for details. For example, videoId 42 sends a request
     * built from the string "42".
     */
    @Override
    public void refreshData() {
        super.refreshData();
        if (type == 1) {
            if (videoId > 0) {
                presenter.requestVideoDetails(
                        new TeacherLiveVideoDetailsRequest("" + videoId));
            }
        }
    }

    /**
     * A reload request only sets needReload back to true. Any other chat event opens
     * TextLiveChatActivity with its content and event type.
     */
    @Subscribe
    public void onEvent(ShowTextLiveChatEvent event) {
        if (paused) return;
        if (event.isNeedReload) needReload = true;
        else {
            // Cleared before startActivity because launching the chat screen pauses this fragment,
            // and onPause reads this flag to decide on a reload.
            needReload = false;
            Intent intent = new Intent(getActivity(), TextLiveChatActivity.class);
            intent.putExtra("content", event.content);
            intent.putExtra("eventType", event.eventType);
            startActivity(intent);
            if (getActivity() != null)
                getActivity().overridePendingTransition(-1, -1);
        }
    }

    /**
     * Returns "" until video details with a subject have arrived.
     */
    public String getSubject() {
        return subject;
    }

    public void setIntroClickListener(IntroClickListener introClickListener) {
        this.introClickListener = introClickListener;
    }

    @Override
    public boolean hasStatusBarInset() {
        return true;
    }

    /**
     * A public no-argument constructor lets the system recreate the fragment. Each instance builds
     * its own presenter with itself as the view.
     */
    public TextLiveLivingFragment() {
        new TextLivePresenter(this);
    }

    public interface IntroClickListener {
        void onIntroClick();
    }

    @Override
    public void setPresenter(TextLiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * ivClose must be bound, since this method does not check for null.
     */
    public void setCloseButtonVisible(boolean visible) {
        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }
}
