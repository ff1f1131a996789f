package brft.fragments.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fateh.channel.R;

/**
 * Shows five tappable rows, each opening WebActivity with an integer "position" extra from 0 to 4.
 * onCreateView inflates the layout, binds the rows and attaches one listener per row. The
 * listeners differ only in that number and use the host activity as the intent's context.
 * Listeners are attached afresh each time the view is created.
 */
public class SocialFragment extends Fragment {
    RelativeLayout rel_fb, re_youtube, rel_website, rel_twitter, rel_instagram;

    /**
     * Android re-creates fragments through their public no-argument constructor, so this must stay
     * alongside newInstance.
     */
    public SocialFragment() {

    }

    /**
     * The attached Bundle is empty, so getArguments() returns a Bundle rather than null.
     */
    public static SocialFragment newInstance() {

        Bundle arguments = new Bundle();
        SocialFragment fragment = new SocialFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.social_fragment, container, false);
        // rel_website binds the view with ID rel_pinlayout; the other four fields bind IDs named
        // after them.
        rel_fb = rootView.findViewById(R.id.relativeLayoutfb);
        re_youtube = rootView.findViewById(R.id.relative_youtube);
        rel_website = rootView.findViewById(R.id.rel_pinlayout);
        rel_twitter = rootView.findViewById(R.id.rel_twitter);
        rel_instagram = rootView.findViewById(R.id.rel_instagram);
        // The extra values do not follow field declaration order: rel_fb sends 0, re_youtube 1,
        // rel_twitter 2, rel_website 3 and rel_instagram 4.
        rel_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("position", 0);
                startActivity(i);
            }
        });
        re_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i1 = new Intent(getActivity(), WebActivity.class);
                i1.putExtra("position", 1);
                startActivity(i1);
            }
        });
        rel_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i2 = new Intent(getActivity(), WebActivity.class);
                i2.putExtra("position", 2);
                startActivity(i2);
            }
        });
        rel_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i3 = new Intent(getActivity(), WebActivity.class);
                i3.putExtra("position", 3);
                startActivity(i3);
            }
        });
        // Sends 4; the local name i2 repeats the Twitter listener's, but the two are separate
        // scopes.
        rel_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i2 = new Intent(getActivity(), WebActivity.class);
                i2.putExtra("position", 4);
                startActivity(i2);
            }
        });
        return rootView;
    }


}
