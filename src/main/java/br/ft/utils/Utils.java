/*
 * Holds static helpers and lookup tables for the navigation menu and dialogs. getTitleItem reads a
 * title by position from a string-array resource. The icon, URL and color arrays are read by
 * index. The showDialog overloads all funnel into the ten-argument version, which builds and shows
 * an AlertDialog.
 */
package br.ft.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fateh.channel.R;

public class Utils {

    /**
     * Indexes straight into the nav_menu_items array, so a posicao outside its range throws
     * ArrayIndexOutOfBoundsException rather than returning a fallback.
     */
    public static String getTitleItem(Context context, int posicao) {

        String[] titulos = context.getResources().getStringArray(R.array.nav_menu_items);
        return titulos[posicao];
    }

    /**
     * Twelve drawable IDs, read by position.
     */
    public static int[] iconNavigation = new int[]{

            R.drawable.ic_fateh,
            R.drawable.raag_ratan,
            R.drawable.aye_mil_gursikh,
            R.drawable.panth_diya_sikhniya,
            R.drawable.musical_instrument,
            R.drawable.har_maidan_fateh,
            R.drawable.tariye_gurvichar,
            R.drawable.jithe_baba_pair,
            R.drawable.talk_show,
            R.drawable.gursikh_star,
            R.drawable.hukamnama,
            R.drawable.weather
    };
    /**
     * Twelve entries read by position; the first and last are plain words, not URLs.
     */
    public static String[] urlsNavigation = new String[]{
              "Home",
            "http://channel-site.example/category/raag-naad-shabad-sohne/",
            "http://channel-site.example/category/aaye-mil-gursikh/",
            "http://channel-site.example/category/panth-diyaan-singhniaa/",
            "http://channel-site.example/category/raag-ratan/",
            "http://channel-site.example/category/har-maidaan-fateh/",
            "http://channel-site.example/category/tariye-gur-vichar/",
            "http://channel-site.example/category/jithe-jaye/",
            "http://channel-site.example/category/talk-show/",
            "http://channel-site.example/category/gursikh-stars/",
            "http://old.sgpc.net/hukumnama/jpeg%20hukamnama/hukamnama.gif",
            "Weather"

    };
    public static int[] colors = new int[]{
            R.color.blue_dark,
            R.color.blue_dark,
            R.color.purple_dark,
            R.color.purple_light,
            R.color.green_dark,
            R.color.green_light,
            R.color.orange_dark,
            R.color.orange_light,
            R.color.purple_dark,
            R.color.purple_light,
            R.color.blue_dark,
            R.color.blue_dark,
            R.color.purple_dark
    };

    /**
     * Passes "" as the text of all three buttons with null listeners. AlertDialog hides a button
     * whose text is empty, so this form shows title and message only.
     */
    public static void showDialog(Context context, String title, String message, boolean isCancelable) {

        showDialog(context, title, message, "", null, "", null, "", null, isCancelable);

    }

    /**
     * Adds a positive button and fills the negative and neutral slots with "" and null, so only
     * the positive button appears.
     */
    public static void showDialog(Context context, String title, String message, String pText, DialogInterface.OnClickListener pListener, boolean isCancelable) {

        showDialog(context, title, message, pText, pListener, "", null, "", null, isCancelable);

    }

    /**
     * Fills only the neutral slot with "" and null, leaving positive and negative buttons.
     */
    public static void showDialog(Context context, String title, String message, String pText, DialogInterface.OnClickListener pListener, String nText, DialogInterface.OnClickListener nListener, boolean isCancelable) {

        showDialog(context, title, message, pText, pListener, nText, nListener, "", null, isCancelable);

    }

    /**
     * Every button is set, even one with empty text, and the empty ones stay hidden. A null
     * listener still lets its button close the dialog when tapped. The dialog is shown at once,
     * and no reference to it is returned.
     */
    public static void showDialog(Context context, String title, String message, String pText, DialogInterface.OnClickListener pListener, String nText, DialogInterface.OnClickListener nListener, String netText, DialogInterface.OnClickListener netListener, boolean isCancelable) {

        AlertDialog.Builder alert = new AlertDialog.Builder(context);

        alert.setTitle(title);
        alert.setMessage(message);
        alert.setCancelable(isCancelable);

        alert.setPositiveButton(pText, pListener);
        alert.setNegativeButton(nText, nListener);
        alert.setNeutralButton(netText, netListener);

        AlertDialog alertdialog = alert.create();
        alertdialog.show();

    }

}
