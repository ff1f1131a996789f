/*
 * Each test launches the app afresh through LaunchApp.openMainScreen, jumps to one tab and
 * inspects that fragment's views through Robolectric shadows. Started activities are read from the
 * shadow activity's queue, and dialogs and toasts from the latest one shown. mailIn unwraps email
 * intents from their chooser.
 */
package brft.fragments.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import br.ft.navigationviewpagerliveo.NavigationMain;

import com.fateh.channel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Each tab as the user reaches it: from the splash to the main screen, then a swipe to the tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Switches without smooth scrolling so the move is immediate. With ViewPager's default
     * offscreen limit of one, tabs 3 and 4 have no views until this switch.
     */
    private static NavigationMain showTab(int position) throws InterruptedException {
        NavigationMain main = LaunchApp.openMainScreen();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling lets the pager attach the new page's fragment, so its views can be found from the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Fails unless the intent is a chooser, then returns the wrapped EXTRA_INTENT, which carries
     * the addresses, subject and body.
     */
    private static Intent mailIn(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutTabShowsTheChannelText() throws Exception {
        NavigationMain main = showTab(0);
        TextView about = main.findViewById(R.id.about_text);
        // isShown needs the text view and every ancestor to be VISIBLE.
        assertTrue(about.isShown());
        assertEquals(main.getString(R.string.about_text), about.getText().toString());
    }

    @Test
    public void tvTabPlaysTheStream() throws Exception {
        NavigationMain main = showTab(1);
        ShadowVideoView video = shadowOf((VideoView) main.findViewById(R.id.video_view));
        // The shadow records the URI that was set and the last playback call; START confirms that
        // onCreateView called start.
        assertEquals(main.getString(R.string.stream_url), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void contactFormChecksInOrderThenMails() throws Exception {
        NavigationMain main = showTab(2);
        EditText name = main.findViewById(R.id.editTextname1);
        EditText phone = main.findViewById(R.id.editTextphone3);
        EditText email = main.findViewById(R.id.editTextemail4);
        EditText comment = main.findViewById(R.id.editTextemailcomment5);
        // Each row gives the field to fill (null for the first, empty-form click), its text, the
        // alert expected, and the field that must take focus afterwards. The order shows the
        // checks: name, email, phone and comment must be non-empty, then email format, then name
        // validity. "jo@mail" and "Jo Ann" pass the emptiness checks but later fail their format
        // checks.
        Object[][] steps = {
                {null, null, "Enter your name !", name},
                {name, "Jo Ann", "Enter Email !", email},
                {email, "jo@mail", "enter Phone Number !", phone},
                {phone, "5550100", "Enter Comment !", comment},
                {comment, "Hi", "Email ID is not valid  !", email},
                {email, "jo@mail.test", "Name is not valid  !", name},
        };
        for (Object[] step : steps) {
            if (step[0] != null) {
                ((EditText) step[0]).setText((String) step[1]);
            }
            main.findViewById(R.id.RegisterBtn).performClick();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // Messages are compared exactly, including their case and double spaces.
            assertEquals(step[2], shadowOf(alert).getMessage().toString());
            // Pressing OK and idling runs the dialog's handler, which must focus the field named
            // in the row; the message labels a failed assertion.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue((String) step[2], ((EditText) step[3]).isFocused());
        }

        // With every field now valid, the click starts a chooser instead of showing an alert.
        name.setText("Jo");
        main.findViewById(R.id.RegisterBtn).performClick();
        Intent mail = mailIn(shadowOf(main).getNextStartedActivity());
        assertArrayEquals(new String[]{"feedback@channel.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"support@channel.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        assertArrayEquals(new String[]{"regional@channel.example"}, mail.getStringArrayExtra(Intent.EXTRA_BCC));
        assertEquals("From Channel Tv App(Android)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Some labels run straight into their values with no separator; the body must match
        // character for character.
        assertEquals("Name is:Jo\nUser Email isjo@mail.test\nUser Contact Number5550100\nComment isHi",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void socialRowsOpenTheirPages() throws Exception {
        NavigationMain main = showTab(3);
        // Rows follow WebActivity's position numbering, so row i must send position i.
        int[] rows = {R.id.relativeLayoutfb, R.id.relative_youtube, R.id.rel_twitter, R.id.rel_pinlayout,
                R.id.rel_instagram};
        String[] sites = {"facebook.com", "youtube.com", "twitter.com", "channel-site.example", "instagram.com"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("position", -1));
            // WebActivity's content view is the WebView itself, the only child of
            // android.R.id.content.
            WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            ViewGroup content = page.findViewById(android.R.id.content);
            String url = shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
            // Only the host part is matched, so scheme and path may vary.
            assertTrue(url, url.contains(sites[i]));
        }
    }

    @Test
    public void donationNumbersCallAndAddressMails() throws Exception {
        NavigationMain main = showTab(4);
        int[] numbers = {R.id.textViewmob2, R.id.textViewmob3, R.id.textViewmob4};
        String[] callPhone = {Manifest.permission.CALL_PHONE};
        // Clears activities started during launch, so the next lookups see only what the clicks
        // start.
        shadowOf(main).clearNextStartedActivities();
        // Without CALL_PHONE, the first number only asks for permission: Robolectric records the
        // request and its ACTION_REQUEST_PERMISSIONS intent, and no call intent follows.
        main.findViewById(numbers[0]).performClick();
        assertArrayEquals(callPhone, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once granted, each number places an ACTION_CALL. The tel data keeps a space after the
        // colon, and the three numbers differ only in their last digit, 1 to 3.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(callPhone);
        for (int i = 0; i < numbers.length; i++) {
            main.findViewById(numbers[i]).performClick();
            Intent call = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel: +91 555010000" + (i + 1), call.getDataString());
        }

        main.findViewById(R.id.textViewemail).performClick();
        Intent mail = mailIn(shadowOf(main).getNextStartedActivity());
        assertArrayEquals(new String[]{"info@channel.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With activity checking on, starting an intent that nothing resolves throws, so the email
        // click takes its no-client branch and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.textViewemail).performClick();
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
