/*
 * Maps Android layout resources to generated binding classes for the androidx data binding
 * runtime. INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout id into a small local id from 1 to
 * 222. getDataBinder then checks the view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding, splitting the local ids into groups of 50 so the switch work is
 * spread over the method itself and three helper methods. getLayoutId goes the other way, from a
 * tag string to a layout resource id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable id into its name through InnerBrLookup. The static tables are filled once, when
 * the class is initialised, and after that the methods only read them.
 */
package net.galviza.client.karacaeu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.FastDeliveryLocationBinding;
import app.databinding.OrderReturnBinding;
import app.databinding.ImageGuidelineBinding;
import app.databinding.OrderDetailItemBinding;
import app.databinding.IconItemBinding;
import app.databinding.CouponFormBinding;
import app.databinding.TextInputBinding;
import app.databinding.CardImageBinding;
import app.databinding.ProductImageBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.PriceInfoBinding;
import app.databinding.StatusBarBinding2;
import app.databinding.DeliveryDialogBinding;
import app.databinding.SummaryTextBinding;
import app.databinding.WebViewBinding2;
import app.databinding.CouponsListBinding;
import app.databinding.RatingBinding;
import app.databinding.FastDeliveryLocationBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.VariantItemBinding;
import app.databinding.ButtonStyleBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.StoriesBinding2;
import app.databinding.LoginBinding2;
import app.databinding.AddressItemBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.CardIconBinding;
import app.databinding.PlayerCardBinding;
import app.databinding.DetailSwitchBinding;
import app.databinding.FormScrollBinding;
import app.databinding.RecyclerScrollBinding;
import app.databinding.DowryBinding2;
import app.databinding.SearchBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.WebViewBinding4;
import app.databinding.SingleTextBinding;
import app.databinding.RecyclerTextBinding;
import app.databinding.ProductSizeBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ToolbarBinding2;
import app.databinding.AddressAddUpdateBinding;
import app.databinding.ItemStatusBinding;
import app.databinding.ItemIconTextBinding;
import app.databinding.LoadingOverlayBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.AlertDialogBinding2;
import app.databinding.EditFormBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.ToolbarCrossBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ConstraintListBinding;
import app.databinding.TabPagerContentBinding;
import app.databinding.RecommendedSearchContentBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.ImageTextBinding;
import app.databinding.RatingBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.ButtonBinding2;
import app.databinding.CardImageBinding2;
import app.databinding.DetailBinding2;
import app.databinding.FaqGroupTextBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.StatusItemBinding;
import app.databinding.AddressAddUpdateBinding2;
import app.databinding.WebViewPairBinding;
import app.databinding.MainActivityBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.EmptyListBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.CodeVerificationBinding;
import app.databinding.ProductPriceBinding;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProductInfoBinding2;
import app.databinding.ProductPriceBinding2;
import app.databinding.ProductImageBinding2;
import app.databinding.CheckableItemBinding2;
import app.databinding.PromoItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.ScrollableTextBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.WebContentBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.StoreBinding;
import app.databinding.LottieBinding;
import app.databinding.RecommendedBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.WebViewBinding5;
import app.databinding.WebViewBinding6;
import app.databinding.SliderCardBinding;
import app.databinding.ItemIconBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.WebViewContainerBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SummaryCardBinding;
import app.databinding.DetailCardBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TwoLineBinding;
import app.databinding.DetailBinding4;
import app.databinding.BadgeBinding;
import app.databinding.MapBinding;
import app.databinding.CountryFormBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.SingleListBindingImpl;
import app.databinding.AccountFormBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.CartItemBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductDetailBinding5;
import app.databinding.DeliveryAddressBinding;
import app.databinding.ProductImageBinding3;
import app.databinding.CategoryItemBinding;
import app.databinding.BannerBinding;
import app.databinding.WebViewBinding7;
import app.databinding.ProductListBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.PhotoDetailBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.InputButtonBinding;
import app.databinding.SettingsBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.TitleSubtitleBinding2;
import app.databinding.RatingDetailBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.EditSwitchBinding;
import app.databinding.DetailPanelBinding;
import app.databinding.CardImageBinding3;
import app.databinding.CardItemBinding;
import app.databinding.ImageBinding;
import app.databinding.BarcodeBinding2;
import app.databinding.WebViewBinding9;
import app.databinding.ButtonPanelBinding2;
import app.databinding.WebPageBinding2;
import app.databinding.FilterFormBindingImpl;
import app.databinding.WebContentBindingImpl;
import app.databinding.RecyclerListBindingImpl2;
import app.databinding.TitleBarBindingImpl;
import app.databinding.CartItemBindingImpl;
import app.databinding.ChipTextBinding;
import app.databinding.CountryDetailBinding;
import app.databinding.TwoLineTextBinding;
import app.databinding.DowryGroupItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.DowryDetailBinding;
import app.databinding.ResultMessageBinding;
import app.databinding.BarcodeScanBinding;
import app.databinding.LinearOptionsBinding;
import app.databinding.CardOptionsBinding;
import app.databinding.ProductDetailFragmentBinding;
import app.databinding.AddToBasketBinding;
import app.databinding.GameDialogBinding;
import app.databinding.OrderCancelBinding2;
import app.databinding.ImageTextBinding4;
import app.databinding.OrderItemBinding;
import app.databinding.StoreItemBinding;
import app.databinding.TextItemBinding3;
import app.databinding.EmptyLayoutBinding;
import app.databinding.TitleLayoutBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemDetailBinding3;
import app.databinding.FooterBinding;
import app.databinding.FragmentBasketBinding;
import app.databinding.ScrollTextBinding;
import app.databinding.CardImageBinding4;
import app.databinding.FilterBarBinding;
import app.databinding.WebImagesBinding;
import app.databinding.OrderCancelBinding3;
import app.databinding.TitleBinding4;
import app.databinding.ProductCardBinding3;
import app.databinding.StoreInfoBinding2;
import app.databinding.ImageTitleBinding;
import app.databinding.ValueBinding;
import app.databinding.DowryBinding4;
import app.databinding.ImageBinding2;
import app.databinding.TwoTextBinding;
import app.databinding.PriceSummaryBinding2;
import app.databinding.ButtonCardBinding;
import app.databinding.DeliveryAddressBinding2;
import app.databinding.EditTextPairBinding;
import app.databinding.TextInputBinding2;
import app.databinding.ProductListDeliveryBinding;
import app.databinding.ListItemBinding4;
import app.databinding.OrderDetailBinding2;
import app.databinding.AddressBinding;
import app.databinding.ProductCardBinding4;
import app.databinding.ImageCardBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.DetailsItemBinding;
import app.databinding.DowryItemBinding;
import app.databinding.ImageItemBinding3;
import app.databinding.TitleTextBinding2;
import app.databinding.ImageTextBinding5;
import app.databinding.AddressFormBinding4;
import app.databinding.ToggleEnabledBinding;
import app.databinding.ScrollButtonsBinding;
import app.databinding.CountryFormBinding3;
import app.databinding.EmptyListBinding2Impl;
import app.databinding.RecyclerListBinding3Impl;
import app.databinding.OrderReturnBinding2Impl;
import app.databinding.ProductItemBaseBindingImpl;
import app.databinding.OrderSummaryBinding2;
import app.databinding.ImageCardBinding2;
import app.databinding.ProductListBinding4;
import app.databinding.TextFieldBinding;
import app.databinding.AddressItemBinding3;
import app.databinding.ButtonBinding4;
import app.databinding.ThumbnailBinding2;
import app.databinding.BrandCardBinding;
import app.databinding.CountBadgeBinding;
import app.databinding.ToggleSectionBinding;
import app.databinding.BrandsBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.FormBinding2;
import app.databinding.ActionRowBinding;

/**
 * Implements the androidx DataBinderMapper contract. All tables are static, so every instance
 * shares them, and no method here writes to them after class initialisation. Adding a layout takes
 * four matching edits: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * switch for that constant's group, and a tag entry in InnerLayoutIdLookup. If one of them is
 * missing, getDataBinder returns null for the layout, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as "not a layout of this mapper". Group for this id: (1 - 1) /
   * 50 = 0, which is the first inline switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHASNEWVERSION = 1;

  /**
   * Values must stay unique across all LAYOUT_ constants. Two constants with the same value would
   * compute the same group and need two equal case labels in one switch, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINREGISTERNAV = 3;

  private static final int LAYOUT_ACTIVITYMAINNAVHOST = 4;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 5;

  private static final int LAYOUT_ACTIVITYSTOREMAPHMS = 6;

  private static final int LAYOUT_AWARDSINNOVATIONSITEM = 7;

  /**
   * (8 - 1) / 50 = 0. Integer division drops the remainder, so every id from 1 to 50 lands in
   * group 0.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGACCOUNTDELETED = 8;

  private static final int LAYOUT_BOTTOMSHEETGOTOHOME = 9;

  private static final int LAYOUT_BRANDSNEWITEM = 10;

  private static final int LAYOUT_BROKENPIECECOMPONENT = 11;

  private static final int LAYOUT_BROKENPIECEFRAGMENT = 12;

  private static final int LAYOUT_BROKENPIECELISTCOMPONENT = 13;

  private static final int LAYOUT_BROKENPIECEMULTILINE = 14;

  private static final int LAYOUT_CELLADDRESSCARD = 15;

  private static final int LAYOUT_CELLADDRESSEDIT = 16;

  private static final int LAYOUT_CELLADDRESSNEW = 17;

  private static final int LAYOUT_CELLBASKETBANNER = 18;

  private static final int LAYOUT_CELLBASKETCOUPON = 19;

  private static final int LAYOUT_CELLBASKETITEM = 20;

  private static final int LAYOUT_CELLBASKETITEMGIFT = 21;

  private static final int LAYOUT_CELLBASKETTOTAL = 22;

  private static final int LAYOUT_CELLBASKETTOTALHEADER = 23;

  private static final int LAYOUT_CELLBRAND = 24;

  private static final int LAYOUT_CELLBUNDLEPROMOTIONS = 25;

  /**
   * (26 - 1) / 50 = 0, so this id is still in the first inline switch, about halfway through it.
   */
  private static final int LAYOUT_CELLCAMPAIGNSLIST = 26;

  private static final int LAYOUT_CELLCARDIMAGE = 27;

  private static final int LAYOUT_CELLCARGOSTEPS = 28;

  private static final int LAYOUT_CELLCATEGORY = 29;

  private static final int LAYOUT_CELLCATEGORYDISCOUNT = 30;

  private static final int LAYOUT_CELLCOMPLEMANTARYITEM = 31;

  private static final int LAYOUT_CELLCOMPLEMENTPROD = 32;

  private static final int LAYOUT_CELLDELIVERYADDRESS = 33;

  private static final int LAYOUT_CELLDISCOUNTLIST = 34;

  private static final int LAYOUT_CELLDOWRYGROUP = 35;

  private static final int LAYOUT_CELLDOWRYHEADER = 36;

  private static final int LAYOUT_CELLDOWRYPRICE = 37;

  private static final int LAYOUT_CELLDOWRYPRODUCT = 38;

  private static final int LAYOUT_CELLEMPTYBASKET = 39;

  private static final int LAYOUT_CELLFAQ = 40;

  private static final int LAYOUT_CELLFASTDELIVERYPACK = 41;

  private static final int LAYOUT_CELLFASTDELIVERYPRODUCT = 42;

  private static final int LAYOUT_CELLFASTDELIVERYTYPE = 43;

  private static final int LAYOUT_CELLGAMEHOWTO = 44;

  private static final int LAYOUT_CELLHOMEBANNER = 45;

  private static final int LAYOUT_CELLHOMECOLLECTION = 46;

  private static final int LAYOUT_CELLHOMEFAMOUS = 47;

  private static final int LAYOUT_CELLHOMESTORY = 48;

  private static final int LAYOUT_CELLHOMEPAGESLIDERDEAL = 49;

  /**
   * Last id of group 0: (50 - 1) / 50 = 0 by integer division. It is the final case of the first
   * inline switch.
   */
  private static final int LAYOUT_CELLIMAGEHORIZONTALEXTEND = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1. Its case has to sit in the second inline switch; if it
   * were placed in the first switch, getDataBinder would return null for it.
   */
  private static final int LAYOUT_CELLIMAGEVERTICALEXTEND = 51;

  private static final int LAYOUT_CELLIMAGEVIEW = 52;

  private static final int LAYOUT_CELLLEADERBOARD = 53;

  private static final int LAYOUT_CELLLINKEDPRODUCT = 54;

  private static final int LAYOUT_CELLLOADING = 55;

  private static final int LAYOUT_CELLMENUITEM = 56;

  private static final int LAYOUT_CELLPOPULARSEARCH = 57;

  private static final int LAYOUT_CELLPRODUCTCAMPAIGN = 58;

  private static final int LAYOUT_CELLPRODUCTSIZE = 59;

  private static final int LAYOUT_CELLRECOMMENDEDPRODUCT = 60;

  private static final int LAYOUT_CELLRECOMMENDEDPRODUCTSQUARE = 61;

  private static final int LAYOUT_CELLSEARCHRESULT = 62;

  private static final int LAYOUT_CELLSEARCHRESULTITEM = 63;

  private static final int LAYOUT_CELLSIMPLETEXT = 64;

  private static final int LAYOUT_CELLSQUAREIMAGE = 65;

  private static final int LAYOUT_CELLSTATUSBARHEIGHT = 66;

  private static final int LAYOUT_CELLVIDEOVIEW = 67;

  private static final int LAYOUT_CELLWELCOME = 68;

  /**
   * (69 - 1) / 50 = 1, so this id is handled by the second inline switch in getDataBinder.
   */
  private static final int LAYOUT_DEEPLINKCOUNTRYCHANGE = 69;

  private static final int LAYOUT_DIALOGBOTTOMADDTOBASKET = 70;

  private static final int LAYOUT_DIALOGBOTTOMSORTPRODUCT = 71;

  private static final int LAYOUT_DIALOGCARGOTRACKING = 72;

  private static final int LAYOUT_DIALOGCHANGEHOST = 73;

  private static final int LAYOUT_DIALOGCOMPLEMENTPRODUCTS = 74;

  private static final int LAYOUT_DIALOGDOWRYADDTOBASKET = 75;

  private static final int LAYOUT_DIALOGDOWRYMANDATORY = 76;

  private static final int LAYOUT_DIALOGDOWRYPRODUCTLIMIT = 77;

  private static final int LAYOUT_DIALOGFASTDELIVERYADDRESS = 78;

  private static final int LAYOUT_DIALOGGAMEFIRST = 79;

  private static final int LAYOUT_DIALOGKARACAALERT = 80;

  private static final int LAYOUT_DIALOGKARACATOPALERT = 81;

  private static final int LAYOUT_DIALOGORDERRETURN = 82;

  private static final int LAYOUT_DIALOGORDERRETURNGIFTCODE = 83;

  private static final int LAYOUT_DIALOGPRODUCTCAMPAIGNS = 84;

  private static final int LAYOUT_DIALOGPROGRESS = 85;

  private static final int LAYOUT_DIALOGREMOVEFROMBASKET = 86;

  private static final int LAYOUT_DIALOGRETURNNOW = 87;

  private static final int LAYOUT_FORCEUPDATEMODAL = 88;

  private static final int LAYOUT_FRAGMENTACCOUNT = 89;

  private static final int LAYOUT_FRAGMENTACCOUNTADDADDRESS = 90;

  private static final int LAYOUT_FRAGMENTACCOUNTADDRESSES = 91;

  private static final int LAYOUT_FRAGMENTACCOUNTEDIT = 92;

  private static final int LAYOUT_FRAGMENTACCOUNTPASSWORD = 93;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 94;

  private static final int LAYOUT_FRAGMENTADDRESSSELECTOR = 95;

  private static final int LAYOUT_FRAGMENTAPPOTHERSLIST = 96;

  private static final int LAYOUT_FRAGMENTARWEBVIEW = 97;

  private static final int LAYOUT_FRAGMENTBARCODEMANUEL = 98;

  private static final int LAYOUT_FRAGMENTBARCODEREADER = 99;

  /**
   * (100 - 1) / 50 = 1. This is the last id the inline switches handle; the next value starts the
   * range that getDataBinder101To150 covers.
   */
  private static final int LAYOUT_FRAGMENTBASKETCHECKOUT = 100;

  /**
   * (101 - 1) / 50 = 2. This id and every id up to 150 are dispatched to getDataBinder101To150.
   */
  private static final int LAYOUT_FRAGMENTBASKETDELIVERY = 101;

  private static final int LAYOUT_FRAGMENTBASKETPAYMENT = 102;

  private static final int LAYOUT_FRAGMENTBRANDS = 103;

  private static final int LAYOUT_FRAGMENTBRANDSEU = 104;

  private static final int LAYOUT_FRAGMENTBRANDSNEW = 105;

  private static final int LAYOUT_FRAGMENTBROKENPIECE = 106;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSDETAIL = 107;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSDETAILBOTTOMSHEET = 108;

  private static final int LAYOUT_FRAGMENTCAMPAIGNSLIST = 109;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 110;

  private static final int LAYOUT_FRAGMENTCHATBOT = 111;

  private static final int LAYOUT_FRAGMENTCONTACT = 112;

  private static final int LAYOUT_FRAGMENTCONTRACTS = 113;

  private static final int LAYOUT_FRAGMENTDEFINENEWPASSWORD = 114;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 115;

  private static final int LAYOUT_FRAGMENTDISCOUNT = 116;

  /**
   * (117 - 1) / 50 = 2, so the case for this id is in getDataBinder101To150.
   */
  private static final int LAYOUT_FRAGMENTDISCOUNTCOUPONS = 117;

  private static final int LAYOUT_FRAGMENTDOWRY = 118;

  private static final int LAYOUT_FRAGMENTEMPTY = 119;

  private static final int LAYOUT_FRAGMENTFAQ = 120;

  private static final int LAYOUT_FRAGMENTFAQMENU = 121;

  private static final int LAYOUT_FRAGMENTFAVORITEPRODUCTS = 122;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 123;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDVERIFY = 124;

  private static final int LAYOUT_FRAGMENTFREEWEBVIEW = 125;

  private static final int LAYOUT_FRAGMENTGAME = 126;

  private static final int LAYOUT_FRAGMENTGAMEFREEWEBVIEW = 127;

  private static final int LAYOUT_FRAGMENTGAMEHOME = 128;

  private static final int LAYOUT_FRAGMENTGAMEHOWTO = 129;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 130;

  private static final int LAYOUT_FRAGMENTLANDINGPAGE = 131;

  private static final int LAYOUT_FRAGMENTLANDINGPAGENEW = 132;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 133;

  private static final int LAYOUT_FRAGMENTLOCALECHOOSE = 134;

  /**
   * (135 - 1) / 50 = 2. The worked example on getDataBinder follows this id from
   * R.layout.fragment_login to its binding.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 135;

  private static final int LAYOUT_FRAGMENTNESTEDCATEGORIES = 136;

  private static final int LAYOUT_FRAGMENTNEWREVIEW = 137;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 138;

  private static final int LAYOUT_FRAGMENTORDERCANCEL = 139;

  private static final int LAYOUT_FRAGMENTORDERCANCELCONFIRM = 140;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 141;

  private static final int LAYOUT_FRAGMENTORDERRETURN = 142;

  private static final int LAYOUT_FRAGMENTORDERRETURNCONFIRM = 143;

  private static final int LAYOUT_FRAGMENTORDERRETURNSUCCESS = 144;

  private static final int LAYOUT_FRAGMENTORDERTRACKING = 145;

  private static final int LAYOUT_FRAGMENTORDERS = 146;

  private static final int LAYOUT_FRAGMENTOTP = 147;

  private static final int LAYOUT_FRAGMENTPAYMENT3D = 148;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 149;

  /**
   * (150 - 1) / 50 = 2. This is the last id for getDataBinder101To150.
   */
  private static final int LAYOUT_FRAGMENTPDPDETAIL = 150;

  /**
   * (151 - 1) / 50 = 3. This is the first id routed to getDataBinder151To200.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDESCRIPTION = 151;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 152;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 153;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 154;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDLIST = 155;

  private static final int LAYOUT_FRAGMENTREGISTER = 156;

  private static final int LAYOUT_FRAGMENTREVIEWS = 157;

  private static final int LAYOUT_FRAGMENTSEARCH = 158;

  private static final int LAYOUT_FRAGMENTSLIDE = 159;

  private static final int LAYOUT_FRAGMENTSLIDESECOND = 160;

  private static final int LAYOUT_FRAGMENTSLIDETHIRD = 161;

  private static final int LAYOUT_FRAGMENTSPLASH = 162;

  /**
   * (163 - 1) / 50 = 3, so getDataBinder151To200 holds the case for this id.
   */
  private static final int LAYOUT_FRAGMENTSTORE = 163;

  private static final int LAYOUT_FRAGMENTTOUCHFORM = 164;

  private static final int LAYOUT_FRAGMENTWELCOME = 165;

  private static final int LAYOUT_FRAGMENTWELCOMEVALENTINEDAY = 166;

  private static final int LAYOUT_GAMECONTESTPOPUP = 167;

  private static final int LAYOUT_HOMEPAGECATEGORYITEM = 168;

  private static final int LAYOUT_HTMLITEM = 169;

  private static final int LAYOUT_ITEMADDRESS = 170;

  private static final int LAYOUT_ITEMCURRENCY = 171;

  private static final int LAYOUT_ITEMEXPANDEDSLIDER = 172;

  private static final int LAYOUT_ITEMFAVORITEPRODUCT = 173;

  private static final int LAYOUT_ITEMFILTER = 174;

  private static final int LAYOUT_ITEMFILTERITEM = 175;

  private static final int LAYOUT_ITEMHOMELISTING = 176;

  private static final int LAYOUT_ITEMHOMEORDER = 177;

  private static final int LAYOUT_ITEMLINKEDPRODUCT = 178;

  private static final int LAYOUT_ITEMNOTIFICATION = 179;

  private static final int LAYOUT_ITEMORDER = 180;

  private static final int LAYOUT_ITEMORDERCANCELCONFIRMPRODUCT = 181;

  private static final int LAYOUT_ITEMORDERCANCELPRODUCT = 182;

  private static final int LAYOUT_ITEMORDERDETAILPRODUCT = 183;

  private static final int LAYOUT_ITEMORDERRETURNCONFIRMPRODUCT = 184;

  private static final int LAYOUT_ITEMORDERRETURNPRODUCT = 185;

  private static final int LAYOUT_ITEMPDPATTRIBUTE = 186;

  private static final int LAYOUT_ITEMPDPINSTALLMENT = 187;

  private static final int LAYOUT_ITEMPDPRELATEDCATEGORY = 188;

  /**
   * (189 - 1) / 50 = 3. This id is also in getDataBinder151To200.
   */
  private static final int LAYOUT_ITEMPRODUCT = 189;

  private static final int LAYOUT_ITEMPRODUCTLISTDISCOUNT = 190;

  private static final int LAYOUT_ITEMRECOMMENDEDLIST = 191;

  private static final int LAYOUT_ITEMREVIEW = 192;

  private static final int LAYOUT_ITEMSORT = 193;

  private static final int LAYOUT_ITEMSTORE = 194;

  private static final int LAYOUT_ITEMSTOREDETAIL = 195;

  private static final int LAYOUT_ITEMVARIANT = 196;

  private static final int LAYOUT_JUSTFORYOUITEM = 197;

  private static final int LAYOUT_KARACASTORESITEM = 198;

  private static final int LAYOUT_LAYOUTCARGOTRACK = 199;

  /**
   * (200 - 1) / 50 = 3. This is the last id getDataBinder151To200 handles.
   */
  private static final int LAYOUT_LAYOUTCOMPLEMANTARYPRODUCTS = 200;

  /**
   * (201 - 1) / 50 = 4. This is the first id routed to getDataBinder201To217, which also takes
   * every later id up to 222.
   */
  private static final int LAYOUT_LAYOUTREVIEWS = 201;

  private static final int LAYOUT_LEADERBOARDITEM = 202;

  private static final int LAYOUT_MAINTENANCEPAGE = 203;

  private static final int LAYOUT_MODALCOUNTRYITEM = 204;

  private static final int LAYOUT_MODALLANGUAGEITEM = 205;

  private static final int LAYOUT_MODALLOCALESUCCESSFUL = 206;

  private static final int LAYOUT_ORDERDROPDOWNITEM = 207;

  private static final int LAYOUT_PDPBENEFITITEM = 208;

  private static final int LAYOUT_RELATEDPRODUCTSITEM = 209;

  private static final int LAYOUT_SHEETADDRESSSELECTOR = 210;

  private static final int LAYOUT_SHEETCOUPONDEFINE = 211;

  private static final int LAYOUT_STORIFYMELAYOUT = 212;

  /**
   * (213 - 1) / 50 = 4. getDataBinder201To217 holds the case that checks for "layout/toolbar_0".
   */
  private static final int LAYOUT_TOOLBAR = 213;

  private static final int LAYOUT_TOOLBARWITHCROSSICON = 214;

  private static final int LAYOUT_TOPRATEDPRODUCTSITEM = 215;

  private static final int LAYOUT_TRUSTPILOTITEM = 216;

  /**
   * (217 - 1) / 50 = 4. This is the same group as the five ids that follow, so 218 to 222 need no
   * group branch of their own.
   */
  private static final int LAYOUT_VIEWDOWRYGROUP = 217;

  /** The push inbox's list (NotificationListFragment) and a leaderboard tab (LeaderBoard*Fragment). */
  private static final int LAYOUT_RECYCLER = 218;

  /**
   * Group (219 - 1) / 50 = 4, handled in getDataBinder201To217 together with 218 and 220 to 222.
   * Ids up to 250 could join this group; 251 would compute group 5, for which getDataBinder has no
   * branch.
   */
  private static final int LAYOUT_RECYCLERCONTENT = 219;

  /** A popular search term on the search screen (PopularSearchAdapter). */
  private static final int LAYOUT_STRINGVALUE = 220;

  /** The region and language settings screen (ChooseLanguageSettingsFragment). */
  private static final int LAYOUT_FRAGMENTCHOOUSELANGSETTINGS = 221;

  /** The blank screen after the country prompt's Cancel (EmptyFragment). */
  private static final int LAYOUT_EMPTYLAYOUT = 222;

  /**
   * Keys are R.layout resource ids and values are local ids. SparseIntArray keeps its keys sorted,
   * so get is a binary search. 217 is only an initial capacity: the array grows on put, so the 222
   * entries below all fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // Runs once at class initialisation, so the table is complete before any getDataBinder call.
    // If a resource id were put twice, the later put would replace the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_has_new_version, LAYOUT_ACTIVITYHASNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register_nav, LAYOUT_ACTIVITYLOGINREGISTERNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_nav_host, LAYOUT_ACTIVITYMAINNAVHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map_hms, LAYOUT_ACTIVITYSTOREMAPHMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.awards_innovations_item, LAYOUT_AWARDSINNOVATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_account_deleted, LAYOUT_BOTTOMSHEETDIALOGACCOUNTDELETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_go_to_home, LAYOUT_BOTTOMSHEETGOTOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_new_item, LAYOUT_BRANDSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_piece_component, LAYOUT_BROKENPIECECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_piece_fragment, LAYOUT_BROKENPIECEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_piece_list_component, LAYOUT_BROKENPIECELISTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broken_piece_multi_line, LAYOUT_BROKENPIECEMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address_card, LAYOUT_CELLADDRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address_edit, LAYOUT_CELLADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address_new, LAYOUT_CELLADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_banner, LAYOUT_CELLBASKETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_coupon, LAYOUT_CELLBASKETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_item, LAYOUT_CELLBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_item_gift, LAYOUT_CELLBASKETITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_total, LAYOUT_CELLBASKETTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_total_header, LAYOUT_CELLBASKETTOTALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_brand, LAYOUT_CELLBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bundle_promotions, LAYOUT_CELLBUNDLEPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaigns_list, LAYOUT_CELLCAMPAIGNSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_card_image, LAYOUT_CELLCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cargo_steps, LAYOUT_CELLCARGOSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_discount, LAYOUT_CELLCATEGORYDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_complemantary_item, LAYOUT_CELLCOMPLEMANTARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_complement_prod, LAYOUT_CELLCOMPLEMENTPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_delivery_address, LAYOUT_CELLDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_discount_list, LAYOUT_CELLDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dowry_group, LAYOUT_CELLDOWRYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dowry_header, LAYOUT_CELLDOWRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dowry_price, LAYOUT_CELLDOWRYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dowry_product, LAYOUT_CELLDOWRYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_empty_basket, LAYOUT_CELLEMPTYBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_faq, LAYOUT_CELLFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fast_delivery_pack, LAYOUT_CELLFASTDELIVERYPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fast_delivery_product, LAYOUT_CELLFASTDELIVERYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_fast_delivery_type, LAYOUT_CELLFASTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_game_how_to, LAYOUT_CELLGAMEHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_banner, LAYOUT_CELLHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_collection, LAYOUT_CELLHOMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_famous, LAYOUT_CELLHOMEFAMOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_story, LAYOUT_CELLHOMESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_homepage_slider_deal, LAYOUT_CELLHOMEPAGESLIDERDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_horizontal_extend, LAYOUT_CELLIMAGEHORIZONTALEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_vertical_extend, LAYOUT_CELLIMAGEVERTICALEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image_view, LAYOUT_CELLIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_leader_board, LAYOUT_CELLLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_linked_product, LAYOUT_CELLLINKEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loading, LAYOUT_CELLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_menu_item, LAYOUT_CELLMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_popular_search, LAYOUT_CELLPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_campaign, LAYOUT_CELLPRODUCTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_size, LAYOUT_CELLPRODUCTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_recommended_product, LAYOUT_CELLRECOMMENDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_recommended_product_square, LAYOUT_CELLRECOMMENDEDPRODUCTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_result, LAYOUT_CELLSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_result_item, LAYOUT_CELLSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_simple_text, LAYOUT_CELLSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_image, LAYOUT_CELLSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_status_bar_height, LAYOUT_CELLSTATUSBARHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_video_view, LAYOUT_CELLVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_welcome, LAYOUT_CELLWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deeplink_country_change, LAYOUT_DEEPLINKCOUNTRYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_add_to_basket, LAYOUT_DIALOGBOTTOMADDTOBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sort_product, LAYOUT_DIALOGBOTTOMSORTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cargo_tracking, LAYOUT_DIALOGCARGOTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_host, LAYOUT_DIALOGCHANGEHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complement_products, LAYOUT_DIALOGCOMPLEMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dowry_add_to_basket, LAYOUT_DIALOGDOWRYADDTOBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dowry_mandatory, LAYOUT_DIALOGDOWRYMANDATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dowry_product_limit, LAYOUT_DIALOGDOWRYPRODUCTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_delivery_address, LAYOUT_DIALOGFASTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_first, LAYOUT_DIALOGGAMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_altarex_alert, LAYOUT_DIALOGKARACAALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_altarex_top_alert, LAYOUT_DIALOGKARACATOPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_return, LAYOUT_DIALOGORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_return_gift_code, LAYOUT_DIALOGORDERRETURNGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_campaigns, LAYOUT_DIALOGPRODUCTCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_from_basket, LAYOUT_DIALOGREMOVEFROMBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return_now, LAYOUT_DIALOGRETURNNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.force_update_modal, LAYOUT_FORCEUPDATEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_add_address, LAYOUT_FRAGMENTACCOUNTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_addresses, LAYOUT_FRAGMENTACCOUNTADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit, LAYOUT_FRAGMENTACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_password, LAYOUT_FRAGMENTACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_selector, LAYOUT_FRAGMENTADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_others_list, LAYOUT_FRAGMENTAPPOTHERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ar_webview, LAYOUT_FRAGMENTARWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_manuel, LAYOUT_FRAGMENTBARCODEMANUEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_reader, LAYOUT_FRAGMENTBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_checkout, LAYOUT_FRAGMENTBASKETCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_delivery, LAYOUT_FRAGMENTBASKETDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_payment, LAYOUT_FRAGMENTBASKETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands_eu, LAYOUT_FRAGMENTBRANDSEU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands_new, LAYOUT_FRAGMENTBRANDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broken_piece, LAYOUT_FRAGMENTBROKENPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns_detail, LAYOUT_FRAGMENTCAMPAIGNSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns_detail_bottom_sheet, LAYOUT_FRAGMENTCAMPAIGNSDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns_list, LAYOUT_FRAGMENTCAMPAIGNSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatbot, LAYOUT_FRAGMENTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contracts, LAYOUT_FRAGMENTCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_define_new_password, LAYOUT_FRAGMENTDEFINENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount, LAYOUT_FRAGMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_coupons, LAYOUT_FRAGMENTDISCOUNTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dowry, LAYOUT_FRAGMENTDOWRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_menu, LAYOUT_FRAGMENTFAQMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_products, LAYOUT_FRAGMENTFAVORITEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_verify, LAYOUT_FRAGMENTFORGOTPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_web_view, LAYOUT_FRAGMENTFREEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_free_webview, LAYOUT_FRAGMENTGAMEFREEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_home, LAYOUT_FRAGMENTGAMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_howto, LAYOUT_FRAGMENTGAMEHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_page_new, LAYOUT_FRAGMENTLANDINGPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locale_choose, LAYOUT_FRAGMENTLOCALECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nested_categories, LAYOUT_FRAGMENTNESTEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_review, LAYOUT_FRAGMENTNEWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, LAYOUT_FRAGMENTORDERCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel_confirm, LAYOUT_FRAGMENTORDERCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return, LAYOUT_FRAGMENTORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return_confirm, LAYOUT_FRAGMENTORDERRETURNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_return_success, LAYOUT_FRAGMENTORDERRETURNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tracking, LAYOUT_FRAGMENTORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_3d, LAYOUT_FRAGMENTPAYMENT3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp_detail, LAYOUT_FRAGMENTPDPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_description, LAYOUT_FRAGMENTPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_list, LAYOUT_FRAGMENTRECOMMENDEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_second, LAYOUT_FRAGMENTSLIDESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_third, LAYOUT_FRAGMENTSLIDETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_touch_form, LAYOUT_FRAGMENTTOUCHFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_valentine_day, LAYOUT_FRAGMENTWELCOMEVALENTINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_contest_pop_up, LAYOUT_GAMECONTESTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_category_item, LAYOUT_HOMEPAGECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_item, LAYOUT_HTMLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expanded_slider, LAYOUT_ITEMEXPANDEDSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_product, LAYOUT_ITEMFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_item, LAYOUT_ITEMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_listing, LAYOUT_ITEMHOMELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linked_product, LAYOUT_ITEMLINKEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancel_confirm_product, LAYOUT_ITEMORDERCANCELCONFIRMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_cancel_product, LAYOUT_ITEMORDERCANCELPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_return_confirm_product, LAYOUT_ITEMORDERRETURNCONFIRMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_return_product, LAYOUT_ITEMORDERRETURNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_attribute, LAYOUT_ITEMPDPATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_installment, LAYOUT_ITEMPDPINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdp_related_category, LAYOUT_ITEMPDPRELATEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_discount, LAYOUT_ITEMPRODUCTLISTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_list, LAYOUT_ITEMRECOMMENDEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_detail, LAYOUT_ITEMSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.just_for_you_item, LAYOUT_JUSTFORYOUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.altarex_stores_item, LAYOUT_KARACASTORESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cargo_track, LAYOUT_LAYOUTCARGOTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complemantary_products, LAYOUT_LAYOUTCOMPLEMANTARYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reviews, LAYOUT_LAYOUTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_item, LAYOUT_LEADERBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_page, LAYOUT_MAINTENANCEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_country_item, LAYOUT_MODALCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_language_item, LAYOUT_MODALLANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_locale_successful, LAYOUT_MODALLOCALESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_drop_down_item, LAYOUT_ORDERDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_benefit_item, LAYOUT_PDPBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_products_item, LAYOUT_RELATEDPRODUCTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_address_selector, LAYOUT_SHEETADDRESSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_coupon_define, LAYOUT_SHEETCOUPONDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storifyme_layout, LAYOUT_STORIFYMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_cross_icon, LAYOUT_TOOLBARWITHCROSSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_rated_products_item, LAYOUT_TOPRATEDPRODUCTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_pilot_item, LAYOUT_TRUSTPILOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dowry_group, LAYOUT_VIEWDOWRYGROUP);
    // First of the five entries for local ids 218 to 222, which follow the entry for 217.
    // SparseIntArray sorts on insert, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, LAYOUT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_content, LAYOUT_RECYCLERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_value, LAYOUT_STRINGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choouse_lang_settings, LAYOUT_FRAGMENTCHOOUSELANGSETTINGS);
    // Last put. The table now holds 222 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
  }

  /**
   * Builds the binding for a view inflated from layoutId. The resource id alone chooses the local
   * id and therefore the case; the view's tag only confirms that the view matches that layout.
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when
   * the view has no tag, and throws IllegalArgumentException when the tag names a different
   * layout. Example: R.layout.fragment_login gives 135, and (135 - 1) / 50 = 2, so
   * getDataBinder101To150 checks for "layout/fragment_login_0" and returns a new
   * ProfileFormBinding2.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, and every stored value is at least
    // 1, so 0 on its own means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For unknown ids everything below is skipped, so the tag of such a view is never read and a
    // missing tag does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper methods, which therefore always receive
      // the same non-null object.
      final Object tag = view.getTag();
      // A missing tag is reported before any case runs, with a plain RuntimeException instead of
      // the IllegalArgumentException that a wrong tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 50 give a group of 0, from (1 - 1) / 50 up to (50 - 1) / 50. Groups 0 and 1 are
      // switched inline here; groups 2 to 4 go to helper methods.
      if(groupIndex == 0) {
        // The switch is on the local id, not the resource id, so the case labels are the small
        // LAYOUT_ constants.
        switch(localizedLayoutId) {
          // Local id 1. Every case, here and in the helpers, ends in either return or throw, so
          // none falls through into the next case.
          case  LAYOUT_ACTIVITYHASNEWVERSION: {
            // The literal stands on the left of equals. Since the tag is already known to be
            // non-null this is an exact string comparison, and a tag object that is not a String
            // never equals it.
            if ("layout/activity_has_new_version_0".equals(tag)) {
              return new ActionRowBinding(component, view);
            }
            // Reached when the tag names another layout. The message includes the received tag,
            // which shows which layout the tag names instead.
            throw new IllegalArgumentException("The tag for activity_has_new_version is invalid. Received: " + tag);
          }
          // Local id 2, group 0. The resource id picks this branch, so a view from a different
          // layout passed with R.layout.activity_login fails the tag check instead of getting a
          // LoginBinding2.
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          // Local id 3, (3 - 1) / 50 = 0. The expected tag is the key that InnerLayoutIdLookup
          // maps back to R.layout.activity_login_register_nav, so getLayoutId on this tag and
          // getDataBinder on its result agree.
          case  LAYOUT_ACTIVITYLOGINREGISTERNAV: {
            if ("layout/activity_login_register_nav_0".equals(tag)) {
              return new ToolbarCrossBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_register_nav is invalid. Received: " + tag);
          }
          // Local id 4. The binding is built from the same (component, view) pair every case
          // passes, and the mapper keeps no reference to the binding it returns.
          case  LAYOUT_ACTIVITYMAINNAVHOST: {
            if ("layout/activity_main_nav_host_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_nav_host is invalid. Received: " + tag);
          }
          // Local ids 5 and 6 are two separate layouts with their own tags and binding classes:
          // StoreDetailBinding here and MapBinding in the next case. A view tagged for one of them
          // never passes the other's check.
          case  LAYOUT_ACTIVITYSTOREMAP: {
            if ("layout/activity_store_map_0".equals(tag)) {
              return new StoreDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTOREMAPHMS: {
            if ("layout/activity_store_map_hms_0".equals(tag)) {
              return new MapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_map_hms is invalid. Received: " + tag);
          }
          // Local id 7, (7 - 1) / 50 = 0. Only the tag "layout/awards_innovations_item_0" is
          // accepted; any other tag throws with that layout name in the message.
          case  LAYOUT_AWARDSINNOVATIONSITEM: {
            if ("layout/awards_innovations_item_0".equals(tag)) {
              return new ImageTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for awards_innovations_item is invalid. Received: " + tag);
          }
          // Local id 8, group 0. A wrong tag throws an exception whose message names
          // bottom_sheet_dialog_account_deleted, together with the tag that was received.
          case  LAYOUT_BOTTOMSHEETDIALOGACCOUNTDELETED: {
            if ("layout/bottom_sheet_dialog_account_deleted_0".equals(tag)) {
              return new ButtonPanelBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_dialog_account_deleted is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETGOTOHOME: {
            if ("layout/bottom_sheet_go_to_home_0".equals(tag)) {
              return new CardOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_go_to_home is invalid. Received: " + tag);
          }
          // Local id 10, (10 - 1) / 50 = 0. Like the cases around it, this one pairs exactly one
          // tag string with exactly one binding class.
          case  LAYOUT_BRANDSNEWITEM: {
            if ("layout/brands_new_item_0".equals(tag)) {
              return new CardImageBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for brands_new_item is invalid. Received: " + tag);
          }
          // Local ids 11 to 14 are four distinct layouts in group 0, and each builds a different
          // class. A view whose tag names one of the others throws here instead of being bound.
          case  LAYOUT_BROKENPIECECOMPONENT: {
            if ("layout/broken_piece_component_0".equals(tag)) {
              return new TextInputBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for broken_piece_component is invalid. Received: " + tag);
          }
          case  LAYOUT_BROKENPIECEFRAGMENT: {
            if ("layout/broken_piece_fragment_0".equals(tag)) {
              return new CountryFormBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for broken_piece_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_BROKENPIECELISTCOMPONENT: {
            if ("layout/broken_piece_list_component_0".equals(tag)) {
              return new TextFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for broken_piece_list_component is invalid. Received: " + tag);
          }
          case  LAYOUT_BROKENPIECEMULTILINE: {
            if ("layout/broken_piece_multi_line_0".equals(tag)) {
              return new TextInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for broken_piece_multi_line is invalid. Received: " + tag);
          }
          // Local id 15, (15 - 1) / 50 = 0. This is the first of three neighbouring cases whose
          // tags differ only in the suffix before "_0", so the exact string comparison is what
          // keeps them apart.
          case  LAYOUT_CELLADDRESSCARD: {
            if ("layout/cell_address_card_0".equals(tag)) {
              return new AddressItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_address_card is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLADDRESSEDIT: {
            if ("layout/cell_address_edit_0".equals(tag)) {
              return new AddressAddUpdateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_address_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLADDRESSNEW: {
            if ("layout/cell_address_new_0".equals(tag)) {
              return new ButtonBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_address_new is invalid. Received: " + tag);
          }
          // Local id 18, group 0. The binding is constructed anew on every call; no instance is
          // cached by layout.
          case  LAYOUT_CELLBASKETBANNER: {
            if ("layout/cell_basket_banner_0".equals(tag)) {
              return new ProductImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBASKETCOUPON: {
            if ("layout/cell_basket_coupon_0".equals(tag)) {
              return new SearchBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_coupon is invalid. Received: " + tag);
          }
          // Local id 20. ProductDetailBinding5 is one of five numbered ProductDetailBinding
          // classes in this mapper, built for local ids 20, 134, 189, 199 and 200. The number in a
          // class name does not follow the local id.
          case  LAYOUT_CELLBASKETITEM: {
            if ("layout/cell_basket_item_0".equals(tag)) {
              return new ProductDetailBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBASKETITEMGIFT: {
            if ("layout/cell_basket_item_gift_0".equals(tag)) {
              return new EditSwitchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_item_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBASKETTOTAL: {
            if ("layout/cell_basket_total_0".equals(tag)) {
              return new TwoLineTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_total is invalid. Received: " + tag);
          }
          // Local id 23. EmptyLayoutBinding is also what local id 222 (empty_layout) builds. The
          // two layouts share the class but have different tags, so each case still accepts only
          // its own layout's views.
          case  LAYOUT_CELLBASKETTOTALHEADER: {
            if ("layout/cell_basket_total_header_0".equals(tag)) {
              return new EmptyLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_basket_total_header is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBRAND: {
            if ("layout/cell_brand_0".equals(tag)) {
              return new ValueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_brand is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLBUNDLEPROMOTIONS: {
            if ("layout/cell_bundle_promotions_0".equals(tag)) {
              return new DetailsItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_bundle_promotions is invalid. Received: " + tag);
          }
          // Local id 26, (26 - 1) / 50 = 0. AddressItemBinding3 is a different class from the
          // AddressItemBinding built for local id 15.
          case  LAYOUT_CELLCAMPAIGNSLIST: {
            if ("layout/cell_campaigns_list_0".equals(tag)) {
              return new AddressItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_campaigns_list is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCARDIMAGE: {
            if ("layout/cell_card_image_0".equals(tag)) {
              return new ProductImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_card_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCARGOSTEPS: {
            if ("layout/cell_cargo_steps_0".equals(tag)) {
              return new ItemDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_cargo_steps is invalid. Received: " + tag);
          }
          // Local id 29, group 0. The tag has to match the full "layout/cell_category_0" string;
          // "layout/cell_category_discount_0" belongs to local id 30 and fails here.
          case  LAYOUT_CELLCATEGORY: {
            if ("layout/cell_category_0".equals(tag)) {
              return new ItemStatusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCATEGORYDISCOUNT: {
            if ("layout/cell_category_discount_0".equals(tag)) {
              return new CardImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_category_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOMPLEMANTARYITEM: {
            if ("layout/cell_complemantary_item_0".equals(tag)) {
              return new CheckableItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_complemantary_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOMPLEMENTPROD: {
            if ("layout/cell_complement_prod_0".equals(tag)) {
              return new SummaryCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_complement_prod is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLDELIVERYADDRESS: {
            if ("layout/cell_delivery_address_0".equals(tag)) {
              return new DeliveryAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_delivery_address is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLDISCOUNTLIST: {
            if ("layout/cell_discount_list_0".equals(tag)) {
              return new DetailPanelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_discount_list is invalid. Received: " + tag);
          }
          // Local id 35, (35 - 1) / 50 = 0. This is the first of four neighbouring ids, 35 to 38,
          // each with its own tag and binding class.
          case  LAYOUT_CELLDOWRYGROUP: {
            if ("layout/cell_dowry_group_0".equals(tag)) {
              return new DowryGroupItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_dowry_group is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLDOWRYHEADER: {
            if ("layout/cell_dowry_header_0".equals(tag)) {
              return new TitleLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_dowry_header is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLDOWRYPRICE: {
            if ("layout/cell_dowry_price_0".equals(tag)) {
              return new DowryBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_dowry_price is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLDOWRYPRODUCT: {
            if ("layout/cell_dowry_product_0".equals(tag)) {
              return new DowryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_dowry_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLEMPTYBASKET: {
            if ("layout/cell_empty_basket_0".equals(tag)) {
              return new ButtonBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_empty_basket is invalid. Received: " + tag);
          }
          // Local id 40, group 0. FaqItemBinding2 is distinct from FaqGroupTextBinding, which
          // local id 56 builds.
          case  LAYOUT_CELLFAQ: {
            if ("layout/cell_faq_0".equals(tag)) {
              return new FaqItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_faq is invalid. Received: " + tag);
          }
          // Local ids 41 to 43 are three separate layouts that sit next to each other in group 0,
          // each with its own tag and binding class.
          case  LAYOUT_CELLFASTDELIVERYPACK: {
            if ("layout/cell_fast_delivery_pack_0".equals(tag)) {
              return new LinearContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_fast_delivery_pack is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLFASTDELIVERYPRODUCT: {
            if ("layout/cell_fast_delivery_product_0".equals(tag)) {
              return new ItemIconTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_fast_delivery_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLFASTDELIVERYTYPE: {
            if ("layout/cell_fast_delivery_type_0".equals(tag)) {
              return new DetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_fast_delivery_type is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLGAMEHOWTO: {
            if ("layout/cell_game_how_to_0".equals(tag)) {
              return new PromoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_game_how_to is invalid. Received: " + tag);
          }
          // Local id 45, (45 - 1) / 50 = 0. DetailCardBinding is built only for this one layout.
          case  LAYOUT_CELLHOMEBANNER: {
            if ("layout/cell_home_banner_0".equals(tag)) {
              return new DetailCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_home_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLHOMECOLLECTION: {
            if ("layout/cell_home_collection_0".equals(tag)) {
              return new ProductImageBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_home_collection is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLHOMEFAMOUS: {
            if ("layout/cell_home_famous_0".equals(tag)) {
              return new CardImageBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_home_famous is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLHOMESTORY: {
            if ("layout/cell_home_story_0".equals(tag)) {
              return new ImageTextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_home_story is invalid. Received: " + tag);
          }
          // Local id 49, group 0. ItemCardBinding is built only when this exact tag matches.
          case  LAYOUT_CELLHOMEPAGESLIDERDEAL: {
            if ("layout/cell_homepage_slider_deal_0".equals(tag)) {
              return new ItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_homepage_slider_deal is invalid. Received: " + tag);
          }
          // Local id 50, the last in group 0: (50 - 1) / 50 = 0. Local id 51 computes group 1 and
          // is handled by the next switch.
          case  LAYOUT_CELLIMAGEHORIZONTALEXTEND: {
            if ("layout/cell_image_horizontal_extend_0".equals(tag)) {
              return new ImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_image_horizontal_extend is invalid. Received: " + tag);
          }
        }
        // Every id from 1 to 50 has a case above, so ids from the lookup table never reach this
        // line. It is the return the method needs after a switch that has no default.
        return null;
      }
      // Ids 51 to 100 give a group of 1, from (51 - 1) / 50 up to (100 - 1) / 50.
      if(groupIndex == 1) {
        // The second inline switch follows the same pattern as the first: one return-or-throw case
        // for each local id in the group.
        switch(localizedLayoutId) {
          // Local id 51, the first of group 1.
          case  LAYOUT_CELLIMAGEVERTICALEXTEND: {
            if ("layout/cell_image_vertical_extend_0".equals(tag)) {
              return new ImageItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_image_vertical_extend is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLIMAGEVIEW: {
            if ("layout/cell_image_view_0".equals(tag)) {
              return new ThumbnailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_image_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLEADERBOARD: {
            if ("layout/cell_leader_board_0".equals(tag)) {
              return new PriceInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_leader_board is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLINKEDPRODUCT: {
            if ("layout/cell_linked_product_0".equals(tag)) {
              return new CardIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_linked_product is invalid. Received: " + tag);
          }
          // Local id 55, (55 - 1) / 50 = 1. LoadingOverlayBinding is constructed only for the
          // "layout/cell_loading_0" tag.
          case  LAYOUT_CELLLOADING: {
            if ("layout/cell_loading_0".equals(tag)) {
              return new LoadingOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLMENUITEM: {
            if ("layout/cell_menu_item_0".equals(tag)) {
              return new FaqGroupTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_menu_item is invalid. Received: " + tag);
          }
          // Local ids 57 and 58 build TextItemBinding and TextItemBinding2, and local id 207
          // builds TextItemBinding3. Each class is tied to a single tag.
          case  LAYOUT_CELLPOPULARSEARCH: {
            if ("layout/cell_popular_search_0".equals(tag)) {
              return new TextItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_popular_search is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRODUCTCAMPAIGN: {
            if ("layout/cell_product_campaign_0".equals(tag)) {
              return new TextItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_product_campaign is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRODUCTSIZE: {
            if ("layout/cell_product_size_0".equals(tag)) {
              return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_product_size is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRECOMMENDEDPRODUCT: {
            if ("layout/cell_recommended_product_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_recommended_product is invalid. Received: " + tag);
          }
          // Local id 61, group 1. The tag differs from local id 60's only by the "_square" part,
          // and the exact comparison keeps the two layouts apart.
          case  LAYOUT_CELLRECOMMENDEDPRODUCTSQUARE: {
            if ("layout/cell_recommended_product_square_0".equals(tag)) {
              return new DowryDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_recommended_product_square is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSEARCHRESULT: {
            if ("layout/cell_search_result_0".equals(tag)) {
              return new ItemDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSEARCHRESULTITEM: {
            if ("layout/cell_search_result_item_0".equals(tag)) {
              return new TwoTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_search_result_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSIMPLETEXT: {
            if ("layout/cell_simple_text_0".equals(tag)) {
              return new TitleTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_simple_text is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSQUAREIMAGE: {
            if ("layout/cell_square_image_0".equals(tag)) {
              return new BrandCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_square_image is invalid. Received: " + tag);
          }
          // Local id 66, (66 - 1) / 50 = 1. StatusBarBinding2 is built only for this one layout.
          case  LAYOUT_CELLSTATUSBARHEIGHT: {
            if ("layout/cell_status_bar_height_0".equals(tag)) {
              return new StatusBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_status_bar_height is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLVIDEOVIEW: {
            if ("layout/cell_video_view_0".equals(tag)) {
              return new PlayerCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_video_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLWELCOME: {
            if ("layout/cell_welcome_0".equals(tag)) {
              return new ItemSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cell_welcome is invalid. Received: " + tag);
          }
          // Local id 69, group 1. The tag must equal "layout/deeplink_country_change_0" exactly.
          case  LAYOUT_DEEPLINKCOUNTRYCHANGE: {
            if ("layout/deeplink_country_change_0".equals(tag)) {
              return new DialogButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for deeplink_country_change is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMADDTOBASKET: {
            if ("layout/dialog_bottom_add_to_basket_0".equals(tag)) {
              return new LottieBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_add_to_basket is invalid. Received: " + tag);
          }
          // Local id 71. RecyclerListBindingImpl is a different class from
          // RecyclerListBindingImpl2 (local id 138) and RecyclerListBinding3Impl (local id 129),
          // and each is tied to its own layout.
          case  LAYOUT_DIALOGBOTTOMSORTPRODUCT: {
            if ("layout/dialog_bottom_sort_product_0".equals(tag)) {
              return new RecyclerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_sort_product is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCARGOTRACKING: {
            if ("layout/dialog_cargo_tracking_0".equals(tag)) {
              return new RecyclerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_cargo_tracking is invalid. Received: " + tag);
          }
          // Local id 73, (73 - 1) / 50 = 1. FilterFormBindingImpl is constructed only for this one
          // layout.
          case  LAYOUT_DIALOGCHANGEHOST: {
            if ("layout/dialog_change_host_0".equals(tag)) {
              return new FilterFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_change_host is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCOMPLEMENTPRODUCTS: {
            if ("layout/dialog_complement_products_0".equals(tag)) {
              return new AddToBasketBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_complement_products is invalid. Received: " + tag);
          }
          // Local ids 75 to 77 are three separate layouts that sit together in group 1, each with
          // its own tag and binding class.
          case  LAYOUT_DIALOGDOWRYADDTOBASKET: {
            if ("layout/dialog_dowry_add_to_basket_0".equals(tag)) {
              return new PriceSummaryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dowry_add_to_basket is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDOWRYMANDATORY: {
            if ("layout/dialog_dowry_mandatory_0".equals(tag)) {
              return new ImageTextBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dowry_mandatory is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDOWRYPRODUCTLIMIT: {
            if ("layout/dialog_dowry_product_limit_0".equals(tag)) {
              return new CountBadgeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_dowry_product_limit is invalid. Received: " + tag);
          }
          // Local id 78, group 1. DeliveryDialogBinding is built only when the tag matches.
          case  LAYOUT_DIALOGFASTDELIVERYADDRESS: {
            if ("layout/dialog_fast_delivery_address_0".equals(tag)) {
              return new DeliveryDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fast_delivery_address is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGAMEFIRST: {
            if ("layout/dialog_game_first_0".equals(tag)) {
              return new DetailSwitchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_first is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGKARACAALERT: {
            if ("layout/dialog_altarex_alert_0".equals(tag)) {
              return new AlertDialogBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_altarex_alert is invalid. Received: " + tag);
          }
          // Local id 81, (81 - 1) / 50 = 1. The tag differs from local id 80's only by "_top",
          // which is enough for the exact comparison.
          case  LAYOUT_DIALOGKARACATOPALERT: {
            if ("layout/dialog_altarex_top_alert_0".equals(tag)) {
              return new StatusItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_altarex_top_alert is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGORDERRETURN: {
            if ("layout/dialog_order_return_0".equals(tag)) {
              return new ScrollableTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_order_return is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGORDERRETURNGIFTCODE: {
            if ("layout/dialog_order_return_gift_code_0".equals(tag)) {
              return new TwoLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_order_return_gift_code is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPRODUCTCAMPAIGNS: {
            if ("layout/dialog_product_campaigns_0".equals(tag)) {
              return new BannerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_product_campaigns is invalid. Received: " + tag);
          }
          // Local id 85, group 1. ImageBinding is distinct from the ImageBinding2 that local id 50
          // builds.
          case  LAYOUT_DIALOGPROGRESS: {
            if ("layout/dialog_progress_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMOVEFROMBASKET: {
            if ("layout/dialog_remove_from_basket_0".equals(tag)) {
              return new ResultMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remove_from_basket is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRETURNNOW: {
            if ("layout/dialog_return_now_0".equals(tag)) {
              return new FooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_return_now is invalid. Received: " + tag);
          }
          case  LAYOUT_FORCEUPDATEMODAL: {
            if ("layout/force_update_modal_0".equals(tag)) {
              return new ButtonCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for force_update_modal is invalid. Received: " + tag);
          }
          // Local id 89, (89 - 1) / 50 = 1. This is the first of six neighbouring ids, 89 to 94,
          // each with its own tag and binding class.
          case  LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new SummaryTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTADDADDRESS: {
            if ("layout/fragment_account_add_address_0".equals(tag)) {
              return new AddressFormBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_add_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTADDRESSES: {
            if ("layout/fragment_account_addresses_0".equals(tag)) {
              return new ToggleSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_addresses is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTEDIT: {
            if ("layout/fragment_account_edit_0".equals(tag)) {
              return new FormScrollBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTPASSWORD: {
            if ("layout/fragment_account_password_0".equals(tag)) {
              return new EditFormBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_password is invalid. Received: " + tag);
          }
          // Local id 94. AddressAddUpdateBinding2 is distinct from AddressAddUpdateBinding, which
          // local id 16 builds.
          case  LAYOUT_FRAGMENTADDRESSEDIT: {
            if ("layout/fragment_address_edit_0".equals(tag)) {
              return new AddressAddUpdateBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDRESSSELECTOR: {
            if ("layout/fragment_address_selector_0".equals(tag)) {
              return new RecyclerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_address_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPOTHERSLIST: {
            if ("layout/fragment_app_others_list_0".equals(tag)) {
              return new DetailBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_others_list is invalid. Received: " + tag);
          }
          // Local id 97, group 1. WebViewBinding7 is one of several numbered WebViewBinding
          // classes in this mapper, each built for a single layout.
          case  LAYOUT_FRAGMENTARWEBVIEW: {
            if ("layout/fragment_ar_webview_0".equals(tag)) {
              return new WebViewBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ar_webview is invalid. Received: " + tag);
          }
          // Local ids 98 and 99 are two separate layouts: BarcodeBinding2 here and
          // BarcodeScanBinding in the next case.
          case  LAYOUT_FRAGMENTBARCODEMANUEL: {
            if ("layout/fragment_barcode_manuel_0".equals(tag)) {
              return new BarcodeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_manuel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBARCODEREADER: {
            if ("layout/fragment_barcode_reader_0".equals(tag)) {
              return new BarcodeScanBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_barcode_reader is invalid. Received: " + tag);
          }
          // Local id 100, last of group 1: (100 - 1) / 50 = 1. Id 101 computes 2 and leaves the
          // inline switches.
          case  LAYOUT_FRAGMENTBASKETCHECKOUT: {
            if ("layout/fragment_basket_checkout_0".equals(tag)) {
              return new FragmentBasketBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_basket_checkout is invalid. Received: " + tag);
          }
        }
        // As in group 0, every id from 51 to 100 has a case above, so this null is only the return
        // required after the switch.
        return null;
      }
      // Ids 101 to 150. The helper receives the local id and the tag that has already been checked
      // for null.
      if(groupIndex == 2) {
        // The tag is passed along, so the helper does not call view.getTag() a second time.
        return getDataBinder101To150(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200, for example (163 - 1) / 50 = 3.
      if(groupIndex == 3) {
        return getDataBinder151To200(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250. The highest id in the table is 222, so this is the last group that can be
      // reached; for example, local id 220 gives (220 - 1) / 50 = 4.
      if(groupIndex == 4) {
        return getDataBinder201To217(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, and for any local id of
    // 251 or more, which the table does not hold.
    return null;
  }

  /**
   * Dispatches local ids 101 to 150 the same way the inline switches do. It expects the local id
   * from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. The tag is not re-checked here: a null
   * tag fails every equals and throws IllegalArgumentException instead of the RuntimeException
   * that getDataBinder raises.
   */
  public final ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101, the first of this helper's range: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTBASKETDELIVERY: {
        if ("layout/fragment_basket_delivery_0".equals(tag)) {
          return new DeliveryAddressBinding2(component, view);
        }
        // The helpers throw the same IllegalArgumentException as the inline switches, so a wrong
        // tag produces one kind of failure whichever group the id falls in.
        throw new IllegalArgumentException("The tag for fragment_basket_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETPAYMENT: {
        if ("layout/fragment_basket_payment_0".equals(tag)) {
          return new ToggleEnabledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket_payment is invalid. Received: " + tag);
      }
      // Local ids 103 to 105 are three separate layouts next to each other, building
      // BrandsBinding, WebViewBinding2 and RecyclerScrollBinding. Each accepts only its own tag.
      case  LAYOUT_FRAGMENTBRANDS: {
        if ("layout/fragment_brands_0".equals(tag)) {
          return new BrandsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSEU: {
        if ("layout/fragment_brands_eu_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands_eu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSNEW: {
        if ("layout/fragment_brands_new_0".equals(tag)) {
          return new RecyclerScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKENPIECE: {
        if ("layout/fragment_broken_piece_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broken_piece is invalid. Received: " + tag);
      }
      // Local id 107, (107 - 1) / 50 = 2. WebViewPairBinding is built only for this one layout.
      case  LAYOUT_FRAGMENTCAMPAIGNSDETAIL: {
        if ("layout/fragment_campaigns_detail_0".equals(tag)) {
          return new WebViewPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns_detail is invalid. Received: " + tag);
      }
      // Local id 108. WebContentBinding is a different class from the WebContentBindingImpl that
      // local id 125 builds.
      case  LAYOUT_FRAGMENTCAMPAIGNSDETAILBOTTOMSHEET: {
        if ("layout/fragment_campaigns_detail_bottom_sheet_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNSLIST: {
        if ("layout/fragment_campaigns_list_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaigns_list is invalid. Received: " + tag);
      }
      // Local id 110, group 2. ProductListBinding2 is one of several numbered ProductListBinding
      // classes, each tied to a single layout.
      case  LAYOUT_FRAGMENTCATEGORIES: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATBOT: {
        if ("layout/fragment_chatbot_0".equals(tag)) {
          return new WebViewBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatbot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new LinearOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTS: {
        if ("layout/fragment_contracts_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contracts is invalid. Received: " + tag);
      }
      // Local id 114, (114 - 1) / 50 = 2. The tag must equal
      // "layout/fragment_define_new_password_0" exactly.
      case  LAYOUT_FRAGMENTDEFINENEWPASSWORD: {
        if ("layout/fragment_define_new_password_0".equals(tag)) {
          return new EditTextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_define_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new ScrollButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNT: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new TabPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTCOUPONS: {
        if ("layout/fragment_discount_coupons_0".equals(tag)) {
          return new CouponsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_coupons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWRY: {
        if ("layout/fragment_dowry_0".equals(tag)) {
          return new DowryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dowry is invalid. Received: " + tag);
      }
      // Local id 119, group 2. ConstraintRootBinding is built only for this one layout.
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new ConstraintListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQMENU: {
        if ("layout/fragment_faq_menu_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPRODUCTS: {
        if ("layout/fragment_favorite_products_0".equals(tag)) {
          return new RecommendedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_products is invalid. Received: " + tag);
      }
      // Local ids 123 and 124 are neighbouring layouts whose tags differ only by "_verify",
      // building LoginFormBinding and InputButtonBinding respectively.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDVERIFY: {
        if ("layout/fragment_forgot_password_verify_0".equals(tag)) {
          return new InputButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_verify is invalid. Received: " + tag);
      }
      // Local id 125. WebContentBindingImpl is distinct from the WebContentBinding built for local
      // id 108, and each case builds only its own class.
      case  LAYOUT_FRAGMENTFREEWEBVIEW: {
        if ("layout/fragment_free_web_view_0".equals(tag)) {
          return new WebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new GameDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEFREEWEBVIEW: {
        if ("layout/fragment_game_free_webview_0".equals(tag)) {
          return new WebImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_free_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMEHOME: {
        if ("layout/fragment_game_home_0".equals(tag)) {
          return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_home is invalid. Received: " + tag);
      }
      // Local id 129, (129 - 1) / 50 = 2. RecyclerListBinding3Impl is constructed only when this
      // tag matches.
      case  LAYOUT_FRAGMENTGAMEHOWTO: {
        if ("layout/fragment_game_howto_0".equals(tag)) {
          return new RecyclerListBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_howto is invalid. Received: " + tag);
      }
      // Local ids 130 and 131 build FastDeliveryLocationBinding and
      // FastDeliveryLocationBindingImpl respectively: two distinct imported classes, each behind
      // its own tag.
      case  LAYOUT_FRAGMENTHOMEV2: {
        if ("layout/fragment_home_v2_0".equals(tag)) {
          return new FastDeliveryLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGPAGE: {
        if ("layout/fragment_landing_page_0".equals(tag)) {
          return new FastDeliveryLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGPAGENEW: {
        if ("layout/fragment_landing_page_new_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_page_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
          return new TabPagerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      // Local id 134, group 2. ProductDetailBinding3 is built only for this one layout.
      case  LAYOUT_FRAGMENTLOCALECHOOSE: {
        if ("layout/fragment_locale_choose_0".equals(tag)) {
          return new ProductDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locale_choose is invalid. Received: " + tag);
      }
      // Local id 135, the worked example on getDataBinder: (135 - 1) / 50 = 2 sends
      // R.layout.fragment_login here, and only the tag "layout/fragment_login_0" yields
      // ProfileFormBinding2.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new ProfileFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNESTEDCATEGORIES: {
        if ("layout/fragment_nested_categories_0".equals(tag)) {
          return new SingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nested_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREVIEW: {
        if ("layout/fragment_new_review_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new RecyclerListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      // Adjacent local ids 139 and 140 build OrderCancelBinding2 and OrderCancelBinding3. Their
      // tags differ only by "_confirm".
      case  LAYOUT_FRAGMENTORDERCANCEL: {
        if ("layout/fragment_order_cancel_0".equals(tag)) {
          return new OrderCancelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCANCELCONFIRM: {
        if ("layout/fragment_order_cancel_confirm_0".equals(tag)) {
          return new OrderCancelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_cancel_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      // Local ids 142 to 144 build OrderReturnBinding2Impl, OrderReturnBinding and
      // ProductCardBinding. The class names do not follow the order of the ids.
      case  LAYOUT_FRAGMENTORDERRETURN: {
        if ("layout/fragment_order_return_0".equals(tag)) {
          return new OrderReturnBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRETURNCONFIRM: {
        if ("layout/fragment_order_return_confirm_0".equals(tag)) {
          return new OrderReturnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRETURNSUCCESS: {
        if ("layout/fragment_order_return_success_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_return_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTRACKING: {
        if ("layout/fragment_order_tracking_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new RecommendedSearchContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTP: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new CodeVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      // Local id 148, (148 - 1) / 50 = 2. WebViewBinding6 is constructed only for this tag.
      case  LAYOUT_FRAGMENTPAYMENT3D: {
        if ("layout/fragment_payment_3d_0".equals(tag)) {
          return new WebViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_3d is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
        if ("layout/fragment_payment_success_0".equals(tag)) {
          return new AccountFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
      }
      // Local id 150, the last in this helper: (150 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPDPDETAIL: {
        if ("layout/fragment_pdp_detail_0".equals(tag)) {
          return new PhotoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that has no case here, which includes any id outside 101 to 150
    // that a direct caller passes.
    return null;
  }

  /**
   * Same contract as getDataBinder101To150, for local ids 151 to 200. getDataBinder calls it when
   * (id - 1) / 50 = 3.
   */
  public final ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151, the first of this helper's range: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTPRODUCTDESCRIPTION: {
        if ("layout/fragment_product_description_0".equals(tag)) {
          return new WebPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTFILTER: {
        if ("layout/fragment_product_filter_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDEDLIST: {
        if ("layout/fragment_recommended_list_0".equals(tag)) {
          return new EmptyListBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      // Local id 157. RatingBinding is distinct from the RatingBinding2 that local id 201 builds.
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Local ids 159 to 161 are three neighbouring layouts whose tags differ only in their middle
      // part, building SingleTextBinding, ProfileHeaderBinding and ProfileCardBinding.
      case  LAYOUT_FRAGMENTSLIDE: {
        if ("layout/fragment_slide_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDESECOND: {
        if ("layout/fragment_slide_second_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDETHIRD: {
        if ("layout/fragment_slide_third_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new StoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUCHFORM: {
        if ("layout/fragment_touch_form_0".equals(tag)) {
          return new CountryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_touch_form is invalid. Received: " + tag);
      }
      // Local id 165, (165 - 1) / 50 = 3. The tag of local id 166 extends this one with
      // "_valentine_day", and the exact comparison keeps the two apart.
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEVALENTINEDAY: {
        if ("layout/fragment_welcome_valentine_day_0".equals(tag)) {
          return new ButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_valentine_day is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMECONTESTPOPUP: {
        if ("layout/game_contest_pop_up_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_contest_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGECATEGORYITEM: {
        if ("layout/homepage_category_item_0".equals(tag)) {
          return new ImageTextBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for homepage_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HTMLITEM: {
        if ("layout/html_item_0".equals(tag)) {
          return new TitleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for html_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // Local id 171, group 3. ProductItemBaseBindingImpl is built only for this one layout.
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ProductItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDEDSLIDER: {
        if ("layout/item_expanded_slider_0".equals(tag)) {
          return new ImageGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expanded_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEPRODUCT: {
        if ("layout/item_favorite_product_0".equals(tag)) {
          return new VariantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new RecyclerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERITEM: {
        if ("layout/item_filter_item_0".equals(tag)) {
          return new CheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELISTING: {
        if ("layout/item_home_listing_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEORDER: {
        if ("layout/item_home_order_0".equals(tag)) {
          return new SliderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
      }
      // Local id 178. TextOnlyBindingImpl is constructed only when this tag matches, even though
      // local id 54 is also a linked-product layout with its own tag.
      case  LAYOUT_ITEMLINKEDPRODUCT: {
        if ("layout/item_linked_product_0".equals(tag)) {
          return new TextOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_linked_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new TitleSubtitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // Local id 180 builds CartItemBindingImpl, while local id 204 builds CartItemBinding. The
      // two classes differ, and each case accepts only its own tag.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      // Local ids 181 to 185 are five neighbouring order-item layouts, each with its own tag and
      // binding class.
      case  LAYOUT_ITEMORDERCANCELCONFIRMPRODUCT: {
        if ("layout/item_order_cancel_confirm_product_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cancel_confirm_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCANCELPRODUCT: {
        if ("layout/item_order_cancel_product_0".equals(tag)) {
          return new ProductCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_cancel_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILPRODUCT: {
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new ProductCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRETURNCONFIRMPRODUCT: {
        if ("layout/item_order_return_confirm_product_0".equals(tag)) {
          return new OrderSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_return_confirm_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRETURNPRODUCT: {
        if ("layout/item_order_return_product_0".equals(tag)) {
          return new OrderDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_return_product is invalid. Received: " + tag);
      }
      // Local id 186, (186 - 1) / 50 = 3. This is the first of three ids, 186 to 188, whose tags
      // begin with "layout/item_pdp_".
      case  LAYOUT_ITEMPDPATTRIBUTE: {
        if ("layout/item_pdp_attribute_0".equals(tag)) {
          return new ButtonStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPINSTALLMENT: {
        if ("layout/item_pdp_installment_0".equals(tag)) {
          return new ProductSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPDPRELATEDCATEGORY: {
        if ("layout/item_pdp_related_category_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pdp_related_category is invalid. Received: " + tag);
      }
      // Local id 189. ProductDetailBinding4 is built only for this one layout.
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ProductDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLISTDISCOUNT: {
        if ("layout/item_product_list_discount_0".equals(tag)) {
          return new ItemIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDEDLIST: {
        if ("layout/item_recommended_list_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new RatingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ChipTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      // Local ids 194 and 195 build StoreItemBinding and StoreInfoBinding2. Their tags differ only
      // by "_detail".
      case  LAYOUT_ITEMSTORE: {
        if ("layout/item_store_0".equals(tag)) {
          return new StoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREDETAIL: {
        if ("layout/item_store_detail_0".equals(tag)) {
          return new StoreInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVARIANT: {
        if ("layout/item_variant_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_JUSTFORYOUITEM: {
        if ("layout/just_for_you_item_0".equals(tag)) {
          return new ImageCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for just_for_you_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KARACASTORESITEM: {
        if ("layout/altarex_stores_item_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for altarex_stores_item is invalid. Received: " + tag);
      }
      // Local ids 199 and 200 build ProductDetailBinding and ProductDetailBinding2, each behind
      // its own tag.
      case  LAYOUT_LAYOUTCARGOTRACK: {
        if ("layout/layout_cargo_track_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cargo_track is invalid. Received: " + tag);
      }
      // Local id 200, the last in this helper: (200 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTCOMPLEMANTARYPRODUCTS: {
        if ("layout/layout_complemantary_products_0".equals(tag)) {
          return new ProductDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complemantary_products is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that has no case here, for example one outside 151 to 200 passed
    // by a direct caller.
    return null;
  }

  /**
   * Handles local ids 201 to 222, everything getDataBinder puts in group 4, from (201 - 1) / 50 =
   * 4 up to (222 - 1) / 50 = 4. The cases are listed with 218 to 222 first and 201 to 217 after;
   * the order of labels has no effect on a switch.
   */
  public final ViewDataBinding getDataBinder201To217(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 218: (218 - 1) / 50 = 4. This case and the next two name their binding classes
      // with the full app.databinding package instead of an import.
      case  LAYOUT_RECYCLER: {
        if ("layout/recycler_0".equals(tag)) {
          return new app.databinding.RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERCONTENT: {
        if ("layout/recycler_content_0".equals(tag)) {
          return new app.databinding.RecyclerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_content is invalid. Received: " + tag);
      }
      // Local id 220, (220 - 1) / 50 = 4. StringValueBindingImpl is referenced by its full name
      // and built only for this tag.
      case  LAYOUT_STRINGVALUE: {
        if ("layout/string_value_0".equals(tag)) {
          return new app.databinding.StringValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for string_value is invalid. Received: " + tag);
      }
      // Local id 221. Its binding class comes from the bindings package rather than
      // app.databinding like the others.
      case  LAYOUT_FRAGMENTCHOOUSELANGSETTINGS: {
        if ("layout/fragment_choouse_lang_settings_0".equals(tag)) {
          return new bindings.FragmentChooseLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choouse_lang_settings is invalid. Received: " + tag);
      }
      // Local id 222 builds EmptyLayoutBinding, the same class local id 23 builds for
      // cell_basket_total_header. The tag check keeps the two layouts apart.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      // Local id 201. It is the lowest id in this helper's range, even though it is listed after
      // the higher ones.
      case  LAYOUT_LAYOUTREVIEWS: {
        if ("layout/layout_reviews_0".equals(tag)) {
          return new RatingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDITEM: {
        if ("layout/leader_board_item_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEPAGE: {
        if ("layout/maintenance_page_0".equals(tag)) {
          return new ErrorDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_page is invalid. Received: " + tag);
      }
      // Local id 204. CartItemBinding is a different class from the CartItemBindingImpl built for
      // local id 180.
      case  LAYOUT_MODALCOUNTRYITEM: {
        if ("layout/modal_country_item_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_country_item is invalid. Received: " + tag);
      }
      // Local ids 204 to 206 are neighbouring layouts, building CartItemBinding, RadioItemBinding2
      // and CountryDetailBinding.
      case  LAYOUT_MODALLANGUAGEITEM: {
        if ("layout/modal_language_item_0".equals(tag)) {
          return new RadioItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODALLOCALESUCCESSFUL: {
        if ("layout/modal_locale_successful_0".equals(tag)) {
          return new CountryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modal_locale_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDROPDOWNITEM: {
        if ("layout/order_drop_down_item_0".equals(tag)) {
          return new TextItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for order_drop_down_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDPBENEFITITEM: {
        if ("layout/pdp_benefit_item_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_benefit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDPRODUCTSITEM: {
        if ("layout/related_products_item_0".equals(tag)) {
          return new ProductSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for related_products_item is invalid. Received: " + tag);
      }
      // Local ids 210 and 211 build ProductListBinding4 and CouponFormBinding, each only for its
      // own tag.
      case  LAYOUT_SHEETADDRESSSELECTOR: {
        if ("layout/sheet_address_selector_0".equals(tag)) {
          return new ProductListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_address_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_SHEETCOUPONDEFINE: {
        if ("layout/sheet_coupon_define_0".equals(tag)) {
          return new CouponFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_coupon_define is invalid. Received: " + tag);
      }
      case  LAYOUT_STORIFYMELAYOUT: {
        if ("layout/storifyme_layout_0".equals(tag)) {
          return new StoriesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for storifyme_layout is invalid. Received: " + tag);
      }
      // Local id 213. getLayoutId("layout/toolbar_0") gives R.layout.toolbar, which maps here and
      // builds ToolbarBinding2. Passing R.layout.toolbar with a view tagged
      // "layout/toolbar_with_cross_icon_0" instead throws "The tag for toolbar is invalid.
      // Received: layout/toolbar_with_cross_icon_0".
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Local id 214 builds ToolbarBinding3. It is separate from local id 3, which builds
      // ToolbarCrossBinding for a different layout.
      case  LAYOUT_TOOLBARWITHCROSSICON: {
        if ("layout/toolbar_with_cross_icon_0".equals(tag)) {
          return new ToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_cross_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPRATEDPRODUCTSITEM: {
        if ("layout/top_rated_products_item_0".equals(tag)) {
          return new ProductPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for top_rated_products_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTPILOTITEM: {
        if ("layout/trust_pilot_item_0".equals(tag)) {
          return new WebViewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trust_pilot_item is invalid. Received: " + tag);
      }
      // Local id 217, (217 - 1) / 50 = 4. This is the last of the ids that are numbered in the
      // same order as INTERNAL_LAYOUT_ID_LOOKUP's first 217 puts.
      case  LAYOUT_VIEWDOWRYGROUP: {
        if ("layout/view_dowry_group_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dowry_group is invalid. Received: " + tag);
      }
    }
    // Every id from 201 to 222 has a case above, so only an id outside that range passed by a
    // direct caller gets null.
    return null;
  }

  /**
   * Array form of getDataBinder. It returns null for a null or empty array, returns null for a
   * layout id not in the table, and throws RuntimeException when the first view has no tag. No
   * layout has a case in this form, so a tagged first view also yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form: 0 means the layout is not one of this mapper's, and
    // the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever the tag says.
    return null;
  }

  /**
   * Turns a layout tag back into its R.layout id using InnerLayoutIdLookup. The string must match
   * a key exactly, prefix and suffix included: "layout/toolbar_0" gives R.layout.toolbar, while
   * "toolbar" or "layout/toolbar_1" give 0. Both null and unknown tags give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Guarded first so that null gets the not-found result without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that was never put, and the next line turns that null
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test runs before unboxing. The conditional mixes int and Integer, so unboxing a
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name registered for a BR id: 55 gives "item" and 0 gives "_all".
   * Ids outside 0 to 107 are not in InnerBrLookup, so SparseArray.get returns null, and that null
   * is passed straight back.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two library packages, with the androidx base adapters first. A new list
   * holding new mapper instances is built on every call, so a caller that changes the list does
   * not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table that convertBrIdToString reads. The ids run without gaps from 0
   * to 107, and after "_all" at id 0 the names are sorted alphabetically.
   */
  public static final class InnerBrLookup {
    /**
     * 108 entries with keys 0 to 107, so the initial capacity matches the number of puts exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // Id 0 holds "_all", placed ahead of the sorted names that start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "address");
      sKeys.put(3, "addressBuilder");
      sKeys.put(4, "addressEU");
      sKeys.put(5, "appliedVoucher");
      sKeys.put(6, "attribute");
      sKeys.put(7, "back");
      sKeys.put(8, "badge");
      sKeys.put(9, "banner");
      sKeys.put(10, "basket");
      sKeys.put(11, "basketClickable");
      sKeys.put(12, "basketTotal");
      sKeys.put(13, "bool");
      sKeys.put(14, "builder");
      sKeys.put(15, "campaignsSize");
      sKeys.put(16, "category");
      sKeys.put(17, "code");
      sKeys.put(18, "competitionConsent");
      sKeys.put(19, "consignment");
      sKeys.put(20, "count");
      sKeys.put(21, "country");
      sKeys.put(22, "countryIsoCode");
      sKeys.put(23, "currency");
      sKeys.put(24, "data");
      sKeys.put(25, "discount");
      sKeys.put(26, "discountItem");
      sKeys.put(27, "dowryGroup");
      sKeys.put(28, "dowrySize");
      sKeys.put(29, "email");
      sKeys.put(30, "empty");
      sKeys.put(31, "enabled");
      sKeys.put(32, "entry");
      sKeys.put(33, "errorCode");
      sKeys.put(34, "errorMessage");
      sKeys.put(35, "eventData");
      sKeys.put(36, "fastDelivery");
      sKeys.put(37, "filterItem");
      sKeys.put(38, "gravityStart");
      sKeys.put(39, "group");
      sKeys.put(40, "hasLikeIcon");
      sKeys.put(41, "hasMore");
      sKeys.put(42, "headerName");
      sKeys.put(43, "hint");
      sKeys.put(44, "image");
      sKeys.put(45, "imageURL");
      sKeys.put(46, "img");
      sKeys.put(47, "index");
      sKeys.put(48, "initVP");
      sKeys.put(49, "inputText");
      sKeys.put(50, "installment");
      sKeys.put(51, "installmentPrice");
      sKeys.put(52, "isLogin");
      sKeys.put(53, "isSelected");
      sKeys.put(54, "isSuccess");
      sKeys.put(55, "item");
      sKeys.put(56, "itemFilterItem");
      sKeys.put(57, "language");
      sKeys.put(58, "linkedProduct");
      sKeys.put(59, "login");
      sKeys.put(60, "logoVisibility");
      sKeys.put(61, "menu");
      sKeys.put(62, "model");
      sKeys.put(63, "newReview");
      sKeys.put(64, "opportunityText");
      sKeys.put(65, "order");
      sKeys.put(66, "orderCode");
      sKeys.put(67, "orderDetailData");
      sKeys.put(68, "orderProduct");
      sKeys.put(69, "paymentReady");
      sKeys.put(70, "permission");
      sKeys.put(71, "price");
      sKeys.put(72, "prod");
      sKeys.put(73, "product");
      sKeys.put(74, "productDetail");
      sKeys.put(75, "productItem");
      sKeys.put(76, "productListData");
      sKeys.put(77, "productName");
      sKeys.put(78, "productReviews");
      sKeys.put(79, "quantity");
      sKeys.put(80, "record");
      sKeys.put(81, "relatedCategory");
      sKeys.put(82, "returnResponse");
      sKeys.put(83, "review");
      sKeys.put(84, "search");
      sKeys.put(85, "selectedVariantCode");
      sKeys.put(86, "slider");
      sKeys.put(87, "sliderItem");
      sKeys.put(88, "sortItem");
      sKeys.put(89, "state");
      sKeys.put(90, "status");
      sKeys.put(91, "store");
      sKeys.put(92, "text");
      sKeys.put(93, "title");
      sKeys.put(94, "titleVisibility");
      sKeys.put(95, "trackinEvent");
      sKeys.put(96, "type");
      sKeys.put(97, "update");
      sKeys.put(98, "url");
      sKeys.put(99, "userInfo");
      sKeys.put(100, "userName");
      sKeys.put(101, "variant");
      sKeys.put(102, "video");
      sKeys.put(103, "viewModel");
      sKeys.put(104, "visiblePanels");
      sKeys.put(105, "vm");
      sKeys.put(106, "welcomeItem");
      // Highest id, 107. convertBrIdToString returns null for 108 and above.
      sKeys.put(107, "wishlist");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId, the reverse of the tag checks in the
   * getDataBinder cases. Each key is the same literal its case compares against. If a layout's
   * string changes in one place but not the other, getLayoutId and getDataBinder disagree for that
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 217 is the HashMap's initial capacity; the map resizes as the 222 entries below are put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Filled once at class initialisation. Keys are exact strings, and a second put with a key
      // already present would replace the earlier resource id.
      sKeys.put("layout/activity_has_new_version_0", R.layout.activity_has_new_version);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_register_nav_0", R.layout.activity_login_register_nav);
      sKeys.put("layout/activity_main_nav_host_0", R.layout.activity_main_nav_host);
      sKeys.put("layout/activity_store_map_0", R.layout.activity_store_map);
      sKeys.put("layout/activity_store_map_hms_0", R.layout.activity_store_map_hms);
      sKeys.put("layout/awards_innovations_item_0", R.layout.awards_innovations_item);
      sKeys.put("layout/bottom_sheet_dialog_account_deleted_0", R.layout.bottom_sheet_dialog_account_deleted);
      sKeys.put("layout/bottom_sheet_go_to_home_0", R.layout.bottom_sheet_go_to_home);
      sKeys.put("layout/brands_new_item_0", R.layout.brands_new_item);
      sKeys.put("layout/broken_piece_component_0", R.layout.broken_piece_component);
      sKeys.put("layout/broken_piece_fragment_0", R.layout.broken_piece_fragment);
      sKeys.put("layout/broken_piece_list_component_0", R.layout.broken_piece_list_component);
      sKeys.put("layout/broken_piece_multi_line_0", R.layout.broken_piece_multi_line);
      sKeys.put("layout/cell_address_card_0", R.layout.cell_address_card);
      sKeys.put("layout/cell_address_edit_0", R.layout.cell_address_edit);
      sKeys.put("layout/cell_address_new_0", R.layout.cell_address_new);
      sKeys.put("layout/cell_basket_banner_0", R.layout.cell_basket_banner);
      sKeys.put("layout/cell_basket_coupon_0", R.layout.cell_basket_coupon);
      sKeys.put("layout/cell_basket_item_0", R.layout.cell_basket_item);
      sKeys.put("layout/cell_basket_item_gift_0", R.layout.cell_basket_item_gift);
      sKeys.put("layout/cell_basket_total_0", R.layout.cell_basket_total);
      sKeys.put("layout/cell_basket_total_header_0", R.layout.cell_basket_total_header);
      sKeys.put("layout/cell_brand_0", R.layout.cell_brand);
      sKeys.put("layout/cell_bundle_promotions_0", R.layout.cell_bundle_promotions);
      sKeys.put("layout/cell_campaigns_list_0", R.layout.cell_campaigns_list);
      sKeys.put("layout/cell_card_image_0", R.layout.cell_card_image);
      sKeys.put("layout/cell_cargo_steps_0", R.layout.cell_cargo_steps);
      sKeys.put("layout/cell_category_0", R.layout.cell_category);
      sKeys.put("layout/cell_category_discount_0", R.layout.cell_category_discount);
      sKeys.put("layout/cell_complemantary_item_0", R.layout.cell_complemantary_item);
      sKeys.put("layout/cell_complement_prod_0", R.layout.cell_complement_prod);
      sKeys.put("layout/cell_delivery_address_0", R.layout.cell_delivery_address);
      sKeys.put("layout/cell_discount_list_0", R.layout.cell_discount_list);
      sKeys.put("layout/cell_dowry_group_0", R.layout.cell_dowry_group);
      sKeys.put("layout/cell_dowry_header_0", R.layout.cell_dowry_header);
      sKeys.put("layout/cell_dowry_price_0", R.layout.cell_dowry_price);
      sKeys.put("layout/cell_dowry_product_0", R.layout.cell_dowry_product);
      sKeys.put("layout/cell_empty_basket_0", R.layout.cell_empty_basket);
      sKeys.put("layout/cell_faq_0", R.layout.cell_faq);
      sKeys.put("layout/cell_fast_delivery_pack_0", R.layout.cell_fast_delivery_pack);
      sKeys.put("layout/cell_fast_delivery_product_0", R.layout.cell_fast_delivery_product);
      sKeys.put("layout/cell_fast_delivery_type_0", R.layout.cell_fast_delivery_type);
      sKeys.put("layout/cell_game_how_to_0", R.layout.cell_game_how_to);
      sKeys.put("layout/cell_home_banner_0", R.layout.cell_home_banner);
      sKeys.put("layout/cell_home_collection_0", R.layout.cell_home_collection);
      sKeys.put("layout/cell_home_famous_0", R.layout.cell_home_famous);
      sKeys.put("layout/cell_home_story_0", R.layout.cell_home_story);
      sKeys.put("layout/cell_homepage_slider_deal_0", R.layout.cell_homepage_slider_deal);
      sKeys.put("layout/cell_image_horizontal_extend_0", R.layout.cell_image_horizontal_extend);
      sKeys.put("layout/cell_image_vertical_extend_0", R.layout.cell_image_vertical_extend);
      sKeys.put("layout/cell_image_view_0", R.layout.cell_image_view);
      sKeys.put("layout/cell_leader_board_0", R.layout.cell_leader_board);
      sKeys.put("layout/cell_linked_product_0", R.layout.cell_linked_product);
      sKeys.put("layout/cell_loading_0", R.layout.cell_loading);
      sKeys.put("layout/cell_menu_item_0", R.layout.cell_menu_item);
      sKeys.put("layout/cell_popular_search_0", R.layout.cell_popular_search);
      sKeys.put("layout/cell_product_campaign_0", R.layout.cell_product_campaign);
      sKeys.put("layout/cell_product_size_0", R.layout.cell_product_size);
      sKeys.put("layout/cell_recommended_product_0", R.layout.cell_recommended_product);
      sKeys.put("layout/cell_recommended_product_square_0", R.layout.cell_recommended_product_square);
      sKeys.put("layout/cell_search_result_0", R.layout.cell_search_result);
      sKeys.put("layout/cell_search_result_item_0", R.layout.cell_search_result_item);
      sKeys.put("layout/cell_simple_text_0", R.layout.cell_simple_text);
      sKeys.put("layout/cell_square_image_0", R.layout.cell_square_image);
      sKeys.put("layout/cell_status_bar_height_0", R.layout.cell_status_bar_height);
      sKeys.put("layout/cell_video_view_0", R.layout.cell_video_view);
      sKeys.put("layout/cell_welcome_0", R.layout.cell_welcome);
      sKeys.put("layout/deeplink_country_change_0", R.layout.deeplink_country_change);
      sKeys.put("layout/dialog_bottom_add_to_basket_0", R.layout.dialog_bottom_add_to_basket);
      sKeys.put("layout/dialog_bottom_sort_product_0", R.layout.dialog_bottom_sort_product);
      sKeys.put("layout/dialog_cargo_tracking_0", R.layout.dialog_cargo_tracking);
      sKeys.put("layout/dialog_change_host_0", R.layout.dialog_change_host);
      sKeys.put("layout/dialog_complement_products_0", R.layout.dialog_complement_products);
      sKeys.put("layout/dialog_dowry_add_to_basket_0", R.layout.dialog_dowry_add_to_basket);
      sKeys.put("layout/dialog_dowry_mandatory_0", R.layout.dialog_dowry_mandatory);
      sKeys.put("layout/dialog_dowry_product_limit_0", R.layout.dialog_dowry_product_limit);
      sKeys.put("layout/dialog_fast_delivery_address_0", R.layout.dialog_fast_delivery_address);
      sKeys.put("layout/dialog_game_first_0", R.layout.dialog_game_first);
      sKeys.put("layout/dialog_altarex_alert_0", R.layout.dialog_altarex_alert);
      sKeys.put("layout/dialog_altarex_top_alert_0", R.layout.dialog_altarex_top_alert);
      sKeys.put("layout/dialog_order_return_0", R.layout.dialog_order_return);
      sKeys.put("layout/dialog_order_return_gift_code_0", R.layout.dialog_order_return_gift_code);
      sKeys.put("layout/dialog_product_campaigns_0", R.layout.dialog_product_campaigns);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_remove_from_basket_0", R.layout.dialog_remove_from_basket);
      sKeys.put("layout/dialog_return_now_0", R.layout.dialog_return_now);
      sKeys.put("layout/force_update_modal_0", R.layout.force_update_modal);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_add_address_0", R.layout.fragment_account_add_address);
      sKeys.put("layout/fragment_account_addresses_0", R.layout.fragment_account_addresses);
      sKeys.put("layout/fragment_account_edit_0", R.layout.fragment_account_edit);
      sKeys.put("layout/fragment_account_password_0", R.layout.fragment_account_password);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_selector_0", R.layout.fragment_address_selector);
      sKeys.put("layout/fragment_app_others_list_0", R.layout.fragment_app_others_list);
      sKeys.put("layout/fragment_ar_webview_0", R.layout.fragment_ar_webview);
      sKeys.put("layout/fragment_barcode_manuel_0", R.layout.fragment_barcode_manuel);
      sKeys.put("layout/fragment_barcode_reader_0", R.layout.fragment_barcode_reader);
      sKeys.put("layout/fragment_basket_checkout_0", R.layout.fragment_basket_checkout);
      sKeys.put("layout/fragment_basket_delivery_0", R.layout.fragment_basket_delivery);
      sKeys.put("layout/fragment_basket_payment_0", R.layout.fragment_basket_payment);
      sKeys.put("layout/fragment_brands_0", R.layout.fragment_brands);
      sKeys.put("layout/fragment_brands_eu_0", R.layout.fragment_brands_eu);
      sKeys.put("layout/fragment_brands_new_0", R.layout.fragment_brands_new);
      sKeys.put("layout/fragment_broken_piece_0", R.layout.fragment_broken_piece);
      sKeys.put("layout/fragment_campaigns_detail_0", R.layout.fragment_campaigns_detail);
      sKeys.put("layout/fragment_campaigns_detail_bottom_sheet_0", R.layout.fragment_campaigns_detail_bottom_sheet);
      sKeys.put("layout/fragment_campaigns_list_0", R.layout.fragment_campaigns_list);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_chatbot_0", R.layout.fragment_chatbot);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contracts_0", R.layout.fragment_contracts);
      sKeys.put("layout/fragment_define_new_password_0", R.layout.fragment_define_new_password);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_discount_0", R.layout.fragment_discount);
      sKeys.put("layout/fragment_discount_coupons_0", R.layout.fragment_discount_coupons);
      sKeys.put("layout/fragment_dowry_0", R.layout.fragment_dowry);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_menu_0", R.layout.fragment_faq_menu);
      sKeys.put("layout/fragment_favorite_products_0", R.layout.fragment_favorite_products);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_verify_0", R.layout.fragment_forgot_password_verify);
      sKeys.put("layout/fragment_free_web_view_0", R.layout.fragment_free_web_view);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_game_free_webview_0", R.layout.fragment_game_free_webview);
      sKeys.put("layout/fragment_game_home_0", R.layout.fragment_game_home);
      sKeys.put("layout/fragment_game_howto_0", R.layout.fragment_game_howto);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_landing_page_0", R.layout.fragment_landing_page);
      sKeys.put("layout/fragment_landing_page_new_0", R.layout.fragment_landing_page_new);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_locale_choose_0", R.layout.fragment_locale_choose);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_nested_categories_0", R.layout.fragment_nested_categories);
      sKeys.put("layout/fragment_new_review_0", R.layout.fragment_new_review);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_order_cancel_0", R.layout.fragment_order_cancel);
      sKeys.put("layout/fragment_order_cancel_confirm_0", R.layout.fragment_order_cancel_confirm);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_return_0", R.layout.fragment_order_return);
      sKeys.put("layout/fragment_order_return_confirm_0", R.layout.fragment_order_return_confirm);
      sKeys.put("layout/fragment_order_return_success_0", R.layout.fragment_order_return_success);
      sKeys.put("layout/fragment_order_tracking_0", R.layout.fragment_order_tracking);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_payment_3d_0", R.layout.fragment_payment_3d);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_pdp_detail_0", R.layout.fragment_pdp_detail);
      sKeys.put("layout/fragment_product_description_0", R.layout.fragment_product_description);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_recommended_list_0", R.layout.fragment_recommended_list);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_reviews_0", R.layout.fragment_reviews);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_slide_0", R.layout.fragment_slide);
      sKeys.put("layout/fragment_slide_second_0", R.layout.fragment_slide_second);
      sKeys.put("layout/fragment_slide_third_0", R.layout.fragment_slide_third);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_touch_form_0", R.layout.fragment_touch_form);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_valentine_day_0", R.layout.fragment_welcome_valentine_day);
      sKeys.put("layout/game_contest_pop_up_0", R.layout.game_contest_pop_up);
      sKeys.put("layout/homepage_category_item_0", R.layout.homepage_category_item);
      sKeys.put("layout/html_item_0", R.layout.html_item);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_expanded_slider_0", R.layout.item_expanded_slider);
      sKeys.put("layout/item_favorite_product_0", R.layout.item_favorite_product);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_item_0", R.layout.item_filter_item);
      sKeys.put("layout/item_home_listing_0", R.layout.item_home_listing);
      sKeys.put("layout/item_home_order_0", R.layout.item_home_order);
      sKeys.put("layout/item_linked_product_0", R.layout.item_linked_product);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_cancel_confirm_product_0", R.layout.item_order_cancel_confirm_product);
      sKeys.put("layout/item_order_cancel_product_0", R.layout.item_order_cancel_product);
      sKeys.put("layout/item_order_detail_product_0", R.layout.item_order_detail_product);
      sKeys.put("layout/item_order_return_confirm_product_0", R.layout.item_order_return_confirm_product);
      sKeys.put("layout/item_order_return_product_0", R.layout.item_order_return_product);
      sKeys.put("layout/item_pdp_attribute_0", R.layout.item_pdp_attribute);
      sKeys.put("layout/item_pdp_installment_0", R.layout.item_pdp_installment);
      sKeys.put("layout/item_pdp_related_category_0", R.layout.item_pdp_related_category);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_list_discount_0", R.layout.item_product_list_discount);
      sKeys.put("layout/item_recommended_list_0", R.layout.item_recommended_list);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_store_detail_0", R.layout.item_store_detail);
      sKeys.put("layout/item_variant_0", R.layout.item_variant);
      sKeys.put("layout/just_for_you_item_0", R.layout.just_for_you_item);
      sKeys.put("layout/altarex_stores_item_0", R.layout.altarex_stores_item);
      sKeys.put("layout/layout_cargo_track_0", R.layout.layout_cargo_track);
      sKeys.put("layout/layout_complemantary_products_0", R.layout.layout_complemantary_products);
      sKeys.put("layout/layout_reviews_0", R.layout.layout_reviews);
      sKeys.put("layout/leader_board_item_0", R.layout.leader_board_item);
      sKeys.put("layout/maintenance_page_0", R.layout.maintenance_page);
      sKeys.put("layout/modal_country_item_0", R.layout.modal_country_item);
      sKeys.put("layout/modal_language_item_0", R.layout.modal_language_item);
      sKeys.put("layout/modal_locale_successful_0", R.layout.modal_locale_successful);
      sKeys.put("layout/order_drop_down_item_0", R.layout.order_drop_down_item);
      sKeys.put("layout/pdp_benefit_item_0", R.layout.pdp_benefit_item);
      sKeys.put("layout/related_products_item_0", R.layout.related_products_item);
      sKeys.put("layout/sheet_address_selector_0", R.layout.sheet_address_selector);
      sKeys.put("layout/sheet_coupon_define_0", R.layout.sheet_coupon_define);
      sKeys.put("layout/storifyme_layout_0", R.layout.storifyme_layout);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_with_cross_icon_0", R.layout.toolbar_with_cross_icon);
      sKeys.put("layout/top_rated_products_item_0", R.layout.top_rated_products_item);
      sKeys.put("layout/trust_pilot_item_0", R.layout.trust_pilot_item);
      sKeys.put("layout/view_dowry_group_0", R.layout.view_dowry_group);
      // The five entries for local ids 218 to 222 come last here as well, in the same order as in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/recycler_0", R.layout.recycler);
      sKeys.put("layout/recycler_content_0", R.layout.recycler_content);
      sKeys.put("layout/string_value_0", R.layout.string_value);
      sKeys.put("layout/fragment_choouse_lang_settings_0", R.layout.fragment_choouse_lang_settings);
      // Last of the 222 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
    }
  }
}
