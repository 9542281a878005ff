package com.zenlerix.framework;

public final class R {
    public static final class attr {
        /**
         * Attribute to configure a {@link com.facebook.widget.PickerFragment PickerFragment}
         * such that only fields with the specified extra_fields are
         * requested from the Graph API. An example of how this might be specified in
         * an XML file is:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         * app:extra_fields="locale,timezone"/&gt;
         * </pre>
         */
        public static final int extra_fields = 0x7f010021;
        /**
         * Attribute to configure whether the picture should be shown when instantiating a
         * {@link com.facebook.widget.PickerFragment PickerFragment} from an XML layout file:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:show_pictures="true"
         * /&gt;
         * </pre>
         */
        public static final int show_pictures = 0x7f010020;
        /**
         * Attribute to configure whether the title bar should be displayed when
         * instantiating a {@link com.facebook.widget.PickerFragment PickerFragment} from an XML layout file.
         * A similar method may be used to configure a PickerFragment after instantiation.
         */
        public static final int show_title_bar = 0x7f010022;
        /**
         * Attribute to configure the text displayed in the picker title bar when
         * instantiating a picker fragment from an XML layout file:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:title_text="@string/choose_friends"
         * /&gt;
         * </pre>
         */
        public static final int title_text = 0x7f010023;
        /**
         * Attribute to configure the text displayed in the done button when instantiating a picker
         * fragment from an XML layout file:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:done_button_text="@string/pick_friends_done"
         * /&gt;
         * </pre>
         */
        public static final int done_button_text = 0x7f010024;
        /**
         * Attribute to configure the background of the title bar. This can be a color
         * value or a drawable. Set it in an XML layout file:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:title_bar_background="@drawable/picker_title_bar_background"
         * /&gt;
         * </pre>
         */
        public static final int title_bar_background = 0x7f010025;
        /**
         * Attribute to configure the background of the done button. This can be a color
         * value or a drawable. Set it in an XML layout file:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:done_button_background="@color/my_done_button_background"
         * /&gt;
         * </pre>
         */
        public static final int done_button_background = 0x7f010026;
        /**
         * Attribute to configure whether the
         * {@link com.facebook.widget.FriendPickerFragment FriendPickerFragment} should allow
         * multiple selection (default) or single selection:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         * android:id="@+id/picker_fragment"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * app:multi_select="false"
         * /&gt;
         * </pre>
         */
        public static final int multi_select = 0x7f010027;
        /**
         * Attribute to configure the maxium distance the nearby places will be searched from
         * the location associated with this {@link com.facebook.widget.PlacePickerFragment PlacePickerFragment}:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         * app:radius_in_meters="1000"/&gt;
         * </pre>
         */
        public static final int radius_in_meters = 0x7f010028;
        /**
         * Attribute to configure the maxium number of results fetched when searching for nearby
         * places. The actual number of results delivered may be lower if fewer places are
         * nearby:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         * app:results_limit="200"/&gt;
         * </pre>
         */
        public static final int results_limit = 0x7f010029;
        /**
         * Attribute to configure the text displayed in a search box displayed from a
         * {@link com.facebook.widget.PlacePickerFragment PlacePickerFragment}:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         * app:search_text="@string/search"/&gt;
         * </pre>
         */
        public static final int search_text = 0x7f01002a;
        /**
         * Attribute to tell a {@link com.facebook.widget.PlacePickerFragment PlacePickerFragment}
         * whether the search box should be displayed:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         * app:show_search_box="true"/&gt;
         * </pre>
         */
        public static final int show_search_box = 0x7f01002b;
        /**
         * Attribute to configure whether the user is asked to confirm logging out:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.LoginButton
         * android:id="@+id/login_button"
         * android:layout_width="fill_parent"
         * android:layout_height="wrap_content"
         * app:confirm_logout="false"
         * /&gt;
         * </pre>
         */
        public static final int confirm_logout = 0x7f01002c;
        /**
         * Attribute to specify if information about the user should be fetched after a successful
         * login. A similar method may be used to configure after instantiation:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.LoginButton
         * android:id="@+id/login_button"
         * android:layout_width="fill_parent"
         * android:layout_height="wrap_content"
         * app:fetch_user_info="true"
         * /&gt;
         * </pre>
         */
        public static final int fetch_user_info = 0x7f01002d;
        /**
         * Attribute to configure the text that will be displayed to the user in a button
         * used to log in. A similar method may be used to configure after instantiation:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*LoginButton
         * android:id="@+id/login_button"
         * android:layout_width="fill_parent"
         * android:layout_height="wrap_content"
         * app:login_text="@string/sign_in"
         * /&gt;
         * </pre>
         */
        public static final int login_text = 0x7f01002e;
        /**
         * Attribute to configure the text that will be displayed to the user in a button
         * used to log out. A similar method may be used to configure after instantiation:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*LoginButton
         * android:id="@+id/login_button"
         * android:layout_width="fill_parent"
         * android:layout_height="wrap_content"
         * app:logout_text="@string/sign_out"
         * /&gt;
         * </pre>
         */
        public static final int logout_text = 0x7f01002f;
        /**
         * Attribute to configure a {@link com.facebook.widget.ProfilePictureView ProfilePictureView}
         * such that the picture displayed is cropped to a square, as opposed to
         * letterboxed in the current aspect ratio. An example of how this might be specified in
         * an XML file is:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         * android:id="@+id/profile_pic"
         * app:is_cropped="true"/&gt;
         * </pre>
         */
        public static final int is_cropped = 0x7f010031;
        /**
         * Attribute to configure a {@link com.facebook.widget.ProfilePictureView ProfilePictureView} with a
         * preset size for the picture displayed. An example of how this might be specified in
         * an XML file is:
         * <p/>
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         * android:id="@+id/profile_pic"
         * app:preset_size="small"/&gt;
         * </pre>
         */
        public static final int preset_size = 0x7f010030;
    }

    public static final class color {
        public static final int com_facebook_blue = 0x7f050019;
        public static final int com_facebook_picker_search_bar_background = 0x7f050017;
        public static final int com_facebook_picker_search_bar_text = 0x7f050018;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f05001b;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f05001a;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f05001c;
        public static final int com_facebook_loginview_text_color = 0x7f05001d;
        public static final int transparent_background = 0x7f05001e;
    }

    public static final class dimen {
        public static final int com_facebook_picker_place_image_size = 0x7f090000;
        public static final int com_facebook_picker_divider_width = 0x7f090001;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f090002;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f090003;
        public static final int com_facebook_loginview_padding_left = 0x7f090004;
        public static final int com_facebook_loginview_padding_right = 0x7f090005;
        public static final int com_facebook_loginview_padding_top = 0x7f090006;
        public static final int com_facebook_loginview_padding_bottom = 0x7f090007;
        public static final int com_facebook_loginview_compound_drawable_padding = 0x7f090008;
        public static final int com_facebook_loginview_text_size = 0x7f090009;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f09000a;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f09000b;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09000c;
    }

    public static final class drawable {
        public static final int transparent = 0x7f02005b;
        public static final int com_facebook_close = 0x7f02000e;
        public static final int com_facebook_icon = 0x7f02000f;
        public static final int com_facebook_inverse_icon = 0x7f020010;
        public static final int com_facebook_list_divider = 0x7f020011;
        public static final int com_facebook_list_section_header_background = 0x7f020012;
        public static final int com_facebook_loginbutton_blue = 0x7f020013;
        public static final int com_facebook_loginbutton_silver = 0x7f020017;
        public static final int com_facebook_logo = 0x7f020018;
        public static final int com_facebook_picker_item_background = 0x7f020019;
        public static final int com_facebook_picker_list_focused = 0x7f02001a;
        public static final int com_facebook_picker_list_longpressed = 0x7f02001b;
        public static final int com_facebook_picker_list_pressed = 0x7f02001c;
        public static final int com_facebook_picker_list_selector = 0x7f02001d;
        public static final int com_facebook_picker_list_selector_background_transition = 0x7f02001e;
        public static final int com_facebook_picker_list_selector_disabled = 0x7f02001f;
        public static final int com_facebook_picker_magnifier = 0x7f020020;
        public static final int com_facebook_picker_top_button = 0x7f020021;
        public static final int com_facebook_place_default_icon = 0x7f020022;
        public static final int com_facebook_profile_default_icon = 0x7f020023;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020024;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020025;
        public static final int com_facebook_top_background = 0x7f020026;
        public static final int com_facebook_top_button = 0x7f020027;
        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020028;
        public static final int com_facebook_button_blue = 0x7f020004;
        public static final int com_facebook_button_blue_focused = 0x7f020005;
        public static final int com_facebook_button_blue_normal = 0x7f020006;
        public static final int com_facebook_button_blue_pressed = 0x7f020007;
        public static final int com_facebook_button_check_off = 0x7f020009;
        public static final int com_facebook_button_check_on = 0x7f02000a;
        public static final int com_facebook_button_grey_focused = 0x7f02000b;
        public static final int com_facebook_button_grey_normal = 0x7f02000c;
        public static final int com_facebook_button_grey_pressed = 0x7f02000d;
        public static final int com_facebook_picker_default_separator_color = 0x7f02005f;
        public static final int com_facebook_button_check = 0x7f020008;
        public static final int com_facebook_loginbutton_blue_pressed = 0x7f020016;
        public static final int com_facebook_loginbutton_blue_focused = 0x7f020014;
        public static final int com_facebook_loginbutton_blue_normal = 0x7f020015;
        public static final int ic_launcher = 0x7f020047;
        public static final int jjl_top_bg = 0x7f02004e;
        public static final int jjl_logo = 0x7f02004d;
        public static final int more_games_logo = 0x7f020055;
        public static final int type_item_bg = 0x7f02005e;
        public static final int bg_btn_land = 0x7f020001;
        public static final int favorite_signal_blank = 0x7f020043;
        public static final int dialog_btn = 0x7f020042;
        public static final int fm_logo = 0x7f020045;
        public static final int dialog_bg = 0x7f020041;
        public static final int shake_top_bg = 0x7f02005a;
        public static final int makerlogo = 0x7f020052;
        public static final int mc_logo_bg = 0x7f020054;
        public static final int kf_logo = 0x7f02004f;
        public static final int kf_logo_bg = 0x7f020050;
        public static final int bg_btn = 0x7f020000;
        public static final int shake_logo = 0x7f020059;
        public static final int mc_logo = 0x7f020053;
        public static final int fm_log_bg = 0x7f020044;
        public static final int ic_action_search = 0x7f020046;
        public static final int bh_logo = 0x7f020002;
        public static final int tty_logo = 0x7f02005c;
        public static final int maker_top_bg = 0x7f020051;
        public static final int tty_top_bar_bg = 0x7f02005d;
        public static final int bh_top_bg = 0x7f020003;
        public static final int more_games_top_bg = 0x7f020056;
    }

    public static final class styleable {
        public static final int[] com_facebook_picker_fragment = { 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
                0x7f010025, 0x7f010026 };

        /**
         * Attribute to configure a {@link com.facebook.widget.FriendPickerFragment
         * FriendPickerFragment} such that only fields with the specified extra_fields are requested
         * from the Graph API. An example of how this might be specified in an XML file is:
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         *     app:extra_fields="locale,timezone"/&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_extra_fields = 1;

        /**
         * Attribute to configure whether the picture should be shown when instantiating a
         * {@link com.facebook.widget.PickerFragment PickerFragment} from an XML layout file:
         * 
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:show_pictures="true"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_show_pictures = 0;

        /**
         * Attribute to configure whether the title bar should be displayed when instantiating a
         * {@link com.facebook.widget.PickerFragment PickerFragment} from an XML layout file. A
         * similar method may be used to configure a PickerFragment after instantiation.
         */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;

        /**
         * Attribute to configure the text displayed in the picker title bar when instantiating a
         * picker fragment from an XML layout file:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:title_text="@string/choose_friends"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_title_text = 3;

        /**
         * Attribute to configure the text displayed in the done button when instantiating a picker
         * fragment from an XML layout file:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:done_button_text="@string/pick_friends_done"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_done_button_text = 4;

        /**
         * Attribute to configure the background of the title bar. This can be a color value or a
         * drawable. Set it in an XML layout file:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:title_bar_background="@drawable/picker_title_bar_background"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;

        /**
         * Attribute to configure the background of the done button. This can be a color value or a
         * drawable. Set it in an XML layout file:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*PickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:done_button_background="@color/my_done_button_background"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_picker_fragment_done_button_background = 6;

        /**
         * Attribute to configure whether the {@link com.facebook.widget.FriendPickerFragment
         * FriendPickerFragment} should allow multiple selection (default) or single selection:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         *     android:id="@+id/picker_fragment"
         *     android:layout_width="fill_parent"
         *     android:layout_height="fill_parent"
         *     app:multi_select="false"
         * /&gt;
         * </pre>
         */
        public static final int[] com_facebook_friend_picker_fragment = { 0x7f010027 };

        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        /**
         * Attribute to configure the maxium distance the nearby places will be searched from the
         * location associated with this
         * {@link com.facebook.widget.PlacePickerFragment PlacePickerFragment}:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         *     app:radius_in_meters="1000"/&gt;
         * </pre>
         */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

        /**
         * Attribute to configure the maxium number of results fetched when searching for nearby
         * places. The actual number of results delivered may be lower if fewer places are nearby:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         *     app:results_limit="200"/&gt;
         * </pre>
         */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;

        /**
         * Attribute to configure the text displayed in a search box displayed from a
         * {@link com.facebook.widget.PlacePickerFragment PlacePickerFragment}:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         *     app:search_text="@string/search"/&gt;
         * </pre>
         */
        public static final int com_facebook_place_picker_fragment_search_text = 2;

        public static final int[] com_facebook_place_picker_fragment = { 0x7f010028, 0x7f010029, 0x7f01002A, 0x7f01002B };

        /**
         * Attribute to tell a {@link com.facebook.widget.PlacePickerFragment
         * PlacePickerFragment} whether the search box should be displayed:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.PlacePickerFragment
         *     app:show_search_box="true"/&gt;
         * </pre>
         */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        /**
         * Attribute to configure whether the user is asked to confirm logging out:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.LoginButton
         *     android:id="@+id/login_button"
         *     android:layout_width="fill_parent"
         *     android:layout_height="wrap_content"
         *     app:confirm_logout="false"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_login_view_confirm_logout = 0;

        /**
         * Attribute to specify if information about the user should be fetched after a successful
         * login. A similar method may be used to configure after instantiation:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.LoginButton
         *     android:id="@+id/login_button"
         *     android:layout_width="fill_parent"
         *     android:layout_height="wrap_content"
         *     app:fetch_user_info="true"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_login_view_fetch_user_info = 1;

        /**
         * Attribute to configure the text that will be displayed to the user in a button used to
         * log in. A similar method may be used to configure after instantiation:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*LoginButton
         *     android:id="@+id/login_button"
         *     android:layout_width="fill_parent"
         *     android:layout_height="wrap_content"
         *     app:login_text="@string/sign_in"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_login_view_login_text = 2;

        /**
         * Attribute to configure the text that will be displayed to the user in a button used to
         * log out. A similar method may be used to configure after instantiation:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.*LoginButton
         *     android:id="@+id/login_button"
         *     android:layout_width="fill_parent"
         *     android:layout_height="wrap_content"
         *     app:logout_text="@string/sign_out"
         * /&gt;
         * </pre>
         */
        public static final int com_facebook_login_view_logout_text = 3;

        public static final int[] com_facebook_login_view = { 0x7f01002C, 0x7f01002D, 0x7f01002E, 0x7f01002F };

        /**
         * Attribute to configure a {@link com.facebook.widget.ProfilePictureView
         * ProfilePictureView} such that the picture displayed is cropped to a square, as opposed to
         * letterboxed in the current aspect ratio. An example of how this might be specified in an
         * XML file is:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         *     android:id="@+id/profile_pic"
         *     app:is_cropped="true"/&gt;
         * </pre>
         */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;

        /**
         * Attribute to configure a {@link com.facebook.widget.ProfilePictureView
         * ProfilePictureView} with a preset size for the picture displayed. An example of how this
         * might be specified in an XML file is:
         * <p>
         * 
         * <pre class="prettyprint">
         * &lt;com.facebook.widget.FriendPickerFragment
         *     android:id="@+id/profile_pic"
         *     app:preset_size="small"/&gt;
         * </pre>
         */
        public static final int com_facebook_profile_picture_view_preset_size = 0;

        public static final int[] com_facebook_profile_picture_view = { 0x7f010030, 0x7f010031 };
    }

    public static final class id {
        public static final int com_facebook_picker_title_bar = 0x7f070029;
        public static final int com_facebook_picker_divider = 0x7f070027;
        public static final int com_facebook_picker_image = 0x7f070020;
        public static final int picker_subtitle = 0x7f07002a;
        public static final int com_facebook_picker_title = 0x7f070022;
        public static final int com_facebook_picker_list_view = 0x7f07001b;
        public static final int com_facebook_search_bar_view = 0x7f07002b;
        public static final int com_facebook_picker_activity_circle = 0x7f07001c;
        public static final int com_facebook_picker_checkbox = 0x7f07001f;
        public static final int com_facebook_picker_title_bar_stub = 0x7f070028;
        public static final int com_facebook_picker_list_section_header = 0x7f070024;
        public static final int com_facebook_picker_done_button = 0x7f070026;
        public static final int com_facebook_picker_search_text = 0x7f07002c;
        public static final int com_facebook_picker_top_bar = 0x7f070025;
        public static final int large = 0x7f070015;
        public static final int normal = 0x7f070001;
        public static final int small = 0x7f070014;
        public static final int MoreGame_LinearLayout_top_bar = 0x7f070016;
        public static final int MoreGame_imageView_logo = 0x7f070018;
        public static final int MoreGame_imageView_top_bg = 0x7f070017;
        public static final int more_game_view = 0x7f07001a;
        public static final int title_progress = 0x7f070019;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f07002e;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f070021;
        public static final int load_text = 0x7f070031;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f07002f;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f07002d;
        public static final int com_facebook_picker_row_activity_circle = 0x7f07001e;
        public static final int com_facebook_picker_checkbox_stub = 0x7f070023;
        public static final int load = 0x7f070030;
        public static final int com_facebook_login_activity_progress_bar = 0x7f07001d;

    }

    public static final class layout {
        public static final int com_facebook_picker_activity_circle_row = 0x7f030004;
        public static final int com_facebook_picker_list_section_header = 0x7f030008;
        public static final int com_facebook_picker_list_row = 0x7f030007;
        public static final int com_facebook_picker_checkbox = 0x7f030005;
        public static final int com_facebook_picker_title_bar = 0x7f03000a;
        public static final int activity_more_game = 0x7f030001;
        public static final int progressbar = 0x7f030011;
        public static final int com_facebook_picker_title_bar_stub = 0x7f03000b;
        public static final int jni_more_game_progressbar = 0x7f030010;
        public static final int com_facebook_picker_image = 0x7f030006;
        public static final int com_facebook_placepickerfragment = 0x7f03000c;
        public static final int com_facebook_search_bar_layout = 0x7f03000e;
        public static final int com_facebook_picker_search_box = 0x7f030009;
        public static final int com_facebook_login_activity_layout = 0x7f030003;
        public static final int com_facebook_usersettingsfragment = 0x7f03000f;
        public static final int com_facebook_friendpickerfragment = 0x7f030002;
        public static final int com_facebook_placepickerfragment_list_row = 0x7f03000d;

    }

    public static final class string {
        public static final int app_name = 0x7f06001a;
        public static final int str_rate = 0x7f06001d;
        public static final int com_facebook_internet_permission_error_title = 0x7f060031;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7f060028;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f060027;
        public static final int com_facebook_requesterror_password_changed = 0x7f060035;
        public static final int com_facebook_nearby = 0x7f06002f;
        public static final int com_facebook_placepicker_subtitle_format = 0x7f06002a;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f06002b;
        public static final int com_facebook_requesterror_web_login = 0x7f060033;
        public static final int com_facebook_picker_done_button_text = 0x7f06002d;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f060029;
        public static final int com_facebook_logo_content_description = 0x7f060026;
        public static final int com_facebook_loginview_log_out_button = 0x7f060020;
        public static final int com_facebook_choose_friends = 0x7f06002e;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f06001f;
        public static final int com_facebook_loginview_logged_in_as = 0x7f060022;
        public static final int com_facebook_internet_permission_error_message = 0x7f060032;
        public static final int com_facebook_requesterror_permissions = 0x7f060037;
        public static final int com_facebook_requesterror_reconnect = 0x7f060036;
        public static final int com_facebook_loading = 0x7f060030;
        public static final int com_facebook_loginview_cancel_action = 0x7f060025;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f06002c;
        public static final int com_facebook_requesterror_relogin = 0x7f060034;
        public static final int com_facebook_loginview_log_out_action = 0x7f060024;
        public static final int com_facebook_loginview_log_in_button = 0x7f060021;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f060023;
        public static final int alert_dialog_cancel = 0x7f060040;
        public static final int already_purchased_info = 0x7f06004f;
        public static final int billing_not_supported_message = 0x7f060052;
        public static final int more_game_progress_dialog_waiting = 0x7f060039;
        public static final int restore = 0x7f060053;
        public static final int contact_msg = 0x7f06003b;
        public static final int contact_subject = 0x7f06003a;
        public static final int str_later = 0x7f06001c;
        public static final int email_chooser = 0x7f060038;
        public static final int menu_item_album = 0x7f060048;
        public static final int contact_address = 0x7f06003c;
        public static final int purchase_failed = 0x7f06003d;
        public static final int iap_id_error = 0x7f060057;
        public static final int purchase_ok = 0x7f06003e;
        public static final int alert_dialog_ok = 0x7f06003f;
        public static final int menu_item_share = 0x7f060047;
        public static final int str_rate_content = 0x7f06001b;
        public static final int already_unlockall_info = 0x7f060058;
        public static final int alert_dialog_yes = 0x7f060041;
        public static final int str_rate_title = 0x7f06001e;
        public static final int alert_dialog_no = 0x7f060042;
        public static final int share_not_supported_message = 0x7f060050;
        public static final int menu_item_delete = 0x7f060046;
        public static final int choose_client = 0x7f06004c;
        public static final int exit_message = 0x7f060045;
        public static final int exit_title = 0x7f060044;
        public static final int font_color = 0x7f06004b;
        public static final int font_text = 0x7f060049;
        public static final int font_type = 0x7f06004a;
        public static final int progress_dialog_waiting = 0x7f060043;
        public static final int restore_faild = 0x7f060056;
        public static final int restore_no_data = 0x7f060055;
        public static final int restore_success = 0x7f060054;
        public static final int str_networkclose = 0x7f060051;
        public static final int str_soundOff = 0x7f06004d;
        public static final int str_soundOn = 0x7f06004e;
    }

    public static final class style {
        public static final int AppTheme = 0x7f040006;
        public static final int CustomDialogStyle = 0x7f04000a;
        public static final int Dialog_Fullscreen = 0x7f04000c;
        public static final int Dialog_Include_GridView = 0x7f04000d;
        public static final int Font_Dialog = 0x7f04000e;
        public static final int OnScreenHintTextAppearance = 0x7f040009;
        public static final int com_facebook_loginview_default_style = 0x7f040007;
        public static final int com_facebook_loginview_silver_style = 0x7f040008;
        public static final int newblast_fullscreen = 0x7f04000b;
    }

}
