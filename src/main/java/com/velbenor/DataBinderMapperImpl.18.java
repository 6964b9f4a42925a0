package com.velbenor;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this app's layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a build-assigned
 * layout resource id into a small, dense code, 1 to 500 for the layouts registered in
 * putFirstLayoutIds. Each code keeps its layout's position in file-name order, so a code tells its
 * layout apart from every other registered one. The codes are private, so their numbers carry no
 * meaning outside this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 500 with no gaps and no repeats. They follow the sort order of the layout
   * file names, underscores included, not the sort order of these constant names. Each constant is
   * LAYOUT_ plus the file name in upper case with its underscores removed, so
   * activity_affiliate_webview becomes LAYOUT_ACTIVITYAFFILIATEWEBVIEW. Two layouts must never
   * share a code, or the code could no longer tell them apart. Adding a layout in the middle
   * shifts every later code up by one. Uses by constant name follow the shift; a bare number
   * written elsewhere would not.
   */
  private static final int LAYOUT_ACTIVITYAFFILIATEWEBVIEW = 1;
  private static final int LAYOUT_ACTIVITYFEED = 2;
  private static final int LAYOUT_ACTIVITYHAMBURGERMENUBUTTON = 3;
  private static final int LAYOUT_ACTIVITYHOTSEARCHES = 4;
  private static final int LAYOUT_ACTIVITYINIT = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  /**
   * Derived from activity_mbnr05c_all. With the underscores gone, "05c" and "all" run together as
   * 05CALL. Read the R.layout name at its put to see where the word breaks fall.
   */
  private static final int LAYOUT_ACTIVITYMBNR05CALL = 7;
  private static final int LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR = 8;
  private static final int LAYOUT_ACTIVITYMLCDETAIL = 9;
  private static final int LAYOUT_ACTIVITYMLCVIEWER = 10;
  private static final int LAYOUT_ACTIVITYMRNK02ALL = 11;
  private static final int LAYOUT_ACTIVITYMYPUSHLIST = 12;
  private static final int LAYOUT_ACTIVITYOLIVEMARKETLAYER = 13;
  private static final int LAYOUT_ACTIVITYPURPLEDOTTVPLAYER = 14;
  private static final int LAYOUT_ACTIVITYRANKINGALL = 15;
  private static final int LAYOUT_ACTIVITYRANKINGALLEVENT = 16;
  private static final int LAYOUT_ACTIVITYRANKINGBRAND = 17;
  private static final int LAYOUT_ACTIVITYSETTING = 18;
  private static final int LAYOUT_ACTIVITYSHAKELANDINGDEFAULT = 19;
  private static final int LAYOUT_ACTIVITYSHAKELANDINGEVENT = 20;
  private static final int LAYOUT_ACTIVITYSTACKHOMETAB = 21;
  private static final int LAYOUT_ACTIVITYTVVIDEOFULLSCREEN = 22;
  private static final int LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN = 23;
  private static final int LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN = 24;
  private static final int LAYOUT_ACTIVITYVODDETAIL = 25;
  private static final int LAYOUT_ACTIVITYVR = 26;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;
  /**
   * Codes 28 to 42 cover the bar_, button_ and common_ layouts, in file-name order. Any layout
   * inserted among them moves every code from here to 500 up by one. The matching put must move
   * too, so that the nth put still carries code n.
   */
  private static final int LAYOUT_BARPAGINATION = 28;
  private static final int LAYOUT_BUTTONPPDPROMOTIONLANDING = 29;
  private static final int LAYOUT_BUTTONPURPLEDOTBOOKMARK = 30;
  private static final int LAYOUT_BUTTONPURPLEDOTFOLLOW = 31;
  private static final int LAYOUT_COMMONITEMIMAGE2COLUMN = 32;
  private static final int LAYOUT_COMMONITEMINFO2COLUMN = 33;
  private static final int LAYOUT_COMMONITEMINFOH1 = 34;
  private static final int LAYOUT_COMMONITEMINFOHORIZONTAL = 35;
  private static final int LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM = 36;
  private static final int LAYOUT_COMMONITEMINFOSWIPECOLUMN = 37;
  private static final int LAYOUT_COMMONPRODUCTINFO2COLUMN = 38;
  private static final int LAYOUT_COMMONPRODUCTINFOH1 = 39;
  private static final int LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN = 40;
  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL = 41;
  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM = 42;
  /**
   * Codes 43 to 89 cover every dialog_ layout, 47 in all (89 - 43 + 1). They sit between the
   * common_ block and dmdl04_image_rowview only because of the file-name sort. A new dialog_
   * layout placed in this run moves codes 90 and up.
   */
  private static final int LAYOUT_DIALOGAPPEXITVIEW = 43;
  private static final int LAYOUT_DIALOGBOTTOMPOPUP = 44;
  private static final int LAYOUT_DIALOGBRANDLISTOPTIONVIEW = 45;
  private static final int LAYOUT_DIALOGCUSTOMALERTDIALOG = 46;
  private static final int LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG = 47;
  private static final int LAYOUT_DIALOGDEBUGMODE = 48;
  private static final int LAYOUT_DIALOGEXPECTEDSAVINGINFO = 49;
  /**
   * The dialog_fragment_ layouts, codes 50 to 81, sort inside the dialog_ block because "dialog_f"
   * comes after "dialog_e". dialog_image_editor at 82 resumes the plain dialog_ names.
   */
  private static final int LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP = 50;
  private static final int LAYOUT_DIALOGFRAGMENTBRANDALARMPOPUP = 51;
  private static final int LAYOUT_DIALOGFRAGMENTCALLGATEPOLICY = 52;
  private static final int LAYOUT_DIALOGFRAGMENTDEBUGURLLIST = 53;
  private static final int LAYOUT_DIALOGFRAGMENTFUTUREDATETIME = 54;
  private static final int LAYOUT_DIALOGFRAGMENTINAPPEVENT = 55;
  private static final int LAYOUT_DIALOGFRAGMENTINDIVIDUALINFORMATIONUSEAGREE = 56;
  private static final int LAYOUT_DIALOGFRAGMENTLOGINCHECK = 57;
  private static final int LAYOUT_DIALOGFRAGMENTMLCALARM = 58;
  private static final int LAYOUT_DIALOGFRAGMENTMLCBROADCASTLIST = 59;
  private static final int LAYOUT_DIALOGFRAGMENTMLCEFFECT = 60;
  private static final int LAYOUT_DIALOGFRAGMENTMSRT05AVIEWALL = 61;
  private static final int LAYOUT_DIALOGFRAGMENTNIGHTPUSHAGREEMENT = 62;
  private static final int LAYOUT_DIALOGFRAGMENTNIGHTPUSHPROMOTION = 63;
  private static final int LAYOUT_DIALOGFRAGMENTORDERWEBVIEW = 64;
  private static final int LAYOUT_DIALOGFRAGMENTPERMISSIONPOLICY = 65;
  private static final int LAYOUT_DIALOGFRAGMENTPERSONALSERVICEAGREEMENT = 66;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHAGREESELECTNIGHT = 67;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTDAY = 68;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTNIGHT = 69;
  private static final int LAYOUT_DIALOGFRAGMENTPUSH = 70;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHAGREEMENT = 71;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHCONFIRMBUTTON = 72;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHCONFIRMCANCELBUTTON = 73;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHPERSONALSERVICEAGREEMENT = 74;
  private static final int LAYOUT_DIALOGFRAGMENTSHAREPOPUP = 75;
  private static final int LAYOUT_DIALOGFRAGMENTSPREADSWIPEIMAGED = 76;
  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMNOTICE = 77;
  private static final int LAYOUT_DIALOGFRAGMENTTYPEAALARMPOPUP = 78;
  private static final int LAYOUT_DIALOGFRAGMENTTYPEBALARMPOPUP = 79;
  private static final int LAYOUT_DIALOGFRAGMENTTYPECALARMPOPUP = 80;
  private static final int LAYOUT_DIALOGFRAGMENTUPDATE = 81;
  private static final int LAYOUT_DIALOGIMAGEEDITOR = 82;
  private static final int LAYOUT_DIALOGLIVESHOWFRONTPIP = 83;
  private static final int LAYOUT_DIALOGLIVESHOWMINIPIP = 84;
  private static final int LAYOUT_DIALOGMBNR01AOVERVIEW = 85;
  private static final int LAYOUT_DIALOGMRNK03AOPTIONVIEW = 86;
  /**
   * Derived from dialog_mrnk10c_all_layer. With the underscores removed, "10c", "all" and "layer"
   * run together as 10CALLLAYER. The R.layout name at its put shows where the word breaks fall.
   */
  private static final int LAYOUT_DIALOGMRNK10CALLLAYER = 87;
  private static final int LAYOUT_DIALOGPOPUPWEBVIEW = 88;
  private static final int LAYOUT_DIALOGPURCHASEINFO = 89;
  private static final int LAYOUT_DMDL04IMAGEROWVIEW = 90;
  private static final int LAYOUT_DMDL05BARINDICATOR = 91;
  private static final int LAYOUT_FILTERDROPDOWNITEM = 92;
  /**
   * Codes 93 to 110 cover the fragment_ layouts. Their order is by file name, so
   * fragment_review_dialog lands here with the fragments and not among the dialog_ codes.
   */
  private static final int LAYOUT_FRAGMENTFEEDBASE = 93;
  private static final int LAYOUT_FRAGMENTHMBBRAND = 94;
  private static final int LAYOUT_FRAGMENTHMBCATEGORY = 95;
  private static final int LAYOUT_FRAGMENTHMBSEARCH = 96;
  private static final int LAYOUT_FRAGMENTLEFTMENUWEBVIEW = 97;
  private static final int LAYOUT_FRAGMENTMLCPAGE = 98;
  private static final int LAYOUT_FRAGMENTMYPUSHLIST = 99;
  private static final int LAYOUT_FRAGMENTMYREGISTPUSHLIST = 100;
  private static final int LAYOUT_FRAGMENTPURPLEDOTFEED = 101;
  private static final int LAYOUT_FRAGMENTPURPLEDOTFOLLOWING = 102;
  private static final int LAYOUT_FRAGMENTPURPLEDOTITEMLISTING = 103;
  private static final int LAYOUT_FRAGMENTPURPLEDOTMAIN = 104;
  private static final int LAYOUT_FRAGMENTPURPLEDOTONPICK = 105;
  private static final int LAYOUT_FRAGMENTPURPLEDOTPLAYER = 106;
  private static final int LAYOUT_FRAGMENTPURPLEDOTPROFILE = 107;
  private static final int LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD = 108;
  private static final int LAYOUT_FRAGMENTREVIEWDIALOG = 109;
  private static final int LAYOUT_FRAGMENTSCHEDULEMAIN = 110;
  private static final int LAYOUT_HORIZONTALPRODUCTROWVIEW = 111;
  private static final int LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW = 112;
  private static final int LAYOUT_ITEMCENTERSLIDER = 113;
  private static final int LAYOUT_ITEMCONTINUOUSVIDEO = 114;
  private static final int LAYOUT_ITEMFEEDPRODUCT = 115;
  private static final int LAYOUT_ITEMMAINPOPUP = 116;
  private static final int LAYOUT_ITEMRELATEDITEMS = 117;
  private static final int LAYOUT_ITEMRELATEDKEYWORD = 118;
  private static final int LAYOUT_ITEMREVIEW = 119;
  private static final int LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA = 120;
  private static final int LAYOUT_ITEMVODDETAILRELATED = 121;
  private static final int LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW = 122;
  /**
   * The layout_ file names carry an extra "layout" word, so these constants read LAYOUT_LAYOUT...
   * . Codes 123 to 168 cover them.
   */
  private static final int LAYOUT_LAYOUTBENEFITINFO = 123;
  private static final int LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9 = 124;
  private static final int LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9 = 125;
  private static final int LAYOUT_LAYOUTCONTENTSITEMMIXED1X1 = 126;
  private static final int LAYOUT_LAYOUTFEEDMIDDLEVIEW = 127;
  private static final int LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW = 128;
  private static final int LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW = 129;
  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW = 130;
  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW = 131;
  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW = 132;
  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW = 133;
  private static final int LAYOUT_LAYOUTFEEDSWIPEGUIDE = 134;
  private static final int LAYOUT_LAYOUTINAPPREVIEW = 135;
  private static final int LAYOUT_LAYOUTLAYERMLCRELATEDLINK = 136;
  private static final int LAYOUT_LAYOUTMAINDROPMODULE = 137;
  private static final int LAYOUT_LAYOUTMLCALARMPOPUP = 138;
  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEW = 139;
  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEWROW = 140;
  private static final int LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW = 141;
  private static final int LAYOUT_LAYOUTMLCBROADCASTINFO = 142;
  private static final int LAYOUT_LAYOUTMLCCHATVIEW = 143;
  private static final int LAYOUT_LAYOUTMLCEVENTVIEWROW = 144;
  private static final int LAYOUT_LAYOUTMLCFAQVIEWROW = 145;
  private static final int LAYOUT_LAYOUTMLCMIDDLEVIEW = 146;
  private static final int LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW = 147;
  private static final int LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW = 148;
  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW = 149;
  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTVIEW = 150;
  private static final int LAYOUT_LAYOUTMLCPRODUCTVIEW = 151;
  private static final int LAYOUT_LAYOUTMLCRIGHTVIEW = 152;
  private static final int LAYOUT_LAYOUTMLCTALKEVENTVIEWROW = 153;
  private static final int LAYOUT_LAYOUTMLCTOPVIEW = 154;
  private static final int LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW = 155;
  private static final int LAYOUT_LAYOUTMLCVIEWALLFAQ = 156;
  private static final int LAYOUT_LAYOUTMLCVIEWEVENT = 157;
  private static final int LAYOUT_LAYOUTPRICEINFO = 158;
  private static final int LAYOUT_LAYOUTSCHEDULEDATE = 159;
  private static final int LAYOUT_LAYOUTSCHEDULEFILTER = 160;
  private static final int LAYOUT_LAYOUTSCHEDULEMAIN = 161;
  private static final int LAYOUT_LAYOUTSUBDROPMODULE = 162;
  private static final int LAYOUT_LAYOUTTIMEDEALPUSH = 163;
  private static final int LAYOUT_LAYOUTTOASTLAYERWEBVIEW = 164;
  private static final int LAYOUT_LAYOUTTOPNOTIFYSNACKBAR = 165;
  private static final int LAYOUT_LAYOUTTVREPLIVETALKCHAT = 166;
  private static final int LAYOUT_LAYOUTVIDEOTHUMBNAIL = 167;
  private static final int LAYOUT_LAYOUTVODDETAILINFO = 168;
  /**
   * Codes 169 to 443 cover the module_ layouts, the largest block at 443 - 169 + 1 = 275 entries.
   * Inserting one module_ layout renumbers everything after it, up to view_basic_flag.
   */
  private static final int LAYOUT_MODULEASYNC = 169;
  private static final int LAYOUT_MODULEASYNCITEMLIST = 170;
  private static final int LAYOUT_MODULEBANNERPRODUCT = 171;
  private static final int LAYOUT_MODULEBASE = 172;
  private static final int LAYOUT_MODULEBNR01VIEW = 173;
  private static final int LAYOUT_MODULEBNR05A = 174;
  private static final int LAYOUT_MODULEBNR05B = 175;
  private static final int LAYOUT_MODULEBNR05D = 176;
  private static final int LAYOUT_MODULEBNR05E = 177;
  private static final int LAYOUT_MODULEBNR05FFIT = 178;
  private static final int LAYOUT_MODULEBNR05FFIXROW = 179;
  private static final int LAYOUT_MODULEBNR05FHORIZONTALROW = 180;
  /**
   * The spelling follows the layout file name module_bnr05f_horziontal_scrolll letter for letter.
   * The R.layout field at the put has to match the file name exactly. This constant's name only
   * has to be unique and paired with that put, so it can change as long as its put changes with
   * it.
   */
  private static final int LAYOUT_MODULEBNR05FHORZIONTALSCROLLL = 181;
  private static final int LAYOUT_MODULEBNR07A = 182;
  private static final int LAYOUT_MODULEBNR07ACONTENTS = 183;
  private static final int LAYOUT_MODULEBOTTOMBLANK = 184;
  private static final int LAYOUT_MODULEBRD01LOADINGVIEW = 185;
  private static final int LAYOUT_MODULEBRD01VIEW = 186;
  private static final int LAYOUT_MODULEBRD10LOADINGVIEW = 187;
  private static final int LAYOUT_MODULEBUTTON = 188;
  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERB = 189;
  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERC = 190;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERC = 191;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERD = 192;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERE = 193;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERF = 194;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM = 195;
  private static final int LAYOUT_MODULECATEGORYTABROWVIEW = 196;
  private static final int LAYOUT_MODULECATEGORYTABVIEW = 197;
  private static final int LAYOUT_MODULECOMMONBOTTOMBLANK = 198;
  private static final int LAYOUT_MODULECOMMONBOTTOMBUTTON = 199;
  private static final int LAYOUT_MODULECOMMONLANDINGBUTTON = 200;
  private static final int LAYOUT_MODULECOMMONPAGINGLOADINGVIEW = 201;
  private static final int LAYOUT_MODULECOMMONRECOMMENDTITLE = 202;
  private static final int LAYOUT_MODULECOMMONTITLE = 203;
  private static final int LAYOUT_MODULECONTINUOUSPLAYVIDEO = 204;
  private static final int LAYOUT_MODULECOUNTCATEGORYTABROWVIEW = 205;
  private static final int LAYOUT_MODULECOUNTINGA = 206;
  private static final int LAYOUT_MODULECURATION = 207;
  private static final int LAYOUT_MODULEDM0032FCOMINGSOONITEMVIEW = 208;
  private static final int LAYOUT_MODULEDM0032FDEALINGITEMVIEW = 209;
  private static final int LAYOUT_MODULEDM0032FPRODUCT = 210;
  private static final int LAYOUT_MODULEDM0077AITEMVIEW = 211;
  private static final int LAYOUT_MODULEDM0077AVIDEO = 212;
  private static final int LAYOUT_MODULEDM0078APRODUCT = 213;
  private static final int LAYOUT_MODULEDM0078APRODUCTITEMVIEW = 214;
  private static final int LAYOUT_MODULEDM0078APRODUCTPAGEVIEW = 215;
  private static final int LAYOUT_MODULEDM0078AVIDEO = 216;
  private static final int LAYOUT_MODULEDM0079ATESTER = 217;
  private static final int LAYOUT_MODULEDM0079ATESTERITEMVIEW = 218;
  private static final int LAYOUT_MODULEDMBR01 = 219;
  private static final int LAYOUT_MODULEDMBR02 = 220;
  private static final int LAYOUT_MODULEDMBR03 = 221;
  private static final int LAYOUT_MODULEDMBR04 = 222;
  private static final int LAYOUT_MODULEDMBR05LOADING = 223;
  private static final int LAYOUT_MODULEDMBR05RANKING = 224;
  private static final int LAYOUT_MODULEDMBR05RECOMMENDED = 225;
  private static final int LAYOUT_MODULEDMBR05TAB = 226;
  private static final int LAYOUT_MODULEDMDL03VIDEOPRODUCT = 227;
  private static final int LAYOUT_MODULEDMDL04 = 228;
  private static final int LAYOUT_MODULEDMDL05CONTENT = 229;
  private static final int LAYOUT_MODULEDMDL05PRODUCT = 230;
  private static final int LAYOUT_MODULEDMDLBESTDEALIMAGEPRODUCT = 231;
  private static final int LAYOUT_MODULEDMDLBUNDLECATEGORY = 232;
  private static final int LAYOUT_MODULEDMDLBUNDLEPRODUCT = 233;
  private static final int LAYOUT_MODULEDROPA = 234;
  private static final int LAYOUT_MODULEEASTEREGG = 235;
  private static final int LAYOUT_MODULEEVENTRANKING = 236;
  private static final int LAYOUT_MODULEEXHIBITIONBANNERPRODUCT = 237;
  private static final int LAYOUT_MODULEFLAGSHIPA = 238;
  private static final int LAYOUT_MODULEFLAGSHIPALISTITEM = 239;
  private static final int LAYOUT_MODULEHOOKINGDEAL = 240;
  private static final int LAYOUT_MODULEHORIZONTALPRODUCT = 241;
  private static final int LAYOUT_MODULEHOTSEARCHES = 242;
  private static final int LAYOUT_MODULEHOTSEARCHESALLROW = 243;
  private static final int LAYOUT_MODULEHOTSEARCHESROW = 244;
  private static final int LAYOUT_MODULEHTML = 245;
  private static final int LAYOUT_MODULEICONTEXTCATEGORY = 246;
  private static final int LAYOUT_MODULEICONTEXTROWVIEW = 247;
  private static final int LAYOUT_MODULEIMAGEBANNERA = 248;
  private static final int LAYOUT_MODULEIMAGEBANNERB = 249;
  private static final int LAYOUT_MODULEIMAGEBANNERC = 250;
  private static final int LAYOUT_MODULEIMAGEBANNERD = 251;
  private static final int LAYOUT_MODULEIMAGEBANNERE = 252;
  private static final int LAYOUT_MODULEIMAGETEXTB = 253;
  private static final int LAYOUT_MODULEINTERESTPRODUCT = 254;
  private static final int LAYOUT_MODULELOADINGVIEW = 255;
  private static final int LAYOUT_MODULEMADS02ITEM = 256;
  private static final int LAYOUT_MODULEMADS02VIEW = 257;
  private static final int LAYOUT_MODULEMBNI01VIEW = 258;
  private static final int LAYOUT_MODULEMBNI02BANNERVIEW = 259;
  private static final int LAYOUT_MODULEMBNI02PRODUCTVIEW = 260;
  private static final int LAYOUT_MODULEMBNI03AVIEW = 261;
  private static final int LAYOUT_MODULEMBNR02AICONQUICKMENU = 262;
  private static final int LAYOUT_MODULEMBNR02BVIEW = 263;
  private static final int LAYOUT_MODULEMBNR03AVIEW = 264;
  private static final int LAYOUT_MODULEMBNR03BVIEW = 265;
  private static final int LAYOUT_MODULEMBNR04A = 266;
  private static final int LAYOUT_MODULEMBNR05CVIEW = 267;
  private static final int LAYOUT_MODULEMBNR05G = 268;
  private static final int LAYOUT_MODULEMBRD01BROADCASTVIEW = 269;
  private static final int LAYOUT_MODULEMBRD02AMOBILELIVE = 270;
  /**
   * This constant comes before LAYOUT_MODULEMBRD03APRODUCTVIEW even though "B" sorts after "A" in
   * the constant names. The file names are module_mbrd03_banner_view and
   * module_mbrd03a_product_view. After the shared prefix module_mbrd03, '_' (0x5F) sorts before
   * 'a' (0x61). When slotting in a new layout, order it by its file name.
   */
  private static final int LAYOUT_MODULEMBRD03BANNERVIEW = 271;
  private static final int LAYOUT_MODULEMBRD03APRODUCTVIEW = 272;
  private static final int LAYOUT_MODULEMBRD06ANOTICE = 273;
  private static final int LAYOUT_MODULEMBRD08A = 274;
  private static final int LAYOUT_MODULEMBRD08ACONTENT = 275;
  private static final int LAYOUT_MODULEMCOM04A = 276;
  private static final int LAYOUT_MODULEMCOM05A = 277;
  private static final int LAYOUT_MODULEMDPL02ACOMINGSOONITEMVIEW = 278;
  private static final int LAYOUT_MODULEMDPL02ADEALINGITEMVIEW = 279;
  private static final int LAYOUT_MODULEMDPL02APRODUCT = 280;
  private static final int LAYOUT_MODULEMDPL04AITEMMIX = 281;
  private static final int LAYOUT_MODULEMDPL04AITEMMULTI = 282;
  private static final int LAYOUT_MODULEMDPL04AITEMSINGLE = 283;
  private static final int LAYOUT_MODULEMDPL04ASORTINGTAB = 284;
  private static final int LAYOUT_MODULEMEVT01ITEMVIEW = 285;
  private static final int LAYOUT_MODULEMEVT01SORTINGTAB = 286;
  private static final int LAYOUT_MODULEMEVT02VIEW = 287;
  private static final int LAYOUT_MODULEMEVT04A = 288;
  private static final int LAYOUT_MODULEMEVT05A = 289;
  private static final int LAYOUT_MODULEMEVT06A = 290;
  private static final int LAYOUT_MODULEMEVT07A = 291;
  private static final int LAYOUT_MODULEMITM02 = 292;
  private static final int LAYOUT_MODULEMITM02SWIPE = 293;
  private static final int LAYOUT_MODULEMIXED16X9 = 294;
  private static final int LAYOUT_MODULEMIXED1X1 = 295;
  private static final int LAYOUT_MODULEMIXED9X16 = 296;
  private static final int LAYOUT_MODULEMJSP01VIEW = 297;
  private static final int LAYOUT_MODULEMMEM01AVIEW = 298;
  private static final int LAYOUT_MODULEMREC03CONTENTS = 299;
  private static final int LAYOUT_MODULEMREC03INITIAL = 300;
  /**
   * module_mrec03a_item_row_view sorts after module_mrec03_contents and module_mrec03_initial.
   * After the shared prefix module_mrec03, 'a' comes later than '_'. So this layout takes 301,
   * after the two mrec03_ layouts at 299 and 300.
   */
  private static final int LAYOUT_MODULEMREC03AITEMROWVIEW = 301;
  private static final int LAYOUT_MODULEMREC05CAROUSE1STLEVELVIEW = 302;
  private static final int LAYOUT_MODULEMREC05CATEGORYSRTTYPE01 = 303;
  private static final int LAYOUT_MODULEMREC05CATEGORYSRTTYPE02 = 304;
  private static final int LAYOUT_MODULEMREC05LOADINGVIEW = 305;
  private static final int LAYOUT_MODULEMREC05TITLE = 306;
  private static final int LAYOUT_MODULEMREC06CAROUSEVIEW = 307;
  private static final int LAYOUT_MODULEMRECBOTTOMBLANK = 308;
  private static final int LAYOUT_MODULEMRNK03ABRANDITEM = 309;
  private static final int LAYOUT_MODULEMRNK03AHEADER = 310;
  private static final int LAYOUT_MODULEMRNK03AMULTISORTINGTAB = 311;
  private static final int LAYOUT_MODULEMRNK03ASORTINGSTICKYTAB = 312;
  private static final int LAYOUT_MODULEMRNK04PRODUCT = 313;
  private static final int LAYOUT_MODULEMRNK05ITEMVIEW = 314;
  private static final int LAYOUT_MODULEMRNK05PRODUCT = 315;
  private static final int LAYOUT_MODULEMRNK06CONTENT = 316;
  private static final int LAYOUT_MODULEMRNK06PRODUCT = 317;
  private static final int LAYOUT_MODULEMRNK07 = 318;
  private static final int LAYOUT_MODULEMRNK07ITEMVIEW = 319;
  private static final int LAYOUT_MODULEMRNK08AITEMLIST = 320;
  private static final int LAYOUT_MODULEMRNK08AITEMROWVIEW = 321;
  private static final int LAYOUT_MODULEMRNK08ATVITEMROWVIEW = 322;
  private static final int LAYOUT_MODULEMRNK10BCATEGORYSORTINGTAB = 323;
  private static final int LAYOUT_MODULEMRNK11CONTENT = 324;
  private static final int LAYOUT_MODULEMRNK11LOADINGVIEW = 325;
  private static final int LAYOUT_MODULEMRNK11REVIEW = 326;
  private static final int LAYOUT_MODULEMRNK11TITLE = 327;
  private static final int LAYOUT_MODULEMRNK11VIEW = 328;
  private static final int LAYOUT_MODULEMSRT01BANNER = 329;
  private static final int LAYOUT_MODULEMSRT01RELATEDPRODUCT = 330;
  private static final int LAYOUT_MODULEMSRT05ACONTENT = 331;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEA = 332;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEB = 333;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEC = 334;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPED = 335;
  private static final int LAYOUT_MODULEMSRT05ASORTINGTAB = 336;
  private static final int LAYOUT_MODULEMSRT05ASTICKYSORTINGTAB = 337;
  private static final int LAYOUT_MODULEMSRT07AH1ITEM = 338;
  private static final int LAYOUT_MODULEMSRT08ACONTENT = 339;
  private static final int LAYOUT_MODULEMTXT01A = 340;
  private static final int LAYOUT_MODULEMUNTBANNERFITOUTDOUBLEUNIT = 341;
  private static final int LAYOUT_MODULEMUNTBANNERFULLFITINUNIT = 342;
  private static final int LAYOUT_MODULEMUNTBANNERITEMUNIT = 343;
  private static final int LAYOUT_MODULEMUNTBANNERTRIPLEUNIT = 344;
  private static final int LAYOUT_MODULEMUNTBUTTONUNIT = 345;
  private static final int LAYOUT_MODULEMUNTITEM01UNIT = 346;
  private static final int LAYOUT_MODULEMUNTITEM03UNIT = 347;
  private static final int LAYOUT_MODULEMUNTITEM04UNIT = 348;
  private static final int LAYOUT_MODULEMUNTITEM05UNIT = 349;
  private static final int LAYOUT_MODULEMUNTTEXTUNIT = 350;
  private static final int LAYOUT_MODULEMUNTTITLEIMAGEUNIT = 351;
  private static final int LAYOUT_MODULEMUNTTITLETEXTUNIT = 352;
  private static final int LAYOUT_MODULEMVOD01 = 353;
  private static final int LAYOUT_MODULEMVOD02AVIEW = 354;
  /**
   * module_mvod030a_video sorts before module_mvod03a_item. After the shared prefix module_mvod03,
   * '0' (0x30) comes before 'a' (0x61). That is why 355 precedes 356 here, although "030" reads as
   * the larger number.
   */
  private static final int LAYOUT_MODULEMVOD030AVIDEO = 355;
  private static final int LAYOUT_MODULEMVOD03AITEM = 356;
  private static final int LAYOUT_MODULEMVOD09VIEW = 357;
  private static final int LAYOUT_MODULEMVOD10VIEW = 358;
  private static final int LAYOUT_MODULEOLIVEMARKETAGALLERY = 359;
  private static final int LAYOUT_MODULEOLIVEMARKETBGALLERY = 360;
  private static final int LAYOUT_MODULEOLIVEMARKETTIMELINE = 361;
  private static final int LAYOUT_MODULEONSTYLETV = 362;
  private static final int LAYOUT_MODULEONSTYLETVROWVIEW = 363;
  private static final int LAYOUT_MODULEPARTMRNK02ARENEWALTOOLTIP = 364;
  private static final int LAYOUT_MODULEPARTSMBRD10A = 365;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONA = 366;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONB = 367;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONC = 368;
  private static final int LAYOUT_MODULEPGMNOTIFICATIOND = 369;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONDROW = 370;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDA = 371;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDB = 372;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDC = 373;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDD = 374;
  private static final int LAYOUT_MODULEPRODUCTLIST24C = 375;
  private static final int LAYOUT_MODULEPRODUCTLIST24E = 376;
  private static final int LAYOUT_MODULEPRODUCTLIST32C = 377;
  private static final int LAYOUT_MODULEPRODUCTLIST32D = 378;
  private static final int LAYOUT_MODULEPRODUCTLISTB = 379;
  private static final int LAYOUT_MODULEPRODUCTLISTMORE = 380;
  private static final int LAYOUT_MODULEPRODUCTLOGICA = 381;
  private static final int LAYOUT_MODULEPRODUCTLOGICAROWVIEW = 382;
  private static final int LAYOUT_MODULEPRODUCTLOGICHEADER = 383;
  private static final int LAYOUT_MODULEPRODUCTRANKING = 384;
  private static final int LAYOUT_MODULERANKINGBCATEGORYTABVIEW = 385;
  private static final int LAYOUT_MODULERANKINGBRAND = 386;
  private static final int LAYOUT_MODULERANKINGBRANDALLROW = 387;
  private static final int LAYOUT_MODULERANKINGBRANDROW = 388;
  private static final int LAYOUT_MODULERANKINGCATEGORYTABVIEW = 389;
  private static final int LAYOUT_MODULERANKINGFILTERCATEGORYTABVIEW = 390;
  private static final int LAYOUT_MODULERANKINGINFOVIEW = 391;
  private static final int LAYOUT_MODULEREC01CONTENTVIEW = 392;
  private static final int LAYOUT_MODULEREC01TABVIEW = 393;
  private static final int LAYOUT_MODULEREC06TOPAREACOMPONENT = 394;
  private static final int LAYOUT_MODULERECRECOMMENDPRODUCT = 395;
  private static final int LAYOUT_MODULERECVIEW = 396;
  /**
   * RECENT follows RECVIEW because of the file names. After "rec", module_rec_view has '_' and
   * module_recent_product has 'e', and '_' sorts first. For the same reason
   * module_rec_recommend_product, code 395, comes ahead of both.
   */
  private static final int LAYOUT_MODULERECENTPRODUCT = 397;
  private static final int LAYOUT_MODULEREVIEW = 398;
  private static final int LAYOUT_MODULERNK01PRODUCT = 399;
  private static final int LAYOUT_MODULERNK01VIEW = 400;
  private static final int LAYOUT_MODULERNK10CPRODUCT = 401;
  private static final int LAYOUT_MODULESHAKETVROWVIEW = 402;
  private static final int LAYOUT_MODULESHARE = 403;
  private static final int LAYOUT_MODULESHOWHOSTFOLLOWA = 404;
  private static final int LAYOUT_MODULESORTINGBENEFITPRODUCT = 405;
  private static final int LAYOUT_MODULESORTINGBENEFITTAB = 406;
  private static final int LAYOUT_MODULESORTINGTAB = 407;
  private static final int LAYOUT_MODULESTYLINGA = 408;
  private static final int LAYOUT_MODULESTYLINGSWIPETYPEA = 409;
  private static final int LAYOUT_MODULESTYLINGSWIPETYPEB = 410;
  private static final int LAYOUT_MODULESUBTITLE = 411;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERA = 412;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERD = 413;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERE = 414;
  private static final int LAYOUT_MODULESWIPEPRODUCTSORTINGB = 415;
  private static final int LAYOUT_MODULESWIPEPRODUCTSORTINGHEADERA = 416;
  private static final int LAYOUT_MODULESWIPESQUAREIMAGEBANNERA = 417;
  private static final int LAYOUT_MODULESWIPESTYLE = 418;
  private static final int LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORY = 419;
  private static final int LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORYHEADERA = 420;
  private static final int LAYOUT_MODULESWIPETHEMEPRODUCTA = 421;
  private static final int LAYOUT_MODULESWIPETHEMEPRODUCTC = 422;
  private static final int LAYOUT_MODULETITLE = 423;
  private static final int LAYOUT_MODULETOOLTIPTITLE = 424;
  private static final int LAYOUT_MODULETOPBLANK = 425;
  private static final int LAYOUT_MODULETRENDKEYWORDA = 426;
  private static final int LAYOUT_MODULETVBESTPRODUCT = 427;
  private static final int LAYOUT_MODULETVPREVIEWPRODUCT = 428;
  private static final int LAYOUT_MODULETVRANKINGPRODUCT = 429;
  private static final int LAYOUT_MODULETVREPLIVE = 430;
  private static final int LAYOUT_MODULETVREPPGMABANNER = 431;
  private static final int LAYOUT_MODULETVREPPGMAPRODUCT = 432;
  private static final int LAYOUT_MODULETVREPPRODUCT = 433;
  private static final int LAYOUT_MODULETVREPRELPRODUCT = 434;
  private static final int LAYOUT_MODULEVARIABLEVIDEO = 435;
  private static final int LAYOUT_MODULEVIDEO = 436;
  private static final int LAYOUT_MODULEVIDEOPRODUCT = 437;
  private static final int LAYOUT_MODULEVODDETAILIMAGEBANNER = 438;
  private static final int LAYOUT_MODULEVODDETAILINFO = 439;
  private static final int LAYOUT_MODULEVODDETAILKEYWORD = 440;
  private static final int LAYOUT_MODULEVODDETAILRELATEDITEM = 441;
  private static final int LAYOUT_MODULEVODDETAILVOD = 442;
  private static final int LAYOUT_MODULEVODDETAILVODHEADER = 443;
  private static final int LAYOUT_MREC05VERTICALPRODUCTROWVIEW = 444;
  private static final int LAYOUT_MREC06CAROUSELMEDIAROWVIEW = 445;
  private static final int LAYOUT_MREC06VERTICALMEDIAROWVIEW = 446;
  private static final int LAYOUT_MVOD04APAGELOADING = 447;
  private static final int LAYOUT_NEWMOBILELIVEITEMINFO = 448;
  private static final int LAYOUT_PLAYERPURPLEDOTCONTOLLER = 449;
  private static final int LAYOUT_PLAYERVIEWFEEDVODBOTTOM = 450;
  private static final int LAYOUT_PLAYERVIEWMOBILELIVEVODBOTTOM = 451;
  private static final int LAYOUT_PLAYERVIEWVODBOTTOM = 452;
  private static final int LAYOUT_PLAYERVIEWVODPIPBOTTOM = 453;
  private static final int LAYOUT_PLAYERVIEWVODREMAININGTIMEBOTTOM = 454;
  private static final int LAYOUT_PLAYERVODBACKBUTTONTOPVIEW = 455;
  private static final int LAYOUT_PLAYERVODEXITBUTTONTOPVIEW = 456;
  private static final int LAYOUT_PRODUCTKBF = 457;
  private static final int LAYOUT_PRODUCTMEDIAIMAGETYPE01 = 458;
  /**
   * Codes 459 to 479 cover the purple_dot_component_ layouts, 21 entries. Sorting by file name
   * puts them after product_media_image_type_01 and before the row_ layouts.
   */
  private static final int LAYOUT_PURPLEDOTCOMPONENTACCOUNTCONTENTEMPTY = 459;
  private static final int LAYOUT_PURPLEDOTCOMPONENTASYNCLOADING = 460;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLE = 461;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHITEM = 462;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSORTINGTAB = 463;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSUBTITLE = 464;
  private static final int LAYOUT_PURPLEDOTCOMPONENTEMPTYCONTENT = 465;
  private static final int LAYOUT_PURPLEDOTCOMPONENTEMPTYFOLLOWCONTENT = 466;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDPROFILETITLE = 467;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDTITLE = 468;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFULLCONTENT = 469;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPAGELOADING = 470;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPROFILEFOLLOWANDSHARE = 471;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPROFILEINFO = 472;
  private static final int LAYOUT_PURPLEDOTCOMPONENTRECOMIPSHORT = 473;
  private static final int LAYOUT_PURPLEDOTCOMPONENTRELATEDTITLE = 474;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTIMAGE = 475;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTVIDEO = 476;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTYOUTUBE = 477;
  private static final int LAYOUT_PURPLEDOTCOMPONENTTODAYPICKCONTENT = 478;
  private static final int LAYOUT_PURPLEDOTCOMPONENTTODAYPICKTITLE = 479;
  /**
   * The row_content_ and row_item_content_ layouts take 480 to 484. "row_c" sorts before "row_i",
   * which sorts before "row_k" and "row_v". That is the order of codes 480 to 486.
   */
  private static final int LAYOUT_ROWCONTENTMUNTBANNERITEMUNIT = 480;
  private static final int LAYOUT_ROWCONTENTMUNTITEM02UNIT = 481;
  private static final int LAYOUT_ROWCONTENTMUNTITEM03UNIT = 482;
  private static final int LAYOUT_ROWCONTENTMUNTITEM05UNIT = 483;
  private static final int LAYOUT_ROWITEMCONTENTMUNTBANNERITEMUNIT = 484;
  private static final int LAYOUT_ROWKBFROLLING = 485;
  /**
   * This name comes from row_view_mlc_broadcast, while the entries after it come from rowview_
   * files. Dropping underscores gives both families the same ROWVIEW prefix. A file named
   * rowview_mlc_broadcast would produce this exact constant name, so the naming rule cannot hold
   * for both of those files at once. The row_view_ file lands ahead of the rowview_ files because
   * '_' sorts before 'v'.
   */
  private static final int LAYOUT_ROWVIEWMLCBROADCAST = 486;
  private static final int LAYOUT_ROWVIEWMADS01APRODUCTROWVIEW = 487;
  private static final int LAYOUT_ROWVIEWMBNR01AOVERVIEW = 488;
  private static final int LAYOUT_ROWVIEWMBRD07ACALENDARDATE = 489;
  private static final int LAYOUT_ROWVIEWMITMC01PRODUCTROWVIEW = 490;
  private static final int LAYOUT_TEMPPRODUCTTHUMVIEW04 = 491;
  private static final int LAYOUT_TOOLTIPINFOLAYOUT = 492;
  private static final int LAYOUT_TVREPRELPRODUCTROWVIEW = 493;
  private static final int LAYOUT_VIDEOPLAYERVIEW = 494;
  private static final int LAYOUT_VIEWADTOOLTIP = 495;
  private static final int LAYOUT_VIEWAFFILIATEGNB = 496;
  private static final int LAYOUT_VIEWATTRIBUTEFLAG = 497;
  private static final int LAYOUT_VIEWBANNERPRODUCTROW = 498;
  private static final int LAYOUT_VIEWBASEBRANDITEM = 499;
  /**
   * This is the highest code, matching the "1 to 500" range in the comment on putFirstLayoutIds. A
   * layout whose file name sorts after view_basic_flag would get 501, and that range, along with
   * the capacity headroom above, would need to account for it.
   */
  private static final int LAYOUT_VIEWBASICFLAG = 500;

  /**
   * Initial capacity is only a sizing hint. SparseIntArray grows its backing arrays when they
   * fill, so going past 845 entries still works, at the cost of an array copy. The 500 puts in
   * putFirstLayoutIds use 500 of those slots and leave 845 - 500 = 345 before the first regrowth.
   * The final modifier fixes the reference, not the contents, so every put lands in this one
   * shared table. SparseIntArray.get returns 0 for a key with no mapping. No layout code is 0, so
   * a 0 from a lookup can only mean the layout id is not in the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(845);

  // Maps layout resource ids to their local codes 1 to 500.
  private static void putFirstLayoutIds() {
    // The local is a shorter alias for the static table, so every put below changes state shared
    // by all users of this class. SparseIntArray has no locking. This method has to finish before
    // anything reads the table, and it must not run while another thread is reading it. Running it
    // a second time does no harm: each put writes a key with the code it already holds, so the
    // size stays 500. The method is private, so only this class can fill the table.
    SparseIntArray layoutIds = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
    // The key is the generated R.layout id and the value is the local code. Keys come from the
    // resource build at run time, so only the codes on the right are fixed by this file. put on a
    // key that is already present silently replaces the old value. Two lines naming the same
    // R.layout field would therefore keep only the later code. The puts run in the same order as
    // the constants, so the nth put carries code n.
    layoutIds.put(R.layout.activity_affiliate_webview, LAYOUT_ACTIVITYAFFILIATEWEBVIEW);
    // put keeps the keys sorted. Each call does a binary search and, when the new key is smaller
    // than some existing keys, shifts those larger entries up one slot. A key that is larger than
    // all existing keys is appended with no shift. Lookups are also binary searches: with 500 keys
    // a get takes at most about 9 comparisons, since 2^9 = 512.
    layoutIds.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    layoutIds.put(R.layout.activity_hamburger_menu_button, LAYOUT_ACTIVITYHAMBURGERMENUBUTTON);
    layoutIds.put(R.layout.activity_hot_searches, LAYOUT_ACTIVITYHOTSEARCHES);
    layoutIds.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_mbnr05c_all, LAYOUT_ACTIVITYMBNR05CALL);
    layoutIds.put(R.layout.activity_mbrd07a_live_show_calendar, LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR);
    layoutIds.put(R.layout.activity_mlc_detail, LAYOUT_ACTIVITYMLCDETAIL);
    layoutIds.put(R.layout.activity_mlc_viewer, LAYOUT_ACTIVITYMLCVIEWER);
    layoutIds.put(R.layout.activity_mrnk02_all, LAYOUT_ACTIVITYMRNK02ALL);
    layoutIds.put(R.layout.activity_my_push_list, LAYOUT_ACTIVITYMYPUSHLIST);
    layoutIds.put(R.layout.activity_olivemarket_layer, LAYOUT_ACTIVITYOLIVEMARKETLAYER);
    layoutIds.put(R.layout.activity_purple_dot_tv_player, LAYOUT_ACTIVITYPURPLEDOTTVPLAYER);
    layoutIds.put(R.layout.activity_ranking_all, LAYOUT_ACTIVITYRANKINGALL);
    layoutIds.put(R.layout.activity_ranking_all_event, LAYOUT_ACTIVITYRANKINGALLEVENT);
    layoutIds.put(R.layout.activity_ranking_brand, LAYOUT_ACTIVITYRANKINGBRAND);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_shake_landing_default, LAYOUT_ACTIVITYSHAKELANDINGDEFAULT);
    layoutIds.put(R.layout.activity_shake_landing_event, LAYOUT_ACTIVITYSHAKELANDINGEVENT);
    layoutIds.put(R.layout.activity_stack_hometab, LAYOUT_ACTIVITYSTACKHOMETAB);
    layoutIds.put(R.layout.activity_tv_video_full_screen, LAYOUT_ACTIVITYTVVIDEOFULLSCREEN);
    layoutIds.put(R.layout.activity_video_detail_fullscreen, LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN);
    layoutIds.put(R.layout.activity_video_module_fullscreen, LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN);
    layoutIds.put(R.layout.activity_vod_detail, LAYOUT_ACTIVITYVODDETAIL);
    layoutIds.put(R.layout.activity_vr, LAYOUT_ACTIVITYVR);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.bar_pagination, LAYOUT_BARPAGINATION);
    layoutIds.put(R.layout.button_ppd_promotion_landing, LAYOUT_BUTTONPPDPROMOTIONLANDING);
    layoutIds.put(R.layout.button_purple_dot_bookmark, LAYOUT_BUTTONPURPLEDOTBOOKMARK);
    layoutIds.put(R.layout.button_purple_dot_follow, LAYOUT_BUTTONPURPLEDOTFOLLOW);
    layoutIds.put(R.layout.common_item_image_2column, LAYOUT_COMMONITEMIMAGE2COLUMN);
    layoutIds.put(R.layout.common_item_info_2column, LAYOUT_COMMONITEMINFO2COLUMN);
    layoutIds.put(R.layout.common_item_info_h1, LAYOUT_COMMONITEMINFOH1);
    layoutIds.put(R.layout.common_item_info_horizontal, LAYOUT_COMMONITEMINFOHORIZONTAL);
    layoutIds.put(R.layout.common_item_info_horizontal_custom, LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM);
    layoutIds.put(R.layout.common_item_info_swipe_column, LAYOUT_COMMONITEMINFOSWIPECOLUMN);
    layoutIds.put(R.layout.common_product_info_2column, LAYOUT_COMMONPRODUCTINFO2COLUMN);
    layoutIds.put(R.layout.common_product_info_h1, LAYOUT_COMMONPRODUCTINFOH1);
    layoutIds.put(R.layout.common_product_info_swipe_column, LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN);
    layoutIds.put(R.layout.common_product_info_swipe_horizontal, LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL);
    layoutIds.put(R.layout.common_product_info_swipe_horizontal_custom, LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM);
    layoutIds.put(R.layout.dialog_app_exit_view, LAYOUT_DIALOGAPPEXITVIEW);
    layoutIds.put(R.layout.dialog_bottom_popup, LAYOUT_DIALOGBOTTOMPOPUP);
    layoutIds.put(R.layout.dialog_brand_list_option_view, LAYOUT_DIALOGBRANDLISTOPTIONVIEW);
    layoutIds.put(R.layout.dialog_custom_alert_dialog, LAYOUT_DIALOGCUSTOMALERTDIALOG);
    layoutIds.put(R.layout.dialog_custom_multi_alert_dialog, LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG);
    layoutIds.put(R.layout.dialog_debug_mode, LAYOUT_DIALOGDEBUGMODE);
    layoutIds.put(R.layout.dialog_expected_saving_info, LAYOUT_DIALOGEXPECTEDSAVINGINFO);
    layoutIds.put(R.layout.dialog_fragment_alarm_cancel_popup, LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP);
    layoutIds.put(R.layout.dialog_fragment_brand_alarm_popup, LAYOUT_DIALOGFRAGMENTBRANDALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_pririra_policy, LAYOUT_DIALOGFRAGMENTCALLGATEPOLICY);
    layoutIds.put(R.layout.dialog_fragment_debug_url_list, LAYOUT_DIALOGFRAGMENTDEBUGURLLIST);
    layoutIds.put(R.layout.dialog_fragment_future_date_time, LAYOUT_DIALOGFRAGMENTFUTUREDATETIME);
    layoutIds.put(R.layout.dialog_fragment_inappevent, LAYOUT_DIALOGFRAGMENTINAPPEVENT);
    layoutIds.put(R.layout.dialog_fragment_individual_information_use_agree, LAYOUT_DIALOGFRAGMENTINDIVIDUALINFORMATIONUSEAGREE);
    layoutIds.put(R.layout.dialog_fragment_login_check, LAYOUT_DIALOGFRAGMENTLOGINCHECK);
    layoutIds.put(R.layout.dialog_fragment_mlc_alarm, LAYOUT_DIALOGFRAGMENTMLCALARM);
    layoutIds.put(R.layout.dialog_fragment_mlc_broadcast_list, LAYOUT_DIALOGFRAGMENTMLCBROADCASTLIST);
    layoutIds.put(R.layout.dialog_fragment_mlc_effect, LAYOUT_DIALOGFRAGMENTMLCEFFECT);
    layoutIds.put(R.layout.dialog_fragment_msrt05a_view_all, LAYOUT_DIALOGFRAGMENTMSRT05AVIEWALL);
    layoutIds.put(R.layout.dialog_fragment_night_push_agreement, LAYOUT_DIALOGFRAGMENTNIGHTPUSHAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_night_push_promotion, LAYOUT_DIALOGFRAGMENTNIGHTPUSHPROMOTION);
    layoutIds.put(R.layout.dialog_fragment_order_web_view, LAYOUT_DIALOGFRAGMENTORDERWEBVIEW);
    layoutIds.put(R.layout.dialog_fragment_permission_policy, LAYOUT_DIALOGFRAGMENTPERMISSIONPOLICY);
    layoutIds.put(R.layout.dialog_fragment_personal_service_agreement, LAYOUT_DIALOGFRAGMENTPERSONALSERVICEAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_agree_select_night, LAYOUT_DIALOGFRAGMENTPGMPUSHAGREESELECTNIGHT);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_disagree_select_day, LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTDAY);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_disagree_select_night, LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTNIGHT);
    layoutIds.put(R.layout.dialog_fragment_push, LAYOUT_DIALOGFRAGMENTPUSH);
    layoutIds.put(R.layout.dialog_fragment_push_agreement, LAYOUT_DIALOGFRAGMENTPUSHAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_push_confirm_button, LAYOUT_DIALOGFRAGMENTPUSHCONFIRMBUTTON);
    layoutIds.put(R.layout.dialog_fragment_push_confirm_cancel_button, LAYOUT_DIALOGFRAGMENTPUSHCONFIRMCANCELBUTTON);
    layoutIds.put(R.layout.dialog_fragment_push_personal_service_agreement, LAYOUT_DIALOGFRAGMENTPUSHPERSONALSERVICEAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_share_popup, LAYOUT_DIALOGFRAGMENTSHAREPOPUP);
    layoutIds.put(R.layout.dialog_fragment_spread_swipe_image_d, LAYOUT_DIALOGFRAGMENTSPREADSWIPEIMAGED);
    layoutIds.put(R.layout.dialog_fragment_system_notice, LAYOUT_DIALOGFRAGMENTSYSTEMNOTICE);
    layoutIds.put(R.layout.dialog_fragment_type_a_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPEAALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_type_b_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPEBALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_type_c_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPECALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_update, LAYOUT_DIALOGFRAGMENTUPDATE);
    layoutIds.put(R.layout.dialog_image_editor, LAYOUT_DIALOGIMAGEEDITOR);
    layoutIds.put(R.layout.dialog_live_show_front_pip, LAYOUT_DIALOGLIVESHOWFRONTPIP);
    layoutIds.put(R.layout.dialog_live_show_mini_pip, LAYOUT_DIALOGLIVESHOWMINIPIP);
    layoutIds.put(R.layout.dialog_mbnr01a_overview, LAYOUT_DIALOGMBNR01AOVERVIEW);
    layoutIds.put(R.layout.dialog_mrnk03a_option_view, LAYOUT_DIALOGMRNK03AOPTIONVIEW);
    layoutIds.put(R.layout.dialog_mrnk10c_all_layer, LAYOUT_DIALOGMRNK10CALLLAYER);
    layoutIds.put(R.layout.dialog_popup_webview, LAYOUT_DIALOGPOPUPWEBVIEW);
    layoutIds.put(R.layout.dialog_purchase_info, LAYOUT_DIALOGPURCHASEINFO);
    layoutIds.put(R.layout.dmdl04_image_rowview, LAYOUT_DMDL04IMAGEROWVIEW);
    layoutIds.put(R.layout.dmdl05_bar_indicator, LAYOUT_DMDL05BARINDICATOR);
    layoutIds.put(R.layout.filter_dropdown_item, LAYOUT_FILTERDROPDOWNITEM);
    layoutIds.put(R.layout.fragment_feed_base, LAYOUT_FRAGMENTFEEDBASE);
    layoutIds.put(R.layout.fragment_hmb_brand, LAYOUT_FRAGMENTHMBBRAND);
    layoutIds.put(R.layout.fragment_hmb_category, LAYOUT_FRAGMENTHMBCATEGORY);
    layoutIds.put(R.layout.fragment_hmb_search, LAYOUT_FRAGMENTHMBSEARCH);
    layoutIds.put(R.layout.fragment_leftmenu_webview, LAYOUT_FRAGMENTLEFTMENUWEBVIEW);
    layoutIds.put(R.layout.fragment_mlc_page, LAYOUT_FRAGMENTMLCPAGE);
    layoutIds.put(R.layout.fragment_my_push_list, LAYOUT_FRAGMENTMYPUSHLIST);
    layoutIds.put(R.layout.fragment_my_regist_push_list, LAYOUT_FRAGMENTMYREGISTPUSHLIST);
    layoutIds.put(R.layout.fragment_purple_dot_feed, LAYOUT_FRAGMENTPURPLEDOTFEED);
    layoutIds.put(R.layout.fragment_purple_dot_following, LAYOUT_FRAGMENTPURPLEDOTFOLLOWING);
    layoutIds.put(R.layout.fragment_purple_dot_item_listing, LAYOUT_FRAGMENTPURPLEDOTITEMLISTING);
    layoutIds.put(R.layout.fragment_purple_dot_main, LAYOUT_FRAGMENTPURPLEDOTMAIN);
    layoutIds.put(R.layout.fragment_purple_dot_onpick, LAYOUT_FRAGMENTPURPLEDOTONPICK);
    layoutIds.put(R.layout.fragment_purple_dot_player, LAYOUT_FRAGMENTPURPLEDOTPLAYER);
    layoutIds.put(R.layout.fragment_purple_dot_profile, LAYOUT_FRAGMENTPURPLEDOTPROFILE);
    layoutIds.put(R.layout.fragment_purple_dot_related_keyword, LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD);
    layoutIds.put(R.layout.fragment_review_dialog, LAYOUT_FRAGMENTREVIEWDIALOG);
    layoutIds.put(R.layout.fragment_schedule_main, LAYOUT_FRAGMENTSCHEDULEMAIN);
    layoutIds.put(R.layout.horizontal_product_rowview, LAYOUT_HORIZONTALPRODUCTROWVIEW);
    layoutIds.put(R.layout.horizontal_product_with_kbf_rowview, LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW);
    layoutIds.put(R.layout.item_center_slider, LAYOUT_ITEMCENTERSLIDER);
    layoutIds.put(R.layout.item_continuous_video, LAYOUT_ITEMCONTINUOUSVIDEO);
    layoutIds.put(R.layout.item_feed_product, LAYOUT_ITEMFEEDPRODUCT);
    layoutIds.put(R.layout.item_main_popup, LAYOUT_ITEMMAINPOPUP);
    layoutIds.put(R.layout.item_related_items, LAYOUT_ITEMRELATEDITEMS);
    layoutIds.put(R.layout.item_related_keyword, LAYOUT_ITEMRELATEDKEYWORD);
    layoutIds.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    layoutIds.put(R.layout.item_swipe_style_product_item_a, LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA);
    layoutIds.put(R.layout.item_vod_detail_related, LAYOUT_ITEMVODDETAILRELATED);
    layoutIds.put(R.layout.layer_horizontal_product_with_kbf_rowview, LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW);
    layoutIds.put(R.layout.layout_benefit_info, LAYOUT_LAYOUTBENEFITINFO);
    layoutIds.put(R.layout.layout_contents_2item_mixed_16x9, LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9);
    layoutIds.put(R.layout.layout_contents_3item_mixed_16x9, LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9);
    layoutIds.put(R.layout.layout_contents_item_mixed_1x1, LAYOUT_LAYOUTCONTENTSITEMMIXED1X1);
    layoutIds.put(R.layout.layout_feed_middle_view, LAYOUT_LAYOUTFEEDMIDDLEVIEW);
    layoutIds.put(R.layout.layout_feed_product_image_view, LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW);
    layoutIds.put(R.layout.layout_feed_product_list_view, LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_bottom_left_view, LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_bottom_right_view, LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_top_left_view, LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_top_right_view, LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW);
    layoutIds.put(R.layout.layout_feed_swipe_guide, LAYOUT_LAYOUTFEEDSWIPEGUIDE);
    layoutIds.put(R.layout.layout_inapp_review, LAYOUT_LAYOUTINAPPREVIEW);
    layoutIds.put(R.layout.layout_layer_mlc_related_link, LAYOUT_LAYOUTLAYERMLCRELATEDLINK);
    layoutIds.put(R.layout.layout_main_drop_module, LAYOUT_LAYOUTMAINDROPMODULE);
    layoutIds.put(R.layout.layout_mlc_alarm_pop_up, LAYOUT_LAYOUTMLCALARMPOPUP);
    layoutIds.put(R.layout.layout_mlc_benefits_view, LAYOUT_LAYOUTMLCBENEFITSVIEW);
    layoutIds.put(R.layout.layout_mlc_benefits_view_row, LAYOUT_LAYOUTMLCBENEFITSVIEWROW);
    layoutIds.put(R.layout.layout_mlc_bottom_product_view, LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW);
    layoutIds.put(R.layout.layout_mlc_broadcast_info, LAYOUT_LAYOUTMLCBROADCASTINFO);
    layoutIds.put(R.layout.layout_mlc_chat_view, LAYOUT_LAYOUTMLCCHATVIEW);
    layoutIds.put(R.layout.layout_mlc_event_view_row, LAYOUT_LAYOUTMLCEVENTVIEWROW);
    layoutIds.put(R.layout.layout_mlc_faq_view_row, LAYOUT_LAYOUTMLCFAQVIEWROW);
    layoutIds.put(R.layout.layout_mlc_middle_view, LAYOUT_LAYOUTMLCMIDDLEVIEW);
    layoutIds.put(R.layout.layout_mlc_product_bottom_padding_row_view, LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_grid_type_row_view, LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_list_type_row_view, LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_list_view, LAYOUT_LAYOUTMLCPRODUCTLISTVIEW);
    layoutIds.put(R.layout.layout_mlc_product_view, LAYOUT_LAYOUTMLCPRODUCTVIEW);
    layoutIds.put(R.layout.layout_mlc_right_view, LAYOUT_LAYOUTMLCRIGHTVIEW);
    layoutIds.put(R.layout.layout_mlc_talk_event_view_row, LAYOUT_LAYOUTMLCTALKEVENTVIEWROW);
    layoutIds.put(R.layout.layout_mlc_top_view, LAYOUT_LAYOUTMLCTOPVIEW);
    layoutIds.put(R.layout.layout_mlc_user_activity_feed_view, LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW);
    layoutIds.put(R.layout.layout_mlc_view_all_faq, LAYOUT_LAYOUTMLCVIEWALLFAQ);
    layoutIds.put(R.layout.layout_mlc_view_event, LAYOUT_LAYOUTMLCVIEWEVENT);
    layoutIds.put(R.layout.layout_price_info, LAYOUT_LAYOUTPRICEINFO);
    layoutIds.put(R.layout.layout_schedule_date, LAYOUT_LAYOUTSCHEDULEDATE);
    layoutIds.put(R.layout.layout_schedule_filter, LAYOUT_LAYOUTSCHEDULEFILTER);
    layoutIds.put(R.layout.layout_schedule_main, LAYOUT_LAYOUTSCHEDULEMAIN);
    layoutIds.put(R.layout.layout_sub_drop_module, LAYOUT_LAYOUTSUBDROPMODULE);
    layoutIds.put(R.layout.layout_time_deal_push, LAYOUT_LAYOUTTIMEDEALPUSH);
    layoutIds.put(R.layout.layout_toast_layer_webview, LAYOUT_LAYOUTTOASTLAYERWEBVIEW);
    layoutIds.put(R.layout.layout_top_notify_snackbar, LAYOUT_LAYOUTTOPNOTIFYSNACKBAR);
    layoutIds.put(R.layout.layout_tv_rep_live_talk_chat, LAYOUT_LAYOUTTVREPLIVETALKCHAT);
    layoutIds.put(R.layout.layout_video_thumbnail, LAYOUT_LAYOUTVIDEOTHUMBNAIL);
    layoutIds.put(R.layout.layout_vod_detail_info, LAYOUT_LAYOUTVODDETAILINFO);
    // The module_ puts start here and run through module_vod_detail_vod_header, carrying codes 169
    // to 443 in the same order as their constants.
    layoutIds.put(R.layout.module_async, LAYOUT_MODULEASYNC);
    layoutIds.put(R.layout.module_async_item_list, LAYOUT_MODULEASYNCITEMLIST);
    layoutIds.put(R.layout.module_banner_product, LAYOUT_MODULEBANNERPRODUCT);
    layoutIds.put(R.layout.module_base, LAYOUT_MODULEBASE);
    layoutIds.put(R.layout.module_bnr01_view, LAYOUT_MODULEBNR01VIEW);
    layoutIds.put(R.layout.module_bnr05a, LAYOUT_MODULEBNR05A);
    layoutIds.put(R.layout.module_bnr05b, LAYOUT_MODULEBNR05B);
    layoutIds.put(R.layout.module_bnr05d, LAYOUT_MODULEBNR05D);
    layoutIds.put(R.layout.module_bnr05e, LAYOUT_MODULEBNR05E);
    layoutIds.put(R.layout.module_bnr05f_fit, LAYOUT_MODULEBNR05FFIT);
    layoutIds.put(R.layout.module_bnr05f_fix_row, LAYOUT_MODULEBNR05FFIXROW);
    layoutIds.put(R.layout.module_bnr05f_horizontal_row, LAYOUT_MODULEBNR05FHORIZONTALROW);
    layoutIds.put(R.layout.module_bnr05f_horziontal_scrolll, LAYOUT_MODULEBNR05FHORZIONTALSCROLLL);
    layoutIds.put(R.layout.module_bnr07a, LAYOUT_MODULEBNR07A);
    layoutIds.put(R.layout.module_bnr07a_contents, LAYOUT_MODULEBNR07ACONTENTS);
    layoutIds.put(R.layout.module_bottom_blank, LAYOUT_MODULEBOTTOMBLANK);
    layoutIds.put(R.layout.module_brd01_loading_view, LAYOUT_MODULEBRD01LOADINGVIEW);
    layoutIds.put(R.layout.module_brd01_view, LAYOUT_MODULEBRD01VIEW);
    layoutIds.put(R.layout.module_brd10_loading_view, LAYOUT_MODULEBRD10LOADINGVIEW);
    layoutIds.put(R.layout.module_button, LAYOUT_MODULEBUTTON);
    layoutIds.put(R.layout.module_button_image_banner_b, LAYOUT_MODULEBUTTONIMAGEBANNERB);
    layoutIds.put(R.layout.module_button_image_banner_c, LAYOUT_MODULEBUTTONIMAGEBANNERC);
    layoutIds.put(R.layout.module_button_image_text_banner_c, LAYOUT_MODULEBUTTONIMAGETEXTBANNERC);
    layoutIds.put(R.layout.module_button_image_text_banner_d, LAYOUT_MODULEBUTTONIMAGETEXTBANNERD);
    layoutIds.put(R.layout.module_button_image_text_banner_e, LAYOUT_MODULEBUTTONIMAGETEXTBANNERE);
    layoutIds.put(R.layout.module_button_image_text_banner_f, LAYOUT_MODULEBUTTONIMAGETEXTBANNERF);
    layoutIds.put(R.layout.module_button_image_text_banner_f_item, LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM);
    layoutIds.put(R.layout.module_category_tab_row_view, LAYOUT_MODULECATEGORYTABROWVIEW);
    layoutIds.put(R.layout.module_category_tab_view, LAYOUT_MODULECATEGORYTABVIEW);
    layoutIds.put(R.layout.module_common_bottom_blank, LAYOUT_MODULECOMMONBOTTOMBLANK);
    layoutIds.put(R.layout.module_common_bottom_button, LAYOUT_MODULECOMMONBOTTOMBUTTON);
    layoutIds.put(R.layout.module_common_landing_button, LAYOUT_MODULECOMMONLANDINGBUTTON);
    layoutIds.put(R.layout.module_common_paging_loading_view, LAYOUT_MODULECOMMONPAGINGLOADINGVIEW);
    layoutIds.put(R.layout.module_common_recommend_title, LAYOUT_MODULECOMMONRECOMMENDTITLE);
    layoutIds.put(R.layout.module_common_title, LAYOUT_MODULECOMMONTITLE);
    layoutIds.put(R.layout.module_continuous_play_video, LAYOUT_MODULECONTINUOUSPLAYVIDEO);
    layoutIds.put(R.layout.module_count_category_tab_row_view, LAYOUT_MODULECOUNTCATEGORYTABROWVIEW);
    layoutIds.put(R.layout.module_counting_a, LAYOUT_MODULECOUNTINGA);
    layoutIds.put(R.layout.module_curation, LAYOUT_MODULECURATION);
    layoutIds.put(R.layout.module_dm0032f_coming_soon_item_view, LAYOUT_MODULEDM0032FCOMINGSOONITEMVIEW);
    layoutIds.put(R.layout.module_dm0032f_dealing_item_view, LAYOUT_MODULEDM0032FDEALINGITEMVIEW);
    layoutIds.put(R.layout.module_dm0032f_product, LAYOUT_MODULEDM0032FPRODUCT);
    layoutIds.put(R.layout.module_dm0077a_item_view, LAYOUT_MODULEDM0077AITEMVIEW);
    layoutIds.put(R.layout.module_dm0077a_video, LAYOUT_MODULEDM0077AVIDEO);
    layoutIds.put(R.layout.module_dm0078a_product, LAYOUT_MODULEDM0078APRODUCT);
    layoutIds.put(R.layout.module_dm0078a_product_item_view, LAYOUT_MODULEDM0078APRODUCTITEMVIEW);
    layoutIds.put(R.layout.module_dm0078a_product_page_view, LAYOUT_MODULEDM0078APRODUCTPAGEVIEW);
    layoutIds.put(R.layout.module_dm0078a_video, LAYOUT_MODULEDM0078AVIDEO);
    layoutIds.put(R.layout.module_dm0079a_tester, LAYOUT_MODULEDM0079ATESTER);
    layoutIds.put(R.layout.module_dm0079a_tester_item_view, LAYOUT_MODULEDM0079ATESTERITEMVIEW);
    layoutIds.put(R.layout.module_dmbr01, LAYOUT_MODULEDMBR01);
    layoutIds.put(R.layout.module_dmbr02, LAYOUT_MODULEDMBR02);
    layoutIds.put(R.layout.module_dmbr03, LAYOUT_MODULEDMBR03);
    layoutIds.put(R.layout.module_dmbr04, LAYOUT_MODULEDMBR04);
    layoutIds.put(R.layout.module_dmbr05_loading, LAYOUT_MODULEDMBR05LOADING);
    layoutIds.put(R.layout.module_dmbr05_ranking, LAYOUT_MODULEDMBR05RANKING);
    layoutIds.put(R.layout.module_dmbr05_recommended, LAYOUT_MODULEDMBR05RECOMMENDED);
    layoutIds.put(R.layout.module_dmbr05_tab, LAYOUT_MODULEDMBR05TAB);
    layoutIds.put(R.layout.module_dmdl03_video_product, LAYOUT_MODULEDMDL03VIDEOPRODUCT);
    layoutIds.put(R.layout.module_dmdl04, LAYOUT_MODULEDMDL04);
    layoutIds.put(R.layout.module_dmdl05_content, LAYOUT_MODULEDMDL05CONTENT);
    layoutIds.put(R.layout.module_dmdl05_product, LAYOUT_MODULEDMDL05PRODUCT);
    layoutIds.put(R.layout.module_dmdl_best_deal_image_product, LAYOUT_MODULEDMDLBESTDEALIMAGEPRODUCT);
    layoutIds.put(R.layout.module_dmdl_bundle_category, LAYOUT_MODULEDMDLBUNDLECATEGORY);
    layoutIds.put(R.layout.module_dmdl_bundle_product, LAYOUT_MODULEDMDLBUNDLEPRODUCT);
    layoutIds.put(R.layout.module_drop_a, LAYOUT_MODULEDROPA);
    layoutIds.put(R.layout.module_easteregg, LAYOUT_MODULEEASTEREGG);
    layoutIds.put(R.layout.module_event_ranking, LAYOUT_MODULEEVENTRANKING);
    layoutIds.put(R.layout.module_exhibition_banner_product, LAYOUT_MODULEEXHIBITIONBANNERPRODUCT);
    layoutIds.put(R.layout.module_flagship_a, LAYOUT_MODULEFLAGSHIPA);
    layoutIds.put(R.layout.module_flagship_a_list_item, LAYOUT_MODULEFLAGSHIPALISTITEM);
    layoutIds.put(R.layout.module_hooking_deal, LAYOUT_MODULEHOOKINGDEAL);
    layoutIds.put(R.layout.module_horizontal_product, LAYOUT_MODULEHORIZONTALPRODUCT);
    layoutIds.put(R.layout.module_hot_searches, LAYOUT_MODULEHOTSEARCHES);
    layoutIds.put(R.layout.module_hot_searches_all_row, LAYOUT_MODULEHOTSEARCHESALLROW);
    layoutIds.put(R.layout.module_hot_searches_row, LAYOUT_MODULEHOTSEARCHESROW);
    layoutIds.put(R.layout.module_html, LAYOUT_MODULEHTML);
    layoutIds.put(R.layout.module_icon_text_category, LAYOUT_MODULEICONTEXTCATEGORY);
    layoutIds.put(R.layout.module_icon_text_rowview, LAYOUT_MODULEICONTEXTROWVIEW);
    layoutIds.put(R.layout.module_image_banner_a, LAYOUT_MODULEIMAGEBANNERA);
    layoutIds.put(R.layout.module_image_banner_b, LAYOUT_MODULEIMAGEBANNERB);
    layoutIds.put(R.layout.module_image_banner_c, LAYOUT_MODULEIMAGEBANNERC);
    layoutIds.put(R.layout.module_image_banner_d, LAYOUT_MODULEIMAGEBANNERD);
    layoutIds.put(R.layout.module_image_banner_e, LAYOUT_MODULEIMAGEBANNERE);
    layoutIds.put(R.layout.module_image_text_b, LAYOUT_MODULEIMAGETEXTB);
    layoutIds.put(R.layout.module_interest_product, LAYOUT_MODULEINTERESTPRODUCT);
    layoutIds.put(R.layout.module_loading_view, LAYOUT_MODULELOADINGVIEW);
    layoutIds.put(R.layout.module_mads02_item, LAYOUT_MODULEMADS02ITEM);
    layoutIds.put(R.layout.module_mads02_view, LAYOUT_MODULEMADS02VIEW);
    layoutIds.put(R.layout.module_mbni01_view, LAYOUT_MODULEMBNI01VIEW);
    layoutIds.put(R.layout.module_mbni02_banner_view, LAYOUT_MODULEMBNI02BANNERVIEW);
    layoutIds.put(R.layout.module_mbni02_product_view, LAYOUT_MODULEMBNI02PRODUCTVIEW);
    layoutIds.put(R.layout.module_mbni03a_view, LAYOUT_MODULEMBNI03AVIEW);
    layoutIds.put(R.layout.module_mbnr02a_icon_quick_menu, LAYOUT_MODULEMBNR02AICONQUICKMENU);
    layoutIds.put(R.layout.module_mbnr02b_view, LAYOUT_MODULEMBNR02BVIEW);
    layoutIds.put(R.layout.module_mbnr03a_view, LAYOUT_MODULEMBNR03AVIEW);
    layoutIds.put(R.layout.module_mbnr03b_view, LAYOUT_MODULEMBNR03BVIEW);
    layoutIds.put(R.layout.module_mbnr04a, LAYOUT_MODULEMBNR04A);
    layoutIds.put(R.layout.module_mbnr05c_view, LAYOUT_MODULEMBNR05CVIEW);
    layoutIds.put(R.layout.module_mbnr05g, LAYOUT_MODULEMBNR05G);
    layoutIds.put(R.layout.module_mbrd01_broadcast_view, LAYOUT_MODULEMBRD01BROADCASTVIEW);
    layoutIds.put(R.layout.module_mbrd02a_mobile_live, LAYOUT_MODULEMBRD02AMOBILELIVE);
    layoutIds.put(R.layout.module_mbrd03_banner_view, LAYOUT_MODULEMBRD03BANNERVIEW);
    layoutIds.put(R.layout.module_mbrd03a_product_view, LAYOUT_MODULEMBRD03APRODUCTVIEW);
    layoutIds.put(R.layout.module_mbrd06a_notice, LAYOUT_MODULEMBRD06ANOTICE);
    layoutIds.put(R.layout.module_mbrd08a, LAYOUT_MODULEMBRD08A);
    layoutIds.put(R.layout.module_mbrd08a_content, LAYOUT_MODULEMBRD08ACONTENT);
    layoutIds.put(R.layout.module_mcom04a, LAYOUT_MODULEMCOM04A);
    layoutIds.put(R.layout.module_mcom05a, LAYOUT_MODULEMCOM05A);
    layoutIds.put(R.layout.module_mdpl02a_coming_soon_item_view, LAYOUT_MODULEMDPL02ACOMINGSOONITEMVIEW);
    layoutIds.put(R.layout.module_mdpl02a_dealing_item_view, LAYOUT_MODULEMDPL02ADEALINGITEMVIEW);
    layoutIds.put(R.layout.module_mdpl02a_product, LAYOUT_MODULEMDPL02APRODUCT);
    layoutIds.put(R.layout.module_mdpl04a_item_mix, LAYOUT_MODULEMDPL04AITEMMIX);
    layoutIds.put(R.layout.module_mdpl04a_item_multi, LAYOUT_MODULEMDPL04AITEMMULTI);
    layoutIds.put(R.layout.module_mdpl04a_item_single, LAYOUT_MODULEMDPL04AITEMSINGLE);
    layoutIds.put(R.layout.module_mdpl04a_sorting_tab, LAYOUT_MODULEMDPL04ASORTINGTAB);
    layoutIds.put(R.layout.module_mevt01_item_view, LAYOUT_MODULEMEVT01ITEMVIEW);
    layoutIds.put(R.layout.module_mevt01_sorting_tab, LAYOUT_MODULEMEVT01SORTINGTAB);
    layoutIds.put(R.layout.module_mevt02_view, LAYOUT_MODULEMEVT02VIEW);
    layoutIds.put(R.layout.module_mevt04a, LAYOUT_MODULEMEVT04A);
    layoutIds.put(R.layout.module_mevt05a, LAYOUT_MODULEMEVT05A);
    layoutIds.put(R.layout.module_mevt06a, LAYOUT_MODULEMEVT06A);
    layoutIds.put(R.layout.module_mevt07a, LAYOUT_MODULEMEVT07A);
    layoutIds.put(R.layout.module_mitm02, LAYOUT_MODULEMITM02);
    layoutIds.put(R.layout.module_mitm02_swipe, LAYOUT_MODULEMITM02SWIPE);
    layoutIds.put(R.layout.module_mixed_16x9, LAYOUT_MODULEMIXED16X9);
    layoutIds.put(R.layout.module_mixed_1x1, LAYOUT_MODULEMIXED1X1);
    layoutIds.put(R.layout.module_mixed_9x16, LAYOUT_MODULEMIXED9X16);
    layoutIds.put(R.layout.module_mjsp01_view, LAYOUT_MODULEMJSP01VIEW);
    layoutIds.put(R.layout.module_mmem01a_view, LAYOUT_MODULEMMEM01AVIEW);
    layoutIds.put(R.layout.module_mrec03_contents, LAYOUT_MODULEMREC03CONTENTS);
    layoutIds.put(R.layout.module_mrec03_initial, LAYOUT_MODULEMREC03INITIAL);
    layoutIds.put(R.layout.module_mrec03a_item_row_view, LAYOUT_MODULEMREC03AITEMROWVIEW);
    layoutIds.put(R.layout.module_mrec05_carouse_1st_level_view, LAYOUT_MODULEMREC05CAROUSE1STLEVELVIEW);
    layoutIds.put(R.layout.module_mrec05_category_srt_type01, LAYOUT_MODULEMREC05CATEGORYSRTTYPE01);
    layoutIds.put(R.layout.module_mrec05_category_srt_type02, LAYOUT_MODULEMREC05CATEGORYSRTTYPE02);
    layoutIds.put(R.layout.module_mrec05_loading_view, LAYOUT_MODULEMREC05LOADINGVIEW);
    layoutIds.put(R.layout.module_mrec05_title, LAYOUT_MODULEMREC05TITLE);
    layoutIds.put(R.layout.module_mrec06_carouse_view, LAYOUT_MODULEMREC06CAROUSEVIEW);
    layoutIds.put(R.layout.module_mrec_bottom_blank, LAYOUT_MODULEMRECBOTTOMBLANK);
    layoutIds.put(R.layout.module_mrnk03a_brand_item, LAYOUT_MODULEMRNK03ABRANDITEM);
    layoutIds.put(R.layout.module_mrnk03a_header, LAYOUT_MODULEMRNK03AHEADER);
    layoutIds.put(R.layout.module_mrnk03a_multi_sorting_tab, LAYOUT_MODULEMRNK03AMULTISORTINGTAB);
    layoutIds.put(R.layout.module_mrnk03a_sorting_sticky_tab, LAYOUT_MODULEMRNK03ASORTINGSTICKYTAB);
    layoutIds.put(R.layout.module_mrnk04_product, LAYOUT_MODULEMRNK04PRODUCT);
    layoutIds.put(R.layout.module_mrnk05_item_view, LAYOUT_MODULEMRNK05ITEMVIEW);
    layoutIds.put(R.layout.module_mrnk05_product, LAYOUT_MODULEMRNK05PRODUCT);
    layoutIds.put(R.layout.module_mrnk06_content, LAYOUT_MODULEMRNK06CONTENT);
    layoutIds.put(R.layout.module_mrnk06_product, LAYOUT_MODULEMRNK06PRODUCT);
    layoutIds.put(R.layout.module_mrnk07, LAYOUT_MODULEMRNK07);
    layoutIds.put(R.layout.module_mrnk07_item_view, LAYOUT_MODULEMRNK07ITEMVIEW);
    layoutIds.put(R.layout.module_mrnk08a_item_list, LAYOUT_MODULEMRNK08AITEMLIST);
    layoutIds.put(R.layout.module_mrnk08a_item_row_view, LAYOUT_MODULEMRNK08AITEMROWVIEW);
    layoutIds.put(R.layout.module_mrnk08a_tv_item_row_view, LAYOUT_MODULEMRNK08ATVITEMROWVIEW);
    layoutIds.put(R.layout.module_mrnk10b_category_sorting_tab, LAYOUT_MODULEMRNK10BCATEGORYSORTINGTAB);
    layoutIds.put(R.layout.module_mrnk11_content, LAYOUT_MODULEMRNK11CONTENT);
    layoutIds.put(R.layout.module_mrnk11_loading_view, LAYOUT_MODULEMRNK11LOADINGVIEW);
    layoutIds.put(R.layout.module_mrnk11_review, LAYOUT_MODULEMRNK11REVIEW);
    layoutIds.put(R.layout.module_mrnk11_title, LAYOUT_MODULEMRNK11TITLE);
    layoutIds.put(R.layout.module_mrnk11_view, LAYOUT_MODULEMRNK11VIEW);
    layoutIds.put(R.layout.module_msrt01_banner, LAYOUT_MODULEMSRT01BANNER);
    layoutIds.put(R.layout.module_msrt01_related_product, LAYOUT_MODULEMSRT01RELATEDPRODUCT);
    layoutIds.put(R.layout.module_msrt05a_content, LAYOUT_MODULEMSRT05ACONTENT);
    layoutIds.put(R.layout.module_msrt05a_content_type_a, LAYOUT_MODULEMSRT05ACONTENTTYPEA);
    layoutIds.put(R.layout.module_msrt05a_content_type_b, LAYOUT_MODULEMSRT05ACONTENTTYPEB);
    layoutIds.put(R.layout.module_msrt05a_content_type_c, LAYOUT_MODULEMSRT05ACONTENTTYPEC);
    layoutIds.put(R.layout.module_msrt05a_content_type_d, LAYOUT_MODULEMSRT05ACONTENTTYPED);
    layoutIds.put(R.layout.module_msrt05a_sorting_tab, LAYOUT_MODULEMSRT05ASORTINGTAB);
    layoutIds.put(R.layout.module_msrt05a_sticky_sorting_tab, LAYOUT_MODULEMSRT05ASTICKYSORTINGTAB);
    layoutIds.put(R.layout.module_msrt07a_h1_item, LAYOUT_MODULEMSRT07AH1ITEM);
    layoutIds.put(R.layout.module_msrt08a_content, LAYOUT_MODULEMSRT08ACONTENT);
    layoutIds.put(R.layout.module_mtxt01a, LAYOUT_MODULEMTXT01A);
    layoutIds.put(R.layout.module_munt_banner_fit_out_double_unit, LAYOUT_MODULEMUNTBANNERFITOUTDOUBLEUNIT);
    layoutIds.put(R.layout.module_munt_banner_full_fit_in_unit, LAYOUT_MODULEMUNTBANNERFULLFITINUNIT);
    layoutIds.put(R.layout.module_munt_banner_item_unit, LAYOUT_MODULEMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.module_munt_banner_triple_unit, LAYOUT_MODULEMUNTBANNERTRIPLEUNIT);
    layoutIds.put(R.layout.module_munt_button_unit, LAYOUT_MODULEMUNTBUTTONUNIT);
    layoutIds.put(R.layout.module_munt_item_01_unit, LAYOUT_MODULEMUNTITEM01UNIT);
    layoutIds.put(R.layout.module_munt_item_03_unit, LAYOUT_MODULEMUNTITEM03UNIT);
    layoutIds.put(R.layout.module_munt_item_04_unit, LAYOUT_MODULEMUNTITEM04UNIT);
    layoutIds.put(R.layout.module_munt_item_05_unit, LAYOUT_MODULEMUNTITEM05UNIT);
    layoutIds.put(R.layout.module_munt_text_unit, LAYOUT_MODULEMUNTTEXTUNIT);
    layoutIds.put(R.layout.module_munt_title_image_unit, LAYOUT_MODULEMUNTTITLEIMAGEUNIT);
    layoutIds.put(R.layout.module_munt_title_text_unit, LAYOUT_MODULEMUNTTITLETEXTUNIT);
    layoutIds.put(R.layout.module_mvod01, LAYOUT_MODULEMVOD01);
    layoutIds.put(R.layout.module_mvod02a_view, LAYOUT_MODULEMVOD02AVIEW);
    layoutIds.put(R.layout.module_mvod030a_video, LAYOUT_MODULEMVOD030AVIDEO);
    layoutIds.put(R.layout.module_mvod03a_item, LAYOUT_MODULEMVOD03AITEM);
    layoutIds.put(R.layout.module_mvod09_view, LAYOUT_MODULEMVOD09VIEW);
    layoutIds.put(R.layout.module_mvod10_view, LAYOUT_MODULEMVOD10VIEW);
    layoutIds.put(R.layout.module_olive_market_a_gallery, LAYOUT_MODULEOLIVEMARKETAGALLERY);
    layoutIds.put(R.layout.module_olive_market_b_gallery, LAYOUT_MODULEOLIVEMARKETBGALLERY);
    layoutIds.put(R.layout.module_olive_market_time_line, LAYOUT_MODULEOLIVEMARKETTIMELINE);
    layoutIds.put(R.layout.module_onstyle_tv, LAYOUT_MODULEONSTYLETV);
    layoutIds.put(R.layout.module_onstyle_tv_row_view, LAYOUT_MODULEONSTYLETVROWVIEW);
    layoutIds.put(R.layout.module_part_mrnk02a_renewal_tool_tip, LAYOUT_MODULEPARTMRNK02ARENEWALTOOLTIP);
    layoutIds.put(R.layout.module_parts_mbrd10a, LAYOUT_MODULEPARTSMBRD10A);
    layoutIds.put(R.layout.module_pgm_notification_a, LAYOUT_MODULEPGMNOTIFICATIONA);
    layoutIds.put(R.layout.module_pgm_notification_b, LAYOUT_MODULEPGMNOTIFICATIONB);
    layoutIds.put(R.layout.module_pgm_notification_c, LAYOUT_MODULEPGMNOTIFICATIONC);
    layoutIds.put(R.layout.module_pgm_notification_d, LAYOUT_MODULEPGMNOTIFICATIOND);
    layoutIds.put(R.layout.module_pgm_notification_d_row, LAYOUT_MODULEPGMNOTIFICATIONDROW);
    layoutIds.put(R.layout.module_product_background_a, LAYOUT_MODULEPRODUCTBACKGROUNDA);
    layoutIds.put(R.layout.module_product_background_b, LAYOUT_MODULEPRODUCTBACKGROUNDB);
    layoutIds.put(R.layout.module_product_background_c, LAYOUT_MODULEPRODUCTBACKGROUNDC);
    layoutIds.put(R.layout.module_product_background_d, LAYOUT_MODULEPRODUCTBACKGROUNDD);
    layoutIds.put(R.layout.module_product_list_24c, LAYOUT_MODULEPRODUCTLIST24C);
    layoutIds.put(R.layout.module_product_list_24e, LAYOUT_MODULEPRODUCTLIST24E);
    layoutIds.put(R.layout.module_product_list_32c, LAYOUT_MODULEPRODUCTLIST32C);
    layoutIds.put(R.layout.module_product_list_32d, LAYOUT_MODULEPRODUCTLIST32D);
    layoutIds.put(R.layout.module_product_list_b, LAYOUT_MODULEPRODUCTLISTB);
    layoutIds.put(R.layout.module_product_list_more, LAYOUT_MODULEPRODUCTLISTMORE);
    layoutIds.put(R.layout.module_product_logic_a, LAYOUT_MODULEPRODUCTLOGICA);
    layoutIds.put(R.layout.module_product_logic_a_rowview, LAYOUT_MODULEPRODUCTLOGICAROWVIEW);
    layoutIds.put(R.layout.module_product_logic_header, LAYOUT_MODULEPRODUCTLOGICHEADER);
    layoutIds.put(R.layout.module_product_ranking, LAYOUT_MODULEPRODUCTRANKING);
    layoutIds.put(R.layout.module_ranking_b_category_tab_view, LAYOUT_MODULERANKINGBCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_brand, LAYOUT_MODULERANKINGBRAND);
    layoutIds.put(R.layout.module_ranking_brand_all_row, LAYOUT_MODULERANKINGBRANDALLROW);
    layoutIds.put(R.layout.module_ranking_brand_row, LAYOUT_MODULERANKINGBRANDROW);
    layoutIds.put(R.layout.module_ranking_category_tab_view, LAYOUT_MODULERANKINGCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_filter_category_tab_view, LAYOUT_MODULERANKINGFILTERCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_info_view, LAYOUT_MODULERANKINGINFOVIEW);
    layoutIds.put(R.layout.module_rec01_content_view, LAYOUT_MODULEREC01CONTENTVIEW);
    layoutIds.put(R.layout.module_rec01_tab_view, LAYOUT_MODULEREC01TABVIEW);
    layoutIds.put(R.layout.module_rec06_top_area_component, LAYOUT_MODULEREC06TOPAREACOMPONENT);
    layoutIds.put(R.layout.module_rec_recommend_product, LAYOUT_MODULERECRECOMMENDPRODUCT);
    layoutIds.put(R.layout.module_rec_view, LAYOUT_MODULERECVIEW);
    layoutIds.put(R.layout.module_recent_product, LAYOUT_MODULERECENTPRODUCT);
    layoutIds.put(R.layout.module_review, LAYOUT_MODULEREVIEW);
    layoutIds.put(R.layout.module_rnk01_product, LAYOUT_MODULERNK01PRODUCT);
    layoutIds.put(R.layout.module_rnk01_view, LAYOUT_MODULERNK01VIEW);
    layoutIds.put(R.layout.module_rnk10c_product, LAYOUT_MODULERNK10CPRODUCT);
    layoutIds.put(R.layout.module_shake_tv_row_view, LAYOUT_MODULESHAKETVROWVIEW);
    layoutIds.put(R.layout.module_share, LAYOUT_MODULESHARE);
    layoutIds.put(R.layout.module_show_host_follow_a, LAYOUT_MODULESHOWHOSTFOLLOWA);
    layoutIds.put(R.layout.module_sorting_benefit_product, LAYOUT_MODULESORTINGBENEFITPRODUCT);
    layoutIds.put(R.layout.module_sorting_benefit_tab, LAYOUT_MODULESORTINGBENEFITTAB);
    layoutIds.put(R.layout.module_sorting_tab, LAYOUT_MODULESORTINGTAB);
    layoutIds.put(R.layout.module_styling_a, LAYOUT_MODULESTYLINGA);
    layoutIds.put(R.layout.module_styling_swipe_type_a, LAYOUT_MODULESTYLINGSWIPETYPEA);
    layoutIds.put(R.layout.module_styling_swipe_type_b, LAYOUT_MODULESTYLINGSWIPETYPEB);
    layoutIds.put(R.layout.module_sub_title, LAYOUT_MODULESUBTITLE);
    layoutIds.put(R.layout.module_swipe_image_banner_a, LAYOUT_MODULESWIPEIMAGEBANNERA);
    layoutIds.put(R.layout.module_swipe_image_banner_d, LAYOUT_MODULESWIPEIMAGEBANNERD);
    layoutIds.put(R.layout.module_swipe_image_banner_e, LAYOUT_MODULESWIPEIMAGEBANNERE);
    layoutIds.put(R.layout.module_swipe_product_sorting_b, LAYOUT_MODULESWIPEPRODUCTSORTINGB);
    layoutIds.put(R.layout.module_swipe_product_sorting_header_a, LAYOUT_MODULESWIPEPRODUCTSORTINGHEADERA);
    layoutIds.put(R.layout.module_swipe_square_image_banner_a, LAYOUT_MODULESWIPESQUAREIMAGEBANNERA);
    layoutIds.put(R.layout.module_swipe_style, LAYOUT_MODULESWIPESTYLE);
    layoutIds.put(R.layout.module_swipe_styling_product_category, LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORY);
    layoutIds.put(R.layout.module_swipe_styling_product_category_header_a, LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORYHEADERA);
    layoutIds.put(R.layout.module_swipe_theme_product_a, LAYOUT_MODULESWIPETHEMEPRODUCTA);
    layoutIds.put(R.layout.module_swipe_theme_product_c, LAYOUT_MODULESWIPETHEMEPRODUCTC);
    layoutIds.put(R.layout.module_title, LAYOUT_MODULETITLE);
    layoutIds.put(R.layout.module_tool_tip_title, LAYOUT_MODULETOOLTIPTITLE);
    layoutIds.put(R.layout.module_top_blank, LAYOUT_MODULETOPBLANK);
    layoutIds.put(R.layout.module_trend_keyword_a, LAYOUT_MODULETRENDKEYWORDA);
    layoutIds.put(R.layout.module_tv_best_product, LAYOUT_MODULETVBESTPRODUCT);
    layoutIds.put(R.layout.module_tv_preview_product, LAYOUT_MODULETVPREVIEWPRODUCT);
    layoutIds.put(R.layout.module_tv_ranking_product, LAYOUT_MODULETVRANKINGPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_live, LAYOUT_MODULETVREPLIVE);
    layoutIds.put(R.layout.module_tv_rep_pgm_a_banner, LAYOUT_MODULETVREPPGMABANNER);
    layoutIds.put(R.layout.module_tv_rep_pgm_a_product, LAYOUT_MODULETVREPPGMAPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_product, LAYOUT_MODULETVREPPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_rel_product, LAYOUT_MODULETVREPRELPRODUCT);
    layoutIds.put(R.layout.module_variable_video, LAYOUT_MODULEVARIABLEVIDEO);
    layoutIds.put(R.layout.module_video, LAYOUT_MODULEVIDEO);
    layoutIds.put(R.layout.module_video_product, LAYOUT_MODULEVIDEOPRODUCT);
    layoutIds.put(R.layout.module_vod_detail_image_banner, LAYOUT_MODULEVODDETAILIMAGEBANNER);
    layoutIds.put(R.layout.module_vod_detail_info, LAYOUT_MODULEVODDETAILINFO);
    layoutIds.put(R.layout.module_vod_detail_keyword, LAYOUT_MODULEVODDETAILKEYWORD);
    layoutIds.put(R.layout.module_vod_detail_related_item, LAYOUT_MODULEVODDETAILRELATEDITEM);
    layoutIds.put(R.layout.module_vod_detail_vod, LAYOUT_MODULEVODDETAILVOD);
    layoutIds.put(R.layout.module_vod_detail_vod_header, LAYOUT_MODULEVODDETAILVODHEADER);
    layoutIds.put(R.layout.mrec05_vertical_product_rowview, LAYOUT_MREC05VERTICALPRODUCTROWVIEW);
    layoutIds.put(R.layout.mrec06_carousel_media_rowview, LAYOUT_MREC06CAROUSELMEDIAROWVIEW);
    layoutIds.put(R.layout.mrec06_vertical_media_rowview, LAYOUT_MREC06VERTICALMEDIAROWVIEW);
    layoutIds.put(R.layout.mvod04a_page_loading, LAYOUT_MVOD04APAGELOADING);
    layoutIds.put(R.layout.new_mobile_live_item_info, LAYOUT_NEWMOBILELIVEITEMINFO);
    layoutIds.put(R.layout.player_purple_dot_contoller, LAYOUT_PLAYERPURPLEDOTCONTOLLER);
    layoutIds.put(R.layout.player_view_feed_vod_bottom, LAYOUT_PLAYERVIEWFEEDVODBOTTOM);
    layoutIds.put(R.layout.player_view_mobile_live_vod_bottom, LAYOUT_PLAYERVIEWMOBILELIVEVODBOTTOM);
    layoutIds.put(R.layout.player_view_vod_bottom, LAYOUT_PLAYERVIEWVODBOTTOM);
    layoutIds.put(R.layout.player_view_vod_pip_bottom, LAYOUT_PLAYERVIEWVODPIPBOTTOM);
    layoutIds.put(R.layout.player_view_vod_remaining_time_bottom, LAYOUT_PLAYERVIEWVODREMAININGTIMEBOTTOM);
    layoutIds.put(R.layout.player_vod_backbutton_top_view, LAYOUT_PLAYERVODBACKBUTTONTOPVIEW);
    layoutIds.put(R.layout.player_vod_exitbutton_top_view, LAYOUT_PLAYERVODEXITBUTTONTOPVIEW);
    layoutIds.put(R.layout.product_kbf, LAYOUT_PRODUCTKBF);
    layoutIds.put(R.layout.product_media_image_type_01, LAYOUT_PRODUCTMEDIAIMAGETYPE01);
    // The purple_dot_component_ puts carry codes 459 to 479, one put for each constant in that
    // block, in the same file-name order.
    layoutIds.put(R.layout.purple_dot_component_account_content_empty, LAYOUT_PURPLEDOTCOMPONENTACCOUNTCONTENTEMPTY);
    layoutIds.put(R.layout.purple_dot_component_async_loading, LAYOUT_PURPLEDOTCOMPONENTASYNCLOADING);
    layoutIds.put(R.layout.purple_dot_component_curation_title, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLE);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_item, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHITEM);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_sorting_tab, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSORTINGTAB);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_sub_title, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSUBTITLE);
    layoutIds.put(R.layout.purple_dot_component_empty_content, LAYOUT_PURPLEDOTCOMPONENTEMPTYCONTENT);
    layoutIds.put(R.layout.purple_dot_component_empty_follow_content, LAYOUT_PURPLEDOTCOMPONENTEMPTYFOLLOWCONTENT);
    layoutIds.put(R.layout.purple_dot_component_follow_recommend_profile_title, LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDPROFILETITLE);
    layoutIds.put(R.layout.purple_dot_component_follow_recommend_title, LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDTITLE);
    layoutIds.put(R.layout.purple_dot_component_full_content, LAYOUT_PURPLEDOTCOMPONENTFULLCONTENT);
    layoutIds.put(R.layout.purple_dot_component_page_loading, LAYOUT_PURPLEDOTCOMPONENTPAGELOADING);
    layoutIds.put(R.layout.purple_dot_component_profile_follow_and_share, LAYOUT_PURPLEDOTCOMPONENTPROFILEFOLLOWANDSHARE);
    layoutIds.put(R.layout.purple_dot_component_profile_info, LAYOUT_PURPLEDOTCOMPONENTPROFILEINFO);
    layoutIds.put(R.layout.purple_dot_component_recom_ip_short, LAYOUT_PURPLEDOTCOMPONENTRECOMIPSHORT);
    layoutIds.put(R.layout.purple_dot_component_related_title, LAYOUT_PURPLEDOTCOMPONENTRELATEDTITLE);
    layoutIds.put(R.layout.purple_dot_component_simple_content_image, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTIMAGE);
    layoutIds.put(R.layout.purple_dot_component_simple_content_video, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTVIDEO);
    layoutIds.put(R.layout.purple_dot_component_simple_content_youtube, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTYOUTUBE);
    layoutIds.put(R.layout.purple_dot_component_today_pick_content, LAYOUT_PURPLEDOTCOMPONENTTODAYPICKCONTENT);
    layoutIds.put(R.layout.purple_dot_component_today_pick_title, LAYOUT_PURPLEDOTCOMPONENTTODAYPICKTITLE);
    layoutIds.put(R.layout.row_content_munt_banner_item_unit, LAYOUT_ROWCONTENTMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.row_content_munt_item_02_unit, LAYOUT_ROWCONTENTMUNTITEM02UNIT);
    layoutIds.put(R.layout.row_content_munt_item_03_unit, LAYOUT_ROWCONTENTMUNTITEM03UNIT);
    layoutIds.put(R.layout.row_content_munt_item_05_unit, LAYOUT_ROWCONTENTMUNTITEM05UNIT);
    layoutIds.put(R.layout.row_item_content_munt_banner_item_unit, LAYOUT_ROWITEMCONTENTMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.row_kbf_rolling, LAYOUT_ROWKBFROLLING);
    layoutIds.put(R.layout.row_view_mlc_broadcast, LAYOUT_ROWVIEWMLCBROADCAST);
    layoutIds.put(R.layout.rowview_mads01a_product_rowview, LAYOUT_ROWVIEWMADS01APRODUCTROWVIEW);
    layoutIds.put(R.layout.rowview_mbnr01a_overview, LAYOUT_ROWVIEWMBNR01AOVERVIEW);
    layoutIds.put(R.layout.rowview_mbrd07a_calendar_date, LAYOUT_ROWVIEWMBRD07ACALENDARDATE);
    layoutIds.put(R.layout.rowview_mitmc01_product_rowview, LAYOUT_ROWVIEWMITMC01PRODUCTROWVIEW);
    layoutIds.put(R.layout.temp_product_thum_view_04, LAYOUT_TEMPPRODUCTTHUMVIEW04);
    layoutIds.put(R.layout.tool_tip_info_layout, LAYOUT_TOOLTIPINFOLAYOUT);
    layoutIds.put(R.layout.tv_rep_rel_product_row_view, LAYOUT_TVREPRELPRODUCTROWVIEW);
    layoutIds.put(R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    layoutIds.put(R.layout.view_ad_tool_tip, LAYOUT_VIEWADTOOLTIP);
    layoutIds.put(R.layout.view_affiliate_gnb, LAYOUT_VIEWAFFILIATEGNB);
    layoutIds.put(R.layout.view_attribute_flag, LAYOUT_VIEWATTRIBUTEFLAG);
    layoutIds.put(R.layout.view_banner_product_row, LAYOUT_VIEWBANNERPRODUCTROW);
    layoutIds.put(R.layout.view_base_brand_item, LAYOUT_VIEWBASEBRANDITEM);
    // This is the last of 500 puts, one for each constant above, and each constant is used exactly
    // once. Generated resource ids are distinct per layout, so after this method returns the table
    // holds 500 entries. A constant left out of the puts would never be returned by a lookup.
    layoutIds.put(R.layout.view_basic_flag, LAYOUT_VIEWBASICFLAG);
  }
}
