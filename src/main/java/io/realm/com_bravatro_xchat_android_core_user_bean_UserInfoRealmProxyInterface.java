/*
 * Declares the Realm accessor contract for the cached user profile: every persisted field X has a
 * realmGet$X reader and a realmSet$X writer. Realm's model class and its proxy implement these, so
 * reads and writes on a managed object go to the database row rather than to a plain Java field.
 * Scalars, Strings, single links to other Realm objects and RealmLists all follow the same pair
 * shape. The imports are the linked object types used below as return and parameter types.
 */
package io.realm;

import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.user.bean.GuildInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserMicLightInfo;
import com.bravatro.xchat_android_core.user.bean.UserMoodBean;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.bean.UserRankInfo;
import com.bravatro.xchat_android_core.user.bean.UserRankPkLevelBean;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

/**
 * The $ is a legal Java identifier character, so these names cannot clash with conventional
 * getX/setX methods. Under Realm's rules, setters on a managed instance must run inside a write
 * transaction, and every call must stay on the thread that owns the Realm.
 */
public interface com_bravatro_xchat_android_core_user_bean_UserInfoRealmProxyInterface {
    /**
     * uid is a long. The profile also carries roomUid and userInRoomUid as separate long fields,
     * and nothing in this contract keeps them in step, so writing one leaves the others unchanged.
     */
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    /**
     * birth is stored as a String, and birthStr further down is a second, independent String
     * column; setting one leaves the other as it was.
     */
    public String realmGet$birth();
    public void realmSet$birth(String value);
    public long realmGet$erbanNo();
    public void realmSet$erbanNo(long value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$yidunSpecialUser();
    public void realmSet$yidunSpecialUser(String value);
    /**
     * Boolean fields such as isCertified have no null state, so "not yet known" cannot be told
     * apart from false.
     */
    public boolean realmGet$isCertified();
    public void realmSet$isCertified(boolean value);
    public boolean realmGet$avatarAnime();
    public void realmSet$avatarAnime(boolean value);
    public String realmGet$signture();
    public void realmSet$signture(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$remarkNick();
    public void realmSet$remarkNick(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$userDesc();
    public void realmSet$userDesc(String value);
    public String realmGet$userVoice();
    public void realmSet$userVoice(String value);
    public int realmGet$voiceDura();
    public void realmSet$voiceDura(int value);
    public int realmGet$userVoiceLegality();
    public void realmSet$userVoiceLegality(int value);
    public String realmGet$gameTicket();
    public void realmSet$gameTicket(String value);
    public String realmGet$schoolName();
    public void realmSet$schoolName(String value);
    public String realmGet$schoolCode();
    public void realmSet$schoolCode(String value);
    /**
     * Object-typed accessors such as userLevelVo are links to other Realm objects. The getter
     * returns null when no object is linked, so callers must check before dereferencing.
     */
    public UserLevelVo realmGet$userLevelVo();
    public void realmSet$userLevelVo(UserLevelVo value);
    public long realmGet$followNum();
    public void realmSet$followNum(long value);
    public long realmGet$fansNum();
    public void realmSet$fansNum(long value);
    /**
     * online, isLike, focusStatus, isFollowInRoom and similar flags are ints rather than booleans,
     * so they can carry more than two states; this interface fixes only their type, not the
     * allowed values.
     */
    public int realmGet$online();
    public void realmSet$online(int value);
    public int realmGet$isLike();
    public void realmSet$isLike(int value);
    public HeadWearInfo realmGet$userHeadwear();
    public void realmSet$userHeadwear(HeadWearInfo value);
    public BubbleInfo realmGet$userChatBubble();
    public void realmSet$userChatBubble(BubbleInfo value);
    public UserDetailMedalVo realmGet$userMedal();
    public void realmSet$userMedal(UserDetailMedalVo value);
    public int realmGet$songPrice();
    public void realmSet$songPrice(int value);
    public boolean realmGet$hasRegPacket();
    public void realmSet$hasRegPacket(boolean value);
    public boolean realmGet$isAdult();
    public void realmSet$isAdult(boolean value);
    public NobleInfo realmGet$nobleUsers();
    public void realmSet$nobleUsers(NobleInfo value);
    public GuildInfo realmGet$guildInfo();
    public void realmSet$guildInfo(GuildInfo value);
    public boolean realmGet$isOpenLocationShow();
    public void realmSet$isOpenLocationShow(boolean value);
    /**
     * emotion is an int, while userEmotion just below is a linked UserMoodBean; they are separate
     * columns, and writing one does not update the other.
     */
    public int realmGet$emotion();
    public void realmSet$emotion(int value);
    public UserMoodBean realmGet$userEmotion();
    public void realmSet$userEmotion(UserMoodBean value);
    /**
     * userTagList is a RealmList of primitive String values, whereas userRankList and privatePhoto
     * are RealmLists of linked objects. On a managed object the getter returns a live list backed
     * by the database, so adding or removing elements is a write and needs a transaction.
     */
    public RealmList<String> realmGet$userTagList();
    public void realmSet$userTagList(RealmList<String> value);
    public RealmList<UserRankInfo> realmGet$userRankList();
    public void realmSet$userRankList(RealmList<UserRankInfo> value);
    public UserRankPkLevelBean realmGet$pkRankLevel();
    public void realmSet$pkRankLevel(UserRankPkLevelBean value);
    public boolean realmGet$hasSongPlaylist();
    public void realmSet$hasSongPlaylist(boolean value);
    public String realmGet$familyId();
    public void realmSet$familyId(String value);
    public int realmGet$focusStatus();
    public void realmSet$focusStatus(int value);
    public boolean realmGet$isBindPasswd();
    public void realmSet$isBindPasswd(boolean value);
    public int realmGet$bindType();
    public void realmSet$bindType(int value);
    public boolean realmGet$isBindPhone();
    public void realmSet$isBindPhone(boolean value);
    public boolean realmGet$isBindWx();
    public void realmSet$isBindWx(boolean value);
    public boolean realmGet$purseLockState();
    public void realmSet$purseLockState(boolean value);
    public String realmGet$birthStr();
    public void realmSet$birthStr(String value);
    public int realmGet$isFollowInRoom();
    public void realmSet$isFollowInRoom(int value);
    public UserVipInfo realmGet$userVipInfo();
    public void realmSet$userVipInfo(UserVipInfo value);
    public long realmGet$signTime();
    public void realmSet$signTime(long value);
    public int realmGet$accountType();
    public void realmSet$accountType(int value);
    public int realmGet$roomType();
    public void realmSet$roomType(int value);
    public UserGuestCardInfo realmGet$userGuestCard();
    public void realmSet$userGuestCard(UserGuestCardInfo value);
    public int realmGet$securityMode();
    public void realmSet$securityMode(int value);
    public int realmGet$isPubBirth();
    public void realmSet$isPubBirth(int value);
    public boolean realmGet$isForbidFollowing();
    public void realmSet$isForbidFollowing(boolean value);
    public long realmGet$updateUserGenderAmount();
    public void realmSet$updateUserGenderAmount(long value);
    public boolean realmGet$isCashWhite();
    public void realmSet$isCashWhite(boolean value);
    public boolean realmGet$isSendGoldWhite();
    public void realmSet$isSendGoldWhite(boolean value);
    /**
     * mCarInfo keeps its m prefix because accessor names mirror the field names exactly; renaming
     * the field renames both methods and every caller.
     */
    public CarInfo realmGet$mCarInfo();
    public void realmSet$mCarInfo(CarInfo value);
    public boolean realmGet$isPrettyNumber();
    public void realmSet$isPrettyNumber(boolean value);
    public boolean realmGet$hasPrettyErbanNo();
    public void realmSet$hasPrettyErbanNo(boolean value);
    public String realmGet$exclusiveVx();
    public void realmSet$exclusiveVx(String value);
    public boolean realmGet$isBindAlipay();
    public void realmSet$isBindAlipay(boolean value);
    public boolean realmGet$isSignContract();
    public void realmSet$isSignContract(boolean value);
    public boolean realmGet$isBindPaymentPwd();
    public void realmSet$isBindPaymentPwd(boolean value);
    public UserMicLightInfo realmGet$userMicLightRing();
    public void realmSet$userMicLightRing(UserMicLightInfo value);
    public UserNamePlateInfo realmGet$userNamePlate();
    public void realmSet$userNamePlate(UserNamePlateInfo value);
    public RealmList<UserPhoto> realmGet$privatePhoto();
    public void realmSet$privatePhoto(RealmList<UserPhoto> value);
    /**
     * privateSound and privateVideo both link to UserAttachInfo, so the same class holds two
     * different kinds of attachment, distinguished only by which field points at it.
     */
    public UserAttachInfo realmGet$privateSound();
    public void realmSet$privateSound(UserAttachInfo value);
    public UserAttachInfo realmGet$privateVideo();
    public void realmSet$privateVideo(UserAttachInfo value);
    public boolean realmGet$isShuMeiIM();
    public void realmSet$isShuMeiIM(boolean value);
    public boolean realmGet$isBindSecurityPwd();
    public void realmSet$isBindSecurityPwd(boolean value);
    public boolean realmGet$isSpecialFocus();
    public void realmSet$isSpecialFocus(boolean value);
    public boolean realmGet$isAllowUpdateGender();
    public void realmSet$isAllowUpdateGender(boolean value);
    /**
     * userInRoom links to a UserInRoomInfo object, whose own accessors are declared in the in-room
     * interface in this package.
     */
    public UserInRoomInfo realmGet$userInRoom();
    public void realmSet$userInRoom(UserInRoomInfo value);
    public long realmGet$roomUid();
    public void realmSet$roomUid(long value);
    public long realmGet$userInRoomUid();
    public void realmSet$userInRoomUid(long value);
    public boolean realmGet$isSinger();
    public void realmSet$isSinger(boolean value);
    public int realmGet$likedCount();
    public void realmSet$likedCount(int value);
    public boolean realmGet$isUnlockWX();
    public void realmSet$isUnlockWX(boolean value);
    public boolean realmGet$isComicAvatar();
    public void realmSet$isComicAvatar(boolean value);
    public UserBackgroundInfo realmGet$personalBackground();
    public void realmSet$personalBackground(UserBackgroundInfo value);
    public UserLocationInfo realmGet$userLocationInfo();
    public void realmSet$userLocationInfo(UserLocationInfo value);
    public int realmGet$listenCount();
    public void realmSet$listenCount(int value);
    public int realmGet$guestCardButton();
    public void realmSet$guestCardButton(int value);
    public boolean realmGet$isHideUserId();
    public void realmSet$isHideUserId(boolean value);
    public boolean realmGet$newUser();
    public void realmSet$newUser(boolean value);
    public int realmGet$defUser();
    public void realmSet$defUser(int value);
    public int realmGet$remainDay();
    public void realmSet$remainDay(int value);
    /**
     * fortune is a long with the full 64-bit range, while counters such as likedCount and
     * listenCount are ints that top out at 2147483647.
     */
    public long realmGet$fortune();
    public void realmSet$fortune(long value);
    public int realmGet$blockStatus();
    public void realmSet$blockStatus(int value);
}
