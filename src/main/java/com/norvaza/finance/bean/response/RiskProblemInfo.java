package com.norvaza.finance.bean.response;

import java.util.List;

/**
 * A question of the risk assessment: its topic, its answers and the id of the answer the user
 * gave before (answer).
 */
public class RiskProblemInfo {
    private String topic;
    private int answer;
    private List<AnswerListBean> answerList;

    public String getTopic() {
        return topic;
    }

    public int getAnswer() {
        return answer;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    /**
     * One answer of a question: its id and score; checked marks the answer shown as chosen.
     */
    public static class AnswerListBean {
        private int answerid;
        private int score;
        private boolean checked;
        /** The answer's text (wire name assumed: nothing else in the code names it). */
        private String content;

        public int getAnswerid() {
            return answerid;
        }

        public int getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
