/*
 * Builds the object graph for App: a root component with app-wide providers, one nested
 * subcomponent per injected HomeActivity or SplashActivity, and, under HomeActivity, one per
 * hosted fragment. initialize() wires the database, repository, seven ViewModel providers, one
 * shared ViewModelFactory and an ItemDao. inject(App) gives App a dispatching injector keyed by
 * activity class. Each injected activity gets its own dispatching injector plus the shared
 * factory, and its fragments are injected through that activity's fragment map. Inner classes are
 * non-static, so they read the root's fields through DaggerAppComponent.this.
 */
package com.pelvelix.top_ringtone.component;

import androidx.lifecycle.ViewModel;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;
import com.pelvelix.top_ringtone.viewmodel.ViewModelFactory;
import com.pelvelix.top_ringtone.viewmodel.ViewModelFactory_Factory;
import com.pelvelix.top_ringtone.di.AppDatabaseFactory;
import com.pelvelix.top_ringtone.di.ItemDaoFactory;
import com.pelvelix.top_ringtone.di.activity.CategoryFragmentSubcomponent;
import com.pelvelix.top_ringtone.di.activity.DownloadFragmentSubcomponent;
import com.pelvelix.top_ringtone.di.activity.HomeActivitySubcomponent;
import com.pelvelix.top_ringtone.di.activity.RingtoneFragmentSubcomponent;
import com.pelvelix.top_ringtone.di.activity.SearchFragmentSubcomponent;
import com.pelvelix.top_ringtone.di.activity.SettingFragmentSubcomponent;
import com.pelvelix.top_ringtone.di.activity.SplashActivitySubcomponent;
import com.pelvelix.top_ringtone.repository.DataRepository;
import com.pelvelix.top_ringtone.repository.RingtoneRepositoryFactory;
import com.pelvelix.top_ringtone.ui.base.BaseActivityHelper;
import com.pelvelix.top_ringtone.ui.base.BaseFragmentHelper;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.ui.home.HomeViewModel;
import com.pelvelix.top_ringtone.ui.home.HomeViewModelFactory;
import com.pelvelix.top_ringtone.ui.home.category.CategoryFragment;
import com.pelvelix.top_ringtone.ui.home.category.CategoryFragmentMembersInjector;
import com.pelvelix.top_ringtone.ui.home.category.CategoryViewModel;
import com.pelvelix.top_ringtone.ui.home.category.CategoryViewModelFactory;
import com.pelvelix.top_ringtone.ui.home.detail.DetailFragmentMembersInjector;
import com.pelvelix.top_ringtone.ui.home.detail.DetailViewModel;
import com.pelvelix.top_ringtone.ui.home.detail.DetailViewModelFactory;
import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;
import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;
import com.pelvelix.top_ringtone.ui.home.download.DownloadViewModel;
import com.pelvelix.top_ringtone.ui.home.download.DownloadViewModelFactory;
import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;
import com.pelvelix.top_ringtone.ui.home.search.SearchFragmentInjector;
import com.pelvelix.top_ringtone.ui.home.search.SearchViewModel;
import com.pelvelix.top_ringtone.ui.home.search.SearchViewModelFactory;
import com.pelvelix.top_ringtone.ui.home.setting.SettingFragment;
import com.pelvelix.top_ringtone.ui.home.setting.SettingViewModel;
import com.pelvelix.top_ringtone.ui.home.setting.SettingViewModelFactory;
import com.pelvelix.top_ringtone.ui.splash.SplashActivity;
import com.pelvelix.top_ringtone.ui.splash.SplashViewModel;
import com.pelvelix.top_ringtone.ui.splash.SplashViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Each get() returns a fresh builder; this same provider is listed in both the root activity
     * map and HomeActivity's fragment map.
     */
    private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilder;

    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilder;

    private Provider<App> appProvider;

    /**
     * Wrapped in DoubleCheck in initialize(), so the first get() creates the database and later
     * calls, from any thread, return that same instance for the life of this component.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Not wrapped in DoubleCheck here, so whether repeated get() calls share one repository
     * depends on RingtoneRepositoryFactory.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Maps each ViewModel class to the provider that builds it; ViewModelFactory does its lookups
     * in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfViewModelProviders;

    /**
     * One ViewModelFactory per component, handed to every activity and fragment injected below.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    /**
     * Also DoubleCheck-scoped, and built on the same cached database as appDatabaseProvider.
     */
    private Provider<ItemDao> itemDaoProvider;

    /**
     * Reachable only through Builder.build(), which has already rejected a missing App.
     */
    private DaggerAppComponent(App app) {
        initialize(app);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call from the two-entry activity map; the
     * second, string-keyed map is empty, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> injectorMap() {
        return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Order matters: each create() call receives the provider object held by the field at that
     * moment, so a field must be assigned before any line that passes it on. Moving the repository
     * line above the database line, for instance, would hand RingtoneRepositoryFactory a null
     * provider.
     */
    private void initialize(App app) {
        // Anonymous provider with no caching: every get() makes a new
        // HomeActivitySubcomponentBuilder bound to this root component.
        this.homeActivitySubcomponentBuilder =
                new Provider<HomeActivitySubcomponent.Builder>() {
                    @Override
                    public HomeActivitySubcomponent.Builder get() {
                        return new HomeActivitySubcomponentBuilder();
                    }
                };
        this.splashActivitySubcomponentBuilder =
                new Provider<SplashActivitySubcomponent.Builder>() {
                    @Override
                    public SplashActivitySubcomponent.Builder get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        // Wraps the App given to the builder so it can feed other providers; get() returns that
        // same object.
        this.appProvider = InstanceFactory.create(app);
        this.appDatabaseProvider =
                DoubleCheck.provider(AppDatabaseFactory.create(appProvider));
        this.dataRepositoryProvider = RingtoneRepositoryFactory.create(appDatabaseProvider);
        // These ViewModel providers are unscoped here. All of them build on dataRepositoryProvider.
        this.homeViewModelProvider = HomeViewModelFactory.create(dataRepositoryProvider);
        this.splashViewModelProvider = SplashViewModelFactory.create(dataRepositoryProvider);
        this.categoryViewModelProvider = CategoryViewModelFactory.create(dataRepositoryProvider);
        this.downloadViewModelProvider = DownloadViewModelFactory.create(dataRepositoryProvider);
        this.searchViewModelProvider = SearchViewModelFactory.create(dataRepositoryProvider);
        // Unlike the five providers above, the Setting and Detail providers take no dependencies.
        Provider<SettingViewModel> mapSettingViewModelProvider =
                SettingViewModelFactory.getInstance();
        Provider<DetailViewModel> mapDetailViewModelProvider =
                DetailViewModelFactory.create();
        // Capacity 7 matches the seven put() calls; the raw Provider casts let each typed provider
        // fit the Provider<ViewModel> value type. A class asked of ViewModelFactory that is
        // neither a key here nor a supertype of one makes create() throw.
        this.mapOfViewModelProviders =
                MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
                        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
                        .put(CategoryViewModel.class, (Provider) categoryViewModelProvider)
                        .put(DownloadViewModel.class, (Provider) downloadViewModelProvider)
                        .put(SettingViewModel.class, (Provider) mapSettingViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .put(DetailViewModel.class, (Provider) mapDetailViewModelProvider)
                        .build();
        // DoubleCheck means ViewModelFactory_Factory.get() runs at most once, so all screens share
        // one factory and one copy of the provider map.
        this.viewModelFactory =
                DoubleCheck.provider(
                        ViewModelFactory_Factory.create(
                                DaggerAppComponent.this.mapOfViewModelProviders));
        // Comes after the database provider because it is built from it; DoubleCheck gives one
        // ItemDao per component.
        this.itemDaoProvider =
                DoubleCheck.provider(ItemDaoFactory.create(appDatabaseProvider));
    }

    /**
     * Stores a freshly built dispatching injector in App, which is how HomeActivity and
     * SplashActivity later find their subcomponent builders by class.
     */
    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, injectorMap());
        return instance;
    }

    /**
     * Two entries keyed by activity class; capacity 2 matches the puts. An activity class missing
     * here cannot be dispatched from App's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                .put(HomeActivity.class, (Provider) this.homeActivitySubcomponentBuilder)
                .put(SplashActivity.class, (Provider) this.splashActivitySubcomponentBuilder)
                .build();
    }

    /**
     * Delegates to injectApp; the returned App is discarded because the object is changed in
     * place.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Collects the App, the one required input, before build() creates the component.
     */
    private static final class Builder implements AppComponent.Builder {
        private App application;

        @Override
        public Builder application(App application) {
            // A null application fails here with NullPointerException, not later at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application() was never called, so a component
            // without an App is never built.
            Preconditions.checkBuilderRequirement(application, App.class);
            return new DaggerAppComponent(application);
        }
    }

    /**
     * create() returns a new subcomponent tied to the given HomeActivity, so each injected
     * activity gets its own graph.
     */
    private final class HomeActivitySubcomponentBuilder
            implements HomeActivitySubcomponent.Builder {
        @Override
        public HomeActivitySubcomponent create(HomeActivity instance) {
            // A null activity is rejected with NullPointerException before any subcomponent
            // exists.
            Preconditions.checkNotNull(instance);
            return new HomeActivitySubcomponentImpl(instance);
        }
    }

    private final class SplashActivitySubcomponentBuilder
            implements SplashActivitySubcomponent.Builder {
        @Override
        public SplashActivitySubcomponent create(SplashActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SplashActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Per-activity graph: holds five fragment builder providers and injects the activity and,
     * through its fragment map, each fragment it hosts. It reuses the root's ViewModelFactory and
     * ItemDao instead of making its own.
     */
    private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
        private Provider<CategoryFragmentSubcomponent.Builder> categoryFragmentSubcomponentBuilder;

        private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilder;

        private Provider<SearchFragmentSubcomponent.Builder>
                searchFragmentSubcomponentBuilder;

        private Provider<SettingFragmentSubcomponent.Builder>
                settingFragmentSubcomponentBuilder;

        private Provider<RingtoneFragmentSubcomponent.Builder>
                ringtoneFragmentSubcomponentBuilder;

        private HomeActivitySubcomponentImpl(HomeActivity activity) {
            initialize(activity);
        }

        /**
         * Like the root version but built from the seven-entry fragment map, and again fresh on
         * each call.
         */
        private DispatchingAndroidInjector<Object> injectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
        }

        /**
         * Sets the five fragment builder providers; the activity argument is not stored, so
         * nothing here depends on which HomeActivity is injected.
         */
        private void initialize(HomeActivity activity) {
            this.categoryFragmentSubcomponentBuilder =
                    new Provider<CategoryFragmentSubcomponent.Builder>() {
                        @Override
                        public CategoryFragmentSubcomponent.Builder get() {
                            return new CategoryFragmentSubcomponentBuilder();
                        }
                    };
            this.downloadFragmentSubcomponentBuilder =
                    new Provider<DownloadFragmentSubcomponent.Builder>() {
                        @Override
                        public DownloadFragmentSubcomponent.Builder get() {
                            return new DownloadFragmentSubcomponentBuilder();
                        }
                    };
            this.searchFragmentSubcomponentBuilder =
                    new Provider<SearchFragmentSubcomponent.Builder>() {
                        @Override
                        public SearchFragmentSubcomponent.Builder get() {
                            return new SearchFragmentSubcomponentBuilder();
                        }
                    };
            this.settingFragmentSubcomponentBuilder =
                    new Provider<SettingFragmentSubcomponent.Builder>() {
                        @Override
                        public SettingFragmentSubcomponent.Builder get() {
                            return new SettingFragmentSubcomponentBuilder();
                        }
                    };
            this.ringtoneFragmentSubcomponentBuilder =
                    new Provider<RingtoneFragmentSubcomponent.Builder>() {
                        @Override
                        public RingtoneFragmentSubcomponent.Builder get() {
                            return new RingtoneFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Sets the activity's dispatching injector first, then its ViewModelFactory from the root,
         * so fragments the activity hosts can be injected through this subcomponent's map.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorMap());
            // get() on the DoubleCheck provider returns the one shared factory, not a new one per
            // activity.
            BaseActivityHelper.setViewModelFactory(
                    instance, DaggerAppComponent.this.viewModelFactory.get());
            return instance;
        }

        /**
         * Seven entries: the two activity builders from the root plus the five fragment builders;
         * capacity 7 matches the puts. A fragment class not listed here cannot be injected under
         * HomeActivity.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                    .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilder)
                    .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilder)
                    .put(
                            CategoryFragment.class,
                            (Provider)
                                    HomeActivitySubcomponentImpl.this.categoryFragmentSubcomponentBuilder)
                    .put(
                            DownloadFragment.class,
                            (Provider)
                                    HomeActivitySubcomponentImpl.this.downloadFragmentSubcomponentBuilder)
                    .put(
                            SearchFragment.class,
                            (Provider)
                                    HomeActivitySubcomponentImpl.this.searchFragmentSubcomponentBuilder)
                    .put(
                            SettingFragment.class,
                            (Provider)
                                    HomeActivitySubcomponentImpl.this.settingFragmentSubcomponentBuilder)
                    .put(
                            RingtoneListFragment.class,
                            (Provider)
                                    HomeActivitySubcomponentImpl.this.ringtoneFragmentSubcomponentBuilder)
                    .build();
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Same pattern for each fragment builder below: reject a null fragment with
         * NullPointerException, then return a new subcomponent for it.
         */
        private final class CategoryFragmentSubcomponentBuilder
                implements CategoryFragmentSubcomponent.Builder {
            @Override
            public CategoryFragmentSubcomponent create(CategoryFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CategoryFragmentSubcomponentImpl(instance);
            }
        }

        private final class DownloadFragmentSubcomponentBuilder implements DownloadFragmentSubcomponent.Builder {
            @Override
            public DownloadFragmentSubcomponent create(DownloadFragment instance) {
                Preconditions.checkNotNull(instance);
                return new DownloadFragmentSubcomponentImpl(instance);
            }
        }

        private final class SearchFragmentSubcomponentBuilder
                implements SearchFragmentSubcomponent.Builder {
            @Override
            public SearchFragmentSubcomponent create(SearchFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SearchFragmentSubcomponentImpl(instance);
            }
        }

        private final class SettingFragmentSubcomponentBuilder
                implements SettingFragmentSubcomponent.Builder {
            @Override
            public SettingFragmentSubcomponent create(SettingFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SettingFragmentSubcomponentImpl(instance);
            }
        }

        private final class RingtoneFragmentSubcomponentBuilder
                implements RingtoneFragmentSubcomponent.Builder {
            @Override
            public RingtoneFragmentSubcomponent create(RingtoneListFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RingtoneFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The constructor ignores its fragment; all work happens in inject().
         */
        private final class CategoryFragmentSubcomponentImpl implements CategoryFragmentSubcomponent {
            private CategoryFragmentSubcomponentImpl(CategoryFragment fragment) {}

            private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
                // Uses the enclosing activity subcomponent's injector, so fragments nested inside
                // this one resolve against the same seven-entry map.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.injectorMap());
                BaseFragmentHelper.setViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactory.get());
                // CategoryFragment also receives the shared ItemDao; the Download and Setting
                // fragments below get only the injector and the factory.
                CategoryFragmentMembersInjector.injectDatabase(
                        instance, DaggerAppComponent.this.itemDaoProvider.get());
                return instance;
            }

            @Override
            public void inject(CategoryFragment fragment) {
                injectCategoryFragment(fragment);
            }
        }

        /**
         * Injects only the dispatching injector and the shared ViewModelFactory; no ItemDao is set
         * on this fragment.
         */
        private final class DownloadFragmentSubcomponentImpl implements DownloadFragmentSubcomponent {
            private DownloadFragmentSubcomponentImpl(DownloadFragment fragment) {}

            private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.injectorMap());
                BaseFragmentHelper.setViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactory.get());
                return instance;
            }

            @Override
            public void inject(DownloadFragment fragment) {
                injectDownloadFragment(fragment);
            }
        }

        /**
         * Gets the same three injections as CategoryFragment, with the ItemDao set through
         * SearchFragmentInjector.
         */
        private final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
            private SearchFragmentSubcomponentImpl(SearchFragment fragment) {}

            private SearchFragment injectSearchFragment(SearchFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.injectorMap());
                BaseFragmentHelper.setViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactory.get());
                SearchFragmentInjector.injectDatabase(
                        instance, DaggerAppComponent.this.itemDaoProvider.get());
                return instance;
            }

            @Override
            public void inject(SearchFragment fragment) {
                injectSearchFragment(fragment);
            }
        }

        /**
         * Same two injections as DownloadFragment and no ItemDao.
         */
        private final class SettingFragmentSubcomponentImpl implements SettingFragmentSubcomponent {
            private SettingFragmentSubcomponentImpl(SettingFragment fragment) {}

            private SettingFragment injectSettingFragment(SettingFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.injectorMap());
                BaseFragmentHelper.setViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactory.get());
                return instance;
            }

            @Override
            public void inject(SettingFragment fragment) {
                injectSettingFragment(fragment);
            }
        }

        /**
         * RingtoneListFragment gets the injector, the factory and the shared ItemDao, the last set
         * through DetailFragmentMembersInjector.
         */
        private final class RingtoneFragmentSubcomponentImpl implements RingtoneFragmentSubcomponent {
            private RingtoneFragmentSubcomponentImpl(RingtoneListFragment fragment) {}

            private RingtoneListFragment injectRingtoneListFragment(RingtoneListFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.injectorMap());
                BaseFragmentHelper.setViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactory.get());
                DetailFragmentMembersInjector.injectDatabase(
                        instance, DaggerAppComponent.this.itemDaoProvider.get());
                return instance;
            }

            @Override
            public void inject(RingtoneListFragment fragment) {
                injectRingtoneListFragment(fragment);
            }
        }
    }

    /**
     * Has no fragment builders of its own and ignores the activity passed to its constructor.
     */
    private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity activity) {}

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Uses the root's two-entry activity map, so a fragment hosted in SplashActivity finds
            // no builder there and cannot be injected through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.injectorMap());
            BaseActivityHelper.setViewModelFactory(
                    instance, DaggerAppComponent.this.viewModelFactory.get());
            return instance;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }
}
