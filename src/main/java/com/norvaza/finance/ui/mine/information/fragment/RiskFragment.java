/*
 * Runs a multiple-choice questionnaire. Each question loaded through the presenter becomes one
 * ViewPager page, and the chosen option for each question is kept in selectedAnswers. The bottom
 * button on the last page sums the chosen scores and joins the chosen answer ids for submission;
 * on the other pages it steps back one page. A successful submit stores the returned style in
 * shared preferences, sets result code 999, opens the result screen and finishes the host
 * activity.
 */
package com.norvaza.finance.ui.mine.information.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvaza.common.utils.ToastUtils;
import com.norvaza.finance.R;
import com.norvaza.finance.adapter.RiskOptionAdapter;
import com.norvaza.finance.adapter.RiskViewPagerAdapter;
import com.norvaza.finance.base.BaseFragment;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.CommitRiskRequest;
import com.norvaza.finance.bean.response.RiskProblemInfo;
import com.norvaza.finance.ui.mine.information.activity.RiskResultActivity;
import com.norvaza.finance.ui.mine.information.presenter.RiskPresenterImpl;
import com.norvaza.finance.utils.SpUtils;

import contract.RiskContract.RiskPresenter;
import contract.RiskContract.RiskView;

import java.util.ArrayList;
import java.util.List;

public class RiskFragment extends BaseFragment<RiskPresenter> implements RiskView {

    @BindView(R.id.vp_question)
    ViewPager vpQuestion;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_ques_count)
    TextView tvQuesCount;

    /**
     * One slot per question, indexed like the pages. A null slot means that question is still
     * unanswered, and submit refuses to proceed while any slot is null.
     */
    private RiskProblemInfo.AnswerListBean[] selectedAnswers;

    public static RiskFragment newInstance() {
        return new RiskFragment();
    }

    public RiskFragment() {
        new RiskPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_risk;
    }

    @Override
    public void setPresenter(RiskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        presenter.loadRiskQuestions(new TokenRequest());
    }

    @Override
    public void showQuestions(List<RiskProblemInfo> problems) {
        // A null list leaves the pager empty. Otherwise the answer array is sized to the question
        // count.
        if (problems == null) return;
        selectedAnswers = new RiskProblemInfo.AnswerListBean[problems.size()];
        List<View> questions = new ArrayList<>();
        for (int i = 0; i < problems.size(); i++) {
            RiskProblemInfo problem = problems.get(i);
            View quesView = View.inflate(getContext(), R.layout.risk_ques_item, null);
            TextView tvTitle = (TextView) quesView.findViewById(R.id.tv_title);
            ListView lvAnswers = (ListView) quesView.findViewById(R.id.lv_question);
            ImageView ivHandler = (ImageView) quesView.findViewById(R.id.iv_handler);
            tvTitle.setText(problem.getTopic() + ":");
            // The answer id already stored for this question. The matching option is pre-checked
            // and recorded, and the question is marked answered.
            int answerId = problem.getAnswer();
            List<RiskProblemInfo.AnswerListBean> answerList = problem.getAnswerList();
            int length = answerList.size();
            boolean isAnswered = false; //if a question has already been answered, its answers no longer respond to clicks
            for (int j = 0; j < length; j++) {
                RiskProblemInfo.AnswerListBean answer = answerList.get(j);
                if (answerId == answer.getAnswerid()) {
                    answer.setChecked(true);
                    selectedAnswers[i] = answer;
                    isAnswered = true;
                } else answer.setChecked(false);
            }
            RiskOptionAdapter adapter = new RiskOptionAdapter(context, answerList);
            lvAnswers.setAdapter(adapter);
            // Captured per page. A question that came back already answered ignores option taps
            // but still moves on to the next page.
            final boolean finalIsAnswered = isAnswered;
            final int pos = i;
            lvAnswers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!finalIsAnswered) {
                        RiskProblemInfo.AnswerListBean answer =
                                (RiskProblemInfo.AnswerListBean) parent.getItemAtPosition(position);
                        // Clears every option before checking the tapped one, so at most one
                        // option per question is checked.
                        for (int k = 0, length = answerList.size(); k < length; k++) {
                            answerList.get(k).setChecked(false);
                        }
                        answer.setChecked(true);
                        selectedAnswers[pos] = answer;
                        adapter.notifyDataSetChanged();
                    }
                    // Tapping an option on the last question switches that page's button image.
                    if (problem == problems.get(problems.size() - 1)) {
                        ivHandler.setImageResource(R.mipmap.wj_tj_dj_btn);
                    }
                    Handler handler = new Handler();
                    // Moves on after 200 ms without animation. On the last page ViewPager clamps
                    // the index, so the page stays put.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vpQuestion.setCurrentItem(vpQuestion.getCurrentItem() + 1, false);
                        }
                    }, 200);
                }
            });
            ivHandler.setOnClickListener(navigationClickListener);
            // The last page shows its button with one image, the first page hides the button, and
            // the middle pages show another image.
            if (i == problems.size() - 1) {
                ivHandler.setVisibility(View.VISIBLE);
                ivHandler.setImageResource(R.mipmap.wj_tj_mr_btn);
            } else if (i == 0) {
                ivHandler.setVisibility(View.GONE);
            } else {
                ivHandler.setVisibility(View.VISIBLE);
                ivHandler.setImageResource(R.mipmap.wj_syt_btn);
            }
            questions.add(quesView);
        }
        RiskViewPagerAdapter viewPagerAdapter = new RiskViewPagerAdapter(questions);
        vpQuestion.setAdapter(viewPagerAdapter);
        vpQuestion.setCurrentItem(0);
        // The limit equals the question count, so every page is kept in memory and its checked
        // state survives paging.
        vpQuestion.setOffscreenPageLimit(problems.size());
        String questionCount = (vpQuestion.getCurrentItem() + 1) + "";
        SpannableString spannableString = new SpannableString(
                questionCount + "/" + selectedAnswers.length
        );
        // The current number is drawn at twice the size. For example, with 10 questions the text
        // is "1/10" and only the "1" is enlarged.
        spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, questionCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvQuesCount.setText(spannableString);
    }

    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On any page but the last, the button goes back one page. On the last page it
            // validates and submits.
            if (vpQuestion.getCurrentItem() != vpQuestion.getAdapter().getCount() - 1) {
                vpQuestion.setCurrentItem(vpQuestion.getCurrentItem() - 1);
            } else {
                String answerIdString = "";
                int length = selectedAnswers.length;
                int score = 0;
                // Stops at the first unanswered question and names it as i + 1. For example,
                // answers with ids 3, 7, 12 and scores 1, 2, 3 give the string "3,7,12" and a
                // score of 6.
                for (int i = 0; i < length; i++) {
                    RiskProblemInfo.AnswerListBean answer = selectedAnswers[i];
                    if (answer == null) {
                        ToastUtils.showTip(context, "第" + (i + 1) + "题您还没有选择！");
                        return;
                    } else {
                        score += answer.getScore();
                        if (i == length - 1) answerIdString += answer.getAnswerid();
                        else answerIdString += answer.getAnswerid() + ",";
                    }
                }
                presenter.submitRisk(new CommitRiskRequest(
                        score,
                        answerIdString
                ));
            }
        }
    };

    @Override
    public void showSubmitResult(String riskStyle) {
        // The flag and style are saved before the result screen opens, so later screens can read
        // them.
        SpUtils.putBoolean(getContext(), "isrisk", true);
        SpUtils.putString(getContext(), "risk_style", riskStyle);
        getActivity().setResult(999);
        RiskResultActivity.start(getContext());
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses selectedAnswers.length, so it depends on showQuestions having already run.
                // The progress bar and counter both show the 1-based page number.
                sbProgress.setProgress(position + 1);
                String target = (position + 1) + "";
                SpannableString spannableString = new SpannableString(target + "/" + selectedAnswers.length);
                spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvQuesCount.setText(spannableString);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }


}
