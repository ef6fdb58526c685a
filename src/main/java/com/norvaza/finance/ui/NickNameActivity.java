/*
 * Lets the user edit a nickname: it pre-fills the field from the "nickName" intent extra,
 * live-counts the characters, and stops input from growing past maxLength. On send, it trims the
 * text, checks the 2–11 character rule and rejects emoji. If the text passes, it posts a
 * NicknameEvent through EventBusUtils, hides the keyboard and closes. The cancel button and a
 * click on contentText both hide the keyboard and close without posting. onCreate must run
 * bindViews-populated fields before bindListeners, so the text watcher only sees edits made after
 * the pre-fill.
 */
package com.norvaza.finance.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.NicknameEvent;
import com.norvaza.finance.ui.base.AnimActivity;
import com.norvaza.finance.utils.EmojiUtils;
import com.norvaza.finance.utils.KeyboardUtils;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class NickNameActivity extends AnimActivity {
    TextView contentText;
    EditText inputEdit;
    Button cancelButton;
    Button sendButton;
    RelativeLayout rootLayout;
    LinearLayout inputLayout;
    GridView gridView;
    LinearLayout gridViewLayout;
    TextView numberText;

    private String nickName;

    /**
     * Character limit the watcher enforces while typing; the send check separately hard-codes the
     * same 2–11 range on the trimmed text.
     */
    int maxLength = 11;

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        contentText.setOnClickListener(this::onCancelClick);

        inputEdit.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged to the changed text, so afterTextChanged can compare its length
            // with maxLength.
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the raw length, including spaces that the send check later trims
                // away.
                numberText.setText(s.length() + "");
                selectionStart = inputEdit.getSelectionStart();
                selectionEnd = inputEdit.getSelectionEnd();
                // When the text is longer than maxLength, the character just before the cursor is
                // deleted. The edited text is put back, and the cursor is placed using the end
                // offset captured before the delete.
                if (previousText.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    inputEdit.setText(s);
                    inputEdit.setSelection(tempSelection);
                }
            }
        });

        RxView.clicks(cancelButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        KeyboardUtils.hideKeyboardForActivity(NickNameActivity.this);
                        finish();
                    }
                });

        RxView.clicks(sendButton)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Trimming first means "  ab " counts as "ab" (length 2, accepted), while
                        // " a " becomes "a" (length 1, rejected with the 2–11 message).
                        nickName = inputEdit.getText().toString().trim();
                        if (nickName.length() >= 2 && nickName.length() <= 11) {
                            //先判断是否有表情
                            if (EmojiUtils.containsEmoji(inputEdit.getText().toString().trim())){
                                ToastUtils.showMessage(NickNameActivity.this, "暂时不支持表情键盘输入表情");
                            }else {
                                // The event carries the trimmed nickname to subscribers. Keyboard
                                // hiding and finish happen only on this success path.
                                EventBusUtils.postEvent(new NicknameEvent(nickName));
                                KeyboardUtils.hideKeyboardForActivity(NickNameActivity.this);
                                finish();
                            }
                        } else {
                            ToastUtils.showMessage(NickNameActivity.this, "昵称2-11位字符");
                        }
                    }
                });
    }

    /**
     * 点击事件
     */
    private void onCancelClick(View view) {
        KeyboardUtils.hideKeyboardForActivity(this);
        finish();
    }

    @Override
    public void bindViews() {
        contentText = (TextView) findViewById(R.id.tv_content);
        inputEdit = (EditText) findViewById(R.id.et_input);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sendButton = (Button) findViewById(R.id.btn_send);
        rootLayout = (RelativeLayout) findViewById(R.id.rel);
        inputLayout = (LinearLayout) findViewById(R.id.lin_input);
        gridViewLayout = (LinearLayout) findViewById(R.id.lin_gridview);
        numberText = (TextView) findViewById(R.id.tv_num);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing extra leaves the field blank and the counter untouched.
        String nickNmae = getIntent().getStringExtra("nickName");
        KeyboardUtils.hideKeyboardForActivity(this);
        if (!TextUtils.isEmpty(nickNmae)) {
            inputEdit.setText(nickNmae);
            // Moves the cursor to the end of the pre-filled text, so typing appends.
            inputEdit.setSelection(inputEdit.getText().toString().length());
            // The counter is set by hand because the text watcher is not attached yet;
            // bindListeners runs after this block. A pre-filled value longer than maxLength is
            // therefore not trimmed here.
            numberText.setText(inputEdit.getText().toString().length() + "");
        }

        bindListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(NicknameEvent event) {
    }
}
