/*
 * Assigns the ItemDao that a RingtoneListFragment passes along with its favorite updates, by
 * writing the fragment's package-private field directly.
 */
package com.pelvelix.top_ringtone.ui.home.detail;

import com.pelvelix.top_ringtone.data.local.db.ItemDao;

public final class DetailFragmentMembersInjector {
  public static void injectDatabase(RingtoneListFragment instance, ItemDao database) {
    instance.database = database;
  }
}
