/*
 * Exposes LiveData fields that are fed by one-shot repository calls. Each method subscribes to a
 * repository Single and pushes the success value into its LiveData. Errors are ignored and the
 * Disposable is not kept, so a failure emits nothing and no subscription can be cancelled here.
 */
package com.pelvelix.top_ringtone.ui.home;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;
import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;
import com.pelvelix.top_ringtone.ui.home.adapter.RingtoneAdapter;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    private DataRepository repository;
    public MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Ringtone>> ringtonesLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> favoriteLiveData = new MutableLiveData<>();

    public HomeViewModel(DataRepository repo) {
        this.repository = repo;
    }

    public void loadCategories(Context context) {
        repository.getCategories(context).subscribe(new SingleObserver<List<Category>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<Category> categories) {
                // postValue may be called from whatever thread the Single delivers on.
                categoriesLiveData.postValue(categories);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void loadRingtones(int category) {
        repository.getRingtonesByCategory(category).subscribe(new SingleObserver<List<Ringtone>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<Ringtone> ringtones) {
                // setValue must run on the main thread, so this needs the repository to deliver
                // there. A null list is skipped, and observers keep the previous value.
                if (ringtones != null)
                    ringtonesLiveData.setValue(ringtones);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * The adapter is handed to the repository along with the row position and the new favourite state.
     */
    public void updateFavorite(ItemDao database, int currentPos, boolean status, RingtoneAdapter adapter) {
        // The adapter and row position travel to the repository unchanged. Only the returned
        // Boolean reaches favoriteLiveData.
        repository.updateFavoriteAsync(database, currentPos, status, adapter).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Posted rather than set, so any delivery thread works.
                favoriteLiveData.postValue(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
