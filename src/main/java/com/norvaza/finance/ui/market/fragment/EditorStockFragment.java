/*
 * Edits one group of a watch-list inside EditorStockActivity. It lists the group's stocks with
 * check marks and lets the user select all, delete the checked rows, pin a row to the top or
 * reorder by dragging. onCreate takes the group id from the arguments, initData builds the adapter
 * and every listener, and showStocks fills the list from a map keyed by group id. Each delete, pin
 * or move writes the adapter's list back into activity.stockMap under that group id, so the
 * activity keeps the edited order. checkedCount and allChecked track the selection and set how the
 * delete and select-all controls look.
 */
package com.norvaza.finance.ui.market.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.StockEditorAdapter;
import com.norvaza.finance.base.BaseMvpFragment;
import com.norvaza.finance.bean.response.ChoiceGroupStockInfo;
import com.norvaza.finance.ui.market.activity.EditorStockActivity;
import com.norvaza.finance.ui.market.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import itemtouch.ItemTouchHelperCallback;
import itemtouch.OnItemMoveListener;

public class EditorStockFragment extends BaseMvpFragment {

    /**
     * Argument key shared by newInstance, onCreate and getGroupId.
     */
    private static final String EDITOR_GROUP_ID_KEY = "editor_groupID";
    RecyclerView recyclerView;
    TextView chooseAllView;
    TextView deleteView;
    LinearLayout bottomLayout;
    ConstraintLayout noDataLayout;

    private String groupId;
    private StockEditorAdapter adapter;
    /**
     * allChecked means every row is checked, and checkedCount is the number of rows whose checked
     * flag is 1. Both are updated by hand on each row click, select-all and delete.
     */
    private boolean allChecked;
    private int checkedCount;
    /**
     * Set in getLayoutId from getActivity(); the handlers that write stockMap need it to be set
     * first.
     */
    public EditorStockActivity activity;

    public static EditorStockFragment newInstance(String groupID) {
        EditorStockFragment fragment = new EditorStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EDITOR_GROUP_ID_KEY, groupID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
    }

    /**
     * Uses red text and the selected icon when allChecked, otherwise the default ellipse and the
     * middle text colour. setBounds is needed because setCompoundDrawables draws a drawable only
     * if its bounds are already set.
     */
    private void updateChooseAllView() {
        Drawable drawable;
        if (allChecked) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.selected_icon);
            chooseAllView.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ellipse_default);
            chooseAllView.setTextColor(ContextCompat.getColor(context, R.color.color_text_middle));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        chooseAllView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Puts the count in the label, so 3 checked rows give "删除(3)". It also switches background,
     * icon and text colour between the zero and non-zero states.
     */
    private void updateDeleteButton() {
        deleteView.setText("删除(" + checkedCount + ")");
        Drawable drawable;
        if (checkedCount == 0) {
            deleteView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_stroke_delete_nor));
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete_gray);
            deleteView.setTextColor(ContextCompat.getColor(context, R.color.color_text_deep));
        } else {
            deleteView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_stroke_delete_pre));
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete_red);
            deleteView.setTextColor(ContextCompat.getColor(context, R.color.market_red));
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        deleteView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_stock);
        chooseAllView = (TextView) view.findViewById(R.id.tv_choice_all);
        deleteView = (TextView) view.findViewById(R.id.tv_delete);
        bottomLayout = (LinearLayout) view.findViewById(R.id.line_bottom);
        noDataLayout = (ConstraintLayout) view.findViewById(R.id.con_NoData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            groupId = getArguments().getString(EDITOR_GROUP_ID_KEY, "");
        }
    }

    /**
     * The current allChecked decides the direction: every row is checked, with the count set to
     * the item count, or every row is cleared, with the count set to 0. Then both controls and the
     * list are redrawn.
     */
    public void toggleSelectAll() {
        if (!allChecked) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setChecked(1);
            }
            checkedCount = adapter.getItemCount();
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setChecked(0);
            }
            checkedCount = 0;
        }
        allChecked = !allChecked;
        updateDeleteButton();
        updateChooseAllView();
        adapter.notifyDataSetChanged();
    }

    public void deleteChecked() {
        // Removes checked rows through the iterator; removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<ChoiceGroupStockInfo> iterator = adapter.getData().iterator();
        while (iterator.hasNext()){
            ChoiceGroupStockInfo item = iterator.next();
            if(item.getChecked() == 1){
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // Nothing is checked after a delete, so both controls go back to their empty-selection
        // look.
        checkedCount = 0;
        allChecked = false;
        updateChooseAllView();
        deleteView.setText("删除（" + checkedCount + "）");
        deleteView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gray_stroke_delete_nor));
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete_gray);
        deleteView.setTextColor(ContextCompat.getColor(context, R.color.color_text_deep));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        deleteView.setCompoundDrawables(drawable, null, null, null);
        // Gives the trimmed list back to the activity under this group id.
        activity.stockMap.put(groupId, adapter.getData());
    }

    public void showStocks(HashMap<String, List<ChoiceGroupStockInfo>> map) {
        // Does nothing until initData has created the adapter, or when no group id was found in
        // the arguments.
        if(adapter != null && groupId!= null){
            List<ChoiceGroupStockInfo> stocks = map.get(groupId);
            if(stocks!= null && !stocks.isEmpty()){
                noDataLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The bottom bar is hidden for the group id "全部" and shown for every other group
                // that has stocks.
                if(groupId.equals("全部")){
                    bottomLayout.setVisibility(View.GONE);
                }else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                adapter.setStocks(stocks);
            }else{
                noDataLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new StockEditorAdapter(context, new ArrayList<>(), groupId);
        recyclerView.setAdapter(adapter);
        // Dragging is turned off on the callback itself; drags are started from the adapter's
        // onDragStart through touchHelper.startDrag.
        ItemTouchHelperCallback touchCallback = new ItemTouchHelperCallback();
        touchCallback.setDragEnabled(false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recyclerView);
        touchCallback.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromIndex = srcHolder.getAdapterPosition();
                int toIndex = targetHolder.getAdapterPosition();
                // Moves the dragged item by swapping neighbours, so the items in between each
                // shift by one place. Moving from 0 to 2 on [A,B,C] gives [B,A,C], then [B,C,A].
                if(fromIndex < toIndex){
                    for(int i = fromIndex; i < toIndex; i++){
                        List<ChoiceGroupStockInfo> choiceGroupStockInfo = adapter.getData();
                        Collections.swap(choiceGroupStockInfo , i, i+1);
                    }
                }else {
                    for (int i = fromIndex; i > toIndex; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                // notifyItemMoved matches the single move that the swaps produce, and the new
                // order is stored in stockMap each time onItemMove runs.
                adapter.notifyItemMoved(fromIndex, toIndex);
                activity.stockMap.put(groupId, adapter.getData());
                return true;
            }

            @Override
            public void onItemClear(RecyclerView.ViewHolder holder) {

            }
        });
        adapter.setListener(new StockEditorAdapter.StockEditListener() {
            @Override
            public void onStickClick(int position) {
                // Pins the row to the top. Inserting the item at 0 shifts the original to
                // position+1, which is then removed. With [A,B,C] and position 2: [C,A,B,C], then
                // [C,A,B].
                adapter.getData().add(0,adapter.getData().get(position));
                adapter.getData().remove(position+1);
                adapter.notifyDataSetChanged();
                activity.stockMap.put(groupId, adapter.getData());
            }

            @Override
            public void onDragStart(RecyclerView.ViewHolder holder) {
                touchHelper.startDrag(holder);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // Toggles the tapped row and keeps checkedCount in step. allChecked is then true
                // only when every row is checked and the list is not empty; for example, 3 of 3
                // checked sets it.
                int checked = adapter.getData().get(pos).getChecked();
                if (checked == 0) {
                    adapter.getData().get(pos).setChecked(1);
                    checkedCount++;
                } else {
                    adapter.getData().get(pos).setChecked(0);
                    checkedCount--;
                }
                updateDeleteButton();
                allChecked = (checkedCount == adapter.getItemCount() && adapter.getItemCount() > 0);
                updateChooseAllView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        noDataLayout.setOnClickListener(view -> onSearchClick(view));
        chooseAllView.setOnClickListener(view -> onChooseAllClick(view));
        deleteView.setOnClickListener(view -> onDeleteClick(view));
    }

    private void onSearchClick(View view) {
        SearchActivity.start(context);
    }

    void onChooseAllClick(View view) {
        toggleSelectAll();
    }

    void onDeleteClick(View view) {
        deleteChecked();
    }

    @Override
    public int getLayoutId() {
        // Casts getActivity() to EditorStockActivity, so any other host activity makes this cast
        // fail.
        activity = (EditorStockActivity) getActivity();
        return R.layout.fragment_editor_stock;
    }

    /** The group id newInstance was given, also before onCreate has copied it into groupId. */
    public String getGroupId() {
        return getArguments().getString(EDITOR_GROUP_ID_KEY, "");
    }
}
