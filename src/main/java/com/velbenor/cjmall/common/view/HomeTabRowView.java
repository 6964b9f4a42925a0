/*
 * Shows one home-tab menu entry: a name, plus an icon that is hidden, a local default, or an image
 * loaded from a URL. The entry switches between normal and bold text when the scroll view selects
 * it. On click, it reports its stored position to the hosting MainActivity. That position comes
 * from setData.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.HomeTabRowBinding;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

/**
 * 홈탭 메뉴 한 개의 view
 */
@Deprecated
public class HomeTabRowView extends RelativeLayout {

    private static final String TAG = HomeTabRowView.class.getSimpleName();

    // View
    private Context mContext;
    private HomeTabRowBinding mHomeTabRowBinding;

    // data
    private int mSelectedPosition;
    private String mMenuName;

    public HomeTabRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeTabRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 초기화
     */
    private void initView() {
        mHomeTabRowBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_hometab_row, this, true);
        // Exposes this view to the layout binding as its handler object.
        mHomeTabRowBinding.setHandler(this);
    }

    /**
     * 메뉴 명 설정
     */
    private void setHomeTabMenuName(String menuName) {
        mHomeTabRowBinding.menuNameView.setText(menuName);
    }

    /**
     * 메뉴 아이콘 설정
     */
    private void setHomeTabMenuIcon(String iconUrl) {
        mHomeTabRowBinding.iconView.setVisibility(VISIBLE);
        // An empty URL shows the bundled drawable, and no load is started.
        if(TextUtils.isEmpty(iconUrl)) {
            mHomeTabRowBinding.iconView.setImageResource(R.drawable.icon_menu_new);
            return;
        }

        // The loaded image is requested at a square size taken from the size_5dp dimension
        // resource.
        int width = (int) mContext.getResources().getDimension(R.dimen.size_5dp);
        ImageLoader.loadDrawableToSimpleTarget(new ImageLoader.OnResourceListener() {

            @Override
            public void onResourceReady(Drawable resource) {
                mHomeTabRowBinding.iconView.setImageDrawable(resource);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                mHomeTabRowBinding.iconView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed() {
                mHomeTabRowBinding.iconView.setImageResource(R.drawable.icon_menu_new);
            }
        }, iconUrl, width, width);
    }

    /**
     * 메뉴 설정
     */
    public void setData(HomeMenuItem.HomeMenu menu, int selectedPosition) {
        // With an empty name, the text, typeface and icon are left as they were, but mMenuName
        // below is still overwritten.
        if (!TextUtils.isEmpty(menu.tabGroupNm)) {
            setHomeTabMenuName(menu.tabGroupNm);
            setDefaultMenu();

            if ("Y".equalsIgnoreCase(menu.imgUseYn)) {
                setHomeTabMenuIcon(menu.imgUrl);
            } else {
                mHomeTabRowBinding.iconView.setVisibility(INVISIBLE);
            }
        }

        mMenuName = menu.tabGroupNm;
        // A negative position keeps the previously stored one, so onClickMenu keeps reporting it.
        if (selectedPosition >= 0) {
            mSelectedPosition = selectedPosition;
        }
    }

    public TextView getTextView() {
        return mHomeTabRowBinding.menuNameView;
    }

    public void setDefaultMenu() {
        mHomeTabRowBinding.menuNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

    public void setSelectedMenu() {
        mHomeTabRowBinding.menuNameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    public String getMenuName() {
        return mMenuName;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each time the row is attached, the icon is placed above and to the right of the menu
        // name.
        LayoutParams iconViewLayoutParams = (LayoutParams) mHomeTabRowBinding.iconView.getLayoutParams();
        iconViewLayoutParams.addRule(RelativeLayout.ABOVE, mHomeTabRowBinding.menuNameView.getId());
        iconViewLayoutParams.addRule(RelativeLayout.RIGHT_OF, mHomeTabRowBinding.menuNameView.getId());
        mHomeTabRowBinding.iconView.setLayoutParams(iconViewLayoutParams);
    }

    /**
     * 홈탭 선택 이벤트
     */
    public void onClickMenu(View view) {
        // Casts the context, so this row only works when inflated with a MainActivity context; it
        // passes the position from setData with the CLICK action.
        OShoppingLog.DEBUG_LOG(TAG, "onClickMenu : " + mSelectedPosition);
        ((MainActivity) mContext).setHomeTab(mSelectedPosition, false, MainActivity.HomeTabAction.CLICK);
    }
}
