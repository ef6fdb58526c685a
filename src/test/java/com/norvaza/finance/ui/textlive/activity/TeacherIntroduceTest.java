/*
 * Builds the teacher introduction screen for teacher 1 against a StubApiServer, finds its fragment
 * in the content frame and calls loadTeacher on it directly. After waiting for the organisation
 * text, it checks the specialty grid: one cell, read from the view the adapter returns. The server
 * is stopped in a finally block whatever the outcome.
 */
package com.norvaza.finance.ui.textlive.activity;

import static com.norvaza.finance.http.StandIns.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.norvaza.finance.R;
import com.norvaza.finance.http.StandIns;
import com.norvaza.finance.ui.textlive.fragment.TeacherIntroduceFragment;
import com.norvaza.stubs.api.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teacher's introduction (teacher 1 of the stand-in) shows the teacher's specialties in its grid. */
@RunWith(RobolectricTestRunner.class)
public class TeacherIntroduceTest {

    @Test
    public void loadedTeacherShowsItsSpecialties() throws Exception {
        StubApiServer server = StandIns.start();
        try {
            // The teacherId extra is put as a long, 1L, so it is stored as a long extra.
            TeacherIntroduceActivity screen = Robolectric.buildActivity(TeacherIntroduceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TeacherIntroduceActivity.class)
                            .putExtra("teacherId", 1L)).setup().get();
            TeacherIntroduceFragment intro = (TeacherIntroduceFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.contentFrame);
            // Called on the fragment found above, once the activity has been set up.
            intro.loadTeacher();
            TextView organ = screen.findViewById(R.id.tv_organ);
            // The organisation text appearing marks the teacher data as loaded, so the grid can be
            // read.
            idleUntil(() -> "投顾".contentEquals(organ.getText()));
            GridView grid = screen.findViewById(R.id.gridview_style);
            assertEquals(1, grid.getAdapter().getCount());
            // getView with a null convertView has the adapter create a new cell, which is read as
            // a TextView.
            assertEquals("价值投资", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
