/*
 * Shows a pull-to-refresh list of disclosure rows: company notices when pageType is 1, investor
 * rows when it is 2. Requests go through the presenter, which answers with showDisclosures or
 * showError. A "down" request replaces the list and an "up" request appends to it. pageNo is
 * shared by the refresh and load-more callbacks: refresh resets it to 1, and each non-empty
 * response advances it.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.CustomRefreshLayout;
import com.norvaza.common.utils.ToastUtils;
import ui.list.GridSpacingDecoration;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.CompanyNoticeAdapter;
import com.norvaza.finance.adapter.InvestorProAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.request.MessageDisclosureRequest;
import com.norvaza.finance.bean.response.CompanyNoticeInfo;
import com.norvaza.finance.bean.response.InfoDisInfo;
import com.norvaza.finance.bean.response.InvestorProInfo;
import com.norvaza.finance.ui.mine.information.presenter.MessageDisclosurePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import contract.DisclosureContract.DisclosurePresenter;
import contract.DisclosureContract.DisclosureView;

import java.util.List;

public class MessageDisclosureFragment extends BaseFragment<DisclosurePresenter> implements DisclosureView {

    /**
     * Chooses both the list the response is read from and the adapter that shows it. Only 1 and 2
     * are handled. It is set directly by newInstance and defaults to 1.
     */
    private int pageType = 1; //1 公司公告 2 投资者信息
    @BindView(R.id.customRefreshLayout)
    CustomRefreshLayout customRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Neither adapter exists until the first successful response of its page type creates it in
     * showDisclosures.
     */
    CompanyNoticeAdapter companyNoticeAdapter;
    InvestorProAdapter investorProAdapter;

    /**
     * The page number that load-more sends next, as a string. It is bumped only after a non-empty
     * page arrives.
     */
    private int pageNo = 1;

    public static MessageDisclosureFragment newInstance(int pageType) {
        MessageDisclosureFragment disclosureFragment = new MessageDisclosureFragment();
        disclosureFragment.pageType = pageType;
        return disclosureFragment;
    }

    /**
     * The presenter object is built with this view, but the presenter field here is filled only
     * when setPresenter is called.
     */
    public MessageDisclosureFragment() {
        new MessageDisclosurePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recyclerview;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void setPresenter(DisclosurePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // Asks for page "1" with a page size of "20" in replace ("down") mode.
        presenter.loadDisclosures(new MessageDisclosureRequest("20", "1", pageType),"down");
    }

    @Override
    public void showError(String msg) {
        // Stops both spinners and turns load-more off. Only the next successful showDisclosures
        // turns it back on.
        customRefreshLayout.finishRefresh();
        customRefreshLayout.finishLoadMore();
        customRefreshLayout.setEnableLoadMore(false);
        ToastUtils.show(getContext(),msg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rvContent.addItemDecoration(new GridSpacingDecoration(ContextCompat.getColor(getContext(), R.color.divider_gray)));
        customRefreshLayout.autoRefresh();
        customRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page in pageNo only when the current adapter already
                // holds rows; otherwise it just ends the spinner. For example, after a first page
                // of 20 rows pageNo is 2, so the request sends "2".
                if (pageType==1){
                    List<CompanyNoticeInfo> info = companyNoticeAdapter.getData();
                    if (info != null && info.size() > 0) {
                        presenter.loadDisclosures(new MessageDisclosureRequest("20", pageNo + "",pageType), "up");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if (pageType==2){
                    List<InvestorProInfo> info = investorProAdapter.getData();
                    if (info != null && info.size() > 0) {
                        presenter.loadDisclosures(new MessageDisclosureRequest("20", pageNo + "",pageType), "up");
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from the first page, so the counter must go back to 1 before
                // the request is built.
                pageNo = 1;
                presenter.loadDisclosures(new MessageDisclosureRequest("20", pageNo + "",pageType), "down");
            }
        });

    }

    @Override
    public void showDisclosures(InfoDisInfo info, String type) {
        customRefreshLayout.finishRefresh();
        customRefreshLayout.finishLoadMore();
        // Load-more is turned back on here after showError may have turned it off.
        customRefreshLayout.setEnableLoadMore(true);
        if (pageType == 1){
            List<CompanyNoticeInfo> companyNoticeInfo = info.getCompanyNoticeList().getRows();
            if (companyNoticeAdapter != null) {
                // "down" replaces the rows and any other type appends them, so refreshes never
                // pile up duplicate pages.
                if ("down".equals(type)) {
                    companyNoticeAdapter.replaceData(companyNoticeInfo);
                } else {
                    companyNoticeAdapter.addData(companyNoticeInfo, type);
                }
            } else {
                // The first response creates the adapter with its rows and attaches the layout
                // manager. Later responses reuse that adapter.
                companyNoticeAdapter = new CompanyNoticeAdapter(getContext(), companyNoticeInfo);
                rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
                rvContent.setAdapter(companyNoticeAdapter);
            }

            // An empty page leaves pageNo unchanged, so the same page number is asked for again on
            // the next load-more. For example, pages 1 and 2 returning rows leave pageNo at 3; an
            // empty page 3 keeps it at 3.
            if (companyNoticeInfo !=null&&companyNoticeInfo.size()>0){
                pageNo++;
            }
        } else if (pageType ==2){
            List<InvestorProInfo> investorProInfo = info.getInvestorProList().getRows();
            if (investorProAdapter != null) {
                if ("down".equals(type)) {
                    investorProAdapter.replaceData(investorProInfo);
                } else {
                    investorProAdapter.addData(investorProInfo, type);
                }
            } else {
                investorProAdapter = new InvestorProAdapter(getContext(),investorProInfo);
                rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
                rvContent.setAdapter(investorProAdapter);
            }

            if (investorProInfo !=null&&investorProInfo.size()>0){
                pageNo++;
            }
        }

    }
}
