package com.pelvelix.top_ringtone.ui.splash;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * networkStatus stays unset until a Boolean reaches b. The Throwable handler c has an empty body,
 * so a failed import leaves networkStatus unchanged.
 */
public class SplashViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> networkStatus = new MutableLiveData<>();
    private DataRepository repository;


    public SplashViewModel(DataRepository repository) {
        this.repository = repository;
    }

    public void checkNetworkStatus(Context context) {
        repository.importRingtones(context)
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                    @Override
                    public void onError(Throwable throwable) {

                    }
                    @Override
                    public void onSuccess(Boolean isNetworkAvailable) {
                        networkStatus.postValue(isNetworkAvailable);
                    }




                });
        repository.importRingtones(context);
    }


}
