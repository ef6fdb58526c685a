package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.host;
import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;


import com.norvaza.finance.ui.home.fragment.HomeAskAnswerFragment;
import com.norvaza.libbase.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A home card no home screen of the build places, shown on its own as a home tab hosts its cards:
 * the answer stream lists the answered questions from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeCardsTest {

    @Rule
    public final StandInScreens.Api api = new StandInScreens.Api();

    @Test
    public void answerStreamListsAnsweredQuestions() throws Exception {
        HomeAskAnswerFragment answers = host(HomeAskAnswerFragment.newInstance());
        List<String> texts = textsShowing(answers.getView(), "示例银行10块附近还能拿吗？");
        assertTrue(texts.toString(), texts.contains("示例银行10块附近还能拿吗？"));
    }
}
