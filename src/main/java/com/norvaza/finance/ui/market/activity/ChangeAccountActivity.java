/*
 * Lists simulated-trading accounts in two groups, mock and competition, and stores the one the
 * user picks. onCreate builds a SimulateAccountPresenter and asks it to refresh a token with an
 * empty request. showAccountChange, the view callback, rebuilds both containers from scratch with
 * one inflated row per entry. Tapping a row checks its status and, when allowed, saves the entry's
 * sign under the simulateSign preference and closes the screen, so the choice leaves only through
 * preferences.
 */
package com.norvaza.finance.ui.market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.response.SimulateChangeAccountInfo;
import com.norvaza.finance.bean.response.SimulateCompetitionInfo;
import com.norvaza.finance.ui.base.StatusBarActivity;
import com.norvaza.finance.ui.market.presenter.SimulateAccountPresenter;
import com.norvaza.libbase.utils.DateUtils;

import java.util.Date;

import ui.contract.SimulateAccountContract;
import app.prefs.PreferenceUtil;

/**
 * The presenter field that setPresenter fills is inherited from StatusBarActivity.
 */
public class ChangeAccountActivity extends StatusBarActivity<SimulateAccountContract.Presenter> implements SimulateAccountContract.View2 {


    ImageView backIcon;
    TextView titleView;
    RelativeLayout topLayout;
    /**
     * Holds one row per entry in the response's mock list.
     */
    LinearLayout mockContainer;
    /**
     * Holds one row per entry in the competition list; only the last row hides its divider.
     */
    LinearLayout competitionContainer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangeAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        topLayout = findViewById(R.id.rl_top);
        mockContainer = findViewById(R.id.ll_mock);
        competitionContainer = findViewById(R.id.ll_competition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlePaddingTop(topLayout);
        // The new presenter is not kept in a local; the field is filled only through setPresenter,
        // and setupViews relies on it right after.
        new SimulateAccountPresenter(this);
        setupViews();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showCustomShort(this, msg);
    }

    private void setupViews() {
        titleView.setText("切换账户");
        // Nothing is drawn here; rows appear only when showAccountChange is called.
        presenter.refreshToken(new TokenRequest());
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
    }

    @Override
    public void setPresenter(SimulateAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAccountChange(SimulateChangeAccountInfo changeAccountResponse) {
        // Clearing first makes a repeated response replace the rows instead of adding to them.
        mockContainer.removeAllViews();
        competitionContainer.removeAllViews();
        // A null or empty list leaves its container empty.
        if (changeAccountResponse.mock != null && changeAccountResponse.mock.size() > 0) {
            for (int i = 0; i < changeAccountResponse.mock.size(); i++) {
                mockContainer.addView(createCompetitionView(changeAccountResponse.mock.get(i), 0, false));
            }
        }
        if (changeAccountResponse.competition != null && changeAccountResponse.competition.size() > 0) {
            for (int i = 0; i < changeAccountResponse.competition.size(); i++) {
                // Only the final competition row hides its divider; with three entries, rows 0 and
                // 1 show one and row 2 does not.
                if (i == changeAccountResponse.competition.size() - 1) {
                    competitionContainer.addView(createCompetitionView(changeAccountResponse.competition.get(i), 1, true));
                } else {
                    competitionContainer.addView(createCompetitionView(changeAccountResponse.competition.get(i), 1, false));
                }
            }
        }
    }

    /**
     * type 0 builds a mock row (second name label, no time, no divider); any other type builds a
     * competition row (first name label, time range, divider unless last), and last is read only
     * for those.
     */
    private View createCompetitionView(SimulateCompetitionInfo info, int type, boolean last) {
        View rootView = View.inflate(this, R.layout.layout_simulate_mock, null);
        ImageView icon = rootView.findViewById(R.id.iv_competition_icon);
        TextView mockName = rootView.findViewById(R.id.tv_competition_name_1);
        TextView simulateName = rootView.findViewById(R.id.tv_competition_name_2);
        TextView competitionTime = rootView.findViewById(R.id.tv_competition_time);
        View divider = rootView.findViewById(R.id.v_devider);

        if (type == 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.a_gu_mn));
            mockName.setVisibility(View.GONE);
            simulateName.setVisibility(View.VISIBLE);
            competitionTime.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.da_sai));
            mockName.setVisibility(View.VISIBLE);
            simulateName.setVisibility(View.GONE);
            competitionTime.setVisibility(View.VISIBLE);
            if (last) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

        // Both labels get the same name; the visibility set above decides which one shows.
        mockName.setText(info.competitionName);
        simulateName.setText(info.competitionName);
        // Runs for every row, mock rows included even though their time label is hidden, so both
        // timestamps must parse as millisecond longs or Long.parseLong throws
        // NumberFormatException.
        competitionTime.setText(DateUtils.formatDateWithPattern(new Date(Long.parseLong(info.startTimeStamp)), DateUtils.PATTERN_DATE) + "——" + DateUtils.formatDateWithPattern(new Date(Long.parseLong(info.endTimeStamp)), DateUtils.PATTERN_DATE));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty status makes the tap do nothing, and a non-numeric one makes
                // Integer.parseInt throw.
                if (!TextUtils.isEmpty(info.status)) {
                    // Statuses -1 and 2 block the switch with a toast; any other number selects
                    // the account.
                    if (Integer.parseInt(info.status) == -1) {
                        ToastUtils.showCustomShort(ChangeAccountActivity.this, "比赛已经结束！");
                    } else if (Integer.parseInt(info.status) == 2) {
                        ToastUtils.showCustomShort(ChangeAccountActivity.this, "比赛还没开始哦~");
                    } else {
                        // The choice is saved only as this preference value; finish() then returns
                        // to the previous screen.
                        PreferenceUtil.putString(ChangeAccountActivity.this, "simulateSign", info.sign);
                        finish();
                    }
                }
            }
        });
        return rootView;
    }

    void onBackClick(View view) {
        finish();
    }
}
