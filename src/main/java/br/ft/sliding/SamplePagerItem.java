package br.ft.sliding;

import android.support.v4.app.Fragment;

import brft.fragments.activity.AboutUsFragment;
import brft.fragments.activity.SupportFRagView;
import brft.fragments.activity.Donation;
import brft.fragments.activity.SocialFragment;
import brft.fragments.activity.TvFragment;

/**
 * This class represents an item in a ViewPager. It does not contain any view
 * instantiation logic, but instead stores the title and indicator color
 * resource ID.
 */
public class SamplePagerItem {

   /**
    * Holds the data for one tab. The title and colours are only stored and handed back; the
    * fragment for the tab is chosen by position.
    */
   private final CharSequence mTitle;
	private final int mIndicatorColor;
    private final int mDividerColor;
	/**
	 * Index into listFragments, so it must be 0 to 4. Any other value makes createFragment throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int position;
	private Fragment[] listFragments;

	public SamplePagerItem(int position,CharSequence title, int indicatorColor,
			int dividerColor) {

		mTitle = title;
		this.position=position;
		mIndicatorColor = indicatorColor;
		mDividerColor = dividerColor;
		// All five fragments are built for every item, but each item only ever returns the one at
		// its own position.
		listFragments = new Fragment[]{
				AboutUsFragment.newInstance(),
				TvFragment.newInstance(),
				SupportFRagView.newInstance(),
				SocialFragment.newInstance(),
				Donation.newInstance()
		};


	}



	/**
	 * Returns the same instance on every call, not a new fragment each time.
	 */
	public Fragment createFragment() {
		return listFragments[position];
	}



	public CharSequence getTitle() {
		return mTitle;
	}

	public int getIndicatorColor() {
		return mIndicatorColor;
	}

	public int getDividerColor() {
		return mDividerColor;
	}
}
