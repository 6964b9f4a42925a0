/*
 * Provides a floating go-to-top image button that, once a listener is added, sends a click
 * analytics event and then calls back to the host. The constructor sets wrap-content
 * RelativeLayout params, the floating top background and a content description from resources.
 * setHomeTabId stores the tab id that is added as an extra dimension when the event category is
 * the home one. It is read at click time, so it must be set before the clicks it should tag.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.LiveLogUtil;

public class GotoTopButtonView extends AppCompatImageButton {

    private Context mContext;
    /**
     * Read only at click time, so the latest value passed to setHomeTabId is used.
     */
    private String mHomeTabId;

    public interface OnGoToTopButtonClickListener {
        public void onGotoTopButtonClick();
    }


    public GotoTopButtonView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams( buttonParam );
        setBackgroundResource( AppResources.drawable.bt_floating_top );
        setContentDescription(mContext.getString(AppResources.string.description_top_button));
    }

    public void setHomeTabId(String tabId) {
        mHomeTabId = tabId;
    }

    /**
     * top 버튼 클릭 시 처리하기 위한 add
     * @param clickListener
     */
    public void addGotoTopButtonListener ( final OnGoToTopButtonClickListener clickListener ) {
        // Replaces any earlier click listener; with a null listener a click sends no event and
        // calls nothing.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if ( clickListener != null ) {
                    // Builds the click code for the bottom go-to-top action, and the category
                    // comes from the current domain type.
                    String clickCode = LiveLogUtil.setDomain(mContext, LiveLogConstants.BOTTOM_GOTO_TOP);
                    String category = LiveLogUtil.getDomainType(mContext);
                    GACommonModel gaCommonModel = new GACommonModel();
                    gaCommonModel.setEventCategory(category, null, null)
                            .setEventAction(null, "float", "\ud50c\ub85c\ud305")
                            .setEventLabel("맨위로", null);

                    // 홈일 경우 선택 탭 ID set
                    if (TextUtils.equals(category, "\ud648")) {
                        gaCommonModel.addDimensions(GAKey.HOME_MENUID_89, mHomeTabId);
                    }

                    // The event is sent before the host callback runs.
                    gaCommonModel.sendCommonEventTag(clickCode, "click", "\ud074\ub9ad");
                    clickListener.onGotoTopButtonClick();
                }
            }
        });
    }
}
