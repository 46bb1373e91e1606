/*
 * Landscape home screen that connects a three-page ViewPager to three tab views, a menu button and
 * a notifications button. Each of those views gets a VibeMenuClickListener built with its own
 * number. Pager changes come back through VibeUIPageListener, which keeps the tab states in step.
 * Off TV boxes it asks for consent info and starts loading rewarded and interstitial ads. On TV
 * boxes it skips both and puts focus on the movie tab. A static AppData flag, checked in onResume,
 * lets other screens make this activity rebuild itself.
 */
package ixtavik.solrovex.activity.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ixtavik.solrovex.R;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.InterstitialAdCallback;
import ads.RewardedAdCallback;
import app.data.AppData;
import app.holder.TvBoxHelper;
import app.listeners2.BackPressCallback;
import app.listeners2.CommonHelpers;
import app.listeners2.VibeMenuClickListener;
import app.listeners2.VibeUIPageListener;
import app.live.LiveChannelFragment;
import app.live.MovieFragment;
import app.live.SeriesFragment;
import app.util.AppDataCloser;
import consent.ConsentListener;
import consent.ConsentManager;
import insets.WindowInsetsListener;

/**
 * Home screen of the Vibe UI theme: a pager of three pages (0 movies, 1 live TV, 2 series) under
 * a tab bar, with a menu button for the other screens and a notifications button.
 */
public class VibeUIActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it is null until then.
     */
    public ViewPager viewPager;

    @Override
    public int F() {
        return R.layout.activity_ui_vibe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate so the layout is inflated once.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new WindowInsetsListener(18));
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        viewPager = findViewById(R.id.container);
        // The adapter works through the support fragment manager, so fragments it restores after a
        // rebuild can be found again by their tags.
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new VibeUIPageListener(this));

        // The number picks the action in VibeMenuClickListener: 0 to 2 the pages, 3 the menu.
        findViewById(R.id.tab_movie).setOnClickListener(new VibeMenuClickListener(this, 0));
        findViewById(R.id.tab_live).setOnClickListener(new VibeMenuClickListener(this, 1));
        findViewById(R.id.tab_series).setOnClickListener(new VibeMenuClickListener(this, 2));
        findViewById(R.id.iv_menu).setOnClickListener(new VibeMenuClickListener(this, 3));
        findViewById(R.id.iv_notifications).setOnClickListener(new VibeMenuClickListener(this, 4));
        // ViewPager does not report its starting page to a page-change listener, so the first tab
        // is marked here by hand to match page 0.
        showPage(0);

        if (!DeviceUtils.isTvBox(this)) {
            new TvBoxHelper(this).requestConsentInfo();
            // A single rewarded ad is loaded if any of the five flags is on; RewardedAdCallback
            // receives the loaded ad or the failure.
            if (AppData.adEnabled1 || AppData.adEnabled2 || AppData.adEnabled3 || AppData.adEnabled4 || AppData.adEnabled5) {
                RewardedAd.load(getApplicationContext(), AppData.rewardedAdUnitId, new AdRequest.Builder().build(), new RewardedAdCallback());
            }
            // Boolean.TRUE.equals treats a null flag as off instead of throwing on unboxing.
            if (Boolean.TRUE.equals(AppData.interstitialEnabled)) {
                // "npa" = "1" asks for non-personalized ads.
                InterstitialAd.load(getApplicationContext(), AppData.interstitialAdUnitId,
                        new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, CommonHelpers.bundleOf("npa", "1")).build(),
                        new InterstitialAdCallback());
            }
        }

        ConsentManager.getInstance().requestPermission(false, new ConsentListener());

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));

        // Focus starts on the movie tab, matching page 0, so remote navigation has a defined
        // starting point.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.tab_movie).requestFocus();
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared before recreate; otherwise the rebuilt activity would find it still
        // set in its own onResume and recreate again without end.
        if (Boolean.TRUE.equals(AppData.recreateActivity)) {
            AppData.recreateActivity = false;
            recreate();
        }
        super.onResume();
    }

    /** Marks the tab of the page now shown (VibeUIPageListener calls it on every page change). */
    public final void showPage(int position) {
        // Exactly one tab is selected for positions 0 to 2; any other position leaves all three
        // unselected.
        findViewById(R.id.tab_movie).setSelected(position == 0);
        findViewById(R.id.tab_live).setSelected(position == 1);
        findViewById(R.id.tab_series).setSelected(position == 2);
    }

    /**
     * The pager's pages. Each fragment is added to the pager with the tag
     * "android:switcher:<pager id>:<page>", which VibeMenuClickListener looks them up by.
     */
    static final class HomePagerAdapter extends PagerAdapter {

        private final FragmentManager fragmentManager;

        HomePagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public int getCount() {
            // Must agree with instantiateItem, which builds position 0, position 1 and any other
            // position (here only 2) as the series page.
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String tag = "android:switcher:" + container.getId() + ":" + position;
            // Reusing a fragment found by tag keeps a fragment that the manager restored after a
            // rebuild from getting a second copy added over it.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                if (position == 0) {
                    fragment = new MovieFragment();
                } else if (position == 1) {
                    fragment = new LiveChannelFragment();
                } else {
                    fragment = new SeriesFragment();
                }
                // Committed now so the fragment's view exists before the pager calls
                // isViewFromObject; allowing state loss keeps the commit from throwing if it runs
                // after the state was saved.
                fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing rather than detaching destroys the fragment, so returning to that page
            // builds a new one in instantiateItem.
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity with the fragment's root view, which stays null until
            // the fragment has created it.
            return ((Fragment) object).getView() == view;
        }
    }
}
