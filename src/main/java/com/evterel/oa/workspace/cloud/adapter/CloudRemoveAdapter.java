/*
 * Binds each FileBean to a row that shows its title and a type icon, with the selection box
 * hidden, and either blocks the row or lets a tap report it. Rows of type "2", or whose id is
 * listed in the comma-separated ids string passed at construction, get the commonBg background and
 * a click listener that does nothing. All other rows get a white background and send message 10001
 * with the item to the handler. ids and handler are fixed when the adapter is built.
 */
package com.evterel.oa.workspace.cloud.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.workspace.cloud.bean.FileBean;

import java.util.List;

public class CloudRemoveAdapter extends SuperBaseAdapter<FileBean> {

  Context context;
  /**
   * Comma-separated ids of the items that must stay unselectable; it is compared as whole entries
   * in convert.
   */
  private String ids;

  public CloudRemoveAdapter(Context context, List<FileBean> data, Handler handler, String ids) {
    super(context, data);
    this.context = context;
    this.handler = handler;
    this.ids = ids;
  }

  private Handler handler;

  @Override protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
    holder.setText(R.id.iv_cloud_list_item_name, item.getTitle());
    holder.setVisible(R.id.iv_cloud_list_item_select, false);
    holder.setOnClickListener(R.id.ll_cloud_list_item, new View.OnClickListener() {
      @Override public void onClick(View v) {
        Message message = new Message();
        message.what = 10001;
        message.obj = item;
        handler.sendMessage(message);
      }
    });
    String ext = item.getExt();
    // Same case-sensitive extension-to-icon mapping as the frame adapter: a file with extension
    // "PDF" gets the generic icon, and a folder of type "1" gets the folder icon only when its
    // extension matches none of the lists.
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

    // This matches whole entries of the comma-separated ids string, so with ids "12,30" an id of
    // "2" does not count as listed. Neither ids nor the item id may be null.
    if ("2".equals(item.getType())
        || ("," + ids + ",").contains("," + item.getId() + ",")) {// items of type "2" and items listed in ids cannot be chosen
      holder.setBackgroundColor(R.id.ll_cloud_list_item, context.getResources().getColor(R.color.commonBg));
      // A blocked row gets an empty listener so that a reused row cannot keep a listener that
      // sends 10001.
      holder.setOnClickListener(R.id.ll_cloud_list_item, new View.OnClickListener() {
        @Override public void onClick(View v) {
        }
      });
    } else {
      // Selectable rows get white explicitly, so a reused row does not keep the grey from an
      // earlier blocked item.
      holder.setBackgroundColor(R.id.ll_cloud_list_item, context.getResources().getColor(R.color.white));
      holder.setOnClickListener(R.id.ll_cloud_list_item, new View.OnClickListener() {
        @Override public void onClick(View v) {
          Message message = new Message();
          message.what = 10001;
          message.obj = item;
          handler.sendMessage(message);
        }
      });
    }
  }

  @Override protected int getItemViewLayoutId(int position, FileBean item) {
    return R.layout.activity_workspace_cloud_item_layout;
  }
}
