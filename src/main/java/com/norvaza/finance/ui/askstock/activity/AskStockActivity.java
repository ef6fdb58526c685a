/*
 * Lets the user ask one adviser a question about a stock, for free or as a paid question. start
 * passes the adviser's id, name, image and price as extras. onCreate creates the presenter, reads
 * the extras, shows a spinner and requests the free-question count. showQuestionCount stores that
 * count and sets the button label. Tapping the button checks the text through isBannedWord;
 * submitQuestion then either asks directly or makes an order. showPayDialog keeps the order id,
 * and a later OnPayEvent submits the question with that id. On success, an AksStockSuccessEvent is
 * posted and the screen closes.
 */
package com.norvaza.finance.ui.askstock.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import contract.AskStockContract;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.utils.SpUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.ClickAction;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.eventmodel.AksStockSuccessEvent;
import com.norvaza.finance.bean.eventmodel.AskStockModel;
import com.norvaza.finance.bean.eventmodel.OnPayEvent;
import com.norvaza.finance.bean.eventmodel.RemarkEvent;
import com.norvaza.finance.bean.request.AskStockRequest;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetQuestionCountInfoRequest;
import com.norvaza.finance.bean.request.IsBannedWordRequest;
import com.norvaza.finance.bean.response.AskCountInfo;
import com.norvaza.finance.dialog.OrderPayDialog;
import com.norvaza.finance.dialog.ServiceNotificationDialog;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.askstock.presenter.AskStockPresenterImpl;
import com.norvaza.finance.utils.DateUtils;
import com.norvaza.finance.utils.LoadingDialogUtils;
import com.norvaza.finance.widget.SimpleTextWatcher;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class AskStockActivity extends BaseActivity2<AskStockContract.AskStockPresenter> implements AskStockContract.AskStockView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.et_stock_code)
    EditText etStockCode;
    @BindView(R.id.et_question_content)
    EditText etQuestionContent;
    @BindView(R.id.tv_free_num)
    TextView tvFreeNum;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_ask_stoke)
    TextView tvAskStoke;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_choose_stoke)
    TextView tvChooseStoke;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * These four fields are replaced in initData by the intent extras, which are null if the
     * caller did not pass them.
     */
    private String teacherId = "";
    private String teacherName = "";
    private String teacherImg = "";
    /**
     * This is parsed with Integer.valueOf in showQuestionCount and submitQuestion, so it must hold
     * a whole number; null or a decimal string throws NumberFormatException.
     */
    private String questionPrice = "";
    /**
     * This value applies only until the server count arrives; submitQuestion uses it to decide
     * whether a question is free.
     */
    private int freeQuestionCount = 3;
    /**
     * Set by showPayDialog and sent with the question when the payment event arrives.
     */
    private String orderId = "";

    MaterialDialog loadingDialog;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_stock;
    }

    /** The paid order (OnPayEvent) and the picked stock (RemarkEvent) arrive on the event bus. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setPresenter(AskStockContract.AskStockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned only through setPresenter, and the new presenter is not kept
        // here. The next calls depend on it having been set during construction.
        initStatusBar();
        setTitlePaddingTop(rlTop);
        new AskStockPresenterImpl(this);
        // initData opens the LoadingDialogUtils spinner, and it stays up until showQuestionCount
        // or any showToast call closes it.
        initData();
        requestQuestionCount();
        initListeners();
    }

    private void requestQuestionCount() {
        presenter.getQuestionCountInfo(new GetQuestionCountInfoRequest());
    }

    private void initListeners() {
        //编辑内容监听
        etStockCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onInputChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text updates the views here; clearing the field and restoring the
                // hint is done by the ivDelete click.
                if (!TextUtils.isEmpty(etStockCode.getText().toString())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvChooseStoke.setVisibility(View.GONE);
                }
            }
        });

        etQuestionContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onInputChanged(CharSequence s, int start, int before, int count) {
                // Shows how many characters are left out of 200. For example, 35 typed characters
                // show 165.
                onTextLengthChanged(200 - s.length());
            }
        });

        RxView.clicks(ivBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(etStockCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The chosen code is written back into etStockCode by onEvent(RemarkEvent).
                SearchActivity.start(AskStockActivity.this);
            }
        });

        RxView.clicks(ivDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etStockCode.setText("");
                ivDelete.setVisibility(View.GONE);
                tvChooseStoke.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(tvAgree).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The timestamp query makes each opened URL distinct.
                WebViewActivity.start(AskStockActivity.this, AppConstants.AGREEMENT_URL + "?" + DateUtils.getTimestamp());
            }
        });
        RxView.clicks(tvAskStoke).subscribe(new ClickAction(this) {
            @Override
            public void onClick(Object aVoid) {
                String content = etQuestionContent.getText().toString();
                // Only the lower bound is checked here. For example, 9 characters show the toast,
                // and 10 characters go to the banned-word check.
                if (!TextUtils.isEmpty(content) && content.length() >= 10) {
                    presenter.isBannedWord(new IsBannedWordRequest(content));
                } else {
                    showToast("请输入10-200字");
                }
            }
        });
    }

    private void initData() {

        LoadingDialogUtils.show(this);
        teacherId = getIntent().getStringExtra("teacherId");
        teacherName = getIntent().getStringExtra("teacherName");
        teacherImg = getIntent().getStringExtra("teacherImg");
        questionPrice = getIntent().getStringExtra("questionPrice");
        if (!TextUtils.isEmpty(teacherImg)) {
            ImageLoader.load(this, teacherImg, ivHead, R.mipmap.head);

        } else {
            ivHead.setImageResource(R.mipmap.head);
        }

        tvTeacherName.setText("向" + teacherName + "提问");
        tvAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        onTextLengthChanged(200);
        // A stored flag of 1 means the notice was accepted before. Cancelling the notice closes
        // this screen, and confirming it stores the flag so the notice is not shown again.
        int serviceNoticeTag = SpUtils.getInt(this, "service_notification_ask_stock", 0);
        if (serviceNoticeTag == 0) {
            ServiceNotificationDialog dialog = new ServiceNotificationDialog(this);
            dialog.setCallback(new ServiceNotificationDialog.ServiceNotificationCallback() {
                @Override
                public void cancel() {
                    finish();
                }

                @Override
                public void confirm() {
                    SpUtils.putInt(AskStockActivity.this, "service_notification_ask_stock", 1);
                }
            });
            dialog.show();
        }
    }

    private void onTextLengthChanged(int length) {
        // The prefix before the number is 5 characters and the text ends with one character after
        // it.
        String text = "还可以输入" + length + "字";
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_E83C35));
        // For length 200, the text is 9 characters and the span covers indices 5 to 8, which is
        // just "200".
        spannableString.setSpan(colorSpan, 5, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTextNum.setText(spannableString);
    }

    public static void start(Context context, String teacherId, String teacherName, String teacherImg, String questionPrice) {
        Intent intent = new Intent(context, AskStockActivity.class);
        intent.putExtra("teacherId", teacherId);
        intent.putExtra("teacherName", teacherName);
        intent.putExtra("teacherImg", teacherImg);
        intent.putExtra("questionPrice", questionPrice);
        context.startActivity(intent);
    }

    @Override
    public void onRequestError(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSubmitError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCheckError(String msg) {
        showToast(msg);
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void showQuestionCount(AskCountInfo askCountInfo) {
        LoadingDialogUtils.dismiss();
        freeQuestionCount = askCountInfo.getCount();
        // For example, a count of 12 gives "剩余12次免费提问次数", where the digits sit at indices 2 and 3.
        String tip = "剩余" + askCountInfo.getCount() + "次免费提问次数";
        SpannableString spannableString = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The span starts at character 2 and covers exactly the digits of the count.
        spannableString.setSpan(colorSpan, 2, 2 + String.valueOf(askCountInfo.getCount()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvFreeNum.setText(spannableString);
        // With free questions left, the visibility of tvFreeNum and llHint is left as it is.
        // Without them, the price decides both the label and whether the hint rows show.
        if (askCountInfo.getCount() > 0) {
            tvAskStoke.setText("免费提问");
        } else {
            // For example, a price of "20" gives the label "支付20元提问". A price of "0" hides the
            // count and hint rows and keeps the free label.
            if (Integer.valueOf(questionPrice) > 0) {
                tvFreeNum.setVisibility(View.VISIBLE);
                llHint.setVisibility(View.VISIBLE);
                tvAskStoke.setText("支付" + questionPrice + "元提问");
            } else {
                tvFreeNum.setVisibility(View.GONE);
                llHint.setVisibility(View.GONE);
                tvAskStoke.setText("免费提问");
            }
        }
    }

    @Override
    public void showSensitiveWordTip() {
        showToast("内容涉及敏感词汇，请重新输入");
    }

    @Override
    public void onAskSuccess() {
        // The event is posted before finishing, so subscribers learn of the new question even as
        // this screen closes.
        EventBusUtils.post(new AksStockSuccessEvent());
        this.finish();
    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoading(String msg) {
        // The dialog is built once with the first msg; later calls show it again without changing
        // its text.
        if (loadingDialog == null) {
            loadingDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                    .cancelable(false)
                    .backgroundColor(Color.WHITE)
                    .contentColor(Color.BLACK)
                    .content(msg)
                    .progress(true, 0).build();
        }
        loadingDialog.show();
    }
    /**
     * 关闭加载对话框
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showToast(String msg) {
        // Every message also closes the LoadingDialogUtils spinner, so any error ends the loading state.
        LoadingDialogUtils.dismiss();
        ToastUtils.show(this, msg);
    }

    @Subscribe
    public void onEvent(OnPayEvent event) {
        // This reads the question and the stock code at the moment payment is reported. It sends
        // the orderId kept by showPayDialog, which is still empty if no order was made.
        presenter.askStock(new AskStockRequest(teacherId, etQuestionContent.getText().toString(), null, etStockCode.getText().toString(), orderId));
    }


    @Override
    public void showPayDialog(String orderId, String payMoney) {
        // The id is kept so that the OnPayEvent handler can attach it to the question.
        this.orderId = orderId;
        AskStockModel askStockModel = new AskStockModel(payMoney, orderId, questionPrice, "提问");
        OrderPayDialog payDialog = new OrderPayDialog(this, askStockModel);
        payDialog.show();
    }

    @Override
    public void submitQuestion() {
        // Free questions left, or a price of 0, send the question without an order. Otherwise an
        // order is made for questionPrice. For example, a count of 0 and a price of "20" start an
        // order for "20".
        if (freeQuestionCount > 0) {
            presenter.askStock(new AskStockRequest(teacherId, etQuestionContent.getText().toString(), null, etStockCode.getText().toString(), null));
        } else {
            if (Integer.valueOf(questionPrice) == 0) {
                presenter.askStock(new AskStockRequest(teacherId, etQuestionContent.getText().toString(), null, etStockCode.getText().toString(), null));
            } else {
                presenter.buyProductMakeOrder(new BuyProductMakeOrderRequest(null, "4", "1", "2", questionPrice, teacherId, null));
            }
        }
    }

    @Subscribe
    public void onEvent(RemarkEvent event) {
        // The field's text watcher then shows the delete icon and hides the choose hint.
        String stockCode = event.content;
        etStockCode.setText(stockCode);
    }


}
