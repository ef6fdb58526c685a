/*
 * Edits the watchlist groups in a list backed by ChoiceSelfGroupAdapter. Rows can be dragged up
 * and down through an ItemTouchHelper, renamed through a dialog, or deleted. Renames and moves
 * change only the adapter's group objects and list order, while deletes go to the presenter as
 * soon as they are tapped. The done button sends every remaining group's id and name, in list
 * order, through saveGroupNames and posts ChoiceGroupRefreshEvent before closing.
 */
package com.norvaza.finance.ui.market.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.utils.EventBusUtils;
import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.ChoiceSelfGroupAdapter;
import com.norvaza.finance.bean.request.EditAllGroupNameRequest;
import com.norvaza.finance.bean.response.ChoiceSelfGroupInfo;
import com.norvaza.finance.dialog.GroupEditDialog;
import com.norvaza.finance.market.bean.ChoiceGroupRefreshEvent;
import com.norvaza.finance.ui.base.BaseActivity2;
import com.norvaza.finance.ui.market.presenter.EditGroupNamePresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import ui.contract.EditGroupNameContract;

/**
 * Watchlist group editor: the user's groups, each deletable, renamed by a tap and draggable by its
 * handle. "Done" saves the names and order and closes; the back arrow closes without saving.
 */
public class GroupChoiceActivity extends BaseActivity2<EditGroupNameContract.Presenter> implements EditGroupNameContract.View2 {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_stock)
    RecyclerView rvStock;

    private ChoiceSelfGroupAdapter adapter;
    private ItemTouchHelper touchHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_choice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar();
        setTitlePaddingTop(rlTop);
        // The new presenter object is not kept here. The presenter field used below is the one
        // handed to setPresenter.
        new EditGroupNamePresenter(this);
        adapter = new ChoiceSelfGroupAdapter(this);
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        rvStock.setAdapter(adapter);
        // Drag directions are up and down and the swipe directions are 0, so rows can be reordered
        // but never swiped away.
        touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // The data list is swapped first, so the list order that back() walks when saving
                // matches the rows on screen.
                Collections.swap(adapter.getData(), from.getAdapterPosition(), to.getAdapterPosition());
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts only from the adapter's onLongPress callback through startDrag,
                // not from a long press anywhere on the row.
                return false;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rows capture their position when bound, so they are bound again after a move.
                adapter.notifyDataSetChanged();
            }
        });
        touchHelper.attachToRecyclerView(rvStock);
        adapter.setListener(new ChoiceSelfGroupAdapter.GroupActionListener() {
            @Override
            public void onLongPress(RecyclerView.ViewHolder holder) {
                touchHelper.startDrag(holder);
            }

            @Override
            public void onDeleteItem(int position) {
                // The group's id is read before removeGroup drops the row, since afterwards
                // position may point at another group.
                presenter.deleteGroup(adapter.getData().get(position).getId());
                adapter.removeGroup(position);
            }

            @Override
            public void onItemClick(int position) {
                renameGroup(adapter.getData().get(position), position);
            }
        });
        presenter.loadGroupNames();
    }

    /** A tapped group is renamed in the name dialog; "done" saves the new name with the others. */
    private void renameGroup(ChoiceSelfGroupInfo group, int position) {
        GroupEditDialog dialog = new GroupEditDialog(this, R.style.inputDialog);
        dialog.setListener(() -> {
            // The new name is written into the group object held by the adapter, so the next done
            // tap saves it. Nothing is sent when the dialog closes.
            group.setGroupName(dialog.getGroupName());
            adapter.notifyItemChanged(position);
        });
        dialog.show();
        dialog.setGroupName(group.getGroupName());
    }

    @Override
    public void setPresenter(EditGroupNameContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showGroupNames(List<ChoiceSelfGroupInfo> infos) {
        // The loaded groups become the editable list, and the order shown is the order saved
        // unless the user drags.
        adapter.setData(infos);
    }

    /**
     * The presenter calls this for the session-expired answer; the screen closes.
     */
    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showSaveSuccess() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * "Done": saves the groups as they stand, names and order (kept by the linked map), and closes.
     */
    @OnClick(R.id.tv_back)
    public void back() {
        // Keys are group ids, so two entries with the same id would collapse into one at the first
        // one's place, carrying the later name. For example, groups a, b, c in that screen order
        // are saved as a, b, c.
        HashMap<String, EditAllGroupNameRequest.EditAllGroupNameInfo> groups = new LinkedHashMap<>();
        for (ChoiceSelfGroupInfo info : adapter.getData()) {
            groups.put(info.getId(), new EditAllGroupNameRequest.EditAllGroupNameInfo(info.getId(), info.getGroupName()));
        }
        // With no groups left, nothing is saved and no refresh is posted, but the screen still
        // closes.
        if (!groups.isEmpty()) {
            presenter.saveGroupNames(groups);
            // The refresh event is posted right after the save is requested, not after the save
            // answers.
            EventBusUtils.post(new ChoiceGroupRefreshEvent());
        }
        finish();
    }

    @OnClick(R.id.iv_back)
    public void back1() {
        // Leaving by the arrow drops renames and moves. Deletes were already handed to the
        // presenter when they were tapped.
        finish();
    }
}
