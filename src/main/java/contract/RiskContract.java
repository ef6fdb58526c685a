/*
 * Declares a risk questionnaire contract: the presenter loads questions with a TokenRequest and
 * submits a CommitRiskRequest, and the view shows the RiskProblemInfo list and receives a risk
 * style string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.TokenRequest;
import com.norvaza.finance.bean.request.CommitRiskRequest;
import com.norvaza.finance.bean.response.RiskProblemInfo;

import java.util.List;

public interface RiskContract {

    interface RiskPresenter extends BasePresenter {

        void loadRiskQuestions(TokenRequest tokenRequest);

        void submitRisk(CommitRiskRequest commitRiskRequest);
    }

    interface RiskView extends BasePresenter2<RiskPresenter> {

        void showQuestions(List<RiskProblemInfo> problems);

        void showSubmitResult(String riskStyle);
    }
}
