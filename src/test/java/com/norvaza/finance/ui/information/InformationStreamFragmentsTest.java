package com.norvaza.finance.ui.information;

import static org.junit.Assert.assertEquals;
import static com.norvaza.finance.testing.StandIns.host;
import static com.norvaza.finance.testing.StandIns.idleUntil;
import static com.norvaza.finance.testing.StandIns.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaza.finance.R;
import com.norvaza.finance.adapter.InformationStreamAdapter;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31AttentionFragment;
import com.norvaza.finance.ui.Information.fragment.InformationStreamV31RecommendFragment;
import com.norvaza.finance.testing.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The information streams against the stand-in: a logged-in user who follows no one gets teachers
 * to follow on the 关注 page, follows the shown batch and then sees their content; the 推荐 page
 * lists the stream and a tapped article opens its self-media detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationStreamFragmentsTest {

    @Rule
    public final StandIns.Api api = new StandIns.Api();

    @Test
    public void followingRecommendedTeachersFillsTheFollowedStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(api.server, "13900000032");

        InformationStreamV31AttentionFragment attention = host(InformationStreamV31AttentionFragment.newInstance());
        attention.setUserVisibleHint(true);
        RecyclerView rvRecommend = attention.getView().findViewById(R.id.rv_recommend);
        // The recommend list: header, the first three teachers, footer.
        idleUntil(() -> rvRecommend.getVisibility() == View.VISIBLE && rvRecommend.getAdapter().getItemCount() == 5);
        TextView followAll = ReflectionHelpers.getField(attention, "tvAttention");
        followAll.performClick();
        InformationStreamAdapter followed = ReflectionHelpers.getField(attention, "contentAdapter");
        idleUntil(() -> followed.getDatas().size() == 3);
        assertEquals("银行板块估值修复的三个信号", followed.getDatas().get(0).title);

        InformationStreamV31RecommendFragment recommend = host(InformationStreamV31RecommendFragment.newInstance());
        // All authors followed: no teacher card, the five stream items.
        InformationStreamAdapter stream = ReflectionHelpers.getField(recommend, "adapter");
        idleUntil(() -> stream.getDataList().size() == 5);
        RecyclerView rvContent = recommend.getView().findViewById(R.id.rv_content);
        rvContent.measure(0, 0);
        rvContent.layout(0, 0, 1080, 1920);
        rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(5001L, detail.getLongExtra("articleId", -1));
    }
}
