/*
 * Loads categories and ringtones from the app database and seeds it on first use: ten fixed
 * categories, and ringtones parsed from a bundled JSON asset. Each public Single method wraps a
 * synchronous helper with fromCallable, runs it on the io scheduler and delivers the result on the
 * Android main thread, so no work starts until a subscriber subscribes. Both seeding methods first
 * check whether their table already has rows and skip their inserts if it does. Database work goes
 * through the ItemDao of the AppDatabase given to the constructor, except in updateFavoriteAsync,
 * which uses the ItemDao passed to it.
 */
package com.pelvelix.top_ringtone.repository;

import android.content.Context;
import android.util.Log;

import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataRepository {

    /**
     * Every DAO call in this class except updateFavorite goes through this field, and getItemDao
     * is called again for each query.
     */
    private AppDatabase database;

    public DataRepository(AppDatabase database) {
        this.database = database;
    }

    private void insertCategory(String name, String englishName, String iconName, int id, int count) {
        Category category = new Category(id, name, englishName, iconName, count);
        database.getItemDao().insertCategories(category);
    }

    /**
     * The Callable runs only on subscription. Its result, or any exception thrown by
     * fetchCategories, reaches the subscriber on the main thread.
     */
    public Single<List<Category>> getCategories(final Context context) {
        return Single.fromCallable(new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                return fetchCategories(context); // Trả về danh sách Category
            }
        })
                .subscribeOn(Schedulers.io()) // Thực hiện trên luồng nền
                .observeOn(AndroidSchedulers.mainThread()); // Kết quả được trả về trên UI
    }

    /**
     * Emits true when the table already had ringtones or the import finished, and false when the
     * JSON could not be parsed.
     */
    public Single<Boolean> importRingtones(final Context context) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return importRingtonesFromJson(context);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<List<Ringtone>> getAllRingtones() {
        return Single.fromCallable(new Callable<List<Ringtone>>() {
            @Override
            public List<Ringtone> call() {
                return queryAllRingtones(); // Trả về danh sách Ringtone
            }
        })
                .subscribeOn(Schedulers.io()) // Thực hiện trên luồng nền
                .observeOn(AndroidSchedulers.mainThread()); // Kết quả được trả về trên UI
    }

    public Single<List<Ringtone>> getRingtonesByCategory(int categoryId) {
        return Single.fromCallable(new Callable<List<Ringtone>>() {
            @Override
            public List<Ringtone> call() {
                return queryRingtonesByCategory(categoryId);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Ringtone>> getFavoriteRingtones() {
        return Single.fromCallable(new Callable<List<Ringtone>>() {
            @Override
            public List<Ringtone> call() {
                return queryFavoriteRingtones();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Các hàm thực hiện truy vấn từ database
    private List<Ringtone> queryAllRingtones() {
        return database.getItemDao().getAllRingtones(); // Thực hiện truy vấn
    }

    private List<Ringtone> queryRingtonesByCategory(int categoryId) {
        return database.getItemDao().getRingtonesByCategory(categoryId);
    }

    /**
     * Passes true to the DAO's favourites query; the DAO does the filtering.
     */
    private List<Ringtone> queryFavoriteRingtones() {
        return database.getItemDao().getFavourites(true);
    }

    /**
     * Seeds categories only when the table is empty, using ids 0 to 9. Each stored count is
     * whatever countByCategory returns at that moment, and this class never recomputes it, so
     * ringtones imported after seeding do not change the stored counts.
     */
    public List<Category> fetchCategories(Context context) {
        int catSize = database.getItemDao().getAllCategories().size();
        if (catSize <= 0) {
            insertCategory("Hoạt hình", "Anime", "icon_anime", 0, database.getItemDao().countByCategory(0));
            insertCategory("Trẻ em", "Children", "icon_children", 1, database.getItemDao().countByCategory(1));
            insertCategory("Giáng sinh", "Christmas", "icon_christmas", 2, database.getItemDao().countByCategory(2));
            insertCategory("Film", "Film", "icon_film", 3, database.getItemDao().countByCategory(3));
            insertCategory("Nhạc cụ", "Instrumental", "icon_instrumental", 4, database.getItemDao().countByCategory(4));
            insertCategory("Iphone", "Iphone", "logo_iphone", 5, database.getItemDao().countByCategory(5));
            insertCategory("Message", "Message", "logo_message", 6, database.getItemDao().countByCategory(6));
            insertCategory("Nokia", "Nokia", "icon_nokia", 7, database.getItemDao().countByCategory(7));
            insertCategory("Samsung", "Samsung", "icon_samsung", 8, database.getItemDao().countByCategory(8));
            insertCategory("Tiktok", "Tiktok", "icon_tiktok", 9, database.getItemDao().countByCategory(9));
        }
        Log.d("TAG", "insertListCategory: " + database.getItemDao().getAllCategories().size());
        // The list is read again after seeding, so the rows just inserted are included.
        return database.getItemDao().getAllCategories();
    }

    // Hàm đọc JSON từ assets và thêm dữ liệu vào database
    public  boolean importRingtonesFromJson(Context context) {
        // Any existing ringtone row skips the whole import, so an import that stopped partway
        // through is not retried.
        int ringtoneSize = database.getItemDao().getAllRingtones().size();
        if (ringtoneSize <= 0) {
            try {
                // Đọc nội dung file JSON từ assets
                String jsonString = readRingtoneJson(context);
                JSONObject jsonObject = new JSONObject(jsonString);

                // The root object must hold a "tiktok_ringtone" array. Each element needs id,
                // ringtone_name, duration, category and file_name; a missing or mistyped key
                // throws JSONException, which stops the loop, and rows from earlier elements stay
                // inserted.
                JSONArray ringtoneArray = jsonObject.getJSONArray("tiktok_ringtone");

                // Lặp qua từng item trong JSON
                for (int i = 0; i < ringtoneArray.length(); i++) {
                    JSONObject ringtoneJson = ringtoneArray.getJSONObject(i);

                    int id = ringtoneJson.getInt("id");
                    String name = ringtoneJson.getString("ringtone_name");
                    int duration = ringtoneJson.getInt("duration");
                    int category = ringtoneJson.getInt("category");
                    String fileName = ringtoneJson.getString("file_name");
                    // Imported ringtones always start as non-favourites.
                    boolean isFavorite = false;

                    Ringtone ringtone = new Ringtone(id, name, duration, category, fileName, isFavorite);

                    ringtone.setId(id);
                    ringtone.setCategory(category);
                    ringtone.setDuration(duration);
                    ringtone.setName(name);

                    // Each ringtone is inserted with its own DAO call, one per JSON element.
                    database.getItemDao().insertRingtones(ringtone);

                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Xử lý lỗi khi đọc JSON
                return false;
            }
        }
        return true;
    }

    // Hàm đọc nội dung file JSON từ assets
    public  String readRingtoneJson(Context context) {
        // Sizes the buffer from available(), reads once and decodes the bytes as UTF-8. An
        // IOException while opening or reading makes the method return null.
        String json = null;
        try {
            // Đọc nội dung file JSON từ assets
            InputStream inputStream = context.getAssets().open("dataLocalRingtone2021.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The ringtone id is read from the adapter's list at currentPos when the callable runs on the
     * io thread, not when this method is called. Failures come back as false, not as an error.
     */
    public  Single<Boolean> updateFavoriteAsync(ItemDao itemDao, int currentPos, boolean isLuv, RingtoneAdapter ringtoneAdapter) {
        return Single.fromCallable(() ->
                updateFavorite(itemDao, currentPos, isLuv, ringtoneAdapter)
        )
        .subscribeOn(Schedulers.io())  // Thực hiện trên nền
        .observeOn(AndroidSchedulers.mainThread());  // Cập nhật kết quả trên main thread
    }

    // Hàm xử lý cập nhật favorite đồng bộ
    private  boolean updateFavorite(ItemDao itemDao, int currentPos, boolean isLuv, RingtoneAdapter ringtoneAdapter) {
        try {
            // An out-of-range currentPos or any DAO exception is caught below, so this method
            // never makes the Single fail.
            itemDao.updateFavourite(isLuv, ringtoneAdapter.getRingtones().get(currentPos).getId());
            return true;  // Trả về thành công
        } catch (Exception e) {
            e.printStackTrace();
            return false;  // Trả về thất bại
        }
    }
}
