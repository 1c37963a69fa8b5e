/*
 * Lists PersonKaiheiModel items through the project's BaseAdapter, using row and header layout ids
 * supplied by the caller. Binding is left entirely to the base convert.
 */
package com.bravatro.hanhan.home.adapter;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;

public class PersonKaiheiListAdapter extends BaseAdapter<PersonKaiheiModel> {

    public PersonKaiheiListAdapter(int layoutResId, int headResId) {
        super(layoutResId, headResId);
    }

    @Override
    public void convert(BindingViewHolder helper, PersonKaiheiModel item) {
        super.convert(helper, item);
    }
}
