package com.pelvelix.top_ringtone.ui.home;

import android.content.Context;

import androidx.lifecycle.s;

import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import g.a.a.b.c_2;

import java.util.List;

/**
 * Errors from every load are dropped, so observers keep whatever value they last received.
 */
public class HomeViewModel extends BaseViewModel {

    private DataRepository repository;
    public s<List<Category>> categoriesLiveData = new s<>();
    public s<List<Ringtone>> ringtonesLiveData = new s<>();

    public s<Boolean> favoriteLiveData = new s<>();

    public HomeViewModel(DataRepository repo) {
        this.repository = repo;
    }

    public void loadCategories(Context context) {
        repository.getCategories(context).a(new c_2<List<Category>>() {
            @Override
            public void a(g.a.a.c.c_2 d) {
            }

            @Override
            public void b(List<Category> categories) {
                categoriesLiveData.i(categories);
            }

            @Override
            public void c(Throwable e) {
            }
        });
    }

    public void loadRingtones(int category) {
        repository.getRingtonesByCategory(category).a(new c_2<List<Ringtone>>() {
            @Override
            public void a(g.a.a.c.c_2 d) {
            }

            @Override
            public void b(List<Ringtone> ringtones) {
                // A null result is skipped and the previous list stays in place.
                if (ringtones != null)
                    ringtonesLiveData.k(ringtones);
            }

            @Override
            public void c(Throwable e) {
            }
        });
    }

    /**
     * The adapter is handed to the repository along with the row id and the new favourite state.
     */
    public void updateFavorite(AppDatabase database, int ringtoneId, boolean status, RingtoneAdapter adapter) {
        repository.updateFavoriteAsync(database, ringtoneId, status, adapter).a(new c_2<Boolean>() {
            @Override
            public void a(g.a.a.c.c_2 d) {
            }

            @Override
            public void b(Boolean aBoolean) {
                favoriteLiveData.i(aBoolean);
            }

            @Override
            public void c(Throwable e) {

            }
        });
    }
}
