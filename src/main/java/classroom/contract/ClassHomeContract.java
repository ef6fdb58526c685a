package classroom.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.classroom.bean.response.ClassHomeInfo;

public interface ClassHomeContract {

    /**
     * Presenter for the class home screen. Its results reach the screen through ClassHomeView.
     */
    interface ClassHomePresenter extends BasePresenter {

        void loadClassHome();

        void selectTab(int index);

    }

    /**
     * View for the class home screen, typed on its presenter through BasePresenter2.
     */
    interface ClassHomeView extends BasePresenter2<ClassHomePresenter> {

        /**
         * 加载中
         */
        void showLoading();

        /**
         * 显示首页信息
         */
        void showClassHome(ClassHomeInfo info);

        /**
         * 错误信息
         */
        void showError(String msg);
    }
}
