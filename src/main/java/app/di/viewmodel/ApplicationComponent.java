/*
 * Builds and holds the app's dependency graph, and fills the fields of the application, three
 * activities and eleven fragments. The constructor wires providers in dependency order: the
 * network stack (logging interceptor, cache, OkHttp, Gson, Retrofit, InstagramApi), then
 * preferences, then the database and repositories, then view model providers gathered into a
 * class-keyed map behind one ViewModelFactory. inject(BaseApplication) stores a dispatcher from
 * androidInjector(), which maps each activity or fragment class to an injector provider. Each
 * inner members injector then copies values from the component's providers into that screen's
 * fields. Service providers are wrapped in DoubleCheck so one instance is shared per component;
 * the view model providers are not cached, and the sign-in providers in the login and registration
 * injectors are cached only per injector.
 */
package app.di.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.braranor.increaseinstalikes.core.base.BaseApplication;
import com.braranor.increaseinstalikes.core.internal.utils.SessionUtils;
import com.braranor.increaseinstalikes.data.database.ApplicationDatabase;
import com.braranor.increaseinstalikes.data.model.AppConfiguration;
import com.braranor.increaseinstalikes.data.model.AppConfiguration_Factory;
import com.braranor.increaseinstalikes.ui.auth.AuthActivity;
import com.braranor.increaseinstalikes.ui.auth.ForgotPasswordFragment;
import com.braranor.increaseinstalikes.ui.auth.LoginFragment;
import com.braranor.increaseinstalikes.ui.auth.RegistrationFragment;
import com.braranor.increaseinstalikes.ui.authorize_access.AuthorizeAccessFragment;
import com.braranor.increaseinstalikes.ui.generate_photo_tag.GeneratePhotoTagFragment;
import com.braranor.increaseinstalikes.ui.hashtags.HashTagsFragment;
import com.braranor.increaseinstalikes.ui.home.HomeFragment;
import com.braranor.increaseinstalikes.ui.homepage.HomeActivity;
import com.braranor.increaseinstalikes.ui.purchase_likes.JalleLiaFragment;
import com.braranor.increaseinstalikes.ui.purchase_points.SyvaTorFragment;
import com.braranor.increaseinstalikes.ui.showtag.ShowTagsFragment;
import com.braranor.increaseinstalikes.ui.splash.SplashScreenActivity;
import com.braranor.increaseinstalikes.ui.track_order.TrackOrderFragment;

import app.di.factory.ViewModelFactory;
import app.di.factory.ViewModelFactoryProvider;
import app.di.module.AppModule;
import app.di.module.ApplicationDaoProvider;
import app.di.module.ApplicationProvider;
import app.di.module.CacheProvider;
import app.di.module.ConnectivityManagerProvider;
import app.di.module.ContextModule;
import app.di.module.DatabaseModule;
import app.di.module.GsonProvider;
import app.di.module.LoggingInterceptorProvider;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientProvider;
import app.di.module.RetrofitProvider;
import app.di.module.RetrofitServiceProvider;
import app.di.module.RoomDatabaseProvider;
import app.di.module.SharedPreferencesEditorProvider;
import app.di.module.SharedPreferencesProvider;
import app.network.InstagramApi;
import app.syvator.SyvaTorViewModel;
import app.syvator.SyvaTorViewModel_Factory;
import app.jallelia.JalleLiaViewModel;
import app.jallelia.JalleLiaViewModel_Factory;
import app.repository.FeedRepository;
import app.repository.FeedRepositoryFactory;
import app.repository.HashTagRepository;
import app.repository.HashTagRepositoryFactory;
import app.showtags.ShowTagsViewModel;
import app.showtags.ShowTagsViewModel_Factory;
import app.sort.prefs.EditorPrefsHolder;
import app.sort.prefs.EditorPrefsHolderFactory;
import app.sort.prefs.SharedPrefsHolder;
import app.sort.prefs.SharedPrefsHolderFactory;
import app.tags.data.SocialTagCategoryDao;
import app.ui.auth.coroutine.AuthModule;
import app.ui.auth.coroutine.FirebaseAuthProvider;
import app.ui.auth.coroutine.GoogleSignInClientProvider;
import app.ui.hashtags.coroutine.HashTagViewModelFactory;
import app.ui.hashtags.coroutine.HashTagViewModel;
import app.ui.home.HomeViewModel;
import app.ui.home.HomeViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * Injects BaseApplication and holds the providers and injector factories
 * for the app's activities and fragments.
 */
public final class ApplicationComponent implements AndroidInjector<BaseApplication> {

    /**
     * The constructor assigns every field in this class. The inner injectors are non-static, so
     * they read these fields when inject() runs rather than when they are created.
     */
    public Provider<Cache> cache;
    public Provider<Context> appContext;
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<SharedPreferences.Editor> sharedPreferencesEditor;
    public Provider<SharedPrefsHolder> sharedPrefsHolder;
    public Provider<EditorPrefsHolder> editorPrefsHolder;
    public Provider<Application> application;
    public Provider<FeedRepository> feedRepository;
    public Provider<ApplicationDatabase> database;
    public Provider<Retrofit> retrofit;
    public Provider<OkHttpClient> okHttpClient;
    /**
     * One InstagramApi is shared by the splash, AuthorizeAccess, GeneratePhotoTag, TrackOrder,
     * login and registration injectors, and by the feed repository through its provider.
     */
    public Provider<InstagramApi> instagramApi;
    public Provider<ConnectivityManager> connectivityManager;
    public Provider<Gson> gson;
    public Provider<SocialTagCategoryDao> tagDao;

    /**
     * The home view model provider reads this, as do the splash, HomeActivity, home,
     * GeneratePhotoTag, SyvaTor and TrackOrder injectors, which all receive the same cached
     * instance.
     */
    public Provider<AppConfiguration> appConfiguration;
    public Provider<HashTagRepository> hashTagRepository;


    public Provider<HttpLoggingInterceptor> loggingInterceptor;
    /**
     * These are typed as Provider of Object, so androidInjector() casts each one to the provider
     * type its map expects. The cast is unchecked, so a mismatch would only surface when the
     * dispatcher calls get() on that entry.
     */
    public Provider<Object> splashScreenActivityInjector;
    public Provider<Object> homeActivityInjector;
    public Provider<Object> authActivityInjector;

    public Provider<Object> homeFragmentInjector;
    public Provider<Object> authorizeAccessFragmentInjector;
    public Provider<Object> generatePhotoTagFragmentInjector;
    public Provider<Object> hashTagsFragmentInjector;
    public Provider<Object> syvaTorFragmentInjector;
    public Provider<Object> jalleLiaFragmentInjector;
    public Provider<Object> trackOrderFragmentInjector;
    public Provider<Object> showTagsFragmentInjector;
    public Provider<Object> loginFragmentInjector;
    public Provider<Object> registrationFragmentInjector;
    public Provider<Object> forgotPasswordFragmentInjector;

    /**
     * Each of these is typed to a concrete view model class and is also registered in
     * viewModelProviders under that class.
     */
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<HashTagViewModel> hashTagViewModelProvider;
    public Provider<SyvaTorViewModel> syvaTorViewModelProvider;
    public Provider<JalleLiaViewModel> jalleLiaViewModelProvider;
    public Provider<ShowTagsViewModel> showTagsViewModelProvider;
    /**
     * Keyed by view model class. This map is read only through viewModelFactory, which wraps it
     * once.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;


    /**
     * One factory per component, handed out by the home, GeneratePhotoTag, HashTags, SyvaTor,
     * JalleLia and ShowTags injectors.
     */
    public Provider<ViewModelFactory> viewModelFactory;


    /**
     * The four modules supply the provider logic, and instance is the Application that every
     * context-based value comes from. DoubleCheck defers each wrapped value until its first get(),
     * so the providers built here do not construct the client, database or repositories up front.
     */
    public ApplicationComponent(
            ContextModule contextModule,
            NetworkModule networkModule,
            AppModule appModule,
            DatabaseModule databaseModule,
            final Application instance,
            SplashScreenInjectorFactoryProvider unused
    ) {

        // These injector providers receive the component itself rather than any provider field, so
        // they do not depend on the assignment order that the block below requires.
        this.splashScreenActivityInjector = new SplashScreenInjectorFactoryProvider(this);
        this.homeActivityInjector = new HomeActivityInjectorFactoryProvider(this);
        this.authActivityInjector = new AuthActivityInjectorFactoryProvider(this);

        this.homeFragmentInjector = new HomeFragmentInjectorFactoryProvider(this);
        this.authorizeAccessFragmentInjector = new AuthorizeAccessInjectorFactoryProvider(this);
        this.generatePhotoTagFragmentInjector = new GeneratePhotoTagInjectorFactoryProvider(this);

        this.hashTagsFragmentInjector = new HashTagsInjectorFactoryProvider(this);
        this.syvaTorFragmentInjector = new SyvaTorInjectorFactoryProvider(this);
        this.jalleLiaFragmentInjector = new JalleLiaInjectorFactoryProvider(this);

        this.trackOrderFragmentInjector = new TrackOrderInjectorFactoryProvider(this);
        this.showTagsFragmentInjector = new ShowTagsInjectorFactoryProvider(this);
        this.loginFragmentInjector = new LoginInjectorFactoryProvider(this);

        this.registrationFragmentInjector = new RegistrationInjectorFactoryProvider(this);
        this.forgotPasswordFragmentInjector = new ForgotPasswordInjectorFactoryProvider(this);

        // From here on, order matters. Each provider keeps the field values passed to it when it
        // is built, so every dependency must be assigned first. For example, moving appContext
        // below cache would give CacheProvider a null. Providers wrapped in DoubleCheck
        // create their value on the first get() and return that same instance afterwards, so there
        // is one of each per component.
        this.loggingInterceptor = DoubleCheck.provider(new LoggingInterceptorProvider(networkModule));
        // On every get(), InstanceFactory returns the Application passed in. Dagger's
        // InstanceFactory.create rejects a null instance with an exception, so the component
        // cannot be built without an application.
        this.application = InstanceFactory.create(instance);
        // The cache, connectivity, preferences and database providers all take appContext, as does
        // the Google sign-in client in LoginMembersInjector. It must therefore be assigned before
        // any of them.
        this.appContext = DoubleCheck.provider(new ApplicationProvider(contextModule, this.application));
        this.cache = DoubleCheck.provider(new CacheProvider(networkModule, appContext));
        // Needs both loggingInterceptor and cache, so both are assigned above.
        this.okHttpClient = DoubleCheck.provider(new OkHttpClientProvider(networkModule, loggingInterceptor, cache));
        // Gson depends only on the module, so its one ordering rule is that it comes before
        // retrofit.
        this.gson = DoubleCheck.provider(new GsonProvider(networkModule));
        // Reads okHttpClient and gson, so both must already be set.
        this.retrofit = DoubleCheck.provider(new RetrofitProvider(networkModule, this.okHttpClient, this.gson));
        // The API service is built once from the single Retrofit, so every consumer shares the
        // same OkHttp client, cache and logging interceptor.
        this.instagramApi = DoubleCheck.provider(new RetrofitServiceProvider(appModule, this.retrofit));
        // AppConfiguration_Factory.create() takes no dependencies, so its position here is free.
        // The DoubleCheck wrapper still makes it one instance per component.
        this.appConfiguration = DoubleCheck.provider(AppConfiguration_Factory.create());
        // One ConnectivityManager for the component, resolved from the application context. It is
        // passed to the splash, home, SyvaTor, JalleLia, login and registration injectors, and
        // resolved in the forgot-password injector.
        this.connectivityManager = DoubleCheck.provider(new ConnectivityManagerProvider(contextModule, this.appContext));
        this.sharedPreferences = DoubleCheck.provider(new SharedPreferencesProvider(contextModule, this.appContext));
        // The editor provider is given the same cached preferences provider, so the editor and the
        // preferences it belongs with stay paired for the life of the component.
        this.sharedPreferencesEditor = DoubleCheck.provider(new SharedPreferencesEditorProvider(contextModule, this.sharedPreferences));
        // sharedPrefsHolder and editorPrefsHolder share the same preferences and editor instances.
        this.sharedPrefsHolder = DoubleCheck.provider(new SharedPrefsHolderFactory(this.sharedPreferences, this.sharedPreferencesEditor));
        this.editorPrefsHolder = DoubleCheck.provider(new EditorPrefsHolderFactory(this.sharedPreferences, this.sharedPreferencesEditor));
        // This single repository instance is shared by the home, SyvaTor and JalleLia view model
        // providers.
        this.feedRepository = DoubleCheck.provider(new FeedRepositoryFactory(this.instagramApi));
        // Not wrapped in DoubleCheck, so this component caches none of the view model providers.
        // Each get() returns whatever HomeViewModelFactory produces.
        this.homeViewModelProvider = new HomeViewModelFactory(feedRepository, appConfiguration);
        // The Room database is built from appContext, once per component. tagDao reads this
        // provider, so the database must be assigned before it.
        this.database = DoubleCheck.provider(new RoomDatabaseProvider(databaseModule, this.appContext));
        this.tagDao = DoubleCheck.provider(new ApplicationDaoProvider(databaseModule, this.database));
        // This single repository instance is shared by the HashTagViewModel and ShowTagsViewModel
        // providers.
        this.hashTagRepository = DoubleCheck.provider(new HashTagRepositoryFactory(tagDao));
        // Like homeViewModelProvider, none of these four providers is cached here. The HashTag and
        // ShowTags providers read hashTagRepository and the SyvaTor and JalleLia providers read
        // feedRepository, so both repositories must be assigned first.
        this.hashTagViewModelProvider = new HashTagViewModelFactory(hashTagRepository);
        this.syvaTorViewModelProvider = new SyvaTorViewModel_Factory(feedRepository);
        this.jalleLiaViewModelProvider = new JalleLiaViewModel_Factory(feedRepository);
        this.showTagsViewModelProvider = new ShowTagsViewModel_Factory(hashTagRepository);
        // builder(5) sets the expected number of entries. The raw casts are needed because the
        // fields are typed to concrete view model classes while the map wants Provider of ViewModel,
        // and Java generics do not convert between them. Adding a view model takes a provider
        // field, a put here, and a matching count.
        this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
                .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                .put(HashTagViewModel.class, (Provider) hashTagViewModelProvider)
                .put(SyvaTorViewModel.class, (Provider) syvaTorViewModelProvider)
                .put(JalleLiaViewModel.class, (Provider) jalleLiaViewModelProvider)
                .put(ShowTagsViewModel.class, (Provider) showTagsViewModelProvider)
                .build();
        // The factory receives the map provider rather than the map's contents. Any class not put
        // into that map above has no entry for the factory to use.
        this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelProviders));

    }


    /**
     * This is the injection entry point for the application. It stores a freshly built dispatcher,
     * through which dagger.android injects activities and fragments according to their runtime
     * class.
     */
    @Override
    public void inject(BaseApplication instance) {
        instance.androidInjector = androidInjector();
    }

    /**
     * This builds a new dispatcher and a new map on each call. The application and all fourteen
     * members injectors call it, so each injected screen gets its own dispatcher over the same
     * provider fields. To inject an object, the dispatcher looks up its runtime class in the first
     * map, takes the factory from that provider, creates an injector and calls inject. For
     * example, a HomeFragment resolves through homeFragmentInjector. The expected size of 14
     * matches the entries. Guava's build() throws on a duplicate key. The second map, keyed by
     * String, is left empty.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
                        .put(SplashScreenActivity.class, (Provider) splashScreenActivityInjector)
                        .put(HomeActivity.class, (Provider) homeActivityInjector)
                        .put(AuthActivity.class, (Provider) authActivityInjector)

                        .put(HomeFragment.class, (Provider) homeFragmentInjector)
                        .put(AuthorizeAccessFragment.class, (Provider) authorizeAccessFragmentInjector)
                        .put(GeneratePhotoTagFragment.class, (Provider) generatePhotoTagFragmentInjector)
                        .put(HashTagsFragment.class, (Provider) hashTagsFragmentInjector)

                        .put(SyvaTorFragment.class, (Provider) syvaTorFragmentInjector)
                        .put(JalleLiaFragment.class, (Provider) jalleLiaFragmentInjector)
                        .put(TrackOrderFragment.class, (Provider) trackOrderFragmentInjector)
                        .put(ShowTagsFragment.class, (Provider) showTagsFragmentInjector)


                        .put(LoginFragment.class, (Provider) loginFragmentInjector)
                        .put(RegistrationFragment.class, (Provider) registrationFragmentInjector)
                        .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentInjector)
                        .build(),
                ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Turns a SplashScreenActivity into its members injector. requireNonNull fails fast on a null
     * argument, and the cast throws ClassCastException for any other type. Every factory below
     * follows the same pattern.
     */
    public final class SplashScreenInjectorFactory implements AndroidInjector.Factory {
        public SplashScreenInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object activity) {
            Objects.requireNonNull(activity);
            return new SplashScreenMembersInjector((SplashScreenActivity)activity);
        }
    }

    /**
     * Fills the fields of a SplashScreenActivity. The constructor ignores its argument. The target
     * arrives in inject(), and because this is an inner class it reads the component's providers
     * directly.
     */
    public final class SplashScreenMembersInjector implements AndroidInjector<SplashScreenActivity> {
        @Override
        public void inject(SplashScreenActivity instance) {
            instance.androidInjector = androidInjector();
            // instagramApi, appConfiguration and connectivityManager are the component-wide
            // instances, shared with every other injector that reads them.
            instance.apiService = instagramApi.get();
            instance.appConfiguration = appConfiguration.get();
            instance.connectivityManager = connectivityManager.get();
        }

        public SplashScreenMembersInjector(SplashScreenActivity activity) {}
    }

    /**
     * Creates the HomeActivity injector with the same null check and cast as the splash factory.
     */
    public final class HomeActivityInjectorFactory implements AndroidInjector.Factory {
        public HomeActivityInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object activity) {
            Objects.requireNonNull(activity);
            return new HomeActivityMembersInjector((HomeActivity)activity);
        }
    }

    /**
     * HomeActivity and HomeFragment both receive the same editorPrefsHolder instance as
     * userPreference.
     */
    public final class HomeActivityMembersInjector implements AndroidInjector<HomeActivity> {
        @Override
        public void inject(HomeActivity instance) {
            // Every inject() in this class first gives the screen its own dispatcher, so objects
            // injected through that screen resolve against the same maps.
            instance.androidInjector = androidInjector();
            // Created for its side effects only; the activity keeps no reference to it.
            new SessionUtils(sharedPrefsHolder.get());
            instance.userPreference = editorPrefsHolder.get();
            instance.appConfiguration = appConfiguration.get();
        }

        public HomeActivityMembersInjector(HomeActivity activity) {}
    }

    /**
     * Creates the AuthActivity injector. It takes no module and builds no providers of its own.
     */
    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object activity) {
            Objects.requireNonNull(activity);
            return new AuthActivityMembersInjector((AuthActivity)activity);
        }
    }

    /**
     * The dispatcher is the only member this injector sets on AuthActivity.
     */
    public final class AuthActivityMembersInjector implements AndroidInjector<AuthActivity> {
        @Override
        public void inject(AuthActivity instance) {
            instance.androidInjector = androidInjector();
        }

        public AuthActivityMembersInjector(AuthActivity activity) {}
    }

    /**
     * Creates the HomeFragment injector, checking for null and then casting.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
        public HomeFragmentInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new HomeFragmentMembersInjector((HomeFragment)fragment);
        }
    }

    /**
     * HomeFragment gets the shared view model factory together with configuration, preferences and
     * connectivity, all of them component-wide instances.
     */
    public final class HomeFragmentMembersInjector implements AndroidInjector<HomeFragment> {
        @Override
        public void inject(HomeFragment instance) {
            instance.androidInjector = androidInjector();
            // The same ViewModelFactory instance also goes to GeneratePhotoTag, HashTags,
            // SyvaTor, JalleLia and ShowTags.
            instance.viewModelFactory = viewModelFactory.get();
            instance.appConfiguration = appConfiguration.get();
            instance.userPreference = editorPrefsHolder.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public HomeFragmentMembersInjector(HomeFragment fragment) {}
    }

    /**
     * Creates the AuthorizeAccessFragment injector.
     */
    public final class AuthorizeAccessInjectorFactory implements AndroidInjector.Factory {
        public AuthorizeAccessInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new AuthorizeAccessMembersInjector((AuthorizeAccessFragment)fragment);
        }
    }

    /**
     * Unlike HomeActivity, this fragment keeps the SessionUtils it receives, in its sessionUtils
     * field.
     */
    public final class AuthorizeAccessMembersInjector implements AndroidInjector<AuthorizeAccessFragment> {
        @Override
        public void inject(AuthorizeAccessFragment instance) {
            instance.androidInjector = androidInjector();
            instance.apiService = instagramApi.get();
            // A new SessionUtils is created for each injection. Each one wraps the shared
            // sharedPrefsHolder instance.
            instance.sessionUtils = new SessionUtils(sharedPrefsHolder.get());
        }

        public AuthorizeAccessMembersInjector(AuthorizeAccessFragment fragment) {}
    }

    /**
     * Creates the GeneratePhotoTagFragment injector.
     */
    public final class GeneratePhotoTagInjectorFactory implements AndroidInjector.Factory {
        public GeneratePhotoTagInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new GeneratePhotoTagMembersInjector((GeneratePhotoTagFragment)fragment);
        }
    }

    /**
     * Besides the shared view model factory, this fragment also gets direct access to the shared
     * InstagramApi.
     */
    public final class GeneratePhotoTagMembersInjector implements AndroidInjector<GeneratePhotoTagFragment> {
        @Override
        public void inject(GeneratePhotoTagFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = viewModelFactory.get();
            instance.appConfiguration = appConfiguration.get();
            instance.apiService = instagramApi.get();
        }

        public GeneratePhotoTagMembersInjector(GeneratePhotoTagFragment fragment) {}
    }

    /**
     * Creates the HashTagsFragment injector.
     */
    public final class HashTagsInjectorFactory implements AndroidInjector.Factory {
        public HashTagsInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new HashTagsMembersInjector((HashTagsFragment)fragment);
        }
    }

    /**
     * This injector sets only the dispatcher and the view model factory. The factory's map holds
     * the five registered view model classes.
     */
    public final class HashTagsMembersInjector implements AndroidInjector<HashTagsFragment> {
        @Override
        public void inject(HashTagsFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = viewModelFactory.get();
        }

        public HashTagsMembersInjector(HashTagsFragment fragment) {}
    }

    /**
     * Creates the SyvaTorFragment injector.
     */
    public final class SyvaTorInjectorFactory implements AndroidInjector.Factory {
        public SyvaTorInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new SyvaTorMembersInjector((SyvaTorFragment)fragment);
        }
    }

    /**
     * In the factory map, SyvaTorViewModel reads the same feedRepository instance as HomeViewModel
     * and JalleLiaViewModel.
     */
    public final class SyvaTorMembersInjector implements AndroidInjector<SyvaTorFragment> {
        @Override
        public void inject(SyvaTorFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = viewModelFactory.get();
            instance.appConfiguration = appConfiguration.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public SyvaTorMembersInjector(SyvaTorFragment fragment) {}
    }

    /**
     * Creates the JalleLiaFragment injector.
     */
    public final class JalleLiaInjectorFactory implements AndroidInjector.Factory {
        public JalleLiaInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new JalleLiaMembersInjector((JalleLiaFragment)fragment);
        }
    }

    /**
     * This fragment gets the shared view model factory and the connectivity manager, but no
     * configuration.
     */
    public final class JalleLiaMembersInjector implements AndroidInjector<JalleLiaFragment> {
        @Override
        public void inject(JalleLiaFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = viewModelFactory.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public JalleLiaMembersInjector(JalleLiaFragment fragment) {}
    }

    /**
     * Creates the ShowTagsFragment injector.
     */
    public final class ShowTagsInjectorFactory implements AndroidInjector.Factory {
        public ShowTagsInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new ShowTagsMembersInjector((ShowTagsFragment)fragment);
        }
    }

    /**
     * In the factory map, ShowTagsViewModel reads the same hashTagRepository instance as
     * HashTagViewModel.
     */
    public final class ShowTagsMembersInjector implements AndroidInjector<ShowTagsFragment> {
        @Override
        public void inject(ShowTagsFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = viewModelFactory.get();
        }
        public ShowTagsMembersInjector(ShowTagsFragment fragment) {}
    }

    /**
     * Creates the TrackOrderFragment injector.
     */
    public final class TrackOrderInjectorFactory implements AndroidInjector.Factory {
        public TrackOrderInjectorFactory(SplashScreenInjectorFactoryProvider unused) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new TrackOrderMembersInjector((TrackOrderFragment)fragment);
        }
    }

    /**
     * No view model factory here. This fragment gets the API service and configuration directly.
     */
    public final class TrackOrderMembersInjector implements AndroidInjector<TrackOrderFragment> {
        @Override
        public void inject(TrackOrderFragment instance) {
            instance.androidInjector = androidInjector();
            instance.apiService = instagramApi.get();
            instance.appConfiguration = appConfiguration.get();
        }
        public TrackOrderMembersInjector(TrackOrderFragment fragment) {}
    }

    /**
     * Each create() call builds a new AuthModule, so every login injector starts from its own
     * module.
     */
    public final class LoginInjectorFactory implements AndroidInjector.Factory {
        public LoginInjectorFactory(SplashScreenInjectorFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new LoginMembersInjector(new AuthModule(), (LoginFragment)fragment, null);
        }
    }

    /**
     * Unlike the other injectors, this one owns providers. They live in this injector instance, so
     * their DoubleCheck caching lasts only as long as the injector, and each login injection
     * builds its own FirebaseAuth and GoogleSignInClient provider chains. connectivityManager and
     * instagramApi still come from the component.
     */
    public final class LoginMembersInjector implements AndroidInjector<LoginFragment> {

        public Provider<FirebaseAuth> firebaseAuthProvider;

        public Provider<GoogleSignInClient> googleSignInClientProvider;


        @Override
        public void inject(LoginFragment instance) {
            instance.androidInjector = androidInjector();
            instance.connectivityManager = connectivityManager.get();
            instance.firebaseAuth = firebaseAuthProvider.get();
            instance.googleSignInClient  = googleSignInClientProvider.get();
            instance.apiService = instagramApi.get();
        }
        /**
         * Both providers are assigned here, before inject() can run. The given AuthModule backs
         * both, and the Google sign-in client also reads the component's appContext.
         */
        public LoginMembersInjector(AuthModule authModule, LoginFragment inst, SplashScreenInjectorFactoryProvider unused) {

            this.firebaseAuthProvider = DoubleCheck.provider(new FirebaseAuthProvider(authModule));
            this.googleSignInClientProvider = DoubleCheck.provider(new GoogleSignInClientProvider(authModule, appContext));

        }
    }


    /**
     * As in the login factory, each create() call builds a new AuthModule for the registration
     * injector.
     */
    public final class RegistrationInjectorFactory implements AndroidInjector.Factory {
        public RegistrationInjectorFactory(SplashScreenInjectorFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new RegistrationMembersInjector(new AuthModule(), (RegistrationFragment)fragment, null);
        }
    }

    /**
     * Uses the same per-injector caching as the login injector, but only for FirebaseAuth. This
     * injector has no Google sign-in client provider.
     */
    public final class RegistrationMembersInjector implements AndroidInjector<RegistrationFragment> {

        public Provider<FirebaseAuth> firebaseAuthProvider;

        @Override
        public void inject(RegistrationFragment instance) {
            instance.androidInjector = androidInjector();
            instance.connectivityManager = connectivityManager.get();
            instance.firebaseAuth = firebaseAuthProvider.get();
            instance.apiService = instagramApi.get();
        }
        /**
         * Wraps the FirebaseAuth provider in DoubleCheck, which caches only within this injector
         * instance, so separate registration injections do not share it.
         */
        public RegistrationMembersInjector(AuthModule authModule, RegistrationFragment inst, SplashScreenInjectorFactoryProvider unused) {
            this.firebaseAuthProvider = DoubleCheck.provider(new FirebaseAuthProvider(authModule));
        }
    }

    /**
     * Creates the ForgotPasswordFragment injector. Unlike the other two auth factories, it builds
     * no AuthModule.
     */
    public final class ForgotPasswordInjectorFactory implements AndroidInjector.Factory {
        public ForgotPasswordInjectorFactory(SplashScreenInjectorFactoryProvider unused) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new ForgotPasswordMembersInjector((ForgotPasswordFragment) fragment);
        }
    }

    /**
     * Sets only the dispatcher on the fragment. It resolves the shared connectivity manager but
     * does not store it.
     */
    public final class ForgotPasswordMembersInjector implements AndroidInjector<ForgotPasswordFragment> {
        @Override
        public void inject(ForgotPasswordFragment instance) {
            instance.androidInjector = androidInjector();
            // The provider is still resolved, but the fragment keeps no reference to the result.
            connectivityManager.get();
        }

        public ForgotPasswordMembersInjector(ForgotPasswordFragment inst) {
        }
    }
}
