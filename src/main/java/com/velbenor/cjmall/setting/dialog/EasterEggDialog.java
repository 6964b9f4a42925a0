/*
 * Hidden developer settings dialog. The server-mode spinner writes the chosen key to the
 * application as soon as it changes. The debug-log and debug-trans checkboxes also apply as soon
 * as they are toggled. The cache-clear and both fdrive checkboxes are only read when OK is
 * pressed. OK then optionally clears the caches, saves the flags, restarts the Init activity and
 * closes the dialog. Long-pressing the UDID, push token or customer text copies it to the
 * clipboard.
 */
package com.velbenor.cjmall.setting.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.commons.ImageLoader.UniversalImageLoaderHelper;
import com.velbenor.commons.lazyList.ImageLoader;
import com.velbenor.commons.logger.OShoppingLog;
import com.google.android.gcm.GCMRegistrar;

/**
 * The dialog acts as its own listener for spinner selection, the OK button click and long presses
 * on the info text views.
 */
public class EasterEggDialog extends Dialog implements AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnLongClickListener{

	/**
	 * Fetched lazily on the first copy and reused after that.
	 */
	private ClipboardManager mClipboard;
	private Context mContext = null;

	private Spinner mSpinnerMode;
	/**
	 * These keys line up by position with env_code_labels shown in the spinner. The two arrays
	 * must have the same length and order.
	 */
	private String[] mEnvModeKeys;

	private TextView mTvUdid;
	private TextView mTvDeviceToken;
	private TextView mTvCustInfo;

	private CheckBox mCbDebugging;
	private CheckBox mCbDebuggingTrans;
	private CheckBox mCbCacheClear;
	private CheckBox mCbFdriveEnable;
	private CheckBox mCbProductViewFdriveEnable;

	public EasterEggDialog(Context context) {
		super(context);
		mContext = context;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_easter_egg);

		mEnvModeKeys = mContext.getResources().getStringArray(R.array.env_code_keys);

		ArrayAdapter<CharSequence> envAdapter = ArrayAdapter.createFromResource(mContext, R.array.env_code_labels, android.R.layout.simple_spinner_item);
		envAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mSpinnerMode = (Spinner) findViewById(R.id.spinner_mode);
		mSpinnerMode.setAdapter(envAdapter);
		mSpinnerMode.setOnItemSelectedListener(this);

		
		String currentMode = CJmallApplication.getInstance().getRunServerMode();
		int pos = 0;
		// Compares ignoring case and keeps the last match. For example, if the second key equals
		// the current mode ignoring case, pos becomes 1. With no match the first entry stays
		// selected.
		for ( int i = 0; i < mEnvModeKeys.length; i++ ) {
			if (mEnvModeKeys[i].equalsIgnoreCase(currentMode)) {
				pos = i;
			}
		}
		mSpinnerMode.setSelection(pos);

		mTvUdid = (TextView) findViewById(R.id.txt_udid);
		mTvUdid.setText(CommonSharedPreference.getUDID(mContext));
		mTvUdid.setOnLongClickListener(EasterEggDialog.this);

		mTvDeviceToken = (TextView) findViewById(R.id.txt_devicetoken);
		mTvDeviceToken.setText(GCMRegistrar.getRegistrationId(mContext));
		mTvDeviceToken.setOnLongClickListener(EasterEggDialog.this);


		mTvCustInfo = (TextView) findViewById(R.id.txt_custno);
		UserData userData =  LoginSharedPreference.getLoginUserData(mContext);
		// A non-empty user ID counts as logged in. The text shows the customer number followed by
		// "regular member" for staff type 0 or "employee" for any other value. Otherwise it shows
		// "not logged in".
		if(!TextUtils.isEmpty(userData.getUserID())){
			StringBuilder sb = new StringBuilder();
			sb.append(userData.getCustNo());
			sb.append(" (");
			sb.append(userData.getCustTypeStaff() == 0 ? "일반회원" : "임직원");
			sb.append(")");
			mTvCustInfo.setText(sb.toString());
		}else{
			mTvCustInfo.setText("비로그인");
		}
		mTvCustInfo.setOnLongClickListener(EasterEggDialog.this);


		mCbDebugging = (CheckBox) findViewById(R.id.cb_degugging);
		// The box mirrors the static debug-log flag, and each toggle changes that flag at once for
		// the whole app.
		mCbDebugging.setChecked(OShoppingLog._DEBUGMODE);
		mCbDebugging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				OShoppingLog._DEBUGMODE = isChecked;
			}
		});

		mCbDebuggingTrans = (CheckBox) findViewById(R.id.cb_degugging_trans);
		boolean isDebuggingTranse = CJmallApplication.getInstance().getEasterEggDebuggingTrans();
		mCbDebuggingTrans.setChecked(isDebuggingTranse);
		mCbDebuggingTrans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The flag is saved as soon as it is toggled, and restartApp saves it again from
				// the box.
				CJmallApplication.getInstance().setEasterEggDebuggingTrans(isChecked);
			}
		});

		mCbCacheClear = (CheckBox) findViewById(R.id.cb_cacheclear);
		// Always starts unchecked, and its listener does nothing. Its state only matters when OK
		// is clicked.
		mCbCacheClear.setChecked(false);
		mCbCacheClear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			}
		});

		// fdrive enable
		mCbFdriveEnable = (CheckBox) findViewById(R.id.cb_fdrive_enable);
		// Unlike the debug boxes, the two fdrive boxes have no listener. Their state is saved only
		// in restartApp.
		mCbFdriveEnable.setChecked(CJmallApplication.getInstance().getEasterEggFdriveEnable());

		mCbProductViewFdriveEnable = (CheckBox) findViewById(R.id.cb_product_view_fdrive_enable);
		mCbProductViewFdriveEnable.setChecked(CJmallApplication.getInstance().getEasterEggProductViewFdriveEnable());

		Button btnOk = (Button) findViewById(R.id.btn_do_easteregg);
		btnOk.setOnClickListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the key array, so the label and key arrays must line up.
		CJmallApplication.getInstance().setRunServerMode(mEnvModeKeys[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	private void clearCache() {
		PacketCacheManager pcm = new PacketCacheManager(mContext);
		// Clears every cache layer: packet cache, lazy-list image cache, and both the disk and
		// memory caches of the universal image loader.
		pcm.removeAllCache();

		// Lazy List Image Cache Clear
		ImageLoader lazyListImageLoader = new ImageLoader(mContext);
		lazyListImageLoader.clearCache();

		// Universal Image Loader Cache Clear
		UniversalImageLoaderHelper.getInstance().getImageLoader().clearDiskCache();
		UniversalImageLoaderHelper.getInstance().getImageLoader().clearMemoryCache();
	}

	private void restartApp() {
		// 이스터에그 진입 여부
		CJmallApplication.getInstance().setEasterEggEnable(true);
		CJmallApplication.getInstance().setEasterEggFdriveEnable(mCbFdriveEnable.isChecked());
		CJmallApplication.getInstance().setEasterEggProductViewFdriveEnable(mCbProductViewFdriveEnable.isChecked());
		CJmallApplication.getInstance().setEasterEggDebuggingTrans(mCbDebuggingTrans.isChecked());

		// 앱 재시작
		Intent intent = new Intent(mContext, Init.class);
		// CLEAR_TOP with SINGLE_TOP finishes any activities above an existing Init and hands it
		// this intent, rather than stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		mContext.startActivity(intent);
	}

	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void copyToClipboard(String str) {
		// Below Honeycomb nothing is copied and no toast is shown.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Get API clipboard
			if ( mClipboard == null ) {
				mClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			}

			// Set a clip
			ClipData clip = ClipData.newPlainText("cjmallapp", str);
			mClipboard.setPrimaryClip(clip);
			// The toast says the value was saved to the clipboard and echoes the value.
			Toast.makeText(mContext, "클립보드에 저장되었습니다. " + str, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		if ( v.getId() == R.id.btn_do_easteregg ) {

			// 캐쉬 초기화
			if ( mCbCacheClear.isChecked() ) {
				// Caches are cleared before the restart, so Init starts without the old cached
				// data.
				clearCache();
			}

			// 앱 재시작
			restartApp();

			// 이스터에그 창 종료
			super.dismiss();
		}
	}

	@Override
	public boolean onLongClick(View v) {
		if ( v.getId() == R.id.txt_udid ) {
			// All three views copy exactly the text they currently display.
			copyToClipboard(((TextView)v).getText().toString());
		} else if ( v.getId() == R.id.txt_custno ) {
			copyToClipboard(((TextView)v).getText().toString());
		} else if ( v.getId() == R.id.txt_devicetoken ) {
			copyToClipboard(((TextView)v).getText().toString());
		}

		// Returning false reports the long press as not consumed.
		return false;
	}

}
