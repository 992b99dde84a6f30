/*
 * Builds the bottom-sheet content for an available update. It inflates the dialog layout into
 * itself, fills in the version, size and description, and tints the confirm button to match the
 * saved style. Confirm notifies the listener and then dismisses; the close icon only dismisses.
 * Both paths go through dialogCancel, which calls superCancel on the hosting dialog.
 */
package com.tallalix.update.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.update.R;
import com.tallalix.update.databinding.DialogUpdateLayoutBinding;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.view.BottomView;

public class UpdateDialogView extends BottomView {
	public DialogUpdateLayoutBinding binding;

	public interface UpdateDialogListener {
		void onConfirm();

		void onCancel();
	}

	public UpdateDialogView(Context context, String versionName, Long versionSize, String description,
			UpdateDialogListener listener) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated layout directly to this view, so no addView call is needed.
		binding = DialogUpdateLayoutBinding.inflate(inflater, this, true);

		binding.versionText.setText("V" + versionName);
		// versionSize is in bytes. The first division is integer division down to whole KiB, and
		// the second gives MiB as a float: 5,767,168 bytes becomes 5632, then 5.5.
		String sizeString = String.format(context.getString(R.string.update_dlg_size), versionSize / 1024 / 1024f);
		binding.sizeText.setText(sizeString);

		if (!TextUtils.isEmpty(description)) {
			// The description is parsed as HTML; when it is null or empty, the layout's own text
			// stays.
			binding.description.setText(Html.fromHtml(description));
		}
		binding.confirmButton.setOnClickListener(v -> onConfirmClick(listener, v));
		binding.closeButton.setOnClickListener(v -> onCloseClick(v));

		Drawable drawable = getResources().getDrawable(com.torlevia.commonlib.R.drawable.round_bg_alert_dialog);
		int style = (Integer) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
		// Styles 1 and 2 each get their own tint; any other value keeps the drawable's original
		// color.
		switch (style) {
			case 1:
				drawable.setTint(getResources().getColor(com.torlevia.commonlib.R.color.style_two_color));
				break;
			case 2:
				drawable.setTint(getResources().getColor(com.torlevia.commonlib.R.color.style_three_color));
				break;
		}
		binding.confirmButton.setBackground(drawable);
	}

	private void onConfirmClick(UpdateDialogListener listener, View v) {
		if (listener != null) {
			listener.onConfirm();
		}
		dialogCancel();
	}

	private void onCloseClick(View v) {
		dialogCancel();
	}

	@Override
	public void dialogCancel() {
		getBottomDialog().superCancel();
	}
}
