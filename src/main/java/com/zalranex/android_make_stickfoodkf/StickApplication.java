/*
 * Configures the shared application state from onCreate, including version and platform codes,
 * dialog artwork and text style, the background music, loading and tap images, and the category
 * tables. It also holds constants used across the app: asset path prefixes, the sound file paths,
 * and the metadata key prefixes for ad unit ids. isShowedAds is a process-wide flag shared by the
 * activity and the interstitial manager. isTablet is the size test both ad managers use to pick
 * tablet or phone ad units.
 */
package com.zalranex.android_make_stickfoodkf;

import android.content.Context;
import android.content.res.Configuration;

import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.types.WYColor3B;

public class StickApplication extends BaseApplication {

    /**
     * Set true by the interstitial callbacks once an ad loads ready, shows or is dismissed.
     * Cleared in HomeActivity.onPause. Read before a fullscreen ad is scheduled or requested.
     */
    public static boolean isShowedAds = false;

    public static final String IMAGE_INGREDIENTS_PATH = "images/ingredients/";
    public static final String SOUNDS_PATH = "sounds/";

    public static boolean isTablet(Context context) {
        // True for large and extra-large screen layouts after masking the screen-size bits.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The banner and fullscreen prefixes get the platform code appended to form metadata keys; the
     * cross-promo keys are used as they are.
     */
    public static final String MOPUB_PHONE_BANNER = "MoPub_phone_banner_";

    public static final String MOPUB_PHONE_FULLSCREEN = "MoPub_phone_fullscreen_";

    public static final String MOPUB_PHONE_CROSSPROMO_FULLSCREEN = "MoPub_phone_crosspromo";

    public static final String MOPUB_TABLET_BANNER = "MoPub_tablet_banner_";

    public static final String MOPUB_TABLET_FULLSCREEN = "MoPub_tablet_fullscreen_";

    public static final String MOPUB_TABLET_CROSSPROMO_FULLSCREEN = "MoPub_tablet_crosspromo";

    /**
     * Every sound path is built on SOUNDS_PATH, so moving the folder means changing only that
     * constant.
     */
    public interface Sounds {
        // 开头动画
        public static final String START = SOUNDS_PATH + "start.mp3";
        // 添加粉状物开始饼干
        public static final String ADD_POWDER = SOUNDS_PATH + "addpowder.mp3";
        // 结尾动画
        public static final String ANIM = SOUNDS_PATH + "wordsanimation.mp3";
        // 撕包装纸
        public static final String DELETE = SOUNDS_PATH + "delete.mp3";
        // 背景音乐
        public static final String BG_MUSIC = SOUNDS_PATH + "bg_mlabs023.mp3";
        // 水声
        public static final String ADD_SODA = SOUNDS_PATH + "add_soda.mp3";
        // 坚果声
        public static final String CRUSH = SOUNDS_PATH + "crushnuts.mp3";
        // 上一关
        public static final String BACK = SOUNDS_PATH + "pre.mp3";
        // 混合素材
        public static final String MIX = SOUNDS_PATH + "mix.mp3";
        // 搅拌机
        public static final String BLENDER = SOUNDS_PATH + "blender.mp3";
        // 吸食或吞食
        public static final String DRINK = SOUNDS_PATH + "drinking.mp3";
        // 烘烤
        public static final String BAKE = SOUNDS_PATH + "bake.mp3";
        // 下一步
        public static final String NEXT = SOUNDS_PATH + "next.mp3";
        // 旋转
        public static final String ROTATE = SOUNDS_PATH + "roast.mp3";
        // 室温下
        public static final String TIME1 = SOUNDS_PATH + "time1.mp3";
        // 吃的时间
        public static final String TIME2 = SOUNDS_PATH + "time2.mp3";
        // 吃
        public static final String EAT = SOUNDS_PATH + "eat.mp3";
        // 面桶
        public static final String MIX_BATTER = SOUNDS_PATH + "mix_batter.mp3";
        // 碾压
        public static final String ROLL = SOUNDS_PATH + "roll_dough.mp3";
        // 加盐
        public static final String ADD_SALT = SOUNDS_PATH + "add_salt.mp3";
        // 点选
        public static final String SELECT = SOUNDS_PATH + "select.mp3";

        public static final String RESET = SOUNDS_PATH + "reset.mp3";

        public static final String CUT = SOUNDS_PATH + "add_cut.mp3";

    }

    @SuppressWarnings("unused")
    @Override
    public void onCreate() {
        // VERSION is assigned before super.onCreate(), so the base class sees it during its own
        // onCreate. PLATFORM and the fields below are set only after the base onCreate has
        // returned.
        VERSION = 9;   
        super.onCreate();
        // 定义当前使用的PLATFORM
        PLATFORM = 32;
        appPackageName = getPackageName();
        // The dialog factory is a singleton, so this styling applies to every dialog it builds
        // later. It sets white text at size 33, a text width of 340, and a label content size of
        // 300 by 200.
        MKDialogFactory.getInstance().setBgPath("images/homeUI/popup.png");
        MKDialogFactory.getInstance().setBtnPath("images/homeUI/btn_yes.png");
        MKDialogFactory.getInstance().setBntCanclePath("images/homeUI/btn_no.png");
        MKDialogFactory.getInstance().setOkPath("images/homeUI/btn_ok.png");
        MKDialogFactory.getInstance().setDialog_text_color(new WYColor3B(255, 255, 255));
        MKDialogFactory.getInstance().setDialog_text_width(340f);
        MKDialogFactory.getInstance().setDialog_text_style("images/homeUI/10915.ttf");
        MKDialogFactory.getInstance().setDialog_text_size(33);
        MKDialogFactory.getInstance().setLabelContenSize(300, 200);

        // The loaded background music is the BG_MUSIC path from Sounds.
        BG = Sounds.BG_MUSIC;
        // loading页面的背景图
        bgPath = "images/homeUI/ui02_start480.jpg";
        // 逃导资源
        tapPath = "images/homeUI/ui02_tte.png";

        // 是否使用logo Page
        isLoadingPage = true;

        
        // These three arrays are parallel by index: index 0 pairs "drinks" with ui02_drink.png and
        // ui02_drink_h.png, and so on for all four categories. Their lengths must stay equal.
        currentCategory = new String[] { "drinks", "extras", "snacks", "kabob" };

        listItems = new String[] { "images/ui/ui02_drink.png", "images/ui/ui02_Extras.png",
                "images/ui/ui02_Snacks.png", "images/ui/ui02_kabob.png" };

        lvChooseItem = new String[] { "images/ui/ui02_drink_h.png", "images/ui/ui02_Extras_h.png",
                "images/ui/ui02_Snacks_h.png", "images/ui/ui02_kabob_h.png" };

    }
}
