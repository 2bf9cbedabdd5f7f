package npi.pemuisc7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class SongScreensTest extends StandInTest {

    @Test
    public void theSplashShowsItsLoadingViewThenTheSearch() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        RelativeLayout loading = activity.findViewById(R.id.relativeloading);
        assertTrue(((ProgressBar) loading.getChildAt(0)).isIndeterminate());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(SearchActivity.class.getName(), started(activity));
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen activity = controller.get();
        activity.onBackPressed();
        controller.pause().stop().destroy();

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aQueryListsTheMatchingSongs() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edtSearch)).setText("NIGHT");
        search.findViewById(R.id.btnSearch).performClick();

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        idle();
        ListView list = result.findViewById(R.id.listSongs);
        ListAdapter songs = list.getAdapter();
        assertEquals(2, songs.getCount());

        View first = songs.getView(0, null, list);
        assertEquals("Night Drive", text(first, R.id.name));
        assertEquals("Duration: 62:05", text(first, R.id.i1));
        assertEquals("Like : 120", text(first, R.id.i2));
        assertEquals("Play : 3400", text(first, R.id.i3));
        assertEquals("Size : 3.5 MB", text(first, R.id.i4));
        assertTrue(text(first, R.id.imgs).endsWith("/artwork"));

        View second = songs.getView(1, null, list);
        assertEquals("Midnight Rain", text(second, R.id.name));
        assertEquals("Duration: 04:05", text(second, R.id.i1));
        assertEquals("Size : 5 MB", text(second, R.id.i4));
    }
}
