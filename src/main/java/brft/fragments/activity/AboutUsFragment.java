/*
 * Shows a fixed layout: newInstance attaches an empty argument Bundle, and onCreateView inflates
 * about_us.
 */
package brft.fragments.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fateh.channel.R;

/**
 * About page: one text about the channel.
 */
public class AboutUsFragment extends Fragment {

    public static AboutUsFragment newInstance() {

        Bundle arguments = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; attaching here as well would
        // fail, because the view would already have a parent.
        return inflater.inflate(R.layout.about_us, container, false);
    }
}
