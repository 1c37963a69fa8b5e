/*
 * Keeps a per-user count of private chat messages in a JSON file on external storage, keyed by the
 * logged-in uid. save pushes counts into a PublishSubject throttled to one write per three-second
 * window, keeping only the latest value. doSave then reads the file, updates or appends this uid's
 * entry and rewrites the whole file. getMsgCount reads the same file on the io scheduler and
 * yields 0 when the file is empty or has no entry for the uid.
 */
package com.bravatro.xchat_android_core.im.limit;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.utils.file.JXFileUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 按用户记录私聊发送次数, 保存在外部存储的文件中
 */
public class PrivateChatLimitModel {

    /**
     * Volatile so the double-checked locking in get publishes a fully built instance.
     */
    private volatile static PrivateChatLimitModel instance;

    // 记录文件的path
    private static final String RECORD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + ".duoduo" + File.separator + ".private.json";

    /**
     * Buffers counts from save so frequent calls do not each rewrite the file.
     */
    private PublishSubject<Long> mPublishSubject;

    public static PrivateChatLimitModel get() {
        if (instance == null) {
            synchronized (PrivateChatLimitModel.class) {
                if (instance == null) {
                    instance = new PrivateChatLimitModel();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    private PrivateChatLimitModel() {
        mPublishSubject = PublishSubject.create();

        // throttleLast emits only the last value of each window: save(5), save(6), save(7) within
        // three seconds writes just 7, and a window with no values writes nothing.
        mPublishSubject
                .throttleLast(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        doSave(count);
                    }
                });

        // Creates the record file on first use; any failure is only printed and construction
        // carries on.
        try {
            File file = new File(RECORD_FILE_PATH);
            if (!file.exists()) {
                JXFileUtils.createFile(RECORD_FILE_PATH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once; the write happens later, after the throttle window closes.
     */
    public void save(long count) {
        mPublishSubject.onNext(count);
    }

    private void doSave(long count) {
        // The uid is read when the throttled write runs, not when save was called.
        long uid = AuthModel.get().getCurrentUid();
        // The whole file is parsed into a list; a null result, e.g. from an empty file, is
        // replaced by a new list below.
        ArrayList<UserChatCount> chatCounts = JsonUtil.fromJson(JXFileUtils.getTxtFileContent(BasicConfig.INSTANCE.getAppContext(), RECORD_FILE_PATH), new TypeToken<ArrayList<UserChatCount>>() {
        }.getType());
        boolean isExist = false;
        if (chatCounts != null) {
            for (int i = 0; i < chatCounts.size(); i++) {
                // Only the first entry with this uid is updated, then the loop stops.
                if (chatCounts.get(i).getUid() == uid) {
                    isExist = true;
                    chatCounts.get(i).setCount(count);
                    break;
                }
            }
        } else {
            chatCounts = new ArrayList<>();
        }
        // With no matching entry, a new one for this uid is appended, so the list grows by one per
        // new user.
        if (!isExist) {
            UserChatCount userChatCount = new UserChatCount();
            userChatCount.setUid(uid);
            userChatCount.setCount(count);
            chatCounts.add(userChatCount);
        }
        String data = JsonUtil.toJson(chatCounts);
        OutputStreamWriter outputStreamWriter = null;
        try {
            // FileOutputStream without append truncates the file, so the serialized list replaces
            // the old contents.
            outputStreamWriter = new OutputStreamWriter(new FileOutputStream(RECORD_FILE_PATH));
            outputStreamWriter.write(data);
            outputStreamWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The uid is captured when getMsgCount is called, before the Single is subscribed.
     */
    public Single<Long> getMsgCount() {
        final long uid = AuthModel.get().getCurrentUid();
        Single<Long> observable = Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) throws Exception {
                // Stays 0 when the file is empty, fails to parse or has no entry for this uid.
                long count = 0L;
                String result = JXFileUtils.getTxtFileContent(BasicConfig.INSTANCE.getAppContext(), RECORD_FILE_PATH);
                if (!TextUtils.isEmpty(result)) {
                    ArrayList<UserChatCount> chatCounts = JsonUtil.fromJson(result, new TypeToken<ArrayList<UserChatCount>>() {
                    }.getType());
                    if (chatCounts != null) {
                        for (int i = 0; i < chatCounts.size(); i++) {
                            if (chatCounts.get(i).getUid() == uid) {
                                count = chatCounts.get(i).getCount();
                                break;
                            }
                        }
                    }
                }
                emitter.onSuccess(count);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
