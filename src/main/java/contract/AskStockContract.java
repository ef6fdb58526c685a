/*
 * Holds two presenter-view pairs for asking about stocks. AskStockPresenter and AskStockView cover
 * the question flow: question counts, banned-word checks, submitting a question and making an
 * order, with the view showing counts, errors, a sensitive-word tip and a pay dialog. Presenter
 * and View2 cover listing answers, which arrive as a QAMessageInfo list with a type string.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AskStockRequest;
import com.norvaza.finance.bean.request.BuyProductMakeOrderRequest;
import com.norvaza.finance.bean.request.GetAnswerListInfoRequest;
import com.norvaza.finance.bean.request.GetQuestionCountInfoRequest;
import com.norvaza.finance.bean.request.IsBannedWordRequest;
import com.norvaza.finance.bean.response.AskCountInfo;
import com.norvaza.finance.bean.response.QAMessageInfo;

import java.util.List;

public interface AskStockContract {

    interface AskStockPresenter extends BasePresenter {

        void getQuestionCountInfo(GetQuestionCountInfoRequest getQuestionCountInfoRequest);

        void isBannedWord(IsBannedWordRequest isBannedWordRequest);

        void askStock(AskStockRequest askStockRequest);

        void buyProductMakeOrder(BuyProductMakeOrderRequest buyProductMakeOrderRequest);
    }

    interface AskStockView extends BasePresenter2<AskStockPresenter> {

        /**
         * Four separate error callbacks let the view tell request, load, submit and check failures
         * apart.
         */
        void onRequestError(String msg);

        void onLoadError(String msg);

        void onSubmitError(String msg);

        void onCheckError(String msg);

        void onStatusChanged(int status);

        void showQuestionCount(AskCountInfo askCountInfo);

        void showSensitiveWordTip();

        void onAskSuccess();

        void showLoading(String msg);

        void hideLoading();

        /**
         * Both the order id and the amount to pay arrive as strings.
         */
        void showPayDialog(String orderId, String payMoney);

        void submitQuestion();
    }

    interface Presenter extends BasePresenter {

        void getAnswerList(GetAnswerListInfoRequest getAnswerListInfoRequest, String type);
    }

    interface View2 extends BasePresenter2<Presenter> {

        void showAnswers(List<QAMessageInfo> objects, String type);

        void toast(String msg);
    }
}
