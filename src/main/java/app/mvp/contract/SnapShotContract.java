/*
 * Pairs a presenter fed by a SnapShotInfo, a code, an index range and an offset with a view that
 * shows day, week or combined line sets, as well as empty and progress states.
 */
package app.mvp.contract;

import android.content.Context;

import com.quarator.chartlib.data.BaseData;
import com.market.data.bean.norm.BasicNormInfo;
import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.security.bean.vo.SnapShotInfo;

import java.util.List;

public interface SnapShotContract {
    interface SnapShotView extends BasePresenter2<SnapShotPresenter> {

        void showEmpty();

        void showProgress();

        void showWeekLines(List<List<BaseData>> lines);

        /**
         * Both sets arrive in one call: the lines first, then the week lines.
         */
        void showLines(List<List<BaseData>> lines, List<List<BaseData>> weekLines);

        void showDayLines(List<List<BaseData>> lines);

        Context getContext();
    }

    interface SnapShotPresenter extends BasePresenter {

        void setOffset(int index, int lastValue);

        void loadSnapShot(SnapShotInfo data);

        void setRange(int startIndex, int endIndex);

        void refresh();

        void setCode(String code);

        void release();

        List<BasicNormInfo> getNormInfos();
    }
}
