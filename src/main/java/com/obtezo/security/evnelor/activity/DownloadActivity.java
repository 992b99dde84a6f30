package com.obtezo.security.evnelor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.obtezo.security.evnelor.R;

import app.lorsalor.DownloadHelper;

import com.tallalix.userinfo.util.SharedPrefsUtils;

public class DownloadActivity extends Activity {
	public AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent intent = getIntent();
		String type = intent.getStringExtra("type");
		String content = intent.getStringExtra("content");
		final String url = intent.getStringExtra("url");
		final String packageName = intent.getStringExtra("pkgname");
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.down_load_notice);

		dialog = new AlertDialog.Builder(this)
				.setTitle("")
				.setMessage(content)
				.setNegativeButton(R.string.download_now,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
								long downloadId = DownloadHelper
										.enqueueDownloadToDownloads(
												DownloadActivity.this, url,
												packageName, false, false);

								SharedPrefsUtils.putLongPref(DownloadActivity.this,
										"Evnelor",
										"evnelor_download_id", downloadId);
								
								finish();
							}
						})
				.setPositiveButton(R.string.cancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								finish();
							}
						}).create();

		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	// 界面不可见时直接关闭
	@Override
	public void onStop() {
		super.onStop();
		finish();
	}
}
