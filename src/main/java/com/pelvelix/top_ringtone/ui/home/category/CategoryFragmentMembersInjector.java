/*
 * Sets CategoryFragment's package-private database field, so it must stay in that package.
 */
package com.pelvelix.top_ringtone.ui.home.category;

import com.pelvelix.top_ringtone.data.local.db.ItemDao;

public final class CategoryFragmentMembersInjector {
  public static void injectDatabase(CategoryFragment instance, ItemDao database) {
    instance.database = database;
  }
}
