/*
 * Static providers called by the Dagger factories: one builds the Room database file with the
 * fixed name from the App context, and the other asks that database for its DAO.
 */
package com.pelvelix.top_ringtone.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;

/**
 * Creates the Room database and hands out its DAO.
 */
public class DatabaseModule {
    public static AppDatabase provideAppDatabase(App context) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "DATABASE_RINGTON_2021_Ver_13");
        // Lets DAO calls run on the main thread; without it, Room throws when a query runs there.
        builder.allowMainThreadQueries();
        return builder.build();
    }

    public static ItemDao provideItemDao(AppDatabase appDatabase) {
        return appDatabase.getItemDao();
    }
}
