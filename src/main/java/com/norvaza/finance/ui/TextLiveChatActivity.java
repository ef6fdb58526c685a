/*
 * Edits a comment and reports the text to the screen named by eventType exactly once, as a
 * CommentEvent on the event bus. Send checks for non-blank text, posts with needSend true, then
 * finishes. Every other exit passes through finish, which posts the current text as a draft. The
 * handedBack flag lets only the first post through, so a send is not followed by a second draft
 * post.
 */
package com.norvaza.finance.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.CommentEvent;
import com.norvaza.finance.ui.base.BaseActivity2;

/**
 * The comment box opened over a live room, an article or a model's comments (extras "content",
 * the draft, and "eventType", the screen it is for). Send hands the text back to that screen to
 * send; cancel or back hands it back as a draft only.
 */
public class TextLiveChatActivity extends BaseActivity2<BasePresenter> {

    private EditText etInput;
    private int eventType;
    /**
     * Set by the first handBack call, so a later call posts nothing.
     */
    private boolean handedBack;

    @Override
    protected int getLayoutId() {
        return R.layout.input_nickname;
    }

    @Override
    public void bindViews() {
        // Defaults to 0 when the extra is missing; it is passed on unchanged in the event.
        eventType = getIntent().getIntExtra("eventType", 0);
        etInput = findViewById(R.id.et_input);
        TextView tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.lin_gridview).setVisibility(View.GONE);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character of the text, spaces included; nothing caps it here.
                tvNum.setText(String.valueOf(s.length()));
            }
        });
        String content = getIntent().getStringExtra("content");
        // Set after the watcher is attached, so the counter shows the draft's length from the
        // start; a missing draft becomes empty text.
        etInput.setText(content == null ? "" : content);
        // Puts the cursor after the draft so typing continues it.
        etInput.setSelection(etInput.getText().length());
        etInput.requestFocus();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // Whitespace-only text counts as empty, yet a valid send posts the untrimmed text.
            if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                ToastUtils.show(this, "请输入内容");
                return;
            }
            // Must come before finish: it sets handedBack, so finish's own handBack(false) posts
            // nothing more.
            handBack(true);
            finish();
        });
    }

    @Override
    public void finish() {
        // Runs for cancel and any other path that calls finish; after a send it does nothing.
        handBack(false);
        super.finish();
        overridePendingTransition(-1, -1);
    }

    private void handBack(boolean needSend) {
        if (!handedBack) {
            handedBack = true;
            EventBusUtils.post(new CommentEvent(eventType, etInput.getText().toString(), needSend));
        }
    }
}
