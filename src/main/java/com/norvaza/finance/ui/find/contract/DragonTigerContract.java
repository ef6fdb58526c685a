/*
 * Pairs a presenter with a view that receives either a list of LongHuJueJinInfo or an error
 * message with its status code.
 */
package com.norvaza.finance.ui.find.contract;

import com.norvaza.common.contact.BasePresenter;
import com.norvaza.common.contact.BasePresenter2;
import com.norvaza.finance.bean.response.LongHuJueJinInfo;

import java.util.List;

public interface DragonTigerContract {

    interface DragonTigerPresenter extends BasePresenter {
    }

    interface DragonTigerView extends BasePresenter2<DragonTigerPresenter> {

        void showLongHuData(List<LongHuJueJinInfo> info);

        void onError(String errorMessage, int status);
    }
}
