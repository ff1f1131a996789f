/*
 * Plays the live stream in a fragment. newInstance gives it an empty argument Bundle. onCreateView
 * inflates tv_fragment, wires a MediaController to its VideoView and starts playback from the
 * stream_url string.
 */
package brft.fragments.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fateh.channel.R;

/**
 * Live TV page. The channel's stream starts playing as soon as the view is made.
 */
public class TvFragment extends Fragment {

    public static TvFragment newInstance() {

        Bundle arguments = new Bundle();
        TvFragment fragment = new TvFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.tv_fragment, container, false);
        VideoView videoView = rootView.findViewById(R.id.video_view);
        // Uses the activity as context, which is set while onCreateView runs.
        MediaController mediaController = new MediaController(getActivity());
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getString(R.string.stream_url)));
        // VideoView keeps the start request until the URI is prepared, so calling start right
        // after setVideoURI is valid.
        videoView.start();
        return rootView;
    }
}
