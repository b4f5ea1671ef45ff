package com.calbedex.android_sdk;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bottom_down = 2130771983;
    public static final int bottom_up = 2130771984;
    public static final int center = 2130771997;
    public static final int delayed = 2130771999;
    public static final int nothing = 2130772027;
    public static final int present_from_center = 2130772031;

    private anim() {
    }
  }

  public static final class attr {
    public static final int animatedStoryOpeningEnabled = 2130968638;
    public static final int civ_border_color = 2130968804;
    public static final int civ_border_overlay = 2130968808;
    public static final int civ_border_width = 2130968809;
    public static final int civ_circle_background_color = 2130968810;
    public static final int exampleColor = 2130969098;
    public static final int exampleDimension = 2130969099;
    public static final int exampleDrawable = 2130969100;
    public static final int exampleString = 2130969101;
    public static final int itemBorderPadding = 2130969259;
    public static final int itemLiveBackground = 2130969267;
    public static final int itemLiveBorderColor = 2130969268;
    public static final int itemLiveBorderWidth = 2130969269;
    public static final int itemLiveColor = 2130969270;
    public static final int itemLiveLabel = 2130969271;
    public static final int itemLiveLabelSize = 2130969272;
    public static final int itemNewBackground = 2130969275;
    public static final int itemNewColor = 2130969276;
    public static final int itemNewLabel = 2130969277;
    public static final int itemNewLabelShow = 2130969278;
    public static final int itemNewLabelSize = 2130969279;
    public static final int itemOpeningAnimationDurationInMillis = 2130969280;
    public static final int itemSeenBorderColor = 2130969285;
    public static final int itemSeenBorderWidth = 2130969286;
    public static final int itemSeenOpacity = 2130969287;
    public static final int itemsGap = 2130969303;
    public static final int maxItems = 2130969504;
    public static final int progressBarColor = 2130969669;
    public static final int spanCount = 2130969776;
    public static final int storyImageBorderColor = 2130969809;
    public static final int storyImageBorderRadius = 2130969810;
    public static final int storyImageBorderSize = 2130969811;
    public static final int storyImageHeight = 2130969812;
    public static final int storyImageWidth = 2130969813;
    public static final int storyTextColor = 2130969814;
    public static final int storyTextFont = 2130969815;
    public static final int storyTextIsVisible = 2130969816;
    public static final int storyTextSize = 2130969817;
    public static final int storyViewBackgroundColor = 2130969818;
    public static final int widgetBackgroundColor = 2130970080;
    public static final int widgetBorderColor = 2130970081;
    public static final int widgetBorderRadius = 2130970082;
    public static final int widgetBorderWidth = 2130970083;
    public static final int widgetHorizontalSpacing = 2130970084;
    public static final int widgetTitleAlign = 2130970085;
    public static final int widgetTitleBorderColor = 2130970086;
    public static final int widgetTitleBorderWidth = 2130970087;
    public static final int widgetTitleColor = 2130970088;
    public static final int widgetTitleFont = 2130970089;
    public static final int widgetTitleIsVisible = 2130970090;
    public static final int widgetTitleSize = 2130970091;
    public static final int widgetType = 2130970092;
    public static final int widgetVerticalSpacing = 2130970093;

    private attr() {
    }
  }

  public static final class color {
    public static final int gray_400 = 2131099834;
    public static final int gray_600 = 2131099835;
    public static final int image_overlay = 2131099847;
    public static final int light_blue_400 = 2131099851;
    public static final int light_blue_600 = 2131099852;
    public static final int story_view_background_color = 2131100379;

    private color() {
    }
  }

  public static final class drawable {
    public static final int live_label_rounded_background = 2131231284;
    public static final int calbedex_me_arrow_background = 2131231391;
    public static final int calbedex_me_close_icon = 2131231392;
    public static final int calbedex_me_left_arrow_container = 2131231393;
    public static final int calbedex_me_left_arrow_icon = 2131231394;
    public static final int calbedex_me_left_arrow_white_24dp = 2131231395;
    public static final int calbedex_me_right_arrow_container = 2131231396;
    public static final int calbedex_me_right_arrow_icon = 2131231397;
    public static final int calbedex_me_right_arrow_white_24dp = 2131231398;

    private drawable() {
    }
  }

  public static final class id {
    public static final int carousel = 2131362267;
    public static final int flContainer = 2131362672;
    public static final int grid = 2131362728;
    public static final int imageView = 2131362791;
    public static final int llContainer = 2131363007;
    public static final int mcvRoot = 2131363091;
    public static final int sliderWebView = net.galviza.client.karacaeu.R.id.sliderWebView;
    public static final int storyViewer = net.galviza.client.karacaeu.R.id.storyViewer;
    public static final int progressBar = 2131363284;
    public static final int recycler = 2131363298;
    public static final int calbedex_me_left_arrow = 2131363531;
    public static final int calbedex_me_left_container = 2131363532;
    public static final int calbedex_me_progress = 2131363533;
    public static final int calbedex_me_right_arrow = 2131363534;
    public static final int calbedex_me_right_container = 2131363535;
    public static final int toolbar = 2131363717;
    public static final int touchOverlay = 2131363731;
    public static final int tvErrorMsg = 2131363744;
    public static final int tvLiveLabel = 2131363745;
    public static final int tvName = 2131363746;
    public static final int tvTitle = 2131363747;
    public static final int vHeaderBorder = 2131363902;
    public static final int viewPager = 2131363936;
    public static final int webView = 2131363955;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_handler = 2131558429;
    public static final int activity_slider = 2131558438;
    public static final int activity_webview = 2131558444;
    public static final int fragment_page = 2131558648;
    public static final int item_story = 2131558724;
    public static final int sample_story_item = 2131558829;
    public static final int stories_view = 2131558835;
    public static final int activity_story_viewer = net.galviza.client.karacaeu.R.layout.activity_story_viewer;
    public static final int activity_storyme = net.galviza.client.karacaeu.R.layout.activity_storyme;

    private layout() {
    }
  }

  public static final class string {
    public static final int dummy_text = 2131951913;
    public static final int error_loading_stories = 2131951942;
    public static final int live = 2131952149;
    public static final int new_label = 2131952266;
    public static final int story_preview = 2131952440;

    private string() {
    }
  }

  public static final class style {
    public static final int Toolbar_TitleText = 2132017967;
    public static final int Widget_Theme_CalbedexMe_FullScreen = 2132018317;
    public static final int Widget_Theme_CalbedexMe_MyView = 2132018318;

    private style() {
    }
  }

  public static final class styleable {
    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int[] CircleImageView = {
      2130968804, 2130968808, 2130968809, 2130968810
    };

    public static final int StoriesView_animatedStoryOpeningEnabled = 0;

    public static final int StoriesView_itemBorderPadding = 1;

    public static final int StoriesView_itemLiveBackground = 2;

    public static final int StoriesView_itemLiveBorderColor = 3;

    public static final int StoriesView_itemLiveBorderWidth = 4;

    public static final int StoriesView_itemLiveColor = 5;

    public static final int StoriesView_itemLiveLabel = 6;

    public static final int StoriesView_itemLiveLabelSize = 7;

    public static final int StoriesView_itemNewBackground = 8;

    public static final int StoriesView_itemNewColor = 9;

    public static final int StoriesView_itemNewLabel = 10;

    public static final int StoriesView_itemNewLabelShow = 11;

    public static final int StoriesView_itemNewLabelSize = 12;

    public static final int StoriesView_itemOpeningAnimationDurationInMillis = 13;

    public static final int StoriesView_itemSeenBorderColor = 14;

    public static final int StoriesView_itemSeenBorderWidth = 15;

    public static final int StoriesView_itemSeenOpacity = 16;

    public static final int StoriesView_itemsGap = 17;

    public static final int StoriesView_maxItems = 18;

    public static final int StoriesView_progressBarColor = 19;

    public static final int StoriesView_spanCount = 20;

    public static final int StoriesView_storyImageBorderColor = 21;

    public static final int StoriesView_storyImageBorderRadius = 22;

    public static final int StoriesView_storyImageBorderSize = 23;

    public static final int StoriesView_storyImageHeight = 24;

    public static final int StoriesView_storyImageWidth = 25;

    public static final int StoriesView_storyTextColor = 26;

    public static final int StoriesView_storyTextFont = 27;

    public static final int StoriesView_storyTextIsVisible = 28;

    public static final int StoriesView_storyTextSize = 29;

    public static final int StoriesView_storyViewBackgroundColor = 30;

    public static final int StoriesView_widgetBackgroundColor = 31;

    public static final int StoriesView_widgetBorderColor = 32;

    public static final int StoriesView_widgetBorderRadius = 33;

    public static final int StoriesView_widgetBorderWidth = 34;

    public static final int StoriesView_widgetHorizontalSpacing = 35;

    public static final int StoriesView_widgetTitleAlign = 36;

    public static final int StoriesView_widgetTitleBorderColor = 37;

    public static final int StoriesView_widgetTitleBorderWidth = 38;

    public static final int StoriesView_widgetTitleColor = 39;

    public static final int StoriesView_widgetTitleFont = 40;

    public static final int StoriesView_widgetTitleIsVisible = 41;

    public static final int StoriesView_widgetTitleSize = 42;

    public static final int StoriesView_widgetType = 43;

    public static final int StoriesView_widgetVerticalSpacing = 44;

    public static final int[] StoriesView = {
      2130968638, 2130969259, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969285, 2130969286, 2130969287, 2130969303, 2130969504, 2130969669, 2130969776, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093
    };

    public static final int StoryItem_exampleColor = 0;

    public static final int StoryItem_exampleDimension = 1;

    public static final int StoryItem_exampleDrawable = 2;

    public static final int StoryItem_exampleString = 3;

    public static final int[] StoryItem = {
      2130969098, 2130969099, 2130969100, 2130969101
    };

    private styleable() {
    }
  }
}
