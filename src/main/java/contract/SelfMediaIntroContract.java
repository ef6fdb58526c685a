/*
 * Declares an intro presenter that loads a self media intro and sends an attention request, and a
 * view that gets the intro info with an upDown string, a load failure, an attention change notice
 * and toast text.
 */
package contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.request.AttentionYueniuhaoRequest;
import com.norvaza.finance.bean.request.SelfMediaIntroRequest;
import com.norvaza.finance.bean.response.SeleMediaIntroInfo;

public interface SelfMediaIntroContract {

    interface Presenter extends BasePresenter {

        void attention(AttentionYueniuhaoRequest attentionYueniuhaoRequest);

        void getSelfMediaIntro(SelfMediaIntroRequest selfMediaIntroRequest);
    }

    interface View extends BasePresenter2<Presenter> {

        void onTeacherIntroLoaded(SeleMediaIntroInfo info, String upDown);

        void onLoadFailed(String msg);

        void onAttentionChanged();

        void showToast(String msg);
    }
}
