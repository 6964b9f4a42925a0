/*
 * Shows a dialog layout inside its own activity. onCreate inflates the layout, initView binds its
 * text views and buttons, and setData fills them from the launching intent's extras. The button
 * count read there decides whether the cancel button and its divider show. It also decides how
 * clicks map to results: result code 2002 is set by the single OK button, or by Cancel in the
 * two-button form.
 */
package com.velbenor.commons.customdialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velbenor.R;

/**
 * 커스텀 다이얼로그 로딩
 */
public class CustomDialogActivity extends Activity {

    private static final String TAG = CustomDialogActivity.class.getSimpleName();

    /**
     * Dialog main title
     */
    public static final String DIALOG_TITLE = "main_title";		// 타이틀
    /**
     * Dialog sub title
     */
    public static final String DIALOG_SUB_TITLE = "sub_title";	// 타이틀 제목
    /**
     * Dialog button count ( OK, Cancel = 2 )
     */
    public static final String DIALOG_BUTTON_COUNT = "button_count";		// 버튼 갯수


    private Context mContext = null;
    private TextView mMainTextView = null;
    private TextView mSubTextView = null;
    private Button mOK = null;
    private Button mCancel = null;
    private View mButtonLine = null;

    private String mMainTitle = null;
    private String mSubTitle = null;
    /**
     * Overwritten by setData from the extras, where a missing count reads as 0.
     */
    private int mButtonCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.view_customdialog );

        mContext = CustomDialogActivity.this;

        initView();
        setData();
    }

    /**
     * 레이아웃 초기화
     */
    private void initView() {

        mMainTextView = (TextView) findViewById(R.id.main_text);
        mSubTextView = (TextView) findViewById(R.id.sub_text);

        mOK = (Button) findViewById( R.id.button_ok );
        mOK.setOnClickListener( mClickListener );

        mCancel = (Button)  findViewById( R.id.button_cancel );
        mCancel.setOnClickListener( mClickListener );

        mButtonLine = findViewById( R.id.button_line );
    }

    /**
     * 데이터 설정
     */
    private void setData() {

        // getExtras must be non-null, so the intent has to carry at least one extra. A missing
        // title key yields null and leaves the layout's own text in place.
        mMainTitle = getIntent().getExtras().getString( DIALOG_TITLE );
        mSubTitle = getIntent().getExtras().getString(DIALOG_SUB_TITLE);
        mButtonCount = getIntent().getExtras().getInt(DIALOG_BUTTON_COUNT);

        if( !TextUtils.isEmpty( mMainTitle ) ) {
            mMainTextView.setText( mMainTitle );
        }

        if( !TextUtils.isEmpty( mSubTitle ) ){
            mSubTextView.setText( mSubTitle );
        }

        // Counts other than 1 or 2, including 0 from a missing extra, leave the cancel button and
        // divider as the layout defines them.
        switch( mButtonCount ) {
            case 1 :
                mCancel.setVisibility( View.GONE );
                mButtonLine.setVisibility(View.GONE);
                break;
            case 2 :
                mCancel.setVisibility( View.VISIBLE );
                mButtonLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 중첩 팝업 클릭 이벤트 발생
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // With one button, OK returns 2002. With two, OK finishes without setting a result, so
            // the caller gets the default RESULT_CANCELED, while Cancel returns 2002. Any other
            // count makes every click do nothing.
            switch( mButtonCount ) {
                case 1:
                    switch (v.getId()) {
                        case R.id.button_ok:
                            CustomDialogActivity.this.setResult( 2002 );

                            CustomDialogActivity.this.finish();
                            break;

                        default:
                            break;
                    }
                    break;
                case 2:
                    switch (v.getId()) {
                        case R.id.button_ok:
                            CustomDialogActivity.this.finish();
                            break;

                        case R.id.button_cancel:
                            CustomDialogActivity.this.setResult( 2002 );
                            CustomDialogActivity.this.finish();
                            break;

                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * These lifecycle overrides only call through to the superclass and add no behavior.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
