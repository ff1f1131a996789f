/*
 * Gathers menu item IDs in one class: the platform home button ID and three action IDs from the
 * generated R class.
 */
package br.ft.utils;

import android.annotation.SuppressLint;

import com.fateh.channel.R;

public class Menus {

    /*
     * GENERAL
     */
    @SuppressLint("InlinedApi")
    public static final int HOME = android.R.id.home;

    /*
     * COMUNES A MIS APPS
     */
    public static final int ADD = R.id.action_add;
    public static final int SEARCH = R.id.action_search;
    public static final int UPDATE = R.id.action_update;

}
