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
import app.ui.home.PurchaseViewModelFactory;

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
     * All providers are assigned once, in the constructor. The fields are public and not final,
     * but replacing one later does not reach providers built earlier, because those kept the old
     * reference.
     */
    public Provider<Cache> repository;
    public Provider<Context> appContext;
    public Provider<SharedPreferences> sharedPreferences;
    public Provider<SharedPreferences.Editor> sharedPreferencesEditor;
    public Provider<SharedPrefsHolder> sessionManager;
    public Provider<EditorPrefsHolder> settingsStore;
    public Provider<Application> application;
    public Provider<FeedRepository> networkRepository;
    public Provider<ApplicationDatabase> database;
    public Provider<Retrofit> okHttpClientProvider;
    public Provider<OkHttpClient> retrofitProvider;
    public Provider<InstagramApi> userService;
    public Provider<ConnectivityManager> connectivityManager;
    public Provider<Gson> gson;
    public Provider<SocialTagCategoryDao> tagDao;

    public Provider<AppConfiguration> appConfiguration;
    public Provider<HashTagRepository> remoteRepository;


    public Provider<HttpLoggingInterceptor> tokenStore;
    /**
     * These are typed as Object so any provider class can be stored. androidInjector() casts each
     * one raw to a provider of AndroidInjector.Factory.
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

    public Provider<HomeViewModel> firstViewModelProvider;
    public Provider<HashTagViewModel> secondViewModelProvider;
    public Provider<SyvaTorViewModel> thirdViewModelProvider;
    public Provider<JalleLiaViewModel> fourthViewModelProvider;
    public Provider<ShowTagsViewModel> fifthViewModelProvider;
    /**
     * Keyed by view model class. This map is read only through pricingService, which wraps it
     * once.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;


    /**
     * Holds the single ViewModelFactory handed to every fragment that asks for viewModelFactory.
     */
    public Provider<ViewModelFactory> pricingService;


    public ApplicationComponent(
            ContextModule contextModule,
            NetworkModule networkModule,
            AppModule applicationParentModule,
            DatabaseModule roomModule,
            final Application instance,
            ProfileViewModelProvider appBindModule
    ) {

        // These take the component itself rather than a field value, so the assignment order below
        // does not affect them.
        this.splashScreenActivityInjector = new ProfileViewModelProvider(this);
        this.homeActivityInjector = new CartViewModelProvider(this);
        this.authActivityInjector = new HomeViewModelProvider(this);

        this.homeFragmentInjector = new SettingsViewModelProvider(this);
        this.authorizeAccessFragmentInjector = new PaymentViewModelProvider(this);
        this.generatePhotoTagFragmentInjector = new AccountViewModelProvider(this);

        this.hashTagsFragmentInjector = new ReviewViewModelProvider(this);
        this.syvaTorFragmentInjector = new NotificationViewModelProvider(this);
        this.jalleLiaFragmentInjector = new SearchViewModelProvider(this);

        this.trackOrderFragmentInjector = new SplashViewModelProvider(this);
        this.showTagsFragmentInjector = new TrackOrderViewModelProvider(this);
        this.loginFragmentInjector = new OrderViewModelProvider(this);

        this.registrationFragmentInjector = new FeedViewModelProvider(this);
        this.forgotPasswordFragmentInjector = new LikesViewModelProvider(this);

        // From here on, order matters. Each provider keeps the field values passed to it when it
        // is built, so every dependency must be assigned first. For example, moving appContext
        // below repository would give CacheProvider a null. Providers wrapped in DoubleCheck
        // create their value on the first get() and return that same instance afterwards, so there
        // is one of each per component.
        this.tokenStore = DoubleCheck.provider(new LoggingInterceptorProvider(networkModule));
        // Returns the given application on every get(). A null instance is rejected here.
        this.application = InstanceFactory.create(instance);
        this.appContext = DoubleCheck.provider(new ApplicationProvider(contextModule, this.application));
        // Depends on appContext, so it must stay below it.
        this.repository = DoubleCheck.provider(new CacheProvider(networkModule, appContext));
        // Needs both tokenStore and repository, so both are assigned above.
        this.retrofitProvider = DoubleCheck.provider(new OkHttpClientProvider(networkModule, tokenStore, repository));
        this.gson = DoubleCheck.provider(new GsonProvider(networkModule));
        // Reads retrofitProvider and gson, so both must already be set.
        this.okHttpClientProvider = DoubleCheck.provider(new RetrofitProvider(networkModule, this.retrofitProvider, this.gson));
        this.userService = DoubleCheck.provider(new RetrofitServiceProvider(applicationParentModule, this.okHttpClientProvider));
        this.appConfiguration = DoubleCheck.provider(AppConfiguration_Factory.create());
        this.connectivityManager = DoubleCheck.provider(new ConnectivityManagerProvider(contextModule, this.appContext));
        this.sharedPreferences = DoubleCheck.provider(new SharedPreferencesProvider(contextModule, this.appContext));
        // The editor is derived from the sharedPreferences provider, so sharedPreferences must
        // come first.
        this.sharedPreferencesEditor = DoubleCheck.provider(new SharedPreferencesEditorProvider(contextModule, this.sharedPreferences));
        // sessionManager and settingsStore share the same preferences and editor instances.
        this.sessionManager = DoubleCheck.provider(new SharedPrefsHolderFactory(this.sharedPreferences, this.sharedPreferencesEditor));
        this.settingsStore = DoubleCheck.provider(new EditorPrefsHolderFactory(this.sharedPreferences, this.sharedPreferencesEditor));
        // This single repository instance is shared by the first, third and fourth view model
        // providers.
        this.networkRepository = DoubleCheck.provider(new FeedRepositoryFactory(this.userService));
        // Not wrapped in DoubleCheck, so this component caches none of the view model providers.
        // Each get() returns whatever PurchaseViewModelFactory produces.
        this.firstViewModelProvider = new PurchaseViewModelFactory(networkRepository, appConfiguration);
        this.database = DoubleCheck.provider(new RoomDatabaseProvider(roomModule, this.appContext));
        this.tagDao = DoubleCheck.provider(new ApplicationDaoProvider(roomModule, this.database));
        // This single repository instance is shared by the HashTagsViewModel and ShowTagsViewModel
        // providers.
        this.remoteRepository = DoubleCheck.provider(new HashTagRepositoryFactory(tagDao));
        this.secondViewModelProvider = new HashTagViewModelFactory(remoteRepository);
        this.thirdViewModelProvider = new SyvaTorViewModel_Factory(networkRepository);
        this.fourthViewModelProvider = new JalleLiaViewModel_Factory(networkRepository);
        this.fifthViewModelProvider = new ShowTagsViewModel_Factory(remoteRepository);
        // builder(5) sets the expected number of entries. The raw casts are needed because the
        // fields are typed to concrete view model classes while the map wants Provider of ViewModel,
        // and Java generics do not convert between them. Adding a view model takes a provider
        // field, a put here, and a matching count.
        this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
                .put(HomeViewModel.class, (Provider) firstViewModelProvider)
                .put(HashTagViewModel.class, (Provider) secondViewModelProvider)
                .put(SyvaTorViewModel.class, (Provider) thirdViewModelProvider)
                .put(JalleLiaViewModel.class, (Provider) fourthViewModelProvider)
                .put(ShowTagsViewModel.class, (Provider) fifthViewModelProvider)
                .build();
        // A single ViewModelFactory for the whole component, so every fragment injected below
        // receives the same instance.
        this.pricingService = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelProviders));

    }


    @Override
    public void inject(BaseApplication instance) {
        // Activities and fragments find their injectors through this field, so it must be set
        // before any of them is injected.
        instance.androidInjector = androidInjector();
    }

    /**
     * Builds a new dispatcher on every call. Each members injector calls it, so every injected
     * activity or fragment holds its own dispatcher over the same factory providers.
     */
    public final DispatchingAndroidInjector<Object> androidInjector() {
        // The expected size 14 matches the 14 entries. ImmutableMap's build() throws on a
        // duplicate class key. DispatchingAndroidInjector throws when asked to inject a class with
        // no entry here. The second, empty map means no factory is found by class name.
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

    public final class SplashScreenInjectorFactory implements AndroidInjector.Factory {
        /**
         * The constructor argument is not read.
         */
        public SplashScreenInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object activity) {
            // A null argument fails here with a NullPointerException. An object that is not a
            // SplashScreenActivity fails at the cast with a ClassCastException. The other
            // factories follow the same rule.
            Objects.requireNonNull(activity);
            return new SplashScreenMembersInjector((SplashScreenActivity)activity);
        }
    }

    /**
     * The constructor argument is ignored. inject() fills whatever instance it is given, not the
     * one passed at creation.
     */
    public final class SplashScreenMembersInjector implements AndroidInjector<SplashScreenActivity> {
        @Override
        public void inject(SplashScreenActivity instance) {
            instance.androidInjector = androidInjector();
            // userService, appConfiguration and connectivityManager are the component-wide
            // instances, shared with every other injector that reads them.
            instance.apiService = userService.get();
            instance.appConfiguration = appConfiguration.get();
            instance.connectivityManager = connectivityManager.get();
        }

        public SplashScreenMembersInjector(SplashScreenActivity activity) {}
    }

    public final class HomeActivityInjectorFactory implements AndroidInjector.Factory {
        public HomeActivityInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object activity) {
            Objects.requireNonNull(activity);
            return new HomeActivityMembersInjector((HomeActivity)activity);
        }
    }

    public final class HomeActivityMembersInjector implements AndroidInjector<HomeActivity> {
        @Override
        public void inject(HomeActivity instance) {
            // HomeActivity receives no viewModelFactory, only the preference and configuration
            // instances.
            instance.androidInjector = androidInjector();
            // Created for its side effects only; the activity keeps no reference to it.
            new SessionUtils(sessionManager.get());
            instance.userPreference = settingsStore.get();
            instance.appConfiguration = appConfiguration.get();
        }

        public HomeActivityMembersInjector(HomeActivity activity) {}
    }

    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object activity) {
            Objects.requireNonNull(activity);
            return new AuthActivityMembersInjector((AuthActivity)activity);
        }
    }

    public final class AuthActivityMembersInjector implements AndroidInjector<AuthActivity> {
        @Override
        public void inject(AuthActivity instance) {
            // AuthActivity receives only its own dispatcher, so its fragments still need their
            // entries in androidInjector().
            instance.androidInjector = androidInjector();
        }

        public AuthActivityMembersInjector(AuthActivity activity) {}
    }

    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
        public HomeFragmentInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new HomeFragmentMembersInjector((HomeFragment)fragment);
        }
    }

    public final class HomeFragmentMembersInjector implements AndroidInjector<HomeFragment> {
        @Override
        public void inject(HomeFragment instance) {
            instance.androidInjector = androidInjector();
            // The same ViewModelFactory instance also goes to GeneratePhotoTag, HashTags,
            // SyvaTor, JalleLia and ShowTags.
            instance.viewModelFactory = pricingService.get();
            instance.appConfiguration = appConfiguration.get();
            instance.userPreference = settingsStore.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public HomeFragmentMembersInjector(HomeFragment fragment) {}
    }

    public final class AuthorizeAccessInjectorFactory implements AndroidInjector.Factory {
        public AuthorizeAccessInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new AuthorizeAccessMembersInjector((AuthorizeAccessFragment)fragment);
        }
    }

    public final class AuthorizeAccessMembersInjector implements AndroidInjector<AuthorizeAccessFragment> {
        @Override
        public void inject(AuthorizeAccessFragment instance) {
            instance.androidInjector = androidInjector();
            instance.apiService = userService.get();
            // A new SessionUtils is created for each injection. Each one wraps the shared
            // sessionManager instance.
            instance.sessionUtils = new SessionUtils(sessionManager.get());
        }

        public AuthorizeAccessMembersInjector(AuthorizeAccessFragment fragment) {}
    }

    public final class GeneratePhotoTagInjectorFactory implements AndroidInjector.Factory {
        public GeneratePhotoTagInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new GeneratePhotoTagMembersInjector((GeneratePhotoTagFragment)fragment);
        }
    }

    public final class GeneratePhotoTagMembersInjector implements AndroidInjector<GeneratePhotoTagFragment> {
        @Override
        public void inject(GeneratePhotoTagFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = pricingService.get();
            instance.appConfiguration = appConfiguration.get();
            instance.apiService = userService.get();
        }

        public GeneratePhotoTagMembersInjector(GeneratePhotoTagFragment fragment) {}
    }

    public final class HashTagsInjectorFactory implements AndroidInjector.Factory {
        public HashTagsInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new HashTagsMembersInjector((HashTagsFragment)fragment);
        }
    }

    public final class HashTagsMembersInjector implements AndroidInjector<HashTagsFragment> {
        @Override
        public void inject(HashTagsFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = pricingService.get();
        }

        public HashTagsMembersInjector(HashTagsFragment fragment) {}
    }

    public final class SyvaTorInjectorFactory implements AndroidInjector.Factory {
        public SyvaTorInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new SyvaTorMembersInjector((SyvaTorFragment)fragment);
        }
    }

    public final class SyvaTorMembersInjector implements AndroidInjector<SyvaTorFragment> {
        @Override
        public void inject(SyvaTorFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = pricingService.get();
            instance.appConfiguration = appConfiguration.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public SyvaTorMembersInjector(SyvaTorFragment fragment) {}
    }

    public final class JalleLiaInjectorFactory implements AndroidInjector.Factory {
        public JalleLiaInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new JalleLiaMembersInjector((JalleLiaFragment)fragment);
        }
    }

    public final class JalleLiaMembersInjector implements AndroidInjector<JalleLiaFragment> {
        @Override
        public void inject(JalleLiaFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = pricingService.get();
            instance.connectivityManager = connectivityManager.get();
        }
        public JalleLiaMembersInjector(JalleLiaFragment fragment) {}
    }

    public final class ShowTagsInjectorFactory implements AndroidInjector.Factory {
        public ShowTagsInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new ShowTagsMembersInjector((ShowTagsFragment)fragment);
        }
    }

    public final class ShowTagsMembersInjector implements AndroidInjector<ShowTagsFragment> {
        @Override
        public void inject(ShowTagsFragment instance) {
            instance.androidInjector = androidInjector();
            instance.viewModelFactory = pricingService.get();
        }
        public ShowTagsMembersInjector(ShowTagsFragment fragment) {}
    }

    public final class TrackOrderInjectorFactory implements AndroidInjector.Factory {
        public TrackOrderInjectorFactory(ProfileViewModelProvider theVal) {}

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            return new TrackOrderMembersInjector((TrackOrderFragment)fragment);
        }
    }

    public final class TrackOrderMembersInjector implements AndroidInjector<TrackOrderFragment> {
        @Override
        public void inject(TrackOrderFragment instance) {
            instance.androidInjector = androidInjector();
            instance.apiService = userService.get();
            instance.appConfiguration = appConfiguration.get();
        }
        public TrackOrderMembersInjector(TrackOrderFragment fragment) {}
    }

    public final class LoginInjectorFactory implements AndroidInjector.Factory {
        public LoginInjectorFactory(ProfileViewModelProvider theVal) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            // A new AuthModule is created on each call. The last argument is null, and the
            // constructor never reads it.
            return new LoginMembersInjector(new AuthModule(), (LoginFragment)fragment, null);
        }
    }

    public final class LoginMembersInjector implements AndroidInjector<LoginFragment> {

        /**
         * The DoubleCheck here belongs to this injector instance. Because create() builds a new
         * injector each time, FirebaseAuth and the sign-in client are cached only for one
         * injection, not across fragments.
         */
        public Provider<FirebaseAuth> firebaseAuthProvider;

        public Provider<GoogleSignInClient> googleSignInClientProvider;


        @Override
        public void inject(LoginFragment instance) {
            instance.androidInjector = androidInjector();
            instance.connectivityManager = connectivityManager.get();
            instance.firebaseAuth = firebaseAuthProvider.get();
            instance.googleSignInClient  = googleSignInClientProvider.get();
            instance.apiService = userService.get();
        }
        public LoginMembersInjector(AuthModule authModule, LoginFragment inst, ProfileViewModelProvider theVal) {

            this.firebaseAuthProvider = DoubleCheck.provider(new FirebaseAuthProvider(authModule));
            // Uses the component-wide appContext, which is assigned in the component constructor
            // and therefore already set here.
            this.googleSignInClientProvider = DoubleCheck.provider(new GoogleSignInClientProvider(authModule, appContext));

        }
    }


    public final class RegistrationInjectorFactory implements AndroidInjector.Factory {
        public RegistrationInjectorFactory(ProfileViewModelProvider theVal) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            // As with login, each call creates a new AuthModule and passes an unused null.
            return new RegistrationMembersInjector(new AuthModule(), (RegistrationFragment)fragment, null);
        }
    }

    public final class RegistrationMembersInjector implements AndroidInjector<RegistrationFragment> {

        public Provider<FirebaseAuth> firebaseAuthProvider;

        @Override
        public void inject(RegistrationFragment instance) {
            instance.androidInjector = androidInjector();
            instance.connectivityManager = connectivityManager.get();
            instance.firebaseAuth = firebaseAuthProvider.get();
            instance.apiService = userService.get();
        }
        public RegistrationMembersInjector(AuthModule authModule, RegistrationFragment inst, ProfileViewModelProvider theVal) {
            // The cache is scoped to this injector instance, so every registration fragment gets a
            // provider built fresh for it.
            this.firebaseAuthProvider = DoubleCheck.provider(new FirebaseAuthProvider(authModule));
        }
    }

    public final class ForgotPasswordInjectorFactory implements AndroidInjector.Factory {
        public ForgotPasswordInjectorFactory(ProfileViewModelProvider theVal) {
        }

        @Override
        public AndroidInjector create(Object fragment) {
            Objects.requireNonNull(fragment);
            // No AuthModule is created here, since this fragment receives no FirebaseAuth.
            return new ForgotPasswordMembersInjector((ForgotPasswordFragment) fragment);
        }
    }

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
