package com.norvaza.finance.ui.home.presenter;

import androidx.annotation.NonNull;

import com.market.data.bean.norm.TwoMarketVolumeInfo;

import java.util.List;

import contract2.TwoMarketVolumeContract;
import viewpoint.HomeEnergyContract;

/**
 * Presenter of the home market energy card: the two indexes' turnover history, loaded and retried
 * by HomeVolumePresenter and handed to the view as it arrives (on OkHttp's thread).
 */
public class HomeEnergyPresenter implements HomeEnergyContract.Presenter {

    @NonNull
    private final TwoMarketVolumeContract.TwoMarketVolumeView loader;

    public HomeEnergyPresenter(@NonNull final HomeEnergyContract.View view) {
        loader = new HomeVolumePresenter(new TwoMarketVolumeContract.TwoMarketVolumePresenter() {
            @Override
            public void showTwoMarketVolume(List<TwoMarketVolumeInfo> list) {
                view.onTwoMarketVolumeLoaded(list);
            }

            @Override
            public void setPresenter(TwoMarketVolumeContract.TwoMarketVolumeView presenter) {
            }
        });
        view.setPresenter(this);
    }

    @Override
    public void requestVolumeHistory(String url) {
        loader.loadTwoMarketVolume(url);
    }

    @Override
    public void unsubscribe() {
        loader.unsubscribe();
    }
}
