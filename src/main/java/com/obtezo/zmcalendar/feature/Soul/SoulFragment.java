/*
 * Shows a two-page layout and, when its TwoPageParent reports a share, builds a share link and
 * opens a bottom sheet of share targets, logging a click event for each choice. The fragment
 * registers itself as the page's share callback in onViewCreated, so onShare can only be reached
 * after the view exists. When hosted in SoulActivity, a tap on the page opens Main4Activity and
 * then closes the host.
 */
package com.obtezo.zmcalendar.feature.Soul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.share.dialog.ShareSoulDialog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.widget.TwoPageParent;

public class SoulFragment extends Fragment implements TwoPageParent.ShareCallback {
	public TwoPageParent mPageParent;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_soul_soother, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The layout must contain rl_two_page as a TwoPageParent or this cast fails; mPageParent
		// stays null until this line runs.
		mPageParent = (TwoPageParent) view.findViewById(R.id.rl_two_page);
		mPageParent.setShareCallToActivity(this);
		final Activity activity = getActivity();
		// Only a SoulActivity host gets the tap-through to the main screen; any other host leaves
		// the page without a click listener.
		if (activity instanceof SoulActivity) {
			mPageParent.setOnClickListener(v -> openMainAndFinish(activity, v));
		}
	}

	private void openMainAndFinish(Activity activity, View v) {
		startActivity(new Intent(getContext(), Main4Activity.class));
		// finish is called only while the host is not already finishing.
		if (!activity.isFinishing()) {
			activity.finish();
		}
	}

	@Override
	public void onShare(Knowledge k) {
		// The click is logged before the null checks, so it is counted even when no dialog is
		// shown.
		EventTracker.logClickEvent(getContext(), "jitangSecondary_ShareClick");
		if (k != null && getActivity() != null) {
			// The bundle gives the share dialog the background, the title as its description, and
			// the date in epoch milliseconds; getDate must not return null here.
			Bundle bundle = new Bundle();
			bundle.putString("background", k.getBackground());
			bundle.putString("desc", k.getTitle());
			bundle.putLong("date", k.getDate().getTime());

			String url = "https://share.example/share/index.html?t=";
			// The deep link names the knowledge item by its id and is carried in the param query
			// value.
			String params = "zmcalendar://open:6666/ui?knowledgeId=" + k.getKnowledgeId();
			// The query carries the current time and the app deep link, Base64-encoded without
			// line breaks and percent-encoded.
			url = url + System.currentTimeMillis() + "&param=" +
					Uri.encode(Base64.encodeToString(params.getBytes(), Base64.NO_WRAP));

			DebugLog.d("zr_knowledge", "paramStr:" + params + "\nschemeStr:" + url);
			// Each overridden share target logs its own click event and then defers to the
			// dialog's own behaviour for that target.
			new SimpleBottomDialog(getActivity(), new ShareSoulDialog(getActivity(), bundle,
					url, "", k.getTitle(), "",
					R.mipmap.collect) {
				@Override
				public void onShareWechat() {
					EventTracker.logClickEvent(getContext(), "jiTang_ShareWechatClick");
					super.onShareWechat();
				}

				@Override
				public void onShareQq() {
					EventTracker.logClickEvent(getContext(), "jiTang_ShareQqClick");
					super.onShareQq();
				}

				@Override
				public void onSavePicture() {
					EventTracker.logClickEvent(getContext(), "jiTang_ShareSavePicClick");
					super.onSavePicture();
				}

				@Override
				public void onShareWechatMoment() {
					EventTracker.logClickEvent(getContext(), "jiTang_ShareWechatMomentClick");
					super.onShareWechatMoment();
				}
			}).show();
		}
	}
}
