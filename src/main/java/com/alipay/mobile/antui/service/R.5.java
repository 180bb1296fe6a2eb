package com.alipay.mobile.antui.service;

/*
 * Nested dimen resource holder; its constants re-export dimension values from the antui resource class.
 */
public final class R {
    public static final class dimen {
        /* 通用高度 */
        public static final int AU_HEIGHT1              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT1;
        public static final int AU_HEIGHT2              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT2;
        public static final int AU_HEIGHT3              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT3;
        public static final int AU_HEIGHT4              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT4;
        public static final int AU_HEIGHT5              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT5;
        public static final int AU_HEIGHT6              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT6;
        public static final int AU_HEIGHT7              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT7;
        public static final int AU_HEIGHT8              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT8;
        public static final int AU_HEIGHT9              = com.alipay.mobile.antui.R.dimen.AU_HEIGHT9;
        public static final int AU_HEIGHT10             = com.alipay.mobile.antui.R.dimen.AU_HEIGHT10;
        
        /* 通用间距 */
        public static final int AU_SPACE1               = com.alipay.mobile.antui.R.dimen.AU_SPACE1;
        public static final int AU_SPACE2               = com.alipay.mobile.antui.R.dimen.AU_SPACE2;
        public static final int AU_SPACE3               = com.alipay.mobile.antui.R.dimen.AU_SPACE3;
        public static final int AU_SPACE4               = com.alipay.mobile.antui.R.dimen.AU_SPACE4;
        public static final int AU_SPACE5               = com.alipay.mobile.antui.R.dimen.AU_SPACE5;
        public static final int AU_SPACE6               = com.alipay.mobile.antui.R.dimen.AU_SPACE6;
        public static final int AU_SPACE7               = com.alipay.mobile.antui.R.dimen.AU_SPACE7;
        public static final int AU_SPACE8               = com.alipay.mobile.antui.R.dimen.AU_SPACE8;
        public static final int AU_SPACE9               = com.alipay.mobile.antui.R.dimen.AU_SPACE9;
        public static final int AU_SPACE10              = com.alipay.mobile.antui.R.dimen.AU_SPACE10;
        public static final int AU_SPACE11              = com.alipay.mobile.antui.R.dimen.AU_SPACE11;
        public static final int AU_SPACE12              = com.alipay.mobile.antui.R.dimen.AU_SPACE12;
        public static final int AU_SPACE13              = com.alipay.mobile.antui.R.dimen.AU_SPACE13;
        public static final int AU_SPACE14              = com.alipay.mobile.antui.R.dimen.AU_SPACE14;
        public static final int AU_SPACE15              = com.alipay.mobile.antui.R.dimen.AU_SPACE15;
        public static final int AU_SPACE16              = com.alipay.mobile.antui.R.dimen.AU_SPACE16;
        public static final int AU_SPACE17              = com.alipay.mobile.antui.R.dimen.AU_SPACE17;
        public static final int AU_SPACE18              = com.alipay.mobile.antui.R.dimen.AU_SPACE18;
        public static final int AU_SPACE19              = com.alipay.mobile.antui.R.dimen.AU_SPACE19;
        public static final int AU_SPACE20              = com.alipay.mobile.antui.R.dimen.AU_SPACE20;
        
        /* 通用文字大小 */
        public static final int AU_TEXTSIZE1            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE1;
        public static final int AU_TEXTSIZE2            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE2;
        public static final int AU_TEXTSIZE3            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE3;
        public static final int AU_TEXTSIZE4            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE4;
        public static final int AU_TEXTSIZE5            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE5;
        public static final int AU_TEXTSIZE6            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE6;
        public static final int AU_TEXTSIZE7            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE7;
        public static final int AU_TEXTSIZE8            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE8;
        public static final int AU_TEXTSIZE9            = com.alipay.mobile.antui.R.dimen.AU_TEXTSIZE9;
        
        /* 通用icon大小 */
        public static final int AU_ICONSIZE1            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE1;
        public static final int AU_ICONSIZE2            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE2;
        public static final int AU_ICONSIZE3            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE3;
        public static final int AU_ICONSIZE4            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE4;
        public static final int AU_ICONSIZE5            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE5;
        public static final int AU_ICONSIZE6            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE6;
        public static final int AU_ICONSIZE7            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE7;
        public static final int AU_ICONSIZE8            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE8;
        public static final int AU_ICONSIZE9            = com.alipay.mobile.antui.R.dimen.AU_ICONSIZE9;
        
        /* 点击区域外扩 */
        public static final int AU_HOTSPACE1            = com.alipay.mobile.antui.R.dimen.AU_HOTSPACE1;
        public static final int AU_HOTSPACE2            = com.alipay.mobile.antui.R.dimen.AU_HOTSPACE2;
        public static final int AU_HOTSPACE3            = com.alipay.mobile.antui.R.dimen.AU_HOTSPACE3;
        public static final int AU_HOTSPACE4            = com.alipay.mobile.antui.R.dimen.AU_HOTSPACE4;

        /* 单行标题大小 */
        public static final int AU_SINGLE_LINE_TITLE_TEXTSIZE = com.alipay.mobile.antui.R.dimen.AU_SINGLE_LINE_TITLE_TEXTSIZE;
        
        /* 单行高度 */
        public static final int AU_SINGLE_LINE_HEIGHT   = com.alipay.mobile.antui.R.dimen.AU_SINGLE_LINE_HEIGHT;
        
        /* 分割线间距 */
        public static final int AU_DIVIDER_SPACE1       = com.alipay.mobile.antui.R.dimen.AU_DIVIDER_SPACE1;
        public static final int AU_DIVIDER_SPACE2       = com.alipay.mobile.antui.R.dimen.AU_DIVIDER_SPACE2;
        public static final int AU_DIVIDER_SPACE3       = com.alipay.mobile.antui.R.dimen.AU_DIVIDER_SPACE3;
        public static final int AU_DIVIDER_SPACE4       = com.alipay.mobile.antui.R.dimen.AU_DIVIDER_SPACE4;
        
        /* 圆角 */
        public static final int AU_CORNER1              = com.alipay.mobile.antui.R.dimen.AU_CORNER1;
        public static final int AU_CORNER2              = com.alipay.mobile.antui.R.dimen.AU_CORNER2;
        public static final int AU_CORNER3              = com.alipay.mobile.antui.R.dimen.AU_CORNER3;
        public static final int AU_CORNER4              = com.alipay.mobile.antui.R.dimen.AU_CORNER4;
        
        public static final int AU_INPUT_MIN_HEIGHT    = com.alipay.mobile.antui.R.dimen.AU_INPUT_MIN_HEIGHT;
        public static final int AU_LINE_PROGRESS_HEIGHT = com.alipay.mobile.antui.R.dimen.AU_LINE_PROGRESS_HEIGHT;
        public static final int ass_button_padding         = com.alipay.mobile.antui.R.dimen.ass_button_padding;
        public static final int au_keyboard_num_height    = com.alipay.mobile.antui.R.dimen.au_keyboard_num_height;
        public static final int AU_MARGIN_ARROW_RIGHT   = com.alipay.mobile.antui.R.dimen.AU_MARGIN_ARROW_RIGHT;
        public static final int AU_MARGIN_UNIVERSAL     = com.alipay.mobile.antui.R.dimen.AU_MARGIN_UNIVERSAL;
        
        public static final int item_touch_helper_max_drag_scroll_per_frame = com.alipay.mobile.antui.R.dimen.item_touch_helper_max_drag_scroll_per_frame;

        public static final int AU_AMOUNT_INPUT_EDIT_HEIGHT = com.alipay.mobile.antui.R.dimen.AU_AMOUNT_INPUT_EDIT_HEIGHT;
        public static final int AU_AMOUNT_UNIT_TEXT_SIZE = com.alipay.mobile.antui.R.dimen.AU_AMOUNT_UNIT_TEXT_SIZE;
        public static final int AU_AMOUNT_CLEAR_ICON_SIZE = com.alipay.mobile.antui.R.dimen.AU_AMOUNT_CLEAR_ICON_SIZE;
        public static final int AU_CURSOR_WIDTH = com.alipay.mobile.antui.R.dimen.AU_CURSOR_WIDTH;
        public static final int specialspec_AU_SPACE2 = com.alipay.mobile.antui.R.dimen.specialspec_AU_SPACE2;
        public static final int flag_left_margin 			   	   = com.alipay.mobile.antui.R.dimen.flag_left_margin;
        public static final int flag_top_margin 				   = com.alipay.mobile.antui.R.dimen.flag_top_margin;
        public static final int flow_step_view_lengthen_margin_top = com.alipay.mobile.antui.R.dimen.flow_step_view_lengthen_margin_top;
        public static final int flow_step_view_normal_margin_top   = com.alipay.mobile.antui.R.dimen.flow_step_view_normal_margin_top;
        public static final int flow_step_line_width			   = com.alipay.mobile.antui.R.dimen.flow_step_line_width;

        public static final int filer_15                           = com.alipay.mobile.antui.R.dimen.filer_15;
		public static final int AU_DEFAULT_RADIUS = com.alipay.mobile.antui.R.dimen.AU_DEFAULT_RADIUS;
        public static final int amount_space_size_1                                = com.alipay.mobile.antui.R.dimen.amount_space_size_1;
        public static final int amount_space_size_2 = com.alipay.mobile.antui.R.dimen.amount_space_size_2;
        public static final int amount_space_size_3 = com.alipay.mobile.antui.R.dimen.amount_space_size_3;
        public static final int amount_space_size_4 = com.alipay.mobile.antui.R.dimen.amount_space_size_4;
        public static final int operation_divider_margin_top = com.alipay.mobile.antui.R.dimen.operation_divider_margin_top;
        public static final int bosom_pull_refresh_max_distance = com.alipay.mobile.antui.R.dimen.bosom_pull_refresh_max_distance;

        public static final int bosom_pull_refresh_trigger_refresh_distance= com.alipay.mobile.antui.R.dimen.bosom_pull_refresh_trigger_refresh_distance;

        public static final int bosom_pull_refresh_refresh_distance = com.alipay.mobile.antui.R.dimen.bosom_pull_refresh_refresh_distance;

        public static final int search_inputbox_line_margin= com.alipay.mobile.antui.R.dimen.search_inputbox_line_margin;
        public static final int operation_title_margin_top = com.alipay.mobile.antui.R.dimen.operation_title_margin_top;
        public static final int qr_code_bg_padding = com.alipay.mobile.antui.R.dimen.qr_code_bg_padding;
        public static final int pull_refresh_distance = com.alipay.mobile.antui.R.dimen.pull_refresh_distance;
        public static final int title_text_size = com.alipay.mobile.antui.R.dimen.title_text_size;
        public static final int update_tips_text_size = com.alipay.mobile.antui.R.dimen.update_tips_text_size;
        public static final int button_text_size = com.alipay.mobile.antui.R.dimen.button_text_size;
        public static final int qr_code_bg_corner = com.alipay.mobile.antui.R.dimen.qr_code_bg_corner;

        public static final int titlebar_segment_width = com.alipay.mobile.antui.R.dimen.titlebar_segment_width;
        public static final int titlebar_icon_special_size = com.alipay.mobile.antui.R.dimen.titlebar_icon_special_size;

        public static final int menu_min_width = com.alipay.mobile.antui.R.dimen.menu_min_width;
        public static final int qr_code_bg_padding_vertical = com.alipay.mobile.antui.R.dimen.qr_code_bg_padding_vertical;

        public static final int ass_button_height = com.alipay.mobile.antui.R.dimen.ass_button_height;

        public static final int border_arrow_height = com.alipay.mobile.antui.R.dimen.border_arrow_height;
        public static final int border_arrow_width = com.alipay.mobile.antui.R.dimen.border_arrow_width;

        public static final int badgeTextSize = com.alipay.mobile.antui.R.dimen.badgeTextSize;

        public static final int pull_refresh_max_distance = com.alipay.mobile.antui.R.dimen.pull_refresh_max_distance;

        public static final int assistant_text_size = com.alipay.mobile.antui.R.dimen.assistant_text_size;

        public static final int custom_horizon_padding = com.alipay.mobile.antui.R.dimen.custom_horizon_padding;

        public static final int search_bar_hint_height = com.alipay.mobile.antui.R.dimen.search_bar_hint_height;
        public static final int search_bar_hint_icon_space_text = com.alipay.mobile.antui.R.dimen.search_bar_hint_icon_space_text;
        public static final int search_bar_hint_icon_space_view = com.alipay.mobile.antui.R.dimen.search_bar_hint_icon_space_view;

        public static final int back_icon_size = com.alipay.mobile.antui.R.dimen.back_icon_size;
        public static final int button_icon_size = com.alipay.mobile.antui.R.dimen.button_icon_size;

        public static final int notice_size = com.alipay.mobile.antui.R.dimen.notice_size;

        public static final int toast_size = com.alipay.mobile.antui.R.dimen.toast_size;
        public static final int toast_min_width = com.alipay.mobile.antui.R.dimen.toast_min_width;
        public static final int toast_text_max_width = com.alipay.mobile.antui.R.dimen.toast_text_max_width;

        public static final int coupons_assist_text_size = com.alipay.mobile.antui.R.dimen.coupons_assist_text_size;
        public static final int coupons_assist_text_height = com.alipay.mobile.antui.R.dimen.coupons_assist_text_height;

        public static final int coupons_card_height = com.alipay.mobile.antui.R.dimen.coupons_card_height;
        public static final int notice_max_button_width = com.alipay.mobile.antui.R.dimen.notice_max_button_width;

        public static final int pull_stay_distance = com.alipay.mobile.antui.R.dimen.pull_stay_distance;

        public static final int pull_stay_close_distance = com.alipay.mobile.antui.R.dimen.pull_stay_close_distance;

        public static final int pull_stay_max_distance = com.alipay.mobile.antui.R.dimen.pull_stay_max_distance;

        public static final int title_view_recommend_height = com.alipay.mobile.antui.R.dimen.title_view_recommend_height;

        public static final int switch_tab_line_height = com.alipay.mobile.antui.R.dimen.switch_tab_line_height;

        public static final int image_dialog_width = com.alipay.mobile.antui.R.dimen.image_dialog_width;
		public static final int image_dialog_image_size_small  = com.alipay.mobile.antui.R.dimen.image_dialog_image_size_small;
		public static final int image_dialog_img_width = com.alipay.mobile.antui.R.dimen.image_dialog_img_width;
		public static final int image_dialog_horizon_space = com.alipay.mobile.antui.R.dimen.image_dialog_horizon_space;
		public static final int image_dialog_top_space = com.alipay.mobile.antui.R.dimen.image_dialog_top_space;

        public static final int net_error_icon_size = com.alipay.mobile.antui.R.dimen.net_error_icon_size;
        public static final int pop_over_icon_width = com.alipay.mobile.antui.R.dimen.pop_over_icon_width;
        public static final int pop_over_icon_height = com.alipay.mobile.antui.R.dimen.pop_over_icon_height;

        public static final int menu_margin_vertical = com.alipay.mobile.antui.R.dimen.menu_margin_vertical;

        public static final int image_dialog_main_button_height = com.alipay.mobile.antui.R.dimen.image_dialog_main_button_height;
        public static final int image_dialog_bottom_button_height = com.alipay.mobile.antui.R.dimen.image_dialog_bottom_button_height;
        public static final int dialog_padding_top = com.alipay.mobile.antui.R.dimen.dialog_padding_top;

        public static final int dialog_min_height = com.alipay.mobile.antui.R.dimen.dialog_min_height;

        public static final int menu_min_width_new = com.alipay.mobile.antui.R.dimen.menu_min_width_new;

        public static final int au_list_checkbox_size = com.alipay.mobile.antui.R.dimen.au_list_checkbox_size;
        public static final int au_list_image_space = com.alipay.mobile.antui.R.dimen.au_list_image_space;
        public static final int au_list_image_space_2 = com.alipay.mobile.antui.R.dimen.au_list_image_space_2;
        public static final int au_list_image_space_3 = com.alipay.mobile.antui.R.dimen.au_list_image_space_3;
        public static final int au_list_text_size_title = com.alipay.mobile.antui.R.dimen.au_list_text_size_title;
        public static final int au_list_text_size_content = com.alipay.mobile.antui.R.dimen.au_list_text_size_content;
        public static final int au_list_min_height = com.alipay.mobile.antui.R.dimen.au_list_min_height;
        public static final int au_segment_add_width = com.alipay.mobile.antui.R.dimen.au_segment_add_width;

        public static final int specialspec_au_list_left_title_label_left_margin  = com.alipay.mobile.antui.R.dimen.specialspec_au_list_left_title_label_left_margin;
        public static final int specialspec_au_list_text_size_title = com.alipay.mobile.antui.R.dimen.specialspec_au_list_text_size_title;
        public static final int specialspec_au_list_text_size_sub_title = com.alipay.mobile.antui.R.dimen.specialspec_au_list_text_size_sub_title;
        public static final int specialspec_au_list_text_size_content = com.alipay.mobile.antui.R.dimen.specialspec_au_list_text_size_content;

        public static final int au_indicator_margin = com.alipay.mobile.antui.R.dimen.au_indicator_margin;
        public static final int au_indicator_height = com.alipay.mobile.antui.R.dimen.au_indicator_height;
        public static final int au_indicator_small_width = com.alipay.mobile.antui.R.dimen.au_indicator_small_width;
        public static final int au_indicator_big_width = com.alipay.mobile.antui.R.dimen.au_indicator_big_width;
        public static final int list_dialog_max_height = com.alipay.mobile.antui.R.dimen.list_dialog_max_height;

        public static final int au_single_image_size = com.alipay.mobile.antui.R.dimen.au_single_image_size;
        public static final int au_double_image_size_1 = com.alipay.mobile.antui.R.dimen.au_double_image_size_1;
        public static final int au_double_image_size_2  = com.alipay.mobile.antui.R.dimen.au_double_image_size_2;
        public static final int au_double_image_size_3 = com.alipay.mobile.antui.R.dimen.au_double_image_size_3;
        public static final int au_double_image_size_4 = com.alipay.mobile.antui.R.dimen.au_double_image_size_4;

        public static final int au_float_list_item_height = com.alipay.mobile.antui.R.dimen.au_float_list_item_height;
        public static final int au_action_sheet_height = com.alipay.mobile.antui.R.dimen.au_action_sheet_height;
        public static final int au_action_sheet_icon_size = com.alipay.mobile.antui.R.dimen.au_action_sheet_icon_size;
        public static final int au_pop_float_view_to_remove_distance = com.alipay.mobile.antui.R.dimen.au_pop_float_view_to_remove_distance;

        public static final int au_keyboard_action_height = com.alipay.mobile.antui.R.dimen.au_keyboard_action_height;

        public static final int au_net_error_icon_size = com.alipay.mobile.antui.R.dimen.au_net_error_icon_size;
        public static final int au_net_error_icon_simple_size = com.alipay.mobile.antui.R.dimen.au_net_error_icon_simple_size;
        public static final int au_net_error_button_width = com.alipay.mobile.antui.R.dimen.au_net_error_button_width;
        public static final int au_net_error_subtitle_top = com.alipay.mobile.antui.R.dimen.au_net_error_subtitle_top;

        public static final int au_tip_pop_margin = com.alipay.mobile.antui.R.dimen.au_tip_pop_margin;
        public static final int au_tip_pop_padding = com.alipay.mobile.antui.R.dimen.au_tip_pop_padding;
        public static final int au_tip_pop_arrow_margin_top_or_bottom = com.alipay.mobile.antui.R.dimen.au_tip_pop_arrow_margin_top_or_bottom;
        public static final int au_tip_pop_btn_margin_left = com.alipay.mobile.antui.R.dimen.au_tip_pop_btn_margin_left;
        public static final int au_tip_pop_btn_margin_right = com.alipay.mobile.antui.R.dimen.au_tip_pop_btn_margin_right;
        public static final int au_tip_pop_arrow_width = com.alipay.mobile.antui.R.dimen.au_tip_pop_arrow_width;
        public static final int au_agreement_padding_h = com.alipay.mobile.antui.R.dimen.au_agreement_padding_h;
        public static final int au_agreement_padding_v = com.alipay.mobile.antui.R.dimen.au_agreement_padding_v;
        public static final int au_authorize_dialog_width = com.alipay.mobile.antui.R.dimen.au_authorize_dialog_width;

        public static final int au_segment_text_padding = com.alipay.mobile.antui.R.dimen.au_segment_text_padding;

    }
}
