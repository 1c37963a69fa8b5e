/*
 * Loads decorative head-wear frames into ImageViews and reads per-user attributes out of the
 * extension maps carried by chat room messages and members. Head-wear loading fetches a bitmap
 * through Glide, splits it into frames with ImageSplitter and shares the frames through the
 * soft-referenced mHeadWearMap on AvRoomDataManager, keyed by URL. Each load first tags the view
 * with its URL, so a callback that finishes after the view has moved on to another URL is dropped.
 * Attribute lookups resolve a user's nested map, through getExtension(message, uid) for messages
 * or getExtension(member) for members, then convert one key's value. Resource lookups are also
 * gated by the NobleRight that NobleDataManager returns for the user's level.
 */
package com.bravatro.xchat_android_core.noble;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.ImageSplitter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

/**
 * <p> 贵族辅助类 </p>
 */
public class NobleUtil {

    /**
     * Shows only the first frame of a head-wear sprite, as a static preview. The view is tagged
     * with the path under id, which must be an application resource id as View.setTag(int, Object)
     * requires, and a default cover is shown while the bitmap loads.
     */
    public static void loadPreviewHeadWear(int id, String path, ImageView imgDecoration) {
        imgDecoration.setTag(id, path);
        imgDecoration.setImageResource(com.bravatro.xchat_android_core.R.drawable.default_cover);

        ImageLoadUtils.loadUrl2Bitmap(imgDecoration.getContext(), path, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // On failure the placeholder is cleared. The post moves the view update onto the
                // view's UI thread.
                imgDecoration.post(() -> imgDecoration.setImageDrawable(null));
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Drawable first = ImageSplitter.splitFirst(resource);
                // If the view was re-tagged with another path while this load ran (for example a
                // recycled list row), this stale frame is skipped.
                if (((String) (imgDecoration.getTag(id))).equals(path)) {
                    imgDecoration.post(() -> imgDecoration.setImageDrawable(first));
                }
                // Returning false lets Glide go on with its normal handling of the result after
                // this listener.
                return false;
            }
        });
    }

    /**
     * 加载贵族头像框
     */
    @SuppressLint({"CheckResult"})
    public static void loadHeadWear(int id, String path, int playOnce, ImageView imgDecoration) {
        // The tag is written first so that both the cache path and the Glide path can later tell
        // whether this call is still the latest for the view.
        imgDecoration.setTag(id, path);
        // Cached frames sit behind SoftReferences, so the garbage collector may clear them under
        // memory pressure. A missing entry, a cleared reference and an empty list all fall back to
        // a fresh Glide load.
        SoftReference<List<Drawable>> drawableSoftReference = AvRoomDataManager.get().mHeadWearMap.get(path);
        List<Drawable> cached = drawableSoftReference == null ? null : drawableSoftReference.get();
        if (ListUtils.isListEmpty(cached)) {
            NobleUtil.loadHeadWearByGlide(id, path, playOnce, imgDecoration);
        } else {
            List<Drawable> drawables = cached;
            // 避免如果刚调用去了别的地方再回来时 最新调用的
            if (!((String) (imgDecoration.getTag(id))).equals(path)) {
                return;
            }

            // A single frame is handed to Glide as a still image. Two or more frames become a
            // looping AnimationDrawable.
            if (drawables.size() == 1) {
                Glide.with(imgDecoration).load(drawables.get(0)).into(imgDecoration);
            } else {
                AnimationDrawable animationDrawable = new AnimationDrawable();
                for (int i = 0; i < drawables.size(); i++) {
                    // Every frame lasts playOnce milliseconds, or 200 when playOnce is 0. For
                    // example, 10 frames with playOnce 0 give a 2000 ms loop.
                    animationDrawable.addFrame(drawables.get(i), playOnce == 0 ? 200 : playOnce);
                }
                imgDecoration.setImageDrawable(animationDrawable);
                // setOneShot(false) makes the animation repeat. start() runs after the drawable
                // has been set on the view.
                animationDrawable.setOneShot(false);
                animationDrawable.start();
            }
        }
    }

    /**
     * 通过Glide加载再拆图加载头像框
     */
    public static void loadHeadWearByGlide(int id, String path, int playOnce, ImageView imageView) {
        // Re-tags the view so that this method also works when it is called directly, not only
        // through loadHeadWear.
        imageView.setTag(id, path);
        ImageLoadUtils.loadUrl2Bitmap(imageView.getContext(), path, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failed load leaves the view unchanged and caches nothing, so the next
                // loadHeadWear call tries the network again.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // ImageSplitter.split returns a subscribable stream of frames. The consumer builds
                // the animation, caches the frames and applies them only if the view still wants
                // this path.
                ImageSplitter.split(path, resource).subscribe(new Consumer<List<Drawable>>() {
                    @Override
                    public void accept(List<Drawable> drawables) throws Exception {
                        AnimationDrawable animationDrawable = new AnimationDrawable();
                        for (int i = 0; i < drawables.size(); i++) {
                            // Frame timing follows the same rule as in loadHeadWear: playOnce
                            // milliseconds per frame, with 0 meaning 200.
                            animationDrawable.addFrame(drawables.get(i), playOnce == 0 ? 200 : playOnce);
                        }
                        // The cache is filled before the tag check, so frames decoded for a view
                        // that has since moved on are still reused by later calls for the same
                        // URL.
                        AvRoomDataManager.get().mHeadWearMap.put(path, new SoftReference<>(drawables));

                        // 避免如果刚调用去了别的地方再回来时 最新调用的
                        if (!((String) (imageView.getTag(id))).equals(path)) {
                            return;
                        }
                        imageView.setImageDrawable(animationDrawable);
                        animationDrawable.setOneShot(false);
                        animationDrawable.start();
                    }
                });
                return false;
            }
        });

    }

    /**
     * Returns the part of the URL from its last slash onward, and that slash is kept. For example,
     * "a/b/c.png" gives "/c.png", and a URL without a slash is returned whole.
     */
    public static String getName(String url) {
        int start = url.lastIndexOf("/");
        if (start == -1) {
            start = 0;
        }
        return url.substring(start);
    }

    /**
     * Root directory for split frames on disk, under the app's cache dir in a "HeadWear" folder
     * with a trailing separator. saveBitmap and getDrawable both build their paths from it.
     */
    private static String path = BasicConfig.INSTANCE.getAppContext().getCacheDir().getPath() + File.separator + "HeadWear" + File.separator;

    /**
     * Writes one frame to <path>/<name>/<num>.png and creates the parent directories on first use.
     * An IOException is printed and swallowed, so the caller cannot tell whether the write
     * succeeded.
     */
    public static void saveBitmap(Bitmap bitmap, String name, int num) {
        String filePath = path + name + File.separator + num;
        try {
            File file = new File(filePath + ".png");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the frame that saveBitmap wrote for the same name and num. Returns null when the file
     * is missing or cannot be decoded, because all exceptions are swallowed and a null bitmap
     * falls through to the null return.
     */
    private static Drawable getDrawable(String name, int num) {
        Bitmap bmp = null;
        FileInputStream fis = null;
        try {
            File file = new File(path + name + File.separator + num + ".png");
            if (file.exists()) {
                fis = new FileInputStream(file);
                bmp = BitmapFactory.decodeStream(fis);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
            }
        }
        if (bmp == null) {
            return null;
        }
        // The drawable is built with the app Resources so that it is scaled for the screen
        // density.
        return new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), bmp);
    }

    /**
     * 获取贵族资源类型
     */
    public static int getResourceType(String resource) {
        // Classifies a resource string into a numeric kind, returning -1 for null or empty input.
        if (TextUtils.isEmpty(resource)) {
            return -1;
        }

        // The order of the checks decides overlaps. An http URL ending in ".svga" returns 4, not
        // 2. The ".svga", "http" and "bubble" checks ignore case, but the "#" prefix check is
        // exact.
        if (resource.toLowerCase().endsWith(".svga")) {
            return 4;
        } else if (resource.toLowerCase().startsWith("http")) {
            return 2;
        } else if (resource.startsWith("#")) {
            return 3;
        } else if (resource.toLowerCase().startsWith("bubble")) {
            return 5;
        } else {
            return 1;
        }
    }

    /**
     * 通过level获取进场横幅
     */
    public static String getBannerByLevel(int level) {
        // Returns the first banner configured for the level, or "" when the level has no config or
        // no banners.
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        if (nobleConfig != null && !ListUtils.isListEmpty(nobleConfig.getBanner())) {
            return (String) nobleConfig.getBanner().get(0);
        } else {
            return "";
        }
    }

    /**
     * 通过level获取开通贵族资源
     */
    public static String getOpenEffectByLevel(int level) {
        // Unlike getBannerByLevel, a missing config or an empty effect list gives null here, not
        // "".
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        if (nobleConfig == null) {
            return null;
        }
        List<String> openResList = nobleConfig.getOpenEffect();
        boolean empty = ListUtils.isListEmpty(openResList);
        if (empty) {
            return null;
        }
        return openResList.get(0);
    }


    /**
     * Any type from 1 to 7 selects the second badge and any other type selects the first. A
     * non-empty list therefore needs at least two entries whenever type is in 1..7.
     */
    private static String getBiggerBadge(List<String> badges, int type) {
        if (ListUtils.isListEmpty(badges)) {
            return "";
        }

        if (type == 1) {
            return badges.get(1);
        }

        if (type == 2) {
            return badges.get(1);
        }

        if (type == 3) {
            return badges.get(1);
        }

        if (type == 4) {
            return badges.get(1);
        }

        if (type == 5) {
            return badges.get(1);
        }

        if (type == 6) {
            return badges.get(1);
        }

        if (type == 7) {
            return badges.get(1);
        }

        return badges.get(0);
    }

    /**
     * Reads keyName from the member's own nested extension map. Integer, Long, Float and Double
     * values are converted with String.valueOf, and anything else is cast to String. A missing key
     * casts null, so the result is null. "" is returned only when the member has no extension.
     */
    public static String getHeadResource(String keyName, ChatRoomMember chatRoomMember) {
        String headResourceType = "";

        if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount()) && chatRoomMember.getExtension() != null) {
            Object extension = chatRoomMember.getExtension().get(chatRoomMember.getAccount());
            if (extension != null) {
                Map<String, Object> ext = (Map<String, Object>) extension;

                if (!(ext.get(keyName) instanceof Integer) && !(ext.get(keyName) instanceof Long) && !(ext.get(keyName) instanceof Float)
                        && !(ext.get(keyName) instanceof Double)) {
                    headResourceType = (String) ext.get(keyName);
                } else {
                    headResourceType = String.valueOf(ext.get(keyName));
                }
            }
        }
        return headResourceType;
    }

    /**
     * 获取一条扩展数据
     */
    public static Map<String, Object> getPureExtension(ChatRoomMessage chatRoomMessage, String uid) {

        // Picks the same source as getExtension(message, uid), in the same priority (local, then
        // remote, then sender extension). It returns the whole outer map that contains uid, not
        // uid's own nested map.
        Map<String, Object> extension = null;

        if (chatRoomMessage.getLocalExtension() != null && chatRoomMessage.getLocalExtension().get(uid) != null) {
            extension = chatRoomMessage.getLocalExtension();
        }

        if (extension == null && chatRoomMessage.getRemoteExtension() != null && chatRoomMessage.getRemoteExtension().get(uid) != null) {
            extension = chatRoomMessage.getRemoteExtension();
        }

        if (extension == null && chatRoomMessage.getChatRoomMessageExtension() != null
                && chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null
                && chatRoomMessage.getChatRoomMessageExtension().getSenderExtension().get(uid) != null) {
            extension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension();
        }

        return extension;
    }

    /**
     * Maps a resource type to the matching NobleRight flag for the level. A level of 0 or less, an
     * empty type or a level with no NobleRight gives false. "cardbg", "zonebg" and any unlisted
     * type are always allowed.
     */
    private static boolean hasRightToDo(String type, int level) {
        if (level <= 0 || TextUtils.isEmpty(type)) {
            return false;
        }

        NobleRight nobleRight = NobleDataManager.get().getNobleRight(level);
        if (nobleRight == null) {
            return false;
        }
        switch (type) {
            case "banner":
                return nobleRight.isEnterNotice();
            case "bubble":
                return nobleRight.isChatBubble();
            case "halo":
                return nobleRight.isMicHalo();
            case "headwear":
                return nobleRight.isMicDecorate();
            case "open_effect":
                return nobleRight.isOpenEffect();
            case "badge":
                // The badge right is granted if any one of the user, room or screen medal flags is
                // set.
                return nobleRight.isUserMedal() || nobleRight.isRoomMedal() || nobleRight.isScreenMedal();
            case "cardbg":
            case "zonebg":
            default:
                return true;
        }
    }

    private static boolean hasRightToDo(String object, ChatRoomMember chatRoomMember) {
        if (TextUtils.isEmpty(object) || chatRoomMember == null) {
            return false;
        }
        // A member without an extension, without a "level" key, or with a level of an unsupported
        // type is treated as level 0 and denied here.
        int level = getLevel(chatRoomMember);
        if (level == 0) {
            return false;
        }
        return hasRightToDo(object, level);
    }

    /**
     * Accepts the level as a String or an Integer. Other types such as Long or Double give 0, and
     * a non-numeric String makes Integer.valueOf throw NumberFormatException.
     */
    private static int getLevel(ChatRoomMember chatRoomMember) {
        Map<String, Object> extension = getExtension(chatRoomMember);
        if (extension == null) {
            return 0;
        }
        Object level = extension.get("level");
        if (level == null) {
            return 0;
        }

        if (level instanceof String) {
            return Integer.valueOf((String) level);
        }

        if (level instanceof Integer) {
            return (int) level;
        }

        return 0;
    }

    /**
     * String form of a raw level value. A String is returned unchanged, an Integer is converted,
     * and anything else, including Long and Double, gives null.
     */
    private static String getLevel(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Integer) {
            return String.valueOf(obj);
        }
        return null;
    }

    /**
     * 获取云信的账号信息
     *
     * @throws NullPointerException
     */
    public static String getAccount(ChatRoomMessage message) throws NullPointerException {

        // Chooses whose extension a message's attributes are read from. For gift, multi-gift,
        // room-tip, emoticon and magic attachments this is the receiver or subject uid carried by
        // the attachment, not the sender. All other cases use the sender account.
        String uid = "";
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // The condition is an OR, so any attachment whose second value is 281 goes down the
            // gift branch whatever its first value is. Appending to "" turns the receiver uid into
            // its string form.
            if (attachment.getFirst() == 3 || attachment.getSecond() == 281) {
                uid += ((GiftAttachment) attachment).getGiftReceiveInfo().getUid();
            }else if (attachment.getFirst() == 12) {
                uid += ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
            }else if (attachment.getFirst() == 2) {
                uid += ((RoomTipAttachment) attachment).getUid();
            } else if (attachment.getFirst() == 91) {
                uid += ((EmoticonAttachment)attachment).receiveInfo.uid;
            } else if (attachment.getFirst() == 16) {
                // Within first value 16, second value 161 is read as a single-target magic
                // attachment and every other second value as the all-mic variant.
                if (attachment.getSecond() == 161) {
                    uid += ((MagicAttachment) attachment).getMagicReceivedInfo().getUid();
                }else {
                    uid += ((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo().getUid();
                }
            }else if (attachment instanceof RoomGuardMicroAttachment) {
                uid = String.valueOf(((RoomGuardMicroAttachment) attachment).getUid());
            }else if (attachment instanceof RoomGuardOpenAttachment) {
                uid = String.valueOf(((RoomGuardOpenAttachment) attachment).getUid());
            }else {
                uid = message.getFromAccount();
            }
        } else {
            uid = message.getFromAccount();
        }
        return uid;
    }

    /**
     * 获取资源地址
     *
     * @param resId 资源标识符
     */
    public static String getResource(String resId, ChatRoomMessage chatRoomMessage, String uid) {
        // Returns a permission-gated resource value for uid, or "" at any failed step: missing
        // input, no extension, a level that is absent or not above 0, or no right for resId.
        if (chatRoomMessage == null || TextUtils.isEmpty(uid) || TextUtils.isEmpty(resId)) {
            return "";
        }
        String level;
        Object object;

        Map<String, Object> extension = getExtension(chatRoomMessage, uid);
        if (extension == null) {
            return "";
        }

        // The level must be stored as a String or an Integer, because any other type gives null
        // and therefore "". A non-numeric String throws NumberFormatException in Integer.valueOf
        // below.
        level = getLevel(extension.get("level"));

        if (TextUtils.isEmpty(level) || Integer.valueOf(level) <= 0) {
            return "";
        }

        // resId doubles as the right type, so keys such as "headwear" or "badge" are checked
        // against the matching NobleRight flag.
        if (!hasRightToDo(resId, Integer.valueOf(level))) {
            return "";
        }

        object = extension.get(resId);
        if (object == null) {
            return "";
        }

        String resource = "";

        if (!(extension.get(resId) instanceof Integer) && !(extension.get(resId) instanceof Long) && !(extension.get(resId) instanceof Float)
                && !(extension.get(resId) instanceof Double)) {
            // Boolean flags are encoded as "1" or "0". Numbers use String.valueOf, so an Integer 3
            // becomes "3". Any other value is cast to String.
            if (object instanceof Boolean) {
                boolean can = (boolean) object;
                if (can) {
                    return "1";
                } else {
                    return "0";
                }
            }
            resource = (String) object;
        } else {
            resource = String.valueOf(extension.get(resId));
        }
        return resource;
    }

    /**
     * Despite the name, this returns the toString of any key from the member's extension, or ""
     * when the extension or key is absent.
     */
    public static String getLevel(String keyName, ChatRoomMember chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage);

        if (extension == null) {
            return "";
        }

        if (extension.get(keyName) == null) {
            return "";
        }

        Object level = extension.get(keyName);
        return level.toString();

    }

    /**
     * The stored gender must be an Integer. Any other boxed type throws ClassCastException on the
     * cast, and absence gives 0.
     */
    public static int getGender(ChatRoomMember chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage);

        if (extension == null || extension.get(UserInfo.GENDER) == null) {
            return 0;
        }

        Object gender = extension.get(UserInfo.GENDER);
        return (int) gender;
    }

    public static String getCarName(String keyName, ChatRoomMessage chatRoomMessage) {

        // The uid comes from getAccount, so for gift, tip, emoticon and magic messages this reads
        // the receiver's extension rather than the sender's. The message and its attachment must
        // be non-null.
        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(keyName) == null) {
            return "";
        }

        Object carName = extension.get(keyName);
        return carName.toString();
    }

    public static String getLevel(String keyName, ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(keyName) == null) {
            return "";
        }

        Object level = extension.get(keyName);
        return level.toString();
    }

    /**
     * Same lookup as getLevel(keyName, message), except that a missing extension or key gives null
     * instead of "".
     */
    public static String getRichLevel(String keyName, ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(keyName) == null) {
            return null;
        }

        Object level = extension.get(keyName);
        return level.toString();
    }

    /**
     * The member variant returns "" when the value is absent, unlike the message variant, which
     * returns null.
     */
    public static String getRichLevel(String keyName, ChatRoomMember chatRoomMember) {

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null) {
            return "";
        }

        if (extension.get(keyName) == null) {
            return "";
        }

        Object level = extension.get(keyName);
        return level.toString();
    }

    /**
     * Reads the fixed key "name_room_fan_bubble" from the extension chosen by getAccount,
     * returning its string form or "".
     */
    public static String getFMFanLevel(ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get("name_room_fan_bubble") == null) {
            return "";
        }

        Object level = extension.get("name_room_fan_bubble");

        return level.toString();
    }

    public static int getRoomRankLevel(ChatRoomMember chatRoomMember) {

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null || extension.get("room_rank_level_bubble") == null) {
            return 0;
        }
        // The raw value, of whatever stored type, is passed to StringUtils.toInt for conversion.
        return StringUtils.toInt(extension.get("room_rank_level_bubble"));
    }

    public static int getRoomRankLevel(ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get("room_rank_level_bubble") == null) {
            return 0;
        }
        return StringUtils.toInt(extension.get("room_rank_level_bubble"));
    }

    /**
     * The value under the given key must be a Boolean, because the cast throws ClassCastException
     * for any other type. Absence gives false.
     */
    public static boolean getIsOfficial(String isofficial, ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(isofficial) == null) {
            return false;
        }

        Object level = extension.get(isofficial);
        return (boolean) level;
    }

    /**
     * Returns the stored list as is, without copying, or null when the extension or key is absent.
     * The value must be a List or the cast fails.
     */
    public static List<Object> getUserTagList(ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(UserInfo.USER_TAG_LIST) == null) {
            return null;
        }

        Object tagList = extension.get(UserInfo.USER_TAG_LIST);
        return (List<Object>) tagList;
    }

    public static List<Object> getUserTagList(ChatRoomMember chatRoomMember) {

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null || extension.get(UserInfo.USER_TAG_LIST) == null) {
            return null;
        }

        Object tagList = extension.get(UserInfo.USER_TAG_LIST);
        return (List<Object>) tagList;
    }

    /**
     * Same Boolean rule as getIsOfficial, applied to the extension chosen by getAccount.
     */
    public static boolean getIsNewUser(String isnewuser, ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(isnewuser) == null) {
            return false;
        }

        Object level = extension.get(isnewuser);
        return (boolean) level;
    }

    public static boolean getBoolean(String isofficial, ChatRoomMember chatRoomMember) {

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null || extension.get(isofficial) == null) {
            return false;
        }

        Object level = extension.get(isofficial);
        return (boolean) level;
    }

    /**
     * True when the member has no extension or no value under the key. A stored false still counts
     * as present.
     */
    public static boolean getIsNull(String isofficial, ChatRoomMember chatRoomMember) {

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null || extension.get(isofficial) == null) {
            return true;
        }

        return false;
    }

    public static boolean getBoolean(String isfirstWithdraw, ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(isfirstWithdraw) == null) {
            return false;
        }

        Object level = extension.get(isfirstWithdraw);
        return (boolean) level;
    }

    /**
     * More lenient than getBoolean: an Integer counts as true when above 0, a Boolean is used as
     * is, and any other type (Long, String and so on) gives false instead of throwing.
     */
    public static boolean getIntBoolean(String keyName, ChatRoomMessage chatRoomMessage) {

        if (chatRoomMessage == null) {
            return false;
        }

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(keyName) == null) {
            return false;
        }

        Object level = extension.get(keyName);

        if (level instanceof Integer) {
            return (int) level > 0;
        }

        if (level instanceof Boolean) {
            return (boolean) level;
        }

        return false;
    }

    public static int getGender(ChatRoomMessage chatRoomMessage) {

        Map<String, Object> extension = getExtension(chatRoomMessage, getAccount(chatRoomMessage));

        if (extension == null || extension.get(UserInfo.GENDER) == null) {
            return 0;
        }

        Object gender = extension.get(UserInfo.GENDER);
        return (int) gender;
    }

    /**
     * Reads from the extension of an explicit uid instead of deriving it through getAccount.
     */
    public static String getLevel(String keyName, ChatRoomMessage chatRoomMessage, String uid) {

        Map<String, Object> extension = getExtension(chatRoomMessage, uid);

        if (extension == null || extension.get(keyName) == null) {
            return "";
        }

        Object level = extension.get(keyName);
        return level.toString();
    }

    /**
     * 获取扩展信息
     */
    public static Map<String, Object> getExtension(ChatRoomMessage chatRoomMessage, String uid) {
        // Searches three maps in a fixed priority, local extension, then remote extension, then
        // the sender extension of the chat room message extension, each keyed by uid. The first
        // non-null entry is cast to the user's nested attribute map. The message must be non-null.
        Object extension = null;

        if (chatRoomMessage.getLocalExtension() != null && chatRoomMessage.getLocalExtension().get(uid) != null) {
            extension = chatRoomMessage.getLocalExtension().get(uid);
        }

        if (extension == null && chatRoomMessage.getRemoteExtension() != null && chatRoomMessage.getRemoteExtension().get(uid) != null) {
            extension = chatRoomMessage.getRemoteExtension().get(uid);
        }

        if (extension == null && chatRoomMessage.getChatRoomMessageExtension() != null
                && chatRoomMessage.getChatRoomMessageExtension().getSenderExtension() != null
                && chatRoomMessage.getChatRoomMessageExtension().getSenderExtension().get(uid) != null) {
            extension = chatRoomMessage.getChatRoomMessageExtension().getSenderExtension().get(uid);
        }

        if (extension != null) {
            return (Map<String, Object>) extension;
        }

        return null;
    }

    /**
     * A member's attributes sit in its extension map under its own account. A null member, an
     * empty account or a missing extension or entry gives null.
     */
    public static Map<String, Object> getExtension(ChatRoomMember chatRoomMember) {
        if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount()) && chatRoomMember.getExtension() != null) {
            Object extension = chatRoomMember.getExtension().get(chatRoomMember.getAccount());
            if (extension != null) {
                return (Map<String, Object>) extension;
            }
        }
        return null;
    }


    /**
     * Returns the string form of the member's user id entry, or "" when it is absent.
     */
    public static String getUserId(ChatRoomMember chatRoomMember) {
        Map<String, Object> extension = getExtension(chatRoomMember);
        if (extension == null || extension.get(UserInfo.USER_ID) == null) {
            return "";
        }
        Object userId = extension.get(UserInfo.USER_ID);
        return userId.toString();
    }

    /**
     * Member counterpart of getIntBoolean(keyName, message), with the same rule: Integer above 0
     * or Boolean true gives true.
     */
    public static boolean getIntBoolean(String keyName, ChatRoomMember chatRoomMember) {

        if (chatRoomMember == null) {
            return false;
        }

        Map<String, Object> extension = getExtension(chatRoomMember);

        if (extension == null || extension.get(keyName) == null) {
            return false;
        }

        Object level = extension.get(keyName);

        if (level instanceof Integer) {
            return (int) level > 0;
        }

        if (level instanceof Boolean) {
            return (boolean) level;
        }

        return false;
    }

    public static int getVipId(ChatRoomMember chatRoomMember) {
        Map<String, Object> extension = NobleUtil.getExtension(chatRoomMember);

        int vipId = 0;

        // The raw "vip_id" value is converted by JavaUtil.obj2Int. When the value is absent, vipId
        // stays 0.
        if (extension != null && extension.get("vip_id") != null) {
            vipId = JavaUtil.obj2Int(extension.get("vip_id"));
        }
        return vipId;
    }

    public static int getVipId(ChatRoomMessage chatRoomMessage) {
        // Like the other message lookups, the uid comes from getAccount, so gift-type messages
        // yield the receiver's vip id.
        Map<String, Object> extension = NobleUtil.getExtension(chatRoomMessage, NobleUtil.getAccount(chatRoomMessage));

        int vipId = 0;

        if (extension != null && extension.get("vip_id") != null) {
            vipId = JavaUtil.obj2Int(extension.get("vip_id"));
        }
        return vipId;
    }

    public static boolean isV5(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return false;
        }

        if (TextUtils.isEmpty(chatRoomMember.getAccount())) {
            return false;
        }

        // True only for a member with an account whose vip id is 5 or more. For example, vip_id 4
        // gives false and 5 gives true.
        return getVipId(chatRoomMember) >= 5;
    }

}
