package com.evterel.oa.workspace.cloud.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.cloud.bean.FileBean;

import java.util.List;

/**
 * Adapter for search results. Rows have no checkbox and no selection mode, so every tap, including
 * a tap on a folder, sends 10001 with the item.
 */
public class CloudSearchAdapter extends SuperBaseAdapter<FileBean> {

  private Handler handler;
  private Context context;

  /**
   * Icons follow the same rules as the other cloud adapters: the first exact, case-sensitive
   * extension match wins, otherwise the icon depends on the type.
   */
  @Override protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
    holder.setVisible(R.id.iv_cloud_list_item_select, false);
    final String ext = item.getExt();
    holder.setText(R.id.iv_cloud_list_item_name, item.getTitle());
    LinearLayout mLlItem = (LinearLayout) holder.getView(R.id.ll_cloud_list_item);
    mLlItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Message message = new Message();
        message.what = 10001;
        message.obj = item;
        handler.sendMessage(message);
      }
    });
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

    // Type "1" rows show the unread count as text. Type "2" rows show only the remind background.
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

  public CloudSearchAdapter(Context context, List<FileBean> dataList, Handler handler) {
    super(context, dataList);
    this.handler = handler;
    this.context = context;
  }
}
