/*
 * Shows a teacher's profile. The id comes from an extra or a launch URI, a request is handed to
 * the presenter, and the view callbacks fill the header, the introduction and a grid of
 * specialties. The refresh layout serves only as a loading indicator: it is started once with its
 * gestures disabled, and both showTeacherInfo and showError stop it.
 */
package com.norvaza.finance.ui.textlive.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.libbase.utils.DensityUtils;
import com.norvaza.common.utils.ImageLoader;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.SpecialtyAdapter;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.textlive.presenter.TeacherIntroducePresenter;
import com.norvaza.finance.widget.GridSpacingItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import contract.TeacherContract;

import rx.functions.Action1;

public class TeacherIntroduceActivityV17 extends BaseActivity2<TeacherContract.Presenter> implements TeacherContract.TeacherIntroView {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_creatCard)
    TextView tvCreatCard;
    @BindView(R.id.tv_workYear)
    TextView tvWorkYear;
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.circle_head)
    CircleImageView circleHead;
    @BindView(R.id.iv_v)
    ImageView ivV;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_active_count)
    TextView tvActiveCount;

    /**
     * Set by loadIntentTeacherId. The value -1 is what getLongExtra returns when the extra is
     * absent, and it triggers the URI lookup.
     */
    long teacherId;

    /**
     * Passes the id as a long extra under "teacherId", which is the first source
     * loadIntentTeacherId checks.
     */
    public static void start(Context context, long teacherId) {
        Intent intent = new Intent(context, TeacherIntroduceActivityV17.class);
        intent.putExtra("teacherId", teacherId);
        context.startActivity(intent);
    }

    /**
     * Reads the "teacherId" extra first. If that is absent, it reads the "teacherId" query
     * parameter of the launch URI. If there is no URI, or its id is missing or not a number, the
     * screen is finished.
     */
    private void loadIntentTeacherId() {
        Intent intent = getIntent();
        if (intent != null) {
            teacherId = intent.getLongExtra("teacherId", -1);
        }
        if (teacherId == -1) {
            Uri data = intent.getData();
            if (data != null) {
                // A value that does not parse as a decimal long finishes the screen, as a
                // missing URI does.
                try {
                    teacherId = Long.valueOf(
                            data.getQueryParameter("teacherId"));
                } catch (NumberFormatException e) {
                    finish();
                }
            } else {
                finish();
            }
        }
        // Starts the refresh animation, then turns off pull-to-refresh and load-more, so the user
        // cannot start another refresh while the profile loads.
        customRefreshLayout.autoRefresh();
        customRefreshLayout.setEnableRefresh(false);
        customRefreshLayout.setEnableLoadMore(false);
    }

    private void requestTeacherInfo() {
        // Built from whatever teacherId holds after loadIntentTeacherId. showTeacherInfo and
        // showError are the view callbacks that end the loading state this request began.
        GetTeacherMessageRequest request = new GetTeacherMessageRequest(teacherId);
        presenter.getTeacherMessage(request);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not kept here. The presenter field is assigned only in
        // setPresenter, which must have run before requestTeacherInfo uses that field.
        new TeacherIntroducePresenter(this);
        initStatusBar();
        setTitlePaddingTop(llTop);
        // Order matters: the id must be resolved before requestTeacherInfo builds the request from
        // it.
        loadIntentTeacherId();
        requestTeacherInfo();
        bindBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_intro;
    }

    @Override
    public void setPresenter(TeacherContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showTeacherInfo(TeacherInfo info) {
        customRefreshLayout.finishRefresh();
        tvName.setText(info.getNickname());
        // Popularity is appended to a fixed label. For example, a popularity of 128 shows
        // "人气:128".
        tvActiveCount.setText("人气:" + info.getPopularity());
        tvOrgan.setText(info.getType_name());
        tvCreatCard.setText(info.getCertificate_num());
        // TextUtils.isEmpty is true for null as well, so a null photo path is passed as "".
        // R.mipmap.head is given as the fallback image.
        ImageLoader.loadCircleImage(this, TextUtils.isEmpty(info.getPhoto_path()) ? "" : info.getPhoto_path(),
                circleHead, R.mipmap.head);
        // The type icon gets the same null-to-empty mapping, but no fallback image.
        ImageLoader.loadImage(this, TextUtils.isEmpty(info.getType_ioc()) ? "" : info.getType_ioc(),
                ivV);
        String intro = info.getDescriptionString();
        // A null or empty introduction shows the fixed placeholder text instead.
        if (TextUtils.isEmpty(intro)) {
            tvIntro.setText("暂无简介");
        } else {
            tvIntro.setText("" + intro);
        }
        SpecialtyAdapter specialtyAdapter = new SpecialtyAdapter(this, info.getSpecialtys());
        // Three columns. Vertical scrolling is switched off, so the grid does not scroll on its
        // own inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The same 10dp value, converted to pixels for the device density, is used for both
        // spacing arguments.
        rvStyle.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 10.0F)));
        rvStyle.setLayoutManager(layoutManager);
        rvStyle.setAdapter(specialtyAdapter);
    }

    /**
     * The back button closes the screen. The click subscription is not kept.
     */
    private void bindBackClick() {
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                TeacherIntroduceActivityV17.this.finish();
            }
        });
    }

    /**
     * Stops the loading indicator, then shows the message as a short toast.
     */
    @Override
    public void showError(String err) {
        customRefreshLayout.finishRefresh();
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
