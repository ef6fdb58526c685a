/*
 * Shows a class home screen with a vertical list of timetable notices, an empty-state layout for
 * that list, and a two-column grid of featured videos. Both lists are filled from a ClassHomeInfo
 * held by a ViewModel scoped to the host activity. That ViewModel is fetched in onActivityCreated
 * and observed in initData, and each new value is pushed into the views by updateView. Notice taps
 * and reservation choices are handed to the presenter, which answers through showAppointmentStatus
 * and showError; a ClassStatusPresenter is built with this fragment, while the presenter field is
 * assigned only in setPresenter.
 */
package com.norvaza.finance.classroom.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.classroom.adapter.ClassNoticeAdapter;
import com.norvaza.finance.classroom.bean.request.ClassAppointmentRequest;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;
import com.norvaza.finance.classroom.bean.response.ClassStatusAuthority;
import com.norvaza.finance.classroom.ui.presenter.ClassStatusPresenter;
import com.norvaza.finance.information.adapter.VideoAdapter;
import com.norvaza.finance.information.bean.response.VideoInfo;
import com.norvaza.finance.tpush.PushHelper;
import com.norvaza.finance.ui.WebViewActivity;
import com.norvaza.finance.dialog.ConfirmDialog2;

import java.util.ArrayList;

import classroom.contract.ClassNoticeContract;
import com.norvaza.finance.viewmodel.ClassHomeViewModel;

public class ClassHomeFragment extends BaseMvpFragment<ClassNoticeContract.NoticePresenter> implements ClassNoticeContract.NoticeView {

    private ClassNoticeAdapter timetableAdapter;

    private VideoAdapter videoAdapter;

    RecyclerView timetableView;

    ConstraintLayout noDataLayout;

    RecyclerView videoRecycler;


    ImageView moreButton;

    private ClassHomeViewModel viewModel;

    /**
     * The arguments Bundle is left empty, and nothing in this class reads arguments.
     */
    public static ClassHomeFragment newInstance() {
        ClassHomeFragment fragment = new ClassHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiaoshi;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // setupViews, initListener and updateView use these fields, so the lookups must run before
        // them; updateView still null-checks each view.
        timetableView = (RecyclerView) rootView.findViewById(R.id.classRv);
        noDataLayout = (ConstraintLayout) rootView.findViewById(R.id.line_noData);
        videoRecycler = (RecyclerView) rootView.findViewById(R.id.rv_video);
        moreButton = (ImageView) rootView.findViewById(R.id.iv_more);
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {

        timetableView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        timetableAdapter = new ClassNoticeAdapter(context, new ArrayList<>());
        timetableView.setAdapter(timetableAdapter);

        // The span count of 2 lays featured videos out two per row.
        videoRecycler.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        videoAdapter = new VideoAdapter(context, new ArrayList<>());
        videoRecycler.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Only a video whose isView is 1 opens its playback link in WebViewActivity, with
                // the subject as title; any other value shows a centered toast instead.
                if (videoAdapter.getData().get(position).getIsView() == 1) {
                    final VideoInfo info = videoAdapter.getData().get(position);
                    WebViewActivity.startWebView(context, info.getPlaybackLink(), info.getSubject(), "", "", "1", 1, false);
                } else {
                    ToastUtils.showCentered(context, "无查看权限");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled by this listener.
                return false;
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // timetableAdapter is created in setupViews, so this registration relies on setupViews
        // having already run.
        timetableAdapter.setNoticeClickListener(new ClassNoticeAdapter.NoticeClickListener() {
            @Override
            public void onItemClick(int position) {
                // The same isView gate as the video grid applies; a viewable notice is handed
                // whole to the presenter's markNoticeRead.
                if (timetableAdapter.getData().get(position).getIsView() == 1) {
                    presenter.markNoticeRead(timetableAdapter.getData().get(position));
                } else {
                    ToastUtils.showCentered(context, "无查看权限");
                }
            }

            @Override
            public void onAppointment(int position) {
                ConfirmDialog2 dialog = new ConfirmDialog2(context);
                // The notice is captured when the button is tapped, and both dialog callbacks
                // re-read its reservation state when a button is pressed.
                ClassHomeInfo.Notice notice = timetableAdapter.getData().get(position);
                dialog.setListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm submits only for state 2 and cancel only for state 1. In
                        // every other case the click sends no request.
                        if (notice.getIsReservation() == 2) {
                            submitAppointment(notice);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (notice.getIsReservation() == 1) {
                            submitAppointment(notice);
                        }
                    }
                });
                // The texts are set after show(): state 1 gets the cancel-reservation wording, and
                // any other state, such as 0 or 2, gets the reserve wording.
                dialog.show();
                if (notice.getIsReservation() == 1) {
                    dialog.setTexts("提示",
                            "是否取消预约本课程？",
                            "取消预约后，您将无法再收到课程开播推送提醒",
                            "取消预约", "暂不取消");
                } else {
                    dialog.setTexts("提示",
                            "是否预约本课程？",
                            "预约后在课程开播时，您将收到推送提醒",
                            "取消", "立即预约");

                }

            }
        });
        // The click does nothing unless a host has registered moreClickListener.
        moreButton.setOnClickListener(view -> onMoreClick(view));
    }

    private void onMoreClick(View view) {
        if (moreClickListener != null) {
            moreClickListener.onClick();
        }
    }

    // Toggles the reservation: a reserved notice (1) is cancelled (2), otherwise it is reserved (1)
    private void submitAppointment(ClassHomeInfo.Notice notice) {
        // The device push token goes in the request alongside the notice's configId. For example,
        // isReservation 1 sends 2, while 2 or 0 sends 1.
        String token = PushHelper.getInstance().getDeviceToken(NorvazaApplication.getAppContext2());
        presenter.submitAppointment(new ClassAppointmentRequest(notice.getConfigId(), notice.getIsReservation() == 1 ? 2 : 1, token));
    }

    @Override
    public void setPresenter(ClassNoticeContract.NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // With no activity, viewModel stays null, and updateView then does nothing.
            viewModel = new ViewModelProvider(activity).get(ClassHomeViewModel.class);
        }
        // The constructed presenter is not stored here.
        new ClassStatusPresenter(this);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showCustomShort(context, message);
    }

    @Override
    public void showAppointmentStatus(ClassStatusAuthority data, ClassHomeInfo.Notice item) {
        // liveStatus 1 opens the notice's live link with its channel name as title. Status 0 opens
        // AppConstants.LIVE_URL_PREFIX followed by the liveId. Any other status opens nothing.
        switch (data.getLiveStatus()) {
            case 1:
                WebViewActivity.startWebView(requireActivity(), item.getLiveLink(),
                        item.getChannelName(), "", "", "1", 1, false);
                break;
            case 0:
                WebViewActivity.startWebViewWithBackAndTheme(requireActivity(),
                        AppConstants.LIVE_URL_PREFIX + item.getLiveId(),
                        "1",
                        "", "1", "1", 0);
                break;
        }
    }

    public interface OnMoreClickListener {
        void onClick();
    }

    /**
     * This field is public and may be null; onMoreClick checks it before calling.
     */
    public OnMoreClickListener moreClickListener;

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void initData() {
        super.initData();
        // Observing with the fragment as LifecycleOwner delivers values only while the fragment is
        // active and removes the observer when it is destroyed. viewModel is dereferenced here
        // without a null check.
        viewModel.infoData.observe(this, this::onInfoChanged);
    }

    private void onInfoChanged(ClassHomeInfo info) {
        // The emitted value is ignored, because updateView re-reads the ViewModel's current value.
        updateView();
    }

    private void updateView() {
        if (viewModel != null) {
            ClassHomeInfo info = viewModel.infoData.getValue();
            if (info != null) {
                // A null or empty timetable shows noDataLayout and hides the list without clearing
                // the adapter, so its earlier items stay in the adapter.
                if (info.getTimetableList() != null && !info.getTimetableList().isEmpty()) {
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.GONE);
                    }
                    if (timetableView != null) {
                        timetableView.setVisibility(View.VISIBLE);
                    }

                    if (timetableAdapter != null) {
                        timetableAdapter.replaceAll(info.getTimetableList());
                    }
                } else {
                    if (noDataLayout != null) {
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                    if (timetableView != null) {
                        timetableView.setVisibility(View.GONE);
                    }
                }
                if (videoAdapter != null) {
                    // Featured videos are replaced whatever the timetable state, passing
                    // getFeatureVideos() as returned.
                    videoAdapter.replaceAll(info.getFeatureVideos());
                }
            }
        }
    }
}
