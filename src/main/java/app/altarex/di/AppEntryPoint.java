package app.altarex.di;

import contact.TouchFormFragmentInjector;
import slideinjectors.SlideThirdFragmentComponent;
import slideinjectors.SlideSecondFragmentComponent;
import slideinjectors.SlideFragmentComponent;
import ordercancel.OrderCancelFragment_GeneratedInjector;
import ordercancel.OrderCancelConfirmFragment_GeneratedInjector;
import injectors.OrdersFragment_GeneratedInjector;
import injectors.OrderTrackingFragment_GeneratedInjector;
import injectors.OrderDetailFragment_GeneratedInjector;
import barcodeinjectors.BarcodeReaderComponent;
import barcodeinjectors.BarcodeManuelComponent;
import callbacks.AccountFragmentInjector;
import callbacks.AddAddressFragmentInjector;
import callbacks.AddressesFragmentInjector;
import callbacks.ChangePasswordFragmentInjector;
import callbacks.DeleteAccountFragmentInjector;
import callbacks.EditAccountFragmentInjector;
import callbacks.FavoritesFragmentInjector;
import callbacks.OtpFragmentInjector;
import app.ui.address.AddressAddUpdateListener;
import basket.BasketFragmentCallback;
import app.ui.observers.BrandseuCallback;
import app.brands.list.BrandsFragmentCallback;
import brandsinjection.BrandsFragmentComponent;
import app.fenvovo.FenvoVoConsumer;
import app.campaign.CampaignsDetailInjector;
import app.campaign.CampaignsDetailSheetInjector;
import app.campaign.CampaignsListCallback;
import app.navigation.categories.CategoriesFragmentInjector;
import app.navigation.categories.NestedCategoriesFragmentInjector;
import chatbot.ChatbotFragmentCallback;
import app.basket.ui.CheckoutFragmentInjector;
import app.basket.ui.DeliveryFragmentInjector;
import app.basket.ui.Payment3dFragmentInjector;
import app.basket.ui.PaymentFragmentInjector;
import app.basket.ui.PaymentSuccessCallback;
import app.coupon3.CouponDefineSheetListener;
import maininjection.DeeplinkCountryChangeComponent;
import maininjection.EmptyFragmentComponent;
import app.observers2.DiscountCouponsListener;
import app.observers2.DiscountFragmentListener;
import app.observers2.PassiveCouponsListener;
import app.ui.actions.DowryFragmentListener;
import faq.FaqFragmentInjector;
import faq.FaqMenuFragmentInjector;
import productfilter.ProductFilterCallback;
import logininjection.ForgotPasswordFragmentComponent;
import logininjection.ForgotPasswordVerifyComponent;
import app.game.GameFragmentListener;
import app.game.GameHomeListener;
import app.game.GameHowToListener;
import app.game.LeaderBoardContestListener;
import app.game.LeaderBoardDailyListener;
import app.game.LeaderBoardListener;
import app.game.LeaderBoardMonthlyListener;
import app.game.LeaderBoardWeeklyListener;
import app.ui.adapters.HomePageFragmentCallback;
import homenav.HomeNavCallback;
import homenav.HomeNavInjector;
import homenav.HomeNavListener;
import landing.LandingComponent;
import landingpage.LandingPageComponent;
import listing.ListingFragmentCallback;
import listing.ListingFragmentInjector;
import app.ui.adapter2.LocaleCallback;
import dialogs.LocationDialogCallback;
import login.DefineNewPasswordFragmentInjector;
import login.LoginFragmentInjector;
import app.notification.NotificationListInjector;
import ordercancel.OrderCancelCallback;
import ordercancel.OrderCancelConfirmCallback;
import app.orderreturn.OrderReturnConfirmListener;
import app.orderreturn.OrderReturnListener;
import app.orderreturn.OrderReturnSuccessListener;
import app.ui.handlers.OrderDetailCallback;
import app.ui.handlers.OrderTrackingCallback;
import app.ui.handlers.OrdersCallback;
import app.nav.directions.GiftCardFragmentListener;
import app.nav.directions.OthersFragmentListener;
import app.productdetail.ComplementDialogListener;
import app.productdetail.NewReviewListener;
import app.productdetail.ProductDetailListener;
import app.productdetail.ProductReviewsListener;
import app.navigation.productlist.ProductListFragmentInjector;
import recommended.RecommendedProductListCallback;
import app.register.nav.ContractsFragmentListener;
import app.register.nav.RegisterFragmentListener;
import app.ui.listeners.SearchFragmentListener;
import app.ui.callbacks.LanguageSettingsListener;
import app.navigation.MaintenanceFragmentInjector;
import app.navigation.SplashFragmentInjector;
import app.store.ui.StoreFragmentCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import welcome.WelcomeFragmentInjector;

/**
 * Declares no members of its own and only merges many injector, callback and listener interfaces
 * into one type. A method added to any listed interface becomes an obligation of whatever concrete
 * class extends this one. If two listed interfaces declare the same method name and parameters
 * with incompatible return types, this class stops compiling. Each interface may appear only once
 * in the clause, and the order of the list carries no meaning. Like every entry point type in this
 * package, it also implements dagger.hilt.internal.GeneratedComponent.
 */
public abstract class AppEntryPoint implements DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, AccountFragmentInjector, AddAddressFragmentInjector, AddressesFragmentInjector, ChangePasswordFragmentInjector, DeleteAccountFragmentInjector, EditAccountFragmentInjector, FavoritesFragmentInjector, OtpFragmentInjector, PassiveCouponsListener, DiscountCouponsListener, DiscountFragmentListener, OrderDetailCallback, OrderTrackingCallback, OrdersCallback, OrderCancelConfirmCallback, OrderCancelCallback, OrderReturnConfirmListener, OrderReturnListener, OrderReturnSuccessListener, CheckoutFragmentInjector, DeliveryFragmentInjector, Payment3dFragmentInjector, PaymentFragmentInjector, PaymentSuccessCallback, AddressAddUpdateListener, BrandseuCallback, CampaignsDetailSheetInjector, CampaignsDetailInjector, CampaignsListCallback, CategoriesFragmentInjector, NestedCategoriesFragmentInjector, ChatbotFragmentCallback, CouponDefineSheetListener, LocationDialogCallback, DowryFragmentListener, GameFragmentListener, GameHomeListener, GameHowToListener, LeaderBoardContestListener, LeaderBoardListener, LeaderBoardDailyListener, LeaderBoardMonthlyListener, LeaderBoardWeeklyListener, NotificationListInjector, HomePageFragmentCallback, LandingComponent, LandingPageComponent, LocaleCallback, DefineNewPasswordFragmentInjector, LoginFragmentInjector, ForgotPasswordFragmentComponent, ForgotPasswordVerifyComponent, DeeplinkCountryChangeComponent, EmptyFragmentComponent, GiftCardFragmentListener, OthersFragmentListener, BrandsFragmentComponent, BrandsFragmentCallback, FenvoVoConsumer, BasketFragmentCallback, FaqFragmentInjector, FaqMenuFragmentInjector, TouchFormFragmentInjector, ComplementDialogListener, NewReviewListener, ProductDetailListener, ProductReviewsListener, ProductListFragmentInjector, ProductFilterCallback, RecommendedProductListCallback, ContractsFragmentListener, RegisterFragmentListener, SearchFragmentListener, ListingFragmentCallback, ListingFragmentInjector, LanguageSettingsListener, HomeNavCallback, HomeNavListener, HomeNavInjector, MaintenanceFragmentInjector, SplashFragmentInjector, StoreFragmentCallback, WelcomeFragmentInjector, BarcodeManuelComponent, BarcodeReaderComponent, OrderDetailFragment_GeneratedInjector, OrderTrackingFragment_GeneratedInjector, OrdersFragment_GeneratedInjector, OrderCancelConfirmFragment_GeneratedInjector, OrderCancelFragment_GeneratedInjector, SlideFragmentComponent, SlideSecondFragmentComponent, SlideThirdFragmentComponent, dagger.hilt.android.components.FragmentComponent {
}
