package com.norvaza.finance.ui.market.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norvaza.finance.R;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The look-market page binds its views through its Butter Knife binding: it opens with the ding
 * panel shown, and its fold button switches to the look list. The base reads the status bar height
 * through BaseApplication's context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LookMarketFragmentTest {

    @Test
    public void foldButtonSwitchesFromDingPanelToLookList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LookMarketFragment fragment = LookMarketFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_ding_open).getVisibility());

        root.findViewById(R.id.tv_contral).performClick();

        assertEquals(View.GONE, root.findViewById(R.id.ll_ding_open).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_look).getVisibility());
    }
}
