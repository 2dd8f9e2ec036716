/*
 * Abstract Room database whose only accessor returns the ItemDao.
 */
package com.pelvelix.top_ringtone.data.local.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ItemDao getItemDao();
}
