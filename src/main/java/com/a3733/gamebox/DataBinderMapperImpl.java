/*
 * Turns the root view of an inflated layout into that layout's typed data-binding object. A layout
 * resource id is first translated through layoutCodes into a code from 1 to 196. getDataBinder
 * then picks one of four helper methods by dividing that code into blocks of fifty, and the helper
 * checks the root view's tag string before constructing the matching binding class. Three places
 * must name the same layouts: the tag literals in the helpers, InnerLayoutIdLookup (tag to
 * resource id) and layoutCodes (resource id to code). A layout left out of one of them is either
 * ignored or rejected. InnerBrLookup turns small binding-variable ids back into names, and
 * collectDependencies lists the base adapters library mapper next to this one.
 */
package com.a3733.gamebox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.databinding.ActivityAddSandboxGameBindingImpl;
import com.a3733.gamebox.databinding.ActivityBindEmailBindingImpl;
import com.a3733.gamebox.databinding.ActivityForceBindEmailBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameAccelerateBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyDoneBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountRuleBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountTransRecordBindingImpl;
import com.a3733.gamebox.databinding.ActivityGameDetailSignDetailBindingImpl;
import com.a3733.gamebox.databinding.ActivityGift648BindingImpl;
import com.a3733.gamebox.databinding.ActivityHwForgetPwdCheckAccountBindingImpl;
import com.a3733.gamebox.databinding.ActivityHwLoginBindingImpl;
import com.a3733.gamebox.databinding.ActivityMoreGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ActivityMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ActivityOnlinePlayBindingImpl;
import com.a3733.gamebox.databinding.ActivityPayLoadingBindingImpl;
import com.a3733.gamebox.databinding.ActivityQuickRegisterBindingImpl;
import com.a3733.gamebox.databinding.ActivityQuickResetPasswordBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxInputBindingLandImpl;
import com.a3733.gamebox.databinding.ActivitySandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxScreenRecordBindingImpl;
import com.a3733.gamebox.databinding.ActivitySandboxSplashBindingImpl;
import com.a3733.gamebox.databinding.ActivitySdkLaunchBindingImpl;
import com.a3733.gamebox.databinding.ActivitySecondClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivitySetSecurityBindingImpl;
import com.a3733.gamebox.databinding.ActivityToolboxBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCollectionDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCommentDetailsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCouponCenterBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpCpGamesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGameditailPicsBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpPostCommentBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRankBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpRecycleBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpResourcesBindingImpl;
import com.a3733.gamebox.databinding.ActivityUpUserPageBindingImpl;
import com.a3733.gamebox.databinding.BannerUpHomeGameBindingImpl;
import com.a3733.gamebox.databinding.BannerWelfareCoinBindingImpl;
import com.a3733.gamebox.databinding.DialogClockInMoreGameBindingImpl;
import com.a3733.gamebox.databinding.DialogClockInRuleBindingImpl;
import com.a3733.gamebox.databinding.DialogCommentBindingImpl;
import com.a3733.gamebox.databinding.DialogCommentTipBindingImpl;
import com.a3733.gamebox.databinding.DialogConfirmNewBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePayBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePayQrcodeBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePaySelectBindingImpl;
import com.a3733.gamebox.databinding.DialogGamePaySuccessBindingImpl;
import com.a3733.gamebox.databinding.DialogGameSpeedCommonBindingImpl;
import com.a3733.gamebox.databinding.DialogMiuiDownloadTipBindingImpl;
import com.a3733.gamebox.databinding.DialogMoneyCardCountDownBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountBuyNoticeBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountDetailBindingImpl;
import com.a3733.gamebox.databinding.DialogOpenAccountMoreBindingImpl;
import com.a3733.gamebox.databinding.DialogQqMiniGameInquireBindingImpl;
import com.a3733.gamebox.databinding.DialogQqMiniGameOpenLoginBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxExtBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxExtUninstallBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxGameUpdateBindingImpl;
import com.a3733.gamebox.databinding.DialogSandboxInstallBindingImpl;
import com.a3733.gamebox.databinding.DialogSignInConfirmBindingImpl;
import com.a3733.gamebox.databinding.DialogSignTaskDoneBindingImpl;
import com.a3733.gamebox.databinding.DialogSvipExitBindingImpl;
import com.a3733.gamebox.databinding.DialogTake648TipBindingImpl;
import com.a3733.gamebox.databinding.DialogTodayCoinUnclaimedBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.DialogUpCommentReportBindingImpl;
import com.a3733.gamebox.databinding.FragmentGift648BindingImpl;
import com.a3733.gamebox.databinding.FragmentInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpGameLibraryBindingImpl;
import com.a3733.gamebox.databinding.FragmentMainUpHomeBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpCommentBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpGameDetailCollectionListBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpHomeTabNewGameBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalApkBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpLocalAppBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRankBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRecyclerBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResDetailsBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpResSelectBindingImpl;
import com.a3733.gamebox.databinding.FragmentUpUserGameBindingImpl;
import com.a3733.gamebox.databinding.FragmentWelafreCenterBindingImpl;
import com.a3733.gamebox.databinding.IncludeMyItBoBindingImpl;
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchBindingImpl;
import com.a3733.gamebox.databinding.IncludeUserAgreeBindingImpl;
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemBottomBindingImpl;
import com.a3733.gamebox.databinding.IncludeWelfareCenterIndexItemTopBindingImpl;
import com.a3733.gamebox.databinding.ItemCardPassBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataCoinActBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinDataCoinExchangePrpBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinGameBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemClockinMoreGameBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropGameNBindingImpl;
import com.a3733.gamebox.databinding.ItemCoinExchangePropGamePBindingImpl;
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailOpenAccountBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailsOnlyWelfareBindingImpl;
import com.a3733.gamebox.databinding.ItemGameDetailsPlugsBindingImpl;
import com.a3733.gamebox.databinding.ItemGamePaySelectBindingImpl;
import com.a3733.gamebox.databinding.ItemGamePicBindingImpl;
import com.a3733.gamebox.databinding.ItemGameSignDetailBindingImpl;
import com.a3733.gamebox.databinding.ItemGift648BindingImpl;
import com.a3733.gamebox.databinding.ItemGift648CouponBindingImpl;
import com.a3733.gamebox.databinding.ItemIndexSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemInstantPlayBindingImpl;
import com.a3733.gamebox.databinding.ItemMoreCollectBindingImpl;
import com.a3733.gamebox.databinding.ItemMoreGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ItemMyItBoBindingImpl;
import com.a3733.gamebox.databinding.ItemNetGameCollectionBindingImpl;
import com.a3733.gamebox.databinding.ItemNetGameTabActionBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBindingImpl;
import com.a3733.gamebox.databinding.ItemOnlinePlayBindingImpl;
import com.a3733.gamebox.databinding.ItemOpenAccountTransRecordBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameLikeBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemQqMiniGameRecentlyPlayedBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemSandboxManageBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawLeftBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightBindingImpl;
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawRightInnerBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxClassifyBindingImpl;
import com.a3733.gamebox.databinding.ItemToolboxListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpAnnouncementBindingImpl;
import com.a3733.gamebox.databinding.ItemUpBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpBigGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateNewBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCateNewInnerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionGameBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCollectionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCommentFilterBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponNewBindingImpl;
import com.a3733.gamebox.databinding.ItemUpCouponSvipBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpDraftBindingImpl;
import com.a3733.gamebox.databinding.ItemUpFullBannerBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameFirstItemBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGameRankListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGiftBagBindingImpl;
import com.a3733.gamebox.databinding.ItemUpGridViewpageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeActivityBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeNewsBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSelectBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBindingImpl;
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexSandboxBindingImpl;
import com.a3733.gamebox.databinding.ItemUpIndexTabBindingImpl;
import com.a3733.gamebox.databinding.ItemUpMiniGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpMyVideoBindingImpl;
import com.a3733.gamebox.databinding.ItemUpNewGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpOnlineClassifyBindingImpl;
import com.a3733.gamebox.databinding.ItemUpPortraitListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResDetailsImageBindingImpl;
import com.a3733.gamebox.databinding.ItemUpResGameListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpSearchCouponBindingImpl;
import com.a3733.gamebox.databinding.ItemUpTransverseListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648BindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterIndexTopBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterJbjyzListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterPtflListBindingImpl;
import com.a3733.gamebox.databinding.ItemUpWelfareCenterRmhdListBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterBountyQuestBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterIndexGameSignInBindingImpl;
import com.a3733.gamebox.databinding.ItemWelfareCenterSignInBindingImpl;
import com.a3733.gamebox.databinding.LayoutUpIndexTopBindingImpl;
import com.a3733.gamebox.databinding.UpFragmentClassifyTabBindingImpl;
import com.a3733.gamebox.databinding.UpFragmentClassifyTabNewBindingImpl;
import com.a3733.gamebox.databinding.ViewCommentBindingImpl;
import com.a3733.gamebox.databinding.ViewCommentReplyBindingImpl;
import com.a3733.gamebox.databinding.ViewGift648GameBindingImpl;
import com.a3733.gamebox.databinding.ViewNewGameRefreshHeaderBindingImpl;
import com.a3733.gamebox.databinding.ViewUpRankListTopBindingImpl;
import com.a3733.gamebox.databinding.ViewWelfareCenterTaskTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table sits in a static final field, built once when the class loads and shared by all
 * instances. The instance methods keep no state of their own, so any number of mapper objects
 * answer identically. The shown code only reads the tables after their static blocks have run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this mapper". A real layout given code 0 could not
   * be told apart from an unknown resource id and would silently get a null binding.
   */
  public static final int LAYOUT_ACTIVITYADDSANDBOXGAME = 1;

  /**
   * Codes run consecutively in alphabetical order of layout name, with no gaps and no repeats. The
   * helpers depend on that density: each owns a contiguous range of fifty, found by a single
   * division in getDataBinder.
   */
  public static final int LAYOUT_ACTIVITYBINDEMAIL = 2;

  public static final int LAYOUT_ACTIVITYFORCEBINDEMAIL = 3;

  public static final int LAYOUT_ACTIVITYGAMEACCELERATE = 4;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT = 5;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY = 6;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE = 7;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE = 8;

  public static final int LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD = 9;

  public static final int LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL = 10;

  public static final int LAYOUT_ACTIVITYGIFT648 = 11;

  public static final int LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT = 12;

  public static final int LAYOUT_ACTIVITYHWLOGIN = 13;

  public static final int LAYOUT_ACTIVITYMOREGAMESIGNIN = 14;

  public static final int LAYOUT_ACTIVITYMYVIDEO = 15;

  public static final int LAYOUT_ACTIVITYONLINEPLAY = 16;

  public static final int LAYOUT_ACTIVITYPAYLOADING = 17;

  public static final int LAYOUT_ACTIVITYQUICKREGISTER = 18;

  public static final int LAYOUT_ACTIVITYQUICKRESETPASSWORD = 19;

  /**
   * This one code covers both the default and the landscape variants of activity_sandbox_input.
   * They share one resource id, and therefore one code. The binding class is chosen later, inside
   * the first helper, from the tag's folder prefix.
   */
  public static final int LAYOUT_ACTIVITYSANDBOXINPUT = 20;

  public static final int LAYOUT_ACTIVITYSANDBOXMANAGE = 21;

  public static final int LAYOUT_ACTIVITYSANDBOXSCREENRECORD = 22;

  public static final int LAYOUT_ACTIVITYSANDBOXSPLASH = 23;

  public static final int LAYOUT_ACTIVITYSDKLAUNCH = 24;

  public static final int LAYOUT_ACTIVITYSECONDCLASSIFY = 25;

  public static final int LAYOUT_ACTIVITYSETSECURITY = 26;

  public static final int LAYOUT_ACTIVITYTOOLBOX = 27;

  public static final int LAYOUT_ACTIVITYUPCLASSIFY = 28;

  public static final int LAYOUT_ACTIVITYUPCOLLECTION = 29;

  public static final int LAYOUT_ACTIVITYUPCOLLECTIONDETAILS = 30;

  public static final int LAYOUT_ACTIVITYUPCOMMENTDETAILS = 31;

  public static final int LAYOUT_ACTIVITYUPCOUPONCENTER = 32;

  public static final int LAYOUT_ACTIVITYUPCPGAMES = 33;

  public static final int LAYOUT_ACTIVITYUPDRAFT = 34;

  public static final int LAYOUT_ACTIVITYUPGAMEDITAILPICS = 35;

  public static final int LAYOUT_ACTIVITYUPGIFTBAG = 36;

  public static final int LAYOUT_ACTIVITYUPONLINECLASSIFY = 37;

  public static final int LAYOUT_ACTIVITYUPPOSTCOMMENT = 38;

  public static final int LAYOUT_ACTIVITYUPRANK = 39;

  public static final int LAYOUT_ACTIVITYUPRECYCLE = 40;

  public static final int LAYOUT_ACTIVITYUPRESOURCES = 41;

  public static final int LAYOUT_ACTIVITYUPUSERPAGE = 42;

  /**
   * Banner layouts take codes 43 and 44, both below 51, so both are handled by
   * createBindingForLayouts1To50.
   */
  public static final int LAYOUT_BANNERUPHOMEGAME = 43;

  public static final int LAYOUT_BANNERWELFARECOIN = 44;

  /**
   * Dialog layouts span codes 45 to 72, which straddles a helper boundary. Codes 45 to 50 are
   * built by the first helper and 51 to 72 by the second.
   */
  public static final int LAYOUT_DIALOGCLOCKINMOREGAME = 45;

  public static final int LAYOUT_DIALOGCLOCKINRULE = 46;

  public static final int LAYOUT_DIALOGCOMMENT = 47;

  public static final int LAYOUT_DIALOGCOMMENTTIP = 48;

  public static final int LAYOUT_DIALOGCONFIRMNEW = 49;

  /**
   * Code 50 is the last code of the first block: (50 - 1) / 50 = 0, so it stays in
   * createBindingForLayouts1To50.
   */
  public static final int LAYOUT_DIALOGGAMEPAY = 50;

  /**
   * Code 51 opens the second block: (51 - 1) / 50 = 1, so createBindingForLayouts51To100 builds it
   * even though it is a dialog like code 50.
   */
  public static final int LAYOUT_DIALOGGAMEPAYQRCODE = 51;

  public static final int LAYOUT_DIALOGGAMEPAYSELECT = 52;

  public static final int LAYOUT_DIALOGGAMEPAYSUCCESS = 53;

  public static final int LAYOUT_DIALOGGAMESPEEDCOMMON = 54;

  public static final int LAYOUT_DIALOGMIUIDOWNLOADTIP = 55;

  public static final int LAYOUT_DIALOGMONEYCARDCOUNTDOWN = 56;

  public static final int LAYOUT_DIALOGOPENACCOUNTBUYNOTICE = 57;

  public static final int LAYOUT_DIALOGOPENACCOUNTDETAIL = 58;

  public static final int LAYOUT_DIALOGOPENACCOUNTMORE = 59;

  public static final int LAYOUT_DIALOGQQMINIGAMEINQUIRE = 60;

  public static final int LAYOUT_DIALOGQQMINIGAMEOPENLOGIN = 61;

  public static final int LAYOUT_DIALOGSANDBOXEXT = 62;

  public static final int LAYOUT_DIALOGSANDBOXEXTUNINSTALL = 63;

  public static final int LAYOUT_DIALOGSANDBOXGAMEUPDATE = 64;

  public static final int LAYOUT_DIALOGSANDBOXINSTALL = 65;

  public static final int LAYOUT_DIALOGSIGNINCONFIRM = 66;

  public static final int LAYOUT_DIALOGSIGNTASKDONE = 67;

  public static final int LAYOUT_DIALOGSVIPEXIT = 68;

  public static final int LAYOUT_DIALOGTAKE648TIP = 69;

  public static final int LAYOUT_DIALOGTODAYCOINUNCLAIMED = 70;

  public static final int LAYOUT_DIALOGUPCOMMENTFILTER = 71;

  public static final int LAYOUT_DIALOGUPCOMMENTREPORT = 72;

  /**
   * Fragment layouts take 73 to 89, all inside the second block, since (73 - 1) / 50 and (89 - 1)
   * / 50 both equal 1.
   */
  public static final int LAYOUT_FRAGMENTGIFT648 = 73;

  public static final int LAYOUT_FRAGMENTINSTANTPLAY = 74;

  public static final int LAYOUT_FRAGMENTMAINUPGAMELIBRARY = 75;

  public static final int LAYOUT_FRAGMENTMAINUPHOME = 76;

  public static final int LAYOUT_FRAGMENTUPCOLLECTIONLIST = 77;

  public static final int LAYOUT_FRAGMENTUPCOMMENT = 78;

  public static final int LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST = 79;

  public static final int LAYOUT_FRAGMENTUPHOMETABNEWGAME = 80;

  public static final int LAYOUT_FRAGMENTUPLOCALAPK = 81;

  public static final int LAYOUT_FRAGMENTUPLOCALAPP = 82;

  public static final int LAYOUT_FRAGMENTUPRANK = 83;

  public static final int LAYOUT_FRAGMENTUPRECYCLER = 84;

  public static final int LAYOUT_FRAGMENTUPRECYCLERINDEX = 85;

  public static final int LAYOUT_FRAGMENTUPRESDETAILS = 86;

  public static final int LAYOUT_FRAGMENTUPRESSELECT = 87;

  public static final int LAYOUT_FRAGMENTUPUSERGAME = 88;

  public static final int LAYOUT_FRAGMENTWELAFRECENTER = 89;

  /**
   * Include layouts take 90 to 94, also in the second block.
   */
  public static final int LAYOUT_INCLUDEMYITBO = 90;

  public static final int LAYOUT_INCLUDEUPHOMETABSEARCH = 91;

  public static final int LAYOUT_INCLUDEUSERAGREE = 92;

  public static final int LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM = 93;

  public static final int LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP = 94;

  /**
   * Item layouts start at 95 and run up to 187, so they are spread over the second, third and
   * fourth helpers.
   */
  public static final int LAYOUT_ITEMCARDPASS = 95;

  public static final int LAYOUT_ITEMCLOCKINDATABANNER = 96;

  public static final int LAYOUT_ITEMCLOCKINDATACOINACT = 97;

  public static final int LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP = 98;

  public static final int LAYOUT_ITEMCLOCKINGAMEBANNER = 99;

  /**
   * Code 100 closes the second block: (100 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ITEMCLOCKINMOREGAME = 100;

  /**
   * Code 101 opens the third block: (101 - 1) / 50 = 2, handled by
   * createBindingForLayouts101To150.
   */
  public static final int LAYOUT_ITEMCOINEXCHANGEPROP = 101;

  public static final int LAYOUT_ITEMCOINEXCHANGEPROPGAMEN = 102;

  public static final int LAYOUT_ITEMCOINEXCHANGEPROPGAMEP = 103;

  public static final int LAYOUT_ITEMFOCUSUPRESGAMELIST = 104;

  public static final int LAYOUT_ITEMGAMEDETAILOPENACCOUNT = 105;

  public static final int LAYOUT_ITEMGAMEDETAILSONLYWELFARE = 106;

  public static final int LAYOUT_ITEMGAMEDETAILSPLUGS = 107;

  public static final int LAYOUT_ITEMGAMEPAYSELECT = 108;

  public static final int LAYOUT_ITEMGAMEPIC = 109;

  public static final int LAYOUT_ITEMGAMESIGNDETAIL = 110;

  public static final int LAYOUT_ITEMGIFT648 = 111;

  public static final int LAYOUT_ITEMGIFT648COUPON = 112;

  public static final int LAYOUT_ITEMINDEXSANDBOX = 113;

  public static final int LAYOUT_ITEMINSTANTPLAY = 114;

  public static final int LAYOUT_ITEMMORECOLLECT = 115;

  public static final int LAYOUT_ITEMMOREGAMESIGNIN = 116;

  public static final int LAYOUT_ITEMMYITBO = 117;

  public static final int LAYOUT_ITEMNETGAMECOLLECTION = 118;

  public static final int LAYOUT_ITEMNETGAMETABACTION = 119;

  public static final int LAYOUT_ITEMONLINEGIFTBAG = 120;

  public static final int LAYOUT_ITEMONLINEGIFTBAGLIST = 121;

  public static final int LAYOUT_ITEMONLINEPLAY = 122;

  public static final int LAYOUT_ITEMOPENACCOUNTTRANSRECORD = 123;

  public static final int LAYOUT_ITEMQQMINIGAMELIKE = 124;

  public static final int LAYOUT_ITEMQQMINIGAMELIST = 125;

  public static final int LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED = 126;

  public static final int LAYOUT_ITEMSANDBOX = 127;

  public static final int LAYOUT_ITEMSANDBOXMANAGE = 128;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT = 129;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT = 130;

  public static final int LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER = 131;

  public static final int LAYOUT_ITEMTOOLBOX = 132;

  public static final int LAYOUT_ITEMTOOLBOXCLASSIFY = 133;

  public static final int LAYOUT_ITEMTOOLBOXLIST = 134;

  /**
   * The item_up_ layouts begin at 135 and continue to 184. This group also crosses a helper
   * boundary, at 150/151.
   */
  public static final int LAYOUT_ITEMUPANNOUNCEMENT = 135;

  public static final int LAYOUT_ITEMUPBANNER = 136;

  public static final int LAYOUT_ITEMUPBIGGAMELIST = 137;

  public static final int LAYOUT_ITEMUPCATELIST = 138;

  public static final int LAYOUT_ITEMUPCATENEW = 139;

  public static final int LAYOUT_ITEMUPCATENEWINNER = 140;

  public static final int LAYOUT_ITEMUPCOLLECTION = 141;

  public static final int LAYOUT_ITEMUPCOLLECTIONGAME = 142;

  public static final int LAYOUT_ITEMUPCOLLECTIONLIST = 143;

  public static final int LAYOUT_ITEMUPCOMMENT = 144;

  public static final int LAYOUT_ITEMUPCOMMENTFILTER = 145;

  public static final int LAYOUT_ITEMUPCOUPON = 146;

  public static final int LAYOUT_ITEMUPCOUPONLIST = 147;

  public static final int LAYOUT_ITEMUPCOUPONNEW = 148;

  public static final int LAYOUT_ITEMUPCOUPONSVIP = 149;

  /**
   * Code 150 closes the third block: (150 - 1) / 50 = 2.
   */
  public static final int LAYOUT_ITEMUPDETAILSGIFTBAG = 150;

  /**
   * Code 151 opens the fourth block: (151 - 1) / 50 = 3, handled by
   * createBindingForLayouts151To196.
   */
  public static final int LAYOUT_ITEMUPDRAFT = 151;

  public static final int LAYOUT_ITEMUPFULLBANNER = 152;

  public static final int LAYOUT_ITEMUPGAMEFIRSTITEM = 153;

  public static final int LAYOUT_ITEMUPGAMELIST = 154;

  public static final int LAYOUT_ITEMUPGAMERANKLIST = 155;

  public static final int LAYOUT_ITEMUPGIFTBAG = 156;

  public static final int LAYOUT_ITEMUPGRIDVIEWPAGE = 157;

  public static final int LAYOUT_ITEMUPHOMEACTIVITY = 158;

  public static final int LAYOUT_ITEMUPHOMENEWS = 159;

  public static final int LAYOUT_ITEMUPHOMESELECT = 160;

  public static final int LAYOUT_ITEMUPHOMESPECIALZONE = 161;

  public static final int LAYOUT_ITEMUPHOMEUPDATE = 162;

  public static final int LAYOUT_ITEMUPINDEXCATEGORYLIST = 163;

  public static final int LAYOUT_ITEMUPINDEXHORIZONTALLIST = 164;

  public static final int LAYOUT_ITEMUPINDEXSANDBOX = 165;

  public static final int LAYOUT_ITEMUPINDEXTAB = 166;

  public static final int LAYOUT_ITEMUPMINIGAMELIST = 167;

  public static final int LAYOUT_ITEMUPMYVIDEO = 168;

  public static final int LAYOUT_ITEMUPNEWGAMELIST = 169;

  public static final int LAYOUT_ITEMUPONLINECLASSIFY = 170;

  public static final int LAYOUT_ITEMUPPORTRAITLIST = 171;

  public static final int LAYOUT_ITEMUPRESDETAILSGAMELIST = 172;

  public static final int LAYOUT_ITEMUPRESDETAILSIMAGE = 173;

  public static final int LAYOUT_ITEMUPRESGAMELIST = 174;

  public static final int LAYOUT_ITEMUPSEARCHCOUPON = 175;

  public static final int LAYOUT_ITEMUPTRANSVERSELIST = 176;

  public static final int LAYOUT_ITEMUPWELFARECENTER0YSCLIST = 177;

  public static final int LAYOUT_ITEMUPWELFARECENTER648 = 178;

  public static final int LAYOUT_ITEMUPWELFARECENTERACTIONLIST = 179;

  public static final int LAYOUT_ITEMUPWELFARECENTERINDEXTOP = 180;

  public static final int LAYOUT_ITEMUPWELFARECENTERJBJYZLIST = 181;

  public static final int LAYOUT_ITEMUPWELFARECENTERLIST = 182;

  public static final int LAYOUT_ITEMUPWELFARECENTERPTFLLIST = 183;

  public static final int LAYOUT_ITEMUPWELFARECENTERRMHDLIST = 184;

  public static final int LAYOUT_ITEMWELFARECENTERBOUNTYQUEST = 185;

  public static final int LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN = 186;

  public static final int LAYOUT_ITEMWELFARECENTERSIGNIN = 187;

  /**
   * Codes 188 to 196 cover the remaining layout_, up_ and view_ layouts, all inside the fourth
   * block.
   */
  public static final int LAYOUT_LAYOUTUPINDEXTOP = 188;

  /**
   * Codes 189 and 190 are two separate layouts whose names differ only by the _new suffix. Each
   * keeps its own tag and binding class.
   */
  public static final int LAYOUT_UPFRAGMENTCLASSIFYTAB = 189;

  public static final int LAYOUT_UPFRAGMENTCLASSIFYTABNEW = 190;

  /**
   * The view_ layouts take the last six codes, 191 to 196.
   */
  public static final int LAYOUT_VIEWCOMMENT = 191;

  public static final int LAYOUT_VIEWCOMMENTREPLY = 192;

  public static final int LAYOUT_VIEWGIFT648GAME = 193;

  public static final int LAYOUT_VIEWNEWGAMEREFRESHHEADER = 194;

  public static final int LAYOUT_VIEWUPRANKLISTTOP = 195;

  /**
   * 196 is the highest code, and (196 - 1) / 50 = 3 is the highest group getDataBinder ever
   * computes. Codes up to 200 would still land in group 3. A code of 201 would give group 4, for
   * which the switch has no case.
   */
  public static final int LAYOUT_VIEWWELFARECENTERTASKTIME = 196;

  /**
   * The initial capacity of 196 equals the number of puts below. The field is declared above the
   * static block, so Java initialises it before any put runs and the block never sees a null map.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(196);

  static {
    // Keys are R.layout resource ids and values are the codes declared above. Every layout appears
    // exactly once. A second put for the same id would replace the first value and leave one code
    // with no resource pointing to it.
    layoutCodes.put(R.layout.activity_add_sandbox_game, LAYOUT_ACTIVITYADDSANDBOXGAME);
    layoutCodes.put(R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    layoutCodes.put(R.layout.activity_force_bind_email, LAYOUT_ACTIVITYFORCEBINDEMAIL);
    layoutCodes.put(R.layout.activity_game_accelerate, LAYOUT_ACTIVITYGAMEACCELERATE);
    layoutCodes.put(R.layout.activity_game_detail_open_account, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT);
    layoutCodes.put(R.layout.activity_game_detail_open_account_buy, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY);
    layoutCodes.put(R.layout.activity_game_detail_open_account_buy_done, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE);
    layoutCodes.put(R.layout.activity_game_detail_open_account_rule, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE);
    layoutCodes.put(R.layout.activity_game_detail_open_account_trans_record, LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD);
    layoutCodes.put(R.layout.activity_game_detail_sign_detail, LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL);
    layoutCodes.put(R.layout.activity_gift_648, LAYOUT_ACTIVITYGIFT648);
    layoutCodes.put(R.layout.activity_hw_forget_pwd_check_account, LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT);
    layoutCodes.put(R.layout.activity_hw_login, LAYOUT_ACTIVITYHWLOGIN);
    layoutCodes.put(R.layout.activity_more_game_sign_in, LAYOUT_ACTIVITYMOREGAMESIGNIN);
    layoutCodes.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    layoutCodes.put(R.layout.activity_online_play, LAYOUT_ACTIVITYONLINEPLAY);
    layoutCodes.put(R.layout.activity_pay_loading, LAYOUT_ACTIVITYPAYLOADING);
    layoutCodes.put(R.layout.activity_quick_register, LAYOUT_ACTIVITYQUICKREGISTER);
    layoutCodes.put(R.layout.activity_quick_reset_password, LAYOUT_ACTIVITYQUICKRESETPASSWORD);
    // Only one entry is needed for activity_sandbox_input. Both of its resource variants share
    // this id, and the first helper tells them apart by tag, not by code.
    layoutCodes.put(R.layout.activity_sandbox_input, LAYOUT_ACTIVITYSANDBOXINPUT);
    layoutCodes.put(R.layout.activity_sandbox_manage, LAYOUT_ACTIVITYSANDBOXMANAGE);
    layoutCodes.put(R.layout.activity_sandbox_screen_record, LAYOUT_ACTIVITYSANDBOXSCREENRECORD);
    layoutCodes.put(R.layout.activity_sandbox_splash, LAYOUT_ACTIVITYSANDBOXSPLASH);
    layoutCodes.put(R.layout.activity_sdk_launch, LAYOUT_ACTIVITYSDKLAUNCH);
    layoutCodes.put(R.layout.activity_second_classify, LAYOUT_ACTIVITYSECONDCLASSIFY);
    layoutCodes.put(R.layout.activity_set_security, LAYOUT_ACTIVITYSETSECURITY);
    layoutCodes.put(R.layout.activity_toolbox, LAYOUT_ACTIVITYTOOLBOX);
    layoutCodes.put(R.layout.activity_up_classify, LAYOUT_ACTIVITYUPCLASSIFY);
    layoutCodes.put(R.layout.activity_up_collection, LAYOUT_ACTIVITYUPCOLLECTION);
    layoutCodes.put(R.layout.activity_up_collection_details, LAYOUT_ACTIVITYUPCOLLECTIONDETAILS);
    layoutCodes.put(R.layout.activity_up_comment_details, LAYOUT_ACTIVITYUPCOMMENTDETAILS);
    layoutCodes.put(R.layout.activity_up_coupon_center, LAYOUT_ACTIVITYUPCOUPONCENTER);
    layoutCodes.put(R.layout.activity_up_cp_games, LAYOUT_ACTIVITYUPCPGAMES);
    layoutCodes.put(R.layout.activity_up_draft, LAYOUT_ACTIVITYUPDRAFT);
    layoutCodes.put(R.layout.activity_up_gameditail_pics, LAYOUT_ACTIVITYUPGAMEDITAILPICS);
    layoutCodes.put(R.layout.activity_up_gift_bag, LAYOUT_ACTIVITYUPGIFTBAG);
    layoutCodes.put(R.layout.activity_up_online_classify, LAYOUT_ACTIVITYUPONLINECLASSIFY);
    layoutCodes.put(R.layout.activity_up_post_comment, LAYOUT_ACTIVITYUPPOSTCOMMENT);
    layoutCodes.put(R.layout.activity_up_rank, LAYOUT_ACTIVITYUPRANK);
    layoutCodes.put(R.layout.activity_up_recycle, LAYOUT_ACTIVITYUPRECYCLE);
    layoutCodes.put(R.layout.activity_up_resources, LAYOUT_ACTIVITYUPRESOURCES);
    layoutCodes.put(R.layout.activity_up_user_page, LAYOUT_ACTIVITYUPUSERPAGE);
    // From here the keys move from activity layouts to banner layouts. Their values, 43 and 44,
    // continue the count without a gap.
    layoutCodes.put(R.layout.banner_up_home_game, LAYOUT_BANNERUPHOMEGAME);
    layoutCodes.put(R.layout.banner_welfare_coin, LAYOUT_BANNERWELFARECOIN);
    layoutCodes.put(R.layout.dialog_clock_in_more_game, LAYOUT_DIALOGCLOCKINMOREGAME);
    layoutCodes.put(R.layout.dialog_clock_in_rule, LAYOUT_DIALOGCLOCKINRULE);
    layoutCodes.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    layoutCodes.put(R.layout.dialog_comment_tip, LAYOUT_DIALOGCOMMENTTIP);
    layoutCodes.put(R.layout.dialog_confirm_new, LAYOUT_DIALOGCONFIRMNEW);
    // This entry maps to code 50, the last value sent to the first helper. The next entry maps to
    // 51 and goes to the second helper.
    layoutCodes.put(R.layout.dialog_game_pay, LAYOUT_DIALOGGAMEPAY);
    layoutCodes.put(R.layout.dialog_game_pay_qrcode, LAYOUT_DIALOGGAMEPAYQRCODE);
    layoutCodes.put(R.layout.dialog_game_pay_select, LAYOUT_DIALOGGAMEPAYSELECT);
    layoutCodes.put(R.layout.dialog_game_pay_success, LAYOUT_DIALOGGAMEPAYSUCCESS);
    layoutCodes.put(R.layout.dialog_game_speed_common, LAYOUT_DIALOGGAMESPEEDCOMMON);
    layoutCodes.put(R.layout.dialog_miui_download_tip, LAYOUT_DIALOGMIUIDOWNLOADTIP);
    layoutCodes.put(R.layout.dialog_money_card_count_down, LAYOUT_DIALOGMONEYCARDCOUNTDOWN);
    layoutCodes.put(R.layout.dialog_open_account_buy_notice, LAYOUT_DIALOGOPENACCOUNTBUYNOTICE);
    layoutCodes.put(R.layout.dialog_open_account_detail, LAYOUT_DIALOGOPENACCOUNTDETAIL);
    layoutCodes.put(R.layout.dialog_open_account_more, LAYOUT_DIALOGOPENACCOUNTMORE);
    layoutCodes.put(R.layout.dialog_qq_mini_game_inquire, LAYOUT_DIALOGQQMINIGAMEINQUIRE);
    layoutCodes.put(R.layout.dialog_qq_mini_game_open_login, LAYOUT_DIALOGQQMINIGAMEOPENLOGIN);
    layoutCodes.put(R.layout.dialog_sandbox_ext, LAYOUT_DIALOGSANDBOXEXT);
    layoutCodes.put(R.layout.dialog_sandbox_ext_uninstall, LAYOUT_DIALOGSANDBOXEXTUNINSTALL);
    layoutCodes.put(R.layout.dialog_sandbox_game_update, LAYOUT_DIALOGSANDBOXGAMEUPDATE);
    layoutCodes.put(R.layout.dialog_sandbox_install, LAYOUT_DIALOGSANDBOXINSTALL);
    layoutCodes.put(R.layout.dialog_sign_in_confirm, LAYOUT_DIALOGSIGNINCONFIRM);
    layoutCodes.put(R.layout.dialog_sign_task_done, LAYOUT_DIALOGSIGNTASKDONE);
    layoutCodes.put(R.layout.dialog_svip_exit, LAYOUT_DIALOGSVIPEXIT);
    layoutCodes.put(R.layout.dialog_take648_tip, LAYOUT_DIALOGTAKE648TIP);
    layoutCodes.put(R.layout.dialog_today_coin_unclaimed, LAYOUT_DIALOGTODAYCOINUNCLAIMED);
    layoutCodes.put(R.layout.dialog_up_comment_filter, LAYOUT_DIALOGUPCOMMENTFILTER);
    layoutCodes.put(R.layout.dialog_up_comment_report, LAYOUT_DIALOGUPCOMMENTREPORT);
    layoutCodes.put(R.layout.fragment_gift_648, LAYOUT_FRAGMENTGIFT648);
    layoutCodes.put(R.layout.fragment_instant_play, LAYOUT_FRAGMENTINSTANTPLAY);
    layoutCodes.put(R.layout.fragment_main_up_game_library, LAYOUT_FRAGMENTMAINUPGAMELIBRARY);
    layoutCodes.put(R.layout.fragment_main_up_home, LAYOUT_FRAGMENTMAINUPHOME);
    layoutCodes.put(R.layout.fragment_up_collection_list, LAYOUT_FRAGMENTUPCOLLECTIONLIST);
    layoutCodes.put(R.layout.fragment_up_comment, LAYOUT_FRAGMENTUPCOMMENT);
    layoutCodes.put(R.layout.fragment_up_game_detail_collection_list, LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST);
    layoutCodes.put(R.layout.fragment_up_home_tab_new_game, LAYOUT_FRAGMENTUPHOMETABNEWGAME);
    layoutCodes.put(R.layout.fragment_up_local_apk, LAYOUT_FRAGMENTUPLOCALAPK);
    layoutCodes.put(R.layout.fragment_up_local_app, LAYOUT_FRAGMENTUPLOCALAPP);
    layoutCodes.put(R.layout.fragment_up_rank, LAYOUT_FRAGMENTUPRANK);
    layoutCodes.put(R.layout.fragment_up_recycler, LAYOUT_FRAGMENTUPRECYCLER);
    layoutCodes.put(R.layout.fragment_up_recycler_index, LAYOUT_FRAGMENTUPRECYCLERINDEX);
    layoutCodes.put(R.layout.fragment_up_res_details, LAYOUT_FRAGMENTUPRESDETAILS);
    layoutCodes.put(R.layout.fragment_up_res_select, LAYOUT_FRAGMENTUPRESSELECT);
    layoutCodes.put(R.layout.fragment_up_user_game, LAYOUT_FRAGMENTUPUSERGAME);
    layoutCodes.put(R.layout.fragment_welafre_center, LAYOUT_FRAGMENTWELAFRECENTER);
    layoutCodes.put(R.layout.include_my_it_bo, LAYOUT_INCLUDEMYITBO);
    layoutCodes.put(R.layout.include_up_home_tab_search, LAYOUT_INCLUDEUPHOMETABSEARCH);
    layoutCodes.put(R.layout.include_user_agree, LAYOUT_INCLUDEUSERAGREE);
    layoutCodes.put(R.layout.include_welfare_center_index_item_bottom, LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM);
    layoutCodes.put(R.layout.include_welfare_center_index_item_top, LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP);
    layoutCodes.put(R.layout.item_card_pass, LAYOUT_ITEMCARDPASS);
    layoutCodes.put(R.layout.item_clockin_data_banner, LAYOUT_ITEMCLOCKINDATABANNER);
    layoutCodes.put(R.layout.item_clockin_data_coin_act, LAYOUT_ITEMCLOCKINDATACOINACT);
    layoutCodes.put(R.layout.item_clockin_data_coin_exchange_prp, LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP);
    layoutCodes.put(R.layout.item_clockin_game_banner, LAYOUT_ITEMCLOCKINGAMEBANNER);
    // This entry maps to code 100, the last value sent to the second helper.
    layoutCodes.put(R.layout.item_clockin_more_game, LAYOUT_ITEMCLOCKINMOREGAME);
    layoutCodes.put(R.layout.item_coin_exchange_prop, LAYOUT_ITEMCOINEXCHANGEPROP);
    layoutCodes.put(R.layout.item_coin_exchange_prop_game_n, LAYOUT_ITEMCOINEXCHANGEPROPGAMEN);
    layoutCodes.put(R.layout.item_coin_exchange_prop_game_p, LAYOUT_ITEMCOINEXCHANGEPROPGAMEP);
    layoutCodes.put(R.layout.item_focus_up_res_game_list, LAYOUT_ITEMFOCUSUPRESGAMELIST);
    layoutCodes.put(R.layout.item_game_detail_open_account, LAYOUT_ITEMGAMEDETAILOPENACCOUNT);
    layoutCodes.put(R.layout.item_game_details_only_welfare, LAYOUT_ITEMGAMEDETAILSONLYWELFARE);
    layoutCodes.put(R.layout.item_game_details_plugs, LAYOUT_ITEMGAMEDETAILSPLUGS);
    layoutCodes.put(R.layout.item_game_pay_select, LAYOUT_ITEMGAMEPAYSELECT);
    layoutCodes.put(R.layout.item_game_pic, LAYOUT_ITEMGAMEPIC);
    layoutCodes.put(R.layout.item_game_sign_detail, LAYOUT_ITEMGAMESIGNDETAIL);
    layoutCodes.put(R.layout.item_gift_648, LAYOUT_ITEMGIFT648);
    layoutCodes.put(R.layout.item_gift_648_coupon, LAYOUT_ITEMGIFT648COUPON);
    layoutCodes.put(R.layout.item_index_sandbox, LAYOUT_ITEMINDEXSANDBOX);
    layoutCodes.put(R.layout.item_instant_play, LAYOUT_ITEMINSTANTPLAY);
    layoutCodes.put(R.layout.item_more_collect, LAYOUT_ITEMMORECOLLECT);
    layoutCodes.put(R.layout.item_more_game_sign_in, LAYOUT_ITEMMOREGAMESIGNIN);
    layoutCodes.put(R.layout.item_my_it_bo, LAYOUT_ITEMMYITBO);
    layoutCodes.put(R.layout.item_net_game_collection, LAYOUT_ITEMNETGAMECOLLECTION);
    layoutCodes.put(R.layout.item_net_game_tab_action, LAYOUT_ITEMNETGAMETABACTION);
    layoutCodes.put(R.layout.item_online_gift_bag, LAYOUT_ITEMONLINEGIFTBAG);
    layoutCodes.put(R.layout.item_online_gift_bag_list, LAYOUT_ITEMONLINEGIFTBAGLIST);
    layoutCodes.put(R.layout.item_online_play, LAYOUT_ITEMONLINEPLAY);
    layoutCodes.put(R.layout.item_open_account_trans_record, LAYOUT_ITEMOPENACCOUNTTRANSRECORD);
    layoutCodes.put(R.layout.item_qq_mini_game_like, LAYOUT_ITEMQQMINIGAMELIKE);
    layoutCodes.put(R.layout.item_qq_mini_game_list, LAYOUT_ITEMQQMINIGAMELIST);
    layoutCodes.put(R.layout.item_qq_mini_game_recently_played, LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED);
    layoutCodes.put(R.layout.item_sandbox, LAYOUT_ITEMSANDBOX);
    layoutCodes.put(R.layout.item_sandbox_manage, LAYOUT_ITEMSANDBOXMANAGE);
    layoutCodes.put(R.layout.item_second_classify_draw_left, LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT);
    layoutCodes.put(R.layout.item_second_classify_draw_right, LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT);
    layoutCodes.put(R.layout.item_second_classify_draw_right_inner, LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER);
    layoutCodes.put(R.layout.item_toolbox, LAYOUT_ITEMTOOLBOX);
    layoutCodes.put(R.layout.item_toolbox_classify, LAYOUT_ITEMTOOLBOXCLASSIFY);
    layoutCodes.put(R.layout.item_toolbox_list, LAYOUT_ITEMTOOLBOXLIST);
    layoutCodes.put(R.layout.item_up_announcement, LAYOUT_ITEMUPANNOUNCEMENT);
    layoutCodes.put(R.layout.item_up_banner, LAYOUT_ITEMUPBANNER);
    layoutCodes.put(R.layout.item_up_big_game_list, LAYOUT_ITEMUPBIGGAMELIST);
    layoutCodes.put(R.layout.item_up_cate_list, LAYOUT_ITEMUPCATELIST);
    layoutCodes.put(R.layout.item_up_cate_new, LAYOUT_ITEMUPCATENEW);
    layoutCodes.put(R.layout.item_up_cate_new_inner, LAYOUT_ITEMUPCATENEWINNER);
    layoutCodes.put(R.layout.item_up_collection, LAYOUT_ITEMUPCOLLECTION);
    layoutCodes.put(R.layout.item_up_collection_game, LAYOUT_ITEMUPCOLLECTIONGAME);
    layoutCodes.put(R.layout.item_up_collection_list, LAYOUT_ITEMUPCOLLECTIONLIST);
    layoutCodes.put(R.layout.item_up_comment, LAYOUT_ITEMUPCOMMENT);
    layoutCodes.put(R.layout.item_up_comment_filter, LAYOUT_ITEMUPCOMMENTFILTER);
    layoutCodes.put(R.layout.item_up_coupon, LAYOUT_ITEMUPCOUPON);
    layoutCodes.put(R.layout.item_up_coupon_list, LAYOUT_ITEMUPCOUPONLIST);
    layoutCodes.put(R.layout.item_up_coupon_new, LAYOUT_ITEMUPCOUPONNEW);
    layoutCodes.put(R.layout.item_up_coupon_svip, LAYOUT_ITEMUPCOUPONSVIP);
    // This entry maps to code 150. The following item_up_draft entry maps to 151 and is the first
    // handled by the fourth helper.
    layoutCodes.put(R.layout.item_up_details_gift_bag, LAYOUT_ITEMUPDETAILSGIFTBAG);
    layoutCodes.put(R.layout.item_up_draft, LAYOUT_ITEMUPDRAFT);
    layoutCodes.put(R.layout.item_up_full_banner, LAYOUT_ITEMUPFULLBANNER);
    layoutCodes.put(R.layout.item_up_game_first_item, LAYOUT_ITEMUPGAMEFIRSTITEM);
    layoutCodes.put(R.layout.item_up_game_list, LAYOUT_ITEMUPGAMELIST);
    layoutCodes.put(R.layout.item_up_game_rank_list, LAYOUT_ITEMUPGAMERANKLIST);
    layoutCodes.put(R.layout.item_up_gift_bag, LAYOUT_ITEMUPGIFTBAG);
    layoutCodes.put(R.layout.item_up_grid_viewpage, LAYOUT_ITEMUPGRIDVIEWPAGE);
    layoutCodes.put(R.layout.item_up_home_activity, LAYOUT_ITEMUPHOMEACTIVITY);
    layoutCodes.put(R.layout.item_up_home_news, LAYOUT_ITEMUPHOMENEWS);
    layoutCodes.put(R.layout.item_up_home_select, LAYOUT_ITEMUPHOMESELECT);
    layoutCodes.put(R.layout.item_up_home_special_zone, LAYOUT_ITEMUPHOMESPECIALZONE);
    layoutCodes.put(R.layout.item_up_home_update, LAYOUT_ITEMUPHOMEUPDATE);
    layoutCodes.put(R.layout.item_up_index_category_list, LAYOUT_ITEMUPINDEXCATEGORYLIST);
    layoutCodes.put(R.layout.item_up_index_horizontal_list, LAYOUT_ITEMUPINDEXHORIZONTALLIST);
    layoutCodes.put(R.layout.item_up_index_sandbox, LAYOUT_ITEMUPINDEXSANDBOX);
    layoutCodes.put(R.layout.item_up_index_tab, LAYOUT_ITEMUPINDEXTAB);
    layoutCodes.put(R.layout.item_up_mini_game_list, LAYOUT_ITEMUPMINIGAMELIST);
    layoutCodes.put(R.layout.item_up_my_video, LAYOUT_ITEMUPMYVIDEO);
    layoutCodes.put(R.layout.item_up_new_game_list, LAYOUT_ITEMUPNEWGAMELIST);
    layoutCodes.put(R.layout.item_up_online_classify, LAYOUT_ITEMUPONLINECLASSIFY);
    layoutCodes.put(R.layout.item_up_portrait_list, LAYOUT_ITEMUPPORTRAITLIST);
    layoutCodes.put(R.layout.item_up_res_details_game_list, LAYOUT_ITEMUPRESDETAILSGAMELIST);
    layoutCodes.put(R.layout.item_up_res_details_image, LAYOUT_ITEMUPRESDETAILSIMAGE);
    layoutCodes.put(R.layout.item_up_res_game_list, LAYOUT_ITEMUPRESGAMELIST);
    layoutCodes.put(R.layout.item_up_search_coupon, LAYOUT_ITEMUPSEARCHCOUPON);
    layoutCodes.put(R.layout.item_up_transverse_list, LAYOUT_ITEMUPTRANSVERSELIST);
    layoutCodes.put(R.layout.item_up_welfare_center_0ysc_list, LAYOUT_ITEMUPWELFARECENTER0YSCLIST);
    layoutCodes.put(R.layout.item_up_welfare_center_648, LAYOUT_ITEMUPWELFARECENTER648);
    layoutCodes.put(R.layout.item_up_welfare_center_action_list, LAYOUT_ITEMUPWELFARECENTERACTIONLIST);
    layoutCodes.put(R.layout.item_up_welfare_center_index_top, LAYOUT_ITEMUPWELFARECENTERINDEXTOP);
    layoutCodes.put(R.layout.item_up_welfare_center_jbjyz_list, LAYOUT_ITEMUPWELFARECENTERJBJYZLIST);
    layoutCodes.put(R.layout.item_up_welfare_center_list, LAYOUT_ITEMUPWELFARECENTERLIST);
    layoutCodes.put(R.layout.item_up_welfare_center_ptfl_list, LAYOUT_ITEMUPWELFARECENTERPTFLLIST);
    layoutCodes.put(R.layout.item_up_welfare_center_rmhd_list, LAYOUT_ITEMUPWELFARECENTERRMHDLIST);
    layoutCodes.put(R.layout.item_welfare_center_bounty_quest, LAYOUT_ITEMWELFARECENTERBOUNTYQUEST);
    layoutCodes.put(R.layout.item_welfare_center_index_game_sign_in, LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN);
    layoutCodes.put(R.layout.item_welfare_center_sign_in, LAYOUT_ITEMWELFARECENTERSIGNIN);
    layoutCodes.put(R.layout.layout_up_index_top, LAYOUT_LAYOUTUPINDEXTOP);
    layoutCodes.put(R.layout.up_fragment_classify_tab, LAYOUT_UPFRAGMENTCLASSIFYTAB);
    layoutCodes.put(R.layout.up_fragment_classify_tab_new, LAYOUT_UPFRAGMENTCLASSIFYTABNEW);
    layoutCodes.put(R.layout.view_comment, LAYOUT_VIEWCOMMENT);
    layoutCodes.put(R.layout.view_comment_reply, LAYOUT_VIEWCOMMENTREPLY);
    layoutCodes.put(R.layout.view_gift_648_game, LAYOUT_VIEWGIFT648GAME);
    layoutCodes.put(R.layout.view_new_game_refresh_header, LAYOUT_VIEWNEWGAMEREFRESHHEADER);
    layoutCodes.put(R.layout.view_up_rank_list_top, LAYOUT_VIEWUPRANKLISTTOP);
    // This is the 196th and last put. A layout whose binding class exists but which has no put
    // here gets 0 from layoutCodes, so getDataBinder returns null for it instead of building or
    // rejecting a binding.
    layoutCodes.put(R.layout.view_welfare_center_task_time, LAYOUT_VIEWWELFARECENTERTASKTIME);
  }

  /**
   * Handles single-root layouts in three stages: resource id to code, code to helper, and helper
   * to binding class after a tag check. It returns null for ids this mapper does not know and
   * throws RuntimeException when a mapped layout's root has no tag. The helpers throw
   * IllegalArgumentException when the tag names a different layout. Example:
   * R.layout.activity_toolbox maps to 27, and (27 - 1) / 50 = 0. So createBindingForLayouts1To50
   * returns ActivityToolboxBindingImpl if the tag is "layout/activity_toolbox_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not put into layoutCodes, such as layouts handled by another mapper, come back as 0 here
    // rather than causing an exception.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only codes 1 to 196 pass this test. Every other id goes straight to the null return below
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so views of unmapped layouts are never required
      // to carry one.
      Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a variant. This fails fast with
      // a RuntimeException instead of handing a null tag to a helper, where it would end in an
      // IllegalArgumentException with a less direct message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created by helpers that each cover 50 consecutive layout codes
      int group = (localizedLayoutId - 1) / 50;
      // Worked boundaries: code 50 gives 49 / 50 = 0, code 51 gives 50 / 50 = 1, code 150 gives
      // 149 / 50 = 2, and code 196 gives 195 / 50 = 3. Integer division truncates, so each group
      // is exactly one helper's range.
      switch(group) {
        case 0:
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayouts151To196(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that layoutCodes does not map. It would also be reached for a computed group
    // without a case, since none of the cases falls through.
    return null;
  }

  /**
   * Builds bindings for codes 1 to 50: the activity layouts, both banners and the first six
   * dialogs. Each case compares the tag with its expected literal using the literal's equals
   * method, so a null tag or a non-String tag is simply unequal and reaches that case's throw.
   * Only code 20 accepts more than one tag. The method is public, so it can be called without
   * going through getDataBinder's range check.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Callers must pass the code from layoutCodes, not the R.layout id. Any value with no case
    // here, such as 51, skips the switch and yields null.
    switch(localizedLayoutId) {
      // Code 1 maps here because (1 - 1) / 50 = 0. A view tagged for any other layout reaches the
      // throw below rather than being wrapped in the wrong binding class.
      case  LAYOUT_ACTIVITYADDSANDBOXGAME: {
        if ("layout/activity_add_sandbox_game_0".equals(tag)) {
          return new ActivityAddSandboxGameBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, which calls the
        // tag's toString. It shows whether the view came from another layout or from a resource
        // folder this case does not accept.
        throw new IllegalArgumentException("The tag for activity_add_sandbox_game is invalid. Received: " + tag);
      }
      // Code 2 routes here since (2 - 1) / 50 = 0. The accepted tag is the same string that
      // InnerLayoutIdLookup maps back to R.layout.activity_bind_email.
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        if ("layout/activity_bind_email_0".equals(tag)) {
          return new ActivityBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
      }
      // Code 3. Its tag differs from code 2's only by the force_ part, and equals compares whole
      // strings, so neither case accepts the other's view.
      case  LAYOUT_ACTIVITYFORCEBINDEMAIL: {
        if ("layout/activity_force_bind_email_0".equals(tag)) {
          return new ActivityForceBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEACCELERATE: {
        if ("layout/activity_game_accelerate_0".equals(tag)) {
          return new ActivityGameAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_accelerate is invalid. Received: " + tag);
      }
      // Codes 5 to 9 cover the open-account screens. Each accepts exactly one tag, so a view
      // inflated from a variant in another resource folder would carry a different prefix and
      // reach its throw.
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNT: {
        if ("layout/activity_game_detail_open_account_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUY: {
        if ("layout/activity_game_detail_open_account_buy_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTBUYDONE: {
        if ("layout/activity_game_detail_open_account_buy_done_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountBuyDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_buy_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTRULE: {
        if ("layout/activity_game_detail_open_account_rule_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILOPENACCOUNTTRANSRECORD: {
        if ("layout/activity_game_detail_open_account_trans_record_0".equals(tag)) {
          return new ActivityGameDetailOpenAccountTransRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_open_account_trans_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAILSIGNDETAIL: {
        if ("layout/activity_game_detail_sign_detail_0".equals(tag)) {
          return new ActivityGameDetailSignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail_sign_detail is invalid. Received: " + tag);
      }
      // Code 11. As with every case here, the binding class is constructed only after the tag
      // check succeeds, so a failed check creates no object.
      case  LAYOUT_ACTIVITYGIFT648: {
        if ("layout/activity_gift_648_0".equals(tag)) {
          return new ActivityGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHWFORGETPWDCHECKACCOUNT: {
        if ("layout/activity_hw_forget_pwd_check_account_0".equals(tag)) {
          return new ActivityHwForgetPwdCheckAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_forget_pwd_check_account is invalid. Received: " + tag);
      }
      // Code 13 sits in the same block as code 12: (13 - 1) / 50 and (12 - 1) / 50 are both 0.
      case  LAYOUT_ACTIVITYHWLOGIN: {
        if ("layout/activity_hw_login_0".equals(tag)) {
          return new ActivityHwLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREGAMESIGNIN: {
        if ("layout/activity_more_game_sign_in_0".equals(tag)) {
          return new ActivityMoreGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_game_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      // Code 16. Its tag literal ends in _0, the suffix used by every single-variant tag in this
      // class.
      case  LAYOUT_ACTIVITYONLINEPLAY: {
        if ("layout/activity_online_play_0".equals(tag)) {
          return new ActivityOnlinePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLOADING: {
        if ("layout/activity_pay_loading_0".equals(tag)) {
          return new ActivityPayLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKREGISTER: {
        if ("layout/activity_quick_register_0".equals(tag)) {
          return new ActivityQuickRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKRESETPASSWORD: {
        if ("layout/activity_quick_reset_password_0".equals(tag)) {
          return new ActivityQuickResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_reset_password is invalid. Received: " + tag);
      }
      // Code 20 is the only case with two accepted tags. The default and landscape variants of
      // activity_sandbox_input share one resource id, and therefore one code, so the tag alone
      // decides which binding class is built.
      case  LAYOUT_ACTIVITYSANDBOXINPUT: {
        if ("layout/activity_sandbox_input_0".equals(tag)) {
          // A tag from the default layout folder gives the portrait binding class.
          return new ActivitySandboxInputBindingImpl(component, view);
        }
        // The "layout-land/" prefix marks the landscape variant, which has its own binding class.
        // The order of the two tests does not matter, because one tag cannot equal both literals.
        if ("layout-land/activity_sandbox_input_0".equals(tag)) {
          return new ActivitySandboxInputBindingLandImpl(component, view);
        }
        // Reached only when the tag matches neither folder's literal, for instance a tag from some
        // other layout passed with code 20.
        throw new IllegalArgumentException("The tag for activity_sandbox_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXMANAGE: {
        if ("layout/activity_sandbox_manage_0".equals(tag)) {
          return new ActivitySandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXSCREENRECORD: {
        if ("layout/activity_sandbox_screen_record_0".equals(tag)) {
          return new ActivitySandboxScreenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_screen_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANDBOXSPLASH: {
        if ("layout/activity_sandbox_splash_0".equals(tag)) {
          return new ActivitySandboxSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sandbox_splash is invalid. Received: " + tag);
      }
      // Code 24, still group 0. Changing this layout's tag literal would also require changing its
      // key in InnerLayoutIdLookup, or getLayoutId would return 0 for views this case accepts.
      case  LAYOUT_ACTIVITYSDKLAUNCH: {
        if ("layout/activity_sdk_launch_0".equals(tag)) {
          return new ActivitySdkLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdk_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDCLASSIFY: {
        if ("layout/activity_second_classify_0".equals(tag)) {
          return new ActivitySecondClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSECURITY: {
        if ("layout/activity_set_security_0".equals(tag)) {
          return new ActivitySetSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLBOX: {
        if ("layout/activity_toolbox_0".equals(tag)) {
          return new ActivityToolboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbox is invalid. Received: " + tag);
      }
      // Codes 28 to 42 are the activity_up_ layouts, all in this first block.
      case  LAYOUT_ACTIVITYUPCLASSIFY: {
        if ("layout/activity_up_classify_0".equals(tag)) {
          return new ActivityUpClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTION: {
        if ("layout/activity_up_collection_0".equals(tag)) {
          return new ActivityUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOLLECTIONDETAILS: {
        if ("layout/activity_up_collection_details_0".equals(tag)) {
          return new ActivityUpCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMMENTDETAILS: {
        if ("layout/activity_up_comment_details_0".equals(tag)) {
          return new ActivityUpCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOUPONCENTER: {
        if ("layout/activity_up_coupon_center_0".equals(tag)) {
          return new ActivityUpCouponCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_coupon_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCPGAMES: {
        if ("layout/activity_up_cp_games_0".equals(tag)) {
          return new ActivityUpCpGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_cp_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDRAFT: {
        if ("layout/activity_up_draft_0".equals(tag)) {
          return new ActivityUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGAMEDITAILPICS: {
        if ("layout/activity_up_gameditail_pics_0".equals(tag)) {
          return new ActivityUpGameditailPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gameditail_pics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGIFTBAG: {
        if ("layout/activity_up_gift_bag_0".equals(tag)) {
          return new ActivityUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPONLINECLASSIFY: {
        if ("layout/activity_up_online_classify_0".equals(tag)) {
          return new ActivityUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_online_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPPOSTCOMMENT: {
        if ("layout/activity_up_post_comment_0".equals(tag)) {
          return new ActivityUpPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRANK: {
        if ("layout/activity_up_rank_0".equals(tag)) {
          return new ActivityUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRECYCLE: {
        if ("layout/activity_up_recycle_0".equals(tag)) {
          return new ActivityUpRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRESOURCES: {
        if ("layout/activity_up_resources_0".equals(tag)) {
          return new ActivityUpResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_resources is invalid. Received: " + tag);
      }
      // Code 42 is the last activity layout. The banner cases that follow start at 43.
      case  LAYOUT_ACTIVITYUPUSERPAGE: {
        if ("layout/activity_up_user_page_0".equals(tag)) {
          return new ActivityUpUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_user_page is invalid. Received: " + tag);
      }
      // Code 43, the first banner layout. It still belongs here because (43 - 1) / 50 = 0.
      case  LAYOUT_BANNERUPHOMEGAME: {
        if ("layout/banner_up_home_game_0".equals(tag)) {
          return new BannerUpHomeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_up_home_game is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERWELFARECOIN: {
        if ("layout/banner_welfare_coin_0".equals(tag)) {
          return new BannerWelfareCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_welfare_coin is invalid. Received: " + tag);
      }
      // Code 45 starts the dialog layouts. Only the six dialogs coded 45 to 50 are handled in this
      // method.
      case  LAYOUT_DIALOGCLOCKINMOREGAME: {
        if ("layout/dialog_clock_in_more_game_0".equals(tag)) {
          return new DialogClockInMoreGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_more_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKINRULE: {
        if ("layout/dialog_clock_in_rule_0".equals(tag)) {
          return new DialogClockInRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_in_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTTIP: {
        if ("layout/dialog_comment_tip_0".equals(tag)) {
          return new DialogCommentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMNEW: {
        if ("layout/dialog_confirm_new_0".equals(tag)) {
          return new DialogConfirmNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_new is invalid. Received: " + tag);
      }
      // Code 50 is the last code this helper covers. The next dialog, dialog_game_pay_qrcode with
      // code 51, is handled by the second helper, even though its name sorts directly after this
      // one.
      case  LAYOUT_DIALOGGAMEPAY: {
        if ("layout/dialog_game_pay_0".equals(tag)) {
          return new DialogGamePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay is invalid. Received: " + tag);
      }
    }
    // Returned for codes with no case here, for example 51 passed directly. getDataBinder never
    // sends such codes, because its division has already chosen this helper by range.
    return null;
  }

  /**
   * Builds bindings for codes 51 to 100: the remaining dialogs, all fragments and includes, and
   * the first six item layouts. Each case follows the same rule as the first helper: one exact tag
   * literal, otherwise an IllegalArgumentException naming the layout and the tag received. A null
   * or non-String tag falls into that throw, because the literal's equals returns false.
   */
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Codes outside 51 to 100 have no case and fall through to the final null.
    switch(localizedLayoutId) {
      // Code 51: (51 - 1) / 50 = 1, the first code routed to this helper.
      case  LAYOUT_DIALOGGAMEPAYQRCODE: {
        if ("layout/dialog_game_pay_qrcode_0".equals(tag)) {
          return new DialogGamePayQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAYSELECT: {
        if ("layout/dialog_game_pay_select_0".equals(tag)) {
          return new DialogGamePaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEPAYSUCCESS: {
        if ("layout/dialog_game_pay_success_0".equals(tag)) {
          return new DialogGamePaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_pay_success is invalid. Received: " + tag);
      }
      // Code 54. Like the other dialog cases, it accepts a single tag from the default layout
      // folder only.
      case  LAYOUT_DIALOGGAMESPEEDCOMMON: {
        if ("layout/dialog_game_speed_common_0".equals(tag)) {
          return new DialogGameSpeedCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_speed_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMIUIDOWNLOADTIP: {
        if ("layout/dialog_miui_download_tip_0".equals(tag)) {
          return new DialogMiuiDownloadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_miui_download_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONEYCARDCOUNTDOWN: {
        if ("layout/dialog_money_card_count_down_0".equals(tag)) {
          return new DialogMoneyCardCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_money_card_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTBUYNOTICE: {
        if ("layout/dialog_open_account_buy_notice_0".equals(tag)) {
          return new DialogOpenAccountBuyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_buy_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTDETAIL: {
        if ("layout/dialog_open_account_detail_0".equals(tag)) {
          return new DialogOpenAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENACCOUNTMORE: {
        if ("layout/dialog_open_account_more_0".equals(tag)) {
          return new DialogOpenAccountMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_account_more is invalid. Received: " + tag);
      }
      // Code 60. Each tag is checked against the layout's own literal, so the two neighbouring
      // dialogs coded 60 and 61 cannot be confused.
      case  LAYOUT_DIALOGQQMINIGAMEINQUIRE: {
        if ("layout/dialog_qq_mini_game_inquire_0".equals(tag)) {
          return new DialogQqMiniGameInquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qq_mini_game_inquire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQQMINIGAMEOPENLOGIN: {
        if ("layout/dialog_qq_mini_game_open_login_0".equals(tag)) {
          return new DialogQqMiniGameOpenLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qq_mini_game_open_login is invalid. Received: " + tag);
      }
      // Codes 62 to 65 are the sandbox dialogs. Code 63's name extends code 62's, but equals
      // compares the whole string, so a shared prefix cannot cause a false match.
      case  LAYOUT_DIALOGSANDBOXEXT: {
        if ("layout/dialog_sandbox_ext_0".equals(tag)) {
          return new DialogSandboxExtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_ext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXEXTUNINSTALL: {
        if ("layout/dialog_sandbox_ext_uninstall_0".equals(tag)) {
          return new DialogSandboxExtUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_ext_uninstall is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXGAMEUPDATE: {
        if ("layout/dialog_sandbox_game_update_0".equals(tag)) {
          return new DialogSandboxGameUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_game_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSANDBOXINSTALL: {
        if ("layout/dialog_sandbox_install_0".equals(tag)) {
          return new DialogSandboxInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sandbox_install is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINCONFIRM: {
        if ("layout/dialog_sign_in_confirm_0".equals(tag)) {
          return new DialogSignInConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNTASKDONE: {
        if ("layout/dialog_sign_task_done_0".equals(tag)) {
          return new DialogSignTaskDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_task_done is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSVIPEXIT: {
        if ("layout/dialog_svip_exit_0".equals(tag)) {
          return new DialogSvipExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_exit is invalid. Received: " + tag);
      }
      // Code 69. The tag literal repeats the resource name exactly as written in R.layout, digits
      // included.
      case  LAYOUT_DIALOGTAKE648TIP: {
        if ("layout/dialog_take648_tip_0".equals(tag)) {
          return new DialogTake648TipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take648_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTODAYCOINUNCLAIMED: {
        if ("layout/dialog_today_coin_unclaimed_0".equals(tag)) {
          return new DialogTodayCoinUnclaimedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_today_coin_unclaimed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTFILTER: {
        if ("layout/dialog_up_comment_filter_0".equals(tag)) {
          return new DialogUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPCOMMENTREPORT: {
        if ("layout/dialog_up_comment_report_0".equals(tag)) {
          return new DialogUpCommentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_comment_report is invalid. Received: " + tag);
      }
      // Code 73 opens the fragment layouts, which run to 89.
      case  LAYOUT_FRAGMENTGIFT648: {
        if ("layout/fragment_gift_648_0".equals(tag)) {
          return new FragmentGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTANTPLAY: {
        if ("layout/fragment_instant_play_0".equals(tag)) {
          return new FragmentInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINUPGAMELIBRARY: {
        if ("layout/fragment_main_up_game_library_0".equals(tag)) {
          return new FragmentMainUpGameLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_game_library is invalid. Received: " + tag);
      }
      // Code 76. Its tag and name differ from code 75's only in the last word, so only exact
      // string equality separates them.
      case  LAYOUT_FRAGMENTMAINUPHOME: {
        if ("layout/fragment_main_up_home_0".equals(tag)) {
          return new FragmentMainUpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_up_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOLLECTIONLIST: {
        if ("layout/fragment_up_collection_list_0".equals(tag)) {
          return new FragmentUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMMENT: {
        if ("layout/fragment_up_comment_0".equals(tag)) {
          return new FragmentUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGAMEDETAILCOLLECTIONLIST: {
        if ("layout/fragment_up_game_detail_collection_list_0".equals(tag)) {
          return new FragmentUpGameDetailCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_game_detail_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPHOMETABNEWGAME: {
        if ("layout/fragment_up_home_tab_new_game_0".equals(tag)) {
          return new FragmentUpHomeTabNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_home_tab_new_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPK: {
        if ("layout/fragment_up_local_apk_0".equals(tag)) {
          return new FragmentUpLocalApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOCALAPP: {
        if ("layout/fragment_up_local_app_0".equals(tag)) {
          return new FragmentUpLocalAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_local_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRANK: {
        if ("layout/fragment_up_rank_0".equals(tag)) {
          return new FragmentUpRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRECYCLER: {
        if ("layout/fragment_up_recycler_0".equals(tag)) {
          return new FragmentUpRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRECYCLERINDEX: {
        if ("layout/fragment_up_recycler_index_0".equals(tag)) {
          return new FragmentUpRecyclerIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_recycler_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESDETAILS: {
        if ("layout/fragment_up_res_details_0".equals(tag)) {
          return new FragmentUpResDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPRESSELECT: {
        if ("layout/fragment_up_res_select_0".equals(tag)) {
          return new FragmentUpResSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_res_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPUSERGAME: {
        if ("layout/fragment_up_user_game_0".equals(tag)) {
          return new FragmentUpUserGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_user_game is invalid. Received: " + tag);
      }
      // Code 89. The literal repeats the resource name fragment_welafre_center exactly as it
      // appears in R.layout; the comparison is exact, so the two must stay the same character for
      // character.
      case  LAYOUT_FRAGMENTWELAFRECENTER: {
        if ("layout/fragment_welafre_center_0".equals(tag)) {
          return new FragmentWelafreCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welafre_center is invalid. Received: " + tag);
      }
      // Code 90 opens the include layouts, which take codes 90 to 94.
      case  LAYOUT_INCLUDEMYITBO: {
        if ("layout/include_my_it_bo_0".equals(tag)) {
          return new IncludeMyItBoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_it_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUPHOMETABSEARCH: {
        if ("layout/include_up_home_tab_search_0".equals(tag)) {
          return new IncludeUpHomeTabSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_up_home_tab_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEUSERAGREE: {
        if ("layout/include_user_agree_0".equals(tag)) {
          return new IncludeUserAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_user_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWELFARECENTERINDEXITEMBOTTOM: {
        if ("layout/include_welfare_center_index_item_bottom_0".equals(tag)) {
          return new IncludeWelfareCenterIndexItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_welfare_center_index_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWELFARECENTERINDEXITEMTOP: {
        if ("layout/include_welfare_center_index_item_top_0".equals(tag)) {
          return new IncludeWelfareCenterIndexItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_welfare_center_index_item_top is invalid. Received: " + tag);
      }
      // Code 95, the first item layout, still in this block because (95 - 1) / 50 = 1.
      case  LAYOUT_ITEMCARDPASS: {
        if ("layout/item_card_pass_0".equals(tag)) {
          return new ItemCardPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATABANNER: {
        if ("layout/item_clockin_data_banner_0".equals(tag)) {
          return new ItemClockinDataBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATACOINACT: {
        if ("layout/item_clockin_data_coin_act_0".equals(tag)) {
          return new ItemClockinDataCoinActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_coin_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINDATACOINEXCHANGEPRP: {
        if ("layout/item_clockin_data_coin_exchange_prp_0".equals(tag)) {
          return new ItemClockinDataCoinExchangePrpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_data_coin_exchange_prp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKINGAMEBANNER: {
        if ("layout/item_clockin_game_banner_0".equals(tag)) {
          return new ItemClockinGameBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_game_banner is invalid. Received: " + tag);
      }
      // Code 100 is the last code here: (100 - 1) / 50 = 1. Code 101 moves to the third helper.
      case  LAYOUT_ITEMCLOCKINMOREGAME: {
        if ("layout/item_clockin_more_game_0".equals(tag)) {
          return new ItemClockinMoreGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_more_game is invalid. Received: " + tag);
      }
    }
    // Returned for codes outside 51 to 100 when this method is called directly.
    return null;
  }

  /**
   * Builds bindings for codes 101 to 150, all of them item layouts. Each case accepts one tag
   * literal and throws IllegalArgumentException for anything else, including a null tag. The range
   * is fixed by getDataBinder's division, (code - 1) / 50 = 2.
   */
  public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // A code from another block, such as 100 or 151, matches nothing here and yields null.
    switch(localizedLayoutId) {
      // Code 101: (101 - 1) / 50 = 2, the first code routed to this helper.
      case  LAYOUT_ITEMCOINEXCHANGEPROP: {
        if ("layout/item_coin_exchange_prop_0".equals(tag)) {
          return new ItemCoinExchangePropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop is invalid. Received: " + tag);
      }
      // Codes 102 and 103 differ only in the last letter of the layout name. Each binding class is
      // chosen solely by that exact tag.
      case  LAYOUT_ITEMCOINEXCHANGEPROPGAMEN: {
        if ("layout/item_coin_exchange_prop_game_n_0".equals(tag)) {
          return new ItemCoinExchangePropGameNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop_game_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINEXCHANGEPROPGAMEP: {
        if ("layout/item_coin_exchange_prop_game_p_0".equals(tag)) {
          return new ItemCoinExchangePropGamePBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_exchange_prop_game_p is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSUPRESGAMELIST: {
        if ("layout/item_focus_up_res_game_list_0".equals(tag)) {
          return new ItemFocusUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_up_res_game_list is invalid. Received: " + tag);
      }
      // Code 105 is an item layout and separate from activity code 5. The tags differ in their
      // start, so a view from one cannot pass the other's check.
      case  LAYOUT_ITEMGAMEDETAILOPENACCOUNT: {
        if ("layout/item_game_detail_open_account_0".equals(tag)) {
          return new ItemGameDetailOpenAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_detail_open_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILSONLYWELFARE: {
        if ("layout/item_game_details_only_welfare_0".equals(tag)) {
          return new ItemGameDetailsOnlyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_details_only_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEDETAILSPLUGS: {
        if ("layout/item_game_details_plugs_0".equals(tag)) {
          return new ItemGameDetailsPlugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_details_plugs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPAYSELECT: {
        if ("layout/item_game_pay_select_0".equals(tag)) {
          return new ItemGamePaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pay_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEPIC: {
        if ("layout/item_game_pic_0".equals(tag)) {
          return new ItemGamePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMESIGNDETAIL: {
        if ("layout/item_game_sign_detail_0".equals(tag)) {
          return new ItemGameSignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_sign_detail is invalid. Received: " + tag);
      }
      // Code 111. The item and coupon variants (111 and 112) have distinct tags, and the longer
      // one does not match the shorter literal, because equals is not a prefix test.
      case  LAYOUT_ITEMGIFT648: {
        if ("layout/item_gift_648_0".equals(tag)) {
          return new ItemGift648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT648COUPON: {
        if ("layout/item_gift_648_coupon_0".equals(tag)) {
          return new ItemGift648CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_648_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXSANDBOX: {
        if ("layout/item_index_sandbox_0".equals(tag)) {
          return new ItemIndexSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTANTPLAY: {
        if ("layout/item_instant_play_0".equals(tag)) {
          return new ItemInstantPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instant_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORECOLLECT: {
        if ("layout/item_more_collect_0".equals(tag)) {
          return new ItemMoreCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREGAMESIGNIN: {
        if ("layout/item_more_game_sign_in_0".equals(tag)) {
          return new ItemMoreGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_game_sign_in is invalid. Received: " + tag);
      }
      // Code 117 is distinct from include_my_it_bo's code 90 even though the names share a suffix.
      // The tags differ in prefix, so neither case accepts the other's view.
      case  LAYOUT_ITEMMYITBO: {
        if ("layout/item_my_it_bo_0".equals(tag)) {
          return new ItemMyItBoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_it_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETGAMECOLLECTION: {
        if ("layout/item_net_game_collection_0".equals(tag)) {
          return new ItemNetGameCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_game_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETGAMETABACTION: {
        if ("layout/item_net_game_tab_action_0".equals(tag)) {
          return new ItemNetGameTabActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_game_tab_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAG: {
        if ("layout/item_online_gift_bag_0".equals(tag)) {
          return new ItemOnlineGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEGIFTBAGLIST: {
        if ("layout/item_online_gift_bag_list_0".equals(tag)) {
          return new ItemOnlineGiftBagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_gift_bag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEPLAY: {
        if ("layout/item_online_play_0".equals(tag)) {
          return new ItemOnlinePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENACCOUNTTRANSRECORD: {
        if ("layout/item_open_account_trans_record_0".equals(tag)) {
          return new ItemOpenAccountTransRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_account_trans_record is invalid. Received: " + tag);
      }
      // Codes 124 to 126 are three list item layouts that each accept only their own tag.
      case  LAYOUT_ITEMQQMINIGAMELIKE: {
        if ("layout/item_qq_mini_game_like_0".equals(tag)) {
          return new ItemQqMiniGameLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQMINIGAMELIST: {
        if ("layout/item_qq_mini_game_list_0".equals(tag)) {
          return new ItemQqMiniGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQQMINIGAMERECENTLYPLAYED: {
        if ("layout/item_qq_mini_game_recently_played_0".equals(tag)) {
          return new ItemQqMiniGameRecentlyPlayedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qq_mini_game_recently_played is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOX: {
        if ("layout/item_sandbox_0".equals(tag)) {
          return new ItemSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSANDBOXMANAGE: {
        if ("layout/item_sandbox_manage_0".equals(tag)) {
          return new ItemSandboxManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sandbox_manage is invalid. Received: " + tag);
      }
      // Codes 129 to 131 are the second-classify drawer items. Code 131's name extends code 130's,
      // and again only exact equality decides.
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWLEFT: {
        if ("layout/item_second_classify_draw_left_0".equals(tag)) {
          return new ItemSecondClassifyDrawLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHT: {
        if ("layout/item_second_classify_draw_right_0".equals(tag)) {
          return new ItemSecondClassifyDrawRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECONDCLASSIFYDRAWRIGHTINNER: {
        if ("layout/item_second_classify_draw_right_inner_0".equals(tag)) {
          return new ItemSecondClassifyDrawRightInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_classify_draw_right_inner is invalid. Received: " + tag);
      }
      // Codes 132 to 134 are the toolbox items, matched by exact tag like every other case.
      case  LAYOUT_ITEMTOOLBOX: {
        if ("layout/item_toolbox_0".equals(tag)) {
          return new ItemToolboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLBOXCLASSIFY: {
        if ("layout/item_toolbox_classify_0".equals(tag)) {
          return new ItemToolboxClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLBOXLIST: {
        if ("layout/item_toolbox_list_0".equals(tag)) {
          return new ItemToolboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toolbox_list is invalid. Received: " + tag);
      }
      // Code 135 starts the item_up_ layouts. They continue past this method's last code, 150,
      // into the fourth helper.
      case  LAYOUT_ITEMUPANNOUNCEMENT: {
        if ("layout/item_up_announcement_0".equals(tag)) {
          return new ItemUpAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPBANNER: {
        if ("layout/item_up_banner_0".equals(tag)) {
          return new ItemUpBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPBIGGAMELIST: {
        if ("layout/item_up_big_game_list_0".equals(tag)) {
          return new ItemUpBigGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_big_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATELIST: {
        if ("layout/item_up_cate_list_0".equals(tag)) {
          return new ItemUpCateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATENEW: {
        if ("layout/item_up_cate_new_0".equals(tag)) {
          return new ItemUpCateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCATENEWINNER: {
        if ("layout/item_up_cate_new_inner_0".equals(tag)) {
          return new ItemUpCateNewInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_cate_new_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTION: {
        if ("layout/item_up_collection_0".equals(tag)) {
          return new ItemUpCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONGAME: {
        if ("layout/item_up_collection_game_0".equals(tag)) {
          return new ItemUpCollectionGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOLLECTIONLIST: {
        if ("layout/item_up_collection_list_0".equals(tag)) {
          return new ItemUpCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMMENT: {
        if ("layout/item_up_comment_0".equals(tag)) {
          return new ItemUpCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOMMENTFILTER: {
        if ("layout/item_up_comment_filter_0".equals(tag)) {
          return new ItemUpCommentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_comment_filter is invalid. Received: " + tag);
      }
      // Codes 146 to 149 are four coupon item variants. Each needs its own literal, because they
      // share the item_up_coupon prefix.
      case  LAYOUT_ITEMUPCOUPON: {
        if ("layout/item_up_coupon_0".equals(tag)) {
          return new ItemUpCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONLIST: {
        if ("layout/item_up_coupon_list_0".equals(tag)) {
          return new ItemUpCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONNEW: {
        if ("layout/item_up_coupon_new_0".equals(tag)) {
          return new ItemUpCouponNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPCOUPONSVIP: {
        if ("layout/item_up_coupon_svip_0".equals(tag)) {
          return new ItemUpCouponSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_coupon_svip is invalid. Received: " + tag);
      }
      // Code 150 is the last code here: (150 - 1) / 50 = 2. Code 151 moves to the fourth helper.
      case  LAYOUT_ITEMUPDETAILSGIFTBAG: {
        if ("layout/item_up_details_gift_bag_0".equals(tag)) {
          return new ItemUpDetailsGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_details_gift_bag is invalid. Received: " + tag);
      }
    }
    // Returned for codes outside 101 to 150 when this method is called directly.
    return null;
  }

  /**
   * Builds bindings for codes 151 to 196: the rest of the item layouts plus the layout_, up_ and
   * view_ ones. It covers 46 codes rather than 50, because 196 is the highest code in layoutCodes.
   * Tag handling matches the other helpers, with one literal per case and an
   * IllegalArgumentException otherwise.
   */
  public final ViewDataBinding createBindingForLayouts151To196(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Codes below 151 or above 196 have no case and reach the null return.
    switch(localizedLayoutId) {
      // Code 151: (151 - 1) / 50 = 3, the first code routed to this helper.
      case  LAYOUT_ITEMUPDRAFT: {
        if ("layout/item_up_draft_0".equals(tag)) {
          return new ItemUpDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPFULLBANNER: {
        if ("layout/item_up_full_banner_0".equals(tag)) {
          return new ItemUpFullBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_full_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMEFIRSTITEM: {
        if ("layout/item_up_game_first_item_0".equals(tag)) {
          return new ItemUpGameFirstItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_first_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMELIST: {
        if ("layout/item_up_game_list_0".equals(tag)) {
          return new ItemUpGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGAMERANKLIST: {
        if ("layout/item_up_game_rank_list_0".equals(tag)) {
          return new ItemUpGameRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_game_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGIFTBAG: {
        if ("layout/item_up_gift_bag_0".equals(tag)) {
          return new ItemUpGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPGRIDVIEWPAGE: {
        if ("layout/item_up_grid_viewpage_0".equals(tag)) {
          return new ItemUpGridViewpageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_grid_viewpage is invalid. Received: " + tag);
      }
      // Codes 158 to 162 are home-page items. Each accepts only the tag of its own resource.
      case  LAYOUT_ITEMUPHOMEACTIVITY: {
        if ("layout/item_up_home_activity_0".equals(tag)) {
          return new ItemUpHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMENEWS: {
        if ("layout/item_up_home_news_0".equals(tag)) {
          return new ItemUpHomeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESELECT: {
        if ("layout/item_up_home_select_0".equals(tag)) {
          return new ItemUpHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMESPECIALZONE: {
        if ("layout/item_up_home_special_zone_0".equals(tag)) {
          return new ItemUpHomeSpecialZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_special_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPHOMEUPDATE: {
        if ("layout/item_up_home_update_0".equals(tag)) {
          return new ItemUpHomeUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_home_update is invalid. Received: " + tag);
      }
      // Codes 163 to 166 are index items. Code 165's tag differs from code 113's by the up_ part,
      // so neither case accepts the other's view.
      case  LAYOUT_ITEMUPINDEXCATEGORYLIST: {
        if ("layout/item_up_index_category_list_0".equals(tag)) {
          return new ItemUpIndexCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXHORIZONTALLIST: {
        if ("layout/item_up_index_horizontal_list_0".equals(tag)) {
          return new ItemUpIndexHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXSANDBOX: {
        if ("layout/item_up_index_sandbox_0".equals(tag)) {
          return new ItemUpIndexSandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_sandbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPINDEXTAB: {
        if ("layout/item_up_index_tab_0".equals(tag)) {
          return new ItemUpIndexTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_index_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPMINIGAMELIST: {
        if ("layout/item_up_mini_game_list_0".equals(tag)) {
          return new ItemUpMiniGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_mini_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPMYVIDEO: {
        if ("layout/item_up_my_video_0".equals(tag)) {
          return new ItemUpMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPNEWGAMELIST: {
        if ("layout/item_up_new_game_list_0".equals(tag)) {
          return new ItemUpNewGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_new_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPONLINECLASSIFY: {
        if ("layout/item_up_online_classify_0".equals(tag)) {
          return new ItemUpOnlineClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_online_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPPORTRAITLIST: {
        if ("layout/item_up_portrait_list_0".equals(tag)) {
          return new ItemUpPortraitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_portrait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSGAMELIST: {
        if ("layout/item_up_res_details_game_list_0".equals(tag)) {
          return new ItemUpResDetailsGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESDETAILSIMAGE: {
        if ("layout/item_up_res_details_image_0".equals(tag)) {
          return new ItemUpResDetailsImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_details_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPRESGAMELIST: {
        if ("layout/item_up_res_game_list_0".equals(tag)) {
          return new ItemUpResGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_res_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSEARCHCOUPON: {
        if ("layout/item_up_search_coupon_0".equals(tag)) {
          return new ItemUpSearchCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_search_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPTRANSVERSELIST: {
        if ("layout/item_up_transverse_list_0".equals(tag)) {
          return new ItemUpTransverseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_transverse_list is invalid. Received: " + tag);
      }
      // Codes 177 to 184 are the item_up_welfare_center_ layouts. Their names share a long prefix,
      // so an edit to any one tag literal must keep the rest of the string intact.
      case  LAYOUT_ITEMUPWELFARECENTER0YSCLIST: {
        if ("layout/item_up_welfare_center_0ysc_list_0".equals(tag)) {
          return new ItemUpWelfareCenter0yscListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_0ysc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTER648: {
        if ("layout/item_up_welfare_center_648_0".equals(tag)) {
          return new ItemUpWelfareCenter648BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_648 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERACTIONLIST: {
        if ("layout/item_up_welfare_center_action_list_0".equals(tag)) {
          return new ItemUpWelfareCenterActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERINDEXTOP: {
        if ("layout/item_up_welfare_center_index_top_0".equals(tag)) {
          return new ItemUpWelfareCenterIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_index_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERJBJYZLIST: {
        if ("layout/item_up_welfare_center_jbjyz_list_0".equals(tag)) {
          return new ItemUpWelfareCenterJbjyzListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_jbjyz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERLIST: {
        if ("layout/item_up_welfare_center_list_0".equals(tag)) {
          return new ItemUpWelfareCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERPTFLLIST: {
        if ("layout/item_up_welfare_center_ptfl_list_0".equals(tag)) {
          return new ItemUpWelfareCenterPtflListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_ptfl_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPWELFARECENTERRMHDLIST: {
        if ("layout/item_up_welfare_center_rmhd_list_0".equals(tag)) {
          return new ItemUpWelfareCenterRmhdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_welfare_center_rmhd_list is invalid. Received: " + tag);
      }
      // Codes 185 to 187 are the item_welfare_center_ layouts. They sort after the item_up_ ones,
      // which is why their codes are higher.
      case  LAYOUT_ITEMWELFARECENTERBOUNTYQUEST: {
        if ("layout/item_welfare_center_bounty_quest_0".equals(tag)) {
          return new ItemWelfareCenterBountyQuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_bounty_quest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTERINDEXGAMESIGNIN: {
        if ("layout/item_welfare_center_index_game_sign_in_0".equals(tag)) {
          return new ItemWelfareCenterIndexGameSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_index_game_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARECENTERSIGNIN: {
        if ("layout/item_welfare_center_sign_in_0".equals(tag)) {
          return new ItemWelfareCenterSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_center_sign_in is invalid. Received: " + tag);
      }
      // Code 188 is the only layout_-prefixed resource.
      case  LAYOUT_LAYOUTUPINDEXTOP: {
        if ("layout/layout_up_index_top_0".equals(tag)) {
          return new LayoutUpIndexTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_up_index_top is invalid. Received: " + tag);
      }
      // Code 189. Code 190's tag adds _new_ before the suffix, so the two literals are unequal and
      // each case builds only its own class.
      case  LAYOUT_UPFRAGMENTCLASSIFYTAB: {
        if ("layout/up_fragment_classify_tab_0".equals(tag)) {
          return new UpFragmentClassifyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_fragment_classify_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_UPFRAGMENTCLASSIFYTABNEW: {
        if ("layout/up_fragment_classify_tab_new_0".equals(tag)) {
          return new UpFragmentClassifyTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_fragment_classify_tab_new is invalid. Received: " + tag);
      }
      // Code 191 opens the view_ layouts, which take codes 191 to 196.
      case  LAYOUT_VIEWCOMMENT: {
        if ("layout/view_comment_0".equals(tag)) {
          return new ViewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTREPLY: {
        if ("layout/view_comment_reply_0".equals(tag)) {
          return new ViewCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFT648GAME: {
        if ("layout/view_gift_648_game_0".equals(tag)) {
          return new ViewGift648GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_648_game is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWGAMEREFRESHHEADER: {
        if ("layout/view_new_game_refresh_header_0".equals(tag)) {
          return new ViewNewGameRefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_game_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUPRANKLISTTOP: {
        if ("layout/view_up_rank_list_top_0".equals(tag)) {
          return new ViewUpRankListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_up_rank_list_top is invalid. Received: " + tag);
      }
      // Code 196, the highest code in the mapper: (196 - 1) / 50 = 3.
      case  LAYOUT_VIEWWELFARECENTERTASKTIME: {
        if ("layout/view_welfare_center_task_time_0".equals(tag)) {
          return new ViewWelfareCenterTaskTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_welfare_center_task_time is invalid. Received: " + tag);
      }
    }
    // Returned for codes outside 151 to 196 when this method is called directly.
    return null;
  }

  /**
   * Overload for layouts bound to several root views. It returns null for a null or empty array
   * and for unmapped ids. For a mapped id it only checks that views[0] carries a tag, throwing
   * RuntimeException if not, and then also returns null. Every path that does not throw ends in
   * null, and none of the binding classes is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is tested before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes table as the single-view overload, so an unmapped id gives 0 and
    // skips the tag test.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots in the array are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in the helpers: turns a root tag into its R.layout id, with 0 for a
   * null or unknown tag. Example: "layout-land/activity_sandbox_input_0" and
   * "layout/activity_sandbox_input_0" both return R.layout.activity_sandbox_input. The orientation
   * is therefore lost here, and only the first helper tells the two variants apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched. The result, 0, is the same value
    // layoutCodes uses to mean "not mapped".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup, for example 1 to "bean" and
   * 2 to "fragment". Any id other than 0, 1 or 2 gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters library's mapper as this mapper's only dependency. A new list is built
   * on every call, so a caller that modifies the result does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by their integer ids. Id 0 is "_all", and ids 1 and 2 are the
   * variables "bean" and "fragment". convertBrIdToString reads this table, and no method in this
   * class writes to it after the static block.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 3 equals the three puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "fragment");
    }
  }

  /**
   * Tag string to R.layout id, read by getLayoutId. It holds 197 keys for 196 layouts because
   * activity_sandbox_input has both a "layout/" and a "layout-land/" tag. Every key must equal the
   * literal tested by the matching helper case, or a view accepted there maps back to 0 here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 197 passed in is the number of keys put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(197);

    static {
      // Keys use the same folder/name_0 form as the helper literals; values are the raw R.layout
      // ids, not the codes from layoutCodes.
      sKeys.put("layout/activity_add_sandbox_game_0", R.layout.activity_add_sandbox_game);
      sKeys.put("layout/activity_bind_email_0", R.layout.activity_bind_email);
      sKeys.put("layout/activity_force_bind_email_0", R.layout.activity_force_bind_email);
      sKeys.put("layout/activity_game_accelerate_0", R.layout.activity_game_accelerate);
      sKeys.put("layout/activity_game_detail_open_account_0", R.layout.activity_game_detail_open_account);
      sKeys.put("layout/activity_game_detail_open_account_buy_0", R.layout.activity_game_detail_open_account_buy);
      sKeys.put("layout/activity_game_detail_open_account_buy_done_0", R.layout.activity_game_detail_open_account_buy_done);
      sKeys.put("layout/activity_game_detail_open_account_rule_0", R.layout.activity_game_detail_open_account_rule);
      sKeys.put("layout/activity_game_detail_open_account_trans_record_0", R.layout.activity_game_detail_open_account_trans_record);
      sKeys.put("layout/activity_game_detail_sign_detail_0", R.layout.activity_game_detail_sign_detail);
      sKeys.put("layout/activity_gift_648_0", R.layout.activity_gift_648);
      sKeys.put("layout/activity_hw_forget_pwd_check_account_0", R.layout.activity_hw_forget_pwd_check_account);
      sKeys.put("layout/activity_hw_login_0", R.layout.activity_hw_login);
      sKeys.put("layout/activity_more_game_sign_in_0", R.layout.activity_more_game_sign_in);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_online_play_0", R.layout.activity_online_play);
      sKeys.put("layout/activity_pay_loading_0", R.layout.activity_pay_loading);
      sKeys.put("layout/activity_quick_register_0", R.layout.activity_quick_register);
      sKeys.put("layout/activity_quick_reset_password_0", R.layout.activity_quick_reset_password);
      // This key and the next map two different tags to the same resource id. A HashMap allows
      // that, since only the keys must be unique.
      sKeys.put("layout/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      // The landscape tag is the single key here whose folder prefix is not "layout/".
      sKeys.put("layout-land/activity_sandbox_input_0", R.layout.activity_sandbox_input);
      sKeys.put("layout/activity_sandbox_manage_0", R.layout.activity_sandbox_manage);
      sKeys.put("layout/activity_sandbox_screen_record_0", R.layout.activity_sandbox_screen_record);
      sKeys.put("layout/activity_sandbox_splash_0", R.layout.activity_sandbox_splash);
      sKeys.put("layout/activity_sdk_launch_0", R.layout.activity_sdk_launch);
      sKeys.put("layout/activity_second_classify_0", R.layout.activity_second_classify);
      sKeys.put("layout/activity_set_security_0", R.layout.activity_set_security);
      sKeys.put("layout/activity_toolbox_0", R.layout.activity_toolbox);
      sKeys.put("layout/activity_up_classify_0", R.layout.activity_up_classify);
      sKeys.put("layout/activity_up_collection_0", R.layout.activity_up_collection);
      sKeys.put("layout/activity_up_collection_details_0", R.layout.activity_up_collection_details);
      sKeys.put("layout/activity_up_comment_details_0", R.layout.activity_up_comment_details);
      sKeys.put("layout/activity_up_coupon_center_0", R.layout.activity_up_coupon_center);
      sKeys.put("layout/activity_up_cp_games_0", R.layout.activity_up_cp_games);
      sKeys.put("layout/activity_up_draft_0", R.layout.activity_up_draft);
      sKeys.put("layout/activity_up_gameditail_pics_0", R.layout.activity_up_gameditail_pics);
      sKeys.put("layout/activity_up_gift_bag_0", R.layout.activity_up_gift_bag);
      sKeys.put("layout/activity_up_online_classify_0", R.layout.activity_up_online_classify);
      sKeys.put("layout/activity_up_post_comment_0", R.layout.activity_up_post_comment);
      sKeys.put("layout/activity_up_rank_0", R.layout.activity_up_rank);
      sKeys.put("layout/activity_up_recycle_0", R.layout.activity_up_recycle);
      sKeys.put("layout/activity_up_resources_0", R.layout.activity_up_resources);
      sKeys.put("layout/activity_up_user_page_0", R.layout.activity_up_user_page);
      sKeys.put("layout/banner_up_home_game_0", R.layout.banner_up_home_game);
      sKeys.put("layout/banner_welfare_coin_0", R.layout.banner_welfare_coin);
      sKeys.put("layout/dialog_clock_in_more_game_0", R.layout.dialog_clock_in_more_game);
      sKeys.put("layout/dialog_clock_in_rule_0", R.layout.dialog_clock_in_rule);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_tip_0", R.layout.dialog_comment_tip);
      sKeys.put("layout/dialog_confirm_new_0", R.layout.dialog_confirm_new);
      // This key's layout has code 50; the next key's layout has code 51. The two sit side by side
      // here, but their bindings are built by different helpers.
      sKeys.put("layout/dialog_game_pay_0", R.layout.dialog_game_pay);
      sKeys.put("layout/dialog_game_pay_qrcode_0", R.layout.dialog_game_pay_qrcode);
      sKeys.put("layout/dialog_game_pay_select_0", R.layout.dialog_game_pay_select);
      sKeys.put("layout/dialog_game_pay_success_0", R.layout.dialog_game_pay_success);
      sKeys.put("layout/dialog_game_speed_common_0", R.layout.dialog_game_speed_common);
      sKeys.put("layout/dialog_miui_download_tip_0", R.layout.dialog_miui_download_tip);
      sKeys.put("layout/dialog_money_card_count_down_0", R.layout.dialog_money_card_count_down);
      sKeys.put("layout/dialog_open_account_buy_notice_0", R.layout.dialog_open_account_buy_notice);
      sKeys.put("layout/dialog_open_account_detail_0", R.layout.dialog_open_account_detail);
      sKeys.put("layout/dialog_open_account_more_0", R.layout.dialog_open_account_more);
      sKeys.put("layout/dialog_qq_mini_game_inquire_0", R.layout.dialog_qq_mini_game_inquire);
      sKeys.put("layout/dialog_qq_mini_game_open_login_0", R.layout.dialog_qq_mini_game_open_login);
      sKeys.put("layout/dialog_sandbox_ext_0", R.layout.dialog_sandbox_ext);
      sKeys.put("layout/dialog_sandbox_ext_uninstall_0", R.layout.dialog_sandbox_ext_uninstall);
      sKeys.put("layout/dialog_sandbox_game_update_0", R.layout.dialog_sandbox_game_update);
      sKeys.put("layout/dialog_sandbox_install_0", R.layout.dialog_sandbox_install);
      sKeys.put("layout/dialog_sign_in_confirm_0", R.layout.dialog_sign_in_confirm);
      sKeys.put("layout/dialog_sign_task_done_0", R.layout.dialog_sign_task_done);
      sKeys.put("layout/dialog_svip_exit_0", R.layout.dialog_svip_exit);
      sKeys.put("layout/dialog_take648_tip_0", R.layout.dialog_take648_tip);
      sKeys.put("layout/dialog_today_coin_unclaimed_0", R.layout.dialog_today_coin_unclaimed);
      sKeys.put("layout/dialog_up_comment_filter_0", R.layout.dialog_up_comment_filter);
      sKeys.put("layout/dialog_up_comment_report_0", R.layout.dialog_up_comment_report);
      sKeys.put("layout/fragment_gift_648_0", R.layout.fragment_gift_648);
      sKeys.put("layout/fragment_instant_play_0", R.layout.fragment_instant_play);
      sKeys.put("layout/fragment_main_up_game_library_0", R.layout.fragment_main_up_game_library);
      sKeys.put("layout/fragment_main_up_home_0", R.layout.fragment_main_up_home);
      sKeys.put("layout/fragment_up_collection_list_0", R.layout.fragment_up_collection_list);
      sKeys.put("layout/fragment_up_comment_0", R.layout.fragment_up_comment);
      sKeys.put("layout/fragment_up_game_detail_collection_list_0", R.layout.fragment_up_game_detail_collection_list);
      sKeys.put("layout/fragment_up_home_tab_new_game_0", R.layout.fragment_up_home_tab_new_game);
      sKeys.put("layout/fragment_up_local_apk_0", R.layout.fragment_up_local_apk);
      sKeys.put("layout/fragment_up_local_app_0", R.layout.fragment_up_local_app);
      sKeys.put("layout/fragment_up_rank_0", R.layout.fragment_up_rank);
      sKeys.put("layout/fragment_up_recycler_0", R.layout.fragment_up_recycler);
      sKeys.put("layout/fragment_up_recycler_index_0", R.layout.fragment_up_recycler_index);
      sKeys.put("layout/fragment_up_res_details_0", R.layout.fragment_up_res_details);
      sKeys.put("layout/fragment_up_res_select_0", R.layout.fragment_up_res_select);
      sKeys.put("layout/fragment_up_user_game_0", R.layout.fragment_up_user_game);
      sKeys.put("layout/fragment_welafre_center_0", R.layout.fragment_welafre_center);
      sKeys.put("layout/include_my_it_bo_0", R.layout.include_my_it_bo);
      sKeys.put("layout/include_up_home_tab_search_0", R.layout.include_up_home_tab_search);
      sKeys.put("layout/include_user_agree_0", R.layout.include_user_agree);
      sKeys.put("layout/include_welfare_center_index_item_bottom_0", R.layout.include_welfare_center_index_item_bottom);
      sKeys.put("layout/include_welfare_center_index_item_top_0", R.layout.include_welfare_center_index_item_top);
      sKeys.put("layout/item_card_pass_0", R.layout.item_card_pass);
      sKeys.put("layout/item_clockin_data_banner_0", R.layout.item_clockin_data_banner);
      sKeys.put("layout/item_clockin_data_coin_act_0", R.layout.item_clockin_data_coin_act);
      sKeys.put("layout/item_clockin_data_coin_exchange_prp_0", R.layout.item_clockin_data_coin_exchange_prp);
      sKeys.put("layout/item_clockin_game_banner_0", R.layout.item_clockin_game_banner);
      // This key's layout has code 100, the last built by the second helper.
      sKeys.put("layout/item_clockin_more_game_0", R.layout.item_clockin_more_game);
      sKeys.put("layout/item_coin_exchange_prop_0", R.layout.item_coin_exchange_prop);
      sKeys.put("layout/item_coin_exchange_prop_game_n_0", R.layout.item_coin_exchange_prop_game_n);
      sKeys.put("layout/item_coin_exchange_prop_game_p_0", R.layout.item_coin_exchange_prop_game_p);
      sKeys.put("layout/item_focus_up_res_game_list_0", R.layout.item_focus_up_res_game_list);
      sKeys.put("layout/item_game_detail_open_account_0", R.layout.item_game_detail_open_account);
      sKeys.put("layout/item_game_details_only_welfare_0", R.layout.item_game_details_only_welfare);
      sKeys.put("layout/item_game_details_plugs_0", R.layout.item_game_details_plugs);
      sKeys.put("layout/item_game_pay_select_0", R.layout.item_game_pay_select);
      sKeys.put("layout/item_game_pic_0", R.layout.item_game_pic);
      sKeys.put("layout/item_game_sign_detail_0", R.layout.item_game_sign_detail);
      sKeys.put("layout/item_gift_648_0", R.layout.item_gift_648);
      sKeys.put("layout/item_gift_648_coupon_0", R.layout.item_gift_648_coupon);
      sKeys.put("layout/item_index_sandbox_0", R.layout.item_index_sandbox);
      sKeys.put("layout/item_instant_play_0", R.layout.item_instant_play);
      sKeys.put("layout/item_more_collect_0", R.layout.item_more_collect);
      sKeys.put("layout/item_more_game_sign_in_0", R.layout.item_more_game_sign_in);
      sKeys.put("layout/item_my_it_bo_0", R.layout.item_my_it_bo);
      sKeys.put("layout/item_net_game_collection_0", R.layout.item_net_game_collection);
      sKeys.put("layout/item_net_game_tab_action_0", R.layout.item_net_game_tab_action);
      sKeys.put("layout/item_online_gift_bag_0", R.layout.item_online_gift_bag);
      sKeys.put("layout/item_online_gift_bag_list_0", R.layout.item_online_gift_bag_list);
      sKeys.put("layout/item_online_play_0", R.layout.item_online_play);
      sKeys.put("layout/item_open_account_trans_record_0", R.layout.item_open_account_trans_record);
      sKeys.put("layout/item_qq_mini_game_like_0", R.layout.item_qq_mini_game_like);
      sKeys.put("layout/item_qq_mini_game_list_0", R.layout.item_qq_mini_game_list);
      sKeys.put("layout/item_qq_mini_game_recently_played_0", R.layout.item_qq_mini_game_recently_played);
      sKeys.put("layout/item_sandbox_0", R.layout.item_sandbox);
      sKeys.put("layout/item_sandbox_manage_0", R.layout.item_sandbox_manage);
      sKeys.put("layout/item_second_classify_draw_left_0", R.layout.item_second_classify_draw_left);
      sKeys.put("layout/item_second_classify_draw_right_0", R.layout.item_second_classify_draw_right);
      sKeys.put("layout/item_second_classify_draw_right_inner_0", R.layout.item_second_classify_draw_right_inner);
      sKeys.put("layout/item_toolbox_0", R.layout.item_toolbox);
      sKeys.put("layout/item_toolbox_classify_0", R.layout.item_toolbox_classify);
      sKeys.put("layout/item_toolbox_list_0", R.layout.item_toolbox_list);
      sKeys.put("layout/item_up_announcement_0", R.layout.item_up_announcement);
      sKeys.put("layout/item_up_banner_0", R.layout.item_up_banner);
      sKeys.put("layout/item_up_big_game_list_0", R.layout.item_up_big_game_list);
      sKeys.put("layout/item_up_cate_list_0", R.layout.item_up_cate_list);
      sKeys.put("layout/item_up_cate_new_0", R.layout.item_up_cate_new);
      sKeys.put("layout/item_up_cate_new_inner_0", R.layout.item_up_cate_new_inner);
      sKeys.put("layout/item_up_collection_0", R.layout.item_up_collection);
      sKeys.put("layout/item_up_collection_game_0", R.layout.item_up_collection_game);
      sKeys.put("layout/item_up_collection_list_0", R.layout.item_up_collection_list);
      sKeys.put("layout/item_up_comment_0", R.layout.item_up_comment);
      sKeys.put("layout/item_up_comment_filter_0", R.layout.item_up_comment_filter);
      sKeys.put("layout/item_up_coupon_0", R.layout.item_up_coupon);
      sKeys.put("layout/item_up_coupon_list_0", R.layout.item_up_coupon_list);
      sKeys.put("layout/item_up_coupon_new_0", R.layout.item_up_coupon_new);
      sKeys.put("layout/item_up_coupon_svip_0", R.layout.item_up_coupon_svip);
      // This key's layout has code 150, the last built by the third helper.
      sKeys.put("layout/item_up_details_gift_bag_0", R.layout.item_up_details_gift_bag);
      sKeys.put("layout/item_up_draft_0", R.layout.item_up_draft);
      sKeys.put("layout/item_up_full_banner_0", R.layout.item_up_full_banner);
      sKeys.put("layout/item_up_game_first_item_0", R.layout.item_up_game_first_item);
      sKeys.put("layout/item_up_game_list_0", R.layout.item_up_game_list);
      sKeys.put("layout/item_up_game_rank_list_0", R.layout.item_up_game_rank_list);
      sKeys.put("layout/item_up_gift_bag_0", R.layout.item_up_gift_bag);
      sKeys.put("layout/item_up_grid_viewpage_0", R.layout.item_up_grid_viewpage);
      sKeys.put("layout/item_up_home_activity_0", R.layout.item_up_home_activity);
      sKeys.put("layout/item_up_home_news_0", R.layout.item_up_home_news);
      sKeys.put("layout/item_up_home_select_0", R.layout.item_up_home_select);
      sKeys.put("layout/item_up_home_special_zone_0", R.layout.item_up_home_special_zone);
      sKeys.put("layout/item_up_home_update_0", R.layout.item_up_home_update);
      sKeys.put("layout/item_up_index_category_list_0", R.layout.item_up_index_category_list);
      sKeys.put("layout/item_up_index_horizontal_list_0", R.layout.item_up_index_horizontal_list);
      sKeys.put("layout/item_up_index_sandbox_0", R.layout.item_up_index_sandbox);
      sKeys.put("layout/item_up_index_tab_0", R.layout.item_up_index_tab);
      sKeys.put("layout/item_up_mini_game_list_0", R.layout.item_up_mini_game_list);
      sKeys.put("layout/item_up_my_video_0", R.layout.item_up_my_video);
      sKeys.put("layout/item_up_new_game_list_0", R.layout.item_up_new_game_list);
      sKeys.put("layout/item_up_online_classify_0", R.layout.item_up_online_classify);
      sKeys.put("layout/item_up_portrait_list_0", R.layout.item_up_portrait_list);
      sKeys.put("layout/item_up_res_details_game_list_0", R.layout.item_up_res_details_game_list);
      sKeys.put("layout/item_up_res_details_image_0", R.layout.item_up_res_details_image);
      sKeys.put("layout/item_up_res_game_list_0", R.layout.item_up_res_game_list);
      sKeys.put("layout/item_up_search_coupon_0", R.layout.item_up_search_coupon);
      sKeys.put("layout/item_up_transverse_list_0", R.layout.item_up_transverse_list);
      sKeys.put("layout/item_up_welfare_center_0ysc_list_0", R.layout.item_up_welfare_center_0ysc_list);
      sKeys.put("layout/item_up_welfare_center_648_0", R.layout.item_up_welfare_center_648);
      sKeys.put("layout/item_up_welfare_center_action_list_0", R.layout.item_up_welfare_center_action_list);
      sKeys.put("layout/item_up_welfare_center_index_top_0", R.layout.item_up_welfare_center_index_top);
      sKeys.put("layout/item_up_welfare_center_jbjyz_list_0", R.layout.item_up_welfare_center_jbjyz_list);
      sKeys.put("layout/item_up_welfare_center_list_0", R.layout.item_up_welfare_center_list);
      sKeys.put("layout/item_up_welfare_center_ptfl_list_0", R.layout.item_up_welfare_center_ptfl_list);
      sKeys.put("layout/item_up_welfare_center_rmhd_list_0", R.layout.item_up_welfare_center_rmhd_list);
      sKeys.put("layout/item_welfare_center_bounty_quest_0", R.layout.item_welfare_center_bounty_quest);
      sKeys.put("layout/item_welfare_center_index_game_sign_in_0", R.layout.item_welfare_center_index_game_sign_in);
      sKeys.put("layout/item_welfare_center_sign_in_0", R.layout.item_welfare_center_sign_in);
      sKeys.put("layout/layout_up_index_top_0", R.layout.layout_up_index_top);
      sKeys.put("layout/up_fragment_classify_tab_0", R.layout.up_fragment_classify_tab);
      sKeys.put("layout/up_fragment_classify_tab_new_0", R.layout.up_fragment_classify_tab_new);
      sKeys.put("layout/view_comment_0", R.layout.view_comment);
      sKeys.put("layout/view_comment_reply_0", R.layout.view_comment_reply);
      sKeys.put("layout/view_gift_648_game_0", R.layout.view_gift_648_game);
      sKeys.put("layout/view_new_game_refresh_header_0", R.layout.view_new_game_refresh_header);
      sKeys.put("layout/view_up_rank_list_top_0", R.layout.view_up_rank_list_top);
      // The 197th key, for the layout with code 196. A layout added to layoutCodes without a key
      // here would still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_welfare_center_task_time_0", R.layout.view_welfare_center_task_time);
    }
  }
}
