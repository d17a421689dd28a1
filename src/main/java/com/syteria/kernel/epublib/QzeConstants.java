package com.syteria.kernel.epublib;

/**
 * QzeConstants中定义了有关EBookView的内部内容区域元素类型、交互类型的定义
 */
public class QzeConstants {
	/**
	 * The constant indicates writing direction of HTB
	 */
	public static final int RDE_WRITING_MODE_HTB = 0;
	/**
	 * The constant indicates writing direction of VRL.
	 */
	public static final int RDE_WRITING_MODE_VRL = 1;
	/**
	 * The constant indicates writing direction of VLR.
	 */

	public static final int RDE_WRITING_MODE_VLR = 2;

	/**
	 * unkown page object
	 */
	public static final int RDE_PAGEOBJ_UNKNOWN = 0;
	/**
	 * text page object
	 */
	public static final int RDE_PAGEOBJ_TEXT = 1;
	/**
	 * image page object
	 */
	public static final int RDE_PAGEOBJ_IMAGE = 2;
	/**
	 * footnote page object
	 */
	public static final int RDE_PAGEOBJ_FOOTNOTE = 3;
	/**
	 * interavtive image page object
	 */ 
	public static final int RDE_PAGEOBJ_INTERACTIVEIMAGE = 4;
	/**
	 * gallery page object
	 */
	public static final int RDE_PAGEOBJ_GALLERY = 5;
	/**
	 * graph page object
	 */
	public static final int RDE_PAGEOBJ_GRAPH = 6;
	/**
	 * path page object
	 */
	public static final int RDE_PAGEOBJ_PATH = 7;

	/**
	 * path line page object
	 */
	public static final int RDE_PAGEOBJ_PATH_LINE = 8;
	
	/**
	 * invisible page object
	 */
	public static final int RDE_PAGEOBJ_INVISIBLE = 9;
	 
	/**
	 * background image page object
	 */
	public static final int RDE_PAGEOBJ_BG_IMAGE = 10;
	/**
	 * audio with control
	 */
	public static final int RDE_PAGEOBJ_AUDIO_CTRL = 11;
	/**
	 * audio without control
	 */
	public static final int RDE_PAGEOBJ_AUDIO_NOCTRL = 12;
	
	/**
	 * video with control
	 */
	public static final int RDE_PAGEOBJ_VIDEO_CTRL = 13;
	
	/**
	 * video without control
	 */
	public static final int RDE_PAGEOBJ_VIDEO_NOCTRL = 14;  
	 
	/**
	 * fullscreen video
	 */
	public static final int RDE_PAGEOBJ_VIDEO_FULLSCREEN = 15; 
	
	/**
	 * click on fullscreen video
	 */
	public static final int RDE_PAGEOBJ_VIDEO_CLICK_FULLSCREEN = 16;	
	/**
	 * fullscreen
	 */
	public static final int RDE_PAGEOBJ_FULLSCREEN = 17;
	
	/**
	 * normal gif
	 */
	public static final int RDE_PAGEOBJ_NORMAL_GIF = 18;
	
	/**
	 * click gif
	 */
	public static final int RDE_PAGEOBJ_CLICK_GIF = 19;

	/**
	 * static gif
	 */
	public static final int RDE_PAGEOBJ_STATIC_GIF = 20;	
	
	/**
	 * background gif
	 */
	public static final int RDE_PAGEOBJ_BK_GIF = 21;

	/**
	 * body background gif
	 */
	public static final int RDE_PAGEOBJ_BODY_BK_GIF = 22;

	/**
	 * body background image
	 */
	public static final int RDE_PAGEOBJ_BODY_BK_IMG = 23;

	/**
	 * code block
	 */
	public static final int RDE_PAGEOBJ_CODE_BLOCK = 24;
	/**
	 * document
	 */
	public static final int RDE_PAGEOBJ_DOCUMENT = 25;

	/**
	 * auto load
	 */
	public static final int RDE_PAGEOBJ_AUTO_LOAD = 26;
	
	/**
	 * auto full screen when click
	 */
	public static final int RDE_PAGEOBJ_AUTO_CLICK_FULL_SCREEN = 27;

	/**
	 * individual page
	 */
	public static final int RDE_PAGEOBJ_INDIVIDUAL_PAGE = 28;

	/**
	 * full screen
	 */
	public static final int RDE_PAGEOBJ_FULL_SCREEN = 29;

	/**
	 * footnote_text
	 */
	public static final int RDE_PAGEOBJ_FOOTNOTE_TEXT = 30;
	
	/**
	 * hit test of text unkown
	 */
	public static final int RDE_HITTEST_TEXT_UNKNOWN = 0;
	/**
	 * hit test of text sentence
	 */
	public static final int RDE_HITTEST_TEXT_SENTENCE = 1;
	/**
	 * hit test of text word
	 */
	public static final int RDE_HITTEST_TEXT_WORD = 2;
	

	/**
	 * RDE_LINK_UNKNOWN Link Alt unknown state
	 */
	public static final int RDE_LINK_UNKNOWN = 0;
	/**
	 * RDE_LINK_URL Link Alt Url
	 */
	public static final int RDE_LINK_URL = 1;
	/**
	 * RDE_LINK_ANCHOR Link Alt Anchor
	 */
	public static final int RDE_LINK_ANCHOR = 2;
	
	/**
	 * RDE_LINK_LAYOUT_AUTO Link Alt automaic
	 */
	public static final int RDE_LINK_LAYOUT_AUTO = 3;
	
	/**
	 * RDE_LINK_LAYOUT_INDIVIDUAL Link Alt Individual Layout
	 */
	public static final int RDE_LINK_LAYOUT_INDIVIDUAL = 4;
	
	
	/**
	 * RDE_LINK_LAYOUT_FULL Link Alt Full Layout
	 */
	public static final int RDE_LINK_LAYOUT_FULL = 5;
	/**
	 * RDE_LINK_LAYOUT_CLICK_FULL Link Alt Full Interaction
	 */
	public static final int RDE_LINK_LAYOUT_CLICK_FULL = 6;

	/**
	 * RDE_CHAPTER_UNKNOWN chapter unkown type
	 */
	public static final int RDE_CHAPTER_UNKNOWN = 0;
	/**
	 * RDE_CHAPTER_NORMAL chapter normal type
	 */
	public static final int RDE_CHAPTER_NORMAL = 1;
	/**
	 * RDE_CHAPTER_FULLSCREEN chapter all fullscreen type
	 */
	public static final int RDE_CHAPTER_FULLSCREEN = 2;
	/**
	 * RDE_CHAPTER_FITWINDOW chapter Fit Window Height type
	 */
	public static final int RDE_CHAPTER_FITWINDOW = 3;
	/**
	 * RDE_CHAPTER_FULLSCREEN_INTERACTIVE chapter all fullscreen with interactive
	 */
	public static final int RDE_CHAPTER_FULLSCREEN_INTERACTIVE = 4;
	/**
	 * RDE_CHAPTER_FULLSCREEN_SPREAD_LEFT chapter full as page, each page is the left-half of a spread.
	 */
	public static final int RDE_CHAPTER_FULLSCREEN_SPREAD_LEFT = 5;
	/**
	 * RDE_CHAPTER_FULLSCREEN_SPREAD_RIGHT chapter full as page, each page is the right-half of a spread.
	 */
	public static final int RDE_CHAPTER_FULLSCREEN_SPREAD_RIGHT = 6;
}
