// Part of the stand-in API server (ApiServer): the endpoints of the friends circle (moments, moods, likes,
// comments, topics, interaction notices) and the friend wall.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class CircleEndpoints {

    private final ApiServer server;

    /** Moment id -> the uids that liked it, in the order they liked. */
    final Map<String, Set<Long>> likes = new ConcurrentHashMap<>();
    /** Moment id -> its comments, oldest first; a reply sits in its comment's childrenVo. */
    final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    /**
     * Interaction notices, newest first: {uid (whom it tells), type (1 like, 2 comment, 4 reply, 5 friend-wall like),
     * content, moment id or wall id, sendUid, createTime}.
     */
    final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    /** Topics by id: {id, name, text, content, picUrl, hot, categories}. */
    final Map<String, Map<String, Object>> topics = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Topic categories: {id, name}. */
    final List<Map<String, Object>> categories = new CopyOnWriteArrayList<>();
    /** Friend-wall posts by the author's uid: {id, uid, text, background, labelIds, status, likers, comments}. */
    final Map<Long, Map<String, Object>> walls = Collections.synchronizedMap(new LinkedHashMap<>());
    final List<Map<String, Object>> wallReports = new CopyOnWriteArrayList<>();

    private final AtomicLong nextId = new AtomicLong(950000);

    CircleEndpoints(ApiServer server) {
        this.server = server;
        Map<String, ApiServer.Endpoint> e = server.endpoints;
        // the feeds: tagType 1 holds the moments of the accounts followed, the others everyone's that the reader may see
        e.put("moments/list", p -> feed(p, p.get("tagType")));
        e.put("moments/list/pool", p -> feed(p, p.get("tagType")));
        e.put("moments/list/id", p -> visible(server.account(p), moment(p.get("id"))));
        e.put("moments/list/id/recommend", p -> {
            // the next moment of the same author after the one read, if there is one
            ApiServer.Account me = server.account(p);
            boolean after = false;
            for (Map<String, Object> m : new ArrayList<>(server.moments.values())) {
                if (after && String.valueOf(m.get("uid")).equals(p.get("targetUid")) && canSee(me, m)) {
                    return decorate(me, m);
                }
                after = after || String.valueOf(m.get("id")).equals(p.get("momentId"));
            }
            return null;
        });
        e.put("moments/sound/pool/get", p -> {
            ApiServer.Account me = server.account(p);
            for (Map<String, Object> m : new ArrayList<>(server.moments.values())) {
                if (m.get("sound") != null && !"".equals(m.get("sound")) && canSee(me, m)) {
                    return decorate(me, m);
                }
            }
            return null;
        });
        // authors to follow: those with visible moments whom the reader doesn't follow yet
        e.put("moments/author/recommend", p -> {
            ApiServer.Account me = server.account(p);
            Set<Long> followed = server.follows.getOrDefault(me.uid, Set.of());
            Map<Long, Map<String, Object>> authors = new LinkedHashMap<>();
            for (Map<String, Object> m : new ArrayList<>(server.moments.values())) {
                long uid = ((Number) m.get("uid")).longValue();
                if (uid != me.uid && !followed.contains(uid) && canSee(me, m) && !authors.containsKey(uid)) {
                    Map<String, Object> author = server.profile(server.byUid.get(uid));
                    author.put("isLike", 0);
                    author.put("userDesc", "");
                    author.put("resourceVos", List.of(ApiServer.map("momentId", m.get("id"), "uid", uid,
                            "text", m.get("text"), "attachUrl", "", "attachType", 0)));
                    authors.put(uid, author);
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            return ApiServer.page(new ArrayList<>(authors.values()), paging);
        });
        e.put("moments/amount", p -> server.moments.values().stream()
                .filter(m -> String.valueOf(m.get("uid")).equals(p.get("uid"))).count());
        // publishing: a moment with its uploaded photos; one at a time is the app's own check
        e.put("moments/v2/publish", p -> {
            ApiServer.Account me = server.account(p);
            String text = p.getOrDefault("text", "");
            if (text.trim().length() < 5) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "动态内容至少要有5个字哦"));
            }
            List<String> photos = new ArrayList<>();
            for (String url : p.getOrDefault("attachments", "").split(",")) {
                if (!url.isEmpty()) {
                    photos.add(url);
                }
            }
            Map<String, Object> moment = newMoment(me, text, photos, new ArrayList<>());
            moment.put("privacy", Integer.parseInt(p.getOrDefault("privacy", "3")));
            moment.put("sound", p.getOrDefault("sound", ""));
            if ("2".equals(p.get("operationType")) && server.moments.containsKey(String.valueOf(p.get("id")))) {
                Map<String, Object> old = ownMoment(me, p.get("id"));
                old.putAll(Map.of("text", text, "attachmentsUrl", photos, "privacy", moment.get("privacy")));
            } else {
                addMoment(moment);
                for (String topicId : p.getOrDefault("topicIds", "").split(",")) {
                    Map<String, Object> topic = topics.get(topicId);
                    if (topic != null) {
                        topic.put("momentCount", ((Number) topic.get("momentCount")).intValue() + 1);
                        moment.put("topicShowVos", List.of(ApiServer.map("id", topicId, "name", topic.get("name"))));
                    }
                }
            }
            return ApiServer.map("id", 0);
        });
        // a mood: its icon and a line, shown in the feed as a moment of type 6
        e.put("moments/emotion/publish", p -> {
            ApiServer.Account me = server.account(p);
            String text = p.getOrDefault("text", "");
            int emotion = Integer.parseInt(p.getOrDefault("emotionId", "-1"));
            if (emotion < 0 || text.trim().isEmpty()) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "选择图标并添加描述后才能发布哦"));
            }
            // one mood at a time: a new one ends the one before
            server.moments.values().removeIf(m -> ((Number) m.get("uid")).longValue() == me.uid
                    && ((List<?>) m.get("momentTypes")).contains(6));
            Map<String, Object> moment = newMoment(me, text, new ArrayList<>(), new ArrayList<>(List.of(6)));
            moment.put("emotionId", emotion);
            addMoment(moment);
            return "success";
        });
        // a user's homepage shows her mood: the one she published last, while it is kept
        ApiServer.Endpoint detail = e.get("user/detail");
        e.put("user/detail", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> shown = (Map<String, Object>) detail.serve(p);
            for (Map<String, Object> m : new ArrayList<>(server.moments.values())) {
                if (String.valueOf(m.get("uid")).equals(p.get("targetUid")) && ((List<?>) m.get("momentTypes")).contains(6)) {
                    shown.put("userEmotion", ApiServer.map("emotionId", m.get("emotionId"), "momentId", m.get("id"), "text", m.get("text")));
                    break;
                }
            }
            return shown;
        });
        e.put("moments/del", p -> {
            ApiServer.Account me = server.account(p);
            ownMoment(me, p.get("id"));
            server.moments.remove(String.valueOf(p.get("id")));
            return "";
        });
        e.put("moments/privacy", p -> {
            ownMoment(server.account(p), p.get("id")).put("privacy", Integer.parseInt(p.getOrDefault("privacy", "3")));
            return "";
        });
        // a moment shared into a chat, opened by its reader: the share counts on the moment kept
        e.put("moments/share", p -> {
            ApiServer.Account me = server.account(p);
            Map<String, Object> moment = moment(p.get("id"));
            visible(me, moment);
            synchronized (moment) {
                moment.put("shareCount", ((Number) moment.getOrDefault("shareCount", 0)).intValue() + 1);
            }
            return visible(me, moment);
        });
        // a like of a moment, once per account: the liker comes back for the moment's list of likers
        e.put("moments/crazy/thumbsup", p -> {
            ApiServer.Account me = server.account(p);
            String id = String.valueOf(p.get("parent"));
            Map<String, Object> moment = server.moments.get(id);
            if (!likes.computeIfAbsent(id, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(me.uid)) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "已经赞过了"));
            }
            if (moment != null) {
                record(moment.get("uid"), me, 1, "赞了你的动态", id);
            }
            return ApiServer.map("uid", me.uid, "nick", me.nick, "avatar", me.avatar, "gender", me.gender);
        });
        e.put("moments/thumbsup/list", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (long uid : new ArrayList<>(likes.getOrDefault(String.valueOf(p.get("momentId")), Set.of()))) {
                out.add(server.profile(server.byUid.get(uid)));
            }
            return out;
        });
        // comments of a moment (id = the moment) and replies (id = the comment replied to, belongTo = the moment)
        e.put("moments/v2/comment", p -> {
            ApiServer.Account me = server.account(p);
            String text = p.getOrDefault("text", "");
            if (text.trim().isEmpty()) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "评论内容不能为空"));
            }
            String id = String.valueOf(p.getOrDefault("belongTo", p.get("id")));
            List<Map<String, Object>> list = comments.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
            Map<String, Object> comment = ApiServer.map("id", String.valueOf(nextId.incrementAndGet()),
                    "text", text, "content", text, "createAt", System.currentTimeMillis(), "me", server.profile(me),
                    "childrenVo", new CopyOnWriteArrayList<Map<String, Object>>(), "childrenCount", 0L);
            Map<String, Object> parent = commentOf(id, String.valueOf(p.get("id")));
            Map<String, Object> moment = server.moments.get(id);
            if (parent == null) {
                list.add(comment);
                if (moment != null) {
                    record(moment.get("uid"), me, 2, text, id);
                }
            } else {
                ApiServer.Account target = target(p);
                if (target != null) {
                    comment.put("target", server.profile(target));
                }
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) parent.get("childrenVo");
                children.add(comment);
                parent.put("childrenCount", (long) children.size());
                Object to = target != null ? target.uid : ((Map<?, ?>) parent.get("me")).get("uid");
                record(to, me, 4, text, id);
            }
            return comment;
        });
        e.put("comment/list", p -> {
            String id = String.valueOf(p.get("id"));
            List<Map<String, Object>> found = comments.get(id);
            if (found == null) {
                for (String moment : comments.keySet()) {
                    Map<String, Object> parent = commentOf(moment, id);
                    if (parent != null) {
                        @SuppressWarnings("unchecked")
                        List<Map<String, Object>> children = (List<Map<String, Object>>) parent.get("childrenVo");
                        found = children;
                    }
                }
            }
            return ApiServer.page(found == null ? new ArrayList<>() : new ArrayList<>(found), p);
        });
        e.put("moments/comment/count", p -> String.valueOf(commentCount(String.valueOf(p.get("id")))));
        // quick emoticons are made by a service not served here: none
        e.put("moments/fastEmoticons/list", p -> new ArrayList<>());
        // the face pack of a type at a place (a moment's comment box asks type 9 at locationType 6) with its faces, a
        // VIP pack's faces the account's only with a VIP level; none set: an empty pack, which the face panel leaves out
        e.put("emoticons/type/list", p -> {
            ApiServer.Account account = server.account(p);
            for (Map<String, Object> pack : server.room.emoticonPacks) {
                if (String.valueOf(pack.get("type")).equals(p.get("type"))
                        && String.valueOf(pack.get("locationType")).equals(p.get("locationType"))) {
                    return server.room.packWithFaces(pack, account);
                }
            }
            return ApiServer.map("type", Integer.parseInt(p.get("type")), "show", false, "childEmoticonsVos", new ArrayList<>());
        });
        // interaction notices: type 0 asks for likes, 1 for comments and replies, on the reader's own posts
        e.put("momentRec/getRecord/v2", p -> {
            ApiServer.Account me = server.account(p);
            boolean wantLikes = "0".equals(p.getOrDefault("type", "0"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : records) {
                int type = (int) r.get("type");
                if (((Number) r.get("uid")).longValue() == me.uid && wantLikes == (type == 1 || type == 5)) {
                    ApiServer.Account sender = server.byUid.get((Long) r.get("sendUid"));
                    Map<String, Object> moment = server.moments.get(String.valueOf(r.get("momentId")));
                    Map<String, Object> user = ApiServer.map("uid", sender.uid, "nick", sender.nick, "avatar", sender.avatar,
                            "gender", sender.gender);
                    out.add(ApiServer.map("type", type, "content", r.get("content"), "createTime", r.get("createTime"),
                            "status", moment == null && type != 5 ? 1 : 0, "momentEntity", moment, "sendUser", user,
                            "thumbsUsers", type == 1 ? List.of(user) : null));
                }
            }
            r(me).put("readRecords", records.size());
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            return ApiServer.page(out, paging);
        });
        e.put("momentRec/getRedPoint", p -> {
            ApiServer.Account me = server.account(p);
            int thumbs = 0;
            int comments = 0;
            int read = (int) r(me).getOrDefault("readRecords", 0);
            for (int i = 0; i < records.size() - read; i++) {
                Map<String, Object> r = records.get(i);
                if (((Number) r.get("uid")).longValue() == me.uid) {
                    int type = (int) r.get("type");
                    thumbs += type == 1 || type == 5 ? 1 : 0;
                    comments += type == 2 || type == 4 ? 1 : 0;
                }
            }
            return ApiServer.map("uid", me.uid, "thumbsCount", thumbs, "commentATCount", comments,
                    "beFriendUnReadCount", 0, "visitorCounter", 0, "isReadFollow", true);
        });
        // topics: the officials make them (not served here: addTopic), the moments published under one count
        e.put("topic/categories", p -> new ArrayList<>(categories));
        e.put("topic/list", p -> {
            String category = p.getOrDefault("categories", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : new ArrayList<>(topics.values())) {
                if (category.isEmpty() || "0".equals(category) || category.equals(String.valueOf(t.get("categories")))) {
                    out.add(topicRow(t));
                }
            }
            return ApiServer.page(out, p);
        });
        e.put("topic/hot", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : new ArrayList<>(topics.values())) {
                if (Boolean.TRUE.equals(t.get("hot"))) {
                    out.add(searchRow(t));
                }
            }
            return out;
        });
        e.put("topic/search", p -> {
            String key = p.getOrDefault("keyword", "").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : new ArrayList<>(topics.values())) {
                if (!key.isEmpty() && String.valueOf(t.get("name")).contains(key)) {
                    out.add(searchRow(t));
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            paging.put("pageSize", p.getOrDefault("size", "20"));
            return ApiServer.page(out, paging);
        });
        e.put("topic/banner/list", p -> new ArrayList<>());
        // the friend wall: one post per account, listed for others while open
        e.put("friend/wall/get", p -> walls.containsKey(server.account(p).uid) ? wallItem(server.account(p),
                walls.get(server.account(p).uid)) : null);
        e.put("friend/wall/save", p -> {
            ApiServer.Account me = server.account(p);
            String text = p.getOrDefault("text", "");
            if (text.trim().isEmpty()) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "请输入扩列宣言"));
            }
            Map<String, Object> wall = walls.computeIfAbsent(me.uid, k -> ApiServer.map("id", nextId.incrementAndGet(),
                    "uid", me.uid, "status", 1, "likers", ConcurrentHashMap.newKeySet(),
                    "comments", new CopyOnWriteArrayList<>(), "createTime", System.currentTimeMillis()));
            wall.put("text", text);
            wall.put("background", p.getOrDefault("background", ""));
            wall.put("labelIds", p.getOrDefault("labelIds", ""));
            return "";
        });
        e.put("friend/wall/open", p -> {
            Map<String, Object> wall = walls.get(server.account(p).uid);
            if (wall == null) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "还没有发布扩列宣言"));
            }
            wall.put("status", Boolean.parseBoolean(p.getOrDefault("isOpen", "true")) ? 1 : 0);
            return "";
        });
        e.put("friend/wall/list", p -> {
            ApiServer.Account me = server.account(p);
            int gender = Integer.parseInt(p.getOrDefault("gender", "0"));
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(walls.values());
            Collections.reverse(all);
            for (Map<String, Object> wall : all) {
                ApiServer.Account author = server.byUid.get((Long) wall.get("uid"));
                if ((int) wall.get("status") == 1 && (gender == 0 || author.gender == gender)) {
                    out.add(wallItem(me, wall));
                }
            }
            List<Map<String, Object>> page = ApiServer.page(out, p);
            return ApiServer.map("list", page, "total", out.size());
        });
        e.put("friend/wall/like", p -> {
            ApiServer.Account me = server.account(p);
            Map<String, Object> wall = wall(p.get("id"));
            @SuppressWarnings("unchecked")
            Set<Long> likers = (Set<Long>) wall.get("likers");
            if (!likers.add(me.uid)) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "已经赞过了"));
            }
            record(wall.get("uid"), me, 5, String.valueOf(wall.get("text")), wall.get("id"));
            return "";
        });
        e.put("friend/wall/comment", p -> {
            ApiServer.Account me = server.account(p);
            String text = p.getOrDefault("comment", "");
            if (text.trim().isEmpty()) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "评论内容不能为空"));
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) wall(p.get("id")).get("comments");
            list.add(ApiServer.map("uid", me.uid, "comment", text, "createTime", System.currentTimeMillis()));
            return "";
        });
        // a report is kept for the operators (who review it elsewhere): the post and who reported it
        e.put("friend/wall/report", p -> {
            Map<String, Object> wall = wall(p.get("id"));
            wallReports.add(ApiServer.map("id", wall.get("id"), "uid", server.account(p).uid));
            return "";
        });
    }

    /** The friend-wall reports kept (post id, reporting uid); for tests. */
    public List<Map<String, Object>> wallReports() {
        return new ArrayList<>(wallReports);
    }

    /** The moments kept, newest first, as stored; for tests. */
    public List<Map<String, Object>> moments() {
        return new ArrayList<>(server.moments.values());
    }

    /** A face of the moments' comment boxes (their pack, type 9 at the circle's place 6, made by the first one). */
    public void addCommentFace(String name) {
        int packId = 0;
        for (Map<String, Object> pack : server.room.emoticonPacks) {
            if ((int) pack.get("type") == 9 && (int) pack.get("locationType") == 6) {
                packId = (int) pack.get("id");
            }
        }
        if (packId == 0) {
            packId = server.room.emoticonPacks.size() + 1;
            server.room.emoticonPacks.add(ApiServer.map("id", packId, "name", "comments", "locationType", 6, "micType", 3,
                    "type", 9, "show", true, "picUrl", ""));
        }
        server.room.addEmoticon(packId, name);
        // the pack's cover, on its tab in the face panel: its first face's picture
        for (Map<String, Object> pack : server.room.emoticonPacks) {
            if ((int) pack.get("id") == packId && "".equals(pack.get("picUrl"))) {
                pack.put("picUrl", server.room.emoticons.get(packId).get(0).get("picUrl"));
            }
        }
    }

    /** A topic the officials made (not served here), in a category of that name; a hot one is listed as hot. */
    public String addTopic(String category, String name, boolean hot) {
        Map<String, Object> found = null;
        for (Map<String, Object> c : categories) {
            if (category.equals(c.get("name"))) {
                found = c;
            }
        }
        if (found == null) {
            found = ApiServer.map("id", String.valueOf(categories.size() + 1), "name", category);
            categories.add(found);
        }
        String id = String.valueOf(nextId.incrementAndGet());
        topics.put(id, ApiServer.map("id", id, "name", name, "text", name, "content", "", "picUrl", "", "labelUrl", "",
                "hot", hot, "momentCount", 0, "categories", found.get("id")));
        return id;
    }

    private Map<String, Object> topicRow(Map<String, Object> t) {
        Map<String, Object> row = new LinkedHashMap<>(t);
        row.put("categoriesVoList", List.of(ApiServer.map("id", t.get("categories"))));
        return row;
    }

    private static Map<String, Object> searchRow(Map<String, Object> t) {
        return ApiServer.map("id", t.get("id"), "text", t.get("name"), "content", t.get("content"), "pic", t.get("picUrl"));
    }

    private Map<String, Object> wallItem(ApiServer.Account reader, Map<String, Object> wall) {
        ApiServer.Account author = server.byUid.get((Long) wall.get("uid"));
        Set<?> likers = (Set<?>) wall.get("likers");
        return ApiServer.map("id", wall.get("id"), "uid", author.uid, "nick", author.nick, "avatar", author.avatar,
                "gender", author.gender, "age", 18, "text", wall.get("text"), "background", wall.get("background"),
                "labelList", new ArrayList<>(), "likeNum", likers.size(), "isLike", likers.contains(reader.uid),
                "status", wall.get("status"));
    }

    private Map<String, Object> wall(String id) throws ApiServer.ApiError {
        for (Map<String, Object> wall : new ArrayList<>(walls.values())) {
            if (String.valueOf(wall.get("id")).equals(id)) {
                return wall;
            }
        }
        throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "no such post"));
    }

    /** Per-account notice state (what it has read). */
    private Map<String, Object> r(ApiServer.Account account) {
        return readState.computeIfAbsent(account.uid, k -> new ConcurrentHashMap<>());
    }

    private final Map<Long, Map<String, Object>> readState = new ConcurrentHashMap<>();

    private void record(Object to, ApiServer.Account from, int type, String content, Object momentId) {
        long uid = ((Number) to).longValue();
        if (uid != from.uid) {
            records.add(0, ApiServer.map("uid", uid, "type", type, "content", content, "momentId", momentId,
                    "sendUid", from.uid, "createTime", System.currentTimeMillis()));
        }
    }

    private Map<String, Object> newMoment(ApiServer.Account author, String text, List<String> photos, List<Integer> types) {
        return ApiServer.map("id", String.valueOf(nextId.incrementAndGet()), "uid", author.uid, "text", text,
                "createAt", System.currentTimeMillis(), "me", server.profile(author), "attachmentsUrl", photos,
                "momentTypes", types, "privacy", 3, "status", 1);
    }

    private void addMoment(Map<String, Object> moment) {
        synchronized (server.moments) {
            Map<String, Map<String, Object>> older = new LinkedHashMap<>(server.moments);
            server.moments.clear();
            server.moments.put(String.valueOf(moment.get("id")), moment);
            server.moments.putAll(older);
        }
    }

    private Map<String, Object> moment(String id) throws ApiServer.ApiError {
        Map<String, Object> moment = server.moments.get(String.valueOf(id));
        if (moment == null) {
            throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "该动态已被删除"));
        }
        return moment;
    }

    /** The account's own moment, or the refusal a moment of another's gets. */
    private Map<String, Object> ownMoment(ApiServer.Account me, String id) throws ApiServer.ApiError {
        Map<String, Object> moment = moment(id);
        if (((Number) moment.get("uid")).longValue() != me.uid) {
            throw new ApiServer.ApiError(200, ApiServer.map("code", 403, "message", "只能操作自己的动态"));
        }
        return moment;
    }

    private Map<String, Object> visible(ApiServer.Account me, Map<String, Object> moment) throws ApiServer.ApiError {
        if (!canSee(me, moment)) {
            throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "该动态不可见"));
        }
        return decorate(me, moment);
    }

    /** Privacy 3 everyone, 2 the author's followers, 1 friends (following each other), 0 the author only. */
    private boolean canSee(ApiServer.Account me, Map<String, Object> moment) {
        long author = ((Number) moment.get("uid")).longValue();
        if (author == me.uid) {
            return true;
        }
        if (server.login.shieldedAuthors.getOrDefault(me.uid, Set.of()).contains(author)) {
            return false;
        }
        int privacy = ((Number) moment.getOrDefault("privacy", 3)).intValue();
        boolean follows = server.follows.getOrDefault(me.uid, Set.of()).contains(author);
        boolean followed = server.follows.getOrDefault(author, Set.of()).contains(me.uid);
        return privacy == 3 || privacy == 2 && follows || privacy == 1 && follows && followed;
    }

    /** The moment as the reader gets it: its counts and whether the reader liked it. */
    private Map<String, Object> decorate(ApiServer.Account me, Map<String, Object> moment) {
        Map<String, Object> out = new LinkedHashMap<>(moment);
        Set<Long> liked = likes.getOrDefault(String.valueOf(moment.get("id")), Set.of());
        out.put("thumbsup", liked.size());
        out.put("isThumbsup", liked.contains(me.uid) ? 1 : 0);
        out.put("commentCount", commentCount(String.valueOf(moment.get("id"))));
        // no review service here: every moment has passed review (legality 2), which the detail screen asks of others'
        out.putIfAbsent("legality", 2);
        // a moment seeded without a privacy is public, as canSee reads it
        out.putIfAbsent("privacy", 3);
        // a moment still kept is not deleted (status 0 tells a deleted one; deleting removes it here)
        out.putIfAbsent("status", 1);
        ApiServer.Account author = server.byUid.get(((Number) moment.get("uid")).longValue());
        if (author != null) {
            Map<String, Object> shown = server.core.inRoom(server.profile(author), me.uid);
            // isLike 1 when the reader follows the author: her moment's 关注 reads 已关注 (UserInfo.isLike)
            shown.put("isLike", server.core.follows(me.uid, author.uid) ? 1 : 0);
            out.put("me", shown);
        }
        return out;
    }

    private List<Map<String, Object>> feed(Map<String, String> p, String tagType) throws ApiServer.ApiError {
        ApiServer.Account me = server.account(p);
        String target = p.getOrDefault("targetUid", "0");
        String topic = p.getOrDefault("topicText", "");
        Set<Long> followed = server.follows.getOrDefault(me.uid, Set.of());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> moment : new ArrayList<>(server.moments.values())) {
            long author = ((Number) moment.get("uid")).longValue();
            boolean kept = "1".equals(tagType) ? followed.contains(author)
                    : "0".equals(target) || target.isEmpty() || target.equals(String.valueOf(author));
            if (!topic.isEmpty()) {
                kept = kept && ((List<?>) moment.getOrDefault("topicShowVos", List.of())).stream()
                        .anyMatch(t -> topic.equals(((Map<?, ?>) t).get("name")));
            }
            if (kept && canSee(me, moment)) {
                found.add(decorate(me, moment));
            }
        }
        return ApiServer.page(found, p);
    }

    private long commentCount(String moment) {
        return comments.getOrDefault(moment, new ArrayList<>()).stream()
                .mapToLong(c -> 1 + (long) c.get("childrenCount")).sum();
    }

    private Map<String, Object> commentOf(String moment, String id) {
        for (Map<String, Object> comment : comments.getOrDefault(moment, new ArrayList<>())) {
            if (id.equals(comment.get("id"))) {
                return comment;
            }
        }
        return null;
    }

    private ApiServer.Account target(Map<String, String> p) {
        try {
            return server.byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        }
        catch (NumberFormatException e) {
            return null;
        }
    }
}
