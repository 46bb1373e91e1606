package app.data;

import java.util.ArrayList;

import app.model.Channel;
import app.model.DnsEntry;

/**
 * Static app state: the panel's app details (ads, links, update, consent), lists handed between
 * screens with their selected positions, and the reload / recreate flags screens check on resume.
 */
public final class AppData {

    /**
     * Only static state; never instantiated.
     */
    private AppData() {
    }

    // Panel app details (filled by loader.ChannelLoadTask)
    public static Boolean adsEnabled = false;
    /**
     * These defaults stay in effect until the panel details are loaded.
     */
    public static String adNetwork = "admob";
    public static Boolean consentEnabled = false;
    public static Boolean nonPersonalizedAds = false;
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String rewardedAdUnitId = "";
    /** Interstitial unit id of the screens that load it under its short name. */
    public static String Y = "";
    /** Rewarded unit id of the screens that load it under its short name. */
    public static String Z = "";
    public static Boolean interstitialEnabled = false;
    public static Boolean isInterstitialEnabled = false;
    public static Boolean isInterstitialAd = false;
    public static int interstitialInterval = 1;
    public static int interstitialClickCount = 0;
    public static Boolean adConfig = false;
    public static Boolean movieDetailsBanner = false;
    public static Boolean seriesDetailsBanner = false;
    public static boolean adEnabled1, adEnabled2, adEnabled3, adEnabled4, adEnabled5;
    public static boolean adsEnabled1, adsEnabled2, adsEnabled3, adsEnabled4, adsEnabled5;
    public static boolean rewardedLive, rewardedMovies, rewardedSeries, rewardedEpg, rewardedCatchUp;
    public static boolean isRewardLive, isRewardMovies, isRewardSeries, isRewardCatchUp, isRewardRecording;
    public static boolean rewardedFirstEnabled, rewardedSecondEnabled, rewardedThirdEnabled,
            rewardedFourthEnabled, rewardedFifthEnabled;
    public static boolean e0, f0, g0, h0, i0;
    public static Boolean d0 = false;
    public static Boolean countdownEnabled = false;
    public static String adsImageUrl = "";
    public static String adsLink = "";
    public static String linkUrl = "";
    public static Boolean forceUpdate = false;
    public static int versionCode = 0;
    /**
     * Empty until the panel details fill it.
     */
    public static ArrayList<DnsEntry> blacklist = new ArrayList<>();
    public static ArrayList notificationList = new ArrayList();
    /**
     * Index into notificationList; it can exceed the size of a replaced list.
     */
    public static int notificationPosition = 0;

    // Lists handed between screens
    public static ArrayList liveList = new ArrayList();
    /**
     * Each position field is an index into the list declared just above it. A position left from
     * an earlier list can point past the end of a newly set one.
     */
    public static int livePosition = 0;
    public static ArrayList<Channel> channels = new ArrayList<>();
    public static ArrayList movieItems = new ArrayList();
    public static ArrayList playlist = new ArrayList();
    public static int playlistIndex = 0;
    /**
     * Unlike the others, these two indexes have no single list declared right above them.
     */
    public static int currentIndex = 0;
    public static ArrayList episodeList = new ArrayList();
    public static int episodePosition = 0;
    public static ArrayList radioList = new ArrayList();
    public static int radioPosition = 0;
    /**
     * These flags are boxed Booleans, and a null would fail on unboxing.
     */
    public static Boolean radioPlaying = false;
    public static Boolean playerFlag = false;
    public static Boolean isLoaded = false;
    public static String pendingInput = "";
    public static String pendingInputExtra = "";

    // Reload markers ("1" = pending): set when an automatic update stored a changed list, read
    // and reset by the home's onCreate, which then reloads that section
    public static String reloadLive = "0";
    /**
     * The markers are the strings "0" and "1", not booleans, so compare them with "1".equals.
     */
    public static String reloadMovies = "0";
    public static String reloadSeries = "0";

    // Recreate flags
    /** Set by Settings after a theme change: the screen behind it recreates on resume. */
    public static Boolean recreateActivity = false;
    /** Set by the UI settings page on a theme change: the settings menu recreates on resume. */
    public static Boolean themeChanged = false;
    /** Set when the UI options are saved: the home redraws dates, snowfall, shimmer on resume. */
    public static Boolean uiChanged = false;
}
