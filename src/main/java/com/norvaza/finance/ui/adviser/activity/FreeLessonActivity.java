/*
 * Shows free lessons in a paged, pull-to-refresh list loaded by TouguViewModel, with a fixed page
 * size of 20. The refresh and load-more listeners move page and call loadFreeLessons. showLessons
 * and showError then read that same page field, either to present the result or to undo the step.
 * Tapping a lesson opens its video list as a web page.
 */
package com.norvaza.finance.ui.adviser.activity;

import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.FreeLessonBean;
import com.norvaza.finance.databinding.FreeLessonBaseBinding;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.ui.adviser.adapter.FreeLessonAdapter;
import com.norvaza.finance.ui.base.DataBindingActivity;
import com.norvaza.finance.viewmodel.TouguViewModel;

import java.util.List;

public class FreeLessonActivity extends DataBindingActivity<FreeLessonBaseBinding> {

    private TouguViewModel viewModel;
    private FreeLessonAdapter lessonAdapter;

    private int testTag;

    /**
     * 1-based. Its value when a response arrives tells showLessons whether the response is the
     * first page.
     */
    private int page = 1;
    /**
     * Sent with each request and also used as the end test: a batch with fewer than 20 items means
     * there is nothing more to load.
     */
    private int pageSize = 20;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_lesson;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(TouguViewModel.class);
        viewModel.errorMessage.observe(this, this::showError);
        viewModel.freeLessons.observe(this, this::showLessons);

        viewModel.loadFreeLessons(page, pageSize);
    }

    @Override
    protected void initView() {
        super.initView();

        testTag = getIntent().getIntExtra("testTag", 0);
        setTitlePaddingTop(binding.titleBar.titleLayout);
        binding.titleBar.tvTitle.setTextSize(17);
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color.color_1B1C2C));
        binding.titleBar.tvTitle.setText("免费课程");
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        lessonAdapter = new FreeLessonAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(lessonAdapter);
        lessonAdapter.setClickListener(this::onItemClick);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                viewModel.loadFreeLessons(page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                viewModel.loadFreeLessons(page, pageSize);
            }
        });
    }

    /**
     * On page 1, an empty or null batch shows the empty view and disables load-more. Otherwise the
     * list is shown, and load-more stays on only for a full batch: for example, 20 lessons keep it
     * enabled and 7 disable it. The second setItems argument is true only on page 1, and the third
     * is true only for a short batch.
     */
    private void showLessons(List<FreeLessonBean> freeLessonBeans) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (page == 1) {
            if (freeLessonBeans == null || freeLessonBeans.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                if (freeLessonBeans.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    lessonAdapter.setItems(freeLessonBeans, true, true, -1);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    lessonAdapter.setItems(freeLessonBeans, true, false, -1);
                }
            }
        } else {
            // Later pages never touch the empty view. A short, empty or null batch still goes to
            // setItems with the third argument true and ends load-more.
            if (freeLessonBeans == null || freeLessonBeans.isEmpty() || freeLessonBeans.size() < pageSize) {
                lessonAdapter.setItems(freeLessonBeans, false, true, -1);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                lessonAdapter.setItems(freeLessonBeans, false, false, -1);
            }
        }

    }

    private void showError(String errorMsg) {
        ToastUtils.showMessage(this, errorMsg);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next pull asks for the same page again. The
        // guard keeps page at 1 or above, so a failed page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(int position) {
        FreeLessonBean freeLessonBean = lessonAdapter.getItem(position);
        if (freeLessonBean != null) {
            // The URL joins WEB_BASE_URL with a fixed path and adds the lesson's teacherId and
            // columnId as query values.
            String url = AppConstants.WEB_BASE_URL + "touguapp/tougu/index.html?path=/videoList&teacherId=" + freeLessonBean.getTeacherId() + "&columnId=" + freeLessonBean.getColumnId();
            WebViewActivity.startWebViewWithBackAndSource(context, url, "1", null, null, "1");
        }
    }
}
