/*
 * Shows the simulated-trading competitions in a vertical RecyclerView and routes a tapped entry.
 * An entry the user already attends stores its sign in preferences and opens SimulateTradeActivity
 * with the dialog's mode, type and sign. Any other entry opens MainActivity with position
 * arguments 4 and 0. The close icon dismisses the dialog.
 */
package com.norvaza.finance.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.common.widget.adapter.recyclerview.BaseRecyclerAdapter2;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.CompetitionAdapter;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.ui.MainActivity;
import com.norvaza.finance.ui.market.activity.SimulateTradeActivity;

import java.util.List;

import app.prefs.PreferenceUtil;

/**
 * 选择大赛对话框
 */
public class CompetitionDialog extends BaseAnimDialog {

    private final Context context;
    private final List<SimulateCompetitionInfo> competitions;
    private final int mode;
    private final int type;
    /**
     * Passed on unchanged to SimulateTradeActivity; it is separate from the per-competition sign
     * written to preferences.
     */
    private final String sign;

    public CompetitionDialog(Context context, int themeResId, List<SimulateCompetitionInfo> simulateCompetitionInfoList, int mode,
                             int type, String sign) {
        super(context, themeResId);
        this.context = context;
        this.competitions = simulateCompetitionInfoList;
        this.mode = mode;
        this.type = type;
        this.sign = sign;
        // Content is built in the constructor, after the fields are assigned, because buildContent
        // reads context and competitions.
        View view = buildContent();
        setContentView(view);
    }

    private View buildContent() {
        View view = View.inflate(context, R.layout.dialog_choose_competition, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView rvCompetition = view.findViewById(R.id.rv_competition);
        rvCompetition.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        BaseRecyclerAdapter2<SimulateCompetitionInfo> adapter = new CompetitionAdapter(context, competitions);
        rvCompetition.setAdapter(adapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompetitionDialog.this.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the same list that was handed to the adapter.
                SimulateCompetitionInfo simulateCompetitionInfo = competitions.get(position);
                if (simulateCompetitionInfo.attend) { // 已经参赛
                    // Both keys are reset first, so a competition without a sign leaves
                    // simulateSign empty instead of an earlier competition's value; simulateMoney
                    // is cleared on every tap of an attended entry.
                    PreferenceUtil.putString(context, "simulateSign", "");
                    PreferenceUtil.putString(context, "simulateMoney", "");
                    if (!TextUtils.isEmpty(simulateCompetitionInfo.sign)) {
                        PreferenceUtil.putString(context, "simulateSign", simulateCompetitionInfo.sign);
                    }
                    // This handler does not dismiss the dialog.
                    SimulateTradeActivity.startWithStock(context, mode, type, sign);
                } else {
                    MainActivity.startWithPosition(context, 4, 0);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return view;
    }
}
