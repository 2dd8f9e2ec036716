/*
 * Sets SearchFragment's package-private database field, which updateFavorite passes to
 * homeViewModel, so it must run before any favorite tap.
 */
package com.pelvelix.top_ringtone.ui.home.search;

import com.pelvelix.top_ringtone.data.local.db.ItemDao;

public final class SearchFragmentInjector {
  public static void injectDatabase(SearchFragment instance, ItemDao database) {
    instance.database = database;
  }
}
