package com.evterel.oa.workspace.cloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.utils.CloudPhotoActivity;

import java.util.List;

/**
 * Adapter for the cloud file list. It has two modes. When isSelect is true, tapping a row opens
 * the item. When it is false, tapping a row toggles the row's checkbox.
 */
public class CloudAdapter extends SuperBaseAdapter<FileBean> {

  private Handler handler;
  private Context context;
  private boolean isSelect;
  /**
   * The checkbox state is set from the bean here, before this bind attaches its own listener.
   */
  @Override protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
    final CheckBox cb = (CheckBox) holder.getView(R.id.iv_cloud_list_item_select);
    final String ext = item.getExt();
    cb.setOnCheckedChangeListener(null);
    if (item.isSelect()) {
      cb.setChecked(true);
    } else {
      cb.setChecked(false);
    }
    holder.setText(R.id.iv_cloud_list_item_name, item.getTitle());
    LinearLayout mLlItem = (LinearLayout) holder.getView(R.id.ll_cloud_list_item);
    mLlItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Tapping a row clears its unread count and redraws the whole list, so the badge data is
        // reset.
        mData.get(position).setNoreadcount(0);
        notifyDataSetChanged();
        if (isSelect) {
          // Extensions are matched exactly and are case-sensitive, so "JPG" is not treated as an
          // image here.
          if ("jpg".equals(ext) || "gif".equals(ext) || "png".equals(ext) || "jpeg".equals(ext)) {
            Intent it = new Intent(context, CloudPhotoActivity.class);
            it.putExtra("email_item", item.getFile_path());
            context.startActivity(it);
          } else {
            Message message = new Message();
            message.what = 10001;
            message.obj = item;
            handler.sendMessage(message);
          }
        } else {
          // Toggling the checkbox fires the change listener below, which sends 10002 or 10003 to
          // the handler.
          cb.setChecked(!cb.isChecked());
        }
      }
    });
    // The checkbox is shown only when is_share is "2", or when is_share is "1" and isPublic is 1.
    if (("1".equals(item.getIs_share()) && item.getIsPublic() == 1) || "2".equals(
        item.getIs_share())) {
      cb.setVisibility(View.VISIBLE);
    } else {
      cb.setVisibility(View.GONE);
    }
    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Message message = new Message();
        if (isChecked) {
          message.what = 10002;
          // Checking any row leaves open mode, so later taps toggle instead of opening. Unchecking
          // does not restore open mode.
          isSelect = false;
        } else {
          message.what = 10003;
        }
        message.obj = item;
        handler.sendMessage(message);
      }
    });
    // The first matching extension wins. A null or unknown extension falls through to the
    // type-based folder or unknown icon.
    if ("pdf".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_pdf);
    } else if ("zip".equals(ext) || "rar".equals(ext) || "arj".equals(ext) || "apk".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_zip);
    } else if ("doc".equals(ext) || "docx".equals(ext) || "dot".equals(ext) || "dotx".equals(ext)
        || "docm".equals(ext) || "dotm".equals(ext) || "xml".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_word);
    } else if ("txt".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_txt);
    } else if ("xls".equals(ext) || "xlsx".equals(ext) || "xlsm".equals(ext) || "xlsb".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_excel);
    } else if ("pptx".equals(ext) || "ppt".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_ppt);
    } else if ("jpg".equals(ext) || "gif".equals(ext) || "png".equals(ext) || "jpeg".equals(ext)) {
      holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_image);
    } else {
      if ("1".equals(item.getType())) {
        holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_folder_large);
      } else {
        holder.setImageResource(R.id.iv_cloud_list_item_icon, R.mipmap.icon_no);
      }
    }

    // Type "1" rows show the count as text. Type "2" rows show only the round remind background.
    if (item.getNoreadcount() != 0 && "1".equals(item.getType())) {
      holder.setVisible(R.id.tv_cloud_item_num, true);
      holder.setText(R.id.tv_cloud_item_num, String.valueOf(item.getNoreadcount()));
    } else if (item.getNoreadcount() != 0 && "2".equals(item.getType())) {
      holder.setVisible(R.id.tv_cloud_item_num, true);
      holder.setBackgroundResource(R.id.tv_cloud_item_num, R.drawable.bg_round_remind);
    } else {
      holder.setVisible(R.id.tv_cloud_item_num, false);
    }
  }

  @Override protected int getItemViewLayoutId(int position, FileBean item) {
    return R.layout.activity_workspace_cloud_item_layout;
  }

  public CloudAdapter(Context context, List<FileBean> dataList, Handler handler, boolean isSelect) {
    super(context, dataList);
    this.handler = handler;
    this.isSelect = isSelect;
    this.context = context;
  }

  public boolean isSelect() {
    return isSelect;
  }

  /**
   * Switching mode redraws every row so the click behaviour matches the new flag.
   */
  public void setSelect(boolean select) {
    isSelect = select;
    notifyDataSetChanged();
  }
}
