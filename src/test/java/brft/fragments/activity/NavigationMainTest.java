/*
 * Checks NavigationMain after the real launch path in LaunchApp. It covers the pager adapter's
 * five titles and fragment classes in order, plus the navigation list's contents, its opening, and
 * how each pick switches between the web view and the pager.
 */
package brft.fragments.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import br.ft.navigationviewpagerliveo.NavigationMain;
import br.ft.utils.Utils;

import com.fateh.channel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationMainTest {

    @Test
    public void showsTheFiveTabs() throws Exception {
        NavigationMain main = LaunchApp.openMainScreen();
        // The cast holds because NavigationMain installs an anonymous FragmentPagerAdapter.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"About Us", "Live TV", "Contact Us", "Social", "Donation"};
        Class<?>[] fragments = {AboutUsFragment.class, TvFragment.class, SupportFRagView.class,
                SocialFragment.class, Donation.class};
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i));
            assertEquals(fragments[i], adapter.getItem(i).getClass());
        }
    }

    @Test
    public void navigationListOpensPagesAndLabels() throws Exception {
        NavigationMain main = LaunchApp.openMainScreen();
        ListView list = main.findViewById(R.id.navigation_list);
        View pager = main.findViewById(R.id.pager);
        WebView web = main.findViewById(R.id.web_view);

        // Sends the home item id as the action bar would; a single call must open the list, so the
        // list starts out not visible.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Twelve rows, one for each element of Utils.urlsNavigation.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("Home", list.getAdapter().getItem(0));
        assertEquals("Talk Show", list.getAdapter().getItem(8));
        assertEquals("Weather", list.getAdapter().getItem(11));

        // Position 11 is a label: the list closes and the title changes, but nothing loads and the
        // pager stays.
        list.performItemClick(null, 11, 11);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Weather", main.getTitle());
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, pager.getVisibility());

        // Position 8 has a network URL: it loads, and the web view replaces the pager.
        list.performItemClick(null, 8, 8);
        assertEquals(Utils.urlsNavigation[8], shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());

        // Position 0 brings the tabs back and hides the web view.
        list.performItemClick(null, 0, 0);
        assertEquals("Home", main.getTitle());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }
}
