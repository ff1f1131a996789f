/*
 * Robolectric unit tests for two static helpers. Utils.showDialog is checked through the latest
 * AlertDialog's shadow for its title, its message and three button labels. SupportFRagView.md5 is
 * checked against fixed hex digests and for null input.
 */
package brft.fragments.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import br.ft.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void showDialogShowsTitleMessageAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments run title, message, then a label and a listener for the positive, negative and
        // neutral buttons, then a final flag; null listeners still leave each button labelled.
        Utils.showDialog(activity, "Live", "Stream is offline", "Retry", null, "Close", null, "Later", null, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Live", shadowOf(dialog).getTitle().toString());
        assertEquals("Stream is offline", shadowOf(dialog).getMessage().toString());
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void md5OfKnownInput() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SupportFRagView.md5("abc"));
        // The escaped, non-ASCII input makes the digest depend on how the helper turns characters
        // into bytes before hashing.
        assertEquals("13773eb59c4125d0a8c5ff1944d96ce8", SupportFRagView.md5("\u0a2b\u0a24\u0a3f\u0a39"));
        // Null input yields null rather than an exception.
        assertNull(SupportFRagView.md5(null));
    }
}
