/*
 * Lets the user search videos by keyword and add one to the room. Each edit to the search field
 * pushes a signal into a debounced subject. Once typing pauses, the view model's keyword is read,
 * and if it is non-empty a list load runs through BaseListViewModel, which calls getSingle to hit
 * the search endpoint. Tapping a result adds that video through AddVideoVm. On success it
 * broadcasts a MovieListChangeEvent, returns RESULT_OK to the caller and closes.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.event.MovieListChangeEvent;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.ActivitySearchVideoBinding;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.Query;

@ActLayoutRes(R.layout.activity_search_video)
public class SearchVideoActivity extends BaseVmActivity<ActivitySearchVideoBinding, SearchVideoActivity.SearchVideoVm> {

    /**
     * Fed an empty string on every text change; the emitted value is never read, only its timing
     * drives the debounce.
     */
    public PublishSubject<String> mPublishSubject;
    public BaseAdapter<MovieInfo> adapter;
    public AddVideoVm addVideoVm;

    @Override
    public SearchVideoVm creatModel() {
        return new SearchVideoVm();
    }


    @SuppressLint("CheckResult")
    @Override
    public void init() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<>(R.layout.item_add_video, BR.addVideoInfo);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.tvSearch.addTextChangedListener(watcher);
        mPublishSubject = PublishSubject.create();
        // Because of the debounce, typing "abc" quickly produces one search 600 ms after the last
        // keystroke, not three. bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        mPublishSubject.debounce(600, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An empty keyword skips the request, so clearing the field leaves the
                    // previous results on screen.
                    if(!TextUtils.isEmpty(getViewModel().keyword.get())) {
                        getViewModel().loadData(false).subscribe();
                    }
                });
        mBinding.tvCancel.setOnClickListener(view -> finish());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Created on first tap only and reused for later taps.
            if (addVideoVm == null) {
                addVideoVm = new AddVideoVm();
            }
            MovieInfo item = this.adapter.getItem(position);
            if (item != null) {
                // Only the success path is handled here: toast, list-change event, result and
                // finish all happen after the add request emits.
                addVideoVm.addVideo(item.vid).subscribe(aBoolean -> {
                    toast("添加成功");
                    EventBus.getDefault().post(new MovieListChangeEvent());
                    setResult(Activity.RESULT_OK);
                    finish();
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detached before the superclass teardown so no further text events reach the subject.
        mBinding.tvSearch.removeTextChangedListener(watcher);
        super.onDestroy();
    }

    public static class SearchVideoVm extends BaseListViewModel<MovieInfo> {

        /**
         * Starts as an empty string, so the guard in init blocks a search until text is present.
         */
        public ObservableField<String> keyword = new ObservableField<>("");
        public Api api;

        public SearchVideoVm() {
            api = RxNet.create(Api.class);
        }

        @Override
        public Single<ServiceResult<List<MovieInfo>>> getSingle() {
            // page and pageSize are inherited from BaseListViewModel, which calls this for each
            // page it loads.
            return api.searchVideo(keyword.get(), page, pageSize);
        }

        public interface Api {

            @GET("video/search")
            Single<ServiceResult<List<MovieInfo>>> searchVideo(@Query("keyword") String keyword, @Query("pageNum") int page, @Query("pageSize") int pageSize);
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchVideoActivity.class);
        // Request code 0; the launching activity receives RESULT_OK once a video has been added.
        activity.startActivityForResult(intent, 0);
    }


    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The value is a placeholder signal; the search text itself is read from the view
            // model when the debounce fires.
            mPublishSubject.onNext("");
        }
    };
}
