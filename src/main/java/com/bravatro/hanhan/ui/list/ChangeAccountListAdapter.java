/*
 * A RecyclerView adapter that shows one row per saved login: avatar, nickname and "ID: <uid>". A
 * check mark is shown only on the row whose uid matches the signed-in user. The caller supplies
 * the list through setNewData and redraws it with the usual notify calls.
 */
package com.bravatro.hanhan.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class ChangeAccountListAdapter extends RecyclerView.Adapter<ChangeAccountListAdapter.AccountListHolder> {

    private Context mContext;
    /**
     * Stays null until setNewData is called, and getItemCount reports 0 while it is null.
     */
    private List<UserLoginBean> mAccountList;

    public ChangeAccountListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public AccountListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_change_account_list, parent, false);
        return new AccountListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountListHolder holder, int position) {
        UserLoginBean bean = mAccountList.get(position);
        holder.bind(bean);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later removal made by the caller
     * plus notifyItemRemoved stays consistent.
     */
    public void setNewData(List<UserLoginBean> accountList) {
        this.mAccountList = accountList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAccountList == null ? 0 : mAccountList.size();
    }

    public class AccountListHolder extends RecyclerView.ViewHolder {

        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvId;
        private ImageView ivCurr;
        /**
         * The current uid is read once, when the holder is created, and every later bind of this
         * holder compares against that value.
         */
        private long myUid;

        public AccountListHolder(View itemView) {
            super(itemView);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvId = (TextView) itemView.findViewById(R.id.tv_user_id);
            ivCurr = (ImageView) itemView.findViewById(R.id.ic_current_user);
            myUid = AuthModel.get().getCurrentUid();
        }

        public void bind(UserLoginBean accountInfo) {
            ImageLoadUtils.loadAvatar(itemView.getContext(), accountInfo.getAvatar(), ivAvatar, true);
            tvName.setText(accountInfo.getNick());
            // A uid of 12345 is shown as "ID: 12345".
            tvId.setText(String.format("ID: %s", accountInfo.getUid()));
            // The marker is visible only on the signed-in account's row and hidden with GONE on
            // all the others.
            ivCurr.setVisibility(myUid != accountInfo.getUid() ? View.GONE : View.VISIBLE);
        }
    }
}
