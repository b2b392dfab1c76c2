/*
 * Uploads a batch of local files in one multipart POST and reports the ids the server assigns.
 * uploading adds each path as an indexed file part while adding up the file sizes. If the total is
 * too large it rejects the batch with a toast. Otherwise it posts with the current user's bearer
 * token and parses the JSON reply in two passes before calling the listener.
 */
package com.evterel.oa.workspace.cloud.model.impl;

import com.evterel.oa.base.bean.BaseConfig;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evterel.oa.BaseApplication;
import com.evterel.oa.base.utils.FileUtils;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.cloud.bean.CloudFileUpload;
import com.evterel.oa.workspace.cloud.bean.JsonExternal;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class CommonLoadingModelImpl {


	public interface UploadingListener {
		void uploadingSuc(String commonIds);
		void uploadingFail();
	}


	public void uploading(List<String> data, Context context,
						  final UploadingListener listener) {
		AjaxParams paramsUF = new AjaxParams();
		long allSize = 0L;
		for (int i=0; i<data.size(); i++) {
			File file = new File(data.get(i));
			allSize +=  FileUtils.getFileSize1(new File(data.get(i)));
			try {
				// Part names follow list position, for example file[0] and file[1]. A file that
				// cannot be opened fails the whole batch before anything is sent.
				paramsUF.put("file[" + i + "]", file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				listener.uploadingFail();
				return;
			}
		}
		//控制单次最大上传20M
		if (allSize >= 20 * 1024 * 1024) {
			// The limit 20 * 1024 * 1024 is 20,971,520 bytes. A total exactly equal to it is
			// rejected as well.
			Toast.makeText(context, "上传文件过大，请分批次上传", Toast.LENGTH_LONG).show();
			listener.uploadingFail();
		} else {
			FinalHttp http = new FinalHttp();
			http.addHeader("Authorization", "Bearer "
					+ UserManager.sharedInstance().getCurrentLoginUser(
					BaseApplication.getInstance()).getLogin_token());
			http.configCharset("UTF-8");

			http.post(BaseConfig.ROOT_SERVER + "api.php?_R=Modules&_M=JDI&_C=Public&_A=upload",
					paramsUF,
					new AjaxCallBack<String>() {
						@Override
						public void onLoading(long count, long current) {
						}

						@Override
						public void onSuccess(String s) {
							Gson gson = new Gson();
							// This first parse uses the raw class only to read the status field. A
							// status of 0 fails the upload before the typed parse runs.
							JsonExternal<List<CloudFileUpload>> rootData = gson.fromJson(s, JsonExternal.class);
							if (rootData.getStatus() == 0) {
								listener.uploadingFail();
								return;
							}
							// Gson needs the TypeToken reparse to build CloudFileUpload elements.
							// The raw-class parse above would leave the list items as generic
							// maps.
							rootData = gson.fromJson(s, new TypeToken<JsonExternal<List<CloudFileUpload>>>(){}.getType());
							List<CloudFileUpload> list = rootData.getData();
							if (list == null || list.size() == 0) {
								listener.uploadingFail();
								return;
							}
							// Each id is followed by a separator, so ids 12 and 30 give "12;30;".
							// A null or empty list has already been turned into a failure.
							String commonIds = "";
							for (int i=0; i<list.size(); i++) {
								commonIds = commonIds + list.get(i).getId() + ";";
							}
							listener.uploadingSuc(commonIds);
						}

						@Override
						public void onFailure(Throwable t, int errorNo, String strMsg) {
							// Runs the base handling first, then reports the failure to the
							// listener.
							super.onFailure(t, errorNo, strMsg);
							listener.uploadingFail();
						}
					});
		}
	}
}
