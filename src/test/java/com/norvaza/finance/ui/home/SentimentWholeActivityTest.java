/*
 * Parses two blocks with Gson, the cooler one first (hot value 35, then 80), and passes them to
 * SentimentWholeActivity.start. It then builds the screen from the intent that start issued.
 * Because the input order is the reverse of the expected display order, the texts can only come
 * out hottest first if the screen sorts them.
 */
package com.norvaza.finance.ui.home;

import static com.norvaza.finance.ui.home.StandInScreens.textsShowing;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvaza.finance.bean.response.MointorFeelingBean;
import com.norvaza.finance.ui.home.activity.SentimentWholeActivity;
import com.norvaza.libbase.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole sentiment list (opened by its start method with the blocks' sentiment, which no built
 * screen hands it) shows the blocks hottest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SentimentWholeActivityTest {

    @Test
    public void blocksAreListedHottestFirst() throws Exception {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MointorFeelingBean objects rather than maps.
        ArrayList<MointorFeelingBean> blocks = new Gson().fromJson("["
                + "{\"brief\":\"银行股获增持\",\"newsInfoBlockFeeling\":{\"blockName\":\"示例金融板块\",\"blockHotValue\":35,\"newsCount\":4}},"
                + "{\"brief\":\"钢价上调\",\"newsInfoBlockFeeling\":{\"blockName\":\"示例工业板块\",\"blockHotValue\":80,\"newsCount\":9}}]",
                new TypeToken<ArrayList<MointorFeelingBean>>() { }.getType());
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the intent started from the application, and getNextStartedActivity
        // hands it back to build the screen.
        SentimentWholeActivity.start(app, blocks);
        SentimentWholeActivity screen = Robolectric.buildActivity(SentimentWholeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        List<String> texts = textsShowing(screen.getWindow().getDecorView(), "示例工业板块", "示例金融板块");
        // Requiring a non-negative index first matters because a missing "示例金融板块" gives indexOf
        // -1, which would still fail the second comparison. With 80 above 35, the industrial block
        // must come first.
        assertTrue(texts.toString(), texts.indexOf("示例工业板块") >= 0
                && texts.indexOf("示例工业板块") < texts.indexOf("示例金融板块"));
        // "钢价上调" and "9条" both come from the hotter block, its brief and its newsCount of 9.
        assertTrue(texts.toString(), texts.contains("钢价上调") && texts.contains("9条"));
    }
}
