/*
 * Shows a teacher profile: the description, a grid of specialty names, the organization type and
 * the certificate number. The teacher id is read from the host activity's intent in onViewCreated,
 * defaulting to 1, and loadTeacher sends it to the presenter, which answers through
 * onTeacherLoaded or onError. Because the grid sits inside a NestedScrollView, its height is
 * computed from measured items and set explicitly once the data arrives, assuming three items per
 * row.
 */
package com.norvaza.finance.ui.textlive.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.GetTeacherMessageRequest;
import com.norvaza.finance.bean.response.TeacherInfo;
import com.norvaza.finance.ui.textlive.presenter.TeacherIntroducePresenter;

import contract.TeacherContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师简介
 */
public class TeacherIntroduceFragment extends BaseFragment<TeacherContract.Presenter> implements TeacherContract.TeacherIntroView {
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Zero until onViewCreated reads it from the intent.
     */
    long teacherId;
    @BindView(R.id.gridview_style)
    GridView gridviewStyle;
    /**
     * Backing list of the grid adapter; each onTeacherLoaded appends to it without clearing.
     */
    List<TeacherInfo.SpecialtysBean> specialties = new ArrayList<>();
    @BindView(R.id.tv_workYear)
    TextView tvWorkYear;
    @BindView(R.id.tv_organ)
    TextView tvOrgan;
    @BindView(R.id.tv_creatCard)
    TextView tvCreatCard;

    /**
     * The created presenter is not stored here; the presenter field is filled only through
     * setPresenter.
     */
    public TeacherIntroduceFragment() {
        new TeacherIntroducePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_intro;
    }

    @Override
    public void setPresenter(TeacherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        ToastUtils.showError(getContext(), message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        teacherId = getActivity().getIntent().getLongExtra("teacherId", 1L);
    }

    @Override
    public void onTeacherLoaded(TeacherInfo data) {
        String descriptionString = data.getDescriptionString();
        // A null or empty description shows placeholder text instead.
        if (TextUtils.isEmpty(descriptionString)) {
            tvIntro.setText("暂无简介");
        } else {
            tvIntro.setText("" + descriptionString);
        }

        List<TeacherInfo.SpecialtysBean> data2 = data.getSpecialtys();
        specialties.addAll(data2);
        // One cell per specialty, showing its name.
        gridviewStyle.setAdapter(new ArrayAdapter<TeacherInfo.SpecialtysBean>(getContext(), android.R.layout.simple_list_item_1, specialties) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 yields a TextView, so the cast holds; its text is replaced
                // with the specialty name rather than the item's toString.
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setText(getItem(position).getName());
                return item;
            }
        });
        // Sized after the adapter is set, because calcGridHeight reads the item count and item
        // views from it; the scroll view then lays out again with the new height.
        int gridviewHeight = calcGridHeight();
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridviewHeight);
        gridviewStyle.setLayoutParams(params);
        scrollView.requestLayout();
        tvOrgan.setText(data.getType_name());
        tvCreatCard.setText(data.getCertificate_num());
    }

    /**
     * 计算Gridview高度
     */
    private int calcGridHeight() {
        // Rows are ceil(count / 3). For each row index i it measures adapter item i with both
        // specs unspecified and adds its height, then adds rows - 1 vertical gaps plus top and
        // bottom padding. Example: 7 items give 3 rows, so three item heights, two spacings and
        // the padding; with 0 items the spacing term becomes minus one spacing.
        int totalHeight = 0;
        for (int i = 0; i < Math.ceil(gridviewStyle.getAdapter().getCount() / 3.0); i++) {
            View listItem = gridviewStyle.getAdapter().getView(i, null, null);
            listItem.measure(0, 0);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();
        }

        // The compound += narrows the double sum to int, dropping any fraction.
        totalHeight += ((Math.ceil(gridviewStyle.getAdapter().getCount() / 3.0)) - 1) * gridviewStyle.getVerticalSpacing()

                + gridviewStyle.getPaddingBottom() + gridviewStyle.getPaddingTop();

        return totalHeight;
    }

    @Override
    public void loadTeacher() {
        // Requests the teacher for the id read in onViewCreated.
        presenter.getTeacherMessage(new GetTeacherMessageRequest(teacherId));
    }

    public static TeacherIntroduceFragment newInstance() {
        return new TeacherIntroduceFragment();
    }
}
