/*
 * Only compile-time int constants, with no methods and no state; a property is named in code by
 * one of these numbers, and because Java copies such constant values into the classes that read
 * them, a renumbering reaches those classes only when they are rebuilt too.
 */
package com.beldetec.yxparent;

/**
 * Fixed table of int ids, one per property name, numbered consecutively from 0 in alphabetical
 * order of the names. Each id must stay unique, because a lookup by id can only tell properties
 * apart by the number. The numbers follow the sort order, so adding a name anywhere but the end
 * shifts every id after it. For example, a new name sorted before year would move year from 183 to
 * 184.
 */
public class BR {
    /**
     * _all holds 0, ahead of every named property, and the named ids start at 1 after it. Keep it
     * at 0 and outside the alphabetical run.
     */
    public static final int _all = 0;
    /**
     * abstractBook takes 1, the first id after _all, and each later name counts up by one, so a
     * name's id equals its position in the sorted list with _all at position 0.
     */
    public static final int abstractBook = 1;
    public static final int adapter = 2;
    public static final int alignParentBottom = 3;
    public static final int alignParentRight = 4;
    public static final int aloudVisible = 5;
    public static final int annotation = 6;
    public static final int answerBean = 7;
    /**
     * A name that is a prefix of another sorts first, so background gets 8 and backgroundColor 9.
     */
    public static final int background = 8;
    public static final int backgroundColor = 9;
    public static final int blackBackIcon = 10;
    public static final int book = 11;
    public static final int bookId = 12;
    /**
     * The order is by character code, where capital letters come before small ones: bookPart (13)
     * precedes bookmarkAction (14) because P sorts ahead of m.
     */
    public static final int bookPart = 13;
    public static final int bookmarkAction = 14;
    public static final int bookmarkId = 15;
    public static final int buttonText = 16;
    public static final int chapterBatteryShowing = 17;
    public static final int chapterPadding = 18;
    public static final int childBean = 19;
    public static final int childInfo = 20;
    /**
     * The underscore in class_people takes no part in the ordering here; the comparison with
     * clickTurnPage is settled at the third character, a before i, giving 21 and 22.
     */
    public static final int class_people = 21;
    public static final int clickTurnPage = 22;
    public static final int clientAnswer = 23;
    public static final int commentVisible = 24;
    public static final int content = 25;
    public static final int contentText = 26;
    public static final int context = 27;
    public static final int controlsVisible = 28;
    public static final int count = 29;
    /**
     * curAddressIndex, curLocalAddress and curPosition sort by the capital after cur (A, L, P),
     * and currentItem follows at 33 because the small r sorts after every capital letter.
     */
    public static final int curAddressIndex = 30;
    public static final int curLocalAddress = 31;
    public static final int curPosition = 32;
    public static final int currentItem = 33;
    public static final int dateTime = 34;
    public static final int detailBean = 35;
    public static final int displayBookmark = 36;
    public static final int drawBackground = 37;
    public static final int duration = 38;
    public static final int enableCancel = 39;
    public static final int enableReadButton = 40;
    public static final int entity = 41;
    public static final int errorEntity = 42;
    public static final int errorResId = 43;
    public static final int expand = 44;
    public static final int facePath = 45;
    /**
     * filp is its own id and is not tied to any similarly spelled name. Code must use this exact
     * spelling to reach id 46.
     */
    public static final int filp = 46;
    public static final int followSystem = 47;
    public static final int fullScreen = 48;
    public static final int hasProgress = 49;
    public static final int holder = 50;
    /**
     * horizontal, horizontalInTablet, horizontalLayoutInTablet and horizontally are four separate
     * ids, 51 to 54; the bare name comes first as a prefix, and the small l of horizontally puts
     * it after both capitalised suffixes.
     */
    public static final int horizontal = 51;
    public static final int horizontalInTablet = 52;
    public static final int horizontalLayoutInTablet = 53;
    public static final int horizontally = 54;
    /**
     * isEdit, isEditMode and isEditModel are three distinct ids (60, 61, 62). Using one in place
     * of another addresses a different property.
     */
    public static final int index = 55;
    public static final int indicatorVisible = 56;
    public static final int isChoose = 57;
    public static final int isClockFinish = 58;
    public static final int isDate = 59;
    public static final int isEdit = 60;
    public static final int isEditMode = 61;
    public static final int isEditModel = 62;
    public static final int isEnablePolicy = 63;
    public static final int isFold = 64;
    public static final int isLiuYaLou = 65;
    public static final int isOfficialWebsite = 66;
    public static final int isOpen = 67;
    public static final int isPad = 68;
    public static final int isParent = 69;
    public static final int isSearchMode = 70;
    public static final int isSelect = 71;
    public static final int isSelection = 72;
    public static final int isShow = 73;
    public static final int isSoftInputShow = 74;
    public static final int isStudent = 75;
    public static final int isSuccess = 76;
    public static final int isTeacher = 77;
    public static final int isUnPass = 78;
    public static final int isWebsite = 79;
    /**
     * leftMargin (80) precedes leftshow (81) because M sorts before s; the same rule puts
     * rightshow (132) after rightTextColor (131).
     */
    public static final int leftMargin = 80;
    public static final int leftshow = 81;
    public static final int lineSpace = 82;
    public static final int listener = 83;
    public static final int loadLocationIcon = 84;
    public static final int loadSuccess = 85;
    public static final int marginLeft = 86;
    public static final int marginTop = 87;
    public static final int menuVisible = 88;
    public static final int message = 89;
    public static final int name = 90;
    /**
     * night (91) and nightMode (92) are distinct ids; the shorter name sorts first because it is a
     * prefix of the longer.
     */
    public static final int night = 91;
    public static final int nightMode = 92;
    public static final int number = 93;
    public static final int offsetY = 94;
    public static final int onClickListener = 95;
    public static final int onElementOperationListener = 96;
    public static final int onListener = 97;
    public static final int onlyDate = 98;
    public static final int onlyTime = 99;
    public static final int originalPageNum = 100;
    public static final int pageCount = 101;
    public static final int pageNum = 102;
    public static final int pageText = 103;
    public static final int paginating = 104;
    public static final int passwordVisible = 105;
    public static final int path = 106;
    public static final int personLink = 107;
    /**
     * played (108) and playing (109) first differ at the fifth character, e before i, which fixes
     * their order.
     */
    public static final int played = 108;
    public static final int playing = 109;
    public static final int position = 110;
    public static final int preparedEntities = 111;
    public static final int progress = 112;
    public static final int progressShowing = 113;
    /**
     * readerPageEntity, readerPageEntity1 and readerPageEntity2 are separate ids. They are ordered
     * by name, so the suffixed ones follow the plain one.
     */
    public static final int punchClockResId = 114;
    public static final int readAloudShowing = 115;
    public static final int readProgress = 116;
    /**
     * readSnapShowing (117) comes before readerEndActivityStarted (118) because, after read, the
     * capital S sorts ahead of the small e.
     */
    public static final int readSnapShowing = 117;
    public static final int readerEndActivityStarted = 118;
    public static final int readerPageEntity = 119;
    public static final int readerPageEntity1 = 120;
    public static final int readerPageEntity2 = 121;
    public static final int readerSharePreferences = 122;
    public static final int reason = 123;
    public static final int remind = 124;
    public static final int renderingParams = 125;
    public static final int resumed = 126;
    public static final int reviewBean = 127;
    /**
     * rightImage, rightMargin, rightText and rightTextColor follow the capital after right (I, M,
     * T), with rightTextColor after rightText as its extension.
     */
    public static final int rightImage = 128;
    public static final int rightMargin = 129;
    public static final int rightText = 130;
    public static final int rightTextColor = 131;
    public static final int rightshow = 132;
    public static final int running = 133;
    public static final int scale = 134;
    public static final int scanResultStatus = 135;
    public static final int schoolName = 136;
    public static final int score = 137;
    /**
     * select, selectAll and selectCount are 138, 139 and 140; the bare name is first as a prefix,
     * then A before C.
     */
    public static final int select = 138;
    public static final int selectAll = 139;
    public static final int selectCount = 140;
    public static final int showAllIntro = 141;
    public static final int showCenterPlayIcon = 142;
    /**
     * showContent (143) precedes showControls (144): both share showCont, and e sorts before r.
     */
    public static final int showContent = 143;
    public static final int showControls = 144;
    public static final int showDot = 145;
    public static final int showSettingRedPoint = 146;
    public static final int showTextProgress = 147;
    public static final int size = 148;
    public static final int snapVisible = 149;
    public static final int speechMode = 150;
    public static final int speechResume = 151;
    public static final int statusBarHeight = 152;
    public static final int student = 153;
    public static final int tablet = 154;
    public static final int tag = 155;
    public static final int target = 156;
    public static final int textContent = 157;
    public static final int textSize = 158;
    public static final int texts = 159;
    public static final int timbre = 160;
    public static final int time = 161;
    public static final int title = 162;
    public static final int titleBean = 163;
    public static final int titleColor = 164;
    public static final int titleEntity = 165;
    public static final int titleText = 166;
    public static final int toolBarNavBac = 167;
    public static final int translation = 168;
    public static final int tryRead = 169;
    /**
     * tvListTitles (170) precedes type (171) because v sorts before y at the second character.
     */
    public static final int tvListTitles = 170;
    public static final int type = 171;
    public static final int typesettingWhenOrientationChanged = 172;
    public static final int underLineColor = 173;
    public static final int upload = 174;
    public static final int url = 175;
    public static final int userBean = 176;
    public static final int versionBean = 177;
    public static final int versionInfo = 178;
    public static final int videoElement = 179;
    public static final int weekTime = 180;
    public static final int workBean = 181;
    public static final int workType = 182;
    public static final int year = 183;
    /**
     * zoomInEnabled (184) sits just before the last id; only a new name sorting after
     * zoomOutEnabled would leave every current id unchanged.
     */
    public static final int zoomInEnabled = 184;
    /**
     * The last id is 185, so the table holds 186 values, 0 through 185, with no gaps.
     */
    public static final int zoomOutEnabled = 185;
}
