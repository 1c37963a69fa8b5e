/*
 * Plain int constants naming navigation targets. Nothing enforces uniqueness, but every value
 * shown is distinct. The run from 0 to 52 skips 19, 22, 28, 29, 50 and 51.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

public class RouterType {
	public static final int MAIN = 0;
	public static final int ROOM = 1;
	public static final int H5 = 2;
	public static final int WALLET = 3;
	public static final int RED = 4;
	public static final int RECHARGE = 5;
	public static final int PERSON = 6;
	public static final int CAR = 7;
	public static final int DECORATION = 8;
	public static final int SYS_MSG = 9;
	public static final int FAMILY = 10;
	public static final int TEAM = 11;
	public static final int BG = 12;
	public static final int NEW_USER = 13;
	public static final int INVITATION = 14;
	public static final int PUBLIC_CHAT_HALL = 15;
	public static final int BINDING_ALI_PAY_ACCOUNT = 16;
	public static final int BINDING_PHONE = 17;
	public static final int SETTING_PAY_PWD = 18;
	/**
	 * Numbering jumps from 18 to 23 here. Codes 20 and 21 are declared further down, out of
	 * numeric order.
	 */
	public static final int VOICE_IN_APP = 23;
	public static final int VOICE = 24;
	public static final int TOPIC = 25;
	public static final int SERVICE = 26;//客服ID
	public static final int VIP_OPEN = 27;//会员开通
	/**
	 * BOX (21) and MY_RECOMMEND (20) come after 27 in the source. Check a new constant against
	 * every value, not just the last one declared, or it may clash.
	 */
	public static final int BOX = 21; 		// 宝箱
	public static final int MY_RECOMMEND = 20;// 我的推荐码
	/**
	 * 201 stands apart from the otherwise small codes, so it does not mark where the next free
	 * code is.
	 */
	public static final int H5_GAME_ROOM_CHANNEL = 201; // H5游戏(房间)
	public static final int MY_PROP = 30; // 我的道具
	public static final int EDIT_INFO = 31; // 编辑资料
	public static final int ROOM_CLOCK_IN = 32; // 房间打卡
	public static final int ROOM_OPEN_HIT_MONSTER = 33; // 房间打卡(打怪兽专用)
	public static final int ROUTER_HOME = 34;
	public static final int ROUTER_CIRCLE = 35;
	public static final int ROUTER_PARTY = 36;
	public static final int ROUTER_MINE = 37;
	public static final int ROUTER_FANS = 38;
	public static final int ROUTER_THUMBS = 39;
	public static final int ROUTER_COMMENT_AT = 40;
	public static final int ROUTER_INTERACTIVE_MESSAGE_CHAT_PAGE = 41;
	public static final int ROUTER_CREATE_CIRCLE = 42;
	public static final int ROUTER_WORK_FLOAT_IN_ROOM = 43;
	public static final int ROUTER_SYSTEM_FAN_JOIN_ROOM = 44;
	public static final int ROUTER_MAIN_PAGE_LIVING = 45;
	public static final int ROUTER_MY_VISITOR = 46;
	public static final int ROUTER_LIVE_HOT = 47;
	public static final int ROUTER_SQUARE_PLAY = 48;
	public static final int ROUTER_MSG_INDEX  =  49;//路由-消息首页
	/**
	 * 52 follows 49 directly, and 50 and 51 are unassigned.
	 */
	public static final int ROUTE_MESSAGE_MONSTER  =  52;//萌兽界面

}
