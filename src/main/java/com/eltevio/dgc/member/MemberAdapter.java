/*
 * Binds member rows, each showing an avatar, a name, a last-active text and tags. A section title
 * appears above the first manager row and above the first ordinary member row. The adapter holds
 * whatever list reference the constructor or setUsers gives it, so the owning fragment edits that
 * list and then calls notifyDataSetChanged. The counts shown in the titles come from setters, not
 * from the list.
 */
package com.eltevio.dgc.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevio.dgc.StringHelper;
import com.eltevio.dgc.entity.OrderListApi.OrderBean.UserGroupBean;
import com.eltevio.dgc.entity.api.MemberTab.UserListBean;
import com.eltevio.dgc.util.TagUtils;
import com.eltevio.dgc.util.TimeUtils;
import com.eltevio.dgc.widget.ShapeImageView;
import com.eltevio.xiaonei.widget.FlowLayout;

import ibuger.shuyangcom.R;

import java.util.List;
import java.util.Locale;

public class MemberAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getView read it directly, so the owner's changes show after
     * notifyDataSetChanged.
     */
    private List<UserListBean> users;

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    /**
     * Shown in the section titles; they are set from counts the server sends and can differ from
     * the number of rows loaded so far.
     */
    private int managerCount;
    private int memberCount;

    public MemberAdapter(List<UserListBean> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    public UserListBean getUser(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * When true, every row hides its section title, since search results are shown as one flat
     * list.
     */
    private boolean searching;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row view is inflated only when there is none to recycle. Its child views are cached in
        // a ViewHolder stored as the tag, so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
            holder.avatar = (ShapeImageView) convertView.findViewById(R.id.iv_avatar);
            holder.nick = (TextView) convertView.findViewById(R.id.tv_nick);
            holder.online = (TextView) convertView.findViewById(R.id.tv_online);
            holder.itemName = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.tagLayout = (FlowLayout) convertView.findViewById(R.id.fl_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserListBean user = users.get(position);
        // This reads as (position != 0 && same manager flag as the previous row) || searching. A
        // title shows only where the manager flag changes, so managers must be grouped together;
        // for rows manager, manager, member, rows 0 and 2 show titles and row 1 does not.
        if (position != 0 && getUser(position - 1).isManager() == user.isManager() || searching) {
            holder.itemName.setVisibility(View.GONE);
        } else {
            holder.itemName.setVisibility(View.VISIBLE);
            holder.itemName.setText(user.isManager() ? String.format(Locale.CHINESE, "管理员（%d人）", managerCount) : String.format(Locale.CHINESE, "成员（%d人）", memberCount));
        }
        final String avatarUrl = StringHelper.format(context, R.string.comm_cut_img_url, String.valueOf(user.getTx_id()));
        Glide.with(context).load(avatarUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.avatar);
        holder.nick.setText(user.getUser_name());
        // create_time is treated as seconds and multiplied by 1000L, which makes the product a
        // long count of milliseconds; a result of 刚刚 is shown as 在线 instead.
        String online = TimeUtils.getRelativeTime(user.getCreate_time() * 1000L);
        holder.online.setText(online.equals("刚刚") ? "在线" : online);
        // Recycled rows still hold earlier tags, so the tag layout is emptied before this user's
        // tags are added.
        holder.tagLayout.removeAllViews();

        // Managers get a single styled tag. Ordinary members get a credit tag plus one tag per
        // user group, each group tag styled with that group's label color.
        if (user.isManager()) {
            TextView view = new TextView(context);
            TagUtils.styleTag(context, view, 12, 104, -2, "");
            holder.tagLayout.addView(view, TagUtils.getTagLayoutParams(context));
        } else {
            TextView creditTag = new TextView(context);
            TagUtils.styleTag(context, creditTag, 12, 106, 0, "");
            creditTag.setText(user.getCredit_status());
            holder.tagLayout.addView(creditTag, TagUtils.getTagLayoutParams(context));

            if (user.getUser_group() != null && !user.getUser_group().isEmpty()) {
                for (UserGroupBean userGroupBean : user.getUser_group()) {
                    TextView tagMember = new TextView(context);
                    TagUtils.styleTag(context, tagMember, 12, 105, 0, userGroupBean.getLabel_color());
                    tagMember.setText(userGroupBean.getLabel_name());
                    tagMember.setLayoutParams(TagUtils.getTagLayoutParams(context));
                    holder.tagLayout.addView(tagMember);
                }
            }
        }

        // A new listener is set on each bind, so a recycled row opens the user it now shows.
        convertView.setOnClickListener(new MemberClickListener(this, user));
        return convertView;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setUsers(List<UserListBean> users, boolean searching) {
        this.users = users;
        this.searching = searching;
    }

    class ViewHolder {
        ShapeImageView avatar;
        TextView nick;
        TextView online;
        FlowLayout tagLayout;
        TextView itemName;
    }

    /**
     * Package-visible so MemberClickListener can start activities from it.
     */
    final Context context;
}
