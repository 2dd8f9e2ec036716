package com.pelvelix.top_ringtone.ui.splash;

import android.content.Context;

import androidx.lifecycle.s;

import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.ui.base.BaseViewModel;

import g.a.a.b.c_2;

/**
 * networkStatus stays unset until a Boolean reaches b. The Throwable handler c has an empty body,
 * so a failed import leaves networkStatus unchanged.
 */
public class SplashViewModel extends BaseViewModel {
    public s<Boolean> networkStatus = new s<>();
    private DataRepository repository;


    public SplashViewModel(DataRepository repository) {
        this.repository = repository;
    }

    public void checkNetworkStatus(Context context) {
        repository.importRingtones(context)
                .a(new c_2<Boolean>() {
                    @Override
                    public void a(g.a.a.c.c_2 disposable) {

                    }
                    @Override
                    public void c(Throwable throwable) {

                    }
                    @Override
                    public void b(Boolean isNetworkAvailable) {
                        networkStatus.i(isNetworkAvailable);
                    }




                });
        repository.importRingtones(context);
    }


}
