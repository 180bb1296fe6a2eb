package com.alipay.mobile.antui.service;

// The nested xml and styleable holders forward their constants to the antui library's own R resource classes.
public final class R {
    public static final class xml {
        public static final int       search_menu_filter_text                 = com.alipay.mobile.antui.R.xml.search_menu_filter_text;
    }
    
    public static final class styleable {
		
        public static final int[]   AUAssistLabelView                           = com.alipay.mobile.antui.R.styleable.AUAssistLabelView;
        public static final int       AUAssistLabelView_isHead                     = com.alipay.mobile.antui.R.styleable.AUAssistLabelView_isHead;
        
        public static final int[]   AUBadgeView                        = com.alipay.mobile.antui.R.styleable.AUBadgeView;
        public static final int       AUBadgeView_isSmallTextSize             = com.alipay.mobile.antui.R.styleable.AUBadgeView_isSmallTextSize;
        public static final int       AUBadgeView_textMaxEms         = com.alipay.mobile.antui.R.styleable.AUBadgeView_textMaxEms;
        public static final int       AUBadgeView_textMaxLength      = com.alipay.mobile.antui.R.styleable.AUBadgeView_textMaxLength;
        public static final int       AUBadgeView_textMaxWidth      = com.alipay.mobile.antui.R.styleable.AUBadgeView_textMaxWidth;
        
        public static final int[] AUBubbleView                          = com.alipay.mobile.antui.R.styleable.AUBubbleView;
        public static final int         AUBubbleView_bubbleColor             = com.alipay.mobile.antui.R.styleable.AUBubbleView_bubbleColor;
        public static final int         AUBubbleView_bubblePosition          = com.alipay.mobile.antui.R.styleable.AUBubbleView_bubblePosition;
		
		public static final int[]   AUBladeView						   = com.alipay.mobile.antui.R.styleable.AUBladeView;
        public static final int       AUBladeView_top1Text                    = com.alipay.mobile.antui.R.styleable.AUBladeView_top1Text;
        public static final int       AUBladeView_top2Text                    = com.alipay.mobile.antui.R.styleable.AUBladeView_top2Text;
        public static final int       AUBladeView_showSelectPop               = com.alipay.mobile.antui.R.styleable.AUBladeView_showSelectPop;
		
		public static final int[]   AUCheckIcon							= com.alipay.mobile.antui.R.styleable.AUCheckIcon;
		public static final int 		AUCheckIcon_checkIconState				= com.alipay.mobile.antui.R.styleable.AUCheckIcon_checkIconState;
        public static final int 		AUCheckIcon_scaleAuto					= com.alipay.mobile.antui.R.styleable.AUCheckIcon_scaleAuto;
		
		public static final int[]   AUDividerListView					= com.alipay.mobile.antui.R.styleable.AUDividerListView;
        public static final int       AUDividerListView_dividerDrawable		= com.alipay.mobile.antui.R.styleable.AUDividerListView_dividerDrawable;
		
		public static final int[]   AUDragLoadingView					= com.alipay.mobile.antui.R.styleable.AUDragLoadingView;
        public static final int       AUDragLoadingView_progressText		= com.alipay.mobile.antui.R.styleable.AUDragLoadingView_progressText;
        public static final int       AUDragLoadingView_finishedText		= com.alipay.mobile.antui.R.styleable.AUDragLoadingView_finishedText;
		
		public static final int[]   AUHorizontalListView				= com.alipay.mobile.antui.R.styleable.AUHorizontalListView;
        public static final int       AUHorizontalListView_choiceMode		= com.alipay.mobile.antui.R.styleable.AUHorizontalListView_choiceMode;
        public static final int       AUHorizontalListView_drawSelectorOnTop		= com.alipay.mobile.antui.R.styleable.AUHorizontalListView_drawSelectorOnTop;
        public static final int       AUHorizontalListView_listSelector		= com.alipay.mobile.antui.R.styleable.AUHorizontalListView_listSelector;
        
		public static final int[] 	AUInputBox							= com.alipay.mobile.antui.R.styleable.AUInputBox;
		public static final int		AUInputBox_android_hint			    = com.alipay.mobile.antui.R.styleable.AUInputBox_android_hint;
		public static final int		AUInputBox_aui_inputType			= com.alipay.mobile.antui.R.styleable.AUInputBox_aui_inputType;
		public static final int		AUInputBox_inputName				= com.alipay.mobile.antui.R.styleable.AUInputBox_inputName;
		public static final int		AUInputBox_inputImage				= com.alipay.mobile.antui.R.styleable.AUInputBox_inputImage;
		public static final int		AUInputBox_input_rightIconUnicode	= com.alipay.mobile.antui.R.styleable.AUInputBox_input_rightIconUnicode;
		public static final int		AUInputBox_input_rightIconDrawable	= com.alipay.mobile.antui.R.styleable.AUInputBox_input_rightIconDrawable;	
		public static final int		AUInputBox_input_rightText			= com.alipay.mobile.antui.R.styleable.AUInputBox_input_rightText;
		public static final int		AUInputBox_maxLength				= com.alipay.mobile.antui.R.styleable.AUInputBox_maxLength;
		public static final int     AUInputBox_make1                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make1;
        public static final int     AUInputBox_make2                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make2;
        public static final int     AUInputBox_make3                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make3;
        public static final int     AUInputBox_make4                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make4;
        public static final int     AUInputBox_make5                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make5;
        public static final int     AUInputBox_make6                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make6;
        public static final int     AUInputBox_make7                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make7;
        public static final int     AUInputBox_make8                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make8;
        public static final int     AUInputBox_make9                    = com.alipay.mobile.antui.R.styleable.AUInputBox_make9;
        public static final int     AUInputBox_make10                   = com.alipay.mobile.antui.R.styleable.AUInputBox_make10;   
        public static final int     AUInputBox_make11                   = com.alipay.mobile.antui.R.styleable.AUInputBox_make11; 
        
        public static final int[]   AULogoButton					        = com.alipay.mobile.antui.R.styleable.AULogoButton;
        public static final int       AULogoButton_android_background         = com.alipay.mobile.antui.R.styleable.AULogoButton_android_background;
        public static final int       AULogoButton_android_text		        = com.alipay.mobile.antui.R.styleable.AULogoButton_android_text;
        public static final int       AULogoButton_android_textColor          = com.alipay.mobile.antui.R.styleable.AULogoButton_android_textColor;
        public static final int       AULogoButton_android_textSize		    = com.alipay.mobile.antui.R.styleable.AULogoButton_android_textSize;  
        
        public static final int[]   AUNumberKeyboardView              = com.alipay.mobile.antui.R.styleable.AUNumberKeyboardView;
        public static final int       AUNumberKeyboardView_keyboardType       = com.alipay.mobile.antui.R.styleable.AUNumberKeyboardView_keyboardType;
        public static final int       AUNumberKeyboardView_usingOldLayout = com.alipay.mobile.antui.R.styleable.AUNumberKeyboardView_usingOldLayout;
        
		public static final int[]   AUPullLoadingView					= com.alipay.mobile.antui.R.styleable.AUPullLoadingView;
        public static final int       AUPullLoadingView_frameworkPullrefreshIndicatorUpDrawable		= com.alipay.mobile.antui.R.styleable.AUPullLoadingView_frameworkPullrefreshIndicatorUpDrawable;
        public static final int       AUPullLoadingView_frameworkPullrefreshIndicatorDownDrawable		= com.alipay.mobile.antui.R.styleable.AUPullLoadingView_frameworkPullrefreshIndicatorDownDrawable;
        public static final int       AUPullLoadingView_frameworkPullrefreshProgressDrawable		= com.alipay.mobile.antui.R.styleable.AUPullLoadingView_frameworkPullrefreshProgressDrawable;
        public static final int       AUPullLoadingView_frameworkPullrefreshTextColor		= com.alipay.mobile.antui.R.styleable.AUPullLoadingView_frameworkPullrefreshTextColor;
		
        public static final int[] AUPView                            = com.alipay.mobile.antui.R.styleable.AUPView;
        public static final int       AUPView_myPerformTag        = com.alipay.mobile.antui.R.styleable.AUPView_myPerformTag;
		
		public static final int[] 	AUResultView							= com.alipay.mobile.antui.R.styleable.AUResultView;
		public static final int		AUResultView_mainTitleText				= com.alipay.mobile.antui.R.styleable.AUResultView_mainTitleText;
		public static final int		AUResultView_subTitleText				= com.alipay.mobile.antui.R.styleable.AUResultView_subTitleText;
		public static final int		AUResultView_thirdTitleText				= com.alipay.mobile.antui.R.styleable.AUResultView_thirdTitleText;
		public static final int		AUResultView_icon						= com.alipay.mobile.antui.R.styleable.AUResultView_icon;
		
		public static final int[] AUScreenAdapt							= com.alipay.mobile.antui.R.styleable.AUScreenAdapt;
		public static final int AUScreenAdapt_isAP						= com.alipay.mobile.antui.R.styleable.AUScreenAdapt_isAP;
		
		public static final int[]   AmountInputBox                             = com.alipay.mobile.antui.R.styleable.AmountInputBox;
        public static final int         AmountInputBox_headStyle             = com.alipay.mobile.antui.R.styleable.AmountInputBox_headStyle;
        public static final int         AmountInputBox_footStyle             = com.alipay.mobile.antui.R.styleable.AmountInputBox_footStyle;
        public static final int         AmountInputBox_amountTitleText            = com.alipay.mobile.antui.R.styleable.AmountInputBox_amountTitleText;
        public static final int         AmountInputBox_amountTitleAssText             = com.alipay.mobile.antui.R.styleable.AmountInputBox_amountTitleAssText;
        public static final int         AmountInputBox_amountTitleLinkText             = com.alipay.mobile.antui.R.styleable.AmountInputBox_amountTitleLinkText;
        public static final int         AmountInputBox_amountHintText            = com.alipay.mobile.antui.R.styleable.AmountInputBox_amountHintText;
        public static final int         AmountInputBox_amountLinkBtnText             = com.alipay.mobile.antui.R.styleable.AmountInputBox_amountLinkBtnText;
        public static final int         AmountInputBox_isShowClearIcon             = com.alipay.mobile.antui.R.styleable.AmountInputBox_isShowClearIcon;
		
		public static final int[] CirclePageIndicator = com.alipay.mobile.antui.R.styleable.CirclePageIndicator;
        public static final int CirclePageIndicator_fillColor = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_fillColor;
        public static final int CirclePageIndicator_pageColor = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_pageColor;
        public static final int CirclePageIndicator_radius = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_radius;
        public static final int CirclePageIndicator_strokeColor = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_strokeColor;
        public static final int CirclePageIndicator_strokeWidth = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_strokeWidth;
        public static final int CirclePageIndicator_snap = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_snap;
        public static final int CirclePageIndicator_android_background = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_android_background;
        public static final int CirclePageIndicator_android_orientation = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_android_orientation;
        public static final int CirclePageIndicator_centered = com.alipay.mobile.antui.R.styleable.CirclePageIndicator_centered;
		
		public static final int[]   ButtonAttr                             = com.alipay.mobile.antui.R.styleable.ButtonAttr;
		public static final int         ButtonAttr_processColor            = com.alipay.mobile.antui.R.styleable.ButtonAttr_processColor;
		public static final int         ButtonAttr_circleColor             = com.alipay.mobile.antui.R.styleable.ButtonAttr_circleColor;
		public static final int         ButtonAttr_process_style           = com.alipay.mobile.antui.R.styleable.ButtonAttr_process_style;
		public static final int         ButtonAttr_dynamicThemeDisable     = com.alipay.mobile.antui.R.styleable.ButtonAttr_dynamicThemeDisable;
        public static final int         ButtonAttr_dynamicTextSize  = com.alipay.mobile.antui.R.styleable.ButtonAttr_dynamicTextSize;
		
		public static final int[]   EmojiAttr                               = com.alipay.mobile.antui.R.styleable.EmojiAttr;
		public static final int         EmojiAttr_emojiMaxRenderLength      = com.alipay.mobile.antui.R.styleable.EmojiAttr_emojiMaxRenderLength;
		public static final int         EmojiAttr_emojiSize                 = com.alipay.mobile.antui.R.styleable.EmojiAttr_emojiSize;
		public static final int         EmojiAttr_supportEmoji              = com.alipay.mobile.antui.R.styleable.EmojiAttr_supportEmoji;
		public static final int         EmojiAttr_supportEmotion            = com.alipay.mobile.antui.R.styleable.EmojiAttr_supportEmotion;
		
		public static final int[]	IconView								= com.alipay.mobile.antui.R.styleable.IconView;
        public static final int			IconView_imageresid						= com.alipay.mobile.antui.R.styleable.IconView_imageresid;
		public static final int			IconView_iconfontUnicode				= com.alipay.mobile.antui.R.styleable.IconView_iconfontUnicode;
        public static final int			IconView_iconfontSize					= com.alipay.mobile.antui.R.styleable.IconView_iconfontSize;
		public static final int			IconView_iconfontColor					= com.alipay.mobile.antui.R.styleable.IconView_iconfontColor;		
		public static final int			IconView_iconfontBundle				= com.alipay.mobile.antui.R.styleable.IconView_iconfontBundle;
		public static final int			IconView_iconfontFileName				= com.alipay.mobile.antui.R.styleable.IconView_iconfontFileName;
		public static final int			IconView_iconImageSize				= com.alipay.mobile.antui.R.styleable.IconView_iconImageSize;
		public static final int			IconView_iconfontFonts                 = com.alipay.mobile.antui.R.styleable.IconView_iconfontFonts;			
		
        public static final int[]   MaskImage                                  = com.alipay.mobile.antui.R.styleable.MaskImage;                               
        public static final int       MaskImage_hasMask                        = com.alipay.mobile.antui.R.styleable.MaskImage_hasMask;
        
		public static final int[]	IconDemoView							= com.alipay.mobile.antui.R.styleable.IconDemoView;
        public static final int			IconDemoView_imageresid					= com.alipay.mobile.antui.R.styleable.IconDemoView_imageresid;
		public static final int			IconDemoView_iconfontUnicode			= com.alipay.mobile.antui.R.styleable.IconDemoView_iconfontUnicode;
        public static final int			IconDemoView_iconfontSize				= com.alipay.mobile.antui.R.styleable.IconDemoView_iconfontSize;
		public static final int			IconDemoView_iconfontColor				= com.alipay.mobile.antui.R.styleable.IconDemoView_iconfontColor;    
        public static final int			IconDemoView_imagerSize				    = com.alipay.mobile.antui.R.styleable.IconDemoView_imagerSize;
        public static final int			IconDemoView_content_au				    = com.alipay.mobile.antui.R.styleable.IconDemoView_content_au;
		
		public static final int[] 	Segment								= com.alipay.mobile.antui.R.styleable.Segment;
		public static final int 	Segment_tabCount					= com.alipay.mobile.antui.R.styleable.Segment_tabCount;
		public static final int 	Segment_tabTextArray				= com.alipay.mobile.antui.R.styleable.Segment_tabTextArray;
		public static final int 	Segment_tab1Text					= com.alipay.mobile.antui.R.styleable.Segment_tab1Text;
		public static final int 	Segment_tab2Text					= com.alipay.mobile.antui.R.styleable.Segment_tab2Text;
		public static final int 	Segment_tab3Text					= com.alipay.mobile.antui.R.styleable.Segment_tab3Text;
		public static final int 	Segment_tab4Text                    = com.alipay.mobile.antui.R.styleable.Segment_tab4Text;
		public static final int 	Segment_add						    = com.alipay.mobile.antui.R.styleable.Segment_add;
		public static final int 	Segment_tabTextSize					= com.alipay.mobile.antui.R.styleable.Segment_tabTextSize;
		public static final int 	Segment_tabTextColor				= com.alipay.mobile.antui.R.styleable.Segment_tabTextColor;
		public static final int 	Segment_tabSpace					= com.alipay.mobile.antui.R.styleable.Segment_tabSpace;
		public static final int 	Segment_edgeSpace					= com.alipay.mobile.antui.R.styleable.Segment_edgeSpace;
		public static final int 	Segment_uniformlySpaced				= com.alipay.mobile.antui.R.styleable.Segment_uniformlySpaced;
		public static final int 	Segment_buttomLineColor				= com.alipay.mobile.antui.R.styleable.Segment_buttomLineColor;
		public static final int 	Segment_repeatClick				    = com.alipay.mobile.antui.R.styleable.Segment_repeatClick;
		public static final int 	Segment_scroll				        = com.alipay.mobile.antui.R.styleable.Segment_scroll;
		
		public static final int[] 	TabBar								= com.alipay.mobile.antui.R.styleable.TabBar;
		public static final int 	TabBar_topIconSid					= com.alipay.mobile.antui.R.styleable.TabBar_topIconSid;
		
		public static final int 	TabBar_android_textColor			= com.alipay.mobile.antui.R.styleable.TabBar_android_textColor;
		public static final int 	TabBar_topIconSize				= com.alipay.mobile.antui.R.styleable.TabBar_topIconSize;
		
		public static final int[] 	TextAttr								= com.alipay.mobile.antui.R.styleable.TextAttr;
        public static final int 	TextAttr_dynamicTextSize				= com.alipay.mobile.antui.R.styleable.TextAttr_dynamicTextSize;
         
         public static final int[] 	ThemeAttr							= com.alipay.mobile.antui.R.styleable.ThemeAttr;
         public static final int     ThemeAttr_auThemeKey			 	= com.alipay.mobile.antui.R.styleable.ThemeAttr_auThemeKey;
         
         public static final int[] 	NetErrorView							= com.alipay.mobile.antui.R.styleable.NetErrorView;
         public static final int     NetErrorView_isSimpleMode           = com.alipay.mobile.antui.R.styleable.NetErrorView_isSimpleMode;
         public static final int     NetErrorView_netErrorType           = com.alipay.mobile.antui.R.styleable.NetErrorView_netErrorType;
         
         public static final int[]   listItem               = com.alipay.mobile.antui.R.styleable.listItem;
         public static final int       listItem_listItemType                           = com.alipay.mobile.antui.R.styleable.listItem_listItemType;
         public static final int       listItem_listArrowType                          = com.alipay.mobile.antui.R.styleable.listItem_listArrowType;
         public static final int       listItem_listLeftImage                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftImage;
         public static final int       listItem_listLeftImageHeight                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftImageHeight;
         public static final int       listItem_listLeftImageWidth                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftImageWidth;
         public static final int       listItem_listLeftImageSizeType                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftImageSizeType;
         
         public static final int       listItem_listLeftSubText                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftSubText;
         public static final int       listItem_listLeftSubTextColor                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftSubTextColor;
         public static final int       listItem_listLeftSubTextSize                          = com.alipay.mobile.antui.R.styleable.listItem_listLeftSubTextSize;
         public static final int       listItem_hasRound = com.alipay.mobile.antui.R.styleable.listItem_hasRound;
         
         public static final int[]   RoundImageView = com.alipay.mobile.antui.R.styleable.RoundImageView;
         public static final int       RoundImageView_roundHeight = com.alipay.mobile.antui.R.styleable.RoundImageView_roundHeight;
         public static final int       RoundImageView_roundWidth = com.alipay.mobile.antui.R.styleable.RoundImageView_roundWidth;
         
         public static final int[]   MaxItemsHeightListView = com.alipay.mobile.antui.R.styleable.MaxItemsHeightListView;
         public static final int       MaxItemsHeightListView_maxItems = com.alipay.mobile.antui.R.styleable.MaxItemsHeightListView_maxItems;
         public static final int       MaxItemsHeightListView_singleItemHeight = com.alipay.mobile.antui.R.styleable.MaxItemsHeightListView_singleItemHeight;

         public static final int[]   ViewPagerIndicator = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator;
         public static final int       ViewPagerIndicator_vpiTabPageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiTabPageIndicatorStyle;
         public static final int       ViewPagerIndicator_vpiCirclePageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiCirclePageIndicatorStyle;
         public static final int       ViewPagerIndicator_vpiLinePageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiLinePageIndicatorStyle;
         public static final int       ViewPagerIndicator_vpiTitlePageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiTitlePageIndicatorStyle;
         public static final int       ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiUnderlinePageIndicatorStyle;    
         public static final int       ViewPagerIndicator_vpiIconPageIndicatorStyle = com.alipay.mobile.antui.R.styleable.ViewPagerIndicator_vpiIconPageIndicatorStyle;            
         public static final int[]  SearchBar                   = com.alipay.mobile.antui.R.styleable.SearchBar;   
         public static final int       SearchBar_searchEditHint                = com.alipay.mobile.antui.R.styleable.SearchBar_searchEditHint;
         public static final int       SearchBar_isShowSearchBtn               = com.alipay.mobile.antui.R.styleable.SearchBar_isShowSearchBtn;
         public static final int       SearchBar_searchButtonText              = com.alipay.mobile.antui.R.styleable.SearchBar_searchButtonText;
         public static final int       SearchBar_isShowVoiceSearch             = com.alipay.mobile.antui.R.styleable.SearchBar_isShowVoiceSearch;
         public static final int       SearchBar_searchEditText                = com.alipay.mobile.antui.R.styleable.SearchBar_searchEditText;
         public static final int       SearchBar_inputMaxLength                = com.alipay.mobile.antui.R.styleable.SearchBar_inputMaxLength;
         public static final int       SearchBar_backIconUnicode               = com.alipay.mobile.antui.R.styleable.SearchBar_backIconUnicode;
         public static final int       SearchBar_hintIconUnicode               = com.alipay.mobile.antui.R.styleable.SearchBar_hintIconUnicode;
         public static final int       SearchBar_editIconColor                = com.alipay.mobile.antui.R.styleable.SearchBar_editIconColor;
         public static final int       SearchBar_editTextColor               = com.alipay.mobile.antui.R.styleable.SearchBar_editTextColor;
         public static final int       SearchBar_editHintColor                = com.alipay.mobile.antui.R.styleable.SearchBar_editHintColor;
         public static final int       SearchBar_hintIconDrawable             = com.alipay.mobile.antui.R.styleable.SearchBar_hintIconDrawable;
         public static final int       SearchBar_backIconDrawable             = com.alipay.mobile.antui.R.styleable.SearchBar_backIconDrawable;
    }
}
