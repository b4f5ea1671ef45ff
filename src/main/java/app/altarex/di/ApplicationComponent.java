/*
 * Builds the app's dependency graph in the shape Hilt expects. The application component holds
 * lazily created, memoized singletons: preferences, push manager, Gson, analytics and wishlist
 * helpers, and an OkHttp/Retrofit stack that yields the ShopApi and OAuthApi services feeding
 * AltarexDataManager. Nested builders create activity-retained, activity, fragment, view and
 * view-model components, and each of these reads from the application component. Singletons are
 * chosen by an integer id in SingletonProvider.get and view models by an id in
 * ViewModelProvider2.get, so both switches must stay in step with the ids assigned in the matching
 * initialize method. The view-model map and the key set built by the activity component must name
 * the same 46 classes, because the Hilt factory uses the set to decide which classes it builds and
 * the map to find their providers.
 */
package app.altarex.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import euromsg.com.euromobileandroid.EuroMobileManager;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.network2.OAuthApi;
import app.network2.ShopApi;

import app.network.interceptor.AuthTokenInterceptor;
import app.network.interceptor.BaseUrlInterceptor;
import app.network.interceptor.CommonParamsInterceptor;
import app.network.interceptor.HeadersInterceptor;
import app.network.interceptor.ProceedInterceptor;

import kotlin.collections.CollectionsKt;

import modules.AppModule;

import net.galviza.client.karacaeu.App;
import net.galviza.client.karacaeu.base.util.DateDeserializer;
import net.galviza.client.karacaeu.remote.AltarexDataManager;
import net.galviza.client.karacaeu.service.AnalyticsUserHelper;
import net.galviza.client.karacaeu.ui.account.AccountFragment;
import net.galviza.client.karacaeu.ui.account.AccountViewModel;
import net.galviza.client.karacaeu.ui.account.AddAddressFragment;
import net.galviza.client.karacaeu.ui.account.AddressesFragment;
import net.galviza.client.karacaeu.ui.account.ChangePasswordFragment;
import net.galviza.client.karacaeu.ui.account.DeleteAccountFragment;
import net.galviza.client.karacaeu.ui.account.EditAccountFragment;
import net.galviza.client.karacaeu.ui.account.FavoriteViewModel;
import net.galviza.client.karacaeu.ui.account.FavoritesFragment;
import net.galviza.client.karacaeu.ui.account.OtpFragment;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountFragment;
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailFragment;
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel;
import net.galviza.client.karacaeu.ui.account.orders.OrderTrackingFragment;
import net.galviza.client.karacaeu.ui.account.orders.OrdersFragment;
import net.galviza.client.karacaeu.ui.account.orders.OrdersViewModel;
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelConfirmFragment;
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelFragment;
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel;
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnConfirmFragment;
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnFragment;
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnSuccessFragment;
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment;
import net.galviza.client.karacaeu.ui.basket.DeliveryFragment;
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel;
import net.galviza.client.karacaeu.ui.basket.Payment3dFragment;
import net.galviza.client.karacaeu.ui.basket.PaymentFragment;
import net.galviza.client.karacaeu.ui.basket.PaymentSuccessFragment;
import net.galviza.client.karacaeu.ui.basket.PaymentSuccessViewModel;
import net.galviza.client.karacaeu.ui.basket.PaymentViewModel;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateFragment;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;
import net.galviza.client.karacaeu.ui.brands.BrandseuFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailBottomSheetFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailViewModel;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsListFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsListViewModel;
import net.galviza.client.karacaeu.ui.categories.CategoriesFragment;
import net.galviza.client.karacaeu.ui.categories.CategoriesViewModel;
import net.galviza.client.karacaeu.ui.categories.NestedCategoriesFragment;
import net.galviza.client.karacaeu.ui.chatbot.ChatbotFragment;
import net.galviza.client.karacaeu.ui.chatbot.ChatbotViewModel;
import net.galviza.client.karacaeu.ui.coupon.CouponDefineSheet;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.dowry.DowryFragment;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;
import net.galviza.client.karacaeu.ui.game.GameFragment;
import net.galviza.client.karacaeu.ui.game.GameHomeFragment;
import net.galviza.client.karacaeu.ui.game.GameHomeViewModel;
import net.galviza.client.karacaeu.ui.game.GameHowToFragment;
import net.galviza.client.karacaeu.ui.game.GameViewModel;
import net.galviza.client.karacaeu.ui.game.LeaderBoardContestFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardDailyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardMonthlyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel;
import net.galviza.client.karacaeu.ui.game.LeaderBoardWeeklyFragment;
import net.galviza.client.karacaeu.ui.home.HomeViewModel;
import net.galviza.client.karacaeu.ui.home.NotificationListFragment;
import net.galviza.client.karacaeu.ui.home.NotificationViewModel;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;
import net.galviza.client.karacaeu.ui.landing.LandingFragment;
import net.galviza.client.karacaeu.ui.landing.LandingViewModel;
import net.galviza.client.karacaeu.ui.landingpage.LandingPageFragment;
import net.galviza.client.karacaeu.ui.landingpage.LandingPageViewModel;
import net.galviza.client.karacaeu.ui.locale.LocaleFragment;
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel;
import net.galviza.client.karacaeu.ui.login.DefineNewPasswordFragment;
import net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel;
import net.galviza.client.karacaeu.ui.login.LoginFragment;
import net.galviza.client.karacaeu.ui.login.LoginRegisterNavActivity;
import net.galviza.client.karacaeu.ui.login.LoginRegisterNavViewModel;
import net.galviza.client.karacaeu.ui.login.LoginViewModel;
import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordFragment;
import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordVerifyFragment;
import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordViewModel;
import net.galviza.client.karacaeu.ui.main.DeeplinkCountryChangeFragment;
import net.galviza.client.karacaeu.ui.main.EmptyFragment;
import net.galviza.client.karacaeu.ui.main.HasNewVersionActivity;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;
import net.galviza.client.karacaeu.ui.main.MainNavHostViewModel;
import net.galviza.client.karacaeu.ui.others.GiftCardFragment;
import net.galviza.client.karacaeu.ui.others.OthersFragment;
import net.galviza.client.karacaeu.ui.others.brands.BrandsFragment;
import net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel;
import net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewFragment;
import net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewViewModel;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel;
import net.galviza.client.karacaeu.ui.others.faq.FaqFragment;
import net.galviza.client.karacaeu.ui.others.faq.FaqMenuFragment;
import net.galviza.client.karacaeu.ui.others.faq.FaqViewModel;
import net.galviza.client.karacaeu.ui.productDetail.AddToBasketDialogViewModel;
import net.galviza.client.karacaeu.ui.productDetail.NewReviewFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel;
import net.galviza.client.karacaeu.ui.productDetail.ProductReviewsFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;
import net.galviza.client.karacaeu.ui.productList.productFilter.ProductFilterFragment;
import net.galviza.client.karacaeu.ui.recommended.RecommendedProductListFragment;
import net.galviza.client.karacaeu.ui.recommended.RecommendedProductListViewModel;
import net.galviza.client.karacaeu.ui.register.ContractsFragment;
import net.galviza.client.karacaeu.ui.register.RegisterFragment;
import net.galviza.client.karacaeu.ui.register.RegisterViewModel;
import net.galviza.client.karacaeu.ui.search.SearchFragment;
import net.galviza.client.karacaeu.ui.search.SearchViewModel;
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeManuelFragment;
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeReaderFragment;
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel;
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment;
import net.galviza.client.karacaeu.ui.slide.SlideFragment;
import net.galviza.client.karacaeu.ui.slide.SlideSecondFragment;
import net.galviza.client.karacaeu.ui.slide.SlideThirdFragment;
import net.galviza.client.karacaeu.ui.splash.MaintenanceFragment;
import net.galviza.client.karacaeu.ui.splash.SplashFragment;
import net.galviza.client.karacaeu.ui.splash.SplashViewModel;
import net.galviza.client.karacaeu.ui.store.StoreFragment;
import net.galviza.client.karacaeu.ui.store.StoreViewModel;
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity;
import net.galviza.client.karacaeu.ui.store.map.StoreMapActivity;
import net.galviza.client.karacaeu.ui.welcome.WelcomeFragment;
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper;

import network.NetworkModule;
import net.jalvovia.TokenAuthenticator;
import net.jalvovia.TrustAllHostnameVerifier;
import net.jalvovia.TrustAllTrustManager;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.AppPreferences;
import config.SiteConfig;

import wishlist.WishlistHelper;

import tracking.AdjustListener;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import com.google.gson.reflect.TypeToken;
import okhttp3.Authenticator;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. The constructor stores the three modules and then runs initialize, so every
 * provider field is assigned before any child component or injector can call get(). Child
 * components keep a reference to this instance and read its provider fields directly, which is why
 * those fields are public.
 */
public final class ApplicationComponent extends ViewModelEntryPoint {
  /**
   * Self reference handed to child builders; each child component reaches every application
   * singleton through it.
   */
  public final ApplicationComponent singletonComponent = this;

  /**
   * Source of the Context and Application objects. Several provider cases read it through Hilt's
   * ApplicationContextModule factory helpers at the moment they first run, not at construction.
   */
  public final ApplicationContextModule applicationContextModule;

  public final AppModule appModule;

  /**
   * Read in two places: its retrofitFactory becomes the first converter on the shared Retrofit
   * builder (case 8), and the module itself is passed to TokenAuthenticator (case 10).
   */
  public final NetworkModule networkModule;

  /**
   * AppPreferences singleton (id 0), built from the application Context. Almost every injector and
   * many provider cases read it, so all of them share one preferences object.
   */
  public Provider<AppPreferences> appPrefProvider;

  /**
   * AdjustListener singleton (id 1), created with no arguments and, in this component, handed only
   * to inject(App).
   */
  public Provider<AdjustListener> adjustListenerProvider;

  /**
   * Push manager singleton (id 2). Its first get() may also write SiteConfig.siteInfo and
   * SiteConfig.appAlias, so the moment it is first requested affects any code that reads those
   * statics afterwards.
   */
  public Provider<EuroMobileManager> euroMobileManagerProvider;

  /**
   * Default Gson (id 3) with no custom adapters. It is a separate instance from the Gson inside
   * the Retrofit converter (id 9), so Date fields parsed through this one do not go through
   * DateDeserializer.
   */
  public Provider<Gson> gsonProvider;

  /**
   * Supplies the WishlistHelper singleton (id 4). AltarexDataManager, AccountViewModel,
   * ProductListViewModel and the product list, product detail, checkout and landing fragments
   * receive it.
   */
  public Provider<WishlistHelper> recommendationHelperProvider;

  /**
   * AnalyticsUserHelper singleton (id 5), built from the application Context and the
   * AppPreferences singleton.
   */
  public Provider<AnalyticsUserHelper> analyticsUserHelperProvider;

  /**
   * Gson converter factory (id 9) whose private Gson parses Date through DateDeserializer. Only
   * the shared Retrofit builder consumes it.
   */
  public Provider<Converter.Factory> converterFactoryProvider;

  /**
   * One shared, mutable Retrofit.Builder (id 8). Both API providers set a client on it and build
   * from it, so the client last set before a build() is the one that Retrofit instance uses.
   */
  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * HttpLoggingInterceptor singleton (id 13), created with the library's default settings.
   */
  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * ChuckerInterceptor singleton (id 14), built from the application Context.
   */
  public Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * CommonParamsInterceptor singleton (id 15), built with AppPreferences; case 12 adds it as the
   * first application interceptor.
   */
  public Provider<CommonParamsInterceptor> localeInterceptorProvider;

  /**
   * BaseUrlInterceptor singleton (id 16). The memoized instance added to the OkHttp builder in
   * case 12 is the same one handed to SplashViewModel, so any state SplashViewModel sets on it is
   * seen by requests from every client built from that builder.
   */
  public Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  /**
   * Shared, mutable OkHttpClient.Builder (id 12). A client built from it keeps the settings
   * present at build time, so settings added later, such as the authenticator in case 7, reach
   * only clients built after that point.
   */
  public Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * OAuthApi service (id 11). In this component only TokenAuthenticator (case 10) requests it.
   */
  public Provider<OAuthApi> authServiceProvider;

  /**
   * TokenAuthenticator (id 10). Case 7 sets it on the shared OkHttp builder just before building
   * the ShopApi client.
   */
  public Provider<Authenticator> authenticatorProvider;

  /**
   * ShopApi service (id 7). Its client carries TokenAuthenticator, so OkHttp consults the
   * authenticator when a response asks for authentication, such as a 401.
   */
  public Provider<ShopApi> shopServiceProvider;

  /**
   * AltarexDataManager singleton (id 6). Creating it pulls in the whole network stack through
   * ShopApi, plus Gson, preferences, the push manager and the wishlist helper.
   */
  public Provider<AltarexDataManager> dataManagerProvider;

  /**
   * SeltanorHelper singleton (id 17), created with no arguments; several view models share it.
   */
  public Provider<SeltanorHelper> seltanorHelperProvider;

  public ApplicationComponent(
    ApplicationContextModule applicationContextModule, AppModule appModule,
      NetworkModule networkModule) {
    this.applicationContextModule = applicationContextModule;
    this.appModule = appModule;
    this.networkModule = networkModule;

    // Only wraps providers; no dependency object is created here. Each one is built on its first
    // get(), which lets the providers below refer to one another in any order.
    initialize();

  }

  /**
   * Wraps each SingletonProvider in DoubleCheck, which runs the inner get() once and returns the
   * cached result afterwards, a null result included. The ids are not in field order; what matters
   * is the pairing of field and id, because a case looks up other fields' providers. For example,
   * id 7 (ShopApi) calls retrofitBuilderProvider (id 8), authenticatorProvider (id 10) and
   * okHttpClientBuilderProvider (id 12), so all of them must be assigned before the first get() on
   * shopServiceProvider.
   */
  private void initialize() {

    this.appPrefProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<AppPreferences>(this, 0));
    this.adjustListenerProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<AdjustListener>(this, 1));
    this.euroMobileManagerProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<EuroMobileManager>(this, 2));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<Gson>(this, 3));
    this.recommendationHelperProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<WishlistHelper>(this, 4));
    this.analyticsUserHelperProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<AnalyticsUserHelper>(this, 5));
    this.converterFactoryProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<Converter.Factory>(this, 9));
    this.retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<Retrofit.Builder>(this, 8));
    this.httpLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<HttpLoggingInterceptor>(this, 13));
    this.chuckerInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<ChuckerInterceptor>(this, 14));
    this.localeInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<CommonParamsInterceptor>(this, 15));
    this.hostSelectionInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<BaseUrlInterceptor>(this, 16));
    this.okHttpClientBuilderProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<OkHttpClient.Builder>(this, 12));
    this.authServiceProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<OAuthApi>(this, 11));
    this.authenticatorProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<Authenticator>(this, 10));
    this.shopServiceProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<ShopApi>(this, 7));
    this.dataManagerProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<AltarexDataManager>(this, 6));
    this.seltanorHelperProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider<SeltanorHelper>(this, 17));
  }

  /**
   * Assigns three App fields from the singletons. Because euroMobileManagerProvider is memoized,
   * the manager or null chosen on its first call stays fixed for the life of the component, even
   * if the push preference changes later. If this is the first request, case 2 also updates
   * SiteConfig here.
   */
  @Override
  public final void inject(App app) {
    app.appPref = appPrefProvider.get();
    app.adjustListener = adjustListenerProvider.get();
    app.euroMobileManager = euroMobileManagerProvider.get();
  }

  /**
   * Returns the memoized AppPreferences, the same instance every injector in this file receives.
   */
  @Override
  public final AppPreferences getAppPref() {
    return appPrefProvider.get();
  }

  /**
   * Each call makes a new builder tied to this component; every retained component it builds gets
   * its own lifecycle object.
   */
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonComponent);
  }

  /**
   * One provider class for all application singletons, with id selecting the switch case.
   * initialize wraps every instance in DoubleCheck, so through those fields each case runs at most
   * once per component.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final ApplicationComponent component;

    public final int id;

    public SingletonProvider(ApplicationComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // An id with no case throws AssertionError, so a new binding needs both a case here and a
      // field assigned with that id in initialize. The unchecked casts rely on each id only being
      // requested through its own typed field.
      switch (id) {
        case 0: // AppPreferences
        // AppPreferences depends only on the application Context, so creating it never triggers
        // another provider.
        return (T) new AppPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

        case 1: // AdjustListener
        return (T) new AdjustListener();

        case 2: { // euromsg.com.euromobileandroid.EuroMobileManager
          // The manager's first creation reads AppPreferences (id 0), which is therefore always
          // built before the push manager.
          Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
          AppPreferences appPref = component.appPrefProvider.get();
          EuroMobileManager manager;
          // Returns null when push is disabled in preferences. Every consumer of
          // euroMobileManagerProvider (App, MainNavHostActivity, SplashFragment,
          // AltarexDataManager, AccountViewModel) must accept null. On that path
          // SiteConfig.siteInfo and SiteConfig.appAlias are left as they were.
          if (appPref != null && appPref.isPushDisabled(false)) {
            manager = null;
          } else {
            if (appPref != null) {
              // Overwrites the static SiteConfig.siteInfo from the "site_info" preference,
              // defaulting to "europe-site". The Retrofit base URLs in cases 8 and 11 read the
              // same static, so which of these providers runs first decides which site value those
              // URLs contain.
              SiteConfig.siteInfo = appPref.mPrefs.getString("site_info", "europe-site");
            }
            String siteInfo = SiteConfig.siteInfo;
            String appAlias;
            // Alias selection, traced: a stored "fra-site" picks the FR alias constant; a missing
            // key yields "europe-site", which matches neither test and falls through to the EU
            // alias. Intrinsics.areEqual accepts null, so a null siteInfo also lands on the EU
            // alias.
            if (Intrinsics.areEqual(siteInfo, "eng-site")) {
              appAlias = "<EN_APP_ALIAS>";
            } else if (Intrinsics.areEqual(siteInfo, "fra-site")) {
              appAlias = "<FR_APP_ALIAS>";
            } else {
              appAlias = "<EU_APP_ALIAS>";
            }
            // The alias is published to SiteConfig.appAlias before the manager is initialised with
            // the same value, so both always agree after this case runs.
            SiteConfig.appAlias = appAlias;
            // EuroMobileManager.init receives the site-specific alias, a second fixed alias
            // constant and the Application; its result is what DoubleCheck caches.
            manager = EuroMobileManager.init(appAlias, "<HUAWEI_APP_ALIAS>", application);
          }
          return (T) manager;
        }

        case 3: // com.google.gson.Gson
        // Plain Gson with default settings; see the converter case for the Date-aware instance.
        return (T) new Gson();

        case 4: // RecommendationHelper
        return (T) new WishlistHelper();

        case 5: { // net.galviza.client.karacaeu.service.AnalyticsUserHelper
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          AppPreferences appPref = component.appPrefProvider.get();
          // Requesting the analytics helper first creates AppPreferences if no other consumer has
          // yet.
          return (T) new AnalyticsUserHelper(context, appPref);
        }

        case 6: // net.galviza.client.karacaeu.remote.AltarexDataManager
        // Java evaluates these arguments left to right, so ShopApi, and with it the whole HTTP
        // stack and its base URL, is built before euroMobileManagerProvider runs case 2. The base
        // URL therefore uses SiteConfig.siteInfo as it stands at that moment, unless case 2
        // already ran earlier, for instance through inject(App).
        return (T) new AltarexDataManager(component.shopServiceProvider.get(), component.gsonProvider.get(),
            component.appPrefProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
            component.euroMobileManagerProvider.get(), component.recommendationHelperProvider.get());

        case 7: { // ShopService
          dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The order of these lookups matters. Fetching the Retrofit builder creates it with its
          // base URL. Fetching the authenticator then runs case 11, which sets its own client on
          // that same builder and builds OAuthApi, all before this case sets the ShopApi client
          // below.
          Retrofit.Builder builder = component.retrofitBuilderProvider.get();
          Authenticator authenticator = component.authenticatorProvider.get();
          OkHttpClient.Builder okHttpClientBuilder = component.okHttpClientBuilderProvider.get();
          BaseUrlInterceptor hostSelectionInterceptor = component.hostSelectionInterceptorProvider.get();
          // The authenticator goes onto the shared builder just before build(), so the ShopApi
          // client carries it. The OAuthApi client was built in case 11 during the authenticator
          // lookup above, before this line ran, so it does not carry it.
          okHttpClientBuilder.authenticator(authenticator);
          OkHttpClient client = okHttpClientBuilder.build();
          if (Intrinsics.areEqual("PROD", "TEST") || Intrinsics.areEqual("PROD", "UAT")) {
            okHttpClientBuilder.addInterceptor(hostSelectionInterceptor);
          }
          // Replaces the client case 11 left on the shared Retrofit builder. The base URL stays
          // the one case 11 set last, because nothing here resets it.
          builder.client(client);
          // create returns a proxy implementing ShopApi; every ShopApi call goes through the
          // authenticated client set just above.
          Object service = builder.build().create(ShopApi.class);
          return (T) service;
        }

        // The base URL is fixed when the builder is first created; later changes to
        // SiteConfig.siteInfo do not reach it, although case 11 sets the URL again from the values
        // current when it runs.
        case 8: { // retrofit builder
          Converter.Factory converterFactory = component.converterFactoryProvider.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          // Example: with getBaseUrl() returning "<base>/" and siteInfo "europe-site", the URL
          // becomes "<base>/shopcommercewebservices/v2/europe-site/". Retrofit rejects a base URL
          // that does not end in a slash, so the trailing "/" must stay.
          builder.baseUrl(SiteConfig.Companion.getBaseUrl() + "shopcommercewebservices/v2/" + SiteConfig.siteInfo + "/");
          // Retrofit asks converter factories in the order they were added and uses the first that
          // handles a type. networkModule.retrofitFactory therefore gets first pick, and the Gson
          // factory, which accepts any type, acts as the fallback.
          builder.addConverterFactory(component.networkModule.retrofitFactory);
          builder.addConverterFactory(converterFactory);
          return (T) builder;
        }

        case 9: { // converter factory
          GsonBuilder gsonBuilder = new GsonBuilder();
          DateDeserializer deserializer = new DateDeserializer();
          // registerTypeAdapter puts DateDeserializer in the Gson hooks that match the interfaces
          // it implements.
          gsonBuilder.registerTypeAdapter(Date.class, deserializer);
          Gson gson = gsonBuilder.create();
          // The converter wraps this dedicated Gson, so only Retrofit request and response bodies
          // get the Date handling; gsonProvider's instance stays separate.
          return (T) GsonConverterFactory.create(gson);
        }

        case 10: { // TokenAuthenticator
          // Building the authenticator first builds OAuthApi (case 11) and reads AppPreferences.
          // It also receives networkModule itself, the same module whose converter factory case 8
          // uses.
          OAuthApi service = component.authServiceProvider.get();
          AppPreferences appPref = component.appPrefProvider.get();
          return (T) new TokenAuthenticator(component.networkModule, service, appPref);
        }

        case 11: { // AuthService
          // Fetching the OkHttp builder here runs case 12 the first time, creating the
          // interceptors, pinning and timeouts that both API clients then share.
          OkHttpClient.Builder okHttpClientBuilder = component.okHttpClientBuilderProvider.get();
          Retrofit.Builder retrofit = component.retrofitBuilderProvider.get();
          // Builds a client from the shared OkHttp builder before case 7 adds the authenticator,
          // so OAuthApi requests get the interceptors, the pin and the timeouts but no
          // authenticator.
          retrofit.client(okHttpClientBuilder.build());
          // Sets the base URL again on the shared builder, computed from SiteConfig at this
          // moment. ShopApi is built later from the same builder and inherits this value.
          retrofit.baseUrl(SiteConfig.Companion.getBaseUrl() + "shopcommercewebservices/v2/" + SiteConfig.siteInfo + "/");
          Object service = retrofit.build().create(OAuthApi.class);
          return (T) service;
        }

        case 12: { // OkHttp client builder
          HttpLoggingInterceptor httpLoggingInterceptor = component.httpLoggingInterceptorProvider.get();
          // AuthTokenInterceptor reads AppPreferences. It, HeadersInterceptor and both
          // ProceedInterceptor instances are created fresh in this case, while the locale and host
          // interceptors are memoized singletons shared with other consumers.
          AuthTokenInterceptor preferencesInterceptor = new AuthTokenInterceptor(component.appPrefProvider.get());
          ProceedInterceptor apiKeyInterceptor = new ProceedInterceptor();
          HeadersInterceptor requestInterceptor = new HeadersInterceptor();
          ProceedInterceptor clientInterceptor = new ProceedInterceptor();
          ChuckerInterceptor chuckerInterceptor = component.chuckerInterceptorProvider.get();
          CommonParamsInterceptor localeInterceptor = component.localeInterceptorProvider.get();
          BaseUrlInterceptor hostSelectionInterceptor = component.hostSelectionInterceptorProvider.get();
          OkHttpClient.Builder builder;
          if (Intrinsics.areEqual("PROD", "PROD")) {
            builder = new OkHttpClient.Builder();
          } else {
            // Non-production builds accept any certificate and host name.
            try {
              TrustManager[] managers = {new TrustAllTrustManager()};
              SSLContext sslContext = SSLContext.getInstance("SSL");
              sslContext.init(null, managers, new SecureRandom());
              SSLSocketFactory socketFactory = sslContext.getSocketFactory();
              builder = new OkHttpClient.Builder();
              builder.sslSocketFactory(socketFactory, (X509TrustManager) managers[0]);
              builder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
            } catch (Exception exception) {
              throw new RuntimeException(exception);
            }
          }
          // Network interceptors run in the order added, after OkHttp has a connection, and again
          // for each network request in a call, such as a redirect or retry: headers first, then
          // the auth token, then the two ProceedInterceptor instances.
          builder.addNetworkInterceptor(requestInterceptor);
          builder.addNetworkInterceptor(preferencesInterceptor);
          builder.addNetworkInterceptor(clientInterceptor);
          builder.addNetworkInterceptor(apiKeyInterceptor);
          // Application interceptors run once per call, before any network interceptor and in the
          // order added. The common-params interceptor therefore runs first, and the base-URL
          // interceptor runs after it, so any host it chooses is in place before OkHttp picks a
          // connection and applies the pin below.
          builder.addInterceptor(localeInterceptor);
          // The environment picker's choice applies in every build: SplashViewModel.selectApiBaseUrl
          // sets the interceptor's host, and the CUSTOM environment (SplashDialog's typed base URL)
          // sends every host the app calls to that base URL, so a local run reaches this machine.
          // Until a host is chosen the interceptor passes requests through.
          builder.addInterceptor(hostSelectionInterceptor);
          if (Intrinsics.areEqual("PROD", "PROD")) {
            // Pins one public-key hash to the host parsed from SiteConfig.getBaseUrl() when this
            // builder is created. OkHttp checks pins only for hosts that match, so a request the
            // base-URL interceptor sends to another host is not checked against this pin.
            // HttpUrl.get throws IllegalArgumentException if the base URL cannot be parsed, which
            // would fail the whole provider.
            CertificatePinner.Builder pins = new CertificatePinner.Builder();
            String[] patterns = {"sha256/5B ED 64 EE 3E 68 86 3F 83 F7 CE D6 1D 68 69 44 8C E8 CB 5C 6C 4F 81 DC DF D1 10 C8 9A C3 6F 53"};
            // The loop bound of 1 matches the array's single entry, so adding a pin means growing
            // both the array and the bound.
            for (int index = 0; index < 1; index++) {
              String pattern = patterns[index];
              // The pin holds for the API host.
              pins.add(HttpUrl.get(SiteConfig.Companion.getBaseUrl()).host(), pattern);
            }
            CertificatePinner pinner = pins.build();
            builder.certificatePinner(pinner);
          }
          // Both the read and connect timeouts are 30 seconds. They are set on every branch, after
          // pinning.
          TimeUnit unit = TimeUnit.SECONDS;
          builder.readTimeout(30L, unit);
          builder.connectTimeout(30L, unit);
          // The builder itself is returned rather than a client, so each consumer builds its own
          // client and can add settings first, as case 7 does with the authenticator.
          return (T) builder;
        }

        case 13: // okhttp3.logging.HttpLoggingInterceptor
        return (T) new HttpLoggingInterceptor();

        case 14: { // chucker interceptor
          Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // Chucker is built from the application Context only, so creating it never triggers
          // another provider.
          return (T) new ChuckerInterceptor(context);
        }

        case 15: // LocaleInterceptor
        // The common-params and base-URL interceptors both hold the shared AppPreferences
        // singleton, so they read the same preference values that other consumers see.
        return (T) new CommonParamsInterceptor(component.appPrefProvider.get());

        case 16: // HostSelectionInterceptor
        return (T) new BaseUrlInterceptor(component.appPrefProvider.get());

        case 17: // net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
        component.gsonProvider.get();
        return (T) new SeltanorHelper();

        // Ids outside 0 to 17 reach here.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Each build() creates a new activity-retained component; every one shares the application
   * component given to this builder.
   */
  public static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent singletonComponent;

    public ActivityRetainedCBuilder(ApplicationComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedCImpl build() {
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  /**
   * Retained component for an activity. It holds one lifecycle object and hands itself to each
   * activity component it builds, so activities built from it share the same retained component.
   */
  public static final class ActivityRetainedCImpl extends ActivityEntryPoint {
    public final ActivityRetainedCImpl activityRetainedComponent = this;

    public final ApplicationComponent singletonComponent;

    /**
     * Memoized through DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle
     * object on every call for this component; a new retained component gets a new one.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(ApplicationComponent singletonComponent) {
      this.singletonComponent = singletonComponent;

      initialize();

    }

    private void initialize() {
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Passes this retained component to each activity component, which in turn passes it to the
     * view-model builder it creates.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
    }

    /**
     * Has no id or state; its get() creates a new lifecycle object each call, and the DoubleCheck
     * wrapper above limits that to one per retained component.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Per-ViewModel component. It stores the SavedStateHandle from ViewModelCBuilder and exposes one
   * provider per view model. These providers are not wrapped in DoubleCheck, so each get()
   * constructs a new view model, while every dependency it receives comes from the memoized
   * application singletons.
   */
  public static final class ViewModelCImpl extends ViewEntryPoint {
    public final ApplicationComponent singletonComponent;

    /**
     * Passed only to DefineNewPasswordViewModel (id 12) and LandingPageViewModel (id 24).
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Raw ViewModelProvider2 fields, one per view model. Each id given in initialize must match a
     * switch case in ViewModelProvider2.get and the key used for that field in
     * getHiltViewModelMap.
     */
    public ViewModelProvider2 accountViewModelProvider;

    public ViewModelProvider2 addToBasketDialogViewModelProvider;

    public ViewModelProvider2 addressAddUpdateViewModelProvider;

    public ViewModelProvider2 barcodeViewModelProvider;

    public ViewModelProvider2 basketViewModelProvider;

    public ViewModelProvider2 brandsNewViewModelProvider;

    public ViewModelProvider2 brandsViewModelProvider;

    public ViewModelProvider2 fenvoVoViewModelProvider;

    public ViewModelProvider2 campaignsDetailViewModelProvider;

    public ViewModelProvider2 campaignsListViewModelProvider;

    public ViewModelProvider2 categoriesViewModelProvider;

    public ViewModelProvider2 chatbotViewModelProvider;

    public ViewModelProvider2 defineNewPasswordViewModelProvider;

    public ViewModelProvider2 deliveryViewModelProvider;

    public ViewModelProvider2 discountCouponsViewModelProvider;

    public ViewModelProvider2 dowryViewModelProvider;

    public ViewModelProvider2 faqViewModelProvider;

    public ViewModelProvider2 fastDeliveryDialogViewModelProvider;

    public ViewModelProvider2 favoriteViewModelProvider;

    public ViewModelProvider2 forgotPasswordViewModelProvider;

    public ViewModelProvider2 gameHomeViewModelProvider;

    public ViewModelProvider2 gameViewModelProvider;

    public ViewModelProvider2 homePageViewModelProvider;

    public ViewModelProvider2 homeViewModelProvider;

    public ViewModelProvider2 landingPageViewModelProvider;

    public ViewModelProvider2 landingViewModelProvider;

    public ViewModelProvider2 leaderBoardViewModelProvider;

    public ViewModelProvider2 localeViewModelProvider;

    public ViewModelProvider2 loginRegisterNavViewModelProvider;

    public ViewModelProvider2 loginViewModelProvider;

    public ViewModelProvider2 mainNavHostViewModelProvider;

    public ViewModelProvider2 notificationViewModelProvider;

    public ViewModelProvider2 orderCancelViewModelProvider;

    public ViewModelProvider2 orderDetailViewModelProvider;

    public ViewModelProvider2 orderReturnViewModelProvider;

    public ViewModelProvider2 ordersViewModelProvider;

    public ViewModelProvider2 paymentSuccessViewModelProvider;

    public ViewModelProvider2 paymentViewModelProvider;

    public ViewModelProvider2 productDetailViewModelProvider;

    public ViewModelProvider2 productListViewModelProvider;

    public ViewModelProvider2 recommendedProductListViewModelProvider;

    public ViewModelProvider2 registerViewModelProvider;

    public ViewModelProvider2 searchViewModelProvider;

    public ViewModelProvider2 splashViewModelProvider;

    public ViewModelProvider2 storeViewModelProvider;

    public ViewModelProvider2 touchFormViewModelProvider;

    public ViewModelCImpl(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent,
        SavedStateHandle savedStateHandle) {
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandle;

      initialize();

    }

    /**
     * Ids run from 0 to 45 in the same order as the map entries below. A wrong id would return a
     * different view model type, and the unchecked cast would only fail where the result is used.
     */
    private void initialize() {
      this.accountViewModelProvider = new ViewModelProvider2<>(this, 0);
      this.addToBasketDialogViewModelProvider = new ViewModelProvider2<>(this, 1);
      this.addressAddUpdateViewModelProvider = new ViewModelProvider2<>(this, 2);
      this.barcodeViewModelProvider = new ViewModelProvider2<>(this, 3);
      this.basketViewModelProvider = new ViewModelProvider2<>(this, 4);
      this.brandsNewViewModelProvider = new ViewModelProvider2<>(this, 5);
      this.brandsViewModelProvider = new ViewModelProvider2<>(this, 6);
      this.fenvoVoViewModelProvider = new ViewModelProvider2<>(this, 7);
      this.campaignsDetailViewModelProvider = new ViewModelProvider2<>(this, 8);
      this.campaignsListViewModelProvider = new ViewModelProvider2<>(this, 9);
      this.categoriesViewModelProvider = new ViewModelProvider2<>(this, 10);
      this.chatbotViewModelProvider = new ViewModelProvider2<>(this, 11);
      this.defineNewPasswordViewModelProvider = new ViewModelProvider2<>(this, 12);
      this.deliveryViewModelProvider = new ViewModelProvider2<>(this, 13);
      this.discountCouponsViewModelProvider = new ViewModelProvider2<>(this, 14);
      this.dowryViewModelProvider = new ViewModelProvider2<>(this, 15);
      this.faqViewModelProvider = new ViewModelProvider2<>(this, 16);
      this.fastDeliveryDialogViewModelProvider = new ViewModelProvider2<>(this, 17);
      this.favoriteViewModelProvider = new ViewModelProvider2<>(this, 18);
      this.forgotPasswordViewModelProvider = new ViewModelProvider2<>(this, 19);
      this.gameHomeViewModelProvider = new ViewModelProvider2<>(this, 20);
      this.gameViewModelProvider = new ViewModelProvider2<>(this, 21);
      this.homePageViewModelProvider = new ViewModelProvider2<>(this, 22);
      this.homeViewModelProvider = new ViewModelProvider2<>(this, 23);
      this.landingPageViewModelProvider = new ViewModelProvider2<>(this, 24);
      this.landingViewModelProvider = new ViewModelProvider2<>(this, 25);
      this.leaderBoardViewModelProvider = new ViewModelProvider2<>(this, 26);
      this.localeViewModelProvider = new ViewModelProvider2<>(this, 27);
      this.loginRegisterNavViewModelProvider = new ViewModelProvider2<>(this, 28);
      this.loginViewModelProvider = new ViewModelProvider2<>(this, 29);
      this.mainNavHostViewModelProvider = new ViewModelProvider2<>(this, 30);
      this.notificationViewModelProvider = new ViewModelProvider2<>(this, 31);
      this.orderCancelViewModelProvider = new ViewModelProvider2<>(this, 32);
      this.orderDetailViewModelProvider = new ViewModelProvider2<>(this, 33);
      this.orderReturnViewModelProvider = new ViewModelProvider2<>(this, 34);
      this.ordersViewModelProvider = new ViewModelProvider2<>(this, 35);
      this.paymentSuccessViewModelProvider = new ViewModelProvider2<>(this, 36);
      this.paymentViewModelProvider = new ViewModelProvider2<>(this, 37);
      this.productDetailViewModelProvider = new ViewModelProvider2<>(this, 38);
      this.productListViewModelProvider = new ViewModelProvider2<>(this, 39);
      this.recommendedProductListViewModelProvider = new ViewModelProvider2<>(this, 40);
      this.registerViewModelProvider = new ViewModelProvider2<>(this, 41);
      this.searchViewModelProvider = new ViewModelProvider2<>(this, 42);
      this.splashViewModelProvider = new ViewModelProvider2<>(this, 43);
      this.storeViewModelProvider = new ViewModelProvider2<>(this, 44);
      this.touchFormViewModelProvider = new ViewModelProvider2<>(this, 45);
    }

    /**
     * Builds a fresh immutable map on every call, keyed by fully qualified class name.
     * buildOrThrow throws IllegalArgumentException if a key repeats, so a duplicated entry fails
     * on the first lookup instead of shadowing another provider.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      com.google.gson.internal.d.y(46, "expectedSize");
      // The expected size of 46 equals the number of put calls below; it only presizes the
      // builder.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(46);
      builder.put("net.galviza.client.karacaeu.ui.account.AccountViewModel", accountViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.productDetail.AddToBasketDialogViewModel", addToBasketDialogViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel", addressAddUpdateViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel", barcodeViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.basket.BasketViewModel", basketViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewViewModel", brandsNewViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel", brandsViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel", fenvoVoViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailViewModel", campaignsDetailViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.campaigns.CampaignsListViewModel", campaignsListViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.categories.CategoriesViewModel", categoriesViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.chatbot.ChatbotViewModel", chatbotViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel", defineNewPasswordViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.basket.DeliveryViewModel", deliveryViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel", discountCouponsViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.dowry.DowryViewModel", dowryViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.others.faq.FaqViewModel", faqViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel", fastDeliveryDialogViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.FavoriteViewModel", favoriteViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordViewModel", forgotPasswordViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.game.GameHomeViewModel", gameHomeViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.game.GameViewModel", gameViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel", homePageViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.landingpage.LandingPageViewModel", landingPageViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.landing.LandingViewModel", landingViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel", leaderBoardViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.locale.LocaleViewModel", localeViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.login.LoginRegisterNavViewModel", loginRegisterNavViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.login.LoginViewModel", loginViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.main.MainNavHostViewModel", mainNavHostViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.home.NotificationViewModel", notificationViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel", orderCancelViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel", orderDetailViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel", orderReturnViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.account.orders.OrdersViewModel", ordersViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.basket.PaymentSuccessViewModel", paymentSuccessViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.basket.PaymentViewModel", paymentViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel", productDetailViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.productList.ProductListViewModel", productListViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.recommended.RecommendedProductListViewModel", recommendedProductListViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.register.RegisterViewModel", registerViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.search.SearchViewModel", searchViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.splash.SplashViewModel", splashViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.store.StoreViewModel", storeViewModelProvider);
      builder.put("net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel", touchFormViewModelProvider);
      return builder.buildOrThrow();
    }

    /**
     * Resolves a view model by id. Each get() pulls the needed singletons from the owning
     * component's application component and constructs a new instance.
     */
    public static final class ViewModelProvider2<T> implements Provider<T> {
      public final ViewModelCImpl viewModelComponent;

      public final int id;

      public ViewModelProvider2(ViewModelCImpl viewModelComponent, int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        ApplicationComponent a = viewModelComponent.singletonComponent;
        switch (id) {
          // AccountViewModel takes six dependencies, including the push manager, which case 2
          // returns as null when it finds push disabled.
          case 0: // net.galviza.client.karacaeu.ui.account.AccountViewModel
          return (T) new AccountViewModel(a.dataManagerProvider.get(), a.euroMobileManagerProvider.get(),
              dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(a.applicationContextModule), a.appPrefProvider.get(), a.analyticsUserHelperProvider.get(),
              a.recommendationHelperProvider.get());

          case 1: // net.galviza.client.karacaeu.ui.productDetail.AddToBasketDialogViewModel
          return (T) new AddToBasketDialogViewModel(a.dataManagerProvider.get());

          case 2: // net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel
          return (T) new AddressAddUpdateViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 3: // net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel
          return (T) new BarcodeViewModel(a.dataManagerProvider.get());

          case 4: // net.galviza.client.karacaeu.ui.basket.BasketViewModel
          // BasketViewModel combines the data manager with SeltanorHelper, preferences and the
          // analytics helper.
          return (T) new BasketViewModel(a.dataManagerProvider.get(), a.seltanorHelperProvider.get(),
              a.appPrefProvider.get(), a.analyticsUserHelperProvider.get());

          case 5: // net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewViewModel
          return (T) new BrandsNewViewModel(a.dataManagerProvider.get());

          case 6: // net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel
          return (T) new BrandsViewModel(a.dataManagerProvider.get());

          case 7: // net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel
          return (T) new FenvoVoViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 8: // net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailViewModel
          // Built without dependencies, like HomeViewModel and LoginRegisterNavViewModel.
          return (T) new CampaignsDetailViewModel();

          case 9: // net.galviza.client.karacaeu.ui.campaigns.CampaignsListViewModel
          return (T) new CampaignsListViewModel(a.dataManagerProvider.get());

          case 10: // net.galviza.client.karacaeu.ui.categories.CategoriesViewModel
          return (T) new CategoriesViewModel(a.dataManagerProvider.get());

          case 11: // net.galviza.client.karacaeu.ui.chatbot.ChatbotViewModel
          return (T) new ChatbotViewModel(a.dataManagerProvider.get());

          case 12: // net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel
          // Gets the SavedStateHandle that ViewModelCBuilder stored before build().
          return (T) new DefineNewPasswordViewModel(a.dataManagerProvider.get(), viewModelComponent.savedStateHandle);

          case 13: // net.galviza.client.karacaeu.ui.basket.DeliveryViewModel
          return (T) new DeliveryViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 14: // net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel
          return (T) new DiscountCouponsViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 15: // net.galviza.client.karacaeu.ui.dowry.DowryViewModel
          return (T) new DowryViewModel(a.dataManagerProvider.get());

          case 16: // net.galviza.client.karacaeu.ui.others.faq.FaqViewModel
          return (T) new FaqViewModel(a.dataManagerProvider.get());

          case 17: // net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel
          return (T) new FastDeliveryDialogViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 18: // net.galviza.client.karacaeu.ui.account.FavoriteViewModel
          // FavoriteViewModel receives only SeltanorHelper, not the data manager.
          return (T) new FavoriteViewModel(a.seltanorHelperProvider.get());

          case 19: // net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordViewModel
          return (T) new ForgotPasswordViewModel(a.dataManagerProvider.get());

          case 20: // net.galviza.client.karacaeu.ui.game.GameHomeViewModel
          return (T) new GameHomeViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 21: // net.galviza.client.karacaeu.ui.game.GameViewModel
          return (T) new GameViewModel(a.dataManagerProvider.get());

          case 22: // net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
          // HomePageViewModel gets the plain Gson (id 3), not the Date-aware converter instance.
          return (T) new HomePageViewModel(a.dataManagerProvider.get(), a.gsonProvider.get(),
              a.seltanorHelperProvider.get(), a.appPrefProvider.get());

          case 23: // net.galviza.client.karacaeu.ui.home.HomeViewModel
          return (T) new HomeViewModel();

          case 24: // net.galviza.client.karacaeu.ui.landingpage.LandingPageViewModel
          // Gets the same per-view-model SavedStateHandle as DefineNewPasswordViewModel, each from
          // its own component.
          return (T) new LandingPageViewModel(a.dataManagerProvider.get(), viewModelComponent.savedStateHandle);

          case 25: // net.galviza.client.karacaeu.ui.landing.LandingViewModel
          return (T) new LandingViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 26: // net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel
          return (T) new LeaderBoardViewModel(a.dataManagerProvider.get());

          case 27: // net.galviza.client.karacaeu.ui.locale.LocaleViewModel
          return (T) new LocaleViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get(),
              a.analyticsUserHelperProvider.get());

          case 28: // net.galviza.client.karacaeu.ui.login.LoginRegisterNavViewModel
          return (T) new LoginRegisterNavViewModel();

          case 29: // net.galviza.client.karacaeu.ui.login.LoginViewModel
          return (T) new LoginViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 30: // net.galviza.client.karacaeu.ui.main.MainNavHostViewModel
          return (T) new MainNavHostViewModel(a.dataManagerProvider.get());

          case 31: // net.galviza.client.karacaeu.ui.home.NotificationViewModel
          // NotificationViewModel depends only on the plain Gson singleton.
          return (T) new NotificationViewModel(a.gsonProvider.get());

          case 32: // net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel
          return (T) new OrderCancelViewModel(a.dataManagerProvider.get());

          case 33: // net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
          return (T) new OrderDetailViewModel(a.dataManagerProvider.get());

          case 34: // net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel
          return (T) new OrderReturnViewModel(a.dataManagerProvider.get());

          case 35: // net.galviza.client.karacaeu.ui.account.orders.OrdersViewModel
          return (T) new OrdersViewModel(a.seltanorHelperProvider.get());

          case 36: // net.galviza.client.karacaeu.ui.basket.PaymentSuccessViewModel
          return (T) new PaymentSuccessViewModel(a.seltanorHelperProvider.get(), a.appPrefProvider.get());

          case 37: // net.galviza.client.karacaeu.ui.basket.PaymentViewModel
          return (T) new PaymentViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          case 38: // net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel
          return (T) new ProductDetailViewModel(a.dataManagerProvider.get(), a.seltanorHelperProvider.get(),
              a.appPrefProvider.get(), a.analyticsUserHelperProvider.get());

          case 39: // net.galviza.client.karacaeu.ui.productList.ProductListViewModel
          return (T) new ProductListViewModel(a.dataManagerProvider.get(), a.analyticsUserHelperProvider.get(),
              a.appPrefProvider.get(), a.recommendationHelperProvider.get());

          case 40: // net.galviza.client.karacaeu.ui.recommended.RecommendedProductListViewModel
          return (T) new RecommendedProductListViewModel(a.seltanorHelperProvider.get());

          case 41: // net.galviza.client.karacaeu.ui.register.RegisterViewModel
          return (T) new RegisterViewModel(a.dataManagerProvider.get());

          case 42: // net.galviza.client.karacaeu.ui.search.SearchViewModel
          return (T) new SearchViewModel(a.appPrefProvider.get(), a.seltanorHelperProvider.get(),
              a.dataManagerProvider.get());

          case 43: // net.galviza.client.karacaeu.ui.splash.SplashViewModel
          // The only view model given the BaseUrlInterceptor. It receives the very instance that
          // case 12 added to the OkHttp builder.
          return (T) new SplashViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get(),
              a.hostSelectionInterceptorProvider.get());

          case 44: // net.galviza.client.karacaeu.ui.store.StoreViewModel
          return (T) new StoreViewModel(a.dataManagerProvider.get());

          case 45: // net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel
          return (T) new TouchFormViewModel(a.dataManagerProvider.get(), a.appPrefProvider.get());

          // Ids outside 0 to 45 reach here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects activity fields from the application singletons and
   * creates fragment, view and view-model factories tied to its retained component.
   */
  public static final class ActivityCImpl extends BaseComponentEntryPoint {
    public final ActivityCImpl activityComponent = this;

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCImpl(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new factory on each call from the Application, the set of view-model class names
     * and a new ViewModelCBuilder bound to this activity's retained component.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule);
      // Holds the last 40 of the 46 class names; the first six are written into elements directly
      // below.
      String[] keys = {"net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel",
          "net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel",
          "net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailViewModel",
          "net.galviza.client.karacaeu.ui.campaigns.CampaignsListViewModel",
          "net.galviza.client.karacaeu.ui.categories.CategoriesViewModel",
          "net.galviza.client.karacaeu.ui.chatbot.ChatbotViewModel",
          "net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel",
          "net.galviza.client.karacaeu.ui.basket.DeliveryViewModel",
          "net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel",
          "net.galviza.client.karacaeu.ui.dowry.DowryViewModel",
          "net.galviza.client.karacaeu.ui.others.faq.FaqViewModel",
          "net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel",
          "net.galviza.client.karacaeu.ui.account.FavoriteViewModel",
          "net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordViewModel",
          "net.galviza.client.karacaeu.ui.game.GameHomeViewModel",
          "net.galviza.client.karacaeu.ui.game.GameViewModel",
          "net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel",
          "net.galviza.client.karacaeu.ui.home.HomeViewModel",
          "net.galviza.client.karacaeu.ui.landingpage.LandingPageViewModel",
          "net.galviza.client.karacaeu.ui.landing.LandingViewModel",
          "net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel",
          "net.galviza.client.karacaeu.ui.locale.LocaleViewModel",
          "net.galviza.client.karacaeu.ui.login.LoginRegisterNavViewModel",
          "net.galviza.client.karacaeu.ui.login.LoginViewModel",
          "net.galviza.client.karacaeu.ui.main.MainNavHostViewModel",
          "net.galviza.client.karacaeu.ui.home.NotificationViewModel",
          "net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelViewModel",
          "net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel",
          "net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnViewModel",
          "net.galviza.client.karacaeu.ui.account.orders.OrdersViewModel",
          "net.galviza.client.karacaeu.ui.basket.PaymentSuccessViewModel",
          "net.galviza.client.karacaeu.ui.basket.PaymentViewModel",
          "net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel",
          "net.galviza.client.karacaeu.ui.productList.ProductListViewModel",
          "net.galviza.client.karacaeu.ui.recommended.RecommendedProductListViewModel",
          "net.galviza.client.karacaeu.ui.register.RegisterViewModel",
          "net.galviza.client.karacaeu.ui.search.SearchViewModel",
          "net.galviza.client.karacaeu.ui.splash.SplashViewModel",
          "net.galviza.client.karacaeu.ui.store.StoreViewModel",
          "net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel"};
      Object[] elements = new Object[46];
      elements[0] = "net.galviza.client.karacaeu.ui.account.AccountViewModel";
      elements[1] = "net.galviza.client.karacaeu.ui.productDetail.AddToBasketDialogViewModel";
      elements[2] = "net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel";
      elements[3] = "net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel";
      elements[4] = "net.galviza.client.karacaeu.ui.basket.BasketViewModel";
      elements[5] = "net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewViewModel";
      // Copies keys[0..39] into elements[6..45], filling the 46 slots exactly; keys must hold at
      // least 40 names or arraycopy throws. Example: keys[0], BrandsViewModel, lands at
      // elements[6], right after BrandsNewViewModel at elements[5].
      System.arraycopy(keys, 0, elements, 6, 40);
      // copyOf drops duplicates, so a repeated name would shrink the set without an error. Each
      // name here must also be a key in getHiltViewModelMap, where its provider is looked up.
      ImmutableSet<String> set = (ImmutableSet) ImmutableSet.copyOf(elements);
      // A new builder per factory; the SavedStateHandle reaches it later, once for each view model
      // created.
      ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelBuilder);
    }

    /**
     * Activity injectors store the AppPreferences singleton; of these five, only
     * MainNavHostActivity also receives the push manager.
     */
    @Override
    public final void injectHasNewVersionActivity(HasNewVersionActivity activity) {
      activity.appPref = singletonComponent.appPrefProvider.get();
    }

    @Override
    public final void injectStoreMapActivity(StoreMapActivity activity) {
      activity.appPref = singletonComponent.appPrefProvider.get();
    }

    @Override
    public final void injectHmsMapActivity(HmsMapActivity activity) {
      activity.appPref = singletonComponent.appPrefProvider.get();
    }

    @Override
    public final void injectLoginRegisterNavActivity(LoginRegisterNavActivity activity) {
      activity.appPref = singletonComponent.appPrefProvider.get();
    }

    /**
     * The push manager field receives null if case 2 found push disabled on its first run, and the
     * first request here also updates SiteConfig.
     */
    @Override
    public final void injectMainNavHostActivity(MainNavHostActivity activity) {
      activity.appPref = singletonComponent.appPrefProvider.get();
      activity.euroMobileManager = singletonComponent.euroMobileManagerProvider.get();
    }

    /**
     * The returned builder produces a ViewCImpl bound only to the application component.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /** Views without fragment bindings (BaseFilterLayout) get the same view component. */
    @Override
    public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Same builder type as viewWithFragmentComponentBuilder, so both kinds of view get an
      // identical ViewCImpl.
      return new ViewWithFragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Each fragment gets a new FragmentCImpl that shares this activity component and its retained
     * component.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * View component. It holds only the application component, and its single injector serves
   * LinearFilterLayout.
   */
  public static final class ViewCImpl extends ServiceEntryPoint {
    public final ApplicationComponent singletonComponent;

    public ViewCImpl(ApplicationComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Gives the filter layout the shared AnalyticsUserHelper.
     */
    @Override
    public final void injectInto(LinearFilterLayout layout) {
      layout.analyticsUserHelper = singletonComponent.analyticsUserHelperProvider.get();
    }
  }

  /**
   * Fragment-level component. Its injectors copy singletons into public fragment fields, most of
   * them only AppPreferences; the method names vary, and several delegate to a same-purpose inject
   * method. A new instance is built for each fragment, but every value comes from memoized
   * application singletons, so all fragments see the same objects.
   */
  public static final class FragmentCImpl extends AppEntryPoint {
    public final FragmentCImpl fragmentComponent = this;

    public final ApplicationComponent a;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public FragmentCImpl(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent,
        ActivityCImpl activityComponent) {
      this.a = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final void injectLeaderBoardFragment(LeaderBoardFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onProductFilterAttached(ProductFilterFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectGameHomeFragment(GameHomeFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Stores AppPreferences and, from recommendationHelperProvider, the WishlistHelper singleton.
     */
    @Override
    public final void inject(ProductListFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      a.analyticsUserHelperProvider.get();
      fragment.wishlistHelper = a.recommendationHelperProvider.get();
    }

    @Override
    public final void bindFragment(HomePageFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * The dialog's field is named altarexPref, but it receives the same AppPreferences singleton
     * as every other injector.
     */
    @Override
    public final void onLocationDismissed(FastDeliveryLocationDialog dialog) {
      dialog.altarexPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(FavoritesFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(AddAddressFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onSearchFragmentReady(SearchFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void handleFragment(StoreFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(CampaignsDetailBottomSheetFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void acceptGiftCardFragment(GiftCardFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onProductReviewsReady(ProductReviewsFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(LandingPageFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void accept(FenvoVoFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectEmptyFragment(EmptyFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectDeliveryFragment(DeliveryFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectLeaderBoardWeeklyFragment(LeaderBoardWeeklyFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectGameHowToFragment(GameHowToFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Also receives the push manager, which may be null. If this is the first request for it, case
     * 2 runs now and may update SiteConfig.siteInfo and SiteConfig.appAlias.
     */
    @Override
    public final void inject(SplashFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      fragment.euroMobileManager = a.euroMobileManagerProvider.get();
    }

    @Override
    public final void inject(WelcomeFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(DowryFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Delegates to injectOrderDetailFragment, so both entry points inject identically and a change
     * belongs in the delegate.
     */
    @Override
    public final void navigateToOrderDetail(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    @Override
    public final void injectOrderDetailFragment(OrderDetailFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Delegates to injectOrdersFragment; both entry points set the same field.
     */
    @Override
    public final void navigateToOrders(OrdersFragment fragment) {
      injectOrdersFragment(fragment);
    }

    @Override
    public final void injectOrdersFragment(OrdersFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onRegisterSelected(RegisterFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void bindTo(CampaignsListFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectFaqFragment(FaqFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(BarcodeReaderFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onLocaleSelected(LocaleFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(MaintenanceFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Field names differ here: pref takes AppPreferences and recommendationHelper takes the
     * WishlistHelper.
     */
    @Override
    public final void inject(LandingFragment fragment) {
      fragment.pref = a.appPrefProvider.get();
      a.analyticsUserHelperProvider.get();
      fragment.recommendationHelper = a.recommendationHelperProvider.get();
    }

    @Override
    public final void onLanguageSelected(ChooseLanguageSettingsFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Preferences go through the sheet's setter, not a field, so whatever setSheetHelper does runs
     * at injection time.
     */
    @Override
    public final void onCouponDefineSheetResult(CouponDefineSheet sheet) {
      sheet.setSheetHelper(a.appPrefProvider.get());
    }

    @Override
    public final void onReturnSuccess(OrderReturnSuccessFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(SlideSecondFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onOrderReturnSubmitted(OrderReturnFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(AccountFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void acceptDiscountCoupons(DiscountCoupons coupons) {
      coupons.appPref = a.appPrefProvider.get();
    }

    /**
     * Delegates to injectOrderCancelFragment, keeping one place that sets the fragment's field.
     */
    @Override
    public final void onCancelOrder(OrderCancelFragment fragment) {
      injectOrderCancelFragment(fragment);
    }

    @Override
    public final void injectOrderCancelFragment(OrderCancelFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(EditAccountFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectGameFragment(GameFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectPaymentFragment(PaymentFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onProductListFragment(RecommendedProductListFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(CategoriesFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectBrandsFragment(BrandsFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Checkout receives the WishlistHelper in addition to preferences.
     */
    @Override
    public final void injectCheckoutFragment(CheckoutFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      fragment.wishlistHelper = a.recommendationHelperProvider.get();
    }

    @Override
    public final void inject(AddressesFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      // Requesting the Gson singleton creates it on first use; the fragment itself only gets
      // AppPreferences.
      a.gsonProvider.get();
    }

    @Override
    public final void injectLeaderBoardContestFragment(LeaderBoardContestFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectTouchFormFragment(TouchFormFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onBrandsNewFragment(BrandsNewFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * The push-manager lookup is not stored, but as the first request it would run case 2, which
     * may initialise the manager and update SiteConfig.
     */
    @Override
    public final void inject(LoginFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      a.euroMobileManagerProvider.get();
    }

    @Override
    public final void onBrandseuSelected(BrandseuFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(OtpFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onReturnConfirmed(OrderReturnConfirmFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onChatbotFragment(ChatbotFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onAddressFragmentReady(AddressAddUpdateFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Receives the AnalyticsUserHelper through the userHelper field, in addition to preferences.
     */
    @Override
    public final void onPaymentSuccess(PaymentSuccessFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      fragment.userHelper = a.analyticsUserHelperProvider.get();
    }

    @Override
    public final void inject(DeleteAccountFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectDeeplinkCountryChangeFragment(DeeplinkCountryChangeFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(DefineNewPasswordFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectFaqMenuFragment(FaqMenuFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void onNewReviewReady(NewReviewFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectPayment3dFragment(Payment3dFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      a.gsonProvider.get();
    }

    @Override
    public final void onContractsSelected(ContractsFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Delegates to injectOrderTrackingFragment, so both entry points inject identically.
     */
    @Override
    public final void navigateToOrderTracking(OrderTrackingFragment fragment) {
      injectOrderTrackingFragment(fragment);
    }

    @Override
    public final void injectOrderTrackingFragment(OrderTrackingFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(CampaignsDetailFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(BarcodeManuelFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void acceptDiscountFragment(DiscountFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectLeaderBoardDailyFragment(LeaderBoardDailyFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(SlideThirdFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Delegates to injectOrderCancelConfirmFragment; both entry points set the same field.
     */
    @Override
    public final void onConfirmCancel(OrderCancelConfirmFragment fragment) {
      injectOrderCancelConfirmFragment(fragment);
    }

    @Override
    public final void injectOrderCancelConfirmFragment(OrderCancelConfirmFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void acceptPassiveCoupons(DiscountCouponsPassive passive) {
      passive.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectLeaderBoardMonthlyFragment(LeaderBoardMonthlyFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(NestedCategoriesFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Product detail gets preferences and the WishlistHelper, like the product list fragment.
     */
    @Override
    public final void onProductDetailReady(ProductDetailFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
      a.analyticsUserHelperProvider.get();
      fragment.wishlistHelper = a.recommendationHelperProvider.get();
    }

    @Override
    public final void inject(SlideFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void acceptOthersFragment(OthersFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(NotificationListFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void inject(ChangePasswordFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    @Override
    public final void injectForgotPasswordVerifyFragment(ForgotPasswordVerifyFragment fragment) {
      fragment.appPref = a.appPrefProvider.get();
    }

    /**
     * Reuses the activity's factory, so a fragment's view models are built against the same
     * retained component as its activity's.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Has no body; onComplementDismissed delegates to it.
     */
    public final void injectStrippedFragment() {}

    /** AddToBasketComplementDialog's injector: the dialog has no injected fields. */
    @Override
    public final void onComplementDismissed() {
      injectStrippedFragment();
    }
  }

  /**
   * Collects the SavedStateHandle for one view model. build() passes whatever handle was last set,
   * or null if none was, and each build() makes a fresh ViewModelCImpl, so view models never share
   * a component.
   */
  public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ViewModelCBuilder(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this so the handle can be set and build() called in one chain.
     */
    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }


    @Override
    public final ViewModelCImpl build() {
      return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * Serves both view builder interfaces. build() returns a ViewCImpl bound only to the application
   * component.
   */
  public static final class ViewWithFragmentCBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder, dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public View view;

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public ViewWithFragmentCBuilder(ApplicationComponent singletonComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Records the view and returns this for chaining.
     */
    @Override
    public final ViewWithFragmentCBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public final ViewCImpl build() {
      return new ViewCImpl(singletonComponent);
    }
  }

  /**
   * Builds a FragmentCImpl from the three parent components for each fragment.
   */
  public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public final ActivityCImpl activityComponent;

    public FragmentCBuilder(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent,
        ActivityCImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Records the fragment and returns this for chaining.
     */
    @Override
    public final FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public final FragmentCImpl build() {
      return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * Creates ActivityCImpl instances that share the application and retained components given to
   * this builder.
   */
  public static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;

    public final ApplicationComponent singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    public ActivityCBuilder(ApplicationComponent singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Records the activity and returns this for chaining.
     */
    @Override
    public final ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public final ActivityCImpl build() {
      return new ActivityCImpl(singletonComponent, activityRetainedComponent);
    }
  }
}
