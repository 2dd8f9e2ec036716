/*
 * Data-access contract for ringtones and categories: bulk inserts, lookups by category or by
 * favourite flag, setting one ringtone's favourite flag by id, and counting a category's
 * ringtones.
 */
package com.pelvelix.top_ringtone.data.local.db;

import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;

import java.util.List;

public interface ItemDao {

    void insertCategories(Category... categories);

    void insertRingtones(Ringtone... ringtones);

    List<Ringtone> getRingtonesByCategory(int categoryId);

    List<Ringtone> getFavourites(boolean favourite);

    void updateFavourite(boolean favourite, int id);

    List<Category> getAllCategories();

    List<Ringtone> getAllRingtones();

    int countByCategory(int categoryId);

}
