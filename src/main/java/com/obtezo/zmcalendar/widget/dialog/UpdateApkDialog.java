/*
 * Shows an app-update prompt built from an AppUpdateResp. onCreate inflates the layout, and
 * initViews fills in the version name and release notes, chooses which buttons to show and sizes
 * the window. Both button clicks go straight to the UpdateListener supplied at construction, which
 * tells them apart by view. Once a download starts, the caller feeds onDownloadProgress, which
 * swaps the notes and buttons for a progress bar. onDownloadProgress relies on view fields set in
 * initViews, so it may only be called after the dialog has been created.
 */
package com.obtezo.zmcalendar.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.network.bean.resp.AppUpdateResp;

import app.config5.UrlConfig;

public class UpdateApkDialog extends Dialog implements View.OnClickListener {
	/**
	 * Compared with UrlConfig.mainKey to decide whether the decline button and its divider are
	 * hidden.
	 */
	private String mSource;
	private AppUpdateResp mAppUpdateResp;

	private TextView mTvUpdateContent;
	private  RelativeLayout mZyRlProgress;
	private  ProgressBar mZyProgressBar;
	private  TextView mZyTvProgress;

	private LinearLayout mZyLlBtn;
	private UpdateListener listener;

	public interface UpdateListener{
		void onClick(View view);
	}

	public UpdateApkDialog(String source, Context context, AppUpdateResp appUpdateResp, int theme, UpdateListener listener) {
		super(context, theme);
		mSource=source;
		this.listener=listener;
		mAppUpdateResp=appUpdateResp;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zy_update_apk_dialog);
		initViews();
	}
	private void initViews() {
		TextView tvVersion=findViewById(R.id.zy_tv_version);
		mTvUpdateContent=findViewById(R.id.zy_tv_update_content);
		TextView tvNotUpgrade=findViewById(R.id.zy_tv_not_upgrade);
		TextView tvUpdateNow=findViewById(R.id.zy_tv_update_now);
		View vLine = findViewById(R.id.v_line);
		mZyRlProgress = findViewById(R.id.zy_rl_progress);
		mZyProgressBar = findViewById(R.id.zy_progress_bar);
		mZyTvProgress = findViewById(R.id.zy_tv_progress);
		mZyLlBtn = findViewById(R.id.zy_ll_btn);
		tvVersion.setText("V"+ mAppUpdateResp.getData().getVerName());
		// The server text carries literal backslash-n pairs, which are turned into real line
		// breaks before the HTML is parsed.
		mTvUpdateContent.setText(Html.fromHtml(mAppUpdateResp.getData().getContent().replace("\\n","\n")));

		// Policy 1 from the main source removes the decline button and its divider, leaving only
		// update-now. Any other policy or source shows all three views.
		if(mAppUpdateResp.getData().getPolicy()==1 && TextUtils.equals(mSource, UrlConfig.mainKey) ){
			tvUpdateNow.setVisibility(View.VISIBLE);
			vLine.setVisibility(View.GONE);
			tvNotUpgrade.setVisibility(View.GONE);
		}else {
			tvUpdateNow.setVisibility(View.VISIBLE);
			vLine.setVisibility(View.VISIBLE);
			tvNotUpgrade.setVisibility(View.VISIBLE);
		}
		tvNotUpgrade.setOnClickListener(this);
		tvUpdateNow.setOnClickListener(this);
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.x=0;
		// With centered gravity, a y of -100 lifts the dialog 100 pixels above the screen center.
		layoutParams.y=-100;
		layoutParams.gravity= Gravity.CENTER;
		window.setAttributes(layoutParams);
	}

	@SuppressLint("SetTextI18n")
	public void onDownloadProgress(int progress){
		mTvUpdateContent.setVisibility(View.GONE);
		mZyRlProgress.setVisibility(View.VISIBLE);
		mZyLlBtn.setVisibility(View.GONE);
		mZyProgressBar.setProgress(progress);
		mZyTvProgress.setText(progress+"%");
	}

	@Override
	public void onClick(View view) {
		listener.onClick(view);
	}
}
