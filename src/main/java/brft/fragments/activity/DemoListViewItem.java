/*
 * A list row contract: a title, an enabled flag and a text for the disabled state.
 */
package brft.fragments.activity;

public interface DemoListViewItem {

	String getTitle();

	boolean isEnabled();

	String getDisabledText();

}
