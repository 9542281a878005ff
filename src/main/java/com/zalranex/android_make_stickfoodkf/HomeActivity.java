/*
 * Runs the home screen activity: it sets up the banner and fullscreen ad managers, builds the home
 * scene and plays sounds or music for callers. Fullscreen ads are driven by a handler. Each resume
 * that is not blocked by the lock-screen flags posts message 1 after 1800 ms, which calls
 * ShowOnceAds. The shared StickApplication.isShowedAds flag is cleared on pause and set by the
 * interstitial callbacks, so at most one interstitial is requested per foreground period.
 */
package com.zalranex.android_make_stickfoodkf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;

import com.common.android.utils.Utils;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewFull;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewManager;
import com.zalranex.android_make_stickfoodkf.layer.HomeLayer;
import com.zenlerix.framework.app.base.BaseActivity;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.audio.Music;
import com.zenlerix.framework.audio.Sound;
import com.zenlerix.framework.scene.HomeScene;
import com.zenlerix.framework.sprtite.extend.DynamicSpriteFactory;

public class HomeActivity extends BaseActivity {
    public static boolean isFirstShow = true;
    private boolean isResume = false;
    private boolean isShowBlast = false;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ShowOnceAds();
            }
            if (msg.what ==2) {

                if (!isShowBlast) {
                    isShowBlast = true;
                } else {
                    if (!StickApplication.isShowedAds) {
                        if (BaseApplication.DEBUG_INFO) {
                            Log.d("tag", "MainActivity显示了一次Newblast");
                        }
                    }
                }
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lock-screen receiver is registered only below API level 17.
        if(Build.VERSION.SDK_INT<17){
            initLockScreenReceiver();
        }
        // Ad unit ids come from manifest metadata whose keys end with the platform code; the
        // cross-promo keys have no suffix.
        MoPubViewManager.getInstance().createad(HomeActivity.this,
                Utils.getMetaData(HomeActivity.this, "MoPub_phone_banner_" + BaseApplication.PLATFORM),
                Utils.getMetaData(HomeActivity.this, "MoPub_tablet_banner_" + BaseApplication.PLATFORM));
        MoPubViewFull.getInstance()
                .createMopubFull(
                        HomeActivity.this,
                        Utils.getMetaData(HomeActivity.this, "MoPub_phone_fullscreen_" + BaseApplication.PLATFORM),
                        Utils.getMetaData(HomeActivity.this, "MoPub_tablet_fullscreen_" + BaseApplication.PLATFORM),
                        Utils.getMetaData(HomeActivity.this, "MoPub_phone_crosspromo"),
                        Utils.getMetaData(HomeActivity.this, "MoPub_tablet_crosspromo"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onStartSession() {

    }

    @Override
    public void doRestore() {
        InAppBilling.getInstance().restore(BaseApplication.DEBUG_INFO);
    }

    @Override
    public void initNecessaryInfo() {
        // 当前项目提供的公钥
        registerPublicKey(this.getString(R.string.security_pub_key));
        initNewsBlast();
        setPlatformCode(BaseApplication.PLATFORM);
        // Hands the base activity the generated string-array resource class, and the package name
        // list read from resources.
        stringArrayClass = R.array.class;
        showPackageNames = getResources().getStringArray(R.array.showPacakgeNames);
    }

    @Override
    public void createHomeScene() {
        HomeLayer mHomeLayer = new HomeLayer();

        // Assigns the inherited homeScene field, which holds a scene wrapping a fresh HomeLayer.
        homeScene = new HomeScene(mHomeLayer);
    }

    @Override
    protected void init_RateUs() {

    }

    /**
     * Trace: the first resume's delayed call finds isResume false, so it only sets the flag and
     * calls againDoNewBalst, with no interstitial. After a pause clears isShowedAds, the next
     * resume's call requests interstitial type 0, but only if billing still allows ads.
     */
    public void ShowOnceAds() {
        if (isResume) {
            if (!StickApplication.isShowedAds) {
                if (InAppBilling.isShowADs()) {
                    MoPubViewFull.getInstance().showad(0);
                }
            }
        } else {
            isResume = true;
            againDoNewBalst();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This block is skipped only when both isInitLock and isLock are true; any other
        // combination proceeds.
        if ((isInitLock && isLock) == false) {

            
            if (!StickApplication.isShowedAds) {
                    // The 1800 ms delay runs the ad check after resume work settles; it is skipped
                    // if an ad was already shown since the last pause.
                    mHandler.sendEmptyMessageDelayed(1, 1800);
            }
            DynamicSpriteFactory.getInstance().resume();
            // isFirstShow is static, so the base session start runs once per process, not once per
            // activity instance. It calls super directly because this class's own onStartSession
            // is empty.
            if (isFirstShow) {
                isFirstShow = false;
                super.onStartSession();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the shared flag here lets the next resume request a fullscreen ad again.
        StickApplication.isShowedAds = false;
        DynamicSpriteFactory.getInstance().pasue();
    }

    @Override
    public int getPlatformCode() {
        return BaseApplication.PLATFORM;
    }

    @Override
    public boolean getDebugMode() {
        return BaseApplication.DEBUG_INFO;
    }

    @Override
    public boolean enableEvent() {
        return true;
    }

    /**
     * 播放音效
     * 
     * @param s
     */
    public static void playSound(Sound s, float volume) {
        // A null sound is silently ignored.
        if (s != null)
            s.play(volume);
    }

    /**
     * 播放音乐
     * 
     * @param m
     */
    public static void playMusic(Music m, boolean loop, float volume) {
        if (m != null) {
            // Volume and looping are applied before play() so the first play already uses them; a
            // null Music is ignored.
            m.setVolume(volume);
            m.setLooping(loop);
            m.play();
        }
    }

    public static boolean isTablet(Context context) {
        // Masks out the screen-size bits and treats large and extra-large layouts as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public boolean enableAnalytics() {
        return true;
    }

}
