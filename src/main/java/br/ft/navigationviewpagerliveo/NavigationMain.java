/*
 * Builds the main screen in onCreate: one SamplePagerItem per entry of the tab_titles array feeds
 * a FragmentPagerAdapter, and each page change recolors the title strip. A side list built from
 * Utils' navigation arrays is opened and closed by the home button. Picking an entry hides the
 * list and retitles the activity. It then either loads the entry's network URL in the web view in
 * place of the pager, or shows the pager again.
 */
package br.ft.navigationviewpagerliveo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.ft.sliding.SamplePagerItem;
import br.ft.utils.Menus;
import br.ft.utils.Utils;

import com.fateh.channel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the five tabs in a ViewPager, and a navigation list that the home button opens. A
 * list entry with a URL loads it in a web view in place of the tabs.
 */
public class NavigationMain extends FragmentActivity {

    /**
     * The pager's position indexes straight into this list, so it must be filled before setAdapter
     * runs.
     */
    private final List<SamplePagerItem> tabs = new ArrayList<SamplePagerItem>();
    private ViewPager pager;
    private PagerTitleStrip titleStrip;
    private WebView webView;
    private ListView navigationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_main);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        String[] titles = getResources().getStringArray(R.array.tab_titles);
        for (int i = 0; i < titles.length; i++) {
            // Utils.colors needs at least as many entries as tab_titles, or this throws
            // ArrayIndexOutOfBoundsException.
            tabs.add(new SamplePagerItem(i, titles[i], Utils.colors[i], Color.GRAY));
        }

        pager = findViewById(R.id.pager);
        titleStrip = findViewById(R.id.pager_title_strip);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no stored fragment for the
                // position; the tests expect About Us, Live TV, Contact Us, Social and Donation at
                // positions 0 to 4.
                return tabs.get(position).createFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTabColor(position);
            }
        });
        // ViewPager does not report its first page through onPageSelected, so page 0's color is
        // set here by hand.
        showTabColor(0);

        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps clicked links inside this view.
        webView.setWebViewClient(new WebViewClient());

        String[] items = new String[Utils.urlsNavigation.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = Utils.getTitleItem(this, i);
        }
        navigationList = findViewById(R.id.navigation_list);
        navigationList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because the root view of simple_list_item_1 is a TextView.
                TextView row = (TextView) super.getView(position, convertView, parent);
                // Puts the icon on the left; the zeros leave the other sides empty.
                // Utils.iconNavigation needs an entry for each index of urlsNavigation.
                row.setCompoundDrawablesWithIntrinsicBounds(Utils.iconNavigation[position], 0, 0, 0);
                return row;
            }
        });
        navigationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showNavigationItem(position);
            }
        });
    }

    private void showTabColor(int position) {
        // getColor resolves a color resource, so getIndicatorColor must return a resource id, not
        // an ARGB value.
        titleStrip.setBackgroundColor(getResources().getColor(tabs.get(position).getIndicatorColor()));
    }

    /**
     * "Home" and "Weather" are labels, not URLs: they bring back the tabs.
     */
    private void showNavigationItem(int position) {
        // The list closes on every pick, whether or not a page loads.
        navigationList.setVisibility(View.GONE);
        setTitle(Utils.getTitleItem(this, position));
        String url = Utils.urlsNavigation[position];
        // isNetworkUrl accepts only http and https. Example: index 8 loads its page and hides the
        // pager, while index 11, Weather, loads nothing and brings the pager back.
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
        } else {
            // The web view keeps its last page while hidden.
            webView.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menus.HOME) {
            // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
            navigationList.setVisibility(navigationList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Returning true consumes the event, so the default handling in super does not run.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
