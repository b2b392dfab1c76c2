/*
 * Binds each FileBean to a list row showing its title, a type icon, an unread badge and a
 * MyCheckBox that adds the file to or removes it from the shared GalleryList.images selection. In
 * select mode a row tap opens image files in CloudPhotoActivity and sends any other file to the
 * handler as message 10001; otherwise the tap toggles the checkbox. A checkbox change builds an
 * ImageBean from BaseConfig.ROOT_SERVER plus the save name, updates the shared selection, relabels
 * the box with its index, redraws every row and then sends 10004 and 10002 to the handler. The
 * context must be a RootActivity, because the toasts cast it to one.
 */
package com.evterel.oa.workspace.cloud.adapter;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.uploadiamge.Gallery;
import com.evterel.oa.base.uploadiamge.bean.ImageBean;
import com.evterel.oa.base.uploadiamge.util.GalleryList;
import com.evterel.oa.base.uploadiamge.view.MyCheckBox;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.utils.CloudPhotoActivity;

import java.util.List;

public class CloudAdapterFrame extends SuperBaseAdapter<FileBean> {

  /**
   * Receives the 10001, 10004 and 10002 messages this adapter sends.
   */
  private Handler handler;
  private Context context;
  /**
   * Read at tap time by the row click listener, so it decides between opening or sending the file
   * and toggling the checkbox.
   */
  private boolean isSelect;

  @Override protected void convert(BaseViewHolder holder, final FileBean item, final int position) {
    final MyCheckBox cb = (MyCheckBox) holder.getView(R.id.iv_cloud_list_item_select);
    final String ext = item.getExt();

    holder.setText(R.id.iv_cloud_list_item_name, item.getTitle());
    LinearLayout mLlItem = (LinearLayout) holder.getView(R.id.ll_cloud_list_item);
    mLlItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (isSelect) {
          // Extension matches are exact and case-sensitive, so a file with extension "JPG" is sent
          // to the handler instead of opening in the photo screen.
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
          cb.setChecked(!cb.isChecked());
        }
      }
    });
    // The box shows for is_share "1" with isPublic 1, or for is_share "2"; for example is_share
    // "1" with isPublic 0 hides it.
    if (("1".equals(item.getIs_share()) && item.getIsPublic() == 1) || "2".equals(
        item.getIs_share())) {
      cb.setVisibility(View.VISIBLE);
    } else {
      cb.setVisibility(View.GONE);
    }
    // Folders (type "1") never show the box, whatever the share state; getType() must not be null
    // here.
    if (item.getType().equals("1")) {
      cb.setVisibility(View.GONE);
    }
    cb.setListener(new MyCheckBox.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (item.getType().equals("1")) {
          ((RootActivity) context).toast("不允许发送文件夹");
        } else {
          if (item.getFile_path() == null) {
            ((RootActivity) context).toast("文件损坏");
          } else {
            ImageBean imageBean =
                new ImageBean(item.getFile(), BaseConfig.ROOT_SERVER + item.getFile_path().getSavename(),
                    item.getFile_path().getName());
            // The size string is trimmed and then parsed, so a null or non-numeric size throws
            // before the selection changes.
            imageBean.setSize(Long.parseLong(item.getFile_path().getSize().trim()));
            if (isChecked) {
              // When Gallery.maxTip reports true, the tick is undone and nothing is added.
              if (Gallery.maxTip(context)) {
                cb.setChecked(false);
                return;
              }
              GalleryList.images.add(imageBean);
            } else {
              GalleryList.images.remove(imageBean);
            }
            // Shows the stored bean's index string, or an empty label once the bean is no longer
            // in the selection.
            buttonView.setText(GalleryList.images.get(imageBean) == null ? ""
                : GalleryList.images.get(imageBean).getStrIndex());

            // The full refresh is posted so it runs after this callback has finished, and it
            // relabels the other rows whose indexes may have shifted; mRecyclerView is set only
            // after the adapter is attached.
            mRecyclerView.post(new Runnable() {
              @Override public void run() {
                notifyDataSetChanged();
              }
            });

            // The handler receives 10004 first and then 10002.
            handler.obtainMessage(10004).sendToTarget();
            handler.obtainMessage(10002).sendToTarget();
          }
        }
      }
    });
    // Text and checked state are rebuilt from the shared selection on every bind, so a reused row
    // never keeps the previous item's tick; items without a file path always appear unticked and
    // blank.
    if (item.getFile_path() != null) {
      ImageBean imageBean = new ImageBean(item.getFile(),
          BaseConfig.ROOT_SERVER + item.getFile_path().getSavename(), item.getFile_path().getName());
      if (GalleryList.images.contains(item)) {
        cb.setText(GalleryList.images.get(imageBean).getStrIndex());
      } else {
        cb.setText(GalleryList.images.get(imageBean) == null ? ""
            : GalleryList.images.get(imageBean).getStrIndex());
      }
      cb.setChecked(GalleryList.images.contains(imageBean));
    } else {
      cb.setText("");
      cb.setChecked(false);
    }
    // Unknown or mixed-case extensions fall through to the last branch, which shows the folder
    // icon for type "1" and the generic icon otherwise.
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

    // Folders with unread items show the count, type "2" items only get the round remind
    // background, and a zero count hides the badge.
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
    return R.layout.activity_workspace_cloud_item_layout_frame;
  }

  public CloudAdapterFrame(Context context, List<FileBean> dataList, Handler handler,
      boolean isSelect) {
    super(context, dataList);
    this.handler = handler;
    this.isSelect = isSelect;
    this.context = context;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
    notifyDataSetChanged();
  }

  /**
   * Kept only so the checkbox listener can post the full refresh.
   */
  private RecyclerView mRecyclerView;

  @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.mRecyclerView = recyclerView;
  }
}
