/*
 * Maps each of 114 names to an int id from 0 to 113, for code elsewhere to refer to by constant.
 * Apart from _all, the ids are consecutive and follow the names in case-sensitive character order,
 * so all capitalised names come first. Each name's value is simply its position in that order.
 * Nothing here is computed; the class holds only these constant fields.
 */
package com.bravatro.hanhan;

public class BR {
  /**
   * _all takes 0 and stands outside the sorted run: by character code an underscore would fall
   * between the capitalised and lowercase names, yet it is listed first.
   */
  public static final int _all = 0;

  /**
   * The four names that begin with a capital letter take 1 to 4, because uppercase letters sort
   * before every lowercase letter.
   */
  public static final int AudienceInfo = 1;

  public static final int InviteInfo = 2;

  public static final int LinkUserInfo = 3;

  public static final int PkValueInfo = 4;

  /**
   * Lowercase names start at 5 and run in order to the end. A name added in its sorted place would
   * push every later value up by one, so code should use these fields rather than their numbers.
   */
  public static final int account = 5;

  public static final int actyModel = 6;

  public static final int addVideoInfo = 7;

  public static final int agreeInfo = 8;

  public static final int amount = 9;

  public static final int bgInfo = 10;

  public static final int bgWallInfo = 11;

  public static final int billRecordInfo = 12;

  public static final int boxInfo = 13;

  public static final int boxType = 14;

  public static final int bubbleInfo = 15;

  public static final int carInfo = 16;

  public static final int cardGiftInfo = 17;

  public static final int chatRoomMember = 18;

  public static final int circle = 19;

  public static final int click = 20;

  public static final int commentsInfo = 21;

  public static final int contentType = 22;

  public static final int creditValue = 23;

  public static final int data = 24;

  public static final int dressInfo = 25;

  public static final int dynamic = 26;

  public static final int dynamicInfo = 27;

  public static final int emoticon = 28;

  public static final int findPlayInviteBean = 29;

  public static final int fmRankBean = 30;

  public static final int funRoomInfo = 31;

  public static final int game = 32;

  public static final int giftBean = 33;

  public static final int giftInfo = 34;

  public static final int giftRecordInfo = 35;

  public static final int giftWallInfo = 36;

  public static final int groupInfo = 37;

  public static final int hasAnimationEffect = 38;

  /**
   * Case-sensitive order explains this run: headLinesInfo is 39, headWearInfo 40 and headlineInfo
   * 41, because capital L and W both sort before lowercase l.
   */
  public static final int headLinesInfo = 39;

  public static final int headWearInfo = 40;

  public static final int headlineInfo = 41;

  public static final int homeInfo = 42;

  public static final int homePageAnimBean = 43;

  public static final int homePageAnimItem = 44;

  public static final int hotInfo = 45;

  public static final int hotLivingInfo = 46;

  public static final int imageUrl = 47;

  public static final int info = 48;

  public static final int intimacy = 49;

  public static final int isEmpty = 50;

  public static final int isLimit = 51;

  public static final int isOpenAppPermission = 52;

  public static final int isOpenPermission = 53;

  public static final int isSelf = 54;

  public static final int item = 55;

  public static final int itemInfo = 56;

  public static final int kaiheiModel = 57;

  public static final int labelBean = 58;

  public static final int match = 59;

  public static final int meCircleInfo = 60;

  public static final int meItemInfo = 61;

  public static final int memberInfo = 62;

  public static final int minePageInfo = 63;

  public static final int mixFriend = 64;

  public static final int myPlateInfo = 65;

  public static final int nameplateBean = 66;

  public static final int nearbyInfo = 67;

  public static final int nimUserInfo = 68;

  public static final int nobleInfo = 69;

  public static final int notifyData = 70;

  public static final int onClick = 71;

  public static final int options = 72;

  public static final int pair = 73;

  public static final int phone = 74;

  public static final int plateInfo = 75;

  public static final int position = 76;

  public static final int prizeBean = 77;

  public static final int prizeRecord = 78;

  public static final int proxyClick = 79;

  public static final int rankInfoItem = 80;

  public static final int receiverInfo = 81;

  public static final int recommendInfo = 82;

  public static final int recordInfo = 83;

  public static final int redPacketInfo = 84;

  public static final int roomInfo = 85;

  public static final int roomQueueInfo = 86;

  public static final int roomRankingsInfo = 87;

  public static final int roomVisitBean = 88;

  public static final int searchRoomModel = 89;

  public static final int searchUserModel = 90;

  public static final int selected = 91;

  public static final int sendInfo = 92;

  public static final int sendUserInfo = 93;

  public static final int shieldDynamic = 94;

  public static final int showActivity = 95;

  public static final int showActivityRenQi = 96;

  public static final int showTicket = 97;

  public static final int simpleUser = 98;

  public static final int status = 99;

  public static final int teamInfo = 100;

  public static final int time = 101;

  public static final int topInfo = 102;

  public static final int topicInfo = 103;

  public static final int topicSearchBean = 104;

  public static final int transactionRecordInfo = 105;

  public static final int type = 106;

  public static final int url = 107;

  public static final int userInfo = 108;

  public static final int userMedalInfo = 109;

  /**
   * viewModel (110) and viewmodel (111) differ only in the case of one letter, so they are two
   * separate ids, and the other spelling refers to a different entry.
   */
  public static final int viewModel = 110;

  public static final int viewmodel = 111;

  public static final int visible = 112;

  /**
   * visitBean is last in sort order, so 113 is the highest value and the total count is 114
   * including _all.
   */
  public static final int visitBean = 113;
}
