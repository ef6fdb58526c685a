package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.host;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;


import com.norvaza.finance.ui.home.fragment.HomeAskAnswerFragment;
import com.norvaza.finance.ui.home.fragment.HomeClassInfoFragment;
import com.norvaza.finance.ui.home.fragment.HomeFunctionKeyFragment;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Home cards no home screen of the build places, each shown on its own as a home tab hosts its
 * cards: the answer stream lists the answered questions, the class card the lessons and replays
 * from the stand-in, the shortcut grid its keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeCardsTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void homeCardsShowTheirItems() throws Exception {
        HomeAskAnswerFragment answers = host(HomeAskAnswerFragment.newInstance());
        List<String> texts = textsShowing(answers.getView(), "示例银行10块附近还能拿吗？");
        assertTrue(texts.toString(), texts.contains("示例银行10块附近还能拿吗？"));

        HomeClassInfoFragment classes = host(HomeClassInfoFragment.newInstance());
        texts = textsShowing(classes.getView(), "早盘策略：开盘前的三件事", "精选回放 1");
        assertTrue(texts.toString(), texts.contains("早盘策略：开盘前的三件事") && texts.contains("精选回放 1"));

        HomeFunctionKeyFragment keys = host(HomeFunctionKeyFragment.newInstance(2));
        texts = textsShowing(keys.getView(), "问股票");
        assertTrue(texts.toString(), texts.contains("打板神器") && texts.contains("问股票"));
    }
}
