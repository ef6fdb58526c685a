/*
 * Shows one page of chat rooms inside SpecialColumnFragment's pager. Only the page index travels
 * in the arguments; the rooms themselves are read from an activity-scoped ChatRoomViewModel, where
 * lazyLoadData looks up the index as a string key in chatRoomsByPage. On page 0, a single room is
 * shown as a teacher header card; in all other cases the rooms go into a grid. Tapping a grid item
 * or the header card opens TGDetailActivity when the room grants access, and shows a toast
 * otherwise.
 */
package com.norvaza.finance.ui.community;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.norvaza.common.ui.base.BaseFragment2;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.AppConstants;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.tougu.ChatRoomInfoBean;
import com.norvaza.finance.databinding.FragmentCircleBinding;
import com.norvaza.finance.ui.adviser.activity.TGDetailActivity;
import com.norvaza.finance.ui.community.adapter.ChatRoomAdapter;

import java.util.List;
import java.util.Map;

import com.norvaza.finance.viewmodel.ChatRoomViewModel;

public class CircleFragment extends BaseFragment2<FragmentCircleBinding> {
    /**
     * Comes from the "pageIndex" argument and stays 0 when there are no arguments.
     */
    private int pageIndex;
    private List<ChatRoomInfoBean> chatRooms;
    private ChatRoomAdapter adapter;
    private ChatRoomViewModel viewModel;

    /**
     * Does nothing when the position has no item or the fragment is no longer attached to an
     * activity. Access is granted only when getCanAccess returns 1.
     */
    private void onItemClick(int position) {
        ChatRoomInfoBean item = adapter.getItem(position);
        FragmentActivity activity = getActivity();
        if (item != null && activity != null) {
            if (item.getCanAccess() == 1) {
                TGDetailActivity.start(activity, item.getBizType(), item.getTeacherId());
            } else {
                ToastUtils.showMessage(activity, "无使用权限");
            }
        }
    }

    /**
     * Only bindTeacher wires this handler, passing the room it bound, so the item is not
     * null-checked here.
     */
    private void onCardClick(ChatRoomInfoBean item, View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (item.getCanAccess() == 1) {
                TGDetailActivity.start(activity, item.getBizType(), item.getTeacherId());
            } else {
                ToastUtils.showMessage(activity, "无使用权限");
            }
        }
    }

    /**
     * The action row shows when the teacher is online or subscribed, and the subscribed label
     * takes priority over the online label. Online and subscribed: wave animates, subscribed
     * label. Online only: wave animates, online label. Subscribed only: wave hidden and stopped,
     * subscribed label. Neither: row hidden and wave stopped.
     */
    private void bindTeacher(ChatRoomInfoBean data) {
        binding.subtitleText.setText((data.getTeacherName() == null) ? ("") : (data.getTeacherName()));
        // The avatar path is appended to IMAGE_BASE_URL; the default header icon shows while
        // loading and when the load fails.
        Glide.with(context).load(AppConstants.IMAGE_BASE_URL + data.getAvatarUrl())
                .placeholder(R.mipmap.icon_def_header).error(R.mipmap.icon_def_header)
                .into(binding.avatarImage);
        if (data.getOnlineStatus() == 1 || data.getSubscribeFlag() == 1) {
            binding.actionLayout.setVisibility(View.VISIBLE);
            if (data.getOnlineStatus() == 1) {
                binding.audioWaveView.setVisibility(View.VISIBLE);
                binding.audioWaveView.start();
                if (data.getSubscribeFlag() == 1) {
                    binding.countText.setText("已关注");
                } else {
                    binding.countText.setText("在线");
                }
            } else {
                binding.countText.setText("已关注");
                binding.audioWaveView.setVisibility(View.GONE);
                binding.audioWaveView.stop();
            }
        } else {
            binding.actionLayout.setVisibility(View.GONE);
            binding.audioWaveView.stop();
        }
        binding.titleText.setText((data.getTeacherIntroduction() != null) ? (data.getTeacherIntroduction()) : (""));
        binding.headerLayout.setOnClickListener(v -> onCardClick(data, v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageIndex = bundle.getInt("pageIndex");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Activity scope gives the same instance that SpecialColumnFragment fills. If there is
            // no activity, viewModel stays null and lazyLoadData finds no rooms.
            viewModel = new ViewModelProvider(activity).get(ChatRoomViewModel.class);
        }
    }

    public static CircleFragment newInstance(int pageIndex) {
        CircleFragment fragment = new CircleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void lazyLoadData() {
        Map<String, List<ChatRoomInfoBean>> pagesMap = (viewModel != null) ? (viewModel.chatRoomsByPage.getValue()) : (null);
        if (pagesMap != null && !pagesMap.isEmpty()) {
            // When the map is null or empty, chatRooms keeps whatever value it held before.
            chatRooms = pagesMap.get("" + pageIndex);
        }
        if (pageIndex == 0) {
            if (chatRooms != null && !chatRooms.isEmpty()) {
                // A page-0 list that is non-empty and has fewer than two rooms holds exactly one
                // room, which gets the header card.
                if (chatRooms.size() < 2) {
                    binding.recyclerList.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    bindTeacher(chatRooms.get(0));
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.recyclerList.setVisibility(View.VISIBLE);

                    adapter = new ChatRoomAdapter(chatRooms);
                    int spanCount = 4;
                    // Pages hold at most four rooms, so two rooms get a 2-column grid and three or
                    // four rooms get 4 columns.
                    if (chatRooms.size() <= 2) {
                        spanCount = 2;
                    }
                    binding.recyclerList.setLayoutManager(new GridLayoutManager(context, spanCount));
                    binding.recyclerList.setAdapter(adapter);
                }
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);

            // Every page other than 0 always uses a 4-column grid.
            adapter = new ChatRoomAdapter(chatRooms);
            binding.recyclerList.setLayoutManager(new GridLayoutManager(context, 4));
            binding.recyclerList.setAdapter(adapter);
        }
        // The adapter stays null after a single-room header or when page 0 has no rooms; in those
        // cases no item listener is attached.
        if (adapter != null) {
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
